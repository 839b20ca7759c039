/*
 * Adds a single funcid string to the fields inherited from BaseActivitiVo, and bases equality and
 * hashing on funcid alone.
 */
package com.biz.eisp.act.vo;

import com.biz.eisp.activiti.vo.BaseActivitiVo;

import java.io.Serializable;

public class ActivitiQuotaVo extends BaseActivitiVo implements Serializable {
    private String funcid;

    public String getFuncid() {
        return this.funcid;
    }

    public void setFuncid(String funcid) {
        this.funcid = funcid;
    }

    /**
     * Inherited fields take no part here, so two objects whose funcid values are equal, or both
     * null, are equal; calling canEqual on the other object keeps the check symmetric with
     * subclasses.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ActivitiQuotaVo)) return false;
        ActivitiQuotaVo other = (ActivitiQuotaVo)o;
        if (!other.canEqual(this)) return false;
        Object this$funcid = getFuncid();
        Object other$funcid = other.getFuncid();
        return this$funcid == null ? other$funcid == null : this$funcid.equals(other$funcid);
    }

    protected boolean canEqual(Object other) {
        return other instanceof ActivitiQuotaVo;
    }

    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $funcid = getFuncid();
        // With a null funcid the result is 1*59+43=102.
        result = result * PRIME + ($funcid == null ? 43 : $funcid.hashCode());
        return result;
    }

    public String toString() {
        return "ActivitiQuotaVo(funcid=" + getFuncid() + ")";
    }

}
