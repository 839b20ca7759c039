package com.biz.eisp.login.service;

import com.biz.eisp.mdm.user.vo.TmUserVo;

/**
 * Optional extension of the sign-in: a project may decide itself whether a user must change the
 * password on first sign-in.
 */
public interface LoginExtendService {

    /** true when hasFirstChangePwdView replaces the standard first-login rule */
    boolean extendHasFirstChangePwdView();

    /** true when the user is to be sent to the first-login password change */
    boolean hasFirstChangePwdView(TmUserVo tmUserVo);
}
