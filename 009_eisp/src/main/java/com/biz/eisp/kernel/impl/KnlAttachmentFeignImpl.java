/*
 * Spring component that implements the attachment Feign interface through BaseAbstract; its single
 * lookup ignores the query object it is given.
 */
package com.biz.eisp.kernel.impl;

import com.biz.eisp.attachment.entity.KnlAttachmentEntity;
import com.biz.eisp.attachment.vo.KnlAttachmentVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.kernel.KnlAttachmentFeign;

import org.springframework.stereotype.Component;

/**  
 * @Title: KnlAttachmentFeignImpl.java
 * @Description: 附件管理feign接口实现类
 */
@Component
public class KnlAttachmentFeignImpl extends BaseAbstract implements KnlAttachmentFeign {

	/**
	 * Returns the inherited doBack() result whatever attachmentVo holds, so no field in the value
	 * object affects the response.
	 */
	@Override
	public AjaxJson<KnlAttachmentEntity> getKnlAttachmentList(
			KnlAttachmentVo attachmentVo) {
		return this.doBack();
	}

}
