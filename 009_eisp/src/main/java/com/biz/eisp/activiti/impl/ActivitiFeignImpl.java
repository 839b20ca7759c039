/*
 * Spring component implementing ActivitiFeign, covering commit, target initialisation, target
 * lookup and target save. Each method skips its work and returns the inherited doBack() value, so
 * callers get the same kind of reply whatever they pass.
 */
package com.biz.eisp.activiti.impl;

import com.biz.eisp.activiti.ActivitiFeign;
import com.biz.eisp.activiti.designer.processconf.entity.ActTargetContentObjEntity;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.base.pojo.ActivitiBusinessVo;

import org.springframework.stereotype.Component;

/**
 * 流程基础服务模块
 * 
 *
 */
@Component
public class ActivitiFeignImpl extends BaseAbstract implements ActivitiFeign {
	/**
	 * 提交接口
	 * @param businessVo
	 */
	@Override
	public AjaxJson<String> commit(ActivitiBusinessVo businessVo) {
		// businessVo is not read, so nothing from it is submitted or stored by this call.
		return doBack();
	}

	/**
	 * 流程指标初始化
	 * 
	 * @param processKey
	 * @return
	 */
	@Override
	public AjaxJson<ActTargetContentObjEntity> getTargetHeadAndDefault(String processKey) {
		// processKey is ignored; null or unknown keys give the same result as a real one.
		return doBack();
	}

	/**
	 * 流程指标修改跳转查询
	 * 
	 * @return
	 */
	@Override
	public AjaxJson<ActTargetContentObjEntity> getTargets(String businessObjId,String processKey) {
		// Neither businessObjId nor processKey is used, so no existing targets are looked up.
		return doBack();
	}

	/**
	 * 保存流程指标信息
	 * 
	 * @param entity
	 * @return
	 */
	@Override
	public AjaxJson<String> saveActTargets(ActTargetContentObjEntity entity) {
		// The entity is neither saved nor changed; its content has no effect on the reply.
		return doBack();
	}
}
