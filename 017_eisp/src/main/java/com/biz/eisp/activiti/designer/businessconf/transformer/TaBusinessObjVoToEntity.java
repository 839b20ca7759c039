/*
 * Builds a TaBusinessObjEntity from a TaBusinessObjVo, the reverse of the entity-to-VO mapping,
 * copying the same five fields: id, table title, entity name, table name and entity key.
 */
package com.biz.eisp.activiti.designer.businessconf.transformer;

import com.biz.eisp.activiti.designer.businessconf.entity.TaBusinessObjEntity;
import com.biz.eisp.activiti.designer.businessconf.vo.TaBusinessObjVo;
import com.google.common.base.Function;

public class TaBusinessObjVoToEntity implements Function<TaBusinessObjVo, TaBusinessObjEntity>{

	@Override
	public TaBusinessObjEntity apply(TaBusinessObjVo input) {
		// Only these five fields are written, so any other field of the new entity keeps whatever
		// its constructor gives it.
		TaBusinessObjEntity entity = new TaBusinessObjEntity();
		entity.setId(input.getId());
		entity.setTableTitle(input.getTableTitle());
		entity.setEntityName(input.getEntityName());
		entity.setTableName(input.getTableName());
		entity.setEntityKey(input.getEntityKey());
		return entity;
	}

}
