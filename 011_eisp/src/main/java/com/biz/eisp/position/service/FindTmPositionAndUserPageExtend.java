package com.biz.eisp.position.service;

import com.biz.eisp.page.Page;
import com.biz.eisp.position.TmPositionVo;
import com.github.pagehelper.PageInfo;

import java.util.Map;

/**
 * Paged position-and-user query. The map holds the filter conditions and extPage the paging
 * settings.
 */
public interface FindTmPositionAndUserPageExtend {
    /**
     * 查询岗位数据-带分页
     * @param map 查询条件
     * @param extPage 分页条件
     * @return PageInfo<TmPositionVo> 岗位表数据VO
     */
    public PageInfo<TmPositionVo> findTmPositionAndUserPage(Map<String, Object> map, Page extPage);
}
