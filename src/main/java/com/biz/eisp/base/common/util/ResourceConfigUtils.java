package com.biz.eisp.base.common.util;

import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.mdm.web.pojo.Client;
import com.biz.eisp.position.TmPositionVo;

/**
 * Current-user values the workflow classes of the older line read: the Client of the session,
 * the current position (from the user record in Redis), and the "name(position)" creator text.
 */
public final class ResourceConfigUtils {

	private ResourceConfigUtils() {
	}

	/** The Client of the current session (see ResourceUtil). */
	public static Client getClient() {
		return ResourceUtil.getClient();
	}

	/** The current position of the signed-in user, null when nobody is signed in. */
	public static TmPositionVo getCurrPosition() {
		UserRedis user = UserUtils.getUser();
		if (user == null) {
			return null;
		}
		// A new object is built from the Redis record on each call; setting fields on it does not
		// change the user record.
		TmPositionVo position = new TmPositionVo();
		position.setId(user.getPosId());
		position.setPositionCode(user.getPosCode());
		position.setPositionName(user.getPosName());
		position.setOrgId(user.getOrgId());
		position.setOrgCode(user.getOrgCode());
		// Unlike ResourceUtil.getCurrPosition, this one also fills userId and fullname.
		position.setUserId(user.getId());
		position.setUserName(user.getUsername());
		position.setFullname(user.getRealname());
		return position;
	}

	/** "real name(position name)" of the signed-in user, null when nobody is signed in. */
	public static String getCreateName() {
		UserRedis user = UserUtils.getUser();
		return user == null ? null : UserUtils.getCreateName(user);
	}
}
