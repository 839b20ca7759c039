/*
 * Declares extension hooks for saving users on add or edit: validation, saveBefore overloads that
 * produce a TmUserEntity from a TmUserVo, and savePost taking both.
 */
package com.biz.eisp.mdm.user.service;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.user.entity.TmUserEntity;
import com.biz.eisp.mdm.user.vo.TmUserVo;

/**
 * 用户信息功能相关扩展接口
 *
 */
public interface TmUserExtendService extends BaseService {
	/** 新增/编辑用户保存校验 */
	public void validate(TmUserVo tmUserVo,Page page);

	/** 新增/编辑用户用户实体赋值 */
	public TmUserEntity saveBefore(TmUserVo tmUserVo,Page page);
	/**
	 * This overload also receives an existing entity alongside the submitted form.
	 */
	public TmUserEntity saveBefore(TmUserEntity userEntity, TmUserVo tmUserVo, Page page);

	/** 新增/编辑用户用户实体赋值 */
	public TmUserEntity savePost(TmUserEntity tmUser, TmUserVo tmUserVo,Page page);
	
}
