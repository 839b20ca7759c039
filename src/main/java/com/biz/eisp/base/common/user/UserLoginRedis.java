package com.biz.eisp.base.common.user;

import java.io.Serializable;

import lombok.Data;

/**
 * An online (websocket-connected) user: the session user's identity copied from UserRedis, plus
 * the login token, the login time and, when sending a message to the user, its content.
 * The id holds the websocket session id, which is the key for kicking or messaging the user.
 */
@Data
public class UserLoginRedis implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Websocket session id of the online user. */
    private String id;

    /** Login name. */
    private String username;

    /** Real name. */
    private String realname;

    /**
     * posCode, posName and orgCode are the user's position and organisation, copied from UserRedis
     * like the other identity fields.
     */
    private String posCode;

    private String posName;

    private String orgCode;

    /** Client IP of the login. */
    private String ip;

    /** Login source code (PC, app, WeChat, DingTalk). */
    private String loginSource;

    /** Login token, the key of the cached session user. */
    private String token;

    /** Time the user connected, "yyyy-MM-dd HH:mm:ss"; the online list sorts on it. */
    private String loginTime;

    /** Message text to push to the user. */
    private String content;
}
