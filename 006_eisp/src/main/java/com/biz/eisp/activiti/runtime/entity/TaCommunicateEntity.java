/*
 * Holds one row of the ta_communicate table as a plain bean of seventeen nullable string fields.
 * Every field is set and read through a setter and a getter that do no checking or conversion.
 * Equality, hashing and the printed form each walk the same seventeen fields in declaration order
 * through the getters. Two instances are therefore equal only when every field matches, with two
 * nulls counting as a match. Fields declared in IdEntity play no part in equals, hashCode or
 * toString, so two rows that differ only in inherited state compare equal.
 */
package com.biz.eisp.activiti.runtime.entity;

import com.biz.eisp.base.IdEntity;

import java.io.Serializable;

import javax.persistence.Table;

@Table(name = "ta_communicate")
public class TaCommunicateEntity extends IdEntity implements Serializable {
    /**
     * Java serialization refuses a stream whose stored UID differs from this value, so changing it
     * makes instances written earlier unreadable.
     */
    private static final long serialVersionUID = 3086302332297044061L;

    private String businessKey; // 业务Key
    private String processInstanceId; // 流程实例ID
    private String processName; // 流程名称
    private String processKey; // 流程定义KEY
    private String processTitle; // 流程标题
    private String launchCode; // 提交人编码
    private String launchName; // 提交人名称
    /**
     * Dates are kept as plain strings, so their format is whatever the caller sets; nothing here
     * parses or checks them, and equals compares the text rather than the moment it names.
     */
    private String createDate; // 创建时间
    private String createName; // 创建人
    private String updateDate; // 更新时间
    private String updateName; // 更新人
    private String createProcessPositionName; // 流程创建人岗位名称
    private String createProcessPositionCode; // 流程创建人岗位编码
    private String processNodeKey; // 流程节点key
    private String taskId; // 任务ID
    private String processNodeName; // 流程节点名称
    private String taskName; // 任务名称


