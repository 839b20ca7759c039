/*
 * Maintains audit material records and their attachments, which are linked to a record by an
 * attachment businessKey equal to the record id. Create and edit first run the code-uniqueness
 * check, then write the record, then turn the mlamJson text into attachment rows. Edit deletes the
 * old rows first, so the JSON fully replaces them. Reads return attachments either as mlamJson
 * text for one record or as a list per record for a set of codes. Material lists for a fine code
 * come from fine-detail rows or from the audit_material dictionary, and each entry is matched to
 * records by code.
 */
package com.biz.eisp.budget.auditinfo.service.impl;

import com.alibaba.fastjson.JSON;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.pojo.glob.entity.BaseEntity;
import com.biz.eisp.budget.attachment.dao.BudgetAttachmentDao;
import com.biz.eisp.budget.attachment.entity.BudgetAttachmentEntity;
import com.biz.eisp.budget.auditinfo.dao.TtAuditInfoDao;
import com.biz.eisp.budget.auditinfo.entity.TtAuditInfoEntity;
import com.biz.eisp.budget.auditinfo.service.TtAuditInfoService;
import com.biz.eisp.budget.auditinfo.vo.AuditInfoRespVo;
import com.biz.eisp.budget.config.dao.TtCostTypeFineDetailDao;
import com.biz.eisp.budget.config.entity.TtCostTypeFineDetailEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeFineEntity;
import com.biz.eisp.budget.config.service.TtCostTypeFineService;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.tools.DictUtil;
import com.biz.eisp.util.EnableModifyLog;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

import tk.mybatis.mapper.entity.Example;

@Service("ttAuditInfoService")
@Transactional
public class TtAuditInfoServiceImpl extends BaseServiceImpl<TtAuditInfoEntity> implements TtAuditInfoService{

    @Autowired
    private TtAuditInfoDao ttAuditInfoDao;
    @Autowired
    private BudgetAttachmentDao budgetAttachmentDao;
    @Autowired
    private TtCostTypeFineDetailDao ttCostTypeFineDetailDao;
    /**
     * The field is named after its type. It is the fine-code service that
     * getAuditInfoRespVoByFineCode uses to load the fine header.
     */
    @Autowired
    private TtCostTypeFineService TtCostTypeFineService;

    @Override
    public PageInfo<TtAuditInfoEntity> getMaiList(TtAuditInfoEntity ttAuditInfoVo,Page page) {
        // The query is passed as a lambda instead of being run here, so the paging helper controls
        // when it runs against the given page and wraps the rows in a PageInfo.
        return PageAutoHelperUtil.generatePage(() -> ttAuditInfoDao.getMaiList(ttAuditInfoVo),page);
    }

    @Override
    public  List<TtAuditInfoEntity> findTtAuditInfoList(TtAuditInfoEntity ttAuditInfoVo) {
        return  ttAuditInfoDao.findTtAuditInfoList(ttAuditInfoVo);
    }



    @Override
    public TtAuditInfoEntity getEntity(String id) {
        TtAuditInfoEntity entity = new TtAuditInfoEntity();
        Example mExample = new Example(BudgetAttachmentEntity.class);
        Example.Criteria mCriteria = mExample.createCriteria();
        mCriteria.andEqualTo("businessKey",id);
        // Attachments are looked up by a businessKey equal to the record id, which is the same key
        // that save and update write.
        List<BudgetAttachmentEntity> budgetAttachmentEntitys = budgetAttachmentDao.selectByExample(mExample);

        entity = ttAuditInfoDao.selectByPrimaryKey(id);
        // mlamJson is replaced with the JSON array of attachments only when at least one exists.
        // Otherwise the record is returned as loaded.
        if (CollectionUtil.listNotEmptyNotSizeZero(budgetAttachmentEntitys)){
            Object json = JSON.toJSON(budgetAttachmentEntitys);
            entity.setMlamJson(json.toString());
        }
        return entity;
    }

