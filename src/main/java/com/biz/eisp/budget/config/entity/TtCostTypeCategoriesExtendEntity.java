package com.biz.eisp.budget.config.entity;

import com.biz.eisp.base.pojo.SelectVo;
import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 费用大类扩展字段: one extra field configured for a cost category, shown in orderNum order when
 * isShow is "1" or "0".
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "tt_cost_type_categories_extend")
public class TtCostTypeCategoriesExtendEntity extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	//费用大类编码
	private String categoriesCode;
	//字段
	private String field;
	//是否显示
	private String isShow;
	//排序
	private Integer orderNum;

	//字段下拉选项
	@Transient
	private List<SelectVo> selectVos;
}
