/*
 * Serves the signed-in user's favourites screen. One request returns the page view. The others
 * pass listing, saving and deleting to the service and return JSON. Listing is always limited to
 * the current user. Saving and both deletes pass request values straight to the service, which
 * applies its own ownership and validation rules.
 */
package com.biz.eisp.mdm.collect.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.core.web.BaseController;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.mdm.collect.service.TmUserCollectService;
import com.biz.eisp.mdm.collect.vo.TmUserCollectVo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
 * <p>
 * 描述：用户收藏 前台控制层
 * </p>
 *
 */
@Controller
@RequestMapping("/tmUserCollectController")
public class TmUserCollectController extends BaseController {
	@Autowired
	private TmUserCollectService tmUserCollectService;

	/**
	 * 功能描述：进入收藏
	 *
	 * @param req
	 *            request
	 * @param response
	 *            response
	 * @return ModelAndView
	 */
	@RequestMapping(params = "goUserCollectList")
	public ModelAndView goUserCollectList(HttpServletRequest req,
			HttpServletResponse response) {
		// No model data is added here; only the view name is returned.
		return new ModelAndView("com/biz/eisp/mdm/tmUserCollect/tmUserCollectMain");
	}

	/**
	 * 功能描述：获取收藏列表
	 *
	 * @param req
	 *            request
	 * @param tmUserCollectVo
	 *            vo
	 * @param response
	 *            response
	 * @return json
	 */
	@RequestMapping(params = "getTmUserCollectList")
	@ResponseBody
	public List<TmUserCollectVo> getTmUserCollectList(HttpServletRequest req,
			TmUserCollectVo tmUserCollectVo, HttpServletResponse response) {
		// Replaces any userId bound from the request with the session user's id, so a caller can
		// only list their own favourites.
		tmUserCollectVo.setUserId(UserUtils.getUser().getId());
		List<TmUserCollectVo> icons = tmUserCollectService
				.getTmUserCollectList(tmUserCollectVo);
		return icons;
	}

	/**
	 * 功能描述：保存或更新收藏
	 *
	 * @param tmUserCollectVo
	 *            vo
	 * @param req
	 *            request
	 * @param response
	 *            response
	 * @return json
	 */
	@RequestMapping(params = "addOrUpdate")
	@ResponseBody
	public AjaxJson addOrUpdateIcon(TmUserCollectVo tmUserCollectVo,
			HttpServletRequest req, HttpServletResponse response) {
		// The service fills in user and function details itself. It throws BusinessException for
		// an id the user does not own or an empty functionId; on success its returned text becomes
		// the JSON message.
		String result = tmUserCollectService
				.saveOrUpdateUserCollect(tmUserCollectVo);
		AjaxJson msg = new AjaxJson();
		msg.setMsg(result);
		return msg;
	}
	
	
	/**
	 * 
	 * 功能描述：通过收藏ID删除收藏
	 *
	 * @param ids 收藏id，逗号分隔
	 * @return AjaxJson
	 */
	@RequestMapping(params = "delUserCollect")
	@ResponseBody
	public AjaxJson delUserCollect(String ids){
		// ids is comma-separated. The service deletes all of them, or none if any is not the
		// current user's, and reports the outcome in the returned AjaxJson.
		AjaxJson j = tmUserCollectService.delUserCollect(ids);
		return j;
	}
	
	
	/**
	 * 
	 * 功能描述：通过功能ID删除收藏
	 *
	 * @param functionId 功能id
	 * @return AjaxJson
	 */
	@RequestMapping(params = "delUserCollectByFunId")
	@ResponseBody
	public AjaxJson delUserCollectByFunId(String functionId){
		// Removes the current user's favourite for this function; the service reports success even
		// when none exists.
		AjaxJson j = tmUserCollectService.delUserCollectByFunId(functionId);
		return j;
	}
}
