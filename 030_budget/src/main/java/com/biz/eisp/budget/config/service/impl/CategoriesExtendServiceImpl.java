/*
 * Reads the extension field settings of cost type categories. getMaiList pages the rows of one
 * category, ordered by orderNum. findCategoriesExtendByCode loads the rows with isShow "1" or "0"
 * for a list of category codes. It then either hands them to an optional hook bean or attaches
 * pay_type dictionary options to every payType row itself.
 */
package com.biz.eisp.budget.config.service.impl;

import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.SelectVo;
import com.biz.eisp.budget.config.dao.TtCostTypeCategoriesExtendDao;
import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesExtendEntity;
import com.biz.eisp.budget.config.service.CategoriesExtendFindExtend;
import com.biz.eisp.budget.config.service.CategoriesExtendService;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.tools.DictUtil;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Transactional
@Service
public class CategoriesExtendServiceImpl implements CategoriesExtendService {
	
	@Autowired
	private TtCostTypeCategoriesExtendDao ttCostTypeCategoriesExtendDao;

	/**
	 * Optional hook. It is null when no bean of this type exists, and then
	 * findCategoriesExtendByCode falls back to the built-in payType handling.
	 */
	@Autowired(required=false)
	private CategoriesExtendFindExtend categoriesExtendFindExtend;
	
	
	@Override
	public PageInfo<TtCostTypeCategoriesExtendEntity> getMaiList(TtCostTypeCategoriesExtendEntity entity, Page page) {
		final Example example = new Example(TtCostTypeCategoriesExtendEntity.class);
		// The criteria filter on a single category code, and the rows come back sorted by
		// orderNum. The paging helper runs the lambda, so the page limits apply to this select.
		example.orderBy("orderNum");
		Example.Criteria criteria = example.createCriteria();
		criteria.andEqualTo("categoriesCode", entity.getCategoriesCode());
		return PageAutoHelperUtil.generatePage(()->ttCostTypeCategoriesExtendDao.selectByExample(example), page);
	}

	@Override
	public List<TtCostTypeCategoriesExtendEntity> findCategoriesExtendByCode(List<String> codes) {
		// The caller's list is changed in place, so it must be modifiable. For example, ["A"]
		// becomes ["A","_"], and the query runs IN ("A","_").
		codes.add("_");//防止全查
		Example example = new Example(TtCostTypeCategoriesExtendEntity.class);
		Example.Criteria criteria = example.createCriteria();
		// Only rows whose isShow is "1" or "0" are returned. Rows with any other value or none are
		// left out.
		List<String> isShowStrs = new ArrayList<>();
		isShowStrs.add("1");
		isShowStrs.add("0");
		criteria.andIn("categoriesCode", codes);
		criteria.andIn("isShow", isShowStrs);
		List<TtCostTypeCategoriesExtendEntity> list = ttCostTypeCategoriesExtendDao.selectByExample(example);
		// A present hook alone post-processes the list, and the payType handling below is skipped
		// entirely.
		if(null !=  categoriesExtendFindExtend){
			categoriesExtendFindExtend.dealCategoriesExtendList(list);
		}else{
			for (TtCostTypeCategoriesExtendEntity ttCostTypeCategoriesExtendEntity : list) {
				// Only rows whose field equals "payType" get options. Each pay_type dictionary
				// entry becomes a SelectVo, with its code as value and its text as desc. The
				// dictionary is read again for every matching row.
				if(StringUtil.equals(ttCostTypeCategoriesExtendEntity.getField(),"payType")){
					List<KnlDictDataEntity> entities = DictUtil.getDictList("pay_type");
					List<SelectVo> selectVos = new ArrayList<>();
					for (KnlDictDataEntity entity : entities) {
						SelectVo vo = new SelectVo();
						vo.setValue(entity.getDictCode());
						vo.setDesc(entity.getDictValue());
						selectVos.add(vo);
					}
					ttCostTypeCategoriesExtendEntity.setSelectVos(selectVos);
				}
			}
		}
		return list;
	}
}
