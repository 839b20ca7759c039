/*
 * Stores the key-indicator field configuration of a process and lists it a page at a time.
 * saveData first checks and normalizes every incoming entity, giving each a fresh id and the given
 * processId, and returns an error on the first bad one before any database write. Only after the
 * whole list passes does it delete the process's existing rows, insert the new list and set the
 * matching TaProcessEntity state to PROCESS_DEPLOY_NO. Because the class-level transaction rolls
 * back on any Exception, the delete, insert and state update commit or fail together.
 */
package com.biz.eisp.activiti.designer.processconf.service.impl;

import com.biz.eisp.activiti.common.WorkFlowGlobals;
import com.biz.eisp.activiti.designer.processconf.dao.ActTargetConfigDao;
import com.biz.eisp.activiti.designer.processconf.dao.TaProcessDao;
import com.biz.eisp.activiti.designer.processconf.entity.ActTargetConfigEntity;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessEntity;
import com.biz.eisp.activiti.designer.processconf.service.ActTargetConfigService;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.utils.UUIDGenerator;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * 关键指标配置
 */
@Service
@Transactional(rollbackFor = { Exception.class })
public class ActTargetConfigServiceImpl implements ActTargetConfigService {
    @Autowired
    private ActTargetConfigDao actTargetConfigDao;
    @Autowired
    private TaProcessDao taProcessDao;

    @Override
    public PageInfo<ActTargetConfigEntity> getMaiList(ActTargetConfigEntity entity, Page page) {
        // tk.mybatis select filters by equality on the example entity's non-null fields, and the
        // query runs inside the lambda that PageAutoHelperUtil receives together with page.
        return PageAutoHelperUtil.generatePage(() -> actTargetConfigDao.select(entity), page);
    }

    @Override
    public AjaxJson saveData(List<ActTargetConfigEntity> entities,String processId) {
        AjaxJson ajaxJson = new AjaxJson();
        // A blank processId returns before the loop, so no rows are deleted and nothing is
        // inserted.
        if(StringUtil.isEmpty(processId)){
        	ajaxJson.setErrMsg("参数错误");
        	return ajaxJson;
        }
        // Validation shares this loop with id assignment, so an early return can leave earlier
        // entities changed in memory, but the database is untouched because all writes come after
        // the loop.
        for(ActTargetConfigEntity entity : entities){
        	entity.setId(UUIDGenerator.generate());
        	entity.setProcessId(processId);
        	String filed = entity.getFiled();
        	if(StringUtil.isEmpty(filed)){
        		ajaxJson.setErrMsg("属性和标题字段不能为空.");
        		return ajaxJson;
        	}
        	// Removes whitespace anywhere in the value, not just at the ends, so " order amt "
        	// becomes "orderamt"; a value made only of spaces becomes empty and fails the next
        	// check.
        	filed = filed.replaceAll("\\s*", "");
        	if(StringUtil.isEmpty(filed)){
        		ajaxJson.setErrMsg("属性字段去空字符串后不能为空.");
        		return ajaxJson;
        	}
        	entity.setFiled(filed);
        	String name = entity.getName();
        	if(StringUtil.isEmpty(name)){
        		ajaxJson.setErrMsg("属性和标题字段不能为空");
        		return ajaxJson;
        	}
        	// Only leading and trailing whitespace is removed here, so " Order  Amount " keeps its
        	// inner spaces and becomes "Order  Amount".
        	name = name.trim();
        	if(StringUtil.isEmpty(name)){
        		ajaxJson.setErrMsg("标题字段去首尾空格后不能为空");
        		return ajaxJson;
        	}
        	
        	entity.setName(name);
        }
        
        // The existing rows for processId are deleted before the insert, so the saved list
        // replaces the old configuration rather than merging with it.
        Example example = new Example(ActTargetConfigEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("processId", processId);
        actTargetConfigDao.deleteByExample(example);
        actTargetConfigDao.insertList(entities);
        
        // If no process record exists for processId, the state update is skipped and the save
        // still returns without an error message.
        TaProcessEntity entity = taProcessDao.selectByPrimaryKey(processId);
        if(null != entity){
        	//状态为未发布
        	entity.setProcessState(WorkFlowGlobals.PROCESS_DEPLOY_NO);
        	taProcessDao.updateByPrimaryKeySelective(entity);
        }
        
        return ajaxJson;
    }

}
