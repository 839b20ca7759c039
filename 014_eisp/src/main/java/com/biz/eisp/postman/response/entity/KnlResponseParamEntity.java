/*
 * Holds one response-parameter record stored in the knl_response_param table. It adds eight string
 * fields to whatever BaseEntity carries, with plain getters and setters and no validation or
 * defaults. Equality and hashing first take the BaseEntity result and then fold in all eight
 * fields, treating null safely. canEqual keeps equals symmetric when subclasses are involved.
 */
package com.biz.eisp.postman.response.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;

import javax.persistence.Table;

/**
 * Names the persistence table; none of the fields carries a column annotation of its own.
 */
@Table(name = "knl_response_param")
public class KnlResponseParamEntity extends BaseEntity implements Serializable {
    private String fitField;    //适配字段
    private String attribute;   //属性
    /**
     * Kept as free text; nothing in this class links it to another record's attribute.
     */
    private String superAttribute;  //上级属性
    private String valueType;   //值类型
    private String valueExtend; //取值范围
    private String description; //参数描述
    /**
     * Plain string reference; this class does not check that the referenced head exists.
     */
    private String headId;    //用户头部id
    /**
     * Stored as a String, not a number, so any text ordering puts "10" before "2".
     */
    private String paramLevel; //参数的层级

    public String getFitField() {
	return fitField;
    }

    public String getAttribute() {
	return attribute;
    }

    public String getSuperAttribute() {
	return superAttribute;
    }

    public String getValueType() {
	return valueType;
    }

    public String getValueExtend() {
	return valueExtend;
    }

    public String getDescription() {
	return description;
    }

    public String getHeadId() {
	return headId;
    }

    public String getParamLevel() {
	return paramLevel;
    }

    /**
     * Every setter changes a field that equals and hashCode read, so an instance must not be
     * changed while it serves as a key in a hash-based set or map.
     */
    public void setFitField(String fitField) {
	this.fitField = fitField;
    }

    public void setAttribute(String attribute) {
	this.attribute = attribute;
    }

    public void setSuperAttribute(String superAttribute) {
	this.superAttribute = superAttribute;
    }

    public void setValueType(String valueType) {
	this.valueType = valueType;
    }

    public void setValueExtend(String valueExtend) {
	this.valueExtend = valueExtend;
    }

    public void setDescription(String description) {
	this.description = description;
    }

    public void setHeadId(String headId) {
	this.headId = headId;
    }

    public void setParamLevel(String paramLevel) {
	this.paramLevel = paramLevel;
    }

    @Override
    public String toString() {
	// Reads each value through its getter and prints a null field as the text null; the fields
	// BaseEntity holds are not part of this text.
	return "KnlResponseParamEntity(fitField=" + this.getFitField() + ", attribute=" + this.getAttribute() + ", superAttribute=" + this.getSuperAttribute() + ", valueType=" + this.getValueType() + ", valueExtend=" + this.getValueExtend() + ", description=" + this.getDescription() + ", headId=" + this.getHeadId() + ", paramLevel=" + this.getParamLevel() + ")";
    }

    @Override
    public boolean equals(Object o) {
	// Checks identity first, then type, then calls canEqual on the other object, so a subclass
	// that narrows canEqual is refused in both directions and a.equals(b) matches b.equals(a).
	if (o == this) return true;
	if (!(o instanceof KnlResponseParamEntity)) return false;
	final KnlResponseParamEntity other = (KnlResponseParamEntity) o;
	if (!other.canEqual((Object) this)) return false;
	// Whatever BaseEntity compares in its own equals also counts, so two records with the same
	// eight values can still be unequal.
	if (!super.equals(o)) return false;
	final Object this$fitField = this.getFitField();
	final Object other$fitField = other.getFitField();
	// Each field test treats two nulls as equal and null against non-null as unequal; the first
	// mismatch returns false and skips the remaining fields.
	if (this$fitField == null ? other$fitField != null : !this$fitField.equals(other$fitField)) return false;
	final Object this$attribute = this.getAttribute();
	final Object other$attribute = other.getAttribute();
	if (this$attribute == null ? other$attribute != null : !this$attribute.equals(other$attribute)) return false;
	final Object this$superAttribute = this.getSuperAttribute();
	final Object other$superAttribute = other.getSuperAttribute();
	if (this$superAttribute == null ? other$superAttribute != null : !this$superAttribute.equals(other$superAttribute))
	    return false;
	final Object this$valueType = this.getValueType();
	final Object other$valueType = other.getValueType();
	if (this$valueType == null ? other$valueType != null : !this$valueType.equals(other$valueType)) return false;
	final Object this$valueExtend = this.getValueExtend();
	final Object other$valueExtend = other.getValueExtend();
	if (this$valueExtend == null ? other$valueExtend != null : !this$valueExtend.equals(other$valueExtend))
	    return false;
	final Object this$description = this.getDescription();
	final Object other$description = other.getDescription();
	if (this$description == null ? other$description != null : !this$description.equals(other$description))
	    return false;
	final Object this$headId = this.getHeadId();
	final Object other$headId = other.getHeadId();
	if (this$headId == null ? other$headId != null : !this$headId.equals(other$headId)) return false;
	final Object this$paramLevel = this.getParamLevel();
	final Object other$paramLevel = other.getParamLevel();
	if (this$paramLevel == null ? other$paramLevel != null : !this$paramLevel.equals(other$paramLevel)) return false;
	return true;
    }

    /**
     * Runs on the argument of equals; a subclass that overrides it to demand its own type cannot
     * equal a plain instance.
     */
    protected boolean canEqual(Object other) {
	return other instanceof KnlResponseParamEntity;
    }

    @Override
    public int hashCode() {
	// Folds the fields in the same order equals checks them, multiplying by 59 at each step and
	// using 43 for a null; int overflow wraps silently.
	final int PRIME = 59;
	// Seeding with the superclass hash keeps hashCode consistent with equals, which also asks the
	// superclass; with a seed of 1 and a null fitField the first step gives 1*59+43 = 102.
	int result = super.hashCode();
	final Object $fitField = this.getFitField();
	result = result * PRIME + ($fitField == null ? 43 : $fitField.hashCode());
	final Object $attribute = this.getAttribute();
	result = result * PRIME + ($attribute == null ? 43 : $attribute.hashCode());
	final Object $superAttribute = this.getSuperAttribute();
	result = result * PRIME + ($superAttribute == null ? 43 : $superAttribute.hashCode());
	final Object $valueType = this.getValueType();
	result = result * PRIME + ($valueType == null ? 43 : $valueType.hashCode());
	final Object $valueExtend = this.getValueExtend();
	result = result * PRIME + ($valueExtend == null ? 43 : $valueExtend.hashCode());
	final Object $description = this.getDescription();
	result = result * PRIME + ($description == null ? 43 : $description.hashCode());
	final Object $headId = this.getHeadId();
	result = result * PRIME + ($headId == null ? 43 : $headId.hashCode());
	final Object $paramLevel = this.getParamLevel();
	result = result * PRIME + ($paramLevel == null ? 43 : $paramLevel.hashCode());
	return result;
    }
}
