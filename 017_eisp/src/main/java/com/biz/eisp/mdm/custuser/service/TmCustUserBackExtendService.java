package com.biz.eisp.mdm.custuser.service;

import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.user.vo.TmUserVo;

import java.util.List;

/**
 * Hooks that run after customer users are saved, enabled or disabled, or imported.
 */
public interface TmCustUserBackExtendService extends BaseService{
	
	/**
	 * @MethodName: afterSaveTmCustUser
	 * @Description:客户/导购保存后置处理
	 * @param id
	 *@return:
	 */
	void afterSaveTmCustUser(String id);
	
	/**
	 * @MethodName: afterStartOrStopTmCustUser
	 * @Description:客户导购启用/停用后置处理
	 * @param user
	 *@return:
	 */
	void afterStartOrStopTmCustUser(TmUserVo user);
	
	/**
	 * @MethodName: afterImportCustUser
	 * @Description: 客户导购导入后置处理
	 * @param userIds
	 *@return:
	 */
	void afterImportCustUser(List<String> userIds);
}
