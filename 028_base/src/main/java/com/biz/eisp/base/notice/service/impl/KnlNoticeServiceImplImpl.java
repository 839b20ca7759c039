/*
 * Implements notice management (paged listing, lookup, create, edit and delete) on the notice
 * mapper, plus the scope rows that record which org codes receive each notice. Paged queries are
 * wrapped in lambdas and handed to PageAutoHelperUtil.generatePage together with the Page. Create
 * and edit both write the notice first, then rebuild its scope rows from receivingOrgCode, then
 * save attachments from the vo's file JSON under the notice id. The notice therefore needs its id
 * before the later steps run. Every public method runs in the Spring transaction declared on the
 * class.
 */
package com.biz.eisp.base.notice.service.impl;

import com.biz.eisp.base.attachment.service.KnlAttachmentService;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.notice.dao.KnlNoticeDao;
import com.biz.eisp.base.notice.dao.KnlNoticeScopeDao;
import com.biz.eisp.base.notice.service.KnlNoticeService;
import com.biz.eisp.notice.entity.KnlNoticeEntity;
import com.biz.eisp.notice.entity.KnlNoticeScopeEntity;
import com.biz.eisp.notice.vo.KnlNoticeVo;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.util.EnableModifyLog;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service("knlNoticeService")
@Transactional
public class KnlNoticeServiceImplImpl extends BaseServiceImpl<KnlNoticeEntity> implements KnlNoticeService {

    @Autowired
    private KnlNoticeDao knlNoticeDao;

    /**
     * Holds one row per receiving org code of a notice; doKnlNoticeScope rewrites these rows on
     * every save and update.
     */
    @Autowired
    private KnlNoticeScopeDao knlNoticeScopeDao;
    @Autowired
    private KnlAttachmentService knlAttachmentService;

    @Override
    public PageInfo<KnlNoticeVo> findKnlNoticeList(KnlNoticeVo vo, List<String> orgCodes, Page page) {
        // Passes both the vo filter and the org codes to getMyNoticeList. The query is deferred in
        // a lambda so generatePage can run it for the requested page.
        return PageAutoHelperUtil.generatePage(() -> knlNoticeDao.getMyNoticeList(vo, orgCodes), page);
    }

    @Override
    public PageInfo<KnlNoticeVo> findKnlNoticePage(KnlNoticeVo vo, Page page) {
        // Same paging pattern as above, but the query filters by the vo alone.
        return PageAutoHelperUtil.generatePage(() -> knlNoticeDao.findKnlNoticeList(vo), page);
    }

    /**
     * 根据ID查找通知信息
     *
     * @param id
     * @return
     */
    @Override
    public KnlNoticeEntity getKnlNoticeEntity(String id) {
        return knlNoticeDao.selectByPrimaryKey(id);
    }

    /**
     * 保存
     *
     * @param vo
     * @throws Exception
     */
    @Override
    @EnableModifyLog(name = "新建", serviceclass = KnlNoticeServiceImplImpl.class)
    public void save(KnlNoticeVo vo) throws Exception {
        KnlNoticeEntity entity = new KnlNoticeEntity();
        // Only a blank id is treated as a new notice. A vo carrying an id makes this method do
        // nothing, so edits must go through update.
        if (StringUtils.isBlank(vo.getId())) {
            MyBeanUtils.copyBeanNotNull2Bean(vo, entity);
            // The scope and attachment steps below need the entity's id after this insert, because
            // doKnlNoticeScope returns early on a blank id.
            insertSelective(entity);
            //处理数据权限
            doKnlNoticeScope(entity);
            //保存附件
            knlAttachmentService.saveFiles(vo.getFileJson(), entity.getId());
        }
    }

