package com.biz.eisp.mdm.user.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.ValidForm;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.user.entity.TmUserEntity;
import com.biz.eisp.mdm.user.vo.QueryTmuserVo;
import com.biz.eisp.mdm.user.vo.TmUserVo;
import com.biz.eisp.mdm.user.vo.UserInfoEntity;

import java.util.List;

/**
 * Many methods here share names and argument lists with TmUserDao queries.
 */
public interface TmUserService extends BaseService{

	/** 用户职务新增*/
	public AjaxJson addUserPosition(String userId, String positionId);
	
	/** 用户职务删除*/
	public AjaxJson delUserPosition(String userPositionId);
	
	/** 根据职务id获取用户*/
    public List<TmUserVo> getUserByPositionId(TmUserVo tmUserVo, Page page, String positionId);

    /** 根据不在该职务下的用户*/
    public List<TmUserVo> getUnbindingPositionUsers(TmUserVo tmUserVo, Page page, String positionId);

    /**
     * It takes the same three arguments, in the same order, as TmUserDao.findTmUserList.
     */
    public List<TmUserVo> findTmUserList(TmUserVo tmUserVo, Page page, String sql);
	/**
	 * 视图查询
	 * @param tmUserVO
	 * @param page
	 * @return
	 */
	public List<TmUserVo> getTmUserBySearch(TmUserVo tmUserVO, Page page);
	/**
	 * 用户详情
	 * @param id
	 * @return
	 */
	public TmUserVo getTmUserVo(String id);
	/**
	 * 保存用户
	 * @param tmUserVO
	 */
	public void saveTmUser(TmUserVo tmUserVO,Page page);

	/**
	 * 删除
	 * @param id
	 * @param page
	 */
	public void deleteTmUser(String id,Page page);
	
	/**
	 * 逻辑删除用户
	 * @param id
	 */
	public void deleteLockTmUser(String id);
	
	/**
	 * It takes and returns a TmUserVo, matching TmUserDao.getTmUser.
	 */
	public TmUserVo getTmUser(TmUserVo tmUserVo);
	
	public ValidForm valideTmUser(TmUserVo tmUserVo, String type);

	public AjaxJson startOrStopTmuser(TmUserVo tmUserVo);
	
	/**
	 * 用户修改密码
	 * @param tmUserVo
	 * @return
	 */
	public AjaxJson changeTmuserPassword(TmUserVo tmUserVo);
	
	/**
	 * 用户登录后获取密码为默认密码的用户来修改密码
	 * @param tmUserVo
	 * @return
	 */
	public AjaxJson changeFirstTmPassword(TmUserVo tmUserVo);
	
	/** 根据user name、user code、tel获取用户列表 */
	public List<TmUserVo> findTmUserByAllPossible(QueryTmuserVo queryTmuserVo, Page page);
	/**
	 * It takes the same query object and page as findTmUserByAllPossible.
	 */
	public List<TmUserVo> findTmCustUserByAllPossible(QueryTmuserVo queryTmuserVo, Page page);
	
    // #region 常用方法（勿删勿动）
	public List<TmUserVo> getTmUserList(TmUserVo tmUser);
	
	/**
	 * Unlike TmUserDao.findUserInfoEntityByPosId, this method takes no date, so the implementation
	 * has to supply nowDate itself.
	 */
	public UserInfoEntity findUserInfoEntityByPosId(String posId);
    // #endregion 常用方法

	/**
	 * 根据用户名获取用户类型
	 * @param userName - 用户名
	 * @return 用户类型
	 */
	public int getUserTypeByUserName(String userName);

	//根据机构获取下级用户
	public List<TmUserEntity>  findBelowOrgUserByOrgCode(String orgCode);
	
	//根据机构获取直连用户
	public List<TmUserEntity>  findOrgUserByOrgCode(String orgCode);

	//根据职务获取下级用户
	public List<TmUserEntity>  findBelowPosIdUserByPosId(String posId);
	
	//根据职务获取该职务下用户
	public List<TmUserEntity>  findPosIdUserByPosId(String posId);

	
	//根据职务编码获取用户
	public List<TmUserEntity>  findUserByPosCode(String findUserByPosCode);

}
