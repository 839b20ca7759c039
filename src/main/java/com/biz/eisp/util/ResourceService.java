package com.biz.eisp.util;

import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.position.TmPositionVo;
import com.biz.eisp.user.TmUserVo;

import org.springframework.stereotype.Service;

/**
 * The logged-in user and position of the current request, taken from the login session cache.
 * Each getter returns null when nobody is logged in.
 */
@Service
public class ResourceService {

    /** The position the user is logged in with. */
    public TmPositionVo getCurrPosition() {
        // Reads the session on every call; nothing is cached here.
        UserRedis user = UserUtils.getUser();
        if (user == null) {
            return null;
        }
        // A new object each call, so changing it never changes the session user.
        TmPositionVo position = new TmPositionVo();
        position.setId(user.getPosId());
        position.setPositionCode(user.getPosCode());
        position.setPositionName(user.getPosName());
        position.setOrgId(user.getOrgId());
        position.setOrgCode(user.getOrgCode());
        // The position also carries its holder, so callers need no second lookup.
        position.setUserId(user.getId());
        position.setUserName(user.getUsername());
        // The position's fullname and the user's fullname both come from realname.
        position.setFullname(user.getRealname());
        return position;
    }

    /** The logged-in user. */
    public TmUserVo getUserVo() {
        UserRedis user = UserUtils.getUser();
        if (user == null) {
            return null;
        }
        TmUserVo userVo = new TmUserVo();
        userVo.setId(user.getId());
        userVo.setUsername(user.getUsername());
        userVo.setFullname(user.getRealname());
        userVo.setPosId(user.getPosId());
        userVo.setPosCode(user.getPosCode());
        userVo.setPosName(user.getPosName());
        userVo.setOrgId(user.getOrgId());
        userVo.setOrgCode(user.getOrgCode());
        // Role codes are given only on the user, not on the position.
        userVo.setRoleCodes(user.getRoleCodes());
        return userVo;
    }

    /** Creator text of the logged-in user: "realname(position name)". */
    public String getCreateName() {
        UserRedis user = UserUtils.getUser();
        // The "realname(position name)" text is built by UserUtils.
        return user == null ? null : UserUtils.getCreateName(user);
    }
}
