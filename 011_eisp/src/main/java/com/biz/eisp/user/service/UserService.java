/*
 * Declares the user operations other code calls: single-user and list lookups, paged queries
 * returned as PageInfo, subordinate lookup, password change and sign-out.
 */
package com.biz.eisp.user.service;

import com.biz.eisp.actuser.vo.MdmActIdUserVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.page.Page;
import com.biz.eisp.user.TmUserQueryVo;
import com.biz.eisp.user.TmUserVo;
import com.biz.eisp.user.entity.TmUserEntity;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

public interface UserService {

	public TmUserVo getTmUser(TmUserQueryVo tmUserQueryVo);
	
	public List<TmUserVo> getAllUserList(TmUserQueryVo tmUserVo);
	
	/**
	 * 分页查询获取所有员工信息
	 * @param param
	 * @param page
	 * @return
	 */
	public PageInfo<TmUserVo> getAllUserAndPositionList(Map<String, Object> param, Page page);
	
	
	/**
	 * 分页查询获取mdmActIdUser信息
	 * @param voInfo
	 * @return
	 */
	public PageInfo<MdmActIdUserVo> findMdmActIdUserPageListByVoUseuser(MdmActIdUserVo voInfo, Page page);

	/**
	 * Takes only a map; in the implementation the paging values also come from this map.
	 */
	public PageInfo<TmUserVo> getDownUserByCon(Map<String, Object> param);

	/**
	 * Takes no argument; the implementation reads the current login user.
	 */
	public List<TmUserQueryVo> getOwnUserinfo();

	/**
	 * In the implementation, failures are reported in the returned AjaxJson rather than thrown.
	 */
	public AjaxJson changeUserPassword(String username, String oldPas, String newPas);
	


	public AjaxJson signOut();
	
	public PageInfo<TmUserVo> findAllUserDetailPage(TmUserQueryVo vo, Page page);


    public List<TmUserEntity> findUserByPositons(List<String> positions);
}
