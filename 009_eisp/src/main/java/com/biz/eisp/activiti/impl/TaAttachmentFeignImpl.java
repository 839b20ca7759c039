/*
 * Spring component implementing TaAttachmentFeign; listing attachments of a process instance is
 * reduced to returning the inherited doBack() value.
 */
package com.biz.eisp.activiti.impl;

import com.biz.eisp.activiti.TaAttachmentFeign;
import com.biz.eisp.activiti.runtime.entity.TaAttachmentEntity;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;

import org.springframework.stereotype.Component;

/**
 * 
 * 附件Feign实现类
 */
@Component
public class TaAttachmentFeignImpl extends BaseAbstract implements TaAttachmentFeign{


	/*
	 * 根据流程实例id，获取附件信息
	 * @see com.biz.eisp.activiti.TaAttachmentFeign#findAttachmentListByProcinstId(java.lang.String)
	 */
	@Override
	public AjaxJson<TaAttachmentEntity> findAttachmentListByProcinstId(String processInstanceId) {
		
		// processInstanceId is ignored, so the reply does not hold attachments of that instance,
		// whatever id is passed.
		return doBack();
	}

}
