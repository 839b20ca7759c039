package com.biz.eisp.base.importer;

import java.util.regex.Pattern;

/**
 * Importer框架常量
 */
public class SystemValue {
    
    public static final int SCALE_MODEL=4;
    
    /**
     * <li> [1.0] 自然数</li>
     * <li> [1.1] 整数</li>
     * <li> [1.2] 通过Integer.valueOf(String)转换成数字</li>
     */
    public static final Pattern naturalNumberPATTERN=Pattern.compile("^[1-9]\\d*|0$");
    
    /**
     * <li> [1.0] 正数组成：
     * <li> [1.1] 整数部分1至9位数字
     * <li> [1.2] 可选的小数部分1至8位数字
     * <li> [1.3] 通过Double.valueOf(String)或new BigDecimal(String)转换成数字
     */
    public static final Pattern positiveNumberPATTERN0_9=Pattern.compile("^[0-9]{1,9}+(\\.[0-9]{1,8})?$");
    
    /**
     * <li> [1.0] 数字</li>
     * <li> [1.1] 支持：123.023/+23.23/-34/45/56</li>
     * <li> [1.2] 通过Double.valueOf(String)或new BigDecimal(String)转换成数字
     */
    public static final Pattern numnerPATTERN=Pattern.compile("^[-+]?[0-9]+(\\.[0-9]+)?$");
}
