/*
 * Copies each field of an Activiti process definition record into its view object, one setter per
 * field, for callers that take a Guava Function. The entity must not be null, because the first
 * getter call would throw NullPointerException.
 */
package com.biz.eisp.activiti.designer.processconf.transformer;

import com.biz.eisp.activiti.designer.processconf.vo.ActReProcdefVo;
import com.biz.eisp.activiti.entity.activiti.ActReProcdefEntity;
import com.google.common.base.Function;

public class ActReProcdefEntityToActReProcdefVo implements Function<ActReProcdefEntity, ActReProcdefVo>  {
	@Override
	public ActReProcdefVo apply(ActReProcdefEntity entity) {
		ActReProcdefVo vo = new ActReProcdefVo();
		vo.setId(entity.getId());
		vo.setRev(entity.getRev());
		vo.setCategory(entity.getCategory());
		vo.setName(entity.getName());
		vo.setKey(entity.getKey());
		vo.setVersion(entity.getVersion());
		vo.setDeploymentId(entity.getDeploymentId());
		vo.setResourceName(entity.getResourceName());
		vo.setDgrmResourceName(entity.getDgrmResourceName());
		vo.setDescription(entity.getDescription());
		vo.setHasStartFormKey(entity.getHasStartFormKey());
		vo.setSuspensionState(entity.getSuspensionState());
		return vo;
	}

}
