package com.biz.eisp.mdm.custorg.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.ComboTree;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.custorg.entity.TmCustomerOrgEntity;
import com.biz.eisp.mdm.custorg.vo.QueryTmCustOrgVo;
import com.biz.eisp.mdm.custorg.vo.TmCustOrgBusinessVo;
import com.biz.eisp.mdm.custorg.vo.TmCustOrgCustomerVo;
import com.biz.eisp.mdm.custorg.vo.TmCustOrgTerminalVo;
import com.biz.eisp.mdm.custorg.vo.TmCustomerOrgVo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * Service for the customer-organization tree, its customers and terminals, and which business
 * permissions each organization holds.
 */
public interface TmCustOrgService  extends BaseService{
	/**
	 * 
	  *Description:<br>
	  *获取客户组织信息
	 * @param custOrgId
	 * @return
	 * @see TmCustomerOrgVo
	 */
	TmCustomerOrgVo getTmCustOrg(String custOrgId);
	/**
	 * 
	  *Description:<br>
	  *获取一级树的信息
	 * @param request
	 * @param comboTree
	 * @return
	 * @see List<ComboTree>
	 */
	List<ComboTree> getParentCustOrg(HttpServletRequest request,ComboTree comboTree);
	/**
	 * 
	  *Description:<br>
	  *获取多级树的信息
	 * @param request
	 * @param comboTree
	 * @return
	 * @see List<ComboTree>
	 */
	List<ComboTree> getParentCustOrgs(HttpServletRequest request,ComboTree comboTree);
	
	/**
	 * 
	  *Description:<br>
	  *新增或者更新客户组织信息
	 * @param custOrgVo
	 * @param page
	 * @see void
	 */
	void saveOrUpdateCustOrg(TmCustomerOrgVo custOrgVo,Page page);
	
	/**
	 * 
	  *Description:<br>
	  *删除客户组织数据
	 * @param id
	 * @return
	 * @see AjaxJson
	 */
	AjaxJson delCustOrg(String id);
	/**
	 * 
	  *Description:<br>
	  *按照客户组织获取客户列表
	 * @param custOrgCustomerVo
	 * @param page
	 * @return
	 * @see List<TmCustOrgCustomerVo>
	 */
	List<TmCustOrgCustomerVo> findTmCustomerByCustOrg(TmCustOrgCustomerVo custOrgCustomerVo,Page page);
	/**
	 * 
	 *Description:<br>
	 *按照客户组织获取终端列表
	 * @param custOrgTerminalVo
	 * @param page
	 * @return
	 * @see List<TmCustOrgTerminalVo>
	 */
	List<TmCustOrgTerminalVo> findTmTerminalByCustOrg(TmCustOrgTerminalVo custOrgTerminalVo,Page page) ;
	/**
	 * 
	  *Description:<br>
	  *分页查找未赋予的业务信息
	 * @param tmCustOrgBusinessVo
	 * @param page
	 * @return
	 * @see List<TmCustOrgBusinessVo>
	 */
	List<TmCustOrgBusinessVo> findNotRefBusinessGrid(TmCustOrgBusinessVo tmCustOrgBusinessVo,Page page);
	/**
	 * 
	  *Description:<br>
	  *查询获得所有已经赋予的业务信息
	 * @param tmCustOrgBusinessVo
	 * @return
	 * @see List<TmCustOrgBusinessVo>
	 */
	List<TmCustOrgBusinessVo> findRefBusinessGrid(TmCustOrgBusinessVo tmCustOrgBusinessVo);
	
	/**
	 * 
	  *Description:<br>
	  *移除客户组织的业务权限
	 * @param custOrgId
	 * @param businessId
	 * @return
	 * @see AjaxJson
	 */
	AjaxJson removeCustOrgBusiness(String custOrgId,String businessId);
	/**
	 * 
	  *Description:<br>
	  *给客户组织赋予业务权限
	 * @param custOrgId
	 * @param businessId
	 * @return
	 * @see AjaxJson
	 */
	AjaxJson addCustOrgBusiness(String custOrgId,String businessId);
	/**
	 * 
	  *Description:<br>
	  *分页查找所有可能的客户组织
	 * @param queryTmCustOrgVo
	 * @param page
	 * @return
	 * @see List<TmCustomerOrgVo>
	 */
	List<TmCustomerOrgVo> findTmCustOrgByAllPossible(QueryTmCustOrgVo queryTmCustOrgVo, Page page);
    /**
     * 
     * * @Title: findTmCustomerOrgPageList 
     * * @Description: 获取客户组织分页列表
     * * @param tmCustomerOrgVo 客户组织vo
     * * @param page 分页
     * * @return List<TmCustomerOrgVo>
     */
	List<TmCustomerOrgVo> findTmCustomerOrgPageList(TmCustomerOrgVo tmCustomerOrgVo, Page page);
	/**
	 * 获取客户组织列表
	 * @param tmCustomerOrgVo
	 * @return
	 */
	List<TmCustomerOrgVo> findTmCustomerOrgList(TmCustomerOrgVo tmCustomerOrgVo);
	/**
	 * 
	  *Description:<br>
	 * 校验客户组织代码和名称
	 * 
	 */
	boolean validate(String custOrgCode,String customerOrgName,String id);
	/**
	 * 
	  *Description:<br>
	  *根据客户组织编码查询下级的所有客户组织
	 * @param orgCode
	 * @return
	 * @see List<TmCustomerOrgEntity>
	 */
	List<TmCustomerOrgEntity> findBelowCustOrgByOrgCode(String orgCode);
	/**
	 * 
	  *Description:<br>
	  *根据用户ID查询用户的所有客户组织
	 * @param custOrgType
	 * @param userId
	 * @return
	 * @see List<TmCustomerOrgEntity>
	 */
	List<TmCustomerOrgEntity> findAllById(String custOrgType,String userId);
	
}
