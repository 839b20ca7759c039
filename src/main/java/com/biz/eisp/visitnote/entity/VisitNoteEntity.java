/*
 * Row of ts_visit_note on top of the shared BaseTsEntity columns: who planned the visit, who made
 * it, which client on which day, with plan, route, visit and audit states kept as text codes.
 */
package com.biz.eisp.visitnote.entity;

import com.biz.eisp.common.BaseTsEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 拜访单: one planned, assisted or temporary visit of a position to a client on a day.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "ts_visit_note")
public class VisitNoteEntity extends BaseTsEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String userId;

	private String userName;

	/**
	 * Position ids are Integer here, as in VisitNoteVo, while user and client ids are text.
	 */
	private Integer posId;

	private String posName;

	private String visitUserId;

	private Integer visitPosId;

	private String assistId;

	private String clientId;

	private String clientName;

	private String clientType;

	private String visitDate;

	private String planType;

	private String routeType;

	private String sfaOrder;

	private String visitStatus;

	private String auditStatus;

	private String status;

	private String type;

	private String visitRemind;
}
