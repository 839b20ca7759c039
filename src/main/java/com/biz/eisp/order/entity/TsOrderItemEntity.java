package com.biz.eisp.order.entity;

import com.biz.eisp.common.BaseTsEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 订单明细: one product line of an order.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "ts_order_item")
public class TsOrderItemEntity extends BaseTsEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Must match the header's orderSn; it is the only field linking a line to its order.
	 */
	private String orderSn;

	private String productCode;

	private String productName;

	/** Sale unit and quantity of the line, as the order form sends them. */
	private String unit;

	private Integer num;
}
