package com.biz.eisp.ware.service;

import com.biz.eisp.ware.entity.TmWarePicEntity;
import com.biz.eisp.ware.vo.TmWarePicVo;

import java.util.List;

/**
 * 
 * @Title:TmWarePicService
 * 
 * @description:商品图片表Service接口
 *
 */
public interface TmWarePicService {

	/**
	 * 查询商品图片表列表
	 * @param vo
	 * @return
	 */
	public List<TmWarePicEntity> findTmWarePicList(TmWarePicVo vo);

	/**
	 * 根据主键ID获取数据
	 * @param id
	 * @return
	 */
	public TmWarePicEntity getTmWarePicEntityById(String id);

	/**
	 * 根据主键ID删除数据
	 * @param id
	 * @return
	 */
	public boolean delete(String id);

	/**
	 * 新增商品图片表
	 * @param vo
	 */
	public void save(TmWarePicVo vo);

	/**
	 * 更新商品图片表
	 * @param vo
	 */
	public void update(TmWarePicVo vo);
}
