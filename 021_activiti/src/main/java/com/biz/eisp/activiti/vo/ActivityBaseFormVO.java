/*
 * Holds one row of the activity base form list as plain values. Each private field is read and
 * written only through its matching getter and setter, with no checks or conversion, so any
 * formatting of dates, labels or amounts has to be done before the setters are called.
 */
package com.biz.eisp.activiti.vo;

/**
 * 活动基础表单-列表展示VO
 */
public class ActivityBaseFormVO {
	
	/**
	 * Integer rather than int, so an id that was never set reads back as null, not zero.
	 */
	private Integer id;  //活动基础表单ID
	private String formNo; //单号
	private String formTypeStr; //单据类型
	private String title;  //主题
	/**
	 * Kept as text in whatever format the caller supplied; nothing here parses or validates it,
	 * and the same holds for the end date.
	 */
	private String startDateStr;  //计划开始时间
	private String endDateStr;   //计划结束时间
	private String kunnr;  //经销商编码
	private String spart;  //产品类别
	private String activityTypeName;  //活动类型名
	private String dealerName;  //经销商名称
	private String regionMkt;  //区域市场Name
	private String zcmName;  //客户经理Name
	/**
	 * A Long with no fractional part; it stays null until set, so callers unboxing it must handle
	 * null.
	 */
	private Long   activityAmount;  //活动金额
	
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public String getFormNo() {
		return formNo;
	}
	public void setFormNo(String formNo) {
		this.formNo = formNo;
	}
	public String getFormTypeStr() {
		return formTypeStr;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setFormTypeStr(String formTypeStr) {
		this.formTypeStr = formTypeStr;
	}
	public String getStartDateStr() {
		return startDateStr;
	}
	public void setStartDateStr(String startDateStr) {
		this.startDateStr = startDateStr;
	}
	public String getEndDateStr() {
		return endDateStr;
	}
	public void setEndDateStr(String endDateStr) {
		this.endDateStr = endDateStr;
	}
	public String getKunnr() {
		return kunnr;
	}
	public void setKunnr(String kunnr) {
		this.kunnr = kunnr;
	}
	public String getSpart() {
		return spart;
	}
	public void setSpart(String spart) {
		this.spart = spart;
	}
	public String getActivityTypeName() {
		return activityTypeName;
	}
	public void setActivityTypeName(String activityTypeName) {
		this.activityTypeName = activityTypeName;
	}
	public String getDealerName() {
		return dealerName;
	}
	public void setDealerName(String dealerName) {
		this.dealerName = dealerName;
	}
	public String getRegionMkt() {
		return regionMkt;
	}
	public void setRegionMkt(String regionMkt) {
		this.regionMkt = regionMkt;
	}
	public String getZcmName() {
		return zcmName;
	}
	public void setZcmName(String zcmName) {
		this.zcmName = zcmName;
	}
	
	public Long getActivityAmount() {
		return activityAmount;
	}
	public void setActivityAmount(Long activityAmount) {
		this.activityAmount = activityAmount;
	}
	
}
