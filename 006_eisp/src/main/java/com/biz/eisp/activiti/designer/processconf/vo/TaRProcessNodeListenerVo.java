/*
 * Links a listener to one node of a process, recording the node name and a status, with getters,
 * setters, value equality and a text form. Equality and hashing cover all five fields, so an
 * instance used as a hash key must not be changed while stored.
 */
package com.biz.eisp.activiti.designer.processconf.vo;

import java.io.Serializable;

public class TaRProcessNodeListenerVo implements Serializable {
    private String listenerId;

    private String processNodeId;

    private String processId;

    private String nodename;

    /**
     * Boxed so it may be null; equals compares it by value through Short.equals rather than by
     * reference, and a null status matches only another null status.
     */
    private Short status;

    public String getListenerId() {
        return listenerId;
    }

    public String getProcessNodeId() {
        return processNodeId;
    }

    public String getProcessId() {
        return processId;
    }

    public String getNodename() {
        return nodename;
    }

    public Short getStatus() {
        return status;
    }

    public void setListenerId(String listenerId) {
        this.listenerId = listenerId;
    }

    public void setProcessNodeId(String processNodeId) {
        this.processNodeId = processNodeId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setNodename(String nodename) {
        this.nodename = nodename;
    }

    public void setStatus(Short status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        // Checks the five fields in declaration order and stops at the first difference; fields
        // that are null on both sides match. The canEqual call on the other object lets a subclass
        // that overrides canEqual refuse equality, so the result is the same whichever side is
        // asked.
        if (o == this) return true;
        if (!(o instanceof TaRProcessNodeListenerVo)) return false;
        final TaRProcessNodeListenerVo other = (TaRProcessNodeListenerVo) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$listenerId = this.getListenerId();
        final Object other$listenerId = other.getListenerId();
        if (this$listenerId == null ? other$listenerId != null : !this$listenerId.equals(other$listenerId))
            return false;
        final Object this$processNodeId = this.getProcessNodeId();
        final Object other$processNodeId = other.getProcessNodeId();
        if (this$processNodeId == null ? other$processNodeId != null : !this$processNodeId.equals(other$processNodeId))
            return false;
        final Object this$processId = this.getProcessId();
        final Object other$processId = other.getProcessId();
        if (this$processId == null ? other$processId != null : !this$processId.equals(other$processId)) return false;
        final Object this$nodename = this.getNodename();
        final Object other$nodename = other.getNodename();
        if (this$nodename == null ? other$nodename != null : !this$nodename.equals(other$nodename)) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass, so a subclass that adds fields should override
     * this together with equals.
     */
    protected boolean canEqual(Object other) {
        return other instanceof TaRProcessNodeListenerVo;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field, multiplies by 59 and adds the field's hash, or 43 when
        // it is null. With every field null the running value goes 102, 6061, 357642, 21100921 and
        // ends at 1244954382. It reads the same fields as equals, so equal instances always hash
        // alike.
        final int PRIME = 59;
        int result = 1;
        final Object $listenerId = this.getListenerId();
        result = result * PRIME + ($listenerId == null ? 43 : $listenerId.hashCode());
        final Object $processNodeId = this.getProcessNodeId();
        result = result * PRIME + ($processNodeId == null ? 43 : $processNodeId.hashCode());
        final Object $processId = this.getProcessId();
        result = result * PRIME + ($processId == null ? 43 : $processId.hashCode());
        final Object $nodename = this.getNodename();
        result = result * PRIME + ($nodename == null ? 43 : $nodename.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the five fields as name=value in declaration order, with unset fields shown as
        // null.
        return "TaRProcessNodeListenerVo(listenerId=" + this.getListenerId() + ", processNodeId=" + this.getProcessNodeId() + ", processId=" + this.getProcessId() + ", nodename=" + this.getNodename() + ", status=" + this.getStatus() + ")";
    }
}
