package com.biz.eisp.login.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.login.entity.TmSysLoginLogEntity;
import com.biz.eisp.login.vo.DingtalkLoginVo;
import com.biz.eisp.mdm.user.entity.TmUserEntity;
import com.biz.eisp.mdm.user.vo.LoginUserVo;
import com.biz.eisp.parameter.entity.KnlParameterManageEntity;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Sign-in of the older line: checks the account against TM_USER, keeps the signed-in user in
 * Redis under a token and records each attempt.
 */
public interface LoginService extends BaseService {

	/**
	 * Web sign-in.
	 * @param isLogin Y when the user is signed in on success, N to check only
	 * @param isEncryption Y when the given password is already the stored digest
	 * @param checkPassword false for a sign-in already authenticated elsewhere (CAS)
	 */
	AjaxJson validateUser(TmUserEntity tmUserEntity, String isLogin, String isEncryption,
			HttpServletRequest request, HttpServletResponse response, boolean checkPassword);

	/** PC client sign-in; obj is the signed-in user, flagId the token */
	AjaxJson validateUserPc(LoginUserVo loginUserVo, HttpServletRequest request, HttpServletResponse response);

	/** App sign-in; obj is the signed-in user, flagId the token */
	AjaxJson validateUserApp(LoginUserVo loginUserVo, HttpServletRequest request, HttpServletResponse response);

	/** WeChat sign-in; binds the openId to the account, obj is the signed-in user, flagId the token */
	AjaxJson validateUserWx(LoginUserVo loginUserVo, HttpServletRequest request, HttpServletResponse response);

	/** DingTalk sign-in; binds the DingTalk user id to the account, obj is the token */
	AjaxJson validateUserDingtalk(DingtalkLoginVo loginVo);

	/** Binds the phone (IMEI) to the user, or refuses another phone than the bound one. */
	void bindPhone(LoginUserVo loginUserVo, KnlParameterManageEntity parameter);

	/** Signs the current user out: drops its token record. */
	AjaxJson signOut();

	/** Sign-in records, newest first. */
	List<TmSysLoginLogEntity> findTmSysLogList(TmSysLoginLogEntity query, Page page);

	/** Clears the failed sign-in count of the account, unlocking it. */
	void updatePassSusTimes(String userName);
}