    @Override
    @EnableModifyLog(name="新建",serviceclass = TtAuditInfoServiceImpl.class)
    public AjaxJson save(TtAuditInfoEntity ttAuditInfoVo, AjaxJson j) {
        // Uniqueness is checked before any write. On a duplicate code, the same AjaxJson comes
        // back with success false and nothing is inserted.
        j = validateCode(ttAuditInfoVo, j);
        if(!j.isSuccess()){
            return j;
        }
        int i = ttAuditInfoDao.insertSelective(ttAuditInfoVo);
        // Attachments are written only when the insert affected a row. Their businessKey is the id
        // read from the entity after insertSelective.
        if (i > 0) {
            if (StringUtil.isNotEmpty(ttAuditInfoVo.getMlamJson())){
                List<BudgetAttachmentEntity> mlamEntityList = JSON.parseArray(ttAuditInfoVo.getMlamJson(),BudgetAttachmentEntity.class);
                List<BudgetAttachmentEntity> mlamList = new ArrayList<>();
                for (BudgetAttachmentEntity mlamEntity : mlamEntityList) {
                    // Entries without a vurlPath are dropped. A JSON array of two items where one
                    // has an empty path yields one attachment row.
                    if (StringUtil.isEmpty(mlamEntity.getVurlPath())){
                        continue;
                    }
                    mlamEntity.setBusinessKey(ttAuditInfoVo.getId());
                    mlamList.add(mlamEntity);
                }
                // insertList is skipped when every entry was filtered out.
                if (CollectionUtil.listNotEmptyNotSizeZero(mlamList)){
                    budgetAttachmentDao.insertList(mlamList);
                }
            }
        }
        return j;
    }

