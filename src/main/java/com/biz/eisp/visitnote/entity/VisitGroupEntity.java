/*
 * Row of ts_visit_group on top of the shared BaseTsEntity columns; the owning user, position and
 * org are stored with their names beside their ids.
 */
package com.biz.eisp.visitnote.entity;

import com.biz.eisp.common.BaseTsEntity;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 拜访线路组: a named group of clients that a position visits.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "ts_visit_group")
public class VisitGroupEntity extends BaseTsEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String groupName;

	private Integer groupOrder;

	private String status;

	private String userId;

	private String fullName;

	private String posId;

	private String posName;

	private String orgId;

	private String orgName;

	@Transient
	private String clientJson;

	@Transient
	private Integer visitclientCount;

	@Transient
	private List<VisitclientRelEntity> visitclients;
}
