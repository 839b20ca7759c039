/*
 * Mapper for customer organization rows: generic CRUD comes from CommonMapper, plus two custom
 * queries.
 */
package com.biz.eisp.custOrg.dao;

import com.biz.eisp.custOrg.entity.TmCustomerOrgEntity;
import com.biz.eisp.custOrg.vo.TmCustomerOrgVo;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * @Title: Dao
 * @Description: 客户组织Dao
 *
 */
public interface CustOrgApiDao extends CommonMapper<TmCustomerOrgEntity> {

	/** 查询组织和树结构子组织
	 * @param tmCustomerOrgEntity 客户组织实体
	 * @return
	 */
	TmCustomerOrgEntity findTreeCustOrgAndChild(TmCustomerOrgEntity tmCustomerOrgEntity);

	List<TmCustomerOrgEntity> getCustOrgInterFaceList(@Param("vo") TmCustomerOrgVo vo);
	
}
