/*
 * Implementers receive role authorization objects grouped by key, the cached user, a boolean flag
 * and an SQL buffer, and return a String.
 */
package com.biz.eisp.mdm.customer.service;

import com.biz.eisp.base.utils.UserRedis;
import com.biz.eisp.mdm.authobj.entity.TmRoleFuncAuthobjEntity;

import java.util.List;
import java.util.Map;

public interface TmCustomerSearchAuthExpand {

    /**
     * 返回扩展的客户查询权限条件
     *
     */
    String getAuthExpand(Map<String, List<TmRoleFuncAuthobjEntity>> authMap, UserRedis user, boolean isPre,StringBuffer authSql);

}
