/*
 * Exposes user, position and organization lookups as REST endpoints under
 * /mdmApi/userApiController, wrapping each result in an AjaxJson envelope. Most handlers create an
 * AjaxJson, delegate to UserService, PositionService or OrgService, and store the result in obj,
 * objList, list or pageInfo, depending on whether one record, a list or a page comes back. The
 * controller keeps no state beyond the three injected services. Four handlers catch exceptions and
 * report them as success=false with a message: getDownUserByCon, getOwnUserinfo,
 * changeUserPassword and signOut. The other handlers let exceptions propagate.
 */
package com.biz.eisp.user.controller;

import com.biz.eisp.actuser.vo.MdmActIdUserVo;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.mdm.user.NowUserVo;
import com.biz.eisp.org.TmOrgVo;
import com.biz.eisp.org.service.OrgService;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.position.service.PositionService;
import com.biz.eisp.user.TmUserDataVo;
import com.biz.eisp.user.TmUserQueryVo;
import com.biz.eisp.user.TmUserVo;
import com.biz.eisp.user.entity.TmUserEntity;
import com.biz.eisp.user.service.UserService;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "MDM-用户", description = "CRM-MDM MDM用户信息")
@RestController
@RequestMapping("/mdmApi/userApiController")
public class UserApiController  {
	/**
	 * Spring field injection sets these after construction, so the services are null if the
	 * controller is created outside the container.
	 */
	@Autowired
	private UserService userService;
	
	/**
	 * Backs the three findPositionUser endpoints; findPositionUser returns this service's envelope
	 * directly.
	 */
	@Autowired
	private PositionService positionService;

	/**
	 * Used only by posNowUserVo, to resolve organizations from the current user's position code.
	 */
	@Autowired
	private OrgService orgService;



	@ApiOperation(value = "根据条件查询唯一用户信息", notes = "根据条件查询唯一用户信息obj,用户自身属性高于其他属性", httpMethod = "POST")
    @PostMapping(value = "getTmUser")
	public AjaxJson<TmUserVo> getTmUser(@RequestBody TmUserQueryVo tmUserQueryVo){
		AjaxJson<TmUserVo> ajaxJson = new AjaxJson<TmUserVo>();
		// A null from the service leaves obj null, and the envelope is still returned with no
		// error set.
		TmUserVo tmUserVo = userService.getTmUser(tmUserQueryVo);
		ajaxJson.setObj(tmUserVo);
		return ajaxJson;
	}

	/**
	 * 获取所有启用用户
	 */
	@ApiOperation(value = "获取所有启用用户", notes = "获取所有启用用户", httpMethod = "GET")
	@PostMapping(value = "getAllUserList")
	public AjaxJson<TmUserVo> getAllUserList(@RequestBody TmUserQueryVo tmUserQueryVo){
		AjaxJson<TmUserVo> ajaxJson = new AjaxJson<TmUserVo>();
		List<TmUserVo> tmUserVos = userService.getAllUserList(tmUserQueryVo);
		ajaxJson.setObjList(tmUserVos);
		return ajaxJson;
	}

	@ApiOperation(value = "获取所有启用用户带分页", notes = "获取所有启用用户带分页", httpMethod = "GET")
	@PostMapping(value = "findAllUserDetailPage")
	public AjaxJson<TmUserVo> findAllUserDetailPage(@RequestBody TmUserQueryVo tmUserQueryVo){
		AjaxJson<TmUserVo> ajaxJson = new AjaxJson<TmUserVo>();
		// The EuPage is built without request input, so this handler takes no paging values from
		// the body; only the query object reaches the service.
		Page page = new EuPage();
		PageInfo<TmUserVo> pageInfo = userService.findAllUserDetailPage(tmUserQueryVo,page);
		ajaxJson.setPageInfo(pageInfo);
		return ajaxJson;
	}

