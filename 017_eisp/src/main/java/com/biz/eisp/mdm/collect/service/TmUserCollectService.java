package com.biz.eisp.mdm.collect.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.collect.vo.TmUserCollectVo;

import java.util.List;

/**
 * 员工收藏 Service接口
 */

public interface TmUserCollectService extends BaseService {
	/**
	 * 功能描述：保存或者更新收藏
	 * @param tmUserCollectVo vo
	 * @return String
	 */
	String saveOrUpdateUserCollect(TmUserCollectVo tmUserCollectVo);
	
	/**
	 * 功能描述：根据id查询收藏
	 *
	 * @param id
	 *            id
	 * @return TmUserCollectVo
	 */
	public TmUserCollectVo getUserCollectById(String id);
	
	/**
	 * 功能描述：通过收藏ID删除收藏
	 * @param ids 删除收藏的id
	 * @return AjaxJson
	 */
	AjaxJson delUserCollect(String ids);
	
	/**
	 * 功能描述：通过功能ID删除收藏
	 * @param functionId 功能id
	 * @return AjaxJson
	 */
	AjaxJson delUserCollectByFunId(String functionId);
	
	/**
	 * 功能描述：查询收藏列表
	 * @param tmUserCollectVo 收藏vo查询条件
	 * @return List<TmUserCollectVo>
	 */
	List<TmUserCollectVo> getTmUserCollectList(TmUserCollectVo tmUserCollectVo);

}
