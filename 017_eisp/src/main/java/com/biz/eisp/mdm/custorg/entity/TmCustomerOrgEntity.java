/*
 * Maps one row of tm_customer_org, a customer organization, with the mapping annotations placed on
 * the getters. Rows form a tree: getTmCustOrg is the lazily loaded parent through parent_id, and
 * getTmCustOrgs is the inverse child list, which holds only children whose enable_status is '009'.
 * setTmCustOrg stops an organization from being made its own parent. Through Loggerable it gives
 * the CRUD log a fixed business label.
 */
package com.biz.eisp.mdm.custorg.entity;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.identity.IdEntity;
import com.biz.eisp.log.curd.Loggerable;
import com.biz.eisp.log.curd.ModifyObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.hibernate.annotations.Where;

@Entity
@Table(name = "tm_customer_org")
public class TmCustomerOrgEntity extends IdEntity implements Serializable, Loggerable {

	private static final long serialVersionUID = 1L;

	/* 创建人名称 */
	private String createName;
	/* 创建日期 */
	private Date createDate;
	/* 更新日期 */
	private Date updateDate;
	/* 更新人名称 */
	private String updateName;
	/* 客户组织编号 */
	private String custOrgCode;
	/* 客户组织名称 */
	private String customerOrgName;
	/* 字头 */
	private String headString;
	/* 客户组织描述 */
	private String custOrgDesc;
	/* 客户组织类型 */
	private String custOrgType;
	/* 客户组织级别 */
	private Integer custOrgLevel;
	/* 是否启用（009启用） */
	private String enableStatus;
	/* 岗位ID */
	private String positionId;

	/**
	 * Free extension columns ext_char_1..5 and ext_number_1..3; this class stores them as given
	 * and applies no rules to them.
	 */
	private String extChar1;
	private String extChar2;
	private String extChar3;
	private String extChar4;
	private String extChar5;
	private Integer extNumber1;
	private Integer extNumber2;
	private Integer extNumber3;
	/**
	 * Stored as given in is_leaf; nothing in this class derives it from tmCustOrgs, so whoever
	 * adds or removes children must keep it in step.
	 */
	private Integer isLeaf;

	/* 父客户组织 */
	private TmCustomerOrgEntity tmCustOrg;
	/**
	 * Starts as an empty list, so a new, unsaved organization returns a non-null child list; a
	 * loaded entity may get the persistence provider's own lazy collection through the setter
	 * instead.
	 */
	private List<TmCustomerOrgEntity> tmCustOrgs = new ArrayList<TmCustomerOrgEntity>();


	@Column(name = "position_id")
    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

	/**
	 * create_name and create_date are declared non-null, and this class never fills them, so the
	 * caller must set both before the row is inserted.
	 */
	@Column(name = "create_name", nullable = false)
	public String getCreateName() {
		return createName;
	}

	public void setCreateName(String createName) {
		this.createName = createName;
	}

	@Column(name = "create_date", nullable = false)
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

	@Column(name = "update_name")
	public String getUpdateName() {
		return updateName;
	}

	public void setUpdateName(String updateName) {
		this.updateName = updateName;
	}

	/**
	 * Code and name are both declared unique, so a schema built from this mapping rejects a second
	 * organization with the same code or the same name.
	 */
	@Column(name = "cust_org_code", nullable = false, unique=true)
	public String getCustOrgCode() {
		return custOrgCode;
	}

	public void setCustOrgCode(String custOrgCode) {
		this.custOrgCode = custOrgCode;
	}

	@Column(name = "cust_org_name", nullable = false, unique=true)
	public String getCustomerOrgName() {
		return customerOrgName;
	}

	public void setCustomerOrgName(String customerOrgName) {
		this.customerOrgName = customerOrgName;
	}

	@Column(name = "headstring")
	public String getHeadString() {
		return headString;
	}

	public void setHeadString(String headString) {
		this.headString = headString;
	}

	@Column(name = "cust_org_desc")
	public String getCustOrgDesc() {
		return custOrgDesc;
	}

