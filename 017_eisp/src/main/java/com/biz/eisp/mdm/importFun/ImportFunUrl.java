/*
 * Decides whether an import button is shown and which upload configuration it uses. It reads the
 * import_fun_url dictionary entry for one import type and stores the result as request attributes.
 * The nested enum lists the import types: each value is the dictionary code to look up, and each
 * default string is the fallback configuration when the dictionary has none. Callers pass a
 * constant to importFunUrlAndIsDisplay, optionally with a key that renames both attributes it
 * sets.
 */
package com.biz.eisp.mdm.importFun;

import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.mdm.dict.util.DictUtil;

import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

/**
 * 导入功能地址枚举
 */
public class ImportFunUrl {

    //导入地址功能字典类型编码
    public static final String importUrlDictTypeCode = "import_fun_url";
    //字典字段编码,是否显示（1 显示）
    public static final String fieldCodeIsDisplay = "isDisplay";
    //导入功能地址
    private static final String IMPORT_UPLOAD_URL_KEY = "importUploadUrl";

    /**
     * value is the dictionary code looked up under import_fun_url, name is the label, and
     * defaultValue is the upload configuration used when the dictionary entry is empty.
     */
    public enum importUrlEnum {
        TERMINALMAIN("terminalMain", "终端信息", "{downUrl:'', uploadUrl:'',title:'终端信息',sheetName:'terminalMain',classPath:''}"),
        CUSTOMERMAIN("customerMain", "客户信息", "{downUrl:'', uploadUrl:'',title:'客户信息',sheetName:'customerMain',classPath:''}"),
        TERMINALPOSITION("terminalPosition", "终端职位导入", "{}"),
        CUSTOMERPOSITION("customerPosition", "客户职位导入", "{}"),
        TERMINAL_POSITION_DELETE("terminalPositionDelete","终端-职位关系删除导入","{impName:'tmAdministrativeArea', gridName:'tbaList'}"),
        TERMINAL_CUSTOMER_DELETE("terminalCustomerDelete","终端-客户关系删除导入","{impName:'tmAdministrativeArea', gridName:'tbaList'}");
        private String value;
        private String name;
        private String defaultValue;

        importUrlEnum(String value, String name, String defaultValue) {
            this.value = value;
            this.name = name;
            this.defaultValue = defaultValue;
        }

        /**
         * Linear scan by value that returns null when nothing matches, including for a null
         * argument, since no constant has a null value.
         */
        public static String getName(String value) {
            for (importUrlEnum type : values()) {
                if (Objects.equals(value, type.getValue())) {
                    return type.getName();
                }
            }
            return null;
        }

        /**
         * Same scan as getName, but returns the constant itself or null.
         */
        public static importUrlEnum getStatusEnumValue(String value) {
            for (importUrlEnum type : values()) {
                if (Objects.equals(type.getValue(), value)) {
                    return type;
                }
            }
            return null;
        }

        /**
         * Default values repeat, so the first declared match wins: "{}" yields TERMINALPOSITION,
         * and the shared delete configuration always yields TERMINAL_POSITION_DELETE.
         */
        public static importUrlEnum getStatusEnumByDefaultValue(String defaultValue) {
            for (importUrlEnum type : values()) {
                if (Objects.equals(type.getDefaultValue(), defaultValue)) {
                    return type;
                }
            }
            return null;
        }

        public String getValue() {
            return value;
        }

        public String getName() {
            return name;
        }

        public String getDefaultValue() {
            return defaultValue;
        }
    }

    /**
     * 根据入参importUploadUrlKey调整isDisplay的取值key
     *
     * @param importUrl
     * @param request
     * @param importUploadUrlKey
     */
    public static void importFunUrlAndIsDisplay(importUrlEnum importUrl, HttpServletRequest request, String importUploadUrlKey) {
        // A blank key gives attributes "importUploadUrl" and "isDisplay", while key "custImp"
        // gives "custImp" and "custImpIsDisplay". The dictionary field read stays isDisplay either
        // way.
        String isDisplayKey = fieldCodeIsDisplay;

        if (StringUtil.isBlank(importUploadUrlKey)) {
            importUploadUrlKey = IMPORT_UPLOAD_URL_KEY;
        } else {
            isDisplayKey = importUploadUrlKey + "IsDisplay";
        }
        //是否控制显示
        String isDisplay = DictUtil.gettDictDataFieldCodeVal(ImportFunUrl.importUrlDictTypeCode, importUrl.getValue(), ImportFunUrl.fieldCodeIsDisplay);
        // Only the exact string "1" shows the button; a missing, empty or other flag takes the
        // else branch.
        if (StringUtil.isNotEmpty(isDisplay) && "1".equals(isDisplay)) {
            String importUploadUrl = DictUtil.getDicDataValByCode(ImportFunUrl.importUrlDictTypeCode, importUrl.getValue());
            //是否采用默认
            if (StringUtil.isEmpty(importUploadUrl)) {
                // For example, CUSTOMERPOSITION falls back to "{}".
                importUploadUrl = importUrl.defaultValue;
            }
            // The URL attribute is set only when the button is shown.
            request.setAttribute(importUploadUrlKey, importUploadUrl);
        } else {
            //不显示导入按钮
            isDisplay = "0";
        }

        // Always set, so the page sees exactly "1" or "0".
        request.setAttribute(isDisplayKey, isDisplay);
    }
}
