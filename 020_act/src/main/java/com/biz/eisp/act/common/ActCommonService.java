package com.biz.eisp.act.common;

import com.alibaba.fastjson.JSONArray;
import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.activiti.designer.processconf.entity.ActTargetConfigEntity;
import com.biz.eisp.activiti.designer.processconf.entity.ActivitiTargetContentEntity;

import java.util.List;

/**
 * Shared activity operations: finding approval processes and their configured targets, linking an
 * activity to a project row, and rolling back budget detail by activity id.
 */
public interface ActCommonService {
	/**
	 * 获取进行该类型更新的流程列表
	 * @param businessType 当前业务类型 传常量管理中编码
	 * @param from
	 * @return
	 */
	JSONArray getBpmList(String businessType,String from);
	/**
	 * 获取流程明细
	 * @param processKey
	 * @param act
	 * @param targetContent
	 * @return
	 */
	List<ActTargetConfigEntity> getBpmDetail(String processKey, TtActEntity act, ActivitiTargetContentEntity targetContent);
	/**
	 * 返回业务类型与业务的json
	 * @param act
	 * @param targetContent
	 * @return
	 */
	JSONArray getBusinessTarget(TtActEntity act, ActivitiTargetContentEntity targetContent);
	
	/**
	 * 用于保存项目活动的链接信息
	 * @param actId 问题行为根据的活动
	 * @param projectId 被添加到的项目
	 * @param bpmTargetConfigId 业务目标配置的id
	 * @param linkObjectId 被添加进的项目的行ID
	 */
	void saveActProjectTargets(String actId,String projectId,String bpmTargetConfigId,String linkObjectId);
	
	/**
	 * 用于回滚预算
	 * @param actId
	 */
	void rollBackFeeBudgutDetail(String actId);
	
	
}
