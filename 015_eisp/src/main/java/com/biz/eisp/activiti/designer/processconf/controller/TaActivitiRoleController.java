/*
 * Serves the workflow role pages and two paged role grids. All role data comes from a remote role
 * service through RoleActivitiFeign, and ApiResultUtil unwraps each result. The form either loads
 * an existing role by id or prepares a new one whose code starts with a preset prefix. One grid
 * filters by role code and name, and the other by the current user's position, with the position
 * filter cleared for the admin user.
 */
package com.biz.eisp.activiti.designer.processconf.controller;

import com.biz.eisp.api.feign.RoleActivitiFeign;
import com.biz.eisp.base.common.constant.Globals;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.role.TmActRoleVo;
import com.biz.eisp.user.TmUserVo;
import com.biz.eisp.util.ResourceService;
import com.github.pagehelper.PageInfo;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("taActivitiRoleController")
public class TaActivitiRoleController {

	@Autowired
	private RoleActivitiFeign roleActivitiFeign;
	@Autowired
	private ResourceService resource;
		
	/**
	 * 
	 * @Title: goTaActivitiRoleMain 
	 * @return ModelAndView
	 */
	@RequestMapping("goTaActivitiRoleMain")
	public ModelAndView goTaActivitiRoleMain() {
		ModelAndView modelAndView = new ModelAndView(
				"com/biz/eisp/activiti/designer/processconf/taActivitiRoleMain");
		return modelAndView;
	}

	/**
	 * 
	 * @Title: goTaActivitiRoleForm 
	 * @param id
	 * @return ModelAndView
	 */
	@RequestMapping("goTaActivitiRoleForm")
	public ModelAndView goTaActivitiRoleForm(String id) {
		ModelAndView mv = new ModelAndView(
				"com/biz/eisp/activiti/designer/processconf/taActivitiRoleForm");
	     // With an id, the role is fetched remotely and the unwrapped result is cast to
	     // TmActRoleVo. Without one, a blank role is pre-filled with the code prefix "BPM_" so the
	     // form starts new codes with it.
	     if (StringUtil.isNotEmpty(id)) {
	    	TmActRoleVo roleVo = (TmActRoleVo)ApiResultUtil.objResult(roleActivitiFeign.getTmActRoleById(id));
			mv.addObject("role", roleVo);
		}else {
			TmActRoleVo roleEntity = new TmActRoleVo();
			roleEntity.setRoleCode("BPM_");
			mv.addObject("role",roleEntity);
		}
		return mv;
	}

	/**
	 * 
	 * @Title: findActRoleList 
	 * @return DataGrid
	 */
	@RequestMapping("findActRoleList")
	@ResponseBody
	public DataGrid findActRoleList(TmActRoleVo tmActRoleVo, HttpServletRequest request){
		Page page = new EuPage(request);
		Map<String, Object> param = new HashMap<String, Object>();
		// The remote query takes paging and the code and name filters as one plain map. A filter
		// left empty on the request goes in as a null entry.
		param.put("page", page.getPage());
		param.put("rows", page.getRows());
		param.put("roleCode", tmActRoleVo.getRoleCode());
		param.put("roleName", tmActRoleVo.getRoleName());
		PageInfo<TmActRoleVo> pageInfo = (PageInfo<TmActRoleVo>) ApiResultUtil
				.pageInfoResult(roleActivitiFeign.findRoleByCondition(param));

		// The PageInfo cast from the remote result supplies both the rows and the total for the
		// grid.
		return new DataGrid(pageInfo);
	}
	
	/**
	 * 
	 * @Title: findTaActivitiRoleList 
	 * @return DataGrid
	 */
	@RequestMapping("findTaActivitiRoleList")
	@ResponseBody
	public DataGrid findTpUserList(TmActRoleVo tmActRoleVo, HttpServletRequest request){
		// The current position is read before the admin check, so getCurrPosition is called even
		// for the admin user.
		String posId = resource.getCurrPosition().getId();
		TmUserVo tmUserVo = resource.getUserVo();
		Page page = new EuPage(request);
		//若为管理员用户则查询所有
		if (StringUtil.isNotEmpty(tmUserVo)
				&& Globals.Admin_Name.equalsIgnoreCase(tmUserVo.getUsername())) {
			tmActRoleVo.setPosId(null);
			posId = null;
		} else {
			tmActRoleVo.setPosId(posId);
		}
		// The remote call receives the current position id, or none for the admin user,
		// together with paging.
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("page", page.getPage());
		param.put("rows", page.getRows());
		param.put("posId", posId);
		PageInfo<TmActRoleVo> pageInfo = (PageInfo<TmActRoleVo>) ApiResultUtil
				.pageInfoResult(roleActivitiFeign.findRoleByPositionId(param));

		return new DataGrid(pageInfo);
	}
}
