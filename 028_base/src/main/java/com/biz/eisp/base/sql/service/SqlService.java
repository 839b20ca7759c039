/*
 * Contract for querying and maintaining SQL configurations and reading their execution logs. List
 * methods take a filter entity plus paging and return a PageInfo, while save and update receive
 * the caller's AjaxJson and return it.
 */
package com.biz.eisp.base.sql.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.page.Page;
import com.biz.eisp.sql.entity.KnlSqlConfigEntity;
import com.biz.eisp.sql.entity.KnlSqlLogEntity;
import com.github.pagehelper.PageInfo;

public interface SqlService {

	public PageInfo<KnlSqlConfigEntity> getSqlList(KnlSqlConfigEntity sqlConfigEntity, Page page);

	public PageInfo<KnlSqlLogEntity> getSqlLogList(KnlSqlLogEntity knlSqlLogEntity, Page page);

	public KnlSqlConfigEntity getKnlSqlConfigEntityById(String id);

	public KnlSqlLogEntity getSqlDetail(String id);

	public AjaxJson saveData(KnlSqlConfigEntity knlSqlConfigEntity, AjaxJson ajaxJson);

	public AjaxJson updateData(KnlSqlConfigEntity knlSqlConfigEntity, AjaxJson ajaxJson);

}
