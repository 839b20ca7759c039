/*
 * Stores attachments through KnlAttachmentDao, with every public method running in the class-level
 * Spring transaction. saveFiles deletes all rows for a business key, then parses the JSON array
 * and inserts each entry under that key, so the delete and the inserts share one transaction.
 * Queries use tk.mybatis Example criteria on businessKey. The paged variant hands its select to
 * PageAutoHelperUtil.
 */
package com.biz.eisp.base.attachment.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.biz.eisp.attachment.entity.KnlAttachmentEntity;
import com.biz.eisp.attachment.vo.KnlAttachmentVo;
import com.biz.eisp.base.attachment.dao.KnlAttachmentDao;
import com.biz.eisp.base.attachment.service.KnlAttachmentService;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.service.BaseServiceImpl;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service("knlAttachmentService")
@Transactional
public class KnlAttachmentServiceImpl extends BaseServiceImpl<KnlAttachmentEntity> implements KnlAttachmentService{

    @Autowired
    private KnlAttachmentDao knlAttachmentDao;

    @Override
    public List<KnlAttachmentEntity> getKnlAttachmentList(KnlAttachmentVo vo) {
        Example example = new Example(KnlAttachmentEntity.class);
        Example.Criteria criteria = example.createCriteria();
        // A null or empty key adds no criterion, so the query selects every attachment.
        if(StringUtil.isNotEmpty(vo.getBusinessKey())){
            criteria.andEqualTo("businessKey",vo.getBusinessKey());
        }
        return knlAttachmentDao.selectByExample(example);
    }

    @Override
    public void saveFiles(String fileJson,String businessKey) {
        // The delete runs before the emptiness check, so a blank fileJson removes the key's
        // attachments and inserts nothing.
        knlAttachmentDao.deleteKnlAttachmentByKey(businessKey);
        if(StringUtil.isNotEmpty(fileJson)){
            // fastjson maps each array element to an entity, and the loop overwrites any
            // businessKey it carried. For example, a two-element array with key "K1" gives two
            // inserts, both under K1.
            List<KnlAttachmentEntity> fileEntities = JSONArray.parseArray(fileJson, KnlAttachmentEntity.class);
            for(KnlAttachmentEntity fileEntity:fileEntities){
                fileEntity.setBusinessKey(businessKey);
                knlAttachmentDao.insertSelective(fileEntity);
            }
        }
    }

    @Override
    public boolean delete(String id) {

        // Gets the affected row count, which is 0 when the id matches nothing, so the method
        // reports false.
        int i = knlAttachmentDao.deleteByPrimaryKey(id);

        if(i>0){
            return true;
        }

        return false;
    }

    /**
     * 根据业务Key查询对应附件信息，分页
     *
     * @param businessKey
     * @param page
     * @return
     */
    @Override
    public PageInfo<KnlAttachmentEntity> findAttachmentList(String businessKey, Page page) {
        // 业务Key为空时用占位值查询，避免返回全部附件
        businessKey = StringUtil.isBlank(businessKey) ? "_" : businessKey;
        Example example = new Example(KnlAttachmentEntity.class);
        Example.Criteria criteria =  example.createCriteria();
        criteria.andEqualTo("businessKey",businessKey);
        // The select is passed as a lambda so the paging helper decides when it runs and wraps the
        // rows in a PageInfo.
        return PageAutoHelperUtil.generatePage(()->knlAttachmentDao.selectByExample(example),page);
    }
}
