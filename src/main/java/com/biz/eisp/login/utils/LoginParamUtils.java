package com.biz.eisp.login.utils;

import com.biz.eisp.base.common.util.ResourceUtil;
import com.biz.eisp.base.common.util.StringUtil;

/**
 * Parameters of the sign-in forms.
 */
public class LoginParamUtils {

    /** setting that holds the 16-character AES key of the sign-in forms */
    public static final String ENCRYPT_KEY_PROPERTY = "eisp.login.encrypt-key";

    /** key used when the setting is absent; the same key the user tokens are made with */
    private static final String DEFAULT_ENCRYPT_KEY = "YOUR_AES_KEY_16B";

    /**
     * Holds only static members; it cannot be instantiated.
     */
    private LoginParamUtils() {
    }

    /** The AES key with which the sign-in forms encrypt account and password. */
    public static String getEncryptKey() {
        // A setting that is absent or empty falls back to the built-in key.
        String key = ResourceUtil.getSysConfigProperty(ENCRYPT_KEY_PROPERTY);
        return StringUtil.isNotEmpty(key) ? key : DEFAULT_ENCRYPT_KEY;
    }
}
