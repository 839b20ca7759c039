/*
 * Converts a TmActRoleEntity into a new TmActRoleVo as a Guava Function, so it can be passed to
 * Guava transforms.
 */
package com.biz.eisp.mdm.actrole.transformer;

import com.biz.eisp.mdm.actrole.entity.TmActRoleEntity;
import com.biz.eisp.mdm.actrole.vo.TmActRoleVo;
import com.google.common.base.Function;

import org.springframework.beans.BeanUtils;

/**
 * 将TmActRoleEntity转换为TmActRoleVo
 */
public class TmActRoleEntityToTmActRoleVo implements Function<TmActRoleEntity, TmActRoleVo> {

	@Override
	public TmActRoleVo apply(TmActRoleEntity t) {
		// A null entity maps to null rather than to an empty vo.
		if (t == null) {
			return null;
		}
		TmActRoleVo tmActRoleVo = new TmActRoleVo();
		// Spring copies each property whose name and type match; vo fields with no counterpart
		// keep their defaults.
		BeanUtils.copyProperties(t, tmActRoleVo);
		return tmActRoleVo;
	}
}
