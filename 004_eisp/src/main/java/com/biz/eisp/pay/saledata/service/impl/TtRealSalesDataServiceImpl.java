/*
 * Service for real sales records that builds tk.mybatis Example criteria or delegates to
 * TtRealSalesDataDao. The query methods add one condition per non-empty input, so absent inputs
 * widen results. Save inserts only records without an id, forcing status NEW; update overlays
 * non-null vo fields onto the stored row. Every public method runs inside the class-level
 * transaction.
 */
package com.biz.eisp.pay.saledata.service.impl;

import com.biz.eisp.act.saledata.entity.TtRealSalesDataEntity;
import com.biz.eisp.act.saledata.vo.TtRealSalesDataVo;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.pay.saledata.dao.TtRealSalesDataDao;
import com.biz.eisp.pay.saledata.service.TtRealSalesDataService;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.util.EnableModifyLog;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service("ttRealSalesDataService")
@Transactional
public class TtRealSalesDataServiceImpl extends BaseServiceImpl<TtRealSalesDataEntity> implements TtRealSalesDataService {
	/**
	 * Serves both the inherited generic mapper calls and the custom VO list query.
	 */
	@Autowired
	private TtRealSalesDataDao ttRealSalesDataDao;
	
	@Override
	public PageInfo<TtRealSalesDataVo> findTtRealSalesDataPage(TtRealSalesDataVo entity,Page page) {
		
		// Each non-empty vo field adds one AND condition; with none set the example has no
		// criteria and every row is selected.
		Example example = new Example(TtRealSalesDataEntity.class);
		Example.Criteria criteria = example.createCriteria();
		
		// Status, order number, year, month and the numeric fields match exactly; codes, names and
		// extChar fields match as substrings.
		if (StringUtil.isNotEmpty(entity.getEnableStatus())) {
    		criteria.andEqualTo("enableStatus", entity.getEnableStatus());
    	}
    	if (StringUtil.isNotEmpty(entity.getOrderSn())) {
    		criteria.andEqualTo("orderSn", entity.getOrderSn());
    	}
    	if (StringUtil.isNotEmpty(entity.getRsYear())) {
    		criteria.andEqualTo("rsYear", entity.getRsYear());
    	}
    	if (StringUtil.isNotEmpty(entity.getRsMonth())) {
    		criteria.andEqualTo("rsMonth", entity.getRsMonth());
    	}
    	if (StringUtil.isNotEmpty(entity.getCustomerCode())) {
    		// Wrapped in % on both sides, so customerCode "A01" becomes LIKE %A01% and also
    		// matches "XA012".
    		criteria.andLike("customerCode", "%" + entity.getCustomerCode() + "%");
    	}
    	if (StringUtil.isNotEmpty(entity.getCustomerName())) {
    		criteria.andLike("customerName", "%" + entity.getCustomerName() + "%");
    	}
    	if (StringUtil.isNotEmpty(entity.getTerminalCode())) {
    		criteria.andLike("terminalCode", "%" + entity.getTerminalCode() + "%");
    	}
    	if (StringUtil.isNotEmpty(entity.getTerminalName())) {
    		criteria.andLike("terminalName", "%" + entity.getTerminalName() + "%");
    	}
    	if (StringUtil.isNotEmpty(entity.getProductCode())) {
    		criteria.andLike("productCode", "%" + entity.getProductCode() + "%");
    	}
    	if (StringUtil.isNotEmpty(entity.getProductName())) {
    		criteria.andLike("productName", "%" + entity.getProductName() + "%");
    	}
    	if (StringUtil.isNotEmpty(entity.getNum())) {
    		criteria.andEqualTo("num", entity.getNum());
    	}
    	if (StringUtil.isNotEmpty(entity.getPrice())) {
    		criteria.andEqualTo("price", entity.getPrice());
    	}
    	if (StringUtil.isNotEmpty(entity.getTotalAmount())) {
    		criteria.andEqualTo("totalAmount", entity.getTotalAmount());
    	}
    	if (StringUtil.isNotEmpty(entity.getExtChar1())) {
    		criteria.andLike("extChar1", "%" + entity.getExtChar1() + "%");
    	}
    	if (StringUtil.isNotEmpty(entity.getExtChar2())) {
    		criteria.andLike("extChar2", "%" + entity.getExtChar2() + "%");
    	}
    	if (StringUtil.isNotEmpty(entity.getExtChar3())) {
    		criteria.andLike("extChar3", "%" + entity.getExtChar3() + "%");
    	}
    	if (StringUtil.isNotEmpty(entity.getExtChar4())) {
    		criteria.andLike("extChar4", "%" + entity.getExtChar4() + "%");
    	}
    	if (StringUtil.isNotEmpty(entity.getExtChar5())) {
    		criteria.andLike("extChar5", "%" + entity.getExtChar5() + "%");
    	}
    
		// The select is passed as a lambda rather than run here, so generatePage controls when it
		// executes relative to its paging setup with page.
		return PageAutoHelperUtil.generatePage(() -> ttRealSalesDataDao.selectByExample(example),page);
	}

