/*
 * Exposes DingTalk to-do operations over HTTP. A POST on the base path adds a to-do, a POST to
 * delByDingtalkUserId deletes by DingTalk user id, and a PUT on the base path updates a to-do.
 * Each handler passes its input unchanged to DingtalkTodoService and then sets obj to true.
 */
package com.biz.eisp.dingtalk.api.controller;

import com.biz.eisp.activiti.vo.DingtalkTodoAddReqVo;
import com.biz.eisp.activiti.vo.DingtalkTodoUpdateReqVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.dingtalk.service.DingtalkTodoService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @Description: 钉钉待办相关接口
 */
@Api(value = "钉钉待办接口", tags = "钉钉待办接口")
@Controller
@RequestMapping(value = "/dingtalkTodoController")
public class DingtalkTodoController {
    private static final Logger log = LoggerFactory.getLogger(DingtalkTodoController.class);

    @Resource
    private DingtalkTodoService dingtalkTodoService;

    /**
     * @Description:  添加待办
     */
    @ApiOperation(value = "添加待办信息接口")
    @PostMapping
    @ResponseBody
    public AjaxJson addTodo(@RequestBody DingtalkTodoAddReqVo reqVo) {
    	AjaxJson json = new AjaxJson() ;
        dingtalkTodoService.addDingtalkTodo(reqVo);
        // obj becomes true only once the service call has returned. If the call throws, the
        // exception propagates and this response is never sent.
        json.setObj(true);
        return json ;
    }
    
    /**
     * @Description:  按钉钉用户ID删除待办
     */
    @ApiOperation(value = "添加待办信息接口")
    @PostMapping("/delByDingtalkUserId")
    @ResponseBody
    public AjaxJson delByDingtalkUserId(@RequestParam("dingtalkUserId") String dingtalkUserId ) {
    	AjaxJson json = new AjaxJson() ;
        // The DingTalk user id from the request parameter is forwarded unchanged, and the service
        // decides which to-dos are deleted.
        dingtalkTodoService.delByDingtalkUserId(dingtalkUserId);
        json.setObj(true);
        return json ;
    }
    
    /**
     * @Description:  更新待办
     */
    @ApiOperation(value = "更新待办信息")
    @PutMapping
    @ResponseBody
    public AjaxJson updateTodo(@RequestBody DingtalkTodoUpdateReqVo reqVo) {
    	AjaxJson json = new AjaxJson() ;
        // The whole update request body goes to the service. As with adding, true in obj only
        // means the call returned without throwing.
        dingtalkTodoService.updateTodo(reqVo);
        json.setObj(true);
        return json ;
    }
    
}
