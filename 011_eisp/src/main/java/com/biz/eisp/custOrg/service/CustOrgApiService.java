package com.biz.eisp.custOrg.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.custOrg.entity.TmCustomerOrgEntity;
import com.biz.eisp.custOrg.vo.TmCustomerOrgVo;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * @Title: Service
 * @Description: 客户组织Service
 *
 */
public interface CustOrgApiService {
	/**
	 * 客户组织列表查询
	 * @param entity
	 * @param page
	 * @return
	 */
    PageInfo<TmCustomerOrgEntity> getCustOrgList(TmCustomerOrgEntity entity,Page page);


    /** 根据客户组织编码或id，查找客户组织
     * 分组获取出Tree结构
     * @param entity 客户组织信息的实体
     * @return List<TmCustomerOrgEntity> 客户组织树结构的数据
     */
    List<TmCustomerOrgEntity> getCustOrgList(TmCustomerOrgEntity entity);

    /**
     * 根据id或者编码查询客户组织
     * @param entity 客户组织实体
     * @return AjaxJson<TmCustomerOrgEntity> 客户组织实体的Ajax结构的json数据
     */
    AjaxJson<TmCustomerOrgEntity> findCustOrgEntityByIdOrCode(TmCustomerOrgEntity entity);

    /**
     * 根据识别码查询组织机构及子组织结构
     * @param entity 客户组织实体
     * @return AjaxJson<TmCustomerOrgEntity> 客户组织实体的Ajax结构的json数据
     */
    AjaxJson<TmCustomerOrgEntity> findListCustOrgAndChild(TmCustomerOrgEntity entity);

    /**
     * 查询树结构组织机构
     *
     * @param entity 组织实体
     * @return
     */
    AjaxJson<TmCustomerOrgEntity> findTreeCustOrgAndChild(TmCustomerOrgEntity entity);

    /**
     * 客户组织查询接口
     * @param vo
     * @return
     */
    List<TmCustomerOrgEntity> getCustOrgInterfaceList(TmCustomerOrgVo vo);
    
    /**
     * 分页获取客户组织信息
     * @param vo
     * @param page
     * @return
     */
    PageInfo<TmCustomerOrgEntity> getCustOrgInterfaceByPage(TmCustomerOrgVo vo , Page page);
    
    /**
     * 根据组织id或编码查询客户组织信息
     * @param id 客户组织id
     * @param custOrgCode 客户组织编码
     * @return
     */
    TmCustomerOrgEntity getTmCustomerOrgByIdOrCode(String id, String custOrgCode);
    
    
    /**
     * 根据组织id或编码查询客户组织信息列表
     * @param ids 客户组织id列表
     * @param custOrgCodes 客户组织编码列表
     * @return
     */
	List<TmCustomerOrgEntity> getTmCustomerOrgListByIdOrCode(List<String> ids, List<String> custOrgCodes);

}
