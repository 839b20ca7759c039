/*
 * A JPA entity for the tm_address table holding a customer's address, contact details, five
 * extension columns, audit fields and two status flags. The id comes from IdEntity, and this class
 * declares the remaining columns. Each getter carries a @Column with an explicit name, and the
 * setters only assign. Nothing here fills in the audit dates or the status values, so those hold
 * whatever callers set.
 */
package com.biz.eisp.mdm.customer.entity;

import com.biz.eisp.base.common.identity.IdEntity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Maps the class to the tm_address table, with the primary key inherited from IdEntity.
 */
@Entity
@Table(name="tm_address")
public class TmAddressEntity extends IdEntity implements Serializable{

	/**
	 * A fixed serial version, so serialized copies remain compatible until this value changes.
	 */
	private static final long serialVersionUID = 1L;
	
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
	
	/** 扩展1 */
	private String extChar1;
	
	/** 扩展2 */
	private String extChar2;
	
	/** 扩展3 */
	private String extChar3;
	
	/** 扩展4 */
	private String extChar4;
	
	/** 扩展5 */
	private String extChar5;
	
	/** 创建人 */
	private String createName;
	
	/** 创建时间 */
	private Date createDate;
	
	/** 更新人 */
	private String updateName;
	
	/** 更新时间 */
	private Date updateDate;
	
	/** 启用状态 */
	private String enableStatus;
	
	/** 默认地址状态 */
	private String defaultStatus;
	
	/** 客户id */
	private String customerId;
	
	/**
	 * Column mappings sit on the getters, each with an explicit column name, so renaming a field
	 * leaves the database column unchanged.
	 */
	@Column(name="company_code")	
	public String getCompanyCode() {
		return companyCode;
	}
	@Column(name="company_name")	
	public String getCompanyName() {
		return companyName;
	}
	@Column(name="provider_code")	
	public String getProviderCode() {
		return providerCode;
	}
	@Column(name="provider_name")	
	public String getProviderName() {
		return providerName;
	}
	@Column(name="province")	
	public String getProvince() {
		return province;
	}
	@Column(name="city")	
	public String getCity() {
		return city;
	}
	@Column(name="area")	
	public String getArea() {
		return area;
	}
	@Column(name="address")	
	public String getAddress() {
		return address;
	}
	@Column(name="link_person")	
	public String getLinkPerson() {
		return linkPerson;
	}
	@Column(name="link_phone")	
	public String getLinkPhone() {
		return linkPhone;
	}
	/**
	 * The five extension columns follow the pattern ext_char_N with N from 1 to 5, each mapped to
	 * the field with the same number.
	 */
	@Column(name="ext_char_1")	
	public String getExtChar1() {
		return extChar1;
	}
	@Column(name="ext_char_2")	
	public String getExtChar2() {
		return extChar2;
	}
	@Column(name="ext_char_3")	
	public String getExtChar3() {
		return extChar3;
	}
	@Column(name="ext_char_4")	
	public String getExtChar4() {
		return extChar4;
	}
	@Column(name="ext_char_5")	
	public String getExtChar5() {
		return extChar5;
	}
	@Column(name="create_name")	
	public String getCreateName() {
		return createName;
	}
	/**
	 * The creation and update dates are plain java.util.Date values, and nothing in this class
	 * sets them.
	 */
	@Column(name="create_date")	
	public Date getCreateDate() {
		return createDate;
	}
	@Column(name="update_name")	
	public String getUpdateName() {
		return updateName;
	}
	@Column(name="update_date")	
	public Date getUpdateDate() {
		return updateDate;
	}
	/**
	 * Stored as a string, and nothing here restricts which values the status may take.
	 */
	@Column(name="enable_status")	
	public String getEnableStatus() {
		return enableStatus;
	}
	/**
	 * Like the enable status, the default-address flag is a free string with no check in this
	 * class.
	 */
	@Column(name="default_status")	
	public String getDefaultStatus() {
		return defaultStatus;
	}
	/**
	 * The customer id is the only mapped column whose name is written in upper case.
	 */
	@Column(name="CUSTOMER_ID")
	public String getCustomerId() {
		return customerId;
	}
	/**
	 * The setters carry no annotations, so the mapping is read from the getters alone.
	 */
	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	public void setProviderCode(String providerCode) {
		this.providerCode = providerCode;
	}
	public void setProviderName(String providerName) {
		this.providerName = providerName;
	}
	public void setProvince(String province) {
		this.province = province;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public void setArea(String area) {
		this.area = area;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setLinkPerson(String linkPerson) {
		this.linkPerson = linkPerson;
	}
	public void setLinkPhone(String linkPhone) {
		this.linkPhone = linkPhone;
	}
	public void setExtChar1(String extChar1) {
		this.extChar1 = extChar1;
	}
	public void setExtChar2(String extChar2) {
		this.extChar2 = extChar2;
	}
	public void setExtChar3(String extChar3) {
		this.extChar3 = extChar3;
	}
	public void setExtChar4(String extChar4) {
		this.extChar4 = extChar4;
	}
	public void setExtChar5(String extChar5) {
		this.extChar5 = extChar5;
	}
	public void setCreateName(String createName) {
		this.createName = createName;
	}
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
	public void setUpdateName(String updateName) {
		this.updateName = updateName;
	}
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}
	public void setEnableStatus(String enableStatus) {
		this.enableStatus = enableStatus;
	}
	public void setDefaultStatus(String defaultStatus) {
		this.defaultStatus = defaultStatus;
	}
	/**
	 * Assigns the owning customer's id without checking that it refers to an existing customer.
	 */
	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}
}
