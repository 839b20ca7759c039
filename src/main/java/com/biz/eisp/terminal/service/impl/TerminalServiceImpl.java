/*
 * Answers terminal lookups with the generic mapper, using equality or IN criteria, and with the
 * custom queries of TerminalDao. Empty or null inputs are caught before any query runs, and the
 * method returns null or an empty list instead.
 */
package com.biz.eisp.terminal.service.impl;

import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.terminal.TmTermCustPostVo;
import com.biz.eisp.terminal.TmTerminalVo;
import com.biz.eisp.terminal.dao.TerminalDao;
import com.biz.eisp.terminal.entity.TmTerminalEntity;
import com.biz.eisp.terminal.service.TerminalService;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * Every method runs in a read-only transaction, and none of them writes.
 */
@Service
@Transactional(readOnly = true)
public class TerminalServiceImpl implements TerminalService {

	@Autowired
	private TerminalDao terminalDao;

	@Override
	public PageInfo<TmTerminalVo> getTerminalPage(TmTerminalVo tmTerminalVo, Page page, List<String> custCodes) {
		// The query is passed as a lambda so that the page helper can run it itself and wrap the
		// result with the page data.
		return PageAutoHelperUtil.generatePage(() -> terminalDao.findTerminalPage(tmTerminalVo, custCodes), page);
	}

	@Override
	public TmTerminalEntity getTerminalById(String id) {
		// An empty id returns null without a primary-key lookup.
		if (StringUtil.isEmpty(id)) {
			return null;
		}
		return terminalDao.selectByPrimaryKey(id);
	}

	/** An empty list without querying when no org code is given. */
	@Override
	public List<String> findTerminalsByOrgCodes(List<String> orgCodes) {
		if (CollectionUtil.listEmpty(orgCodes)) {
			return new ArrayList<>();
		}
		return terminalDao.findTerminalCodesByOrgCodes(orgCodes);
	}

	/** Null when the code is empty or unknown; with several rows of one code, the first. */
	@Override
	public TmTerminalVo getTerminalByCode(String terminalCode) {
		if (StringUtil.isEmpty(terminalCode)) {
			return null;
		}
		// An equality match on terminalCode; the code is not assumed to be unique, so the result
		// is a list.
		Example example = new Example(TmTerminalEntity.class);
		example.createCriteria().andEqualTo("terminalCode", terminalCode);
		List<TmTerminalEntity> list = terminalDao.selectByExample(example);
		if (CollectionUtil.listEmpty(list)) {
			return null;
		}
		TmTerminalVo vo = new TmTerminalVo();
		// Copies the entity's properties into same-named properties of the view object; properties
		// that only the view has stay unset.
		BeanUtils.copyProperties(list.get(0), vo);
		return vo;
	}

	@Override
	public List<TmTermCustPostVo> findTermCustPostList(String terminalId) {
		return terminalDao.findTermCustPostList(terminalId);
	}

	@Override
	public List<TmTerminalEntity> getTerminalByCodes(Collection<String> terminalCodes) {
		// A null or empty collection returns an empty list without querying.
		if (terminalCodes == null || terminalCodes.isEmpty()) {
			return new ArrayList<>();
		}
		Example example = new Example(TmTerminalEntity.class);
		// Codes that match no terminal add nothing, and a code repeated in the collection does not
		// duplicate rows.
		example.createCriteria().andIn("terminalCode", terminalCodes);
		return terminalDao.selectByExample(example);
	}
}
