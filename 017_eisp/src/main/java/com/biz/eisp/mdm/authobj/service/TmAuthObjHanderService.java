package com.biz.eisp.mdm.authobj.service;

/**
 * An implementation turns an authorization object code into a condition string that is joined to a
 * query for the given table alias.
 */
public interface TmAuthObjHanderService {
    /**
     * 查询权限对象对应的条件
     * @param authOjbCode 权限对象的编码
     * @param tablealias 要查询的字段用户的表
     * @param upperTablealias 要查询的字段用户的大写表
     * @return 拼接条件字符串
     */
    public String getAuthObjCondition(String authOjbCode,String tablealias,String upperTablealias);

}
