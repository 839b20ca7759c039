package com.biz.eisp.act.project.service;

import com.biz.eisp.activiti.designer.processconf.vo.ActTargetVo;
import com.biz.eisp.activiti.vo.ActTargetContentObjVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.project.vo.ActProjectSaveVo;

/**
 * Description：活动融合服务Service接口<br>
 */
public interface ActProjectService {
	
	/**
	 * 保存或者修改
	 * @param actProjectSaveVo
	 * @return
	 */
	AjaxJson saveOrUpdate(ActProjectSaveVo actProjectSaveVo);
	
	/**
	 * 获取活动，及其相关活动明细预算实体信息Vo初始化
	 * @param projectCode 活动编码
	 * @param type 类型
	 * @return ActProjectSaveVo 活动融合保存VO
	 */
	ActProjectSaveVo getActProjectSaveVoByCode(String projectCode,String type);


	/**
	 * 通过Id删除实体信息
	 * @param id
	 * @return AjaxJson
	 */
	AjaxJson deleteHead(String id);
	
	/**
	 * 获取目标数据
	 * @param projectCode 活动项目编码
	 * @param projectType 项目活动类型
	 * @return String 目标数据
	 */
	String getTargetData(String projectCode,String projectType);

	/**
	 * 获取目标信息
	 * @param projectCode
	 * @return
	 */
	public AjaxJson<ActTargetContentObjVo> getActProjectTargets(String projectCode);
	
	/**
	 * 正常保存或更新
	 * @param actProjectSaveVo
	 * @param j
	 */
	void checkSaveOrUpdateNormal(ActProjectSaveVo actProjectSaveVo, AjaxJson j);

	/**
	 * 新建活动获取目标配置
	 * @param saveVo
	 * @return ActTargetVo 目标配置信息
	 */
	public ActTargetVo getTarget(ActProjectSaveVo saveVo);
	
}
