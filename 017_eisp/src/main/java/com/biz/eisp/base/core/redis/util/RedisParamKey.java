package com.biz.eisp.base.core.redis.util;

/**
 * redis使用的key
 *  建议如果有足够的内存，尽量为每个key设置过期时间
 */
public class RedisParamKey {
    /** mdm登录次数，key结尾为mdm登录用户本地账号  */
    public static final String MDM_LOGIN_COUNT_ = "MDM_LOGIN_COUNT_";
    /** mdm登录成功后标记的key，key结尾为mdm登录用户本地账号 */
    public static final String LOGIN_SUCCESS_ = "LOGIN_SUCCESS_";
    /** 用户对应密文字段 */
    public static final String DMS_RESTRICTION_VISION_ = "DMS_RESTRICTION_VISION_";
    /** 用户本地账号对应密文配置Id  key结尾用户本地账号*/
    public static final String DMS_RESTRICTION_ = "DMS_RESTRICTION_";
    /** 多语言，key: MUTI_LANG_用户id */
    public static final String MUTI_LANG_ = "MUTI_LANG_";
    /** 微信openId ，key：OPEN_ID_用户id */
    public static final String OPEN_ID_ = "OPEN_ID_";
    /** 基础key，用来计算缓存时使用前缀 */
    public static final String BASE_KEY = "THE_DICTIONARY_USES_THE_UNIQUE_PREBASE_KEY>";

    /** 登录成功后的登录信息缓存时间 */
    public static final int LOGIN_SUCCESS_EXPIRE = 3600*24;
    /** 语言缓存 */
    public static final String LANG_CODE_ = "LANG_CODE_"; 
    
    /** 基础缓存时间，24小时 */
    public static final int EFFECTIVE_TIME_H24 = 60*60*24;
    /** 基础缓存时间，一小时  */
    public static final int EFFECTIVE_TIME_H1  = 60*60;
    /** 基础缓存时间，一分钟  */
    public static final int EFFECTIVE_TIME_M1  = 60;
    /** 基础缓存时间，365天  */
    public static final int EFFECTIVE_TIME_DAY365  = 365;
    /** 基础缓存时间，30天  */
    public static final int EFFECTIVE_TIME_DAY30  = 30;
    /** 基础缓存时间，五年  */
    public static final int EFFECTIVE_TIME_DAY_ALL  = 365*5;
    
    /** websocket业务使用 */
  	public static final String WEBSOCKT_KEY = "WEBSOCKT_KEY_";
  	
  	/** mdm 组织树缓存 */
  	public static final String MDM_GLOBAL_ORG = "mdm_global_org_";
  	
  	/** mdm 组织树缓存版本 */
  	public static final String MDM_GLOBAL_ORG_VERSION = "mdm_global_org_version";
  	
  	/** 单个POS业务使用 */
  	public static final String MDM_POS_ONE = "mdm_pos_one_";
  	
  	/** 单个Org业务使用 */
  	public static final String MDM_ORG_ONE = "mdm_org_one_";
	
}
