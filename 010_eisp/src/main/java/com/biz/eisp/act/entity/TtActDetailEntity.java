/*
 * Holds one row of the tt_act_detail table: a single line of an activity application, linking an
 * activity code to a company, customer, terminal, product and gift, with prices, quantities,
 * amounts and audit values. Lombok generates the getters, setters and toString. Equality and hash
 * code cover every field here, including the gifts list, plus the fields inherited from
 * BaseEntity. Gift data is held twice: as the giftJson string column and as the transient gifts
 * list.
 */
package com.biz.eisp.act.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 活动明细实体类
 */
@Table(name = "tt_act_detail")
@ToString
@EqualsAndHashCode(callSuper = true)
@Data
public class TtActDetailEntity extends BaseEntity implements Serializable {

	/**
	 * 有效状态
	 */
	private String enableStatus;

	/**
	 * Code of the applying company, held next to orgName.
	 */
	private String orgCode;

	/**
	 * 申请公司
	 */
	private String orgName;

	/**
	 * 活动申报code
	 */
	private String actCode;

	/**
	 * 活动类型
	 */
	private String actType;

	/**
	 * 活动明细类型
	 */
	private String actDetailType;

	/**
	 * 活动申报类：目的
	 */
	private String actDetailCode;

	/**
	 * 活动子目的
	 */
	private String actSubclassCode;

	/**
	 * 活动分类
	 */
	private String categoriesCode;
	
	/**
	 * 活动分类
	 */
	private String categoriesName;

	/**
	 * 活动子目的
	 */
	private String actSubclassName;

	/**
	 * 终端客户
	 */
	private String customerCode;
	
	/**
	 * 终端客户
	 */
	private String customerName;

	/**
	 * 终端code
	 */
	private String terminalCode;
	
	/**
	 * 终端名称
	 */
	private String terminalName;

	/**
	 * 产品code
	 */
	private String productCode;
	
	/**
	 * 产品名称
	 */
	private String productName;

	/**
	 * 标准价
	 */
	private BigDecimal standPrice;

	/**
	 * 申请价
	 */
	private BigDecimal applyPrice;

	/**
	 * 差价
	 */
	private BigDecimal diffPrice;

	/**
	 * 产品数量
	 */
	private Integer productNum;
	
	/**
	 * 赠品code
	 */
	private String giftCode;
	
	/**
	 * 赠品名称
	 */
	private String giftName;
	
	/**
	 * 赠品标准价
	 */
	private BigDecimal giftStandPrice;
	
	/**
	 * 赠品数量
	 */
	private Integer giftNum;

	/**
	 * 预计销售量
	 */
	private Integer forecastSalesNum;

	/**
	 * 预计销售额
	 */
	private BigDecimal forecastSalesAmount;

	/**
	 * 台数
	 */
	private String num;

	/**
	 * 金额
	 */
	private BigDecimal amount;

	/**
	 * 活动支付方式
	 */
	private String payType;

	/**
	 * 明细币种
	 */
	private String currencyTypes;

	/**
	 * 指标客户销售额
	 */
	private BigDecimal fsalesAmountCustomer;

	/**
	 * 指标终端销售额
	 */
	private BigDecimal fsalesAmountTerminal;

	/**
	 * 规模
	 */
	private String scale;

	/**
	 * 物料编号
	 */
	private String matnr;

	/**
	 * 物料描述
	 */
	private String maktx;

	/**
	 * Kept as BigDecimal like the other money fields, so sums and differences avoid binary
	 * floating-point rounding.
	 */
	private BigDecimal price;

	private String unit;

	/**
	 * Held as text rather than a number, so any arithmetic on it must parse it first.
	 */
	private String miniPack;

	/**
	 * Text status, kept apart from the numeric auditAmount below.
	 */
	private String auditStatus;

	/**
	 * 审批金额
	 */
	private BigDecimal auditAmount;

	/**
	 * Plain string with no generation or constraint in this class; callers must fill it.
	 */
	private String tempUuid;
	
	/**
	 * extChar1 to extChar10 are generic string columns whose meaning this class does not fix.
	 */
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
    
	/**
	 * 活动公司code
	 */
	private String companyCode;
    
	/**
	 * 价格类型
	 */
	private String priceType;
    
	/**
	 * 价格组
	 */
	private String priceGroup;
	
	/**
	 * 备注
	 */
	private String remarks;
	
	/**
	 * 产品共享
	 */
	private String needShare;
	
	/**
	 * 状态
	 */
	private String needStatus;
	
	/**
	 * 产品政策code
	 */
	private String productPolicyCode;
	
	/**
	 * 产品政策名称
	 */
	private String productPolicyName;
	
	/**
	 * 赠品成本价
	 */
	private String giftCostPrice;
	
	/**
	 * 赠品json
	 */
	private String giftJson;
	
	/**
	 * 赠品列表，不持久化
	 */
	@Transient
	List<TtActDetailGiftEntity> gifts;
}
