package com.biz.eisp.mdm.user.vo;

/**
 * Sign-in parameters of the PC, app and WeChat logins: account, password, WeChat code and openId
 * (com.biz.eisp.user.LoginUserVo), plus the IMEI of the phone signing in.
 */
public class LoginUserVo extends com.biz.eisp.user.LoginUserVo {

    private static final long serialVersionUID = 1L;

    /** IMEI of the phone, bound to the user when the phone binding parameter is on */
    private String imei;

    /**
     * imei is the only field this subclass adds to the shared sign-in record.
     */
    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }
}
