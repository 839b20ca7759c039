package com.biz.eisp.policy.service;

import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.mdm.vo.OperationAuthobj;

import java.util.List;
import java.util.Map;

/**
 * 媒介返点政策 数据权限 扩展类
 * 提供设置对应的权限sql内容 供正常sql解析
 */
public interface PayPolicyAuthExpand {

    /**
     * 权限扩展
     * @param authMap   源生权限
     * @param user      用户对象
     * @param isPublic  用户是不是公开进行数据权限检查
     * @param authSb    源氏权限sql
     * @return 权限sql
     */
    public String getAuthSql(Map<String, List<OperationAuthobj>> authMap, UserRedis user, boolean isPublic, StringBuffer authSb);
}
