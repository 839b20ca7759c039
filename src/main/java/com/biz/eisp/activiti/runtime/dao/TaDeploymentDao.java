package com.biz.eisp.activiti.runtime.dao;

import com.biz.eisp.activiti.designer.processconf.vo.TaProcessVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Process designs that can be deployed, filtered by the roles allowed to see them.
 */
public interface TaDeploymentDao {

	/**
	 * Lists process designs matching taProcessVo that the role with roleCode is allowed to see.
	 */
	List<TaProcessVo> findTaProcessVoList(@Param("taProcessVo") TaProcessVo taProcessVo, @Param("roleCode") String roleCode);
}
