package com.biz.eisp.mdm.customer.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.ComboBox;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.log.vo.TmLogVo;
import com.biz.eisp.mdm.customer.vo.QueryTmCustomerVo;
import com.biz.eisp.mdm.customer.vo.TmCustomerVo;
import com.biz.eisp.mdm.org.vo.TmOrgVo;

import java.util.List;

/**
 * 客户信息表 Service
 */
public interface TmCustomerService extends BaseService {

	 /**
	  * 保存客户
	  * @param tmCustomerVo
	  * @param page
	  */
	 void saveTmCustomer(TmCustomerVo tmCustomerVo, Page page);

	/**
	 * 客户删除
	 * @param ids
	 * @param page
	 */
	void deleteTmCustomer(String ids, Page page);

	 /**
	  * 查询客户信息
	  * @param tmCustomerVo
	  * @param page
	  * @param authSql
	  * @return
	  */
	 List<TmCustomerVo> findTmCustomerList(TmCustomerVo tmCustomerVo, Page page,String authSql);

	 /**
	  * 查询客户信息
	  * @param tmCustomerVo
	  * @param page
	  * @return
	  */
	 List<TmCustomerVo> findTmCustomerByPosList(TmCustomerVo tmCustomerVo, Page page);

     /**
      * 获取客户详情
      * @param tmCustomerVo
      * @param page
      * @return
      */
	TmCustomerVo getTmCustomerVoById(TmCustomerVo tmCustomerVo, Page page);

	/**
     * <p>查询机构和客户类型下所有可能的客户列表</p>
     * @param queryTmCustomerVo
     * @param page
     * @return
     */
    List<TmCustomerVo> findTmCustTomerByAllPossible(QueryTmCustomerVo queryTmCustomerVo, Page page);

    /**
     * <p>查询机构下所有属于这个人职位的所有客户类型下的对接人是此人的客户列表</p>
     * @param queryTmCustomerVo
     * @param page
     * @return
     */
    List<TmCustomerVo> findTmCustTomerByOrgAndCustType(QueryTmCustomerVo queryTmCustomerVo, Page page);

    /**
     * <p>流弋传递查询客户</p>
     * @param vo
     * @param page
     * @return
     */
    List<TmCustomerVo> findTpmCustomerList(TmCustomerVo vo, Page page);
    
    /**
     * Pages through the change log records for customers.
     */
    List<TmLogVo> findCustomerLogList(TmLogVo logVo, Page page);

    /**
     * 根据岗位取得该岗位可操作的客户
     * @param positionId
     * @return
     */
	List<ComboBox> findCustomerComboBoxByPosId(String positionId);

	/**
	 * Looks up customers by the given type, ctype, org and position ids; the meaning of each
	 * filter is left to the implementation.
	 */
	List<TmCustomerVo> findCustomer(String type, String ctype, String orgId, String posId);

	/**
     * 根据SAP客户代码 查询客户名称
     * @param sapCode
     * @return
     */
    TmCustomerVo findSapCustomer(String sapCode);

    /**
     * 根据机构查询客户
     *
     * @param tmCustomerVo
     * @param page
     * @return
     */
    List<TmCustomerVo> findTmCustomerListByOrgMain(TmCustomerVo tmCustomerVo, Page page);

    /**
     * 更改客户所在机构，一个客户只能存在一个机构下
     * @param tmOrgVo
     * @return
     */
    AjaxJson changeCustomerForOrg(TmOrgVo tmOrgVo);

    /**
     * 客户启用禁用
     * @param tmCustomerVo
     * @return
     */
    AjaxJson startOrStop(TmCustomerVo tmCustomerVo);
}
