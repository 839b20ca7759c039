/*
 * Carries one copy-recipient record for the ta_copy table as twenty nullable string fields.
 * Fourteen of them are mapped columns, and six are marked @Transient, so annotation-driven mapping
 * does not treat them as columns. Every field passes through its getter and setter unchanged.
 * equals, hashCode and toString cover all twenty fields in declaration order, the transient ones
 * included. Two records with identical stored columns are therefore unequal once their transient
 * values differ. Fields declared in IdEntity are not compared, hashed or printed.
 */
package com.biz.eisp.activiti.runtime.entity;

import com.biz.eisp.base.IdEntity;

import java.io.Serializable;

import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * @description Ta_copy (抄送信息 - 实例对象)
 */
@Table(name = "ta_copy")
public class TaCopyEntity extends IdEntity implements Serializable {

    /**
     * @description 序列化UID
     */
    private static final long serialVersionUID = 566987725957308594L;

    private String businessKey; // 业务Key
    private String processInstanceId; // 流程实例ID
    private String processName; // 流程名称
    private String processKey; // 流程定义KEY
    private String processTitle; // 流程标题
    private String copyCode; // 抄送对象CODE
    private String copyName; // 抄送对象NAME
    /**
     * The view status is free text; no allowed set of values is enforced here, and equals compares
     * it exactly, case included.
     */
    private String viewStatus; // 查看状态
    private String createProcessPositionName; // 流程创建人岗位名称
    private String createProcessPositionCode; // 流程创建人岗位编码
    /**
     * The dates are plain strings, so their format is left to whoever sets them; equality compares
     * the text, not the moment it names.
     */
    private String createDate; // 创建时间
    private String createName; // 创建人
    private String updateDate; // 更新时间
    private String updateName; // 更新人
    @Transient
    private String username; // 用户名
    @Transient
    private String fullname; // 全称
    @Transient
    private String positionCode; // 岗位编码
    @Transient
    private String positionName; // 岗位名称
    @Transient
    private String orgCode; // 所属组织编码
    @Transient
    private String orgName; // 所属组织名称

