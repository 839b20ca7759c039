package com.biz.eisp.activiti.designer.processconf.vo;

import com.biz.eisp.mdm.actrole.vo.TmActRoleVo;

/**
 * View of a workflow role on the older designer pages, the same values as mdm's TmActRoleVo.
 */
public class TaActRoleVo extends TmActRoleVo {

	/**
	 * Adds no fields; all values come from TmActRoleVo.
	 */
	private static final long serialVersionUID = 1L;
}
