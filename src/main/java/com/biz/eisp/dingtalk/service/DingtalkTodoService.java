package com.biz.eisp.dingtalk.service;

import com.biz.eisp.activiti.vo.DingtalkTodoAddReqVo;
import com.biz.eisp.activiti.vo.DingtalkTodoUpdateReqVo;

/**
 * To-do items in DingTalk work lists.
 */
public interface DingtalkTodoService {

	/** Puts a to-do item in the user's work list and keeps it. */
	void addDingtalkTodo(DingtalkTodoAddReqVo reqVo);

	/** Marks every open item of a DingTalk user done and removes them. */
	void delByDingtalkUserId(String dingtalkUserId);

	/** Marks the items the request names done. */
	void updateTodo(DingtalkTodoUpdateReqVo reqVo);
}
