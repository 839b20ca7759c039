/*
 * Implements the travel cost service on the tk.mybatis mapper and the inherited base service,
 * inside a class-wide transaction. Queries are built as an `Example` from whichever filter fields
 * are filled. Writes copy the VO into a fresh entity through `getEntity`, then insert or update
 * it. The three write methods carry `@EnableModifyLog` with their action name.
 */
package com.biz.eisp.budget.travel.service.impl;

import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.budget.travel.dao.TtTravelCostDao;
import com.biz.eisp.budget.travel.entity.TtTravelCostEntity;
import com.biz.eisp.budget.travel.service.TtTravelCostService;
import com.biz.eisp.budget.travel.vo.TtTravelCostVo;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.util.EnableModifyLog;
import com.github.pagehelper.PageInfo;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service(value = "ttTravelCostService")
@Transactional
public class TtTravelCostServiceImpl extends BaseServiceImpl<TtTravelCostEntity> implements TtTravelCostService {
    @Autowired
    private TtTravelCostDao ttTravelCostDao;
    @Override
    public PageInfo<TtTravelCostVo> findTtTravelCostPage(TtTravelCostVo entity, Page page) {
        // Each filter below is added only when its field is non-empty, so an all-empty VO selects
        // every row.
        Example example = new Example(TtTravelCostEntity.class);
        Example.Criteria criteria = example.createCriteria();
        if(StringUtil.isNotEmpty(entity.getEnableStatus())){
            criteria.andEqualTo("enableStatus",entity.getEnableStatus());
        }
        if(StringUtil.isNotEmpty(entity.getActSubclassCode())){
            criteria.andEqualTo("actSubclassCode",entity.getActSubclassCode());
        }
        if(StringUtil.isNotEmpty(entity.getActSubclassName())){
            // The subclass name is the only fuzzy filter. For example, "taxi" becomes "%taxi%" and
            // matches any name containing it, while the other fields need exact equality.
            criteria.andLike("actSubclassName","%"+entity.getActSubclassName()+"%");
        }
        if(StringUtil.isNotEmpty(entity.getPositionLevel())){
            criteria.andEqualTo("positionLevel",entity.getPositionLevel());
        }
        if(StringUtil.isNotEmpty(entity.getAreaLevel())){
            criteria.andEqualTo("areaLevel",entity.getAreaLevel());
        }


        // The query is handed over as a lambda, so generatePage controls when it runs against the
        // given page.
        return PageAutoHelperUtil.generatePage(() -> ttTravelCostDao.selectByExample(example), page);
    }
    @EnableModifyLog(name="删除",serviceclass=TtTravelCostServiceImpl.class)
    @Override
    public boolean delete(String id) {
        // Reports true only when the mapper removed at least one row for the key.
        int i = ttTravelCostDao.deleteByPrimaryKey(id);
        if(i>0) return true;
        return false;
}
    @Override
    public TtTravelCostEntity getTtTravelCostEntity(String id) {
        return ttTravelCostDao.selectByPrimaryKey(id);
    }
    @EnableModifyLog(name="新建",serviceclass=TtTravelCostServiceImpl.class)
    @Override
    public void save(TtTravelCostVo vo) {
        TtTravelCostEntity entity = null;
        // Inserts only when the id is blank, so a VO carrying an id is silently ignored here. The
        // status is then forced to NEW, whatever the VO sent.
        if (StringUtils.isBlank(vo.getId())) {
            entity = getEntity(vo);
            entity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
            insertSelective(entity);
        }
}
    @EnableModifyLog(name="编辑",serviceclass=TtTravelCostServiceImpl.class)
    @Override
    public void update(TtTravelCostVo vo) {
        TtTravelCostEntity entity = null;
        // Updates only when an id is present, using the inherited selective update keyed by that
        // id. The status is copied from the VO rather than reset.
        if (StringUtils.isNotBlank(vo.getId())) {
            entity = getEntity(vo);
            updateByPrimaryKeySelective(entity);
        }
    }
    /**
     * Copies exactly seven fields from the VO, so any other VO property never reaches the
     * database.
     */
    private TtTravelCostEntity getEntity(TtTravelCostVo vo) {
        TtTravelCostEntity entity = new TtTravelCostEntity();
        entity.setId(vo.getId());
        entity.setEnableStatus(vo.getEnableStatus());
        entity.setActSubclassCode(vo.getActSubclassCode());
        entity.setActSubclassName(vo.getActSubclassName());
        entity.setAreaLevel(vo.getAreaLevel());
        entity.setPositionLevel(vo.getPositionLevel());
        entity.setCeilingPrice(vo.getCeilingPrice());
        return entity;
    }
}
