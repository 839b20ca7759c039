/*
 * Extension point that builds an authorization SQL string from an auth map, a UserRedis, an
 * or-flag and a StringBuffer of SQL.
 */
package com.biz.eisp.policy.service;

import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.mdm.vo.OperationAuthobj;

import java.util.List;
import java.util.Map;

public interface PayPolicyCalculationAuthExpand {

	String buildSql(Map<String, List<OperationAuthobj>> authMap,UserRedis redis,boolean orAuth,StringBuffer sql);
}
