package com.biz.eisp.login.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * DingTalk sign-in: the account and password, and the DingTalk user id to bind them to.
 */
@Data
public class DingtalkLoginVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String username;
    private String password;
    /**
     * Each DingTalk user id keeps one binding; signing in with another account moves it.
     */
    private String dingtalkUserId;
}
