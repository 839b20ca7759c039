/*
 * Maps one row of tm_terminal to a persistent bean. The row holds the terminal's codes, type and
 * channel, its region at three levels as name and code pairs, and a contact. It also holds its org
 * and business area as plain id strings, five extension texts, an enable status and audit names
 * and dates. The id comes from IdEntity, and each other column is bound by the @Column on its
 * getter. TmTerminalVoToTmTerminalEntity fills it by copying a vo's non-null properties onto it,
 * then reads terminalCode and terminalName back out for the business-group detail row it queues.
 */
package com.biz.eisp.mdm.terminal.entity;

import com.biz.eisp.base.common.identity.IdEntity;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Terminal (store) of the older line, table tm_terminal.
 */
@Entity
@Table(name = "tm_terminal")
public class TmTerminalEntity extends IdEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * After the vo copy, TmTerminalVoToTmTerminalEntity uses whatever this holds as the detail
	 * code of the business-group row it adds, so a null here gives that row a null detail code.
	 */
	private String terminalCode;
	/**
	 * A second code kept beside terminalCode, in its own column; nothing in this class ties the
	 * two together or checks either for uniqueness.
	 */
	private String erpCode;
	private String terminalName;
	private String terminalType;
	private String channelType;
	private String cooperative;
	/**
	 * Province, city and area are each stored twice, as a name and a code in separate columns;
	 * setting one does not touch its partner, so callers must change both to keep them in step.
	 */
	private String province;
	private String provinceCode;
	private String city;
	private String cityCode;
	private String area;
	private String areaCode;
	private String address;
	private String linkman;
	private String linkmanPhone;
	/**
	 * Plain id strings rather than mapped relations, so loading a terminal runs no join and an id
	 * that matches no org or business area is not caught here.
	 */
	private String orgId;
	private String businessAreaId;
	private String createName;
	private String updateName;
	/**
	 * Five spare text columns whose meaning this class does not fix.
	 */
	private String extChar1;
	private String extChar2;
	private String extChar3;
	private String extChar4;
	private String extChar5;
	/**
	 * An Integer here, while TmUserEntity keeps its enable status as a String, so code comparing
	 * the two must convert one side.
	 */
	private Integer enableStatus;
	private Date createDate;
	private Date updateDate;

	@Column(name = "terminal_code")
	public String getTerminalCode() {
		return terminalCode;
	}

	public void setTerminalCode(String terminalCode) {
		this.terminalCode = terminalCode;
	}

	@Column(name = "erp_code")
	public String getErpCode() {
		return erpCode;
	}

	public void setErpCode(String erpCode) {
		this.erpCode = erpCode;
	}

	@Column(name = "terminal_name")
	public String getTerminalName() {
		return terminalName;
	}

	public void setTerminalName(String terminalName) {
		this.terminalName = terminalName;
	}

	@Column(name = "terminal_type")
	public String getTerminalType() {
		return terminalType;
	}

	public void setTerminalType(String terminalType) {
		this.terminalType = terminalType;
	}

	@Column(name = "channel_type")
	public String getChannelType() {
		return channelType;
	}

	public void setChannelType(String channelType) {
		this.channelType = channelType;
	}

	@Column(name = "cooperative")
	public String getCooperative() {
		return cooperative;
	}

	public void setCooperative(String cooperative) {
		this.cooperative = cooperative;
	}

	@Column(name = "province")
	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	@Column(name = "province_code")
	public String getProvinceCode() {
		return provinceCode;
	}

	public void setProvinceCode(String provinceCode) {
		this.provinceCode = provinceCode;
	}

	@Column(name = "city")
	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	@Column(name = "city_code")
	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	@Column(name = "area")
	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	@Column(name = "area_code")
	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	@Column(name = "address")
	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	@Column(name = "linkman")
	public String getLinkman() {
		return linkman;
	}

	public void setLinkman(String linkman) {
		this.linkman = linkman;
	}

	@Column(name = "linkman_phone")
	public String getLinkmanPhone() {
		return linkmanPhone;
	}

	public void setLinkmanPhone(String linkmanPhone) {
		this.linkmanPhone = linkmanPhone;
	}

	@Column(name = "org_id")
	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	@Column(name = "business_area_id")
	public String getBusinessAreaId() {
		return businessAreaId;
	}

	public void setBusinessAreaId(String businessAreaId) {
		this.businessAreaId = businessAreaId;
	}

	@Column(name = "create_name")
	public String getCreateName() {
		return createName;
	}

	public void setCreateName(String createName) {
		this.createName = createName;
	}

	@Column(name = "update_name")
	public String getUpdateName() {
		return updateName;
	}

	public void setUpdateName(String updateName) {
		this.updateName = updateName;
	}

	@Column(name = "ext_char1")
	public String getExtChar1() {
		return extChar1;
	}

	public void setExtChar1(String extChar1) {
		this.extChar1 = extChar1;
	}

	@Column(name = "ext_char2")
	public String getExtChar2() {
		return extChar2;
	}

	public void setExtChar2(String extChar2) {
		this.extChar2 = extChar2;
	}

	@Column(name = "ext_char3")
	public String getExtChar3() {
		return extChar3;
	}

	public void setExtChar3(String extChar3) {
		this.extChar3 = extChar3;
	}

	@Column(name = "ext_char4")
	public String getExtChar4() {
		return extChar4;
	}

	public void setExtChar4(String extChar4) {
		this.extChar4 = extChar4;
	}

	@Column(name = "ext_char5")
	public String getExtChar5() {
		return extChar5;
	}

	public void setExtChar5(String extChar5) {
		this.extChar5 = extChar5;
	}

	@Column(name = "enable_status")
	public Integer getEnableStatus() {
		return enableStatus;
	}

	public void setEnableStatus(Integer enableStatus) {
		this.enableStatus = enableStatus;
	}

	@Column(name = "create_date")
	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	@Column(name = "update_date")
	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

}
