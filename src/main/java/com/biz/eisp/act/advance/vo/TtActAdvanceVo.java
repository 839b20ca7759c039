package com.biz.eisp.act.advance.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Page and query object of an advance request header (tt_act_advance); its fields are copied onto
 * TtActAdvanceEntity by name.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TtActAdvanceVo extends BaseVo implements Serializable {

	/**
	 * Fixed serialization id; keep it when adding fields. Renaming a field breaks the by-name copy
	 * onto the entity without any compile error.
	 */
	private static final long serialVersionUID = 1L;

	//状态
	private String enableStatus;
	//BPM状态
	private String bpmStatus;
	//预支code
	private String advanceCode;
	//活动code
	private String actCode;
	//活动名称
	private String actName;
	//申请金额
	private BigDecimal applyPrice;
	//预支金额
	private BigDecimal advancePrice;
	//临时uuid，关联明细
	private String tempUuid;
	//流程key
	private String processKey;
	//扩展字段
	private String extChar1;
	/**
	 * extChar2 to extChar5 are further extension fields under the same note as extChar1.
	 */
	private String extChar2;
	private String extChar3;
	private String extChar4;
	private String extChar5;
	//备注
	private String remarks;
	//页面编辑过的明细行，JSON数组
	private String updatedJsonData;
}
