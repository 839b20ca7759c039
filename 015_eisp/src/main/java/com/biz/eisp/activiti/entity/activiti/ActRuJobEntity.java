/*
 * Represents one row of the act_ru_job table as a mutable bean whose fields are bound to
 * underscored columns through javax.persistence annotations, with id as the primary key. Callers
 * fill it through the setters and read it through the getters. equals, hashCode and toString all
 * read every one of the seventeen fields through the getters, so equality is by value and depends
 * on the current contents. Changing any field changes the hash code, so an instance should not be
 * mutated while it sits in a hash-based collection.
 */
package com.biz.eisp.activiti.entity.activiti;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 正在运行的作业表
 *
 */
@Table(name = "act_ru_job")
public class ActRuJobEntity implements Serializable {
    /**
     * Primary key of the row, but equals and hashCode also use every other field, so two instances
     * with the same id and any other differing field are unequal.
     */
    @Id
    private String id;

    /**
     * Plain id string read from exception_stack_id_; nothing in this class keeps it in step with
     * the actGeBytearray object below, so the two can disagree.
     */
    @Column(name = "exception_stack_id_")
    private String exceptionStackId;

    private ActGeBytearrayEntity actGeBytearray;

    /**
     * Wrapper type, so it may be null; equals treats two nulls as equal, and unboxing a null into
     * an int would throw NullPointerException.
     */
    @Column(name = "rev_")
    private Integer rev;

    @Column(name = "type_")
    private String type;

    /**
     * Timestamp.equals also compares nanoseconds, so two values that differ only below the
     * millisecond make the entities unequal.
     */
    @Column(name = "lock_exp_time_", length = 29)
    private Timestamp lockExpTime;

    @Column(name = "lock_owner_")
    private String lockOwner;

    /**
     * Boolean wrapper with three states (true, false, null); code that unboxes getExclusive() into
     * a boolean throws NullPointerException when the column was null.
     */
    @Column(name = "exclusive_")
    private Boolean exclusive;

    @Column(name = "execution_id_", length = 64)
    private String executionId;

    @Column(name = "process_instance_id_", length = 64)
    private String processInstanceId;

    @Column(name = "proc_def_id_", length = 64)
    private String procDefId;

    /**
     * Wrapper type like rev; a null count must be checked before any arithmetic on it.
     */
    @Column(name = "retries_")
    private Integer retries;

    /**
     * The declared length of 4000 is not enforced here; the setter stores longer strings unchanged
     * and leaves any limit to the persistence layer.
     */
    @Column(name = "exception_msg_", length = 4000)
    private String exceptionMsg;

    @Column(name = "duedate_", length = 29)
    private Timestamp duedate;

    @Column(name = "repeat_")
    private String repeat;

    @Column(name = "handler_type_")
    private String handlerType;

    @Column(name = "handler_cfg_", length = 4000)
    private String handlerCfg;

    /**
     * Getters hand back the field references themselves; a caller that mutates a returned
     * Timestamp changes this entity and its hash code.
     */
    public String getId() {
        return id;
    }

