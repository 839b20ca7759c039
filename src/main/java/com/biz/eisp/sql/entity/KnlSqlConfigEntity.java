package com.biz.eisp.sql.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * knl_sql_config: SQL statements kept under a key; the key is fixed once saved.
 */
@Table(name = "knl_sql_config")
@Data
@EqualsAndHashCode(callSuper = true)
public class KnlSqlConfigEntity extends BaseEntity implements Serializable {

	/**
	 * Kept fixed so serialized copies stay readable. limiteTime is held as a String, not a number.
	 */
	private static final long serialVersionUID = 1L;

	//sql标识
	private String sqlKey;

	//sql内容
	private String sqlContent;

	//状态
	private String status;

	//备注
	private String notes;

	//执行时限
	private String limiteTime;
}
