/*
 * Builds a TmUserVo from a user entity in two steps. It first copies the plain fields one by one,
 * then runs one SQL lookup through TmUserService for a position and its org. The org is
 * left-joined, so a position with no org still fills the position fields and leaves the org fields
 * null.
 */
package com.biz.eisp.mdm.user.transformer;

import com.biz.eisp.mdm.user.entity.TmUserEntity;
import com.biz.eisp.mdm.user.service.TmUserService;
import com.biz.eisp.mdm.user.vo.TmUserVo;
import com.google.common.base.Function;

/**
 * A user record as its VO, with the user's main position and org; the password digest is not
 * copied.
 */
public class TmUserEntityToTmUserVo implements Function<TmUserEntity, TmUserVo> {

	private final TmUserService tmUserService;

	public TmUserEntityToTmUserVo(TmUserService tmUserService) {
		this.tmUserService = tmUserService;
	}

	@Override
	public TmUserVo apply(TmUserEntity entity) {
		TmUserVo vo = new TmUserVo();
		vo.setId(entity.getId());
		vo.setUserName(entity.getUserName());
		vo.setFullName(entity.getFullName());
		vo.setEmail(entity.getEmail());
		vo.setMobilePhone(entity.getMobilePhone());
		vo.setUserType(entity.getUserType());
		vo.setEnableStatus(entity.getEnableStatus());
		vo.setHasFirstTime(entity.getHasFirstTime());
		// Widens the Short count to the vo's Integer; the null check is needed because calling
		// intValue on a null Short would throw.
		vo.setLoginErrTimes(entity.getLoginErrTimes() == null ? null : entity.getLoginErrTimes().intValue());
		vo.setCreateBy(entity.getCreateBy());
		vo.setCreateDate(entity.getCreateDate());
		vo.setUpdateBy(entity.getUpdateBy());
		vo.setUpdateDate(entity.getUpdateDate());
		vo.setLangCode(entity.getLangCode());
		// ORDER BY is_main sorts "0" before "1", so a main position comes ahead of part-time ones
		// and LIMIT 1 keeps that row; among several main rows the pick is not fixed.
		java.util.Map<String, Object> position = tmUserService.findForMap(
				"SELECT p.id positionId, p.position_code positionCode, p.position_name positionName,"
				+ " o.id orgId, o.org_code orgCode, o.org_name orgName"
				+ " FROM tm_r_user_position up JOIN tm_position p ON p.id = up.position_id"
				+ " LEFT JOIN tm_org o ON o.id = p.org_id"
				+ " WHERE up.user_id = ? ORDER BY up.is_main LIMIT 1", entity.getId());
		// When the lookup returns null, all six position and org fields stay null on the vo.
		if (position != null) {
			vo.setPositionId(text(position.get("positionId")));
			vo.setPositionCode(text(position.get("positionCode")));
			vo.setPositionName(text(position.get("positionName")));
			vo.setOrgId(text(position.get("orgId")));
			vo.setOrgCode(text(position.get("orgCode")));
			vo.setOrgName(text(position.get("orgName")));
		}
		return vo;
	}

	/**
	 * The map's values may be of non-String types, so each is turned to text; null stays null.
	 */
	private static String text(Object value) {
		return value == null ? null : value.toString();
	}
}
