/*
 * Maps each business-group detail type code to its display label. Lookups scan values() in
 * declaration order and compare with Objects.equals, so a null or unknown code returns null
 * instead of throwing.
 */
package com.biz.eisp.mdm.customer.enums;

import java.util.Objects;

/**
 * 客户业务组详细表 枚举列表
 */
public enum TmRCustBgDetailTypeEnum {

    orgCode("orgCode","所属分部"),
    positionCode("positionCode","对接人职位"),
    channelCode("channelCode","渠道"),
    productCode("productCode","产品"),
    businessAreaCode("businessAreaCode","业务区域"),
    companyCode("companyCode","公司"),
    priceGroup("priceGroup","价格组");

    private String value;
    private String name;

    TmRCustBgDetailTypeEnum(String value, String name) {
        this.value = value;
        this.name = name;
    }

    public static String getName(String value) {
        for (TmRCustBgDetailTypeEnum type : TmRCustBgDetailTypeEnum.values()) {
            if (Objects.equals(value, type.getValue())) {
                return type.getName();
            }
        }
        return null;
    }

    /**
     * Returns the constant rather than its label: "channelCode" gives channelCode, while a code
     * not in the list, such as "regionCode", gives null.
     */
    public static TmRCustBgDetailTypeEnum getStatusEnumValue(String value) {
        for (TmRCustBgDetailTypeEnum type : TmRCustBgDetailTypeEnum.values()) {
            if (Objects.equals(type.getValue(), value)) {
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
}
