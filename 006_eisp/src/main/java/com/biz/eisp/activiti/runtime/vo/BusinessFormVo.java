/*
 * Holds two nullable Strings, a business object id and a view value, as a serializable value
 * object that is filled through setters and read back through getters. Equality and hashing both
 * use the two fields, so instances with matching values behave as the same key in hash-based
 * collections.
 */
package com.biz.eisp.activiti.runtime.vo;

import java.io.Serializable;

public class BusinessFormVo implements Serializable {
    private String businessObjId;
    private String modelandview;

    public BusinessFormVo() {
    }

    public String getBusinessObjId() {
        return this.businessObjId;
    }

    public String getModelandview() {
        return this.modelandview;
    }

    public void setBusinessObjId(String businessObjId) {
        this.businessObjId = businessObjId;
    }

    public void setModelandview(String modelandview) {
        this.modelandview = modelandview;
    }

    /**
     * Checks for the same reference first, then the type, then asks the other object's canEqual,
     * then compares the fields in order; null equals only null.
     */
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof BusinessFormVo)) {
            return false;
        } else {
            BusinessFormVo other = (BusinessFormVo)o;
            if(!other.canEqual(this)) {
                return false;
            } else {
                // Breaking out of this labelled block skips the return false below, so a match on
                // businessObjId moves on to the modelandview check.
                businessObjIdEqual: {
                    Object this$businessObjId = this.getBusinessObjId();
                    Object other$businessObjId = other.getBusinessObjId();
                    if(this$businessObjId == null) {
                        if(other$businessObjId == null) {
                            break businessObjIdEqual;
                        }
                    } else if(this$businessObjId.equals(other$businessObjId)) {
                        break businessObjIdEqual;
                    }

                    return false;
                }

                Object this$modelandview = this.getModelandview();
                Object other$modelandview = other.getModelandview();
                if(this$modelandview == null) {
                    if(other$modelandview == null) {
                        return true;
                    }
                } else if(this$modelandview.equals(other$modelandview)) {
                    return true;
                }

                return false;
            }
        }
    }

    protected boolean canEqual(Object other) {
        return other instanceof BusinessFormVo;
    }

    /**
     * Starts at 1 and, for each field, multiplies by 59 and adds the field's hash, or 43 when it
     * is null. With both fields null: 1*59+43=102, then 102*59+43=6061.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $businessObjId = this.getBusinessObjId();
        result = result * PRIME + ($businessObjId == null?43:$businessObjId.hashCode());
        Object $modelandview = this.getModelandview();
        result = result * PRIME + ($modelandview == null?43:$modelandview.hashCode());
        return result;
    }

    public String toString() {
        return "BusinessFormVo(businessObjId=" + this.getBusinessObjId() + ", modelandview=" + this.getModelandview() + ")";
    }
}
