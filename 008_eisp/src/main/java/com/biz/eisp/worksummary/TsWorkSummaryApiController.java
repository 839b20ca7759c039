/*
 * Exposes three POST endpoints: one adds a work summary, one pages through the caller's past
 * summaries, and one fetches a single summary by id. Each handler passes the request to
 * TsWorkSummaryService. It then copies the returned AjaxJson's success flag and message into a
 * Result for the response, along with the page info or object where there is one.
 */
package com.biz.eisp.worksummary;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.utils.Result;
import com.biz.eisp.worksummary.entity.TsWorkSummaryEntity;
import com.biz.eisp.worksummary.service.TsWorkSummaryService;
import com.biz.eisp.worksummary.vo.TsWorkSummaryVo;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/sfaApi/tsWorkSummaryApiController")
@Api(tags = "工作总结")
public class TsWorkSummaryApiController {

    @Autowired
    TsWorkSummaryService tsWorkSummaryService;

    /**
     * Only the success flag and message are sent back, not the saved record. When validation
     * fails, the response has success false and the service's message.
     */
    @PostMapping("addTsWorkSummary")
    @ApiOperation(value = "新增工作内容", notes = "summaryType总结类型必传（0日报，1周报，2月报），currentContent当前工作总结必传，nextContent下个工作总结必传,protType可见范围必传（0自己及上级，1所在组织及下级，2全公司）",httpMethod = "POST")
    public Result addTsWorkSummary(@RequestBody TsWorkSummaryVo vo){
        AjaxJson ajaxJson = tsWorkSummaryService.addTsWorkSummary(vo);

        Result result = new Result();
        result.setSuccess(ajaxJson.isSuccess());
        result.setMsg(ajaxJson.getMsg());

        return result;
    }

    /**
     * page and rows are bound from request parameters, not from the JSON body. When they are
     * empty, the service defaults them to "1" and "15".
     */
    @PostMapping("findHistoryList")
    @ApiOperation(value = "获取历史总结", notes = "currentContent为搜索字段，page和rows必传",httpMethod = "POST")
    public Result<PageInfo<TsWorkSummaryEntity>> findHistoryList(@RequestBody TsWorkSummaryVo vo, String page, String rows){
        //获取历史总结列表
        AjaxJson<TsWorkSummaryEntity> ajaxJson = tsWorkSummaryService.findHistoryList(vo, page, rows);

        Result<PageInfo<TsWorkSummaryEntity>> result = new Result();
        result.setSuccess(ajaxJson.isSuccess());
        result.setMsg(ajaxJson.getMsg());
        result.setObj(ajaxJson.getPageInfo());

        return result;
    }

    /**
     * id is read from a request parameter. An empty id gives success false with an error message
     * and no object.
     */
    @PostMapping("findWorkSummaryById")
    @ApiOperation(value = "获取总结详情", notes = "id必传",httpMethod = "POST")
    public Result<TsWorkSummaryEntity> findWorkSummaryById(String id){
        //获取工作总结详情
        AjaxJson<TsWorkSummaryEntity> ajaxJson = tsWorkSummaryService.findWorkSummaryById(id);

        Result<TsWorkSummaryEntity> result = new Result();
        result.setSuccess(ajaxJson.isSuccess());
        result.setMsg(ajaxJson.getMsg());
        result.setObj(ajaxJson.getObj());

        return result;
    }
}
