package com.biz.eisp.mdm.position.service;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.position.TmPositionVo;
import java.util.List;

/**
 * Positions of the older line.
 */
public interface TmPositionService extends BaseService {

	/**
	 * Positions matching the filled fields of the vo, one page of them (all when page is null);
	 * sql is an extra condition appended to the query as it is ("" for none).
	 */
	List<TmPositionVo> findTmPositionList(TmPositionVo tmPositionVo, Page page, String sql);
}
