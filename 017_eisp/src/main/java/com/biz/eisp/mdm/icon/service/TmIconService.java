package com.biz.eisp.mdm.icon.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.icon.vo.TmIconVo;

import java.util.List;

/**
 * 
 * 类描述： 图标服务接口
 *
 */
public interface TmIconService extends BaseService {
	/**
	 * 保存或者修改图标信息
	 * @param icon
	 */
	String saveOrUpdateIcon(TmIconVo icon);
	
	/**
	 * 根据主键id查询图标
	 * @param id 图标主键id
	 * @return TmIconVo
	 */
	TmIconVo getIconById(String id);
	
	/**
	 *根据参数获取图标list 
	 * @param icon
	 * @param page
	 * @return List<TmIconVo> 
	 */
	List<TmIconVo> findIconMainGrid(TmIconVo icon, Page page);
	
	/**
	 * 根据图标id删除图标
	 * @param id 图标主键id
	 */
	AjaxJson delIcon(String id);

}