	public void setCustOrgDesc(String custOrgDesc) {
		this.custOrgDesc = custOrgDesc;
	}

	@Column(name = "cust_org_type")
	public String getCustOrgType() {
		return custOrgType;
	}

	public void setCustOrgType(String custOrgType) {
		this.custOrgType = custOrgType;
	}

	/**
	 * Level is declared non-null, unlike type and description, so it must be set before saving.
	 */
	@Column(name = "cust_org_level", nullable = false)
	public Integer getCustOrgLevel() {
		return custOrgLevel;
	}

	public void setCustOrgLevel(Integer custOrgLevel) {
		this.custOrgLevel = custOrgLevel;
	}

	/**
	 * Nullable here, but only the value '009' lets a row appear in its parent's getTmCustOrgs
	 * list.
	 */
	@Column(name = "enable_status", nullable = true)
	public String getEnableStatus() {
		return enableStatus;
	}

	public void setEnableStatus(String enableStatus) {
		this.enableStatus = enableStatus;
	}

	@ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "parent_id")
    @JsonIgnore
	public TmCustomerOrgEntity getTmCustOrg() {
		return tmCustOrg;
	}

	/**
	 * A null parent is accepted and makes this organization a root. Otherwise the parent's id is
	 * compared with this entity's id; only a match is rejected.
	 */
	public void setTmCustOrg(TmCustomerOrgEntity tmCustOrg) {
	    if(tmCustOrg != null){
		      // Example: with this.id "A", a parent whose id is "A" throws BusinessException,
		      // while a parent with id "B" is assigned.
		      if(tmCustOrg.getId().equals(this.id)){
		        throw new BusinessException("上级客户组织不能选择当前组织");
		      }
	    }
	    
		this.tmCustOrg = tmCustOrg;
	}

	@OneToMany(cascade={CascadeType.ALL},fetch=FetchType.LAZY,mappedBy="tmCustOrg")
	@Where(clause="enable_status='009'")
	@JsonIgnore
	public List<TmCustomerOrgEntity> getTmCustOrgs() {
		return tmCustOrgs;
	}

	public void setTmCustOrgs(List<TmCustomerOrgEntity> tmCustOrgs) {
		this.tmCustOrgs = tmCustOrgs;
	}
	
	@Column(name = "ext_char_1")
	public String getExtChar1() {
		return extChar1;
	}

	@Column(name = "ext_char_2")
	public String getExtChar2() {
		return extChar2;
	}

	@Column(name = "ext_char_3")
	public String getExtChar3() {
		return extChar3;
	}

	@Column(name = "ext_char_4")
	public String getExtChar4() {
		return extChar4;
	}

	@Column(name = "ext_char_5")
	public String getExtChar5() {
		return extChar5;
	}

	@Column(name = "ext_number_1")
	public Integer getExtNumber1() {
		return extNumber1;
	}

	@Column(name = "ext_number_2")
	public Integer getExtNumber2() {
		return extNumber2;
	}

	@Column(name = "ext_number_3")
	public Integer getExtNumber3() {
		return extNumber3;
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

	public void setExtNumber1(Integer extNumber1) {
		this.extNumber1 = extNumber1;
	}

	public void setExtNumber2(Integer extNumber2) {
		this.extNumber2 = extNumber2;
	}

	public void setExtNumber3(Integer extNumber3) {
		this.extNumber3 = extNumber3;
	}

	@Column(name = "is_leaf")
	public Integer getIsLeaf() {
		return isLeaf;
	}

	public void setIsLeaf(Integer isLeaf) {
		this.isLeaf = isLeaf;
	}

	/**
	 * Fixed label naming this record type in CRUD log entries.
	 */
	@Override
	public String businessDesc() {

		return "客户组织基本信息";
	}

	@Override
	public String addLogContent() {
		return null;
	}

	@Override
	public String updateLogContent(List<ModifyObject> modifyFieldList) {
		return null;
	}
}
