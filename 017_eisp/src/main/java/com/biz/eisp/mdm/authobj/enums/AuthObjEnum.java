/*
 * Enumerates the authority subjects: user, org, customer, customer org, position and terminal.
 * Each carries a stored value code, a display name and an English field name. The three static
 * lookups scan values() in declaration order and return the first match, or null when nothing
 * matches. Because they use Objects.equals, a null argument returns null instead of throwing.
 */
package com.biz.eisp.mdm.authobj.enums;

import java.util.Objects;

/**
 * 权限主体
 *
 */
public enum AuthObjEnum {
    /**
     * 用户
     */
    AuthUser("user","用户","userId"),
    /**
     * 组织
     */
    AuthOrg("org","组织","orgId"),
    /**
    * 客户
    */
    AuthCust("customer","客户","customerId"),
    /**
     * 客户组织
     */
    AuthCustOrg("customer_org","客户组织","customerOrgId"),
    /**
     * 职位
     */
    AuthPostion("position","职位","positionId"),
    /**
     * 终端
     */
    AuthTerminal("terminal","终端","terminalId")
    ;
    private String value;
    private String name;
    private String englishName;

    AuthObjEnum(String value, String name, String englishName) {
        this.value = value;
        this.name = name;
        this.englishName = englishName;
    }

    /**
     * Maps a stored code to its display name; for example "org" returns the AuthOrg name and "xyz"
     * returns null.
     */
    public static String getName(String value) {
        for (AuthObjEnum type : AuthObjEnum.values()) {
            if (Objects.equals(value,type.getValue())) {
                return type.getName();
            }
        }
        return null;
    }
    //根据值获取
    public static AuthObjEnum getStatusEnumValue(String value) {
        for (AuthObjEnum type : AuthObjEnum.values()) {
            if (Objects.equals(type.getValue(),value)) {
                return type;
            }
        }
        return null;
    }
    //根据英文名称获取
    public static AuthObjEnum getStatusEnumByEnglish(String englishName) {
        for (AuthObjEnum type : AuthObjEnum.values()) {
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
     * Enum constants are JVM-wide singletons, so a setter changes the value that every caller
     * sees.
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
