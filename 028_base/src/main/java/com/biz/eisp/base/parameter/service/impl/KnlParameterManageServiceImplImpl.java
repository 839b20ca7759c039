/*
 * Maintains parameter rows through the tk.mybatis mapper and keeps the "SYS_PARAM_" Redis entries
 * in step. Save caches the new entity, while update and delete remove the cached key. The
 * class-level @Transactional runs each public method in a transaction, and save, update and delete
 * carry @EnableModifyLog.
 */
package com.biz.eisp.base.parameter.service.impl;

import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.parameter.dao.KnlParameterManageDao;
import com.biz.eisp.base.parameter.service.KnlParameterManageService;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.parameter.entity.KnlParameterManageEntity;
import com.biz.eisp.parameter.vo.KnlParameterManageVo;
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

/**
 * 参数项维护
 */
@Service("knlParameterManageService")
@Transactional
public class KnlParameterManageServiceImplImpl extends BaseServiceImpl<KnlParameterManageEntity> implements KnlParameterManageService {

    @Autowired
    private KnlParameterManageDao knlParameterManageDao;

    @Autowired
    private RedisService redisService;

    @Override
    public List<KnlParameterManageVo> findKnlParameterManageList(KnlParameterManageVo vo) {
        return knlParameterManageDao.findKnlParameterManageList(vo);
    }

    @Override
    public PageInfo<KnlParameterManageVo> findKnlParameterManagePage(KnlParameterManageVo vo, Page page) {
        // The query goes in as a lambda, so the helper applies the page before it runs.
        return PageAutoHelperUtil.generatePage(() -> knlParameterManageDao.findKnlParameterManageList(vo), page);
    }
    @Override
    public KnlParameterManageEntity getKnlParameterManageEntity(String id,String code){
        // A non-empty id takes precedence: its primary-key lookup is returned even when null, and
        // the code is ignored.
        if(StringUtil.isNotEmpty(id)) return knlParameterManageDao.selectByPrimaryKey(id);
        if(StringUtil.isNotEmpty(code)){
            Example example = new Example(KnlParameterManageEntity.class);
            Example.Criteria  criteria = example.createCriteria();
            // Matches on parameterCode exactly; if several rows match, the first is returned, and
            // if none match, null.
            criteria.andEqualTo("parameterCode", code);
            List<KnlParameterManageEntity> list = knlParameterManageDao.selectByExample(example);
            if(CollectionUtil.listNotEmptyNotSizeZero(list)) return list.get(0);
        }
        return null;
    }
    @Override
    @EnableModifyLog(name="新建", serviceclass = KnlParameterManageServiceImplImpl.class)
    public void save(KnlParameterManageVo vo)throws Exception{
        KnlParameterManageEntity entity = new KnlParameterManageEntity();
        // Only a vo with a blank id is copied (non-null fields only) and inserted.
        if(StringUtils.isBlank(vo.getId())){
            MyBeanUtils.copyBeanNotNull2Bean(vo, entity);
            insertSelective(entity);
        }
        // Cached under the "SYS_PARAM_" prefix, the one key that the readers (SysParamUtil) use.
        redisService.setDays("SYS_PARAM_" + entity.getParameterCode(), entity, 3650L);
    }
    @Override
    @EnableModifyLog(name="编辑", serviceclass = KnlParameterManageServiceImplImpl.class)
    public void update(KnlParameterManageVo vo)throws Exception{
        KnlParameterManageEntity entity = new KnlParameterManageEntity();
        if(StringUtils.isNotBlank(vo.getId())){
            // Loads the stored row and overlays the vo's non-null fields, so fields left null in
            // the vo keep their stored values.
            entity = knlParameterManageDao.selectByPrimaryKey(vo.getId());
            MyBeanUtils.copyBeanNotNull2Bean(vo, entity);
            updateByPrimaryKeySelective(entity);
        }
        // The cache key is removed, not rewritten, and uses the code as it stands after the
        // overlay.
        redisService.del("SYS_PARAM_" + entity.getParameterCode());
    }
    @Override
    public List<KnlParameterManageEntity> getKnlParameterManageEntity(KnlParameterManageVo vo)throws Exception{
        Example inexample = new Example(KnlParameterManageEntity.class);
        Example.Criteria criteria = inexample.createCriteria();
        // With a blank id there is no criterion, so every row is returned; otherwise every row
        // except that id.
        if(StringUtils.isNotBlank(vo.getId())){
            criteria.andNotEqualTo("id",vo.getId());
        }
        return knlParameterManageDao.selectByExample(inexample);
    }


    @Override
    @EnableModifyLog(name="删除", serviceclass = KnlParameterManageServiceImplImpl.class)
    public boolean delete(String id) {
        // Read before deleting, since the code for the cache key can't be found once the row is
        // gone.
        KnlParameterManageEntity parameterEntity = knlParameterManageDao.selectByPrimaryKey(id);
        int i = knlParameterManageDao.deleteByPrimaryKey(id);
        // A count of 0 means no row had that id; the cache is left as is and false is returned.
        if(i>0){
            redisService.del("SYS_PARAM_"+parameterEntity.getParameterCode());
            return true;
        }
        return false;
    }
}
