/*
 * Groups one cost category's activity detail rows, products and extension entities under its code
 * and name, and is nested in the project save request.
 */
package com.biz.eisp.project.vo;

import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.entity.TtActProductEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesExtendEntity;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok generates accessors, equals, hashCode and toString for all five fields.
 */
@Data
public class ActDetailSaveVo implements Serializable {
    private String categoriesCode;
    private String categoriesName;
    private List<TtActDetailEntity> items;
    private List<TtActProductEntity> products;
    private List<TtCostTypeCategoriesExtendEntity> extendEntities;
}
