package com.biz.eisp.pay.saledata.service;

import com.biz.eisp.act.saledata.entity.TtRealSalesDataEntity;
import com.biz.eisp.act.saledata.vo.TtRealSalesDataVo;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Service for real sales data: paged search, visual list, lookup, save, edit and delete.
 */
public interface TtRealSalesDataService {
	
	 /**
	  * 实际销量分页查询
	  * @param entity
	  * @param page
	  * @return
	  */
	PageInfo<TtRealSalesDataVo> findTtRealSalesDataPage(TtRealSalesDataVo entity, Page page);
	
	/**
	 * 实际销量删除
	 * @param id
	 * @return
	 */
	public boolean delete(String id);
	
	/**
	 * 查询实际销可视化量列表
	 * @return
	 */
	public List<TtRealSalesDataVo> getTtRealSalesDataVoList(TtRealSalesDataVo vo);
	
	/**
	 * 获取实际销量实体
	 * @param id
	 * @return
	 */
	public TtRealSalesDataEntity getTtRealSalesDataEntity(String id);
	
	/**
	 * 实际销量保存
	 * @throws Exception 
	 */
	public void save(TtRealSalesDataVo vo) throws Exception;
	
	/**
	 * 实际销量编辑
	 * @throws Exception 
	 */
	public void update(TtRealSalesDataVo vo) throws Exception;
	
	/**
	 * 获取实际销量实体集合
	 * @param beginDate：开始时间
	 * @param endDate：结束时间
	 * @param custCodes：客户集合
	 * @param terCodes：终端集合
	 * @return
	 */
	public List<TtRealSalesDataEntity> getSalesDataListByDateOrCustOrTer(String beginDate, String endDate, List<String> custCodes, List<String> terCodes);
}
