/*
 * Maintains the link rows between a cost type category and its fine types, and looks them up.
 * relevanceFine links the fine codes in addList to the category code of the passed entity and
 * unlinks those in delList. It runs in a transaction that rolls back on any exception. The lookup
 * method fills a probe with a fine code and a category code and passes it to the inherited select.
 */
package com.biz.eisp.budget.config.service.impl;

import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.budget.config.dao.TtCostTypeCategoriesFineDao;
import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesFineEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeFineEntity;
import com.biz.eisp.budget.config.service.TtCostTypeCategoriesFineService;
import com.biz.eisp.service.BaseServiceImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service("ttCostTypeCategoriesFineService")
@Transactional(rollbackFor = Exception.class)
public class TtCostTypeCategoriesFineServiceImpl extends BaseServiceImpl<TtCostTypeCategoriesFineEntity> implements TtCostTypeCategoriesFineService{

    @Autowired
    private TtCostTypeCategoriesFineDao ttCostTypeCategoriesFineDao;

    @Override
    public void relevanceFine(List<TtCostTypeFineEntity> addList, List<TtCostTypeFineEntity> delList,TtCostTypeCategoriesEntity entity) {
        String categoriesCode = entity.getCategoriesCode();
        //关联细类
        if(CollectionUtil.listNotEmptyNotSizeZero(addList)){
            // One link row per entry in addList, all carrying the same category code, inserted as
            // a single batch.
            List<TtCostTypeCategoriesFineEntity> costTypeCategoriesFineEntityList = new ArrayList<>(addList.size());
            addList.forEach(dataItem ->{
                TtCostTypeCategoriesFineEntity categoriesFineEntity = new TtCostTypeCategoriesFineEntity();
                categoriesFineEntity.setCategoriesCode(categoriesCode);
                categoriesFineEntity.setFineCode(dataItem.getFineCode());
                costTypeCategoriesFineEntityList.add(categoriesFineEntity);
            });
            ttCostTypeCategoriesFineDao.insertList(costTypeCategoriesFineEntityList);
        }
        //取消关联
        if(CollectionUtil.listNotEmptyNotSizeZero(delList)){
            // The delete is limited to this category, so the same fine codes stay linked to other
            // categories. Inserts run before deletes, so a fine code present in both lists ends up
            // unlinked.
            Example exampleDel = new Example(TtCostTypeCategoriesFineEntity.class);
            Example.Criteria criteria = exampleDel.createCriteria();
            List<String> fineCodes = delList.stream().map(TtCostTypeFineEntity::getFineCode).collect(Collectors.toList());
            criteria.andEqualTo("categoriesCode",categoriesCode);
            criteria.andIn("fineCode",fineCodes);
            ttCostTypeCategoriesFineDao.deleteByExample(exampleDel);
        }
    }

    @Override
    public List<TtCostTypeCategoriesFineEntity> findListByfineCodeOrcategoriesCode(String fineCode, String categoriesCode) {
        // Both codes go into the probe exactly as given and are passed to the inherited select.
        TtCostTypeCategoriesFineEntity entity =new TtCostTypeCategoriesFineEntity();
        entity.setFineCode(fineCode);
        entity.setCategoriesCode(categoriesCode);
        return select(entity);
    }
}
