/*
 * Exposes read-only DingTalk user lookups: a single user by user id, the users of an organisation
 * by numeric org id, and the user id behind a DingTalk login-free code. The first two put the
 * service result into the obj field of a new AjaxJson. The code lookup returns the service's own
 * AjaxJson as is, so its success flag and message are set by the service.
 */
package com.biz.eisp.dingtalk.api.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.dingtalk.service.DingtalkUserService;
import com.biz.eisp.dingtalk.service.entity.DingtalkUserEntity;
import com.biz.eisp.dingtalk.service.entity.DingtalkUserInfoEntity;
import com.biz.eisp.mdm.dingtalk.vo.CreateTokenVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @Description: 钉钉用户相关接口
 */
@Api(value = "钉钉用户接口", tags = "钉钉用户接口")
@Controller
@RequestMapping(value = "/dingtalkUserController")
public class DingtalkUserController {
    private static final Logger log = LoggerFactory.getLogger(DingtalkUserController.class);

    @Resource
    private DingtalkUserService dingtalkUserService;

    /**
     * @Description: 获取钉钉用户信息
     */
    @ApiOperation(value = "获取钉钉用户信息接口")
    @GetMapping(value = "/{userid}")
    @ResponseBody
    public AjaxJson getUserInfo(@PathVariable String userid) {
    	AjaxJson json = new AjaxJson() ;
        DingtalkUserInfoEntity user = dingtalkUserService.getUserInfo(userid);
        // Whatever the service returns, including null, is placed in obj unchanged.
        json.setObj(user);
        return json ;
    }
    
    /**
     * @Description: 获取钉钉部门用户信息
     */
    @ApiOperation(value = "获取钉钉部门用户信息接口")
    @GetMapping(value = "/org/{orgid}")
    @ResponseBody
    public AjaxJson getOrgUsers(@PathVariable Long orgid) {
    	// orgid is bound from the path as a Long, so a non-numeric segment fails Spring's type
    	// conversion before this method runs.
    	AjaxJson json = new AjaxJson() ;
        List<DingtalkUserEntity> users = dingtalkUserService.getOrgUsers(orgid);
        // The whole user list goes into obj, not into the list field that other controllers here
        // use for collections.
        json.setObj(users);
        return json ;
    }
    
    /**
     * @Description: 通过钉钉免登码获取钉钉用户ID
     */
    @ApiOperation(value = "通过钉钉免登码获取钉钉用户ID")
    @GetMapping(value = "/dingtalkcode")
    @ResponseBody
    public AjaxJson<CreateTokenVo> getUserIdByDingtalkCode(@RequestParam("dingtalkcode") String dingtalkcode){
    	// The code comes from the dingtalkcode query parameter, and the service builds the entire
    	// response, including any failure state.
    	return dingtalkUserService.getUserIdByDingtalkCode(dingtalkcode);
    }
}
