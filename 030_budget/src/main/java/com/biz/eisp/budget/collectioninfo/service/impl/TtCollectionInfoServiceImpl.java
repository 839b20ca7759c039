/*
 * Stores collection info records with tk.mybatis Example queries and keeps their attachment rows
 * in step, linking each attachment by its businessKey to the record id. Attachments travel as a
 * JSON array in the entity's mlamJson field. getEntity fills that field from stored rows, while
 * save and update parse it back, drop entries with an empty vurlPath and insert the rest. update
 * deletes every attachment for the id before inserting, so the JSON replaces the whole set. The
 * class-level @Transactional covers each public method.
 */
package com.biz.eisp.budget.collectioninfo.service.impl;

import com.alibaba.fastjson.JSON;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.budget.attachment.dao.BudgetAttachmentDao;
import com.biz.eisp.budget.attachment.entity.BudgetAttachmentEntity;
import com.biz.eisp.budget.collectioninfo.dao.TtCollectionInfoDao;
import com.biz.eisp.budget.collectioninfo.entity.TtCollectionInfoEntity;
import com.biz.eisp.budget.collectioninfo.service.TtCollectionInfoService;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.util.EnableModifyLog;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * 描述：招商物料信息
 */
@Service("ttCollectionInfoService")
@Transactional
public class TtCollectionInfoServiceImpl extends BaseServiceImpl<TtCollectionInfoEntity> implements TtCollectionInfoService {

    @Autowired
    private TtCollectionInfoDao ttCollectionInfoDao;
    @Autowired
    private BudgetAttachmentDao budgetAttachmentDao;

    /**
     * Each filter is an exact match and is added only when its value is non-empty. With no filters
     * set, every row is listed.
     */
    @Override
    public PageInfo<TtCollectionInfoEntity> getMaiList(TtCollectionInfoEntity ttCollectionInfoEntity, Page page) {
        Example example = new Example(TtCollectionInfoEntity.class);
        // The newest sort_num comes first, whatever the filters are.
        example.setOrderByClause(" sort_num desc ");
        Example.Criteria criteria = example.createCriteria();
        if(StringUtil.isNotEmpty(ttCollectionInfoEntity.getCode())){
            criteria.andEqualTo("code",ttCollectionInfoEntity.getCode());
        }
        if(StringUtil.isNotEmpty(ttCollectionInfoEntity.getName())){
            criteria.andEqualTo("name",ttCollectionInfoEntity.getName());
        }
        if(StringUtil.isNotEmpty(ttCollectionInfoEntity.getCreateName())){
            criteria.andEqualTo("createName",ttCollectionInfoEntity.getCreateName());
        }
        if (StringUtil.isNotEmpty(ttCollectionInfoEntity.getUpdateName())){
            criteria.andEqualTo("updateName",ttCollectionInfoEntity.getUpdateName());
        }
        // The query is wrapped in a lambda and passed to PageAutoHelperUtil together with page,
        // rather than run here.
        return PageAutoHelperUtil.generatePage(()->ttCollectionInfoDao.selectByExample(example), page);
    }

    @Override
    public TtCollectionInfoEntity getEntity(String id) {
        TtCollectionInfoEntity entity = new TtCollectionInfoEntity();
        Example mExample = new Example(BudgetAttachmentEntity.class);
        Example.Criteria mCriteria = mExample.createCriteria();
        mCriteria.andEqualTo("businessKey", id);
        // Attachments are found by businessKey equal to the requested id.
        List<BudgetAttachmentEntity> budgetAttachmentEntitys = budgetAttachmentDao.selectByExample(mExample);
        entity = ttCollectionInfoDao.selectByPrimaryKey(id);
        // Only a non-empty attachment list is turned into a JSON array in mlamJson; otherwise the
        // field keeps whatever the row held.
        if( CollectionUtil.listNotEmptyNotSizeZero(budgetAttachmentEntitys)){
            Object json = JSON.toJSON(budgetAttachmentEntitys );
            entity.setMlamJson(json.toString());
        }

        return entity ;
    }

