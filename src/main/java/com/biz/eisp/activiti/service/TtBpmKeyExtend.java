package com.biz.eisp.activiti.service;

import com.biz.eisp.activiti.vo.TtBpmKeyExtendsVo;

/**
 * Optional extension point of the process key lookup: a project may provide a bean that replaces
 * the process keys found for a page and business object.
 */
public interface TtBpmKeyExtend {

	/** Returns the vo with the process keys to use set in bpmKyes. */
	TtBpmKeyExtendsVo diyBpmKyes(TtBpmKeyExtendsVo ttBpmKeyExtendsVo);
}
