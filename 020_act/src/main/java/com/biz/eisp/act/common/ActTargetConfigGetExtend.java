package com.biz.eisp.act.common;

import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.activiti.designer.processconf.entity.ActTargetConfigEntity;
import com.biz.eisp.activiti.designer.processconf.entity.ActivitiTargetContentEntity;

import java.util.List;

/**
 * 
 *<p>Title:业务获取被流程配置的目标</p>
 */
public interface ActTargetConfigGetExtend {
	
	/**
	 * 动态查询配置目标
	 * @return 流程配置表
	 */
	List<ActTargetConfigEntity> getActTargetConfig(String dynamicId,String processKey,String businessKey,TtActEntity actEntity,ActivitiTargetContentEntity targetContent);
}
