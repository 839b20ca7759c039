package com.biz.eisp.mdm.user.transformer;

import com.biz.eisp.base.common.constant.Globals;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.utils.Md5EncryptionAndDecryption;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.login.service.PasswdService;
import com.biz.eisp.mdm.user.entity.TmUserEntity;
import com.biz.eisp.mdm.user.service.TmUserService;
import com.biz.eisp.mdm.user.vo.TmUserVo;
import com.google.common.base.Function;

import java.util.Date;

/**
 * The user form as the record to save: an existing user (by id) gets the form's values, a new one
 * is created enabled and due for a first-login password change. A password typed in the form is
 * stored through the project's PasswdService, else as its MD5 digest.
 */
public class TmUserVoToTmUserEntity implements Function<TmUserVo, TmUserEntity> {

	private final TmUserService tmUserService;

	private final PasswdService passwdService;

	public TmUserVoToTmUserEntity(TmUserService tmUserService, PasswdService passwdService) {
		this.tmUserService = tmUserService;
		this.passwdService = passwdService;
	}

	@Override
	public TmUserEntity apply(TmUserVo vo) {
		TmUserEntity entity;
		// With no signed-in user, createBy and updateBy are stored as null.
		UserRedis current = UserUtils.getUser();
		String operator = current == null ? null : current.getUsername();
		if (StringUtil.isNotEmpty(vo.getId())) {
			entity = tmUserService.get(TmUserEntity.class, vo.getId());
			if (entity == null) {
				throw new BusinessException("找不到用户:" + vo.getId());
			}
		} else {
			// These defaults apply only to a new record; an existing one keeps its status,
			// first-time flag and creation stamp.
			entity = new TmUserEntity();
			entity.setEnableStatus(Globals.ZERO);
			entity.setHasFirstTime(1);
			entity.setCreateDate(new Date());
			entity.setCreateBy(operator);
			// Only a new user must bring a password. An existing user may send none and keeps the
			// stored one.
			if (StringUtil.isEmpty(vo.getPassword())) {
				throw new BusinessException("新用户必须设置密码");
			}
		}
		// These four are always overwritten, even with null from the form.
		entity.setUserName(vo.getUserName());
		entity.setFullName(vo.getFullName());
		entity.setEmail(vo.getEmail());
		entity.setMobilePhone(vo.getMobilePhone());
		// The type is taken from the form, else the stored value, else 0.
		entity.setUserType(vo.getUserType() == null ? (entity.getUserType() == null ? 0 : entity.getUserType()) : vo.getUserType());
		// An empty status leaves the current one in place.
		if (StringUtil.isNotEmpty(vo.getEnableStatus())) {
			entity.setEnableStatus(vo.getEnableStatus());
		}
		// the form shows the stored digest; only a changed value is a new password
		if (StringUtil.isNotEmpty(vo.getPassword()) && !vo.getPassword().equals(entity.getPassword())) {
			// Because of the MD5 fallback, stored passwords may be in either form depending on
			// whether the service was present.
			entity.setPassword(passwdService != null ? passwdService.encryptPassword(vo.getPassword())
					: Md5EncryptionAndDecryption.encryPwd(vo.getPassword()));
		}
		// The update stamp is set on every call, for new and existing users alike.
		entity.setUpdateDate(new Date());
		entity.setUpdateBy(operator);
		return entity;
	}
}
