/*
 * Spring service that answers position list queries by handing them to the position DAO, inside
 * the transaction opened by the class-level @Transactional.
 */
package com.biz.eisp.mdm.position.service.impl;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.impl.BaseServiceImpl;
import com.biz.eisp.mdm.position.dao.TmPositionDao;
import com.biz.eisp.mdm.position.service.TmPositionService;
import com.biz.eisp.position.TmPositionVo;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Positions of the older line, read through the position DAO.
 */
@Service("tmPositionService")
@Transactional
public class TmPositionServiceImpl extends BaseServiceImpl implements TmPositionService {

	@Autowired
	private TmPositionDao tmPositionDao;

	@Override
	public List<TmPositionVo> findTmPositionList(TmPositionVo tmPositionVo, Page page, String sql) {
		// A null extra condition is turned into an empty string before it reaches the DAO, so
		// callers may pass null to mean no extra condition.
		return tmPositionDao.findTmPositionList(tmPositionVo, page, sql == null ? "" : sql);
	}
}
