/*
 * Declares hooks around saving an administrative area. A caller can run validate first, then one
 * of two saveBefore overloads to build the entity from the vo or adjust a given entity, and then
 * savePost with the entity and the original request vo. Every method also receives the Page.
 */
package com.biz.eisp.mdm.administrativearea.service;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.administrativearea.entity.TmAdministrativeAreaEntity;
import com.biz.eisp.mdm.administrativearea.vo.TmAdministrativeAreaVo;

/**
 * Extending BaseService gives implementations its generic persistence operations as well.
 */
public interface TmAdministrativeAreaExtendService extends BaseService {
	// 保存前校验
	public void validate(TmAdministrativeAreaVo tmAdministrativeArea, Page page);

	// 保存前 追加对象值
	public TmAdministrativeAreaEntity saveBefore(TmAdministrativeAreaVo tmAdministrativeAreaVo, Page page);

	/**
	 * 插入方法提供 entity 参数 ， 修改的时候可以对传入entity继续处理
	 * 
	 * @param tmAdministrativeArea
	 * @param tmAdministrativeAreaVo
	 * @param page
	 */
	public TmAdministrativeAreaEntity saveBefore(TmAdministrativeAreaEntity tmAdministrativeArea, TmAdministrativeAreaVo tmAdministrativeAreaVo, Page page);

	/**
	 * @param entity
	 * @param requestTmAdministrativeAreaVo
	 * @param page
	 */
	public TmAdministrativeAreaEntity savePost(TmAdministrativeAreaEntity entity, TmAdministrativeAreaVo requestTmAdministrativeAreaVo, Page page);
}
