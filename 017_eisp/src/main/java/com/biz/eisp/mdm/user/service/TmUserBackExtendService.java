package com.biz.eisp.mdm.user.service;

import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.user.vo.TmUserVo;

import java.util.List;

/**
 * 用户主数据Service
 */
public interface TmUserBackExtendService  extends BaseService{
	
	/**
	 * 保存成功用户后调用
	 * @param userId
	 */
	public void afterSaveTmUser(String userId);
	
	/**
	 * 删除成功后调用
	 * @param userIds
	 */
	public void afterDeleteTmUser(List<String> userIds);
	
	/**
	 * 启用或停用调用
	 * @param vo
	 */
	public void afterStartOrStopTmuser(TmUserVo vo);
	
	/**
	 * 修改密码后调用
	 * @param vo
	 */
	public void afterChangeTmPassword(TmUserVo vo);
	
	/**
	 * 用户第一次修改密码后调用
	 * @param vo
	 */
	public void afterChangeFirstTmPassword(TmUserVo vo);
	
	/**
	 * 导入用户成功后调用
	 * @param userIds
	 */
	public void afterImportUser(List<String> userIds);
}
