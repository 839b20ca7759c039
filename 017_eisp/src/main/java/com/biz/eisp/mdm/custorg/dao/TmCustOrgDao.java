/*
 * Declares the customer-organization read queries as bodiless interface methods whose annotations
 * carry what each call needs: @Arguments lists the names the parameters are bound under, in
 * declaration order, @ResultType the class each row maps to, and @Sql, on the last two methods
 * only, the statement itself. The customer and terminal lookups by organization come as paged and
 * unpaged overloads that differ only by a trailing Page. findNodeCustomerOrgList and
 * findQueryCustomerOrgList also take fields and conditions strings beside the VO. Both @Sql
 * queries read TM_CUSTOMER_ORG, one walking a subtree and one filtering by ids.
 */
package com.biz.eisp.mdm.custorg.dao;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.interfacedao.annotation.Arguments;
import com.biz.eisp.base.interfacedao.annotation.InterfaceDao;
import com.biz.eisp.base.interfacedao.annotation.ResultType;
import com.biz.eisp.base.interfacedao.annotation.Sql;
import com.biz.eisp.mdm.custorg.entity.TmCustomerOrgEntity;
import com.biz.eisp.mdm.custorg.vo.QueryTmCustOrgVo;
import com.biz.eisp.mdm.custorg.vo.TmCustOrgBusinessVo;
import com.biz.eisp.mdm.custorg.vo.TmCustOrgCustomerVo;
import com.biz.eisp.mdm.custorg.vo.TmCustOrgTerminalVo;
import com.biz.eisp.mdm.custorg.vo.TmCustomerOrgVo;

import java.util.List;

/**
 * findBelowCustOrgByOrgCode uses Oracle's START WITH and CONNECT BY PRIOR t.ID = t.PARENT_ID, so
 * it returns each row whose CUST_ORG_CODE equals custOrgCode plus every descendant reached by
 * following PARENT_ID links downward; for example a root R with child C and grandchild G yields R,
 * C and G. If several rows share that code, each starts its own subtree, and if none has it the
 * list is empty. findAllByIdChild returns the rows whose id is in ids, with no ORDER BY, so the
 * result order need not match the order of ids.
 */
@InterfaceDao
public interface TmCustOrgDao {

	/**
	 *  通过部门获取客户列表
	 * @param tmCustOrgCustomerVo
	 * @param page
	 * @return
	 */
	@Arguments({"tmCustOrgCustomerVo","page"})
	@ResultType(TmCustOrgCustomerVo.class)
	List<TmCustOrgCustomerVo> findTmCustomerByCustOrg(TmCustOrgCustomerVo tmCustOrgCustomerVo,Page page);
	
	/**
	 *  通过部门获取终端列表
	 * @param tmCustOrgTerminalVo
	 * @param page
	 * @return
	 */
	@Arguments({"tmCustOrgTerminalVo","page"})
	@ResultType(TmCustOrgTerminalVo.class)
	List<TmCustOrgTerminalVo> findTmTerminalByCustOrg(TmCustOrgTerminalVo tmCustOrgTerminalVo,Page page);
	
	/**
	 * [静态分销商查询终端]
	 * @param tmCustOrgTerminalVo
	 * @param page
	 * @return [list<TmCustOrgTerminalVo>]
	 */
	@Arguments({"tmCustOrgTerminalVo","page"})
	@ResultType(TmCustOrgTerminalVo.class)
	List<TmCustOrgTerminalVo> findTmTerminalByCustOrgNew(TmCustOrgTerminalVo tmCustOrgTerminalVo,Page page);
	
	
	/**
	 * 通过业务单据查业务类型引用数据树
	 * @param tmCustOrgBusinessVo
	 * @param page
	 * @return
	 */
	@Arguments({"tmCustOrgBusinessVo","page"})
	@ResultType(TmCustOrgBusinessVo.class)
	List<TmCustOrgBusinessVo> findNotRefBusinessGrid(TmCustOrgBusinessVo tmCustOrgBusinessVo, Page page);
	
	/**
	 * 通过业务单据查业务类型引用数据树
	 * @param tmCustOrgBusinessVo
	 * @return
	 */
	@Arguments({"tmCustOrgBusinessVo"})
	@ResultType(TmCustOrgBusinessVo.class)
	List<TmCustOrgBusinessVo> findRefBusinessGrid(TmCustOrgBusinessVo tmCustOrgBusinessVo);
	
