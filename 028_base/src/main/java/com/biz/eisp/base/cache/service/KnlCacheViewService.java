package com.biz.eisp.base.cache.service;

import com.biz.eisp.cache.vo.KnlCacheViewVo;

import java.util.List;

/**
 * Lists, reads and deletes Redis entries for viewing; delete takes comma-separated keys.
 */
public interface KnlCacheViewService{
	
	/**
	 * 查询缓存数据列表
	 * @param vo
	 * @return
	 */
	public List<KnlCacheViewVo> getKnlCacheViewVoList(KnlCacheViewVo vo);
	
	/**
	 * 查询缓存数据信息
	 * @param id
	 * @return
	 */
	public KnlCacheViewVo getKnlCacheViewVo(String id);
	
	/**
	 * 删除缓存数据
	 * @param ids
	 */
	public void deleteKnlCacheViewVo(String ids);
	
 }
