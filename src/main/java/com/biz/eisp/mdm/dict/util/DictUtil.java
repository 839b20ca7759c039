package com.biz.eisp.mdm.dict.util;

/**
 * Dictionary lookups of the older line; the same as com.biz.eisp.tools.DictUtil.
 */
public class DictUtil extends com.biz.eisp.tools.DictUtil {

    /** The value of the entry dataCode of the dictionary typeCode ("" when there is none). */
    public static String getDicDataValByCode(String typeCode, String dataCode) {
        return getDictDataVal(typeCode, dataCode);
    }
}
