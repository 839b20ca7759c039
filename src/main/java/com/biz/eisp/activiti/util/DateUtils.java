package com.biz.eisp.activiti.util;

/**
 * Date helpers of the workflow classes; the same as com.biz.eisp.base.utils.DateUtils.
 */
public class DateUtils extends com.biz.eisp.base.utils.DateUtils {
}
