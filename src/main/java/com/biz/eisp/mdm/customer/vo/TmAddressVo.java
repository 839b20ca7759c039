package com.biz.eisp.mdm.customer.vo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Delivery address of a customer; mirrors TmAddressEntity.
 */
@Data
public class TmAddressVo implements Serializable {

	/**
	 * Kept fixed so a serialized address stays readable after fields are added.
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	/** 公司代码 */
	private String companyCode;
	/** 公司名称 */
	private String companyName;
	/** 提供方代码 */
	private String providerCode;
	/** 提供方名称 */
	private String providerName;
	/** 省份 */
	private String province;
	/** 市 */
	private String city;
	/** 区 */
	private String area;
	/** 详细地址 */
	private String address;
	/** 联系人 */
	private String linkPerson;
	/** 联系方式 */
	private String linkPhone;
	/**
	 * Extension slots named as in TmAddressEntity; a slot renamed on only one side is left unset
	 * by a copy between them.
	 */
	private String extChar1;
	private String extChar2;
	private String extChar3;
	private String extChar4;
	private String extChar5;
	private String createName;
	private Date createDate;
	private String updateName;
	private Date updateDate;
	/** 启用状态 */
	private String enableStatus;
	/** 是否默认（1是） */
	private String defaultStatus;
	/** 客户id */
	private String customerId;
}
