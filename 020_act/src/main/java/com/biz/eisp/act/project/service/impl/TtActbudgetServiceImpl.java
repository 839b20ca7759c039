/*
 * Implements the budget-item service by building tk.mybatis Example criteria on the actCode
 * column. The paged query runs through the DAO inside a paging helper, and the list query runs
 * through the inherited selectExample. The class annotation makes every public method run in a
 * Spring transaction.
 */
package com.biz.eisp.act.project.service.impl;

import com.biz.eisp.act.entity.TtActbudgetEntity;
import com.biz.eisp.act.project.dao.TtActbudgetDao;
import com.biz.eisp.act.project.service.TtActbudgetService;
import com.biz.eisp.act.vo.TtActVo;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.service.BaseServiceImpl;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * Description：活动融合之活动预算Service接口实现<br>
 *
 */
@Transactional
@Service
public class TtActbudgetServiceImpl extends BaseServiceImpl<TtActbudgetEntity> implements TtActbudgetService {
	
	/**
	 * Mapper used only by the paged query.
	 */
	@Autowired
	private TtActbudgetDao ttActbudgetDao;

	@Override
	public PageInfo<TtActbudgetEntity> findActBudgetListPage(TtActVo entity, Page page) {
		Example example = new Example(TtActbudgetEntity.class);
    	Example.Criteria criteria = example.createCriteria();
		// Exact match on the activity code; the rest of the Vo is ignored.
		criteria.andEqualTo("actCode", entity.getActCode());//项目编码
		// The query is passed as a lambda, so it runs only when the helper calls it along with the
		// page argument.
		return PageAutoHelperUtil.generatePage(()->ttActbudgetDao.selectByExample(example),page);
	}

	@Override
	public List<TtActbudgetEntity> getActbudgetsByCodes(List<String> codes) {
		Example example = new Example(TtActbudgetEntity.class);
    	Example.Criteria criteria = example.createCriteria();
    	// Matches any of the given codes, so duplicate codes in the list add no extra rows.
    	criteria.andIn("actCode", codes);
		// Runs through the inherited base-service method rather than the DAO field.
		return this.selectExample(example);
	}

}