    /**
     * Each getter returns its field unchanged, null included; equals, hashCode and toString read
     * state through these getters rather than the fields, so a subclass that overrides a getter
     * also changes those three results.
     */
    public String getBusinessKey() {
        return businessKey;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public String getProcessName() {
        return processName;
    }

    public String getProcessKey() {
        return processKey;
    }

    public String getProcessTitle() {
        return processTitle;
    }

    public String getLaunchCode() {
        return launchCode;
    }

    public String getLaunchName() {
        return launchName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreateName() {
        return createName;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getUpdateName() {
        return updateName;
    }

    public String getCreateProcessPositionName() {
        return createProcessPositionName;
    }

    public String getCreateProcessPositionCode() {
        return createProcessPositionCode;
    }

    public String getProcessNodeKey() {
        return processNodeKey;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getProcessNodeName() {
        return processNodeName;
    }

    public String getTaskName() {
        return taskName;
    }

    /**
     * Each setter stores the argument as given, including null or an empty string, without
     * trimming or checking it; changing a hashed field while the object is in a HashSet or is a
     * HashMap key leaves it in the wrong bucket, and lookups then miss it.
     */
    public void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public void setProcessKey(String processKey) {
        this.processKey = processKey;
    }

    public void setProcessTitle(String processTitle) {
        this.processTitle = processTitle;
    }

    public void setLaunchCode(String launchCode) {
        this.launchCode = launchCode;
    }

    public void setLaunchName(String launchName) {
        this.launchName = launchName;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateName(String updateName) {
        this.updateName = updateName;
    }

    public void setCreateProcessPositionName(String createProcessPositionName) {
        this.createProcessPositionName = createProcessPositionName;
    }

    public void setCreateProcessPositionCode(String createProcessPositionCode) {
        this.createProcessPositionCode = createProcessPositionCode;
    }

    public void setProcessNodeKey(String processNodeKey) {
        this.processNodeKey = processNodeKey;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setProcessNodeName(String processNodeName) {
        this.processNodeName = processNodeName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    /**
     * Checks value equality in a fixed order: same reference, then type, then the canEqual
     * handshake, then each of the seventeen fields in declaration order, returning false at the
     * first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // instanceof is false for null, so a null argument returns false here without any field
        // being read.
        if (!(o instanceof TaCommunicateEntity)) return false;
        TaCommunicateEntity other = (TaCommunicateEntity) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // can refuse to equal a plain TaCommunicateEntity in both directions, which keeps equals
        // symmetric.
        if (!other.canEqual(this)) return false;
        Object this$businessKey = getBusinessKey(), other$businessKey = other.getBusinessKey();
        // Null-safe compare used for every field: two nulls match, a null against a value does
        // not, and otherwise String.equals decides, so case and surrounding spaces count.
        if (this$businessKey == null ? other$businessKey != null : !this$businessKey.equals(other$businessKey))
            return false;
        Object this$processInstanceId = getProcessInstanceId(), other$processInstanceId = other.getProcessInstanceId();
        if (this$processInstanceId == null ? other$processInstanceId != null : !this$processInstanceId.equals(other$processInstanceId))
            return false;
        Object this$processName = getProcessName(), other$processName = other.getProcessName();
        if (this$processName == null ? other$processName != null : !this$processName.equals(other$processName))
            return false;
        Object this$processKey = getProcessKey(), other$processKey = other.getProcessKey();
        if (this$processKey == null ? other$processKey != null : !this$processKey.equals(other$processKey))
            return false;
        Object this$processTitle = getProcessTitle(), other$processTitle = other.getProcessTitle();
        if (this$processTitle == null ? other$processTitle != null : !this$processTitle.equals(other$processTitle))
            return false;
        Object this$launchCode = getLaunchCode(), other$launchCode = other.getLaunchCode();
        if (this$launchCode == null ? other$launchCode != null : !this$launchCode.equals(other$launchCode))
            return false;
        Object this$launchName = getLaunchName(), other$launchName = other.getLaunchName();
        if (this$launchName == null ? other$launchName != null : !this$launchName.equals(other$launchName))
            return false;
        Object this$createDate = getCreateDate(), other$createDate = other.getCreateDate();
        // The date text is compared exactly, so the same moment written in two formats makes the
        // objects unequal.
        if (this$createDate == null ? other$createDate != null : !this$createDate.equals(other$createDate))
            return false;
        Object this$createName = getCreateName(), other$createName = other.getCreateName();
        if (this$createName == null ? other$createName != null : !this$createName.equals(other$createName))
            return false;
        Object this$updateDate = getUpdateDate(), other$updateDate = other.getUpdateDate();
        if (this$updateDate == null ? other$updateDate != null : !this$updateDate.equals(other$updateDate))
            return false;
        Object this$updateName = getUpdateName(), other$updateName = other.getUpdateName();
        if (this$updateName == null ? other$updateName != null : !this$updateName.equals(other$updateName))
            return false;
        Object this$createProcessPositionName = getCreateProcessPositionName(), other$createProcessPositionName = other.getCreateProcessPositionName();
        if (this$createProcessPositionName == null ? other$createProcessPositionName != null : !this$createProcessPositionName.equals(other$createProcessPositionName))
            return false;
        Object this$createProcessPositionCode = getCreateProcessPositionCode(), other$createProcessPositionCode = other.getCreateProcessPositionCode();
        if (this$createProcessPositionCode == null ? other$createProcessPositionCode != null : !this$createProcessPositionCode.equals(other$createProcessPositionCode))
            return false;
        Object this$processNodeKey = getProcessNodeKey(), other$processNodeKey = other.getProcessNodeKey();
        if (this$processNodeKey == null ? other$processNodeKey != null : !this$processNodeKey.equals(other$processNodeKey))
            return false;
        Object this$taskId = getTaskId(), other$taskId = other.getTaskId();
        if (this$taskId == null ? other$taskId != null : !this$taskId.equals(other$taskId)) return false;
        Object this$processNodeName = getProcessNodeName(), other$processNodeName = other.getProcessNodeName();
        if (this$processNodeName == null ? other$processNodeName != null : !this$processNodeName.equals(other$processNodeName))
            return false;
        Object this$taskName = getTaskName(), other$taskName = other.getTaskName();
        // The last field's check is returned directly instead of through another if, so the method
        // returns true only when all seventeen comparisons have matched.
        return !(this$taskName == null ? other$taskName != null : !this$taskName.equals(other$taskName));
    }

    /**
     * Accepts any instance of this class or a subclass; a subclass that adds its own fields to
     * equality can override it to narrow the match.
     */
    @Override
    protected boolean canEqual(Object other) {
        return other instanceof TaCommunicateEntity;
    }

    /**
     * Hashes the same seventeen fields that equals compares, in the same order, so equal objects
     * always get the same hash. result starts at 1, and each field applies result = result * 59 +
     * fieldHash, with 43 used for a null field.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $businessKey = getBusinessKey();
        // Worked case with businessKey and processInstanceId both null: result goes 1, then
        // 1*59+43 = 102, then 102*59+43 = 6061. Later steps overflow int and wrap silently, which
        // Java allows and which still gives a usable hash.
        result = result * PRIME + (($businessKey == null) ? 43 : $businessKey.hashCode());
        Object $processInstanceId = getProcessInstanceId();
        result = result * PRIME + (($processInstanceId == null) ? 43 : $processInstanceId.hashCode());
        Object $processName = getProcessName();
        result = result * PRIME + (($processName == null) ? 43 : $processName.hashCode());
        Object $processKey = getProcessKey();
        result = result * PRIME + (($processKey == null) ? 43 : $processKey.hashCode());
        Object $processTitle = getProcessTitle();
        result = result * PRIME + (($processTitle == null) ? 43 : $processTitle.hashCode());
        Object $launchCode = getLaunchCode();
        result = result * PRIME + (($launchCode == null) ? 43 : $launchCode.hashCode());
        Object $launchName = getLaunchName();
        result = result * PRIME + (($launchName == null) ? 43 : $launchName.hashCode());
        Object $createDate = getCreateDate();
        result = result * PRIME + (($createDate == null) ? 43 : $createDate.hashCode());
        Object $createName = getCreateName();
        result = result * PRIME + (($createName == null) ? 43 : $createName.hashCode());
        Object $updateDate = getUpdateDate();
        result = result * PRIME + (($updateDate == null) ? 43 : $updateDate.hashCode());
        Object $updateName = getUpdateName();
        result = result * PRIME + (($updateName == null) ? 43 : $updateName.hashCode());
        Object $createProcessPositionName = getCreateProcessPositionName();
        result = result * PRIME + (($createProcessPositionName == null) ? 43 : $createProcessPositionName.hashCode());
        Object $createProcessPositionCode = getCreateProcessPositionCode();
        result = result * PRIME + (($createProcessPositionCode == null) ? 43 : $createProcessPositionCode.hashCode());
        Object $processNodeKey = getProcessNodeKey();
        result = result * PRIME + (($processNodeKey == null) ? 43 : $processNodeKey.hashCode());
        Object $taskId = getTaskId();
        result = result * PRIME + (($taskId == null) ? 43 : $taskId.hashCode());
        Object $processNodeName = getProcessNodeName();
        result = result * PRIME + (($processNodeName == null) ? 43 : $processNodeName.hashCode());
        Object $taskName = getTaskName();
        // Because each step multiplies the running result, the hash depends on field order;
        // reordering these lines changes every hash but leaves equality unchanged.
        result = result * PRIME + (($taskName == null) ? 43 : $taskName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Concatenates all seventeen fields into one line, so a null field prints as the word
        // null; inherited IdEntity state is not printed.
        return "TaCommunicateEntity(businessKey=" + getBusinessKey() + ", processInstanceId=" + getProcessInstanceId() + ", processName=" + getProcessName() + ", processKey=" + getProcessKey() + ", processTitle=" + getProcessTitle() + ", launchCode=" + getLaunchCode() + ", launchName=" + getLaunchName() + ", createDate=" + getCreateDate() + ", createName=" + getCreateName() + ", updateDate=" + getUpdateDate() + ", updateName=" + getUpdateName() + ", createProcessPositionName=" + getCreateProcessPositionName() + ", createProcessPositionCode=" + getCreateProcessPositionCode() + ", processNodeKey=" + getProcessNodeKey() + ", taskId=" + getTaskId() + ", processNodeName=" + getProcessNodeName() + ", taskName=" + getTaskName() + ")";
    }


}