    public String getExceptionStackId() {
        return exceptionStackId;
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

    public Timestamp getLockExpTime() {
        return lockExpTime;
    }

    public String getLockOwner() {
        return lockOwner;
    }

    public Boolean getExclusive() {
        return exclusive;
    }

    public String getExecutionId() {
        return executionId;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public String getProcDefId() {
        return procDefId;
    }

    public Integer getRetries() {
        return retries;
    }

    public String getExceptionMsg() {
        return exceptionMsg;
    }

    public Timestamp getDuedate() {
        return duedate;
    }

    public String getRepeat() {
        return repeat;
    }

    public String getHandlerType() {
        return handlerType;
    }

    public String getHandlerCfg() {
        return handlerCfg;
    }

    /**
     * Setters assign directly with no validation, copying or null check, so any value, including
     * null, is accepted.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setExceptionStackId(String exceptionStackId) {
        this.exceptionStackId = exceptionStackId;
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

    public void setLockExpTime(Timestamp lockExpTime) {
        this.lockExpTime = lockExpTime;
    }

    public void setLockOwner(String lockOwner) {
        this.lockOwner = lockOwner;
    }

    public void setExclusive(Boolean exclusive) {
        this.exclusive = exclusive;
    }

    public void setExecutionId(String executionId) {
        this.executionId = executionId;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public void setProcDefId(String procDefId) {
        this.procDefId = procDefId;
    }

    public void setRetries(Integer retries) {
        this.retries = retries;
    }

    public void setExceptionMsg(String exceptionMsg) {
        this.exceptionMsg = exceptionMsg;
    }

    public void setDuedate(Timestamp duedate) {
        this.duedate = duedate;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public void setHandlerType(String handlerType) {
        this.handlerType = handlerType;
    }

    public void setHandlerCfg(String handlerCfg) {
        this.handlerCfg = handlerCfg;
    }

    /**
     * Compares the fields one after another in declaration order and returns false at the first
     * difference. Identity is checked first as a shortcut.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // instanceof also rejects null, so equals(null) returns false without throwing.
        if (!(o instanceof ActRuJobEntity)) return false;
        final ActRuJobEntity other = (ActRuJobEntity) o;
        // Asks the other object whether it accepts this class. A subclass that overrides canEqual
        // can therefore refuse equality with a plain ActRuJobEntity, and equals stays symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe comparison used for every field. Both null counts as equal, exactly one null
        // counts as unequal, and otherwise the field's own equals decides. For example, ids "a"
        // and null give false.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$exceptionStackId = this.getExceptionStackId();
        final Object other$exceptionStackId = other.getExceptionStackId();
        if (this$exceptionStackId == null ? other$exceptionStackId != null : !this$exceptionStackId.equals(other$exceptionStackId))
            return false;
        final Object this$actGeBytearray = this.getActGeBytearray();
        final Object other$actGeBytearray = other.getActGeBytearray();
        // Equality of the nested entity depends entirely on ActGeBytearrayEntity.equals; if that
        // class does not override equals, only the same instance matches.
        if (this$actGeBytearray == null ? other$actGeBytearray != null : !this$actGeBytearray.equals(other$actGeBytearray))
            return false;
        final Object this$rev = this.getRev();
        final Object other$rev = other.getRev();
        if (this$rev == null ? other$rev != null : !this$rev.equals(other$rev)) return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$lockExpTime = this.getLockExpTime();
        final Object other$lockExpTime = other.getLockExpTime();
        if (this$lockExpTime == null ? other$lockExpTime != null : !this$lockExpTime.equals(other$lockExpTime))
            return false;
        final Object this$lockOwner = this.getLockOwner();
        final Object other$lockOwner = other.getLockOwner();
        if (this$lockOwner == null ? other$lockOwner != null : !this$lockOwner.equals(other$lockOwner)) return false;
        final Object this$exclusive = this.getExclusive();
        final Object other$exclusive = other.getExclusive();
        if (this$exclusive == null ? other$exclusive != null : !this$exclusive.equals(other$exclusive)) return false;
        final Object this$executionId = this.getExecutionId();
        final Object other$executionId = other.getExecutionId();
        if (this$executionId == null ? other$executionId != null : !this$executionId.equals(other$executionId))
            return false;
        final Object this$processInstanceId = this.getProcessInstanceId();
        final Object other$processInstanceId = other.getProcessInstanceId();
        if (this$processInstanceId == null ? other$processInstanceId != null : !this$processInstanceId.equals(other$processInstanceId))
            return false;
        final Object this$procDefId = this.getProcDefId();
        final Object other$procDefId = other.getProcDefId();
        if (this$procDefId == null ? other$procDefId != null : !this$procDefId.equals(other$procDefId)) return false;
        final Object this$retries = this.getRetries();
        final Object other$retries = other.getRetries();
        if (this$retries == null ? other$retries != null : !this$retries.equals(other$retries)) return false;
        final Object this$exceptionMsg = this.getExceptionMsg();
        final Object other$exceptionMsg = other.getExceptionMsg();
        if (this$exceptionMsg == null ? other$exceptionMsg != null : !this$exceptionMsg.equals(other$exceptionMsg))
            return false;
        final Object this$duedate = this.getDuedate();
        final Object other$duedate = other.getDuedate();
        if (this$duedate == null ? other$duedate != null : !this$duedate.equals(other$duedate)) return false;
        final Object this$repeat = this.getRepeat();
        final Object other$repeat = other.getRepeat();
        if (this$repeat == null ? other$repeat != null : !this$repeat.equals(other$repeat)) return false;
        final Object this$handlerType = this.getHandlerType();
        final Object other$handlerType = other.getHandlerType();
        if (this$handlerType == null ? other$handlerType != null : !this$handlerType.equals(other$handlerType))
            return false;
        final Object this$handlerCfg = this.getHandlerCfg();
        final Object other$handlerCfg = other.getHandlerCfg();
        if (this$handlerCfg == null ? other$handlerCfg != null : !this$handlerCfg.equals(other$handlerCfg))
            return false;
        // Reached only when all seventeen fields matched.
        return true;
    }

    /**
     * Hook paired with equals; subclasses that add state are expected to override it alongside
     * equals.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ActRuJobEntity;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 59 and adding each field's
        // hash, with 43 standing in for null. With id and exceptionStackId both null, the result
        // goes 1*59+43 = 102, then 102*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // int overflow wraps silently, which is harmless for hashing. Any field that equals
        // compares also feeds the hash, so equal objects always get equal hash codes.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $exceptionStackId = this.getExceptionStackId();
        result = result * PRIME + ($exceptionStackId == null ? 43 : $exceptionStackId.hashCode());
        final Object $actGeBytearray = this.getActGeBytearray();
        // Calls into ActGeBytearrayEntity.hashCode, so that class must keep its hashCode
        // consistent with its equals for this entity's contract to hold.
        result = result * PRIME + ($actGeBytearray == null ? 43 : $actGeBytearray.hashCode());
        final Object $rev = this.getRev();
        result = result * PRIME + ($rev == null ? 43 : $rev.hashCode());
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $lockExpTime = this.getLockExpTime();
        result = result * PRIME + ($lockExpTime == null ? 43 : $lockExpTime.hashCode());
        final Object $lockOwner = this.getLockOwner();
        result = result * PRIME + ($lockOwner == null ? 43 : $lockOwner.hashCode());
        final Object $exclusive = this.getExclusive();
        result = result * PRIME + ($exclusive == null ? 43 : $exclusive.hashCode());
        final Object $executionId = this.getExecutionId();
        result = result * PRIME + ($executionId == null ? 43 : $executionId.hashCode());
        final Object $processInstanceId = this.getProcessInstanceId();
        result = result * PRIME + ($processInstanceId == null ? 43 : $processInstanceId.hashCode());
        final Object $procDefId = this.getProcDefId();
        result = result * PRIME + ($procDefId == null ? 43 : $procDefId.hashCode());
        final Object $retries = this.getRetries();
        result = result * PRIME + ($retries == null ? 43 : $retries.hashCode());
        final Object $exceptionMsg = this.getExceptionMsg();
        result = result * PRIME + ($exceptionMsg == null ? 43 : $exceptionMsg.hashCode());
        final Object $duedate = this.getDuedate();
        result = result * PRIME + ($duedate == null ? 43 : $duedate.hashCode());
        final Object $repeat = this.getRepeat();
        result = result * PRIME + ($repeat == null ? 43 : $repeat.hashCode());
        final Object $handlerType = this.getHandlerType();
        result = result * PRIME + ($handlerType == null ? 43 : $handlerType.hashCode());
        final Object $handlerCfg = this.getHandlerCfg();
        result = result * PRIME + ($handlerCfg == null ? 43 : $handlerCfg.hashCode());
        // The value changes whenever a setter changes a field, so it must not be cached across
        // mutations.
        return result;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation. Null fields print as "null", the nested entity prints
        // through its own toString, and exceptionMsg and handlerCfg appear in full at whatever
        // length they hold.
        return "ActRuJobEntity(id=" + this.getId() + ", exceptionStackId=" + this.getExceptionStackId() + ", actGeBytearray=" + this.getActGeBytearray() + ", rev=" + this.getRev() + ", type=" + this.getType() + ", lockExpTime=" + this.getLockExpTime() + ", lockOwner=" + this.getLockOwner() + ", exclusive=" + this.getExclusive() + ", executionId=" + this.getExecutionId() + ", processInstanceId=" + this.getProcessInstanceId() + ", procDefId=" + this.getProcDefId() + ", retries=" + this.getRetries() + ", exceptionMsg=" + this.getExceptionMsg() + ", duedate=" + this.getDuedate() + ", repeat=" + this.getRepeat() + ", handlerType=" + this.getHandlerType() + ", handlerCfg=" + this.getHandlerCfg() + ")";
    }
}
