package com.biz.eisp.pay.policy.entity;

import com.biz.eisp.tk.utils.UUIdGenId;

import java.io.Serializable;

import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import tk.mybatis.mapper.annotation.KeySql;

/**产品政策条件及结果表*/
@Data
@Table(name="PAY_PRODUCT_POLICY_FORMULA", schema="")
public class PayProductPolicyFormulaEntity implements Serializable {
	/**id*/
    @Id
    @KeySql(genId=UUIdGenId.class)
	private String id;
	/**创建人*/
	private String createName;
	/**创建时间*/
	private String createDate;
	/**公式*/
	private String formulaVal;
	/**条件公式*/
	private String formulaCon;
	/**公式说明*/
	private String formulaValDesc;
	/**条件公式说明*/
	private String formulaConDesc;
	/**政策名称*/
	private String productPolicyName;
	/**政策编码*/
	private String productPolicyCode;
	/**顺序号*/
	private Integer orderNum;
}
