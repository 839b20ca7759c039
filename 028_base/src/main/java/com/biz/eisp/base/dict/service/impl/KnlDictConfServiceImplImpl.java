/*
 * Manages dictionary attribute configuration rows and keeps the Redis entry
 * DICT_CONF_<dictTypeCode> in step with them. Writes remove that entry for the type they touched,
 * so the next reader rebuilds it from the database. Reads go straight to KnlDictConfDao. Partial
 * updates copy only the non-null fields of the value object onto the stored row. checkValidate
 * lets callers make sure that a dictTypeCode and fieldCode pair belongs to one row only.
 */
package com.biz.eisp.base.dict.service.impl;

import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.dict.dao.KnlDictConfDao;
import com.biz.eisp.base.dict.service.KnlDictConfService;
import com.biz.eisp.dict.entity.KnlDictAttributeConfEntity;
import com.biz.eisp.dict.vo.KnlDictAttributeConfVo;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.service.RedisService;
import com.biz.eisp.util.EnableModifyLog;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service("knlDictConfService")
@Transactional
public class KnlDictConfServiceImplImpl extends BaseServiceImpl<KnlDictAttributeConfEntity> implements KnlDictConfService {
    @Autowired
    private KnlDictConfDao knlDictConfDao;
    @Autowired
    private RedisService redisService;
    /**
     * These are entity property names, not column names, and the tk.mybatis Example criteria in
     * checkValidate use them.
     */
    private final static String dictTypeCode = "dictTypeCode";
    private final static String fieldCode = "fieldCode";
    private final static String id = "id";

    @Override
    public List<KnlDictAttributeConfVo> findKnlDictAttributeConfVoList(KnlDictAttributeConfVo vo) {
        return knlDictConfDao.findKnlDictAttributeConfList(vo);
    }

    @EnableModifyLog(name = "新建",handleName = "字典属性",serviceclass = BaseServiceImpl.class)
    @Override
    public void save(KnlDictAttributeConfVo vo) throws Exception {
        KnlDictAttributeConfEntity entity = new KnlDictAttributeConfEntity();
        // Only a vo without an id is inserted. copyBeanNotNull2Bean leaves an entity field
        // untouched wherever the vo holds null.
        if (StringUtils.isBlank(vo.getId())) {
            MyBeanUtils.copyBeanNotNull2Bean(vo, entity);
            insertSelective(entity);
        }
        // Evicts the cached configuration for the type. The key is built from the entity's type
        // code, which the copy above filled in.
        redisService.del("DICT_CONF_" + entity.getDictTypeCode());
    }

    @EnableModifyLog(name = "编辑",handleName = "字典属性",serviceclass = BaseServiceImpl.class)
    @Override
    public void update(KnlDictAttributeConfVo vo) throws Exception {
        KnlDictAttributeConfEntity entity = new KnlDictAttributeConfEntity();
        if (StringUtils.isNotBlank(vo.getId())) {
            // The stored row is loaded first, so fields that are null in the vo keep their stored
            // values. For example, a vo that carries only a new field name changes that column
            // alone.
            entity = knlDictConfDao.selectByPrimaryKey(vo.getId());
            MyBeanUtils.copyBeanNotNull2Bean(vo, entity);
            updateByPrimaryKeySelective(entity);
        }
        // The key comes from the merged entity, so it uses the type code after the vo's non-null
        // fields have been applied.
        redisService.del("DICT_CONF_" + entity.getDictTypeCode());
    }

    @Override
    public boolean checkValidate(KnlDictAttributeConfVo vo) throws Exception {
        // Returns true when no other row shares the type and field code pair. Example: editing row
        // A with pair (T, F) excludes A's own id, so the count is 0 and the result is true. A new
        // vo with the same pair has no id, so A is counted, the count is 1 and the result is
        // false.
        Example inexample = new Example(KnlDictAttributeConfEntity.class);
        Example.Criteria criteria = inexample.createCriteria();
        criteria.andEqualTo(dictTypeCode, vo.getDictTypeCode());
        criteria.andEqualTo(fieldCode, vo.getFieldCode());
        if(StringUtils.isNotBlank(vo.getId())){
            criteria.andNotEqualTo(id, vo.getId());
        }
        return knlDictConfDao.selectCountByExample(inexample) <= 0;
    }

    @Override
    public KnlDictAttributeConfEntity getConfById(String id) {
        return knlDictConfDao.selectByPrimaryKey(id);
    }

    @Override
    public boolean delete(String id) {
        // The row is read before it is deleted, because cache eviction needs its type code after
        // the row is gone.
        KnlDictAttributeConfEntity entity = knlDictConfDao.selectByPrimaryKey(id);
        int i = knlDictConfDao.deleteByPrimaryKey(id);
        // A count of zero means no row had this id, so nothing is evicted and false is returned.
        if (i > 0) {
            redisService.del("DICT_CONF_" + entity.getDictTypeCode());
            return true;
        }
        return false;
    }
}
