/*
 * Resolves extra script and stylesheet URLs for a page from the dictionary. A caller's key is
 * looked up under the page_js_url or page_css_url type code. The result is normalised so the
 * caller always gets a string, never null.
 */
package com.biz.eisp.base.common.tag.util;

import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.mdm.dict.util.DictUtil;

public class jsExtendUrl {

    public static final String pageJsUrlDictTypeCode = "page_js_url";
    public static final String pageCssUrlDictTypeCode = "page_css_url";

    /**
     * Looks up extendUrlKey in the page_js_url dictionary type. Any value StringUtil.isEmpty
     * reports as empty comes back as "".
     */
    public static String pageJsExtendUrl(String extendUrlKey) {
        String extendUrl = "";
        extendUrl = DictUtil.getDicDataValByCode(pageJsUrlDictTypeCode, extendUrlKey);
        if (StringUtil.isEmpty(extendUrl)) {
            extendUrl = "";
        }
        return extendUrl;
    }

    /**
     * Same lookup as pageJsExtendUrl, but against the page_css_url dictionary type.
     */
    public static String pageCssExtendUrl(String extendUrlKey) {
        String extendUrl = "";
        extendUrl = DictUtil.getDicDataValByCode(pageCssUrlDictTypeCode, extendUrlKey);
        if (StringUtil.isEmpty(extendUrl)) {
            extendUrl = "";
        }
        return extendUrl;
    }

}
