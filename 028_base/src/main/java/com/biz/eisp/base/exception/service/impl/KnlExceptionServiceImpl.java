/*
 * Handles exception records: builds tk.mybatis Example queries for filtered lists and passes
 * paged, single-row and the two remaining list reads straight to the DAO. For writes, it copies
 * the non-null properties of the incoming view object onto an entity and then calls the inherited
 * insert or update helpers. All of this runs under the class-level transaction.
 */
package com.biz.eisp.base.exception.service.impl;

import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.exception.dao.KnlExceptionDao;
import com.biz.eisp.base.exception.service.KnlExceptionService;
import com.biz.eisp.exception.entity.KnlExceptionEntity;
import com.biz.eisp.exception.vo.KnlExceptionVo;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.service.BaseServiceImpl;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Transactional
@Service("knlExceptionService")
public class KnlExceptionServiceImpl extends BaseServiceImpl<KnlExceptionEntity>
		implements KnlExceptionService {

	@Autowired
	private KnlExceptionDao knlExceptionDao;

	@Override
	public List<KnlExceptionEntity> findKnlExceptionList(KnlExceptionVo vo) {
		Example example = new Example(KnlExceptionEntity.class);
		Example.Criteria criteria = example.createCriteria();
		// An empty application name adds no criterion, so the query then returns every exception
		// row.
		if (StringUtil.isNotEmpty(vo.getApplicationName())) {
			criteria.andEqualTo("applicationName", vo.getApplicationName());
		}
		return knlExceptionDao.selectByExample(example);
	}

	@Override
	public PageInfo<KnlExceptionVo> findKnlExceptionPage(
			final KnlExceptionVo vo, Page page) {
		// The DAO call is wrapped in a lambda so it runs inside the paging helper with the page
		// settings applied, not here.
		return PageAutoHelperUtil.generatePage(() -> knlExceptionDao.findKnlExceptionList(vo), page);
	}

	@Override
	public KnlExceptionEntity getKnlExceptionEntity(String id) {
		return knlExceptionDao.selectByPrimaryKey(id);
	}

	@Override
	public List<KnlExceptionEntity> getKnlExceptionEntity(KnlExceptionVo vo)
			throws Exception {
		Example inexample = new Example(KnlExceptionEntity.class);
		Example.Criteria criteria = inexample.createCriteria();
		// Returns all rows except the one whose id matches; e.g. id "7" yields every record but 7,
		// and a blank id applies no filter and yields all rows.
		if (StringUtils.isNotBlank(vo.getId())) {
			criteria.andNotEqualTo("id", vo.getId());
		}
		return knlExceptionDao.selectByExample(inexample);
	}

	@Override
	public void save(KnlExceptionVo vo) {
		KnlExceptionEntity entity = new KnlExceptionEntity();
		// Insertion happens only for a vo without an id; a vo that carries an id leaves the table
		// unchanged.
		if (StringUtils.isBlank(vo.getId())) {
			try {
				MyBeanUtils.copyBeanNotNull2Bean(vo, entity);
			} catch (Exception e) {
				e.printStackTrace();
			}
			insertSelective(entity);
		}
	}

	@Override
	public void update(KnlExceptionVo vo) throws Exception {
		if (StringUtils.isNotBlank(vo.getId())) {
			// The stored row is loaded first so that fields left null in the vo keep their stored
			// values once the non-null ones are copied over.
			KnlExceptionEntity entity = knlExceptionDao.selectByPrimaryKey(vo.getId());
			MyBeanUtils.copyBeanNotNull2Bean(vo, entity);
			updateByPrimaryKeySelective(entity);
		}
	}

	@Override
	public boolean delete(String id) {
		int i = knlExceptionDao.deleteByPrimaryKey(id);
		// A count of zero, meaning no row had that id, reports false.
		if (i > 0) {
			return true;
		}
		return false;
	}

	@Override
	public void process(KnlExceptionVo vo) throws Exception {
		if (StringUtils.isNotBlank(vo.getId())) {
			// Unlike update, this starts from an empty entity, so only the vo's non-null fields,
			// keyed by its id, reach the selective update.
			KnlExceptionEntity entity = new KnlExceptionEntity();
			MyBeanUtils.copyBeanNotNull2Bean(vo, entity);
			updateByPrimaryKeySelective(entity);
		}
	}

	@Override
	public List<KnlExceptionVo> getKnlExceptionLine(KnlExceptionVo vo) {
		return knlExceptionDao.getKnlExceptionLine(vo);
	}

	@Override
	public List<KnlExceptionVo> getKnlExceptionCake(KnlExceptionVo vo) {
		return knlExceptionDao.getKnlExceptionCake(vo);
	}

}