	@ApiOperation(value = "获取所有启用用户及其职位", notes = "获取所有启用用户及其职位,{\"page\":\"当前页\",\"rows\":\"每页行数\"},返回分页数据 在pageInfo", httpMethod = "GET")
	@PostMapping(value = "getAllUserAndPositionList")
	public AjaxJson<TmUserVo> getAllUserAndPositionList(@RequestBody Map<String, Object> param){
		AjaxJson<TmUserVo> ajaxJson = new AjaxJson<TmUserVo>();
		// The same map is both the page source and the service filter; per the notes, its page and
		// rows keys give the current page and rows per page.
		Page page=new Page(param);
		PageInfo<TmUserVo> tmUserVos = userService.getAllUserAndPositionList(param,page);
		ajaxJson.setPageInfo(tmUserVos);
		return ajaxJson;
	}


	@ApiOperation(value = "根据职位查询用户", notes = "根据职位查询用户返回结果obj", httpMethod = "GET")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "posId", value = "职位id", required = false, dataType = "String", paramType = "query")
	})
	@GetMapping(value = "findPositionUser")
	public AjaxJson<TmUserVo> findPositionUser(@RequestParam(value = "posId", required = false) String posId){
		// Returns the service's envelope unchanged, and posId may be null because the parameter is
		// optional.
		return positionService.findPositionUser(posId);
	}

	@ApiOperation(value = "根据职位查询用户", notes = "根据职位查询用户返回结果obj", httpMethod = "GET")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "posId", value = "职位id", required = false, dataType = "String", paramType = "query"),
			@ApiImplicitParam(name = "posCode", value = "职位编码", required = false, dataType = "String", paramType = "query")
	})
	@GetMapping(value = "findPositionUserByIdOrCode")
	public AjaxJson<TmUserEntity> findPositionUserByIdOrCode(@RequestParam(value = "posId", required = false) String posId, @RequestParam(value = "posCode", required = false) String posCode){
		AjaxJson<TmUserEntity> ajaxJson = new AjaxJson<TmUserEntity>();
		// Either or both parameters may arrive as null, and the service chooses how to match them.
		TmUserEntity entity = positionService.findPositionUserByIdOrCode(posId,posCode);
		ajaxJson.setObj(entity);
		return ajaxJson;
	}

	@PostMapping(value = "findPositionUserByCodes")
	public AjaxJson<TmUserDataVo> findPositionUserByCodes(@RequestBody List<String> codes){
		AjaxJson<TmUserDataVo> ajaxJson = new AjaxJson<TmUserDataVo>();
		// The code list is passed through unchanged, and matches are placed in objList.
		ajaxJson.setObjList(positionService.findPositionUserByCodes(codes));
		return ajaxJson;
	}

	@ApiOperation(value="工作流查询用户", notes="工作流查询用户",httpMethod = "POST")
	@PostMapping(value ="/findMdmActIdUserPageListByVoUseuser")
	public AjaxJson<MdmActIdUserVo> findMdmActIdUserPageListByVoUseuser(@RequestBody MdmActIdUserVo voInfo,
																		 @RequestParam("pageNum")String pageNum,
																		 @RequestParam("pageSize")String pageSize){
		AjaxJson<MdmActIdUserVo> json = new AjaxJson<MdmActIdUserVo>();
		// Both paging parameters are required, so Spring rejects a request missing either one
		// before this method runs.
		Page pageFront=new Page(pageNum,pageSize);
		json.setPageInfo(userService.findMdmActIdUserPageListByVoUseuser(voInfo,pageFront));
		return json;
	}

	@ApiOperation(value = "查询下级所有人员",
			notes = "查询下级所有人员",
			httpMethod = "POST")
	@PostMapping(value = "getDownUserByCon")
	public AjaxJson<TmUserVo> getDownUserByCon(@RequestBody Map<String,Object> param){
		AjaxJson<TmUserVo> j = new AjaxJson<TmUserVo>();
		// BusinessException is caught first so its message returns quietly; any other exception
		// also prints a stack trace, and its message may be null.
		try {
			j.setPageInfo(userService.getDownUserByCon(param));
		} catch (BusinessException e){
			j.setSuccess(false);
			j.setMsg(e.getMessage());
		}catch (Exception e) {
			e.printStackTrace();
			j.setSuccess(false);
			j.setMsg(e.getMessage());
		}
		return j;
	}

	@ApiOperation(value="获取当前登录人信息", notes="获取当前登录人信息",httpMethod = "POST")
	@PostMapping(value ="getOwnUserinfo")
	public AjaxJson<TmUserQueryVo> getOwnUserinfo(){
		AjaxJson<TmUserQueryVo> j = new AjaxJson<TmUserQueryVo>();
		try {
			// Takes no input; the service alone determines the current user, and the result goes
			// in objList.
			j.setObjList(userService.getOwnUserinfo());
		} catch (BusinessException e){
			j.setSuccess(false);
			j.setMsg(e.getMessage());
		}catch (Exception e) {
			e.printStackTrace();
			j.setSuccess(false);
			j.setMsg(e.getMessage());
		}
		return j;
	}




	@ApiOperation(value="修改密码", notes="修改密码，传递账号username，老密码oldPas，新密码newPas",httpMethod = "POST")
	@PostMapping(value ="changeUserPassword")
	public AjaxJson changeUserPassword(@RequestParam("username") String username,
									   @RequestParam("oldPas") String oldPas,
									   @RequestParam("newPas") String newPas){
		// Built before the try because, on success, the service's own envelope replaces it; on
		// failure this empty one carries the failure flag and message.
		AjaxJson j = new AjaxJson();
		try {
			j = userService.changeUserPassword(username,oldPas,newPas);
		} catch (BusinessException e){
			j.setSuccess(false);
			j.setMsg(e.getMessage());
		}catch (Exception e) {
			e.printStackTrace();
			j.setSuccess(false);
			j.setMsg(e.getMessage());
		}
		return j;
	}



	@ApiOperation(value="退出登录", notes="修改密码",httpMethod = "POST")
	@PostMapping(value ="signOut")
	public AjaxJson signOut(){
		AjaxJson j = new AjaxJson();
		try {
			// Same pattern as changeUserPassword: the service's envelope is returned as-is unless
			// an exception replaces it with a failure.
			j = userService.signOut();
		} catch (BusinessException e){
			j.setSuccess(false);
			j.setMsg(e.getMessage());
		}catch (Exception e) {
			e.printStackTrace();
			j.setSuccess(false);
			j.setMsg(e.getMessage());
		}
		return j;
	}


	@ApiOperation(value="根据职位集合List获取对应用户", notes="根据职位集合List获取对应用户",httpMethod = "POST")
	@PostMapping(value = "posFindUserByPositons")
	public AjaxJson<TmUserEntity> posFindUserByPositons(@RequestBody List<String> positions){

		AjaxJson<TmUserEntity> ajaxJson = new AjaxJson<TmUserEntity>();
		List<TmUserEntity> entities = userService.findUserByPositons(positions);
		// Results go in list rather than objList, unlike the other list endpoints, so callers read
		// a different field here.
		ajaxJson.setList(entities);
		return ajaxJson;
	}


	@ApiOperation(value="查询当前用户信息 附件不同组织机构信息",
			notes="查询当前用户信息 附件不同组织机构信息",httpMethod = "POST")
	@PostMapping(value = "posNowUserVo")
	public AjaxJson<NowUserVo> posNowUserVo(@RequestBody List<String> orgTypes){
		AjaxJson<NowUserVo> ajaxJson = new AjaxJson<NowUserVo>();
		NowUserVo nowUserVo = new NowUserVo();
		// The session user's posCode drives the organization lookup, and nothing here catches a
		// failure from getUser or getPosCode.
		UserRedis userRedis = UserUtils.getUser();
		nowUserVo.setUserRedis(userRedis);
		Map<String,TmOrgVo> orgMap =  orgService.mapOrgByOrgtypeUp(orgTypes,userRedis.getPosCode());
		List<TmOrgVo> tmOrgVos = new ArrayList<>();
		// Only the map's values are kept, in the map's iteration order; for example, a map holding
		// two org types yields a two-element list.
		orgMap.forEach((k,v)->{
			tmOrgVos.add(v);
		});
		nowUserVo.setOrgVos(tmOrgVos);
		ajaxJson.setObj(nowUserVo);
		return ajaxJson;
	}
	
}
