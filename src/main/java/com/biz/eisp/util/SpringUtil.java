package com.biz.eisp.util;

import com.biz.eisp.config.SpringApplicationContextUtil;

/**
 * Static access to the Spring context under the name the AI parts use; the context is the one
 * held by SpringApplicationContextUtil.
 */
public class SpringUtil extends SpringApplicationContextUtil {
}
