/*
 * Implements TmUserFeign with stubs that leave their arguments unread. getTmUser returns the
 * inherited doBackResult, while every later method, from the position-user lookups to password
 * change, sign-out and posNowUserVo, returns doBack. @Component registers the class as a Spring
 * bean.
 */
package com.biz.eisp.api.feign.impl;

import com.biz.eisp.actuser.vo.MdmActIdUserVo;
import com.biz.eisp.api.feign.TmUserFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.user.TmUserQueryVo;
import com.biz.eisp.user.TmUserVo;

import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class TmUserFeignImpl extends BaseAbstract implements TmUserFeign {

	/**
	 * The only method in this class that uses doBackResult instead of doBack.
	 */
	@Override
	public AjaxJson<TmUserVo> getTmUser(TmUserQueryVo tmUserQueryVo) {
		return doBackResult();
	}


	@Override
	public AjaxJson<TmUserVo> getAllUserAndPositionList(Map<String, Object> param) {
		return doBack();
	}

	@Override
	public AjaxJson<TmUserVo> findPositionUser(String posId) {
		return doBack();
	}

	@Override
	public AjaxJson<com.biz.eisp.user.entity.TmUserEntity> findPositionUserByIdOrCode(String posId, String posCode) {
		return doBack();
	}

    /**
     * pageNum and pageSize arrive as strings and are not parsed, so bad numbers raise nothing
     * here.
     */
    @Override
    public AjaxJson<MdmActIdUserVo> findMdmActIdUserPageListByVoUseuser(MdmActIdUserVo voInfo, String pageNum, String pageSize) {
        return doBack();
    }

	@Override
	public AjaxJson<TmUserVo> getDownUserByCon(Map<String, Object> param) {
		return doBack();
	}

	@Override
	public AjaxJson<TmUserQueryVo> getOwnUserinfo() {
		return doBack();
	}

	/**
	 * No password is checked or changed; username, oldPas and newPas are discarded and the reply
	 * is doBack's.
	 */
	@Override
	public AjaxJson changeUserPassword(String username, String oldPas ,String newPas) {
		return doBack();
	}

	@Override
	public AjaxJson<TmUserQueryVo> signOut() {
		return doBack();
	}

	@Override
	public AjaxJson<com.biz.eisp.mdm.user.NowUserVo> posNowUserVo(java.util.List<String> orgTypes) {
		return doBack();
	}

}
