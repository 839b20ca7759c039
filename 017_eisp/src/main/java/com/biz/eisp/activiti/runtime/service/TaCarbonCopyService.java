package com.biz.eisp.activiti.runtime.service;

import com.biz.eisp.activiti.runtime.vo.TaCarbonCopyVo;
import com.biz.eisp.activiti.runtime.vo.TaCopyCirculationVo;
import com.biz.eisp.activiti.runtime.vo.TaCopyPersonInfoVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;

import java.util.List;

/** 
 * @Title: Service
 * @Description: 抄送顺传
 */
public interface TaCarbonCopyService extends BaseService {

	/**
	 * 获取所有的抄送设置
	 * */
	List<TaCarbonCopyVo> getAllByProcessKey(String processKey);
	/**
	 * 通过条件获取抄送内容
	 * */
	List<TaCopyCirculationVo> getCarbonCopyByConditions(TaCopyCirculationVo taCopyCirculationVo, Page page);
	/**
	 * 保存抄送
	 * */
	AjaxJson saveCarbonCopy(TaCarbonCopyVo taCarbonCopyVo);
	/**
	 * 保存顺传
	 * @param processInstanceId 流程实例ID
	 * @param currentUser 当前用户
	 * @param circulationContent 顺传信息
	 * */
	void saveCirculation(String processInstanceId, String taskId, String businessObjId, String currentUser, String circulationContent);
	/**
	 * 删除抄送明细
	 * */
	void delCarbonCopyById(String id);
	/**
	 * 查询抄送与顺传信息
	 * @param param 查询参数
	 * @param page 分页参数
	 * @return TaCopyCirculationVo 抄送与顺传的封装对象
	 * */
	List<TaCopyCirculationVo> findCopyAndCirculation(TaCopyCirculationVo param, Page page);
	
	/**
	 * 查询抄送设置
	 * */
	List<TaCarbonCopyVo> findTaCarbonCopy(TaCarbonCopyVo taCarbonCopyVo, Page page);
	
	/**
	 * 查询抄送顺传的人员信息具体信息
	 * */
	List<TaCopyPersonInfoVo> findCopyPersonInfoList(TaCopyPersonInfoVo vo, Page page);
	
}
