package com.biz.eisp.terminal.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseIdEntity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A terminal (store), table tm_terminal; its customers and positions are linked through
 * tm_r_term_cust_pos_bg.
 */
@Table(name = "tm_terminal")
@Data
@EqualsAndHashCode(callSuper = true)
public class TmTerminalEntity extends BaseIdEntity implements Serializable {

	/**
	 * Kept fixed for serialization.
	 */
	private static final long serialVersionUID = 1L;

	/** 门店编码 */
	private String terminalCode;
	/** ERP编码 */
	private String erpCode;
	/** 门店名称 */
	private String terminalName;
	/** 门店类型 */
	private String terminalType;
	/** 渠道类型 */
	private String channelType;
	/** 合作状态 */
	private String cooperative;
	private String province;
	private String provinceCode;
	private String city;
	private String cityCode;
	private String area;
	private String areaCode;
	/** 详细地址 */
	private String address;
	/** 联系人 */
	private String linkman;
	/** 联系电话 */
	private String linkmanPhone;
	/** 启用状态 */
	private Integer enableStatus;
	/** 所属组织ID */
	private String orgId;
	/** 业务区域ID */
	private String businessAreaId;
	/**
	 * Audit dates are java.util.Date here. BaseEntity subclasses such as TtCustPostEntity take
	 * createDate as a formatted string instead.
	 */
	private Date createDate;
	private String createName;
	private Date updateDate;
	private String updateName;
	/**
	 * Spare columns. extNumber4 is already read by the visit list, so it is not free for another
	 * use.
	 */
	private String extChar1;
	private String extChar2;
	private String extChar3;
	private String extChar4;
	private String extChar5;
	private String extChar6;
	private String extChar7;
	private String extChar8;
	private String extChar9;
	private String extChar10;
	private Integer extNumber1;
	private Integer extNumber2;
	private Integer extNumber3;
	/** the store's location, read by the visit list for its distance */
	private Integer extNumber4;
	private Integer extNumber5;
}