	@EnableModifyLog(name = "删除" ,serviceclass = TtRealSalesDataServiceImpl.class) 
	@Override
	public boolean delete(String id) {
		// Returns true when at least one row had this primary key, false when none matched, for
		// example an unknown or already deleted id.
		int i = ttRealSalesDataDao.deleteByPrimaryKey(id);
		if(i>0) {
			return true;
		}
		return false;
	}

	@Override
	public List<TtRealSalesDataVo> getTtRealSalesDataVoList(TtRealSalesDataVo vo) {
		return ttRealSalesDataDao.getTtRealSalesDataVoList(vo);
	}

	@Override
	public TtRealSalesDataEntity getTtRealSalesDataEntity(String id) {
		return (TtRealSalesDataEntity)ttRealSalesDataDao.selectByPrimaryKey(id);
	}

	@EnableModifyLog(name = "新建" ,serviceclass = TtRealSalesDataServiceImpl.class) 
	@Override
	public void save(TtRealSalesDataVo vo) throws Exception{
		TtRealSalesDataEntity entity = new TtRealSalesDataEntity();
		// Only runs for a vo without an id; a vo carrying an id is left untouched and nothing is
		// inserted.
		if (StringUtils.isBlank(vo.getId())) {
			MyBeanUtils.copyBeanNotNull2Bean(vo, entity);
			// Set after the copy so any status in the vo is overwritten with NEW.
			entity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
			// Selective insert writes only non-null entity fields, leaving other columns to their
			// database defaults.
			this.insertSelective(entity);
		if (!StringUtil.isNotEmpty(vo.getCustomerCode())
				&& StringUtil.isNotEmpty(vo.getTerminalCode())) {

			
		}
	}
	}

	@EnableModifyLog(name = "编辑" ,serviceclass = TtRealSalesDataServiceImpl.class) 
	@Override
	public void update(TtRealSalesDataVo vo) throws Exception {
		TtRealSalesDataEntity entity = null;
		// With a blank id nothing is read or written.
		if (StringUtils.isNotBlank(vo.getId())) {
			 entity = ttRealSalesDataDao.selectByPrimaryKey(vo.getId());
			 // Only non-null vo fields overwrite the loaded row, so fields the caller leaves null
			 // keep their stored values.
			 MyBeanUtils.copyBeanNotNull2Bean(vo, entity);
			 this.updateByPrimaryKeySelective(entity);	
				if (!StringUtil.isNotEmpty(vo.getCustomerCode())
						&& StringUtil.isNotEmpty(vo.getTerminalCode())) {
				}
		}
		
	}

	@Override
	public List<TtRealSalesDataEntity> getSalesDataListByDateOrCustOrTer(String beginDate, String endDate, List<String> custCodes, List<String> terCodes) {
		Example example = new Example(TtRealSalesDataEntity.class);
		Example.Criteria criteria = example.createCriteria();
		// Both date bounds are inclusive and compared against orderDate using the strings as
		// given; either may be omitted for an open range.
		if (StringUtils.isNotBlank(beginDate)) {
			criteria.andGreaterThanOrEqualTo("orderDate", beginDate);
		}
		if (StringUtils.isNotBlank(endDate)) {
			criteria.andLessThanOrEqualTo("orderDate", endDate);
		}
		// Null or empty code lists skip their filter, so passing only custCodes returns every row
		// for those customers across all dates and terminals.
		if (CollectionUtil.listNotEmptyNotSizeZero(custCodes)) {
			criteria.andIn("customerCode", custCodes);
		}
		if (CollectionUtil.listNotEmptyNotSizeZero(terCodes)) {
			criteria.andIn("terminalCode", terCodes);
		}
		return ttRealSalesDataDao.selectByExample(example);
	}

}
