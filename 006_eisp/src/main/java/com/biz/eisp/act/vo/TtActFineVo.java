/*
 * Holds an activity's code, type and subclass code, together with an audit material value and its
 * name, on top of the fields inherited from BaseVo. Equality, hashing and the string form are
 * built from these five fields only, taken in declaration order.
 */
package com.biz.eisp.act.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;

import java.io.Serializable;

public class TtActFineVo extends BaseVo implements Serializable {
    private String actCode;

    private String actType;

    private String actSubclassCode;

    private String auditMaterial;

    private String auditMaterialName;


    public String getActCode() {
        return this.actCode;
    }

    public String getActType() {
        return this.actType;
    }

    public String getActSubclassCode() {
        return this.actSubclassCode;
    }

    public String getAuditMaterial() {
        return this.auditMaterial;
    }

    public String getAuditMaterialName() {
        return this.auditMaterialName;
    }

    public void setActCode(String actCode) {
        this.actCode = actCode;
    }

    public void setActType(String actType) {
        this.actType = actType;
    }

    public void setActSubclassCode(String actSubclassCode) {
        this.actSubclassCode = actSubclassCode;
    }

    public void setAuditMaterial(String auditMaterial) {
        this.auditMaterial = auditMaterial;
    }

    public void setAuditMaterialName(String auditMaterialName) {
        this.auditMaterialName = auditMaterialName;
    }

    /**
     * Checks the five fields in order and stops at the first mismatch; a pair matches when both
     * are null or when equals holds. Fields from BaseVo are ignored, so two objects that differ
     * only there are equal.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TtActFineVo)) return false;
        TtActFineVo other = (TtActFineVo)o;
        // Calling canEqual on the other side, rather than relying on instanceof alone, keeps
        // a.equals(b) and b.equals(a) in agreement when a subclass overrides canEqual.
        if (!other.canEqual(this)) return false;
        Object this$actCode = getActCode();
        Object other$actCode = other.getActCode();
        if (this$actCode == null ? other$actCode != null : !this$actCode.equals(other$actCode)) return false;
        Object this$actType = getActType();
        Object other$actType = other.getActType();
        if (this$actType == null ? other$actType != null : !this$actType.equals(other$actType)) return false;
        Object this$actSubclassCode = getActSubclassCode();
        Object other$actSubclassCode = other.getActSubclassCode();
        if (this$actSubclassCode == null ? other$actSubclassCode != null : !this$actSubclassCode.equals(other$actSubclassCode))
            return false;
        Object this$auditMaterial = getAuditMaterial();
        Object other$auditMaterial = other.getAuditMaterial();
        if (this$auditMaterial == null ? other$auditMaterial != null : !this$auditMaterial.equals(other$auditMaterial))
            return false;
        Object this$auditMaterialName = getAuditMaterialName();
        Object other$auditMaterialName = other.getAuditMaterialName();
        return this$auditMaterialName == null ? other$auditMaterialName == null : this$auditMaterialName.equals(other$auditMaterialName);
    }

    protected boolean canEqual(Object other) {
        return other instanceof TtActFineVo;
    }

    /**
     * Starts from 1 and, for each field in the same order as equals, multiplies by 59 and adds the
     * field's hash, or 43 for null. With all five fields null the steps give 102, 6061, 357642,
     * 21100921 and then 1244954382, which still fits in an int.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $actCode = getActCode();
        result = result * PRIME + ($actCode == null ? 43 : $actCode.hashCode());
        Object $actType = getActType();
        result = result * PRIME + ($actType == null ? 43 : $actType.hashCode());
        Object $actSubclassCode = getActSubclassCode();
        result = result * PRIME + ($actSubclassCode == null ? 43 : $actSubclassCode.hashCode());
        Object $auditMaterial = getAuditMaterial();
        result = result * PRIME + ($auditMaterial == null ? 43 : $auditMaterial.hashCode());
        Object $auditMaterialName = getAuditMaterialName();
        result = result * PRIME + ($auditMaterialName == null ? 43 : $auditMaterialName.hashCode());
        return result;
    }

    /**
     * Reads through the getters, so unset fields print as null and the inherited BaseVo fields do
     * not appear.
     */
    public String toString() {
        return "TtActFineVo(actCode=" + getActCode() + ", actType=" + getActType() + ", actSubclassCode=" + getActSubclassCode() + ", auditMaterial=" + getAuditMaterial() + ", auditMaterialName=" + getAuditMaterialName() + ")";
    }
}
