/*
 * Maps one row of the act_ru_variable table onto a mutable bean through javax.persistence
 * annotations, with getters and setters for every field. Beside the scalar columns it holds three
 * object references, two execution entities and one bytearray entity, which sit next to their id
 * columns but carry no annotation of their own. equals, hashCode and toString each read all
 * fifteen fields through their getters in the same declared order. A field added to the class must
 * be added to all three, or equal objects could hash differently or print incompletely.
 */
package com.biz.eisp.activiti.entity.activiti;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.Table;

@Table(name = "act_ru_variable")
public class ActRuVariableEntity implements Serializable{

    /**
     * id_ is the key column, but equals compares every field, not just this one, so two copies of
     * the same row that differ in rev are unequal.
     */
    @Id
    @Column(name = "id_")
    private String id;

    /**
     * executionId and actRuExecutionByExecutionId are set independently; setting one leaves the
     * other unchanged, so nothing here keeps the id and the loaded object in agreement.
     */
    @Column(name = "execution_id_")
    private String executionId;
    private ActRuExecutionEntity actRuExecutionByExecutionId;

    /**
     * Same pairing as above: procInstId is the raw id and actRuExecutionByProcInstId the
     * separately set object.
     */
    @Column(name = "proc_inst_id_")
    private String procInstId;
    private ActRuExecutionEntity actRuExecutionByProcInstId;

    /**
     * bytearrayId and actGeBytearray are likewise independent; changing one setter does not update
     * the other.
     */
    @Column(name = "bytearray_id_")
    private String bytearrayId;
    private ActGeBytearrayEntity actGeBytearray;

    /**
     * Boxed Integer, so an unset revision is null rather than 0; null contributes 43 to hashCode.
     */
    @Column(name = "rev_")
    private Integer rev;

    /**
     * nullable = false only describes the column; setType accepts null without complaint.
     */
    @Column(name = "type_", nullable = false)
    private String type;

    @Column(name = "name_", nullable = false)
    private String name;

    @Column(name = "task_id_", length = 64)
    private String taskId;

    /**
     * Boxed so an absent number stays null instead of 0.0, which equals treats as different from
     * any stored value.
     */
    @Column(name = "double_", precision = 17, scale = 17)
    private Double double_;

    @Column(name = "long_")
    private Long long_;

    /**
     * The length of 4000 is column metadata only; setText and setText2 do not check or trim longer
     * strings.
     */
    @Column(name = "text_", length = 4000)
    private String text;

    @Column(name = "text2_", length = 4000)
    private String text2;

    public String getId() {
        return id;
    }

    public String getExecutionId() {
        return executionId;
    }

    public ActRuExecutionEntity getActRuExecutionByExecutionId() {
        return actRuExecutionByExecutionId;
    }

    public String getProcInstId() {
        return procInstId;
    }

    public ActRuExecutionEntity getActRuExecutionByProcInstId() {
        return actRuExecutionByProcInstId;
    }

    public String getBytearrayId() {
        return bytearrayId;
    }

    public ActGeBytearrayEntity getActGeBytearray() {
        return actGeBytearray;
    }

