/*
 * A plain value holder for one dynamic item: each of its twelve private fields has one getter and
 * one setter that store and return the value unchanged, with no validation, defaults or derived
 * values.
 */
package com.biz.eisp.mdm.config.vo;

public class TmCgDynamicItemVo {
    private String id;
    private String fieldName;
    /**
     * Boxed Integer rather than int, so an unset order number stays null instead of becoming 0.
     */
    private Integer orderNum;
    private String fieldTxt;
    private String fieldType;
    private String fieldHref;
    /**
     * Kept as text rather than boolean, so whatever flag string a caller sets is stored as is and
     * nothing here checks it.
     */
    private String isShow;
    private String searchMode;
    private String replaceVa;
    private String dictCode;
    private String searchFlag;
    /**
     * Holds another record's id as a plain string, and nothing here checks that it points to
     * anything.
     */
    private String cgrheadId;
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getFieldName() {
        return fieldName;
    }
    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }
    /**
     * Returns null until a value is set, so callers that sort or unbox it must handle null.
     */
    public Integer getOrderNum() {
        return orderNum;
    }
    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }
    public String getFieldTxt() {
        return fieldTxt;
    }
    public void setFieldTxt(String fieldTxt) {
        this.fieldTxt = fieldTxt;
    }
    public String getFieldType() {
        return fieldType;
    }
    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }
    public String getFieldHref() {
        return fieldHref;
    }
    public void setFieldHref(String fieldHref) {
        this.fieldHref = fieldHref;
    }
    public String getIsShow() {
        return isShow;
    }
    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }
    public String getReplaceVa() {
        return replaceVa;
    }
    public void setReplaceVa(String replaceVa) {
        this.replaceVa = replaceVa;
    }
    public String getDictCode() {
        return dictCode;
    }
    public void setDictCode(String dictCode) {
        this.dictCode = dictCode;
    }
    public String getCgrheadId() {
        return cgrheadId;
    }
    public void setCgrheadId(String cgrheadId) {
        this.cgrheadId = cgrheadId;
    }
    public String getSearchMode() {
        return searchMode;
    }
    public void setSearchMode(String searchMode) {
        this.searchMode = searchMode;
    }
	/**
	 * The search flag pair works the same way as the other accessors and is stored independently
	 * of searchMode.
	 */
	public String getSearchFlag() {
		return searchFlag;
	}
	public void setSearchFlag(String searchFlag) {
		this.searchFlag = searchFlag;
	}
}
