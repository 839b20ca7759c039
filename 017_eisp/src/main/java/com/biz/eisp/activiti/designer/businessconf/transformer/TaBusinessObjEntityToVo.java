/*
 * Builds a TaBusinessObjVo from a TaBusinessObjEntity by copying five fields one by one: id, table
 * title, entity name, table name and entity key. As a Guava Function it can be passed wherever a
 * mapping from entity to VO is expected.
 */
package com.biz.eisp.activiti.designer.businessconf.transformer;

import com.biz.eisp.activiti.designer.businessconf.entity.TaBusinessObjEntity;
import com.biz.eisp.activiti.designer.businessconf.vo.TaBusinessObjVo;
import com.google.common.base.Function;

public class TaBusinessObjEntityToVo implements Function<TaBusinessObjEntity, TaBusinessObjVo>{

	@Override
	public TaBusinessObjVo apply(TaBusinessObjEntity input) {
		// A null input throws NullPointerException at the first getter call; nothing else is
		// checked.
		TaBusinessObjVo entity = new TaBusinessObjVo();
		entity.setId(input.getId());
		entity.setTableTitle(input.getTableTitle());
		entity.setEntityName(input.getEntityName());
		entity.setTableName(input.getTableName());
		entity.setEntityKey(input.getEntityKey());
		return entity;
	}

}
