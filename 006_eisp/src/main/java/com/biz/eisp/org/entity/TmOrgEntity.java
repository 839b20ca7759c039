/*
 * Holds one organization row from table tm_org as a JPA-annotated bean; Lombok @Data generates
 * getters, setters, equals, hashCode and toString from every field, the transient ones included.
 * Rows link upward through parentId, while state and tmOrgList exist only in memory for building
 * or showing a tree.
 */
package com.biz.eisp.org.entity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;

/**   
 * @Title: Entity
 * @Description: 组织机构
 * 
 */
@Table(name = "tm_org")
@Data
public class TmOrgEntity implements java.io.Serializable {
	/**
	 * Fixed at 1 so serialized instances stay compatible while the field set is unchanged.
	 */
	private static final long serialVersionUID = 1L;
	
	/**主键*/
	@Id
	private String id;
	/**组织机构名*/
	private String orgName;
	/**描述*/
	private String orgDesc;
	/**编码*/
	private String orgCode;
	/**组织类型*/
	private String orgType;
	/**头字符串*/
	@Column(name = "headstring")
	private String headString;
	
	/**截取的字符串*/
	private String subCode;

	/**启用状态*/
	private String enableStatus;
	
	/**创建时间*/
	private Date createDate;
	/**创建人*/
	private String createName;
	/**更新时间*/
	private Date updateDate;
	/**编码规则*/
	private String codeRule;
	/**更新人*/
	private String updateName;
	/**状态*/
	private String status;
	/**parentId*/
	private String parentId;
	
	/**
	 * Spare text columns; the first eight column names put an underscore before the digit
	 * (EXT_CHAR_8) and the rest do not (EXT_CHAR9), so each new mapping must match the table's
	 * name exactly.
	 */
	@Column(name="EXT_CHAR_1")
	private String extChar1;
	@Column(name="EXT_CHAR_2")
	private String extChar2;
	@Column(name="EXT_CHAR_3")
	private String extChar3;
	@Column(name="EXT_CHAR_4")
	private String extChar4;
	@Column(name="EXT_CHAR_5")
	private String extChar5;
	@Column(name="EXT_CHAR_6")
	private String extChar6;
	@Column(name="EXT_CHAR_7")
	private String extChar7;
	@Column(name="EXT_CHAR_8")
	private String extChar8;
	@Column(name="EXT_CHAR9")
	private String extChar9;
	@Column(name="EXT_CHAR10")
	private String extChar10;
	@Column(name="EXT_CHAR11")
	private String extChar11;
	@Column(name="EXT_CHAR12")
	private String extChar12;
	@Column(name="EXT_CHAR13")
	private String extChar13;
	@Column(name="EXT_CHAR14")
	private String extChar14;
	@Column(name="EXT_CHAR15")
	private String extChar15;
	@Column(name="EXT_CHAR16")
	private String extChar16;
	@Column(name="EXT_CHAR17")
	private String extChar17;
	@Column(name="EXT_CHAR18")
	private String extChar18;
	@Column(name="EXT_CHAR19")
	private String extChar19;
	@Column(name="EXT_CHAR20")
	private String extChar20;
	/**
	 * Spare integer columns, boxed so a database null stays null instead of becoming 0.
	 */
	@Column(name="EXT_NUMBER_1")
	private Integer extNumber1;
	@Column(name="EXT_NUMBER_2")
	private Integer extNumber2;
	@Column(name="EXT_NUMBER_3")
	private Integer extNumber3;
	@Column(name="EXT_DATE_1")
	private Date extDate1;
	@Column(name="EXT_DATE_2")
	private Date extDate2;
	private Integer isLeaf;
	/**
	 * Not mapped to any column, so it is never read from or written to tm_org.
	 */
	@Transient
	private String state;
	
	/**
	 * Also unmapped; starts as an empty list, so callers can add children without a null check
	 * unless the setter replaces it.
	 */
	@Transient
	private List<TmOrgEntity> tmOrgList = new ArrayList<TmOrgEntity>();

}
