package com.biz.eisp.activiti.demo.service;

import com.biz.eisp.activiti.demo.entity.DemoEntity;
import com.biz.eisp.activiti.runtime.vo.TaProcessThemeVo;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;

import java.util.List;

/**
 * <p>Description:Demo</p>
 */
public interface DemoService extends BaseService {
	
	/**
	 * demo列表
	 * @param page
	 * @return
	 */
	public List<DemoEntity> findDemoList(Page page);
	
	/**
	 * 提交
	 * @param vo 页面请求参数
	 */
	public void submit(TaProcessThemeVo vo);
}
