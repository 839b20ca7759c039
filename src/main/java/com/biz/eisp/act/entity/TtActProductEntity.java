package com.biz.eisp.act.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 活动分摊产品: one product row of an activity, linked to the header by actCode and, for project
 * activities, grouped by categoriesCode.
 */
@Table(name = "tt_act_product")
@ToString
@EqualsAndHashCode(callSuper = true)
@Data
public class TtActProductEntity extends BaseEntity implements Serializable {

	/**
	 * Kept fixed so serialized copies of product rows stay readable when fields are added; change
	 * it only to break compatibility on purpose.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 状态
	 */
	private String enableStatus;

	/**
	 * 活动编码
	 */
	private String actCode;

	/**
	 * 活动大类编码
	 */
	private String categoriesCode;

	/**
	 * 产品编码
	 */
	private String productCode;

	/**
	 * 产品名称
	 */
	private String productName;
}
