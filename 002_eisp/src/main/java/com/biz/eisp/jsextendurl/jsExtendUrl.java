/*
 * Turns a key a page uses for a script or stylesheet into its real file path by looking it up in
 * the dictionary, under the type page_js_url for scripts and page_css_url for stylesheets. Any
 * value that StringUtil.isEmpty reports as empty is returned as "".
 */
package com.biz.eisp.jsextendurl;

import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.tools.DictUtil;

public class jsExtendUrl {
    /**
     * This constant names the dictionary type for script paths, but pageJsExtendUrl passes its own
     * copy of the literal, so changing this constant alone does not change the lookup; the same
     * holds for the stylesheet constant.
     */
    public static final String pageJsUrlDictTypeCode = "page_js_url";

    public static final String pageCssUrlDictTypeCode = "page_css_url";

    /**
     * 根据页面引用的js文件key获取实际文件路径
     * @param extendUrlKey url key
     * @return 实际路径
     */
    public static String pageJsExtendUrl(String extendUrlKey) {
        String extendUrl = "";
        extendUrl = DictUtil.getDictDataVal("page_js_url", extendUrlKey);
        // Swaps any form of empty value for "", so callers always receive the same empty value.
        if (StringUtil.isEmpty(extendUrl)) {
            extendUrl = "";
        }
        return extendUrl;
    }

    /**
     * 根据页面引用的css文件key获取实际文件路径
     * @param extendUrlKey url key
     * @return 实际路径
     */
    public static String pageCssExtendUrl(String extendUrlKey) {
        String extendUrl = "";
        extendUrl = DictUtil.getDictDataVal("page_css_url", extendUrlKey);
        if (StringUtil.isEmpty(extendUrl)) {
            extendUrl = "";
        }
        return extendUrl;
    }
}
