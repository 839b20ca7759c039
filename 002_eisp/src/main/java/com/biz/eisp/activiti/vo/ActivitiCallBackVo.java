/*
 * Bundles the four workflow callback arguments into one serializable value: status, business
 * object id, process instance id and node name. They can then travel as a single argument through
 * CallbackFeign.callback rather than as the separate parameters of
 * AbstractCallbackInterface.execute. Equality, hashing and toString all cover every one of the
 * four fields.
 */
package com.biz.eisp.activiti.vo;

import java.io.Serializable;

public class ActivitiCallBackVo implements Serializable {

    /**
     * This fixes the serialization version, so the JVM does not compute one from the shape of the
     * class.
     */
    private static final long serialVersionUID = 1L;
    private String bpmStatus;
    private String businessObjId;
    private String processInstanceId;
    private String nodeName;

    public ActivitiCallBackVo() {

    }

    /**
     * Stores the four values exactly as given. None of them is checked, so any may be null.
     */
    public ActivitiCallBackVo(String bpmStatus, String businessObjId, String processInstanceId, String nodeName) {
        this.bpmStatus = bpmStatus;
        this.businessObjId = businessObjId;
        this.processInstanceId = processInstanceId;
        this.nodeName = nodeName;
    }

    public String getBpmStatus() {
        return bpmStatus;
    }

    public String getBusinessObjId() {
        return businessObjId;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setBpmStatus(String bpmStatus) {
        this.bpmStatus = bpmStatus;
    }

    public void setBusinessObjId(String businessObjId) {
        this.businessObjId = businessObjId;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    /**
     * Two instances are equal only when all four fields match, with null matching only null. The
     * canEqual check lets a subclass refuse equality, so the relation stays symmetric.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ActivitiCallBackVo)) return false;
        ActivitiCallBackVo other = (ActivitiCallBackVo) o;
        if (!other.canEqual((Object) this)) return false;
        Object this$bpmStatus = this.getBpmStatus(), other$bpmStatus = other.getBpmStatus();
        if (this$bpmStatus == null ? other$bpmStatus != null : !this$bpmStatus.equals(other$bpmStatus)) return false;
        Object this$businessObjId = this.getBusinessObjId(), other$businessObjId = other.getBusinessObjId();
        if (this$businessObjId == null ? other$businessObjId != null : !this$businessObjId.equals(other$businessObjId)) return false;
        Object this$processInstanceId = this.getProcessInstanceId(), other$processInstanceId = other.getProcessInstanceId();
        if (this$processInstanceId == null ? other$processInstanceId != null : !this$processInstanceId.equals(other$processInstanceId))
            return false;
        Object this$nodeName = this.getNodeName(), other$nodeName = other.getNodeName();
        if (this$nodeName == null ? other$nodeName != null : !this$nodeName.equals(other$nodeName)) return false;
        return true;
    }

    /**
     * Overriding this in a subclass to accept only that subclass keeps plain ActivitiCallBackVo
     * objects from comparing equal to it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ActivitiCallBackVo;
    }

    /**
     * Folds in each field in declaration order: the running result is multiplied by 59, then the
     * field's hash is added, with 43 used for a null field. With all fields null, the result goes
     * 102, 6061, 357642 and ends at 21100921. It uses the same four fields as equals, so equal
     * objects get equal hashes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $bpmStatus = this.getBpmStatus();
        result = result * PRIME + ($bpmStatus == null ? 43 : $bpmStatus.hashCode());
        Object $businessObjId = this.getBusinessObjId();
        result = result * PRIME + ($businessObjId == null ? 43 : $businessObjId.hashCode());
        Object $processInstanceId = this.getProcessInstanceId();
        result = result * PRIME + ($processInstanceId == null ? 43 : $processInstanceId.hashCode());
        Object $nodeName = this.getNodeName();
        result = result * PRIME + ($nodeName == null ? 43 : $nodeName.hashCode());
        return result;
    }

    /**
     * Null fields print as the word null, so an empty callback reads as four nulls.
     */
    @Override
    public String toString() {
        return "ActivitiCallBackVo(bpmStatus=" + this.getBpmStatus() + ", businessObjId=" + this.getBusinessObjId() + ", processInstanceId=" + this.getProcessInstanceId() + ", nodeName=" + this.getNodeName() + ")";
    }
}
