package com.biz.eisp.activiti.service;

import com.biz.eisp.activiti.runtime.vo.BusinessFormVo;
import com.biz.eisp.activiti.runtime.vo.MyTaskVo;

import org.springframework.web.servlet.ModelAndView;

/**
 * Optional extension point of the task detail page: a project may provide a bean that adds or
 * overrides model attributes after the standard ones are set.
 */
public interface TaTaskDetailFormAttributesExtendService {

	/**
	 * Called after the standard attributes are set, so values put into mv here replace them.
	 */
	void setAttributes(ModelAndView mv, MyTaskVo myTaskVo, Boolean booView, BusinessFormVo businessFormVo);
}
