package com.biz.eisp.base.utils;

/**
 * Spring context access of the older line; the same as com.biz.eisp.base.common.utils.ApplicationContextUtils.
 */
public class ApplicationContextUtils extends com.biz.eisp.base.common.utils.ApplicationContextUtils {
}
