/*
 * Makes a property copy of an audit-node role view object into a new instance and returns null for
 * null input, so null list entries stay null.
 */
package com.biz.eisp.activiti.designer.processconf.transformer;

import com.biz.eisp.role.TmActRoleVo;
import com.google.common.base.Function;

import org.springframework.beans.BeanUtils;

/**
 * 审核节点角色装换类
 */
public class TaActRoleEntityToTaActRoleVo implements Function<TmActRoleVo, TmActRoleVo> {

	@Override
	public TmActRoleVo apply(TmActRoleVo entity) {
		if (entity == null )return  null;
		TmActRoleVo vo = new TmActRoleVo();
		BeanUtils.copyProperties(entity,vo);
		return vo;
	}

}
