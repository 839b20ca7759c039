/*
 * Data carrier that holds write-off detail lines, their invoices, a confirmation status, a group
 * id and a bill head together in one object; Lombok generates its accessors.
 */
package com.biz.eisp.account.vo;

import com.biz.eisp.account.entity.FeeBillHeadEntity;
import com.biz.eisp.account.entity.TtAccountDetailEntity;
import com.biz.eisp.account.entity.TtAccountInvoiceEntity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * @Description 核销明细票据 vo数据
 */
@Data
public class AccountDetailVo implements Serializable {
	// 核销明细
	private List<TtAccountDetailEntity> detailList;
	/**
	 * Invoice records that go with the detail lines above.
	 */
	private List<TtAccountInvoiceEntity> invoiceList;
	// 确认核销状态
	private String status;
	// 核销组id
	private String groupId;
	// 票据头
	private FeeBillHeadEntity feeBillHead;
}
