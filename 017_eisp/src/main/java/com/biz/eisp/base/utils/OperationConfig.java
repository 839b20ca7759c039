/*
 * Decides whether a role's authorization objects grant full access. The check succeeds as soon as
 * any entry's authobj value equals the string "10".
 */
package com.biz.eisp.base.utils;

import com.biz.eisp.mdm.authobj.entity.TmRoleFuncAuthobjEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 功能描述：操作权限判断
 *
 */
public class OperationConfig {

	/**
	 * 
	 * 功能描述：判断是否有全部权限
	 *
	 * 参数： @param authobjs
	 * 参数： @return
	 * 返回值： boolean
	 *
	 */
	public static boolean checAll(List<TmRoleFuncAuthobjEntity> authobjs){
		boolean isAll = false;
		// A null list is treated as empty, so the result is false.
		authobjs = (authobjs!=null) ? authobjs : new ArrayList<TmRoleFuncAuthobjEntity>();
		for(TmRoleFuncAuthobjEntity authobj : authobjs){
			if("10".equals(authobj.getAuthobjValue())){
				isAll = true;
				break;
			} 
		}
		return isAll;
	}
}
