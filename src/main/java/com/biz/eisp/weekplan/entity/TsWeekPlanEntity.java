/*
 * Maps a row of ts_week_plan on top of the shared columns of BaseTsEntity: a user and their
 * organisation for a type and year, with weekJson and monthJson kept as plain text that this class
 * never parses.
 */
package com.biz.eisp.weekplan.entity;

import com.biz.eisp.common.BaseTsEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 周计划: a planned visit point of a position in a week.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "ts_week_plan")
public class TsWeekPlanEntity extends BaseTsEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String type;

	private String year;

	private String userName;

	private String fullName;

	private String userOrgCode;

	private String userOrgName;

	private String weekJson;

	private String monthJson;
}