    /**
     * Fails when another record already uses the code. With an empty id (create), any row with
     * that code counts. With id A1 (edit), the row with id A1 is excluded, so keeping one's own
     * code passes. The passed AjaxJson is changed and returned, and it is left as it was when
     * there is no clash.
     */
    private AjaxJson validateCode(TtAuditInfoEntity ttAuditInfoVo, AjaxJson j) {
        Example example = new Example(TtAuditInfoEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("code", ttAuditInfoVo.getCode());
        if(StringUtil.isNotEmpty(ttAuditInfoVo.getId())){
            criteria.andNotEqualTo("id",ttAuditInfoVo.getId());
        }
        List<TtAuditInfoEntity> ttAuditInfo = ttAuditInfoDao.selectByExample(example);
        if(CollectionUtil.listNotEmptyNotSizeZero(ttAuditInfo)){
            j.setSuccess(false);
            j.setMsg("编码已经存在！");
        }
        return j;
    }

    @Override
    @EnableModifyLog(name="编辑",serviceclass = TtAuditInfoServiceImpl.class)
    public AjaxJson update(TtAuditInfoEntity ttAuditInfoVo, AjaxJson j) {
        j = validateCode(ttAuditInfoVo, j);
        if(!j.isSuccess()){
            return j;
        }
        int i = ttAuditInfoDao.updateByPrimaryKeySelective(ttAuditInfoVo);
        if (i > 0) {

            // Old attachments for this id are deleted only after the update affected a row, then
            // rebuilt from mlamJson. An empty mlamJson therefore leaves the record with no
            // attachments.
            Example mExample = new Example(BudgetAttachmentEntity.class);
            Example.Criteria mCriteria = mExample.createCriteria();
            mCriteria.andEqualTo("businessKey",ttAuditInfoVo.getId());
            budgetAttachmentDao.deleteByExample(mExample);

            if (StringUtil.isNotEmpty(ttAuditInfoVo.getMlamJson())){
                List<BudgetAttachmentEntity> mlamEntityList = JSON.parseArray(ttAuditInfoVo.getMlamJson(),BudgetAttachmentEntity.class);
                List<BudgetAttachmentEntity> mlamList = new ArrayList<>();
                for (BudgetAttachmentEntity mlamEntity : mlamEntityList) {
                    // Uses the same vurlPath filter as save, so blank entries are not re-created.
                    if (StringUtil.isEmpty(mlamEntity.getVurlPath())){
                        continue;
                    }
                    mlamEntity.setBusinessKey(ttAuditInfoVo.getId());
                    mlamList.add(mlamEntity);
                }
                if (CollectionUtil.listNotEmptyNotSizeZero(mlamList)){
                    budgetAttachmentDao.insertList(mlamList);
                }
            }
        }
        return j;
    }

    @Override
    @EnableModifyLog(name="删除",serviceclass = TtAuditInfoServiceImpl.class)
    public boolean delete(String id) {
       // Returns true only when a row with this primary key was deleted.
       int i = ttAuditInfoDao.deleteByPrimaryKey(id);
       if(i>0){
           return true;
       }
        return false;
    }

    @Override
    public AuditInfoRespVo getAuditInfoRespVoByFineCode(String fineCode, String dictType) {
        AuditInfoRespVo auditInfoRespVo = new AuditInfoRespVo();
        // The fine header is loaded before the branch. Both branches use it only for the code and
        // name, and only when it is not null.
        TtCostTypeFineEntity ttCostTypeFineEntity = TtCostTypeFineService.getFineEntity("",fineCode);
        // A dictType equal to the YesNoEnum ONE value takes materials from this fine code's detail
        // rows. Any other value takes every entry of the audit_material dictionary.
        if (StringUtil.equals(dictType, ConstantEnum.YesNoEnum.ONE.getValue())) {
            // If no fine entity is found in this branch, the response stays empty and no material
            // list is set.
            if (ttCostTypeFineEntity != null){
                auditInfoRespVo.setFineCode(ttCostTypeFineEntity.getFineCode());
                auditInfoRespVo.setFineName(ttCostTypeFineEntity.getFineName());
                Example exampleAll = new Example(TtCostTypeFineDetailEntity.class);
                Example.Criteria criteriaAll = exampleAll.createCriteria();
                // fineCode may hold several codes separated by commas, so "F1,F2" becomes IN
                // ('F1','F2').
                criteriaAll.andIn("fineCode",Arrays.asList(fineCode.split(",")));
                criteriaAll.andEqualTo("type","audit_material");
                List<TtCostTypeFineDetailEntity> details = ttCostTypeFineDetailDao.selectByExample(exampleAll);
                List<TtAuditInfoEntity> auditInfoEntitys = new ArrayList<>();
                if (CollectionUtil.listNotEmptyNotSizeZero(details)){
                    // Each detail code is matched to audit records with one query at a time, and
                    // only the first match is kept. Codes with no record are skipped.
                    details.forEach(item->{
                        TtAuditInfoEntity query = new TtAuditInfoEntity();
                        query.setCode(item.getCode());
                        List<TtAuditInfoEntity> ttAuditInfoEntitys = findTtAuditInfoList(query);
                        if (CollectionUtil.listNotEmptyNotSizeZero(ttAuditInfoEntitys)){
                            auditInfoEntitys.add(ttAuditInfoEntitys.get(0));
                        }
                    });
                }
                auditInfoRespVo.setAuditInfoEntitys(auditInfoEntitys);
            }
        }else{
            // In this branch the list is always set, and it is empty when the dictionary has no
            // entries. The fine code and name are added only if the fine entity exists.
            List<KnlDictDataEntity> dictDatas = DictUtil.getDictList("audit_material");
            List<TtAuditInfoEntity> auditInfoEntitys = new ArrayList<>();
            if (CollectionUtil.listNotEmptyNotSizeZero(dictDatas)){
                dictDatas.forEach(item ->{
                    TtAuditInfoEntity query = new TtAuditInfoEntity();
                    query.setCode(item.getDictCode());
                    List<TtAuditInfoEntity> ttAuditInfoEntitys = findTtAuditInfoList(query);
                    if (CollectionUtil.listNotEmptyNotSizeZero(ttAuditInfoEntitys)){
                        auditInfoEntitys.add(ttAuditInfoEntitys.get(0));
                    }
                });
            }
            auditInfoRespVo.setAuditInfoEntitys(auditInfoEntitys);
            if (ttCostTypeFineEntity != null){
                auditInfoRespVo.setFineCode(ttCostTypeFineEntity.getFineCode());
                auditInfoRespVo.setFineName(ttCostTypeFineEntity.getFineName());
            }
        }
        return auditInfoRespVo;
    }

    @Override
    public List<TtAuditInfoEntity> getTtAuditInfoEntitysByFineCodes(Set<String> fineCodes) {
        // The Example names the audit info entity, is passed to the audit info mapper and
        // filters on code.
        Example exampleAll = new Example(TtAuditInfoEntity.class);
        Example.Criteria criteriaAll = exampleAll.createCriteria();

        criteriaAll.andIn("code",fineCodes);
        List<TtAuditInfoEntity> infos = ttAuditInfoDao.selectByExample(exampleAll);
        // The ids of the found records are the business keys of their attachments.
        Set<String> idset = infos.stream().map(BaseEntity::getId).collect(Collectors.toSet());
        // No records means no ids, so the attachment query is not built with an empty IN list and
        // the empty result is returned directly.
        if (CollectionUtils.isEmpty(idset)){
            return infos;
        }
        /***获取 附件信息**/
        Example mExample = new Example(BudgetAttachmentEntity.class);
        Example.Criteria mCriteria = mExample.createCriteria();
        mCriteria.andIn("businessKey", Lists.newArrayList(idset));
        List<BudgetAttachmentEntity> budgetAttachmentEntitys = budgetAttachmentDao.selectByExample(mExample);
        // Example: for records A and B, with two attachments keyed A, record A gets a list of two.
        // Record B gets null from the map, not an empty list.
        Map<String, List<BudgetAttachmentEntity>> keyMapEntitys = budgetAttachmentEntitys.stream().collect(Collectors.groupingBy(BudgetAttachmentEntity::getBusinessKey));
        for (TtAuditInfoEntity entity : infos) {
            entity.setBudgetAttachmentEntitys(keyMapEntitys.get(entity.getId()));
        }
        return infos;
    }

}
