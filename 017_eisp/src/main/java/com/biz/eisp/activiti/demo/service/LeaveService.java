package com.biz.eisp.activiti.demo.service;

import com.biz.eisp.activiti.demo.vo.TaLeaveQueryVo;
import com.biz.eisp.activiti.demo.vo.TaLeaveVo;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;

import java.util.List;

/**
 * 请假单Service
 * <br>PackageName: com.biz.eisp.activiti.demo.service
 */
public interface LeaveService extends BaseService {

	/**
	 * 请假单列表
	 * @param vo
	 * @param page
	 * @return
	 */
	public List<TaLeaveQueryVo> findLeaveList(TaLeaveQueryVo vo, Page page);
	
    /**
     * 添加请假单信息
     * @param vo
     * @param page
     */
	public void saveTaLeave(TaLeaveVo vo, Page page);
	
	/**
	 * 请假单历史列表
	 * @param vo
	 * @param page
	 * @return
	 */
	public List<TaLeaveQueryVo> findLeaveHisList(TaLeaveQueryVo vo, Page page);
}
