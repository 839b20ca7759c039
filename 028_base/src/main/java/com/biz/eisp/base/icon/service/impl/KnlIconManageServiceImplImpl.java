/*
 * Manages icons over the mapper. List and page queries go straight to the DAO, and single lookups
 * are turned into view objects through a transformer. Writes copy the vo's non-null properties
 * onto an entity before calling the inherited insert or update helpers. Save, update and delete
 * carry the modify-log annotation under the names 新建, 编辑 and 删除, and all methods run under the
 * class-level transaction.
 */
package com.biz.eisp.base.icon.service.impl;

import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.icon.dao.KnlIconManageDao;
import com.biz.eisp.base.icon.service.KnlIconManageService;
import com.biz.eisp.base.icon.transformer.KnlIconEntityToKnlIconVo;
import com.biz.eisp.icon.entity.KnlIconManageEntity;
import com.biz.eisp.icon.vo.KnlIconManageVo;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.service.RedisService;
import com.biz.eisp.util.EnableModifyLog;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Transactional
@Service("knlIconManageService")
public class KnlIconManageServiceImplImpl extends BaseServiceImpl<KnlIconManageEntity> implements KnlIconManageService {

    @Autowired
    private KnlIconManageDao knlIconManageDao;
    @Autowired
    private RedisService redisService;

    @Override
    public List<KnlIconManageVo> findKnlIconManageList(KnlIconManageVo vo) {
        return knlIconManageDao.findKnlIconManageList(vo);
    }

    @Override
    public PageInfo<KnlIconManageVo> findKnlIconManagePage(final KnlIconManageVo vo, Page page) {
        // Supplied as a lambda so the paging helper runs the query itself and wraps the result in
        // a PageInfo.
        return PageAutoHelperUtil.generatePage(() -> knlIconManageDao.findKnlIconManageList(vo), page);
    }

    @Override
    public KnlIconManageEntity getKnlIconManageEntity(String id) {
        return knlIconManageDao.selectByPrimaryKey(id);
    }

    @Override
    public KnlIconManageVo getKnlIconManageVo(String id) {
        KnlIconManageEntity entity = knlIconManageDao.selectByPrimaryKey(id);
        // A missing row gives null, which the controller passes on unchanged.
        if(entity != null) {
            // The transformer is built with this service, so the conversion can call back into it.
            KnlIconEntityToKnlIconVo knlIconEntityToKnlIconVo = new KnlIconEntityToKnlIconVo(this);
            return knlIconEntityToKnlIconVo.apply(entity);
        }
        return null;
    }

    @Override
    @EnableModifyLog(name="新建", serviceclass= KnlIconManageServiceImplImpl.class)
    public void save(KnlIconManageVo vo) throws Exception {
        KnlIconManageEntity entity = new KnlIconManageEntity();
        // Only a vo with a blank id is inserted; with an id the call does nothing.
        if(StringUtils.isBlank(vo.getId())) {
            MyBeanUtils.copyBeanNotNull2Bean(vo, entity);
            insertSelective(entity);
        }
    }

    @Override
    @EnableModifyLog(name="编辑", serviceclass= KnlIconManageServiceImplImpl.class)
    public void update(KnlIconManageVo vo) throws Exception {
        KnlIconManageEntity entity = new KnlIconManageEntity();
        if(StringUtils.isNotBlank(vo.getId())) {
            // The stored row replaces the empty entity, so vo fields that are null leave stored
            // values untouched when the non-null ones are copied.
            entity = knlIconManageDao.selectByPrimaryKey(vo.getId());
            MyBeanUtils.copyBeanNotNull2Bean(vo, entity);
            updateByPrimaryKeySelective(entity);
        }
    }

    @Override
    public List<KnlIconManageEntity> getKnlIconManageEntity(KnlIconManageVo vo) throws Exception {
        Example inexample = new Example(KnlIconManageEntity.class);
        Example.Criteria criteria = inexample.createCriteria();
        // Selects every icon except the one with this id; e.g. id "3" returns all icons but 3, and
        // a blank id selects all.
        if (StringUtils.isNotBlank(vo.getId())) {
            criteria.andNotEqualTo("id", vo.getId());
        }
        return knlIconManageDao.selectByExample(inexample);
    }

    @Override
    @EnableModifyLog(name="删除", serviceclass= KnlIconManageServiceImplImpl.class)
    public boolean delete(String id) {
        KnlIconManageEntity iconEntity = knlIconManageDao.selectByPrimaryKey(id);
        int i = knlIconManageDao.deleteByPrimaryKey(id);
        // Returns true only when the mapper reports at least one deleted row.
        if(i>0) {
            return true;
        }
        return false;
    }
}
