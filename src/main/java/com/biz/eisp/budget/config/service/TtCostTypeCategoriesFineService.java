package com.biz.eisp.budget.config.service;

import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesFineEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeFineEntity;
import com.biz.eisp.service.BaseService;

import java.util.List;

/**
 * Links between cost categories (大类) and fine types (细类).
 */
public interface TtCostTypeCategoriesFineService extends BaseService<TtCostTypeCategoriesFineEntity> {

    /**
     * 关联/取消关联细类
     * @param addList fine types to link to the category
     * @param delList fine types to unlink from the category
     * @param entity the category
     */
    void relevanceFine(List<TtCostTypeFineEntity> addList, List<TtCostTypeFineEntity> delList, TtCostTypeCategoriesEntity entity);

    /**
     * 根据细类编码或大类编码查询关联关系; a null argument is not filtered on
     */
    List<TtCostTypeCategoriesFineEntity> findListByfineCodeOrcategoriesCode(String fineCode, String categoriesCode);
}
