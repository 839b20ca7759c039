/*
 * Enumerates the data-scope values of an authority object, running from all data down to the
 * current user. Each value holds a code string, a display name and an English key, and the codes
 * step by ten from "10" to "60". The lookups scan in declaration order, return the first match and
 * return null when nothing matches.
 */
package com.biz.eisp.mdm.authobj.enums;

import java.util.Objects;

/**
 * 权限对象值定义
 */
public enum AuthObjValueEnum {
    /**
    * 全部
    */
    ALL("10","全部","All"),
    /**
     * 当前组织及下级组织
     */
    ORG_AND_SUBNODE("20","当前组织及下级组织","orgAndSubNode"),
    /**
     * 当前组织
     */
    curr_Org("30","当前组织","currOrg"),
    /**
    * 当前职位及下级职位
    */
    POST_AND_SUBNODE("40","当前职位及下级职位","postAndSubNode"),
    /**
     * 当前职位
     */
    CURR_POST("50","当前职位","currPost"),
    /**
     * 当前用户
     */
    CURR_USER("60","当前用户","currUser"),
    /**
     * The lone semicolon closes the constant list after the trailing comma, which Java allows.
     */
    ;
    private String value;
    private String name;
    private String englishName;

    AuthObjValueEnum(String value, String name, String englishName) {
        this.value = value;
        this.name = name;
        this.englishName = englishName;
    }

    public static String getName(String value) {
        for (AuthObjValueEnum type : AuthObjValueEnum.values()) {
            if (Objects.equals(value,type.getValue())) {
                return type.getName();
            }
        }
        return null;
    }
    //根据值获取
    public static AuthObjValueEnum getStatusEnumValue(String value) {
        // For example "30" returns curr_Org, while "35" or null returns null.
        for (AuthObjValueEnum type : AuthObjValueEnum.values()) {
            if (Objects.equals(type.getValue(),value)) {
                return type;
            }
        }
        return null;
    }
    //根据英文名称获取
    public static AuthObjValueEnum getStatusEnumByEnglish(String englishName) {
        // Lookup is case-sensitive, so "all" does not match ALL, whose key is "All".
        for (AuthObjValueEnum type : AuthObjValueEnum.values()) {
            if (Objects.equals(type.getEnglishName(),englishName)) {
                return type;
            }
        }
        return null;
    }

    public String getValue () {
        return this.value;
    }

    /**
     * Changing a code through this setter also changes what every later lookup matches.
     */
    public void setValue (String value) {
        this.value = value;
    }

    public String getName () {
        return this.name;
    }

    public void setName (String name) {
        this.name = name;
    }


    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }
}