    /**
     * Replaces a notice's scope rows. It deletes all existing rows for the notice id, then inserts
     * one OGR-type row per non-blank comma-separated code in receivingOrgCode, or a single ALL_ORG
     * row when that field is blank. Deleting first stops repeated saves from piling up old rows.
     * Example: "A01,,B02" yields rows A01 and B02, with the empty piece skipped.
     */
    private void doKnlNoticeScope(KnlNoticeEntity entity) {
        // Without an id, the delete and inserts would have no notice to attach to, so the method
        // does nothing.
        if (StringUtil.isBlank(entity.getId())) {
            return;
        }
        Example example = new Example(KnlNoticeScopeEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("noticeId", entity.getId());
        knlNoticeScopeDao.deleteByExample(example);
        //获取接收组织编码
        String strOrgCodes = entity.getReceivingOrgCode();
        if (StringUtil.isNotBlank(strOrgCodes)) {
            String[] orgCodes = strOrgCodes.split(",");
            for (String orgCode : orgCodes) {
                if (!StringUtil.isBlank(orgCode)) {
                    KnlNoticeScopeEntity knlNoticeScopeEntity = new KnlNoticeScopeEntity();
                    knlNoticeScopeEntity.setCode(orgCode);
                    knlNoticeScopeEntity.setNoticeId(entity.getId());
                    knlNoticeScopeEntity.setType(KnlNoticeScopeEntity.typeEnum.OGR.getValue());
                    knlNoticeScopeDao.insertSelective(knlNoticeScopeEntity);
                }
            }
        } else {
            // A blank receiving-code list is stored as the single code ALL_ORG rather than as no
            // rows at all.
            KnlNoticeScopeEntity knlNoticeScopeEntity = new KnlNoticeScopeEntity();
            knlNoticeScopeEntity.setCode("ALL_ORG");
            knlNoticeScopeEntity.setNoticeId(entity.getId());
            knlNoticeScopeEntity.setType(KnlNoticeScopeEntity.typeEnum.OGR.getValue());
            knlNoticeScopeDao.insertSelective(knlNoticeScopeEntity);
        }
    }

    /**
     * 更新
     *
     * @param vo
     * @throws Exception
     */
    @Override
    @EnableModifyLog(name = "编辑", serviceclass = KnlNoticeServiceImplImpl.class)
    public void update(KnlNoticeVo vo) throws Exception {
        KnlNoticeEntity entity = null;

        // A blank id makes this method a no-op. Otherwise the stored row is loaded and the vo is
        // overlaid onto it before the selective update, so the scope rebuild reads
        // receivingOrgCode from the merged entity.
        if (StringUtils.isNotBlank(vo.getId())) {
            //根据主键进行查询
            entity = knlNoticeDao.selectByPrimaryKey(vo.getId());
            //复制值到entity中
            MyBeanUtils.copyBeanNotNull2Bean(vo, entity);
            //update
            updateByPrimaryKeySelective(entity);
            //处理数据权限
            doKnlNoticeScope(entity);
            //保存附件
            knlAttachmentService.saveFiles(vo.getFileJson(), vo.getId());
        }
    }

    /**
     * 查找除指定ID外的通知信息列表
     *
     * @param vo
     * @return
     * @throws Exception
     */
    @Override
    public List<KnlNoticeEntity> getKnlNoticeEntityList(KnlNoticeVo vo) throws Exception {
        Example inexample = new Example(KnlNoticeEntity.class);
        Example.Criteria criteria = inexample.createCriteria();
        // With a blank id no criteria are added, and every notice is returned.
        if (StringUtils.isNotBlank(vo.getId())) {
            criteria.andNotEqualTo("id", vo.getId());
        }
        return knlNoticeDao.selectByExample(inexample);
    }

    /**
     * 根据id删除通知信息
     *
     * @param id
     * @return
     */
    @Override
    @EnableModifyLog(name = "删除", serviceclass = KnlNoticeServiceImplImpl.class)
    public boolean delete(String id) {
        // deleteByPrimaryKey returns the number of rows removed, so true means a notice with that
        // id existed. Scope rows and attachments are not touched here.
        int i = knlNoticeDao.deleteByPrimaryKey(id);
        if (i > 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public PageInfo<KnlNoticeEntity> getKnlNoticePage(Map<String, Object> param, Page page) {
        Example example = new Example(KnlNoticeEntity.class);
        Example.Criteria criteria = example.createCriteria();
        // Each filter is a contains match, added only for a non-empty value. For example,
        // noticeTitle "sale" becomes LIKE "%sale%". The filters combine with AND, and an empty map
        // lists every notice.
        if (StringUtil.isNotEmpty(param.get("noticeTitle"))) {
            criteria.andLike("noticeTitle", "%" + param.get("noticeTitle").toString() + "%");
        }
        if (StringUtil.isNotEmpty(param.get("receivingOrgCode"))) {
            criteria.andLike("receivingOrgCode", "%" + param.get("receivingOrgCode").toString() + "%");
        }
        if (StringUtil.isNotEmpty(param.get("receivingOrgName"))) {
            criteria.andLike("receivingOrgName", "%" + param.get("receivingOrgName").toString() + "%");
        }
        // The example is fully built before paging starts, so the lambda only executes it.
        return PageAutoHelperUtil.generatePage(() -> knlNoticeDao.selectByExample(example), page);
    }
}
