package com.biz.eisp.login.service;

import com.biz.eisp.mdm.user.entity.TmUserEntity;
import com.biz.eisp.mdm.user.vo.TmUserVo;

/**
 * Optional extension called after a successful sign-in, before the main page opens.
 */
public interface JumpMainExtendService {

    /**
     * Runs for the user just signed in, given both as entity and as view object.
     */
    void beforeJumpMain(TmUserEntity tmUserEntity, TmUserVo tmUserVo);
}
