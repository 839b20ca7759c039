/*
 * Feign client to crm-mdm user endpoints that look up users and their positions, page
 * MdmActIdUserVo records, change a password or sign out. POST methods send their object or Map as
 * a JSON body unless a method states otherwise, and GET methods use query parameters. The
 * qualifier tmUserFeign names this bean, and TmUserFeignImpl answers failed calls when fallbacks
 * are enabled.
 */
package com.biz.eisp.api.feign;

import com.biz.eisp.actuser.vo.MdmActIdUserVo;
import com.biz.eisp.api.feign.impl.TmUserFeignImpl;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.user.TmUserQueryVo;
import com.biz.eisp.user.TmUserVo;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;

/**
 * @ClassName: TmUserService的微服务化
 */
@FeignClient(name = "crm-mdm", qualifier = "tmUserFeign", fallback = TmUserFeignImpl.class)
public interface TmUserFeign {

	/**
	 * The TmUserQueryVo is sent as the JSON body.
	 */
	@PostMapping("/mdmApi/userApiController/getTmUser")
	public AjaxJson<TmUserVo> getTmUser(@RequestBody TmUserQueryVo tmUser);

	/**
	 * The Map keys become the JSON body's field names.
	 */
	@PostMapping("/mdmApi/userApiController/getAllUserAndPositionList")
	AjaxJson<TmUserVo> getAllUserAndPositionList(@RequestBody Map<String, Object> params);

	/**
	 * Sends posId alone; findPositionUserByIdOrCode also accepts a position code.
	 */
	@GetMapping("/mdmApi/userApiController/findPositionUser")
	AjaxJson<TmUserVo> findPositionUser(@RequestParam(value = "posId", required = false) String posId);

	/**
	 * posId or posCode may be sent, and the payload is the user entity type rather than TmUserVo.
	 */
	@GetMapping("/mdmApi/userApiController/findPositionUserByIdOrCode")
	AjaxJson<com.biz.eisp.user.entity.TmUserEntity> findPositionUserByIdOrCode(@RequestParam(value = "posId", required = false) String posId, @RequestParam(value = "posCode", required = false) String posCode);

	/**
	 * The Java names page and rows go out as the pageNum and pageSize query parameters beside the
	 * JSON body, and the path's trailing slash is sent as written.
	 */
	@PostMapping("/mdmApi/userApiController/findMdmActIdUserPageListByVoUseuser/")
	AjaxJson<MdmActIdUserVo> findMdmActIdUserPageListByVoUseuser(@RequestBody MdmActIdUserVo mdmActIdUserVo, @RequestParam("pageNum") String page, @RequestParam("pageSize") String rows);

	/**
	 * The Map is posted as a JSON object.
	 */
	@PostMapping("/mdmApi/userApiController/getDownUserByCon")
	AjaxJson<TmUserVo> getDownUserByCon(@RequestBody Map<String, Object> params);

	/**
	 * A POST with neither a body nor parameters.
	 */
	@PostMapping("/mdmApi/userApiController/getOwnUserinfo")
	AjaxJson<TmUserQueryVo> getOwnUserinfo();

	/**
	 * The password values go out as form fields of the body, and the raw AjaxJson result carries no
	 * typed payload.
	 */
	@PostMapping(value = "/mdmApi/userApiController/changeUserPassword", consumes = MediaType.APPLICATION_FORM_URLENCODED_VALUE)
	AjaxJson changeUserPassword(@RequestPart("username") String username, @RequestPart("oldPas") String oldPas, @RequestPart("newPas") String newPas);

	/**
	 * Takes no arguments and, like changeUserPassword, returns the raw AjaxJson.
	 */
	@PostMapping("/mdmApi/userApiController/signOut")
	AjaxJson signOut();

	/**
	 * The signed-in user with the orgs of the given org types above the user's position, in obj.
	 */
	@PostMapping("/mdmApi/userApiController/posNowUserVo")
	AjaxJson<com.biz.eisp.mdm.user.NowUserVo> posNowUserVo(@RequestBody java.util.List<String> orgTypes);
}