    public Integer getRev() {
        return rev;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getTaskId() {
        return taskId;
    }

    public Double getDouble_() {
        return double_;
    }

    public Long getLong_() {
        return long_;
    }

    public String getText() {
        return text;
    }

    public String getText2() {
        return text2;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setExecutionId(String executionId) {
        this.executionId = executionId;
    }

    public void setActRuExecutionByExecutionId(ActRuExecutionEntity actRuExecutionByExecutionId) {
        this.actRuExecutionByExecutionId = actRuExecutionByExecutionId;
    }

    public void setProcInstId(String procInstId) {
        this.procInstId = procInstId;
    }

    public void setActRuExecutionByProcInstId(ActRuExecutionEntity actRuExecutionByProcInstId) {
        this.actRuExecutionByProcInstId = actRuExecutionByProcInstId;
    }

    public void setBytearrayId(String bytearrayId) {
        this.bytearrayId = bytearrayId;
    }

    public void setActGeBytearray(ActGeBytearrayEntity actGeBytearray) {
        this.actGeBytearray = actGeBytearray;
    }

    public void setRev(Integer rev) {
        this.rev = rev;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setDouble_(Double double_) {
        this.double_ = double_;
    }

    public void setLong_(Long long_) {
        this.long_ = long_;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    /**
     * Walks the fields in declared order and returns false at the first mismatch; a null field
     * matches only another null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ActRuVariableEntity)) return false;
        ActRuVariableEntity other = (ActRuVariableEntity) o;
        // canEqual is asked of the other object so that a subclass overriding it can refuse
        // equality with a plain instance, keeping a.equals(b) and b.equals(a) in step.
        if (!other.canEqual(this)) return false;
        Object this$id = this.getId();
        Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$executionId = this.getExecutionId();
        Object other$executionId = other.getExecutionId();
        if (this$executionId == null ? other$executionId != null : !this$executionId.equals(other$executionId))
            return false;
        Object this$actRuExecutionByExecutionId = this.getActRuExecutionByExecutionId();
        Object other$actRuExecutionByExecutionId = other.getActRuExecutionByExecutionId();
        // The linked execution is compared with its own equals, so this result depends on how
        // ActRuExecutionEntity defines equality.
        if (this$actRuExecutionByExecutionId == null ? other$actRuExecutionByExecutionId != null : !this$actRuExecutionByExecutionId.equals(other$actRuExecutionByExecutionId))
            return false;
        Object this$procInstId = this.getProcInstId();
        Object other$procInstId = other.getProcInstId();
        if (this$procInstId == null ? other$procInstId != null : !this$procInstId.equals(other$procInstId))
            return false;
        Object this$actRuExecutionByProcInstId = this.getActRuExecutionByProcInstId();
        Object other$actRuExecutionByProcInstId = other.getActRuExecutionByProcInstId();
        if (this$actRuExecutionByProcInstId == null ? other$actRuExecutionByProcInstId != null : !this$actRuExecutionByProcInstId.equals(other$actRuExecutionByProcInstId))
            return false;
        Object this$bytearrayId = this.getBytearrayId();
        Object other$bytearrayId = other.getBytearrayId();
        if (this$bytearrayId == null ? other$bytearrayId != null : !this$bytearrayId.equals(other$bytearrayId))
            return false;
        Object this$actGeBytearray = this.getActGeBytearray();
        Object other$actGeBytearray = other.getActGeBytearray();
        // The linked bytearray entity is compared through its own equals, same as the execution
        // references above.
        if (this$actGeBytearray == null ? other$actGeBytearray != null : !this$actGeBytearray.equals(other$actGeBytearray))
            return false;
        Object this$rev = this.getRev();
        Object other$rev = other.getRev();
        if (this$rev == null ? other$rev != null : !this$rev.equals(other$rev)) return false;
        Object this$type = this.getType();
        Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        Object this$name = this.getName();
        Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        Object this$taskId = this.getTaskId();
        Object other$taskId = other.getTaskId();
        if (this$taskId == null ? other$taskId != null : !this$taskId.equals(other$taskId)) return false;
        Object this$double_ = this.getDouble_();
        Object other$double_ = other.getDouble_();
        // Double.equals compares bit patterns, so NaN equals NaN here while 0.0 and -0.0 are
        // unequal.
        if (this$double_ == null ? other$double_ != null : !this$double_.equals(other$double_)) return false;
        Object this$long_ = this.getLong_();
        Object other$long_ = other.getLong_();
        if (this$long_ == null ? other$long_ != null : !this$long_.equals(other$long_)) return false;
        Object this$text = this.getText();
        Object other$text = other.getText();
        if (this$text == null ? other$text != null : !this$text.equals(other$text)) return false;
        Object this$text2 = this.getText2();
        Object other$text2 = other.getText2();
        if (this$text2 == null ? other$text2 != null : !this$text2.equals(other$text2)) return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass; equals relies on it for its symmetry check.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ActRuVariableEntity;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field, multiplies by 59 and adds the field's hash, or 43 for
        // null; with two null fields the result goes 1*59+43=102, then 102*59+43=6061. Int
        // overflow wraps silently, which is fine for hashing.
        int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $executionId = this.getExecutionId();
        result = result * PRIME + ($executionId == null ? 43 : $executionId.hashCode());
        Object $actRuExecutionByExecutionId = this.getActRuExecutionByExecutionId();
        // Nested entity hashes are mixed in so the hash stays consistent with equals, which also
        // compares these references.
        result = result * PRIME + ($actRuExecutionByExecutionId == null ? 43 : $actRuExecutionByExecutionId.hashCode());
        Object $procInstId = this.getProcInstId();
        result = result * PRIME + ($procInstId == null ? 43 : $procInstId.hashCode());
        Object $actRuExecutionByProcInstId = this.getActRuExecutionByProcInstId();
        result = result * PRIME + ($actRuExecutionByProcInstId == null ? 43 : $actRuExecutionByProcInstId.hashCode());
        Object $bytearrayId = this.getBytearrayId();
        result = result * PRIME + ($bytearrayId == null ? 43 : $bytearrayId.hashCode());
        Object $actGeBytearray = this.getActGeBytearray();
        result = result * PRIME + ($actGeBytearray == null ? 43 : $actGeBytearray.hashCode());
        Object $rev = this.getRev();
        result = result * PRIME + ($rev == null ? 43 : $rev.hashCode());
        Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        Object $taskId = this.getTaskId();
        result = result * PRIME + ($taskId == null ? 43 : $taskId.hashCode());
        Object $double_ = this.getDouble_();
        // Double.hashCode is derived from the same bits Double.equals compares, so NaN and signed
        // zero stay consistent between the two methods.
        result = result * PRIME + ($double_ == null ? 43 : $double_.hashCode());
        Object $long_ = this.getLong_();
        result = result * PRIME + ($long_ == null ? 43 : $long_.hashCode());
        Object $text = this.getText();
        result = result * PRIME + ($text == null ? 43 : $text.hashCode());
        Object $text2 = this.getText2();
        result = result * PRIME + ($text2 == null ? 43 : $text2.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Concatenates every field in declared order; nulls appear as "null" and the linked
        // entities appear through their own toString.
        return "ActRuVariableEntity(id=" + this.getId() + ", executionId=" + this.getExecutionId() + ", actRuExecutionByExecutionId=" + this.getActRuExecutionByExecutionId() + ", procInstId=" + this.getProcInstId() + ", actRuExecutionByProcInstId=" + this.getActRuExecutionByProcInstId() + ", bytearrayId=" + this.getBytearrayId() + ", actGeBytearray=" + this.getActGeBytearray() + ", rev=" + this.getRev() + ", type=" + this.getType() + ", name=" + this.getName() + ", taskId=" + this.getTaskId() + ", double_=" + this.getDouble_() + ", long_=" + this.getLong_() + ", text=" + this.getText() + ", text2=" + this.getText2() + ")";
    }
}
