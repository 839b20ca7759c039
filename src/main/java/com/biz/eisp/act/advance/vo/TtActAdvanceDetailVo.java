package com.biz.eisp.act.advance.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Page and query object of an advance request line (tt_act_advance_detail); its fields are copied
 * onto TtActAdvanceDetailEntity by name.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TtActAdvanceDetailVo extends BaseVo implements Serializable {

	/**
	 * Fixed serialization id; keep it when adding fields. Renaming a field here drops it from the
	 * by-name copy onto the entity without any compile error.
	 */
	private static final long serialVersionUID = 1L;

	//预支申请code
	private String advanceCode;
	//预支明细code
	private String advanceDetailCode;
	//预支申请类别
	private String actSubclassCode;
	//预支申请类别名称
	private String actSubclassName;
	//客户编码
	private String customerCode;
	//客户名称
	private String customerName;
	//终端编码
	private String terminalCode;
	//终端名称
	private String terminalName;
	//申请金额
	private BigDecimal applyPrice;
	//支付方式
	private String payType;
	//预支金额
	private BigDecimal advancePrice;
	//预支理由
	private String advanceDesc;
	//单据编号
	private String voucherNo;
	//预支申请id
	private String advanceId;
	//活动编号
	private String actCode;
	//活动明细编码
	private String actDetailCode;
	//组织编码
	private String orgCode;
	//组织名称
	private String orgName;
	//临时uuid
	private String tempUuid;
	//状态
	private String enableStatus;
}
