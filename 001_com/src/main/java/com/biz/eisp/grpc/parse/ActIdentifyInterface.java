/*
 * Maps each AI recognition kind code to a display name and to the bean name of the service that
 * handles it, with static lookups by code. Each lookup scans values() in declaration order and
 * compares codes case-sensitively. A null or empty code makes every lookup return null, while an
 * unknown non-empty code makes newInstance return null but findCode and findServerName return an
 * empty string.
 */
package com.biz.eisp.grpc.parse;

import org.apache.commons.lang3.StringUtils;

public enum ActIdentifyInterface {
    PRODUCT("product", "产品识别", "actProductIdentifyService"),
    SCENE("scene", "场景识别", "actSceneIdentifyService"),
    TERMINAL("terminal", "店招识别", "actTerminalIdentifyService"),
    PRICE_TAG("price_tag", "价签识别", "actPriceTagIdentifyService"),
    PRODUCE_DATE("produce_date", "生产日期", "actProduceDateIdentifyService"),
    YANGHE_PERSON("yanghe_person", "人员数量识别", "actPersonnelIdentifyService"),
    /**
     * PRODUCT_NO_REPEAT shares its service bean with PRODUCT, so findServerName gives
     * actProductIdentifyService for both and only the code tells them apart.
     */
    PRODUCT_NO_REPEAT("product_no_repeat", "产品识别不去重", "actProductIdentifyService");

    private String code;
    private String name;
    private String serviceName;

    ActIdentifyInterface(String code, String name, String serviceName) {
        this.code = code;
        this.name = name;
        this.serviceName = serviceName;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getServiceName() {
        return serviceName;
    }

    /**
     * 根据code获取枚举
     *
     * @param code
     * @return
     */
    public static ActIdentifyInterface newInstance(String code) {
        if (StringUtils.isEmpty(code)) {
            return null;
        }
        for (ActIdentifyInterface value : ActIdentifyInterface.values()) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        return null;
    }

    /**
     * 根据code获取枚举的code，未找到时返回空串
     *
     * @param code
     * @return
     */
    public static String findCode(String code) {
        // On a match findCode returns the code it was given, so it acts as a validity check:
        // "scene" gives "scene", while "Scene" gives "".
        if (StringUtils.isEmpty(code)) {
            return null;
        }
        for (ActIdentifyInterface value : ActIdentifyInterface.values()) {
            if (value.getCode().equals(code)) {
                return value.getCode();
            }
        }
        return "";
    }

    /**
     * 根据code获取服务名，未找到时返回空串
     *
     * @param code
     * @return
     */
    public static String findServerName(String code) {
        if (StringUtils.isEmpty(code)) {
            return null;
        }
        for (ActIdentifyInterface value : ActIdentifyInterface.values()) {
            if (value.getCode().equals(code)) {
                return value.getServiceName();
            }
        }
        return "";
    }
}
