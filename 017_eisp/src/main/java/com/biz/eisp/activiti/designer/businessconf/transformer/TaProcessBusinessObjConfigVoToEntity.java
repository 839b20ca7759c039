/*
 * Turns a process-business-object config VO back into an entity but copies only the id and the
 * business name. The VO's business object and process fields are not read, so this function sets
 * neither link on the returned entity.
 */
package com.biz.eisp.activiti.designer.businessconf.transformer;

import com.biz.eisp.activiti.designer.businessconf.entity.TaProcessBusinessObjConfigEntity;
import com.biz.eisp.activiti.designer.businessconf.vo.TaProcessBusinessObjConfigVo;
import com.google.common.base.Function;

public class TaProcessBusinessObjConfigVoToEntity implements Function<TaProcessBusinessObjConfigVo, TaProcessBusinessObjConfigEntity>{

	@Override
	public TaProcessBusinessObjConfigEntity apply(TaProcessBusinessObjConfigVo input) {
		TaProcessBusinessObjConfigEntity entity = new TaProcessBusinessObjConfigEntity();
		entity.setId(input.getId());
		entity.setBusinessName(input.getBusinessName());
		return entity;
	}

}
