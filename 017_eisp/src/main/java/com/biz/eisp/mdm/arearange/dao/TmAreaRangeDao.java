/*
 * Declares area range queries for the InterfaceDao mechanism: Arguments gives each parameter its
 * name, and ResultType maps each result row to a TmAreaRangeVo.
 */
package com.biz.eisp.mdm.arearange.dao;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.interfacedao.annotation.Arguments;
import com.biz.eisp.base.interfacedao.annotation.InterfaceDao;
import com.biz.eisp.base.interfacedao.annotation.ResultType;
import com.biz.eisp.mdm.arearange.vo.TmAreaRangeVo;

import java.util.List;

/**   
 * @Title: Dao
 * @Description: 业务区域管理表
 *
 */
@InterfaceDao
public interface TmAreaRangeDao {
	
	/**
	 * Takes the filter vo and a Page, which the query sees under the names vo and page.
	 */
	@ResultType(TmAreaRangeVo.class)
	@Arguments({ "vo", "page" })
	public List<TmAreaRangeVo> findAreaRangeList(TmAreaRangeVo vo, Page page);
	
	/**
	 * 查询用于校验业务区域是否重复的记录
	 * @param vo
	 * @return
	 */
	@ResultType(TmAreaRangeVo.class)
	@Arguments("vo")
	public List<TmAreaRangeVo> findAreaRangeToCheckUnique(TmAreaRangeVo vo);

}
