package com.biz.eisp.operation;

import com.biz.eisp.mdm.vo.OperationAuthobj;

import java.util.List;

/**
 * 操作权限判断
 */
public class OperationConfig {

	/**
	 * 是否有全部权限: true when any entry has authobjValue "10"; a null or empty list gives false.
	 */
	public static boolean checAll(List<OperationAuthobj> authobjs) {
		if (authobjs == null) {
			return false;
		}
		for (OperationAuthobj authobj : authobjs) {
			// Literal first, so an entry with a null authobjValue is skipped; an empty list falls
			// through to false.
			if ("10".equals(authobj.getAuthobjValue())) {
				return true;
			}
		}
		return false;
	}
}
