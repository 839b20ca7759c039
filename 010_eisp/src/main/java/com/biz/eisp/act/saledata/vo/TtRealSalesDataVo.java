package com.biz.eisp.act.saledata.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Lombok generates getters, setters, toString and equals/hashCode; callSuper makes equality also
 * compare the BaseVo fields, so two rows with identical sales fields but different inherited
 * values are unequal. Year, month and dates are kept as strings, so comparisons and sorting on
 * them are textual.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TtRealSalesDataVo extends BaseVo implements Serializable {
    
    //有效标识
    private String enableStatus;
    
	//单号
	private String orderSn;
	//年
	private String rsYear;
	//月
	private String rsMonth;
	//客户代码
	private String customerCode;
	//客户名
	private String customerName;
	//终端代码
	private String terminalCode;
	//终端名
	private String terminalName;
	//产品代码
	private String productCode;
	//产品名
	private String productName;
	//数量
	private Integer num;
	//单价
	private BigDecimal price;
	//金额
	private BigDecimal totalAmount;
	//时间
	private String orderDate;
	//活动编号
	private String actCode;
	//活动名
	private String actName;
	//活动周起
	private String beginDate;
	//活动周止
	private String endDate;
	//活动周
	private String actTime;
	//活动数量
	private Integer actNum;
	//活动价格
	private BigDecimal actPrice;
	/** 扩展字段1 */
	private String extChar1;
	/** 扩展字段2 */
	private String extChar2;
	/** 扩展字段3 */
	private String extChar3;
	/** 扩展字段4 */
	private String extChar4;
	/** 扩展字段5 */
	private String extChar5;

}
