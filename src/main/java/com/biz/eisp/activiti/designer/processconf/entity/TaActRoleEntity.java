package com.biz.eisp.activiti.designer.processconf.entity;

import com.biz.eisp.mdm.actrole.entity.TmActRoleEntity;

/**
 * Workflow role of the older designer pages: an activiti role and the position that holds it,
 * the record mdm keeps as TmActRoleEntity (tm_act_role).
 */
public class TaActRoleEntity extends TmActRoleEntity {

	/**
	 * Adds no fields; every column comes from TmActRoleEntity.
	 */
	private static final long serialVersionUID = 1L;
}
