package com.biz.eisp.ware.service;

import com.biz.eisp.ware.entity.TmWareTextEntity;
import com.biz.eisp.ware.vo.TmWareTextVo;

import java.util.List;

/**
 * 
 * @Title:TmWareTextService
 * 
 * @description:商品文本表Service接口
 *
 */
public interface TmWareTextService {

	/**
	 * 查询商品文本表列表
	 * @param vo
	 * @return
	 */
	public List<TmWareTextEntity> findTmWareTextList(TmWareTextVo vo);

	/**
	 * 根据主键ID获取数据
	 * @param id
	 * @return
	 */
	public TmWareTextEntity getTmWareTextEntityById(String id);

	/**
	 * 根据主键ID删除数据
	 * @param id
	 * @return
	 */
	public boolean delete(String id);

	/**
	 * 新增商品文本表
	 * @param vo
	 */
	public void save(TmWareTextVo vo);

	/**
	 * 更新商品文本表
	 * @param vo
	 */
	public void update(TmWareTextVo vo);
}
