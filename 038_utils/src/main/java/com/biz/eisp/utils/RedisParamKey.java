/*
 * Holds shared Redis constants as public static finals. Most are key strings ending in an
 * underscore, a few are full key names, and the rest are integer lifetimes in two units.
 */
package com.biz.eisp.utils;

public class RedisParamKey {
    public static final String MDM_LOGIN_COUNT_ = "MDM_LOGIN_COUNT_";
    public static final String LANG_CODE_ = "LANG_CODE_";
    public static final String MDM_LOGIN_ = "MDM_LOGIN_";
    public static final String OPEN_ID_ = "OPEN_ID_";
    public static final String LOGIN_SUCCESS_ = "LOGIN_SUCCESS_";
    public static final String DMS_RESTRICTION_VISION_ = "DMS_RESTRICTION_VISION_";
    public static final String DMS_RESTRICTION_ = "DMS_RESTRICTION_";
    public static final String MUTI_LANG_ = "MUTI_LANG_";
    /**
     * Unlike the keys around it, this one ends in '>' rather than an underscore.
     */
    public static final String BASE_KEY = "THE_DICTIONARY_USES_THE_UNIQUE_PREBASE_KEY>";//基础字典字段KEY
    public static final String DMS_PROMOTION_ = "DMS_PROMOTION_";
    public static final String DMS_PROMOTION_VISION_ = "DMS_PROMOTION_VISION_";//促销版本号Key
    /**
     * A full key name with no trailing separator.
     */
    public static final String NUM_RULE_CONFIG_NOWDATEYM = "NUM_RULE_CONFIG_NOWDATEYM";

    //redis有效期
    public static final int EFFECTIVE_TIME_H24 = 24*60*60;
    /**
     * The H and M values are seconds: H12 is 12*60*60 = 43200, H24 above is 86400, and M1 is 60.
     */
    public static final int EFFECTIVE_TIME_H12 = 12*60*60;
    public static final int EFFECTIVE_TIME_H6 = 6*60*60;
    public static final int EFFECTIVE_TIME_H4 = 4*60*60;
    public static final int EFFECTIVE_TIME_H1 = 60*60;
    public static final int EFFECTIVE_TIME_M1 = 60;
    /**
     * The DAY values count days, not seconds: DAY365 is 365, and DAY_ALL below is 365*5 = 1825.
     */
    public static final int EFFECTIVE_TIME_DAY365 = 365;
    public static final int EFFECTIVE_TIME_DAY30 = 30;
    //5年有效
    public static final int EFFECTIVE_TIME_DAY_ALL = 365*5;
    
    //WEBSOCKT_KEY
    public static final String WEBSOCKT_KEY = "WEBSOCKT_KEY_";

    //产品价格版本号
    public static final String PRODUCT_PRICE_VERSION = "PRODUCT_PRICE_VERSION_"; 
    //全局组织基础资料
    public static final String MDM_GLOBAL_ORG = "mdm_global_org_"; 
    //全局组织基础资料 版本控件
    public static final String MDM_GLOBAL_ORG_VERSION = "mdm_global_org_version"; 
    //POS信息单个
    public static final String MDM_POS_ONE = "mdm_pos_one_"; 
    //org信息单个
    public static final String MDM_ORG_ONE = "mdm_org_one_"; 

}
