package com.biz.eisp.act.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 活动明细赠品: one gift line of an activity detail, linked by actDetailCode. Rows are parsed from
 * the detail's giftJson.
 */
@Table(name = "tt_act_detail_gift")
@ToString
@EqualsAndHashCode(callSuper = true)
@Data
public class TtActDetailGiftEntity extends BaseEntity implements Serializable {

	/**
	 * Kept fixed so serialized copies of gift rows stay readable when fields are added; change it
	 * only to break compatibility on purpose.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 活动明细编码
	 */
	private String actDetailCode;

	/**
	 * 赠品编码
	 */
	private String giftCode;

	/**
	 * 赠品名称
	 */
	private String giftName;

	/**
	 * 赠品标准价格
	 */
	private BigDecimal giftStandPrice;

	/**
	 * 赠品数量
	 */
	private BigDecimal giftNum;
}
