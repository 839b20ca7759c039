package com.biz.eisp.user;

import java.io.Serializable;

import lombok.Data;

/**
 * 微信登陆参数: the account to sign in and the WeChat openId to bind it to.
 */
@Data
public class LoginUserVo implements Serializable {

    /**
     * A fixed version keeps earlier serialized forms readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    /** 账号 */
    private String username;

    /** 密码 */
    private String password;

    /** 微信openId */
    private String openId;

    /** 微信授权code */
    private String code;
}
