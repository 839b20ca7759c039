package com.biz.eisp.visitnote.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * 拜访单 view: the visit note with client, position and visit details.
 */
@Data
public class VisitNoteVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String id;

	private String userId;

	/**
	 * A number, matching VisitNoteEntity's posId.
	 */
	private Integer posId;

	private String clientId;

	private String clientCode;

	private String clientName;

	private String clientType;

	private String clientAddress;

	private String classification;

	private String custId;

	private String custCode;

	private String custName;

	private String custPer;

	private String custPh;

	private String custAddr;

	private String custIds;

	private String customerTypes;

	private String visitGroups;

	private String auditStatus;

	private String status;

	private String visitStatus;

	/**
	 * The date bounds are text, like visitDate.
	 */
	private String visitDateBegin;

	private String startDate;

	private String endDate;

	private String notWeeks;

	private Double disNum;

	private String disNumStr;

	/**
	 * Paging here is page and pageSize.
	 */
	private String page;

	private String pageSize;

	/** Visit day "yyyy-MM-dd", planner and plan kind as the note stores them. */
	private String visitDate;

	private String userName;

	private String posName;

	private String planType;

	private String sfaOrder;

	/** Number of notes of the day (monthly calendar). */
	private Integer num;
}
