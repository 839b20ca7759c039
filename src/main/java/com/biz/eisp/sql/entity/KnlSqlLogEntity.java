package com.biz.eisp.sql.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * knl_sql_log: one execution of a configured SQL statement (by sqlKey).
 */
@Table(name = "knl_sql_log")
@Data
@EqualsAndHashCode(callSuper = true)
public class KnlSqlLogEntity extends BaseEntity implements Serializable {

	/**
	 * Kept fixed for serialization. executeTime holds the milliseconds as a String, so sorting or
	 * comparing it is textual.
	 */
	private static final long serialVersionUID = 1L;

	//sql标识
	private String sqlKey;

	//执行的sql
	private String sqlContent;

	//执行状态
	private String executeStatus;

	//执行耗时(ms)
	private String executeTime;

	//错误信息
	private String errorMsg;
}
