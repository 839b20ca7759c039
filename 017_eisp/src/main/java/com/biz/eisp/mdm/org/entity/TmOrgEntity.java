/*
 * Maps one organization record in table tm_org: its name, code, one-character type, description,
 * status fields, audit names and dates, and a block of spare text, number and date columns. All
 * column mappings sit on the getters, not on the fields. Records form a tree. tmOrg writes the
 * parent_id column, and tmOrgList is the reverse view of the same link, showing only children
 * whose enable_status is '009'. The isLeaf flag sits alongside the tree. For the Loggerable
 * contract, the entity gives a fixed business label and null log texts.
 */
package com.biz.eisp.mdm.org.entity;

import com.biz.eisp.base.common.identity.IdInitEntity;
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

/**
 * 组织基本信息
 * 
 */
@Entity
@Table(name = "tm_org")
public class TmOrgEntity extends IdInitEntity implements java.io.Serializable,
		Loggerable {
	private static final long serialVersionUID = 1L;

	private String orgName;// 组织名称
	private String orgDesc;// 组织描述
	private String orgCode;// 组织代码
	private String orgType;// 组织类型
	private String headString;// 首字符
 	private String subCode;//上级编码
 	private String codeRule;//编码规则
	/**
	 * Stored in enable_status, up to 5 characters; the child list below filters on this same
	 * column with the literal '009'.
	 */
	private String enableStatus;
	private Date createDate;// 创建日期
	private String createName;// 创建人名称
	private Date updateDate;// 更新日期
	private String updateName;// 更新人名称
	private String status;// 状态
	private String extChar1;// 扩展字符1
	private String extChar2;
	private String extChar3;
	private String extChar4;
	private String extChar5;
	private String extChar6;
	private String extChar7;
	private String extChar8;
	private String extChar9;// 扩展字符9
	private String extChar10;// 扩展字符10
	private String extChar11;// 扩展字符11
	private String extChar12;// 扩展字符12
	private String extChar13;// 扩展字符13
	private String extChar14;// 扩展字符14
	private String extChar15;// 扩展字符15
	private String extChar16;// 扩展字符16
	private String extChar17;// 扩展字符17
	private String extChar18;// 扩展字符18
	private String extChar19;// 扩展字符19
	private String extChar20;// 扩展字符20
	/**
	 * The spare numeric and date columns are wrapper types, so an unset value stays null in the
	 * database rather than becoming 0.
	 */
	private Integer extNumber1; // 扩展字段
	private Integer extNumber2;
	private Integer extNumber3;
   	private Date extDate1;// 时间1
   	private Date extDate2;// 时间2
   	/**
   	 * Integer rather than boolean, so it can be null; after an import, the event handler calls
   	 * tmOrgService.updateIsLeafColumn for the org table.
   	 */
   	private Integer isLeaf;//是否叶子节点
   	
    /**
     * Columns for spare texts 9 to 20 have no underscore before the digit (ext_char9), while 1 to
     * 8 do (ext_char_1); keep each exact name when editing or the getter maps to a column that
     * does not exist.
     */
    @Column(name = "ext_char9")
    public String getExtChar9()
    {
        return extChar9;
    }

    public void setExtChar9( String extChar9 )
    {
        this.extChar9 = extChar9;
    }
    
    @Column(name = "ext_char10")
    public String getExtChar10()
    {
        return extChar10;
    }

    public void setExtChar10( String extChar10 )
    {
        this.extChar10 = extChar10;
    }
    
    @Column(name = "ext_char11")
    public String getExtChar11()
    {
        return extChar11;
    }

    public void setExtChar11( String extChar11 )
    {
        this.extChar11 = extChar11;
    }
    
    @Column(name = "ext_char12")
    public String getExtChar12()
    {
        return extChar12;
    }

    public void setExtChar12( String extChar12 )
    {
        this.extChar12 = extChar12;
    }
    
    @Column(name = "ext_char13")
    public String getExtChar13()
    {
        return extChar13;
    }

    public void setExtChar13( String extChar13 )
    {
        this.extChar13 = extChar13;
    }
    
    @Column(name = "ext_char14")
    public String getExtChar14()
    {
        return extChar14;
    }

    public void setExtChar14( String extChar14 )
    {
        this.extChar14 = extChar14;
    }
    
    @Column(name = "ext_char15")
    public String getExtChar15()
    {
        return extChar15;
    }

    public void setExtChar15( String extChar15 )
    {
        this.extChar15 = extChar15;
    }
    
    @Column(name = "ext_char16")
    public String getExtChar16()
    {
        return extChar16;
    }

    public void setExtChar16( String extChar16 )
    {
        this.extChar16 = extChar16;
    }
    
    @Column(name = "ext_char17")
    public String getExtChar17()
    {
        return extChar17;
    }

    public void setExtChar17( String extChar17 )
    {
        this.extChar17 = extChar17;
    }
    
    @Column(name = "ext_char18")
    public String getExtChar18()
    {
        return extChar18;
    }

    public void setExtChar18( String extChar18 )
    {
        this.extChar18 = extChar18;
    }
    
    @Column(name = "ext_char19")
    public String getExtChar19()
    {
        return extChar19;
    }

    public void setExtChar19( String extChar19 )
    {
        this.extChar19 = extChar19;
    }
    
    @Column(name = "ext_char20")
    public String getExtChar20()
    {
        return extChar20;
    }

    public void setExtChar20( String extChar20 )
    {
        this.extChar20 = extChar20;
    }
    
	/**
	 * Declared non-null with a 50-character limit, so every saved organization must carry a name
	 * that fits.
	 */
	@Column(name = "org_name", nullable = false, length = 50)
	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	@Column(name = "org_desc", length = 100)
	public String getOrgDesc() {
		return orgDesc;
	}

	public void setOrgDesc(String orgDesc) {
		this.orgDesc = orgDesc;
	}

	/**
	 * The import handler rejects a code that already exists on a record whose enableStatus equals
	 * Globals.ZERO; this column itself has no unique constraint.
	 */
	@Column(name = "org_code", length = 30)
	public String getOrgCode() {
		return orgCode;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	/**
	 * Length 1, so the type code is a single character.
	 */
	@Column(name = "org_type", length = 1)
	public String getOrgType() {
		return orgType;
	}

	public void setOrgType(String orgType) {
		this.orgType = orgType;
	}

	/**
	 * No length is given, so the provider's default string length applies here.
	 */
	@Column(name = "status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}



	@Column(name = "create_date", nullable = true)
	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	@Column(name = "create_name", nullable = true, length = 30)
	public String getCreateName() {
		return createName;
	}

	public void setCreateName(String createName) {
		this.createName = createName;
	}

	@Column(name = "update_date", nullable = true)
	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	@Column(name = "update_name", nullable = true, length = 30)
	public String getUpdateName() {
		return updateName;
	}

	public void setUpdateName(String updateName) {
		this.updateName = updateName;
	}

	/**
	 * Column name is "headstring" with no underscore, unlike the other multi-word columns.
	 */
	@Column(name = "headstring", nullable = true, length = 50)
	public String getHeadString() {
		return headString;
	}

	public void setHeadString(String headString) {
		this.headString = headString;
	}

	@Column(name = "enable_status", nullable = true, length = 5)
	public String getEnableStatus() {
		return enableStatus;
	}

	public void setEnableStatus(String enableStatus) {
		this.enableStatus = enableStatus;
	}

	/**
	 * Spare texts 1 to 8 use ext_char_N with an underscore; their setters come later in the class.
	 */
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

	@Column(name = "ext_char_6")
	public String getExtChar6() {
		return extChar6;
	}

	@Column(name = "ext_char_7")
	public String getExtChar7() {
		return extChar7;
	}

	@Column(name = "ext_char_8")
	public String getExtChar8() {
		return extChar8;
	}
	/**
	 * Spare numbers follow the underscored ext_number_N pattern.
	 */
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
	@Column(name = "ext_date_1")
	public Date getExtDate1() {
		return extDate1;
	}
	/**
	 * The setter follows directly; the setters for extDate1 and the spare texts and numbers are
	 * grouped after this block.
	 */
	@Column(name = "is_leaf")
	public Integer getIsLeaf() {
		return isLeaf;
	}
	public void setIsLeaf(Integer isLeaf) {
		this.isLeaf = isLeaf;
	}
	public void setExtDate1(Date extDate1) {
		this.extDate1 = extDate1;
	}
	@Column(name = "ext_date_2")
	public Date getExtDate2() {
		return extDate2;
	}
	public void setExtDate2(Date extDate2) {
		this.extDate2 = extDate2;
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

	public void setExtChar6(String extChar6) {
		this.extChar6 = extChar6;
	}

	public void setExtChar7(String extChar7) {
		this.extChar7 = extChar7;
	}

	public void setExtChar8(String extChar8) {
		this.extChar8 = extChar8;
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

	
	/**
	 * Plain string column; no relation to another org row is mapped through it.
	 */
	@Column(name = "sub_code")
	public String getSubCode() {
		return subCode;
	}

	public void setSubCode(String subCode) {
		this.subCode = subCode;
	}


	/**
	 * 上级组织
	 */
	private TmOrgEntity tmOrg;

	/**
	 * 下级组织
	 */
	private List<TmOrgEntity> tmOrgList = new ArrayList<TmOrgEntity>();

	/**
	 * Owning side of the parent link: the parent_id value comes from this property, so setting
	 * tmOrg is what saves the relation. Because it is lazy, the parent is loaded only when first
	 * accessed, which needs an open session.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "parent_id")
	public TmOrgEntity getTmOrg() {
		return tmOrg;
	}

	public void setTmOrg(TmOrgEntity tmOrg) {
		this.tmOrg = tmOrg;
	}

	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY, mappedBy = "tmOrg")
	@Where(clause="enable_status='009'")
	@JsonIgnore
	public List<TmOrgEntity> getTmOrgList() {
		return tmOrgList;
	}

	public void setTmOrgList(List<TmOrgEntity> tmOrgList) {
		this.tmOrgList = tmOrgList;
	}

	/**
	 * Fixed label naming this business object for the logging contract.
	 */
	@Override
	public String businessDesc() {
		return "组织基本信息";
	}

	/**
	 * Returns null on every call, so no text is supplied when an organization is added.
	 */
	@Override
	public String addLogContent() {
		return null;
	}

	/**
	 * Ignores modifyFieldList and returns null, so no change text is built from the modified
	 * fields.
	 */
	@Override
	public String updateLogContent(List<ModifyObject> modifyFieldList) {
		return null;
	}
	/**
	 * Stored in code_rule with the default length.
	 */
	@Column(name = "code_rule")
	public String getCodeRule() {
		return codeRule;
	}

	public void setCodeRule(String codeRule) {
		this.codeRule = codeRule;
	}

}
