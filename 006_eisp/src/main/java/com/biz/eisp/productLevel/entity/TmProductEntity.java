/*
 * Maps a row of the tm_product table: a product category with code, level, four attributes, audit
 * fields, extension columns and a parent link. Lombok generates accessors and an equality that
 * includes the base entity's fields. Transient fields carry a related product, a child list, a
 * budget code, the parent code and a query level, none of them persisted.
 */
package com.biz.eisp.productLevel.entity;

import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.glob.entity.BaseIdEntity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The explicit getParentIdDef below replaces the getter Lombok would generate for that field.
 */
@Data
@EqualsAndHashCode(callSuper=true)
@Table(name = "tm_product")
public class TmProductEntity extends BaseIdEntity implements Serializable{

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 产品种类名
	 */
	private String productName;

	/**
	 * 产品种类code
	 */
	private String productCode;

	/**
	 * 种类级别
	 */
	private String productLevel;

	/**
	 * 产品种类属性1
	 */
	private String productAttribute1;

	/**
	 * 产品种类属性2
	 */
	private String productAttribute2;

	/**
	 * 产品种类属性3
	 */
	private String productAttribute3;

	/**
	 * 产品种类属性4
	 */
	private String productAttribute4;

	/**
	 * 备注
	 */
	private String remark;

	/**
	 * 创建时间
	 */
	private Date createDate;

	/**
	 * 创建人
	 */
	private String createName;

	/**
	 * 编辑时间
	 */
	private Date updateDate;

	/**
	 * 编辑人
	 */
	private String updateName;

	/**
	 * 有效状态
	 */
	private String enableStatus;


	/** 是否为末级 **/
	private Integer isLeaf;
	
	//本对象关联的对象
	@Transient
	private TmProductEntity product;
	
	/**
	 * Transient, so a list attached here is never written to the table.
	 */
	@Transient
	private List<TmProductEntity> tmProductList;
	@Transient
	private String budgetCode;


	/** 父级id **/
	@Column(name = "parent_id")
	private String parentId;
	/** 父级id的默认值 **/
	private @Transient String parentIdDef = "1";
	/** 父级产品类型code **/
	private @Transient String parentProductCode;

	private String costRate;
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

	/** 搜索条件为单层级或全部级 **/
	@Transient
	private String queryProductLevel;

	/**
	 * Ignores the parentIdDef field entirely, so its setter has no effect on this result; for
	 * example, a null or empty parentId gives "1", and a parentId of "A7" gives "A7".
	 */
	public String getParentIdDef() {
		if (StringUtil.isEmpty(parentId)) {
			return "1";
		} else {
			return parentId;
		}
	}

	
}
