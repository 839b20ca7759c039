/*
 * Bundles activity detail rows, product rows and category extension entities under one category
 * code and name for a single save.
 */
package com.biz.eisp.project.vo;

import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.entity.TtActProductEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesExtendEntity;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ActDetailSaveVo implements Serializable {

    private String categoriesCode;
    private String categoriesName;

    /**
     * The wildcard lets a list of any detail subtype be set, but through this field type only null
     * can be added to it.
     */
    private List<? extends TtActDetailEntity> items;

    private List<TtActProductEntity> products;

    private List<TtCostTypeCategoriesExtendEntity> extendEntities;

}
