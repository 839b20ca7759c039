/*
 * Defines sales plan operations: list and paged queries, reading one plan by id, saving and
 * updating from a view object, deleting, and building org tree grids from org data.
 */
package com.biz.eisp.act.plans.service;

import com.biz.eisp.act.plans.entity.TtSalesPlansEntity;
import com.biz.eisp.act.plans.vo.TtSalesPlansVo;
import com.biz.eisp.org.TmOrgVo;
import com.biz.eisp.page.Page;
import com.biz.eisp.service.BaseService;
import com.biz.eisp.tree.TreeGrid;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 销售计划 服务类
 * </p>
 *
 */
public interface TtSalesPlansService extends BaseService<TtSalesPlansEntity> {
    /**
     * Returns every matching row without paging.
     */
    List<TtSalesPlansVo> findTtSalesPlansList(TtSalesPlansVo vo);

    /**
     * Same query as findTtSalesPlansList, but limited to the page described by page.
     */
    PageInfo<TtSalesPlansVo> findTtSalesPlansPage(TtSalesPlansVo vo, Page page);

    /**
     * Reads one plan by primary key.
     */
    TtSalesPlansEntity getTtSalesPlansEntity(String id);
    /**
     * 根据条件查询销售计划列表
     *
     * @param vo
     * @return
     */
    List<TtSalesPlansEntity> getTtSalesPlansEntity(TtSalesPlansVo vo) throws Exception;
    /**
     * 保存
     * @param vo
     * @throws Exception
     */
    void save(TtSalesPlansVo vo) throws Exception;
    /**
     * 更新
     *
     * @param vo
     * @throws Exception
     */
    void update(TtSalesPlansVo vo) throws Exception;

    /**
     * Removes plans by the given id string and reports whether any row was removed.
     */
    boolean delete(String ids);

    /**
     * Builds tree grid rows for the orgs matching orgId and orgCode.
     */
    List<TreeGrid> getTmOrgEntityGrid(String orgId, String orgCode);

    /**
     * Builds tree grid rows for the org tree, either top-level or the children of an expanded
     * node.
     */
    List<TreeGrid> findTmOrgList(TmOrgVo tmOrgEntity);
}
