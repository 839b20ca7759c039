/*
 * Implements the relation service on top of the generic base service and the relation mapper.
 * Reads go straight to the mapper, either through the custom list query or a primary-key lookup.
 * The paged read hands that same list query to the paging helper as a deferred call. Writes copy
 * only the non-null fields of the incoming vo onto an entity: save fills a fresh entity, while
 * update merges into the stored row. Save, update and delete carry the modify-log annotation, and
 * the class-level transaction covers every public method.
 */
package com.biz.eisp.base.relation.service.impl;

import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.relation.dao.KnlPositionCategoryRelationDao;
import com.biz.eisp.base.relation.service.KnlPositionCategoryRelationService;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.relation.entity.KnlPositionCategoryRelationEntity;
import com.biz.eisp.relation.vo.KnlPositionCategoryRelationVo;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.util.EnableModifyLog;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service("knlPositionCategoryRelationService")
@Transactional
public class KnlPositionCategoryRelationServiceImplImpl extends BaseServiceImpl<KnlPositionCategoryRelationEntity> implements KnlPositionCategoryRelationService{

    @Autowired
    private KnlPositionCategoryRelationDao knlPositionCategoryRelationDao;

    @Override
    public List<KnlPositionCategoryRelationVo> findKnlPositionCategoryRelationList(KnlPositionCategoryRelationVo vo) {
        return knlPositionCategoryRelationDao.findKnlPositionCategoryRelationList(vo);
    }

    @Override
    public PageInfo<KnlPositionCategoryRelationVo> findKnlPositionCategoryRelationPage(KnlPositionCategoryRelationVo vo, Page page) {
        // The query is passed as a lambda rather than run here, so the helper decides when it
        // executes relative to its paging setup.
        return PageAutoHelperUtil.generatePage(()->knlPositionCategoryRelationDao.findKnlPositionCategoryRelationList(vo),page);
    }

    @Override
    public KnlPositionCategoryRelationEntity getKnlPositionCategoryRelationEntity(String id) {
        return knlPositionCategoryRelationDao.selectByPrimaryKey(id);
    }

    @Override
    @EnableModifyLog(name = "新建",serviceclass = KnlPositionCategoryRelationServiceImplImpl.class)
    public void save(KnlPositionCategoryRelationVo vo) throws Exception {
        KnlPositionCategoryRelationEntity entity = new KnlPositionCategoryRelationEntity();
        // Save inserts only when the id is blank. A vo that already carries an id produces no
        // insert and no error, so callers must send such vos to update.
        if(StringUtils.isBlank(vo.getId())){
            MyBeanUtils.copyBeanNotNull2Bean(vo,entity);
            insertSelective(entity);
        }

    }

    @Override
    @EnableModifyLog(name = "编辑",serviceclass = KnlPositionCategoryRelationServiceImplImpl.class)
    public void update(KnlPositionCategoryRelationVo vo) throws Exception {
        KnlPositionCategoryRelationEntity entity = new KnlPositionCategoryRelationEntity();
        if(StringUtils.isNotBlank(vo.getId())){
            // The stored row is loaded first so that fields left null in the vo keep their current
            // values. For example, a vo with only the id and one changed field updates just that
            // field.
            entity = knlPositionCategoryRelationDao.selectByPrimaryKey(vo.getId());
            MyBeanUtils.copyBeanNotNull2Bean(vo,entity);
            this.updateByPrimaryKeySelective(entity);
        }
    }

    @Override
    public List<KnlPositionCategoryRelationEntity> getKnlPositionCategoryRelationEntity(KnlPositionCategoryRelationVo vo) throws Exception {

        //判断是否存在
        Example inexample = new Example(KnlPositionCategoryRelationEntity.class);
        Example.Criteria criteria = inexample.createCriteria();
        if(StringUtils.isNotBlank(vo.getId())){
            // With an id, the result is every row except that one: id "A" yields all rows but "A".
            // Without an id no criterion is added, so the whole table comes back.
            criteria.andNotEqualTo("id",vo.getId());
        }
        List<KnlPositionCategoryRelationEntity> list = knlPositionCategoryRelationDao.selectByExample(inexample);
        return list;
    }

    @Override
    @EnableModifyLog(name = "删除",serviceclass = KnlPositionCategoryRelationServiceImplImpl.class)
    public boolean delete(String id) {
        int i = knlPositionCategoryRelationDao.deleteByPrimaryKey(id);
        // deleteByPrimaryKey returns the number of affected rows, so 0 (no such id) becomes false
        // and any positive count becomes true.
        if(i > 0){
            return true;
        }
        return false;
    }
}
