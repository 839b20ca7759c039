package com.biz.eisp.ware.service;

import com.biz.eisp.ware.entity.TmWareSalerangeEntity;
import com.biz.eisp.ware.vo.TmWareSalerangeVo;

import java.util.List;

/**
 * 
 * @Title:TmWareSalerangeService
 * 
 * @description:商品销售范围表Service接口
 *
 */
public interface TmWareSalerangeService {

	/**
	 * 查询商品销售范围表列表
	 * @param vo
	 * @return
	 */
	public List<TmWareSalerangeEntity> findTmWareSalerangeList(TmWareSalerangeVo vo);

	/**
	 * 根据主键ID获取数据
	 * @param id
	 * @return
	 */
	public TmWareSalerangeEntity getTmWareSalerangeEntityById(String id);

	/**
	 * 根据主键ID删除数据
	 * @param id
	 * @return
	 */
	public boolean delete(String id);

	/**
	 * 新增商品销售范围表
	 * @param vo
	 */
	public void save(TmWareSalerangeVo vo);

	/**
	 * 更新商品销售范围表
	 * @param vo
	 */
	public void update(TmWareSalerangeVo vo);
}
