package com.biz.eisp.base.signinLogin.service;

import com.biz.eisp.actcheck.vo.Result;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.page.Page;
import com.biz.eisp.service.BaseService;
import com.biz.eisp.signinLogin.entity.KnlSfaappLoginEntity;
import com.biz.eisp.signinLogin.entity.KnlSigninLoginEntity;
import com.biz.eisp.signinLogin.entity.KnlSigninLoginQrcodeEntity;
import com.biz.eisp.signinLogin.vo.KnlSfaappLoginVo;
import com.biz.eisp.signinLogin.vo.KnlSigninLoginVo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Service for two separate page types, sign-in login pages and SFAAPP login pages, each with its
 * own query, save, delete, start and stop methods. The signatures show no input from the caller
 * for the current employee or position, so findSigninLogin and findSfaappLogin take no parameters.
 * findSfaappLogin returns Result while the other write and lookup methods return AjaxJson, so
 * callers must handle the two response types differently.
 */
public interface KnlSigninLoginService extends BaseService<KnlSigninLoginEntity>{

	
	
	/**
	 *根据id获取签到登录信息
	 * @param id
	 * @return
	 */
	public KnlSigninLoginVo getKnlSigninLoginById(String id);
	
	/**
	 *根据油站或活动id获取二维码信息
	 * @param otherId
	 * @return
	 */
	public List<KnlSigninLoginQrcodeEntity> getKnlSigninLoginQrcodeListByOtherId(String otherId);
	
	/**
	 * 分页查询签到登录信息
	 * @param knlSigninLoginVo
	 * @param page
	 * @return
	 */
	public PageInfo<KnlSigninLoginEntity> findKnlSigninLoginPage(KnlSigninLoginEntity knlSigninLoginVo, Page page);
	
	/**
	 *保存和更新
	 * @param knlSigninLoginVo
	 * @return
	 */
	public AjaxJson saveOrUpdateSigninLogin(KnlSigninLoginVo knlSigninLoginVo);
	
	/**
	 * 根据id删除
	 * @param kId
	 * @return
	 */
	public AjaxJson deleteKnlSigninLogin(String kId);
	
	/**
	 * 启用签到登录推送
	 * @param kId
	 * @return
	 */
	public AjaxJson startSigninLogin(String kId);
	
	/**
	 * 停用签到登录推送
	 * @param kId
	 * @return
	 */
	public AjaxJson stopSigninLogin(String kId);
	
	/**
	 * 获取当前员工签到登录页面信息
	 * @return
	 */
	public AjaxJson findSigninLogin();
	
	/**
	 * 分页查询SFAAPP登录微信页面信息
	 * @param knlSfaappLoginVo
	 * @param page
	 * @return
	 */
	public PageInfo<KnlSfaappLoginEntity> findKnlSfaappLoginPage(KnlSfaappLoginEntity knlSfaappLoginVo, Page page);
	
	/**
	 *根据id获取SFAAPP登录微信页面信息
	 * @param id
	 * @return
	 */
	public KnlSfaappLoginVo getKnlSfaappLoginById(String id);
	
	/**
	 * SFAAPP登录微信页面信息保存和更新
	 * @param knlSfaappLoginVo
	 * @return
	 */
	public AjaxJson saveOrUpdateSfaappLogin(KnlSfaappLoginVo knlSfaappLoginVo);
	
	/**
	 * 根据id删除SFAAPP登录微信页面信息
	 * @param id
	 * @return
	 */
	public AjaxJson deleteKnlSfaappLogin(String id);
	
	/**
	 * 启用SFAAPP登录微信页面信息
	 * @param id
	 * @return
	 */
	public AjaxJson startSfaappLogin(String id);
	
	/**
	 * 停用SFAAPP登录微信页面信息
	 * @param id
	 * @return
	 */
	public AjaxJson stopSfaappLogin(String id);
	
	/**
	 * 获取当前position有SFAAPP登录微信页面信息
	 * @return
	 */
	public Result findSfaappLogin();
}
