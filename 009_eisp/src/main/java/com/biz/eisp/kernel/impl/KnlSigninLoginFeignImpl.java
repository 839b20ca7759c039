/*
 * Spring component for the sign-in login Feign interface; its three lookups (by user id, by other
 * id for QR code records, and by login account) all return doBack().
 */
package com.biz.eisp.kernel.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.kernel.KnlSigninLoginFeign;
import com.biz.eisp.signinLogin.vo.KnlSfaappLoginVo;
import com.biz.eisp.signinLogin.vo.KnlSigninLoginQrcodeVo;
import com.biz.eisp.signinLogin.vo.KnlSigninLoginVo;

import org.springframework.stereotype.Component;

@Component
public class KnlSigninLoginFeignImpl extends BaseAbstract implements KnlSigninLoginFeign {

	@Override
	public AjaxJson<KnlSigninLoginVo> getKnlSigninLoginById(String usrId) {
		return this.doBack();
	}
	
	/**
	 * otherId is not read, and no QR code list is built here.
	 */
	@Override
	public AjaxJson<KnlSigninLoginQrcodeVo> getKnlSigninLoginQrcodeListByOtherId(String otherId) {
		return this.doBack();
	}

	/**
	 * loginAccount is ignored, so the account value never reaches the reply.
	 */
	@Override
	public AjaxJson<KnlSfaappLoginVo> getKnlSfaappLoginById(String loginAccount) {
		return this.doBack();
	}

}
