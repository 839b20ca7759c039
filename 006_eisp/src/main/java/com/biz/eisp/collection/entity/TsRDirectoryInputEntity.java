/*
 * Maps rows of table TS_R_DIRECTORY_INPUT to a serializable bean whose accessors, equals, hashCode
 * and toString come from Lombok's @Data. Each row ties one label (name, code, id) to one directory
 * item (name, code, id), with sort order, an enable status and a required flag.
 */
package com.biz.eisp.collection.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Table(name = "TS_R_DIRECTORY_INPUT")
@Data
public class TsRDirectoryInputEntity implements Serializable{

	/**
	 * The database's identity column supplies this key on insert, so it stays null on a new object
	 * until it is saved; the column is unique and never null.
	 */
	@Id 
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id", unique = true, nullable = false)
	private Integer id;
	/**是否启用*/
	private String enableStatus;
	
	/**标签名称*/
	private String lableName;
	/**标签编号*/
	private String lableCode;
	/**标签id*/
	private Integer lableId;
	/**标签下的采集项名称*/
	private String directoryName;
	/**标签下的采集项code*/
	private String directoryCode;
	/**目录id*/
	private Integer directoryId;
	/**排序*/
	private Integer sort;
	/**是否是必填项*/
	private Integer isNeed;
}
