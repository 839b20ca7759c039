package com.biz.eisp.budget.config.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 费用细类/大类配置明细: one configured value (code, name) of a setting type for a fine or
 * category code held in fineCode.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "tt_cost_type_fine_detail")
public class TtCostTypeFineDetailEntity extends BaseEntity implements Serializable {

	/**
	 * Fixed serialization id; keep it as it is so instances already stored or sent stay readable.
	 */
	private static final long serialVersionUID = 1L;

	//细类(或大类)编码
	private String fineCode;
	//配置类型
	private String type;
	//配置类型名称
	private String typeName;
	//配置值编码
	private String code;
	//配置值名称
	private String name;
	//状态
	private String enableStatus;
}
