/*
 * Declares customer-related queries for the annotation-driven DAO layer. In each method,
 * @Arguments lists names that match the parameters position by position, and @ResultType sets the
 * row class. Most queries take a Page for paging, and some also take a raw sql string.
 */
package com.biz.eisp.mdm.customer.dao;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.interfacedao.annotation.Arguments;
import com.biz.eisp.base.interfacedao.annotation.InterfaceDao;
import com.biz.eisp.base.interfacedao.annotation.ResultType;
import com.biz.eisp.log.vo.TmLogVo;
import com.biz.eisp.mdm.customer.vo.QueryTmCustomerVo;
import com.biz.eisp.mdm.customer.vo.TmCustPostVo;
import com.biz.eisp.mdm.customer.vo.TmCustomerVo;

import java.util.List;

@InterfaceDao
public interface TmCustomerDao {

    /**
     * The extra sql string is handed to the query under the name "sql", alongside the customer
     * filter and the page.
     */
    @Arguments({ "customerVo", "page", "sql" })
    @ResultType(TmCustomerVo.class)
    public List<TmCustomerVo> findTmCustomerList(TmCustomerVo customerVo, Page page, String sql);

    /**
     * 根据客户id获取下属客户列表
     *
     * @param customerId
     * @param sql
     * @return List<TmCustomerVo>
     */
    @Arguments({ "customerId", "sql" })
    @ResultType(TmCustomerVo.class)
    public List<TmCustomerVo> findTmCustomerListChildren(String customerId, String sql);

    /**
     * Takes no Page argument, so the whole matching list is returned.
     */
    @Arguments("custPostVo")
    @ResultType(TmCustPostVo.class)
    public List<TmCustPostVo> findTmCustPostDetailList(TmCustPostVo custPostVo);

    @Arguments({ "customerVo", "page" })
    @ResultType(TmCustomerVo.class)
    public List<TmCustomerVo> findTmCustomerByPosList(TmCustomerVo customerVo, Page page);

    @Arguments({ "customerVo", "page" })
    @ResultType(TmCustomerVo.class)
    public List<TmCustomerVo> findTpmCustomerList(TmCustomerVo customerVo, Page page);

    /**
     * The argument is exposed under the name "customerVo" even though its type is TmCustPostVo, so
     * the query refers to it by that name.
     */
    @Arguments({ "customerVo", "page" })
    @ResultType(TmCustPostVo.class)
    public List<TmCustPostVo> findTmCustPostList(TmCustPostVo customerVo, Page page);


    /**
     * Returns every match without paging and also takes a raw sql string.
     */
    @Arguments({ "customerVo", "sql" })
    @ResultType(TmCustPostVo.class)
    public List<TmCustPostVo> findPostByCustList(TmCustPostVo customerVo, String sql);

    /**
     * The criteria come from a separate QueryTmCustomerVo rather than from TmCustomerVo.
     */
    @Arguments({ "queryTmCustomerVo", "page" })
    @ResultType(TmCustomerVo.class)
    List<TmCustomerVo> findTmCustTomerByAllPossible(QueryTmCustomerVo queryTmCustomerVo, Page page);

    @Arguments({ "queryTmCustomerVo", "page" })
    @ResultType(TmCustomerVo.class)
    List<TmCustomerVo> findTmCustTomerByOrgAndCustType(QueryTmCustomerVo queryTmCustomerVo, Page page);

    /**
     * Rows are TmLogVo rather than customer objects.
     */
    @Arguments({ "tmLogVo", "page" })
    @ResultType(TmLogVo.class)
    List<TmLogVo> findCustomerLogList(TmLogVo tmLogVo, Page page);

	/**
	 * Four plain strings whose names are bound by position, so reordering either the parameters or
	 * the name list changes which value each name receives.
	 */
	@Arguments({"settlementCode","customerType","contractCode","orgId"})
	@ResultType(TmCustomerVo.class)
	List<TmCustomerVo> findCustomer(String settlementCode, String customerType, String contractCode, String orgId);

	/**
	 * Takes a single code and returns a list without paging.
	 */
	@ResultType(TmCustomerVo.class)
	@Arguments("code")
	List<TmCustomerVo> findSapCustomer(String code);

	@ResultType(TmCustomerVo.class)
	@Arguments({"customerVo","page"})
	List<TmCustomerVo> findTmCustomerListByOrgMain(TmCustomerVo customerVo,Page page);
	
}
