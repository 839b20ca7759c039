/*
 * Mirrors the response-parameter entity field for field but extends BaseVo and has no table
 * mapping. ResponseJson groups lists of these objects by level. Equality and hashing combine the
 * BaseVo result with all eight string fields in a null-safe way, and canEqual keeps the comparison
 * symmetric.
 */
package com.biz.eisp.postman.response.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;

import java.io.Serializable;

public class KnlResponseParamVo extends BaseVo implements Serializable {
    private String fitField;    //适配字段
    private String attribute;   //属性
    /**
     * Free text; nothing here checks that it matches the attribute of any other item.
     */
    private String superAttribute;  //上级属性
    private String valueType;   //值类型
    private String valueExtend; //取值范围
    private String description; //参数描述
    /**
     * Not checked against any existing head record.
     */
    private String headId;    //用户头部id
    /**
     * Text rather than a number, and not checked against the ResponseJson list that holds the
     * object.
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
     * Setters change fields that equals and hashCode depend on, so an instance must not be changed
     * while it sits in a HashSet or is a HashMap key, or lookups will miss it.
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
	// Uses the getters and prints nulls as the word null; the fields BaseVo holds are not shown.
	return "KnlResponseParamVo(fitField=" + this.getFitField() + ", attribute=" + this.getAttribute() + ", superAttribute=" + this.getSuperAttribute() + ", valueType=" + this.getValueType() + ", valueExtend=" + this.getValueExtend() + ", description=" + this.getDescription() + ", headId=" + this.getHeadId() + ", paramLevel=" + this.getParamLevel() + ")";
    }

    @Override
    public boolean equals(Object o) {
	// Returns early on identity and on a foreign type; the reverse canEqual call makes a subclass
	// that restricts equality fail both ways, so symmetry holds.
	if (o == this) return true;
	if (!(o instanceof KnlResponseParamVo)) return false;
	final KnlResponseParamVo other = (KnlResponseParamVo) o;
	if (!other.canEqual((Object) this)) return false;
	// Fields compared by BaseVo's equals count as well, so equal values in these eight fields
	// alone do not make two objects equal.
	if (!super.equals(o)) return false;
	final Object this$fitField = this.getFitField();
	final Object other$fitField = other.getFitField();
	// Two nulls count as equal and null against a value counts as unequal; the method returns
	// false at the first field that differs.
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
     * Called on the other object in equals; overriding it in a subclass to require that subclass
     * blocks equality with plain instances.
     */
    protected boolean canEqual(Object other) {
	return other instanceof KnlResponseParamVo;
    }

    @Override
    public int hashCode() {
	// Each step is result*59 plus the field's hash, or 43 if the field is null; overflow simply
	// wraps within int.
	final int PRIME = 59;
	// Begins from the superclass hash because equals also asks the superclass; with a seed of 0
	// and a null fitField the first step yields 0*59+43 = 43.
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
