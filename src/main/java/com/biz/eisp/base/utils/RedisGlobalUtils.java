package com.biz.eisp.base.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Key prefixes of the caches that the kernel keeps in Redis. The cache view lists the keys under
 * each field's name, so every field here names one prefix.
 */
public class RedisGlobalUtils {

    public static final String DICT_TYPE = "DICT_TYPE_";
    public static final String DICT_DATA = "DICT_DATA_";
    public static final String DICT_CONF = "DICT_CONF_";
    public static final String CODE_RULE = "CODE_RULE_";
    /** Counters of the coding rules; not shown in the cache view. */
    public static final String CODE_RULE_INIT = "CODE_RULE_INIT_";
    public static final String PARAMETER_MANAGE = "PARAMETER_MANAGE_";
    public static final String SYS_PARAM = "SYS_PARAM_";
    public static final String TABLE_CONFIG = "TABLE_CONFIG_";
    public static final String FORM_CONFIG = "FORM_CONFIG_";

    /**
     * Key fragments left out of the cache list: a key that contains one of them is skipped.
     */
    public static class getListExcludeKey {
        /**
         * A static map filled once when the class loads; further fragments are added in the block
         * below.
         */
        public static final Map<String, String> stringMap = new HashMap<String, String>();
        static {
            // Every CODE_RULE_INIT_ key also contains CODE_RULE_, so without this entry the
            // counters would be listed along with the rules.
            stringMap.put(CODE_RULE_INIT, CODE_RULE_INIT);
        }
    }
}
