/*
 * Maps rows of table tm_r_term_cust_pos_bg, each linking a terminal, a customer, a position and a
 * business group, with creator, source, remark and four spare text columns. All values are held as
 * strings.
 */
package com.biz.eisp.terminal;

import com.biz.eisp.base.IdEntity;
import lombok.Data;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * Lombok generates accessors, equals, hashCode and toString from these fields. Only the extension
 * fields set explicit column names; the rest use the persistence provider's default naming.
 */
@Data
@Table(name = "tm_r_term_cust_pos_bg")
public class TmRTermCustPosBGEntity extends IdEntity {
	
    /**
	 * 门店编码
	 */
	private String terminalId;
	/**
	 * 客户编码
	 */
	private String customerId;
	/**
	 * 组织架构id
	 */
	private String positionId;
	/**
	 * 业务集团编码
	 */
	private String businessGroup;
	/**
	 * 创建日期
	 */
	private String createDate;
	/**
	 * 创建人
	 */
	private String createName;
	/**
	 * 机构代码
	 */
	private String orgId;
	/**
	 * 引入来源
	 */
	private String deliver;
	/**
	 * 备注
	 */
	private String remark;
	/**
	 * 扩展字段1
	 */
	@Column(name = "EXT_CHAR_1")
	private String extChar1;
	/**
	 * 扩展字段2
	 */
	@Column(name = "EXT_CHAR_2")
	private String extChar2;
	/**
	 * 扩展字段3
	 */
	@Column(name = "EXT_CHAR_3")
	private String extChar3;
	/**
	 * 扩展字段4
	 */
	@Column(name = "EXT_CHAR_4")
	private String extChar4;
	
}
