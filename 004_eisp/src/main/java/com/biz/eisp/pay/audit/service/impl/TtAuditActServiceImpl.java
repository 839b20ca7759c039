/*
 * Records which activities belong to an audit, keyed by a tempUuid, and lists those records page
 * by page. The save path parses a JSON array of activity ids and loads each activity through
 * AuditActService. It skips any activity whose actCode already has a row under the same tempUuid.
 * The rest are copied into new NEW-status rows and inserted together at the end. When a
 * SaveAuditActExpand bean is present, it can add to each row before the insert.
 */
package com.biz.eisp.pay.audit.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.service.AuditActService;
import com.biz.eisp.audit.entity.TtAuditActEntity;
import com.biz.eisp.audit.vo.TtAuditActVo;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.pay.audit.dao.TtAuditActDao;
import com.biz.eisp.pay.audit.service.SaveAuditActExpand;
import com.biz.eisp.pay.audit.service.TtAuditActService;
import com.biz.eisp.service.BaseServiceImpl;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Transactional
@Service
public class TtAuditActServiceImpl extends BaseServiceImpl<TtAuditActEntity> implements TtAuditActService {
    @Autowired
    private TtAuditActDao ttAuditActDao;
    
    @Autowired
    private AuditActService auditActService;
    
    /**
     * Optional dependency: it is null when no such bean exists, so every use must be guarded.
     */
    @Autowired(required = false)
    private SaveAuditActExpand saveAuditActExpand;
    
    @Override
    public PageInfo<TtAuditActVo> findTtAuditActPage(TtAuditActVo vo, Page page) {
        // The DAO query is passed as a lambda so the page helper can run it under the given page
        // settings.
        return PageAutoHelperUtil.generatePage(() -> ttAuditActDao.findAuditActList(vo), page);
    }
    
    @Override
    public void saveAuditAct(String tempUuid, String acts) {
        // A blank tempUuid would leave new rows without their owning key, so the call fails before
        // any parsing or lookup.
        if(StringUtils.isBlank(tempUuid)) {
            throw new RuntimeException("活动数据出错，未找到对应关系！");
        }
        JSONArray jsonArray = JSONArray.parseArray(acts);
        // Nothing is written when the parsed array is null or empty.
        if(jsonArray != null && jsonArray.size() > 0) {
            List<TtAuditActEntity> list = new ArrayList<TtAuditActEntity>();
            for(int i = 0; i<jsonArray.size(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                // Only the "id" field of each JSON element is read; every other value comes from
                // the stored activity.
                TtActEntity ttActEntity = auditActService.getActEntity(object.getString("id"), null);
                Example example = new Example(TtAuditActEntity.class);
                Example.Criteria criteria = example.createCriteria();
                criteria.andEqualTo("actCode", ttActEntity.getActCode());
                criteria.andEqualTo("tempUuid", tempUuid);
                // Duplicate check by actCode plus tempUuid: saving activity A twice under one
                // tempUuid inserts it once. The check reads only rows already stored, so entries
                // within one call are not compared with each other.
                List<TtAuditActEntity> tempList = ttAuditActDao.selectByExample(example);
                if(!CollectionUtil.listNotEmptyNotSizeZero(tempList)) {
                    TtAuditActEntity entity = new TtAuditActEntity();
                    entity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
                    entity.setTempUuid(tempUuid);
                    entity.setApplyTime(ttActEntity.getApplyTime());
                    entity.setActCode(ttActEntity.getActCode());
                    entity.setApplyUserBy(ttActEntity.getApplyUserBy());
                    entity.setApplyUserName(ttActEntity.getApplyUserName());
                    entity.setRemarks(ttActEntity.getRemarks());
                    entity.setActName(ttActEntity.getActName());
                    entity.setActType(ttActEntity.getActType());
                    entity.setActBeginDate(ttActEntity.getBeginDate());
                    entity.setActEndDate(ttActEntity.getEndDate());
                    // Runs after the standard fields are copied, so the hook sees them and may
                    // overwrite them.
                    if(null != saveAuditActExpand){
                        saveAuditActExpand.saveAuditActExpand(entity,ttActEntity);
                    }
                    list.add(entity);
                }
            }
            if(CollectionUtil.listNotEmptyNotSizeZero(list)) {
                // One batch insert after the loop; if every activity already had a row, the list
                // is empty and no insert runs.
                insertList(list);
            }
        }
    }

}
