/*
 * Gives the binding service generic mapper access to the DingTalk binding table.
 */
package com.biz.eisp.dingtalk.dao;

import com.biz.eisp.dingtalk.entity.TmDingtalkUserBindingEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

public interface TmDingtalkUserBindingDao extends CommonMapper<TmDingtalkUserBindingEntity> {

}
