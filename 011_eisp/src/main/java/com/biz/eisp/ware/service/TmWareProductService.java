package com.biz.eisp.ware.service;

import com.biz.eisp.ware.entity.TmWareProductEntity;
import com.biz.eisp.ware.vo.TmWareProductVo;

import java.util.List;

/**
 * 
 * @Title:TmWareProductService
 * 
 * @description:商品与产品对照表Service接口
 *
 */
public interface TmWareProductService {

	/**
	 * 查询商品与产品对照表列表
	 * @param vo
	 * @return
	 */
	public List<TmWareProductEntity> findTmWareProductList(TmWareProductVo vo);

	/**
	 * 根据主键ID获取数据
	 * @param id
	 * @return
	 */
	public TmWareProductEntity getTmWareProductEntityById(String id);

	/**
	 * 根据主键ID删除数据
	 * @param id
	 * @return
	 */
	public boolean delete(String id);

	/**
	 * 新增商品与产品对照表
	 * @param vo
	 */
	public void save(TmWareProductVo vo);

	/**
	 * 更新商品与产品对照表
	 * @param vo
	 */
	public void update(TmWareProductVo vo);
}
