/*
 * Pairs a cost category code and name with its extension entities, without detail rows or
 * products.
 */
package com.biz.eisp.project.vo;

import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesExtendEntity;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class TtCostTypeCategoriesExtendVo implements Serializable {
    private String categoriesCode;
    private String categoriesName;
    private List<TtCostTypeCategoriesExtendEntity> extendEntities;
}
