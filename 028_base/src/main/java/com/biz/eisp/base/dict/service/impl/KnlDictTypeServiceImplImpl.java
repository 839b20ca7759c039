/*
 * Maintains dictionary types: paged listing, lookup by id, a same-code query, insert, update and
 * delete on the type table through KnlDictTypeDao. save and update always delete the Redis key
 * DICT_TYPE_, while delete does so only when a row was removed. Renaming a type's code also moves
 * its data rows in KnlDictDataDao to the new code and deletes that type's DICT_DATA_ key. The
 * class-level @Transactional lets the type and data updates of one call commit together.
 */
package com.biz.eisp.base.dict.service.impl;

import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.dict.dao.KnlDictDataDao;
import com.biz.eisp.base.dict.dao.KnlDictTypeDao;
import com.biz.eisp.base.dict.service.KnlDictTypeService;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.dict.entity.KnlDictTypeEntity;
import com.biz.eisp.dict.vo.KnlDictTypeVo;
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

@Service("knlDictTypeService")
@Transactional
public class KnlDictTypeServiceImplImpl extends BaseServiceImpl<KnlDictTypeEntity> implements KnlDictTypeService {

    @Autowired
    private KnlDictTypeDao knlDictTypeDao;
    @Autowired
    private KnlDictDataDao knlDictDataDao;
    @Autowired
    private RedisService redisService;

    @Override
    public PageInfo<KnlDictTypeVo> findKnlDictTypePage(KnlDictTypeVo vo, Page page) {
        // The query is handed over as a lambda rather than run here, so generatePage runs it under
        // the given page.
        return PageAutoHelperUtil.generatePage(() -> knlDictTypeDao.findKnlDictTypeList(vo), page);
    }

    @EnableModifyLog(name = "新建", serviceclass = KnlDictTypeServiceImplImpl.class)
    @Override
    public boolean save(KnlDictTypeVo vo)throws Exception {
        KnlDictTypeEntity knlDictTypeEntity = new KnlDictTypeEntity();
        // Only a vo without an id is inserted. With an id set, nothing is written, but the cache
        // key below is still deleted.
        if(StringUtils.isBlank(vo.getId())){
            MyBeanUtils.copyBeanNotNull2Bean(vo,knlDictTypeEntity);
            knlDictTypeDao.insertSelective(knlDictTypeEntity);
        }
        //清除字典的Redis缓存
        redisService.del(new String[]{"DICT_TYPE_"});
        return false;
    }

    @EnableModifyLog(name = "编辑", serviceclass = KnlDictTypeServiceImplImpl.class)
    @Override
    public boolean update(KnlDictTypeVo vo)throws Exception {
        KnlDictTypeEntity knlDictTypeEntity = new KnlDictTypeEntity();
        if(StringUtils.isNotBlank(vo.getId())){
            // The stored row is loaded first, so its current code is still known before the vo is
            // copied over it.
            knlDictTypeEntity = knlDictTypeDao.selectByPrimaryKey(vo.getId());
            // Data rows move only when both codes are non-blank and differ. For example, old code
            // sex and new code gender rewrites each data row with code sex to gender and deletes
            // the key DICT_DATA_sex.
            if(StringUtils.isNotBlank(vo.getDictTypeCode())&&StringUtils.isNotBlank(knlDictTypeEntity.getDictTypeCode())&&
                    !knlDictTypeEntity.getDictTypeCode().equals(vo.getDictTypeCode())){

                Example example = new Example(KnlDictDataEntity.class);
                Example.Criteria criteria = example.createCriteria();
                criteria.andEqualTo("dictTypeCode",knlDictTypeEntity.getDictTypeCode());
                List<KnlDictDataEntity> listasde = knlDictDataDao.selectByExample(example);
                if(CollectionUtil.listNotEmptyNotSizeZero(listasde)) {
                    listasde.forEach(item -> item.setDictTypeCode(vo.getDictTypeCode()));
                    knlDictDataDao.updateBatchByPrimaryKeySelective(listasde);
                    //清除字典的Redis缓存 清除原来的缓存 新字典数据会重新获取并同步redis
                    redisService.del(new String[]{"DICT_DATA_"+knlDictTypeEntity.getDictTypeCode()});
                }

            }
            // This copy must follow the code comparison, because it overwrites the entity's code
            // with the vo's. Copying only non-null fields keeps stored values the vo leaves empty.
            MyBeanUtils.copyBeanNotNull2Bean(vo,knlDictTypeEntity);
            knlDictTypeDao.updateByPrimaryKeySelective(knlDictTypeEntity);
        }
        //清除字典的Redis缓存
        redisService.del(new String[]{"DICT_TYPE_"});
        return false;
    }

    @Override
    public KnlDictTypeEntity getKnlDictTypeEntity(String id) {
        return knlDictTypeDao.selectByPrimaryKey(id);
    }

    @Override
    public List<KnlDictTypeEntity> getKnlDictTypeEntity(KnlDictTypeVo vo) throws Exception {
        Example inexample = new Example(KnlDictTypeEntity.class);
        Example.Criteria inCriteria = inexample.createCriteria();
        // Finds other types already using this code. Excluding the vo's own id lets an edited type
        // keep its code without matching itself. A blank id checks against all rows.
        inCriteria.andEqualTo("dictTypeCode",vo.getDictTypeCode());
        if(StringUtils.isNotBlank(vo.getId())){
            inCriteria.andNotEqualTo("id",vo.getId());
        }
        return knlDictTypeDao.selectByExample(inexample);
    }

    @Override
    public boolean delete(String id) {
        KnlDictTypeEntity knlDictTypeEntity = knlDictTypeDao.selectByPrimaryKey(id);
        int i = knlDictTypeDao.deleteByPrimaryKey(id);
        // The cache key is deleted only when a row was removed; an unknown id returns false and
        // leaves the cache as is.
        if (i > 0) {
            //清除字典的Redis缓存 清除原来的缓存 新字典数据会重新获取并同步redis
            redisService.del(new String[]{"DICT_TYPE_"});
            return true;
        }
        return false;
    }
}
