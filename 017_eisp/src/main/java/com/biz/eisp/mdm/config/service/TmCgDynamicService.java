/*
 * Contract for dynamic report configs: paged head lookup, save, update and delete of a head with
 * its item rows, field extraction from SQL text, and paged or counted runs of a config's SQL, plus
 * database type keys and one paging template per database.
 */
package com.biz.eisp.mdm.config.service;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.config.entity.TmCgDynamicHeadEntity;
import com.biz.eisp.mdm.config.entity.TmCgDynamicItemEntity;
import com.biz.eisp.mdm.config.vo.TmCgDynamicHeadVo;

import java.util.List;
import java.util.Map;

public interface TmCgDynamicService extends BaseService {

    String DATABSE_TYPE_MYSQL = "mysql";
    String DATABSE_TYPE_POSTGRE = "postgresql";
    String DATABSE_TYPE_ORACLE = "oracle";
    String DATABSE_TYPE_SQLSERVER = "sqlserver";
    // 查询SQL（mysql）
    String MYSQL_SQL = "select * from ( {0}) sel_tab00 limit {1},{2}";
    // 查询SQL（POSTGRE）
    String POSTGRE_SQL = "select * from ( {0}) sel_tab00 limit {2} offset {1}";
    // 查询SQL（ORACLE）
    String ORACLE_SQL = "select * from (select row_.*,rownum rownum_ from ({0}) row_ where rownum <= {1}) where rownum_>{2}";
    // 查询SQL（SQLSERVER）
    String SQLSERVER_SQL ="select * from ( " 
                           + "select row_number() over(order by tempColumn) tempRowNumber, * from "
                           +"(select top {1} tempColumn = 0, {0}) t ) tt where tempRowNumber > {2}" ;


	 /**
     *
     * (获取表头数据集合cgreports_head)
     * @param tmCgDynamicHeadVo
     * @param page
     * @return
     */
    List<TmCgDynamicHeadVo> findCgDynamicHeadList(TmCgDynamicHeadVo tmCgDynamicHeadVo, Page page);

    /**
     *
     * (删除对应的表头表体数据)
     * @param id
     */
    void deleteCgDynamicHead(String id);

    /**
     *
     * (新增表头表体数据)
     * @param tmCgDynamicHeadEntity
     * @param tmCgDynamicItemList
     */
    void saveCgDynamicHead(TmCgDynamicHeadEntity tmCgDynamicHeadEntity, List<TmCgDynamicItemEntity> tmCgDynamicItemList);

    /**
     * 修改表头表体数据
     * @param tmCgDynamicHeadVo
     * @param tmCgDynamicItemList
     */
    void updateCgDynamicHead(TmCgDynamicHeadVo tmCgDynamicHeadVo, List<TmCgDynamicItemEntity> tmCgDynamicItemList);

    /**
     * 根据sql获取字段
     */
    List<String> getSqlFields(String sql);

    /**
     * 根据table编码、编号获取表头表体
     */
    Map<String,Object> queryCgReportConfig(String id);
    
	/**
	 * 根据自定义报表主表配置的sql动态查询 有分页
	 */
    List<Map<String,Object>> queryByCgReportSql(String sql, Map params, int offset, int limit);
    
    /**
     * 获取总条数
     * @param sql
     * @param params
     * @return
     */
    long countQueryByCgReportSql(String sql, Map params);
}
