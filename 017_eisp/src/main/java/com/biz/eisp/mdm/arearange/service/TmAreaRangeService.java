/*
 * Defines the area range operations the controller calls, on top of BaseService: paged listing,
 * lookup by id, save, and deletion driven by a single ids string.
 */
package com.biz.eisp.mdm.arearange.service;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.arearange.vo.TmAreaRangeVo;

import java.util.List;

/**   
 * @Title: Service
 * @Description: 业务区域管理表
 *
 */
public interface TmAreaRangeService extends BaseService{
	
	public List<TmAreaRangeVo> findAreaRangeList(TmAreaRangeVo vo, Page page);
	
	public TmAreaRangeVo getAreaRangeById(String id);
	
	public void saveAreaRange(TmAreaRangeVo vo);
	
	public void deleteAreaRangeByIds(String ids);
}
