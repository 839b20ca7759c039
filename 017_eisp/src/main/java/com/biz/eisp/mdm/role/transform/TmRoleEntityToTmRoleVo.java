/*
 * Builds a new role view object from a role entity by copying eight fields: id, name, code,
 * creator and updater audit fields, and the head string. Any other field keeps its default.
 */
package com.biz.eisp.mdm.role.transform;

import com.biz.eisp.mdm.role.entity.TmRoleEntity;
import com.biz.eisp.mdm.role.vo.TmRoleVo;
import com.google.common.base.Function;

public class TmRoleEntityToTmRoleVo implements Function<TmRoleEntity, TmRoleVo>{
	
	@Override
	public TmRoleVo apply(TmRoleEntity f) {
		TmRoleVo t = new TmRoleVo();
		// A null entity fails here with a NullPointerException.
		t.setId(f.getId());
        t.setRoleName(f.getRoleName());
        t.setRoleCode(f.getRoleCode());
        t.setCreateDate(f.getCreateDate());
        t.setCreateName(f.getCreateName());
        t.setUpdateDate(f.getUpdateDate());
        t.setUpdateName(f.getUpdateName());
        t.setHeadString(f.getHeadString());
		return t;
	}
}