	/**
	 * 不分页
	 *  通过部门获取客户列表
	 * @param tmCustOrgCustomerVo
	 * @return
	 */
	@Arguments({"tmCustOrgCustomerVo"})
	@ResultType(TmCustOrgCustomerVo.class)
	List<TmCustOrgCustomerVo> findTmCustomerByCustOrg(TmCustOrgCustomerVo tmCustOrgCustomerVo);
	/**
	 * 不分页
	 *  通过部门获取终端列表
	 * @param tmCustOrgTerminalVo
	 * @return
	 */
	@Arguments({"tmCustOrgTerminalVo"})
	@ResultType(TmCustOrgTerminalVo.class)
	List<TmCustOrgTerminalVo> findTmTerminalByCustOrg(TmCustOrgTerminalVo tmCustOrgTerminalVo);

	/**
	 * 查找所有的客户组织信息
	 * @param custOrgVo
	 * @return
	 *
	 */
	@Arguments({"custOrgVo"})
	@ResultType(TmCustomerOrgVo.class)
	List<TmCustomerOrgVo> findTmCustOrgExcel(TmCustomerOrgVo custOrgVo);

	/**
	 * 按查询条件分页查询客户组织
	 * @param queryTmCustOrgVo
	 * @param page
	 * @return
	 */
	@Arguments({"queryTmCustOrgVo","page"})
	@ResultType(TmCustomerOrgVo.class)
	List<TmCustomerOrgVo> findTmCustOrgByAllPossible(QueryTmCustOrgVo queryTmCustOrgVo,Page page);
	
	/**
	 * @param custOrgVo
	 * @param fields
	 * @param conditions
	 * @return
	 */
    @Arguments({"custOrgVo","fields","conditions"})
    @ResultType(TmCustomerOrgVo.class)
    List<TmCustomerOrgVo> findNodeCustomerOrgList(TmCustomerOrgVo custOrgVo, String fields, String conditions);

    /**
     * @param custOrgVo
     * @param fields
     * @param conditions
     * @return
     */
    @Arguments({"custOrgVo","fields","conditions"})
    @ResultType(TmCustomerOrgVo.class)
    List<TmCustomerOrgVo> findQueryCustomerOrgList(TmCustomerOrgVo custOrgVo, String fields, String conditions);
	
	 /**
     * 查询所有的下级客户组织
     */
	@Sql(" SELECT "
    		+"        t.ID, "
    		+"        t.CUST_ORG_CODE, "
    		+"        t.CUST_ORG_NAME, "
    		+"        t.HEADSTRING, "
    		+"        t.PARENT_ID, "
    		+"        t.CUST_ORG_DESC, "
    		+"        t.CUST_ORG_LEVEL, "
    		+"        t.CUST_ORG_TYPE, "
    		+"        t.ENABLE_STATUS, "
    		+"        t.CREATE_DATE, "
    		+"        t.CREATE_NAME, "
    		+"        t.UPDATE_DATE, "
    		+"        t.UPDATE_NAME, "
    		+"        t.EXT_CHAR_1, "
    		+"        t.EXT_CHAR_2, "
    		+"        t.EXT_CHAR_3, "
    		+"        t.EXT_CHAR_4, "
    		+"        t.EXT_CHAR_5, "
    		+"        t.EXT_NUMBER_1, "
    		+"        t.EXT_NUMBER_2, "
    		+"        t.EXT_NUMBER_3, "
    		+"        t.POSITION_ID, "
    		+"        t.IS_SYSTEM, "
    		+"        t.SUB_CODE, "
    		+"        t.IS_LEAF "
    		+"        FROM TM_CUSTOMER_ORG t "
    		+"        START WITH t.CUST_ORG_CODE = :custOrgCode "
    		+"        CONNECT BY PRIOR t.ID = t.PARENT_ID ")
    @Arguments({"custOrgCode"})
    @ResultType(TmCustomerOrgEntity.class)
    List<TmCustomerOrgEntity> findBelowCustOrgByOrgCode(String custOrgCode);
    
    /**
     * 根据id集合查询客户组织
     * @param ids
     * @return
     */
  	@Sql(" select * from TM_CUSTOMER_ORG where id in (:ids) ")
  	@Arguments({"ids"})
  	@ResultType(TmCustomerOrgEntity.class)
  	List<TmCustomerOrgEntity> findAllByIdChild(List<String> ids);
}
