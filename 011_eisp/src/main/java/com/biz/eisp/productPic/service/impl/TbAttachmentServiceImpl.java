/*
 * Looks up attachment records through the DAO, narrowing by business key and attachment type only
 * when each is supplied in the parameter map.
 */
package com.biz.eisp.productPic.service.impl;

import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.productPic.dao.TbAttachmentDao;
import com.biz.eisp.productPic.entity.TbAttachmentEntity;
import com.biz.eisp.productPic.service.TbAttachmentService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;


/** 附件表 */
@Service
@Transactional
public class TbAttachmentServiceImpl implements TbAttachmentService {


    @Autowired
    private TbAttachmentDao tbAttachmentDao;

    @Override
    public List<TbAttachmentEntity> findTbAttachmentList( Map<String, Object> param){
        // Both conditions share one criteria, so they are ANDed; with neither present no condition
        // is added and the query is unfiltered.
        Example example = new Example(TbAttachmentEntity.class);
        Example.Criteria criteria = example.createCriteria();
        if(StringUtil.isNotEmpty(param.get("businessKey"))){
            // The value is compared in its string form, so a numeric 42 becomes "42"; param itself
            // must not be null or this throws NullPointerException.
            criteria.andEqualTo("businessKey", param.get("businessKey").toString());
        }
        if(StringUtil.isNotEmpty(param.get("attachmentType"))){
            criteria.andEqualTo("attachmentType", param.get("attachmentType").toString());
        }
        List<TbAttachmentEntity> entities = tbAttachmentDao.selectByExample(example);
        return entities;
    }


}
