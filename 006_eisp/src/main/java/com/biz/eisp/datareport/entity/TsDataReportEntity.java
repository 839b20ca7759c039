package com.biz.eisp.datareport.entity;

import com.biz.eisp.common.BaseTsEntity;

import java.io.Serializable;

import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;

/**
 *   数据上报实体类
 */
@SuppressWarnings("serial")
@Data
@Table(name = "ts_data_report")
public class TsDataReportEntity extends BaseTsEntity implements Serializable,Cloneable {
	
	/**
	 * 终端名称
	 */
	private String  terminalName;
	
	/**
	 * 终端编码
	 */
	private String  terminalCode;
	
	/**
	 * 描述
	 */
	private String remark;
	
	/**
	 * 类型
	 */
	private String  dataType;
	
	/**
	 * Transient fields like this are not mapped to a ts_data_report column; they are only filled
	 * in at runtime. Their getters never return null.
	 */
	@Transient
	/**
	 *保外数量
	 */
	private Integer bpNum;
	
	@Transient
	/**
	 *	精配数量
	 */
	private Integer jpNum;
	
	@Transient
	/**
	 * 精配总数量
	 */
	private Integer jpTotalNum;
	
	@Transient
	/**
	 * 保外总数量
	 */
	private Integer bpTotalNum;
	
	
	/**
	 * A null count reads as 0, so callers can add the counts or unbox them without a null check.
	 * Lombok does not generate this getter because it is written out here.
	 */
	public Integer getBpNum() {
		if(null == bpNum){
			return 0;
		}
		return bpNum;
	}

	public Integer getJpNum() {
		if(null == jpNum){
			return 0;
		}
		return jpNum;
	}

	public Integer getJpTotalNum() {
		if(null == jpTotalNum){
			return 0;
		}
		return jpTotalNum;
	}

	public Integer getBpTotalNum() {
		if(null == bpTotalNum){
			return 0;
		}
		return bpTotalNum;
	}
	
	
}
