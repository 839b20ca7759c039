package com.biz.eisp.dingtalk.dao;

import com.biz.eisp.dingtalk.entity.DingtalkTodoEntity;
import com.biz.eisp.tkmybatis.CommonMapper;

/**
 * DingTalk to-do items of workflow tasks.
 */
public interface DingtalkTodoDao extends CommonMapper<DingtalkTodoEntity> {
}