    @EnableModifyLog(name = "新建",serviceclass = TtCollectionInfoServiceImpl.class)
    @Override
    public AjaxJson save(TtCollectionInfoEntity ttCollectionInfoEntity, AjaxJson ajaxJson) {
        // An AjaxJson that has already failed stops the method before any insert.
        if (!ajaxJson.isSuccess()){
            return ajaxJson;
        }
        // insertSelective writes only the non-null fields. Attachments are stored only when a row
        // was inserted (i > 0).
        int i = ttCollectionInfoDao.insertSelective(ttCollectionInfoEntity);
        if(i>0){
            if(StringUtil.isNotEmpty(ttCollectionInfoEntity.getMlamJson())){
                //保存附件
                List<BudgetAttachmentEntity> mlamEntityList = JSON.parseArray(ttCollectionInfoEntity.getMlamJson(), BudgetAttachmentEntity.class);
                List<BudgetAttachmentEntity> mlamList = new ArrayList<BudgetAttachmentEntity>();
                for(BudgetAttachmentEntity mlamEntity :mlamEntityList){
                    // Entries without a vurlPath are skipped. For example, three JSON entries with
                    // one empty vurlPath lead to two attachment rows.
                    if( StringUtil.isEmpty( mlamEntity.getVurlPath()) ){
                        continue;
                    }
                    // businessKey is set to the record id so that getEntity and update can find
                    // these rows again.
                    mlamEntity.setBusinessKey(ttCollectionInfoEntity.getId());
                    mlamList.add(mlamEntity);
                }
                // insertList is skipped when every entry was filtered out.
                if(CollectionUtil.listNotEmptyNotSizeZero(mlamList)){
                    budgetAttachmentDao.insertList(mlamList);
                }
            }
        }
        return ajaxJson;
    }

    @EnableModifyLog(name = "编辑",serviceclass = TtCollectionInfoServiceImpl.class)
    @Override
    public AjaxJson update(TtCollectionInfoEntity ttCollectionInfoEntity, AjaxJson ajaxJson) {
        if (!ajaxJson.isSuccess()){
            return ajaxJson;
        }
        // When no row matches the id (i = 0), the existing attachments are left alone.
        int i = ttCollectionInfoDao.updateByPrimaryKeySelective(ttCollectionInfoEntity);
        if(i>0){
            // 先清空数据
            Example mExample = new Example(BudgetAttachmentEntity.class);
            Example.Criteria mCriteria = mExample.createCriteria();
            mCriteria.andEqualTo("businessKey", ttCollectionInfoEntity.getId());
            // Clearing first means an empty or missing mlamJson after an update leaves the record
            // with no attachments.
            budgetAttachmentDao.deleteByExample(mExample);

            if(StringUtil.isNotEmpty(ttCollectionInfoEntity.getMlamJson())){
                //保存附件
                List<BudgetAttachmentEntity> mlamEntityList = JSON.parseArray(ttCollectionInfoEntity.getMlamJson(), BudgetAttachmentEntity.class);
                List<BudgetAttachmentEntity> mlamList = new ArrayList<BudgetAttachmentEntity>();
                for(BudgetAttachmentEntity mlamEntity :mlamEntityList){
                    if( StringUtil.isEmpty( mlamEntity.getVurlPath()) ){
                        continue;
                    }
                    mlamEntity.setBusinessKey(ttCollectionInfoEntity.getId());
                    mlamList.add(mlamEntity);
                }
                if(CollectionUtil.listNotEmptyNotSizeZero(mlamList)){
                    budgetAttachmentDao.insertList(mlamList);
                }
            }
        }
        return ajaxJson;
    }

    @EnableModifyLog(name = "删除",serviceclass = TtCollectionInfoServiceImpl.class)
    @Override
    public boolean delete(String id) {
        // Returns true only when deleteByPrimaryKey reports at least one row removed.
        int i = ttCollectionInfoDao.deleteByPrimaryKey(id);
        if(i>0){
            return true;
        }
        return false;
    }
}
