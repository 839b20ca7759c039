/*
 * Looks up, in a read-only transaction, the function permission rows that match both a menu id and
 * a function code, using a tk.mybatis Example.
 */
package com.biz.eisp.auth.service.impl;

import com.biz.eisp.auth.dao.TmFunAuthApiDao;
import com.biz.eisp.auth.entity.TmFunAuthEntity;
import com.biz.eisp.auth.service.TmFunAuthService;
import com.biz.eisp.base.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service
@Transactional(readOnly = true)
public class TmFunAuthServiceImpl implements TmFunAuthService {

	@Autowired
	private TmFunAuthApiDao tmFunAuthApiDao;

	@Override
	public List<TmFunAuthEntity> findListByFunidAndFuncode(String funId, String funCode) {
		// A blank key returns a new empty list without querying, so a missing key cannot fall
		// through to a select with fewer conditions.
		if (StringUtil.isEmpty(funId) || StringUtil.isEmpty(funCode)) {
			return new ArrayList<>();
		}
		Example example = new Example(TmFunAuthEntity.class);
		// These are TmFunAuthEntity property names and the two conditions are ANDed: for example,
		// funId "A" with funCode "add" matches only rows carrying both.
		example.createCriteria().andEqualTo("functionId", funId).andEqualTo("funCode", funCode);
		return tmFunAuthApiDao.selectByExample(example);
	}
}
