/*
 * Forwards personal-centre requests, namely the current user's profile and password changes, to
 * TmUserFeign and converts each AjaxJson reply into a Result. Both methods map the remote success
 * flag to code_200 or code_201 and copy the remote message, so an unsuccessful remote reply comes
 * back as data rather than as an error.
 */
package com.biz.eisp.usercenter;

import com.biz.eisp.api.feign.TmUserFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.params.Constant;
import com.biz.eisp.user.TmUserQueryVo;
import com.biz.eisp.utils.Result;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/sfaApi/userCenterApiController")
@Api(tags = "个人中心")
public class UserCenterApiController {
    @Autowired
    TmUserFeign tmUserFeign;
    @PostMapping("getOwnUserinfo")
    @ApiOperation(value = "获取当前登录人信息", notes = "无参数", httpMethod = "POST")
    public Result<TmUserQueryVo> getOwnUserinfo() {
        // No parameters are sent, so which user counts as current is resolved outside this method.
        AjaxJson<TmUserQueryVo> ajaxJson = tmUserFeign.getOwnUserinfo();
        Result<TmUserQueryVo> result = new Result<TmUserQueryVo>();
        result.setSuccess(ajaxJson.isSuccess());
        // The profile is returned in objList, not obj, so clients must read it from the list.
        result.setObjList(ajaxJson.getObjList());
        if (ajaxJson.isSuccess()) {
            result.setCode(Constant.resultCode.code_200.getValue());
        } else {
            result.setCode(Constant.resultCode.code_201.getValue());
        }
        result.setMsg(ajaxJson.getMsg());
        return result;
    }

    @PostMapping("changeUserPassword")
    @ApiOperation(value = "修改密码", notes = "username账号必传，oldPas原始密码必传，newPas新密码必传", httpMethod = "POST")
    public Result changeUserPassword(@RequestBody UserCenterVo userCenterVo) {
        // The three fields are passed on unchecked as separate arguments; the API notes require
        // all of them.
        AjaxJson ajaxJson = tmUserFeign.changeUserPassword(userCenterVo.getUsername(), userCenterVo.getOldPas(), userCenterVo.getNewPas());
        // This Result carries no payload; only success, code and msg are set.
        Result result = new Result<TmUserQueryVo>();
        result.setSuccess(ajaxJson.isSuccess());
        if (ajaxJson.isSuccess()) {
            result.setCode(Constant.resultCode.code_200.getValue());
        } else {
            result.setCode(Constant.resultCode.code_201.getValue());
        }
        result.setMsg(ajaxJson.getMsg());
        return result;
    }
}