    /**
     * Each getter returns its field as stored, possibly null; equals, hashCode and toString go
     * through these getters, so a subclass that overrides one changes their results as well.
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

    public String getCopyCode() {
        return copyCode;
    }

    public String getCopyName() {
        return copyName;
    }

    public String getViewStatus() {
        return viewStatus;
    }

    public String getCreateProcessPositionName() {
        return createProcessPositionName;
    }

    public String getCreateProcessPositionCode() {
        return createProcessPositionCode;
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

    public String getUsername() {
        return username;
    }

    public String getFullname() {
        return fullname;
    }

    public String getPositionCode() {
        return positionCode;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    /**
     * Each setter stores the argument as given, with no null, empty or format check; changing any
     * field while the object sits in a HashSet or is a HashMap key leaves it in the wrong bucket,
     * so later lookups fail to find it.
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

    public void setCopyCode(String copyCode) {
        this.copyCode = copyCode;
    }

    public void setCopyName(String copyName) {
        this.copyName = copyName;
    }

    public void setViewStatus(String viewStatus) {
        this.viewStatus = viewStatus;
    }

    public void setCreateProcessPositionName(String createProcessPositionName) {
        this.createProcessPositionName = createProcessPositionName;
    }

    public void setCreateProcessPositionCode(String createProcessPositionCode) {
        this.createProcessPositionCode = createProcessPositionCode;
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

    /**
     * Setting any of the six transient values changes equals and hashCode even though nothing in
     * the ta_copy columns has changed.
     */
    public void setUsername(String username) {
        this.username = username;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public void setPositionCode(String positionCode) {
        this.positionCode = positionCode;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }


    /**
     * Compares in a fixed order: same reference, then type, then the canEqual handshake, then all
     * twenty fields in declaration order, stopping at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // instanceof is false for null, so a null argument returns false before any field is read.
        if (!(o instanceof TaCopyEntity)) return false;
        TaCopyEntity other = (TaCopyEntity) o;
        // Asks the other object to accept this one; a subclass that overrides canEqual can then
        // refuse equality with a plain TaCopyEntity from either side, which keeps equals
        // symmetric.
        if (!other.canEqual(this)) return false;
        Object this$businessKey = getBusinessKey(), other$businessKey = other.getBusinessKey();
        // Null-safe compare repeated for every field: two nulls match, a null never matches a
        // value, and otherwise String.equals decides, so case and spacing count.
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
        Object this$copyCode = getCopyCode(), other$copyCode = other.getCopyCode();
        if (this$copyCode == null ? other$copyCode != null : !this$copyCode.equals(other$copyCode))
            return false;
        Object this$copyName = getCopyName(), other$copyName = other.getCopyName();
        if (this$copyName == null ? other$copyName != null : !this$copyName.equals(other$copyName))
            return false;
        Object this$viewStatus = getViewStatus(), other$viewStatus = other.getViewStatus();
        // Because viewStatus is compared, a record read before its status changed no longer equals
        // the same record read afterwards.
        if (this$viewStatus == null ? other$viewStatus != null : !this$viewStatus.equals(other$viewStatus))
            return false;
        Object this$createProcessPositionName = getCreateProcessPositionName(), other$createProcessPositionName = other.getCreateProcessPositionName();
        if (this$createProcessPositionName == null ? other$createProcessPositionName != null : !this$createProcessPositionName.equals(other$createProcessPositionName))
            return false;
        Object this$createProcessPositionCode = getCreateProcessPositionCode(), other$createProcessPositionCode = other.getCreateProcessPositionCode();
        if (this$createProcessPositionCode == null ? other$createProcessPositionCode != null : !this$createProcessPositionCode.equals(other$createProcessPositionCode))
            return false;
        Object this$createDate = getCreateDate(), other$createDate = other.getCreateDate();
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
        Object this$username = getUsername(), other$username = other.getUsername();
        // The six @Transient fields are compared from here on, so a copy loaded with only its
        // stored columns is unequal to one whose display fields have been filled in.
        if (this$username == null ? other$username != null : !this$username.equals(other$username))
            return false;
        Object this$fullname = getFullname(), other$fullname = other.getFullname();
        if (this$fullname == null ? other$fullname != null : !this$fullname.equals(other$fullname))
            return false;
        Object this$positionCode = getPositionCode(), other$positionCode = other.getPositionCode();
        if (this$positionCode == null ? other$positionCode != null : !this$positionCode.equals(other$positionCode))
            return false;
        Object this$positionName = getPositionName(), other$positionName = other.getPositionName();
        if (this$positionName == null ? other$positionName != null : !this$positionName.equals(other$positionName))
            return false;
        Object this$orgCode = getOrgCode(), other$orgCode = other.getOrgCode();
        if (this$orgCode == null ? other$orgCode != null : !this$orgCode.equals(other$orgCode))
            return false;
        Object this$orgName = getOrgName(), other$orgName = other.getOrgName();
        // The last comparison is returned directly, giving true only when every one of the twenty
        // checks has matched.
        return !(this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName));
    }

    /**
     * Accepts this class and any subclass; a subclass that adds its own fields to equality can
     * override it to narrow the match.
     */
    @Override
    protected boolean canEqual(Object other) {
        return other instanceof TaCopyEntity;
    }

    /**
     * Hashes the same twenty fields that equals compares, in the same order, so equal objects
     * always share a hash. result starts at 1, and each field applies result = result * 59 +
     * fieldHash, with 43 used when the field is null.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $businessKey = getBusinessKey();
        // Worked case with the first three fields null: result goes 1, then 102 (1*59+43), then
        // 6061 (102*59+43), then 357642 (6061*59+43). Later steps overflow int and wrap silently,
        // which Java defines and which does no harm to hashing.
        result = result * PRIME + (($businessKey == null) ? 43 : $businessKey.hashCode());
        Object $processInstanceId = getProcessInstanceId();
        result = result * PRIME + (($processInstanceId == null) ? 43 : $processInstanceId.hashCode());
        Object $processName = getProcessName();
        result = result * PRIME + (($processName == null) ? 43 : $processName.hashCode());
        Object $processKey = getProcessKey();
        result = result * PRIME + (($processKey == null) ? 43 : $processKey.hashCode());
        Object $processTitle = getProcessTitle();
        result = result * PRIME + (($processTitle == null) ? 43 : $processTitle.hashCode());
        Object $copyCode = getCopyCode();
        result = result * PRIME + (($copyCode == null) ? 43 : $copyCode.hashCode());
        Object $copyName = getCopyName();
        result = result * PRIME + (($copyName == null) ? 43 : $copyName.hashCode());
        Object $viewStatus = getViewStatus();
        result = result * PRIME + (($viewStatus == null) ? 43 : $viewStatus.hashCode());
        Object $createProcessPositionName = getCreateProcessPositionName();
        result = result * PRIME + (($createProcessPositionName == null) ? 43 : $createProcessPositionName.hashCode());
        Object $createProcessPositionCode = getCreateProcessPositionCode();
        result = result * PRIME + (($createProcessPositionCode == null) ? 43 : $createProcessPositionCode.hashCode());
        Object $createDate = getCreateDate();
        result = result * PRIME + (($createDate == null) ? 43 : $createDate.hashCode());
        Object $createName = getCreateName();
        result = result * PRIME + (($createName == null) ? 43 : $createName.hashCode());
        Object $updateDate = getUpdateDate();
        result = result * PRIME + (($updateDate == null) ? 43 : $updateDate.hashCode());
        Object $updateName = getUpdateName();
        result = result * PRIME + (($updateName == null) ? 43 : $updateName.hashCode());
        Object $username = getUsername();
        // The transient fields feed the hash as well, so filling them in after the object is
        // placed in a hashed collection moves it to a different bucket.
        result = result * PRIME + (($username == null) ? 43 : $username.hashCode());
        Object $fullname = getFullname();
        result = result * PRIME + (($fullname == null) ? 43 : $fullname.hashCode());
        Object $positionCode = getPositionCode();
        result = result * PRIME + (($positionCode == null) ? 43 : $positionCode.hashCode());
        Object $positionName = getPositionName();
        result = result * PRIME + (($positionName == null) ? 43 : $positionName.hashCode());
        Object $orgCode = getOrgCode();
        result = result * PRIME + (($orgCode == null) ? 43 : $orgCode.hashCode());
        Object $orgName = getOrgName();
        // Each step multiplies the running result, so the hash depends on field order; reordering
        // these lines changes every hash without changing equality.
        result = result * PRIME + (($orgName == null) ? 43 : $orgName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Concatenates all twenty fields, transient ones included, into one line, and a null field
        // prints as the word null; inherited IdEntity state does not appear.
        return "TaCopyEntity(businessKey=" + getBusinessKey() + ", processInstanceId=" + getProcessInstanceId() + ", processName=" + getProcessName() + ", processKey=" + getProcessKey() + ", processTitle=" + getProcessTitle() + ", copyCode=" + getCopyCode() + ", copyName=" + getCopyName() + ", viewStatus=" + getViewStatus() + ", createProcessPositionName=" + getCreateProcessPositionName() + ", createProcessPositionCode=" + getCreateProcessPositionCode() + ", createDate=" + getCreateDate() + ", createName=" + getCreateName() + ", updateDate=" + getUpdateDate() + ", updateName=" + getUpdateName() + ", username=" + getUsername() + ", fullname=" + getFullname() + ", positionCode=" + getPositionCode() + ", positionName=" + getPositionName() + ", orgCode=" + getOrgCode() + ", orgName=" + getOrgName() + ")";
    }
}
