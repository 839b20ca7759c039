package com.biz.eisp.auth.service;

import com.biz.eisp.auth.entity.TmFunAuthEntity;

import java.util.List;

/**
 * Data-permission controls set on a menu's function codes.
 */
public interface TmFunAuthService {

	/**
	 * The permission objects that control the given function code of the given menu; empty when
	 * the function is not controlled.
	 */
	List<TmFunAuthEntity> findListByFunidAndFuncode(String funId, String funCode);
}
