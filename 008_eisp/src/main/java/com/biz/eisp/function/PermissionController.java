/*
 * Exposes one POST endpoint that returns the current user's mobile menu permissions. It fetches
 * them through TmFuntionFeign, and ApiResultUtil.listResult turns the reply into the response's
 * object list.
 */
package com.biz.eisp.function;

import com.biz.eisp.api.feign.TmFuntionFeign;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.utils.Result;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Title: Controller
 * @Description: 权限菜单
 */
@Api(tags = "权限菜单")
@RestController
@RequestMapping("/sfaapi/permissionController")
public class PermissionController {
    @Autowired
    private TmFuntionFeign tmFuntionFeign;

	@ApiOperation(value = "查询当前用户手机菜单权限", notes = "查询当前用户手机菜单权限,,返回分页数据 objList", httpMethod = "POST")
	@SuppressWarnings("unchecked")
	@PostMapping("getPermissionByUserId")
	public Result<TmPermissionsVo> getPermissionByUserId(){
		Result<TmPermissionsVo> ajaxJson=new Result<TmPermissionsVo>();
		try {
			// The Feign call takes no arguments. Any exception from the call or from the
			// conversion falls to the catch block.
			ajaxJson.setObjList(ApiResultUtil.listResult(tmFuntionFeign.getPermissionByUserId()));
		} catch (Exception e) {
			// On failure, the trace is printed, success is set to false and a fixed message is
			// returned instead of an error status.
			e.printStackTrace();
			ajaxJson.setSuccess(false);
			ajaxJson.setMsg("权限菜单配置错误");
		}
		return ajaxJson;
	}

}
