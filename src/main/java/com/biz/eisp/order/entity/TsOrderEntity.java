package com.biz.eisp.order.entity;

import com.biz.eisp.common.BaseTsEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 订单: an order taken at a client during a visit.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "ts_order")
public class TsOrderEntity extends BaseTsEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * orderSn ties the header to its lines; every TsOrderItemEntity with the same orderSn belongs
	 * to this order.
	 */
	private String orderSn;

	private String orderNum;

	private String orderDate;

	private String enableStatus;

	/** The store the order is taken at, and the order's remarks (as TsOrderVo sends them). */
	private String terminalCode;

	private String terminalName;

	private String remarks;
}
