package com.biz.eisp.mdm.customer.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseIdEntity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A customer (dealer) of the master data, table tm_customer. Its properties carry the same names
 * as TmCustomerVo, which is filled from it by bean copy; the extChar / extNumber columns are the
 * free extension slots (extNumber4 and extNumber5 hold the location).
 */
@Table(name = "tm_customer")
@Data
@EqualsAndHashCode(callSuper = true)
public class TmCustomerEntity extends BaseIdEntity implements Serializable {

	/**
	 * Kept at 1 so serialized customers stay readable after fields are added; change it only when
	 * older serialized forms must be rejected.
	 */
	private static final long serialVersionUID = 1L;

	/** 客户编码 */
	private String customerCode;
	/** ERP编码 */
	private String erpCode;
	/** 客户名称 */
	private String customerName;
	/** 客户类型 */
	private String customerType;
	/** 渠道类型 */
	private String channelType;
	/** 联系人 */
	private String linkman;
	/** 联系电话 */
	private String linkmanPhone;
	/** 地址 */
	private String address;
	/** 合作状态 */
	private String cooperative;
	/** 省 */
	private String province;
	/** 省编码 */
	private String provinceCode;
	/** 市 */
	private String city;
	/** 区 */
	private String area;
	/** 启用状态 */
	private String enableStatus;
	/** 价格组 */
	private String priceGroup;
	/** 所属组织ID */
	private String orgId;
	/** 创建时间 */
	private Date createDate;
	/** 创建人 */
	private String createName;
	/** 更新时间 */
	private Date updateDate;
	/** 更新人 */
	private String updateName;
	/**
	 * The extension slots have the same names as the TmCustomerVo properties. A bean copy pairs
	 * properties by name, so renaming one side leaves that slot unset without any error.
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
	private String extChar11;
	private String extChar12;
	private String extChar13;
	private String extChar14;
	private String extChar15;
	private String extChar16;
	private String extChar17;
	private String extChar18;
	private String extChar19;
	private String extChar20;
	private String extChar21;
	private String extChar22;
	private String extChar23;
	private String extChar24;
	private String extChar25;
	private String extChar26;
	private String extChar27;
	private String extChar28;
	private String extChar29;
	private String extChar30;
	private String extChar31;
	private String extChar32;
	private String extChar33;
	private String extChar34;
	private String extChar35;
	private String extChar36;
	private String extChar37;
	private String extChar38;
	private String extChar39;
	private String extChar40;
	private String extChar41;
	private String extChar42;
	private String extChar43;
	private String extChar44;
	private String extChar45;
	/**
	 * The numeric slots are Integer, not int, so an unset slot is null rather than 0. Check for
	 * null before unboxing a value, such as the location in extNumber4 and extNumber5.
	 */
	private Integer extNumber1;
	private Integer extNumber2;
	private Integer extNumber3;
	private Integer extNumber4;
	private Integer extNumber5;
}
