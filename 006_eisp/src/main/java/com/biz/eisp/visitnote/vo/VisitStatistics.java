/*
 * Carries visit-statistics data as a plain bean. Lombok's @Data generates getters, setters,
 * equals, hashCode and toString for every field, so the class holds no logic of its own. Every
 * field is a String, including counts, dates and percentages, so callers must parse them before
 * doing arithmetic or comparisons. Query inputs such as user, position, customer IDs and the date
 * range sit beside result values like counts and per-store details in the same object.
 */
package com.biz.eisp.visitnote.vo;

import lombok.Data;

/**
 * 
 * 功能描述：拜访统计办理 
 *
 */
@Data
public class VisitStatistics
{
	/**
	 * 拜访计划门店数
	 */
	private String visitPlanNum;
	
	
	/**
	 * 应拜访门店数
	 */
	private String visitShouldNum;
	
	
	/**
	 * 负责客户数
	 */
	private String customerNum;
	
	/**
	 * 拜访门店数
	 */
	private String visitActualNum;
	
	/**
	 * Another count kept as text with no default, so an unset value is null rather than zero.
	 */
	private String visitActualInNum;
	
	private String unvisitNum;
	
	private String visitActualOutNum;
	
	private String visitActualPlanInNum;
	private String visitActualPlanOutNum;
	
	private String visitNoNum;
	
	/**
	 * 客户编码
	 */
	private String visitCustCode;
	/**
	 * 渠道
	 */
	private String visitCustChannel;
	/**
	 * 级别
	 */
	private String visitRank;
	/**
	 * 客户名称
	 */
	private String visitCustName;
	/**
	 * 客户地址
	 */
	private String visitCustAddress;
	/**
	 * 客户省市区
	 */
	private String custProviceCityDistrict;
	/**
	 * 年份
	 */
	private String years;
	/**
	 * 月份
	 */
	private String months;
	/**
	 * 进店地址
	 */
	private String inStoreAddress;
	/**
	 * 离店地址
	 */
	private String outStoreAddress;
	/**
	 * 离店时间
	 */
	private String outStoreDate;
	/**
	 * 驻场时间 
	 */
	private String storeTime;
	/**
	 * 拜访部门
	 */
	private String visitDepart;
	
	/**
	 * 区域
	 */
	private String region;
	
	/**
	 * 进店照片
	 */
	private String inStorePhotoOne;
	/**
	 * The second and third photo slots follow the same pattern as the first, and any slot left
	 * unset stays null.
	 */
	private String inStorePhotoTwo;
	private String inStorePhotoThree;
	/**
	 * 离店照片
	 */
	private String outStorePhotoOne;
	/**
	 * Mirrors the in-store photo slots for the leave-store photos.
	 */
	private String outStorePhotoTwo;
	private String outStorePhotoThree;
	
	/**
	 * 客户集合
	 */
	private String custIds;
	
	/**
	 * 用户ID
	 */
	private String lvUserId;
	/**
	 * 岗位ID
	 */
	private String lvPosId;
	/**
	 * 开始日期
	 */
	private String startDate;
	/**
	 * 结束日期
	 */
	private String endDate;
	/**
	 * 类型
	 */
	private String visiType;
	/**
	 * 用户账号
	 */
	private String uaccount;
	/**
	 * 图片日期
	 */
	private String imgedate;
	
	/**
	 * Like startDate and endDate this date is a String, so this class enforces no format.
	 */
	private String strDate;
	/**
	 * 错误提示
	 */
	private String errorTip;
	
	/**
	 * Percentages are stored as text, so this class checks no range or rounding.
	 */
	private String planPercent;
	
	private String visitPercent;

	/**
	 * 客户数
	 */
	private String custCount;

	/**
	 * 拜访进度
	 */
	private String visitProgress;
}
