/*
 * Pages and lists activity budget rows filtered by activity code, using the budget DAO for paged
 * queries and the inherited base service for plain lists.
 */
package com.biz.eisp.project.service.impl;

import com.biz.eisp.act.entity.TtActbudgetEntity;
import com.biz.eisp.act.vo.TtActVo;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.project.dao.TtActbudgetDao;
import com.biz.eisp.project.service.TtActbudgetService;
import com.biz.eisp.service.BaseServiceImpl;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Transactional
@Service
public class TtActbudgetServiceImpl extends BaseServiceImpl<TtActbudgetEntity> implements TtActbudgetService {

    @Autowired
    private TtActbudgetDao ttActbudgetDao;

    /**
     * Filters on the vo's actCode; the select is deferred in a lambda and run by generatePage
     * together with the given page.
     */
    @Override
    public PageInfo<TtActbudgetEntity> findActBudgetListPage(TtActVo vo, Page page) {

        Example example = new Example(TtActbudgetEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("actCode", vo.getActCode());
        return PageAutoHelperUtil.generatePage(() ->ttActbudgetDao.selectByExample(example), page);

    }

    /**
     * Matches any row whose actCode is in actCodes, using the inherited selectExample.
     */
    @Override
    public List<TtActbudgetEntity> getActbudgetsByCodes(List<String> actCodes) {
        Example example = new Example(TtActbudgetEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andIn("actCode", actCodes);
        return selectExample(example);
    }
}
