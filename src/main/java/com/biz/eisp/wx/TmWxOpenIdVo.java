/*
 * Holds one binding of a WeChat openId to a user account, with the user's names and the binding
 * time kept as text.
 */
package com.biz.eisp.wx;

import java.io.Serializable;

import lombok.Data;

/**
 * 微信openId与账户的绑定信息 (open_auth_info).
 */
@Data
public class TmWxOpenIdVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    /** 微信openId */
    private String openId;

    /** 绑定的用户 */
    private String userId;

    private String userName;

    private String fullName;

    /** 绑定时间 */
    private String createDate;
}
