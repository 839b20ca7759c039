/*
 * Exposes the work-task features as JSON POST endpoints. Each handler passes the request body to
 * the task service or to the remote user client, then copies the success flag, the message and any
 * payload from the returned AjaxJson into a Result. The two injected beans are the only state, and
 * they are shared by all calls; no call order is needed.
 */
package com.biz.eisp.worktask;

import com.biz.eisp.api.feign.MdmApiFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.user.TmUserQueryVo;
import com.biz.eisp.user.TmUserVo;
import com.biz.eisp.utils.Result;
import com.biz.eisp.worktask.service.TsWorkTaskService;
import com.biz.eisp.worktask.vo.TsWorkTaskVo;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/sfaApi/tsWorkTasApiController")
@Api(tags = "工作任务")
public class TsWorkTasApiController {
    /**
     * Does the task work for adding, listing, detail lookup and commit.
     */
    @Autowired
    TsWorkTaskService tsWorkTaskService;
    /**
     * Feign client that fetches user lists from a remote service for the executor and copier
     * pickers.
     */
    @Autowired
    MdmApiFeign mdmApiFeign;


    @PostMapping(value = "addWorkTask")
    @ApiOperation(value = "添加工作任务",httpMethod = "POST",notes = "taskContent工作内容必传，executorBy执行人必传(传其username)，endTime截止日期必传，" +
            "copierBy抄送人不必传(传其username,多个抄送人的username用,隔开),imgJson照片列表json字符串(其中imgUrl必须要有)")
    public Result addWorkTask(@RequestBody TsWorkTaskVo vo){
        // Only the success flag and message are copied, so any object the service puts in the
        // AjaxJson is not returned to the caller.
        AjaxJson ajaxJson = tsWorkTaskService.addWorkTask(vo);
        Result result = new Result();
        result.setSuccess(ajaxJson.isSuccess());
        result.setMsg(ajaxJson.getMsg());
        return result;
    }

    @PostMapping(value = "getExecutorByList")
    @ApiOperation(value = "获取执行人",httpMethod = "POST",notes = "tmUserVo参数不必传")
    public Result<TmUserVo> getExecutorByList(@RequestBody TmUserQueryVo tmUserVo){
        // The query object is passed through as received; filtering and paging of users happen
        // remotely.
        AjaxJson<TmUserVo> ajaxJson = mdmApiFeign.getAllUserList(tmUserVo);
        Result<TmUserVo> result = new Result();
        result.setSuccess(ajaxJson.isSuccess());
        result.setMsg(ajaxJson.getMsg());
        result.setObjList(ajaxJson.getObjList());
        return result;
    }

    @PostMapping(value = "getCopierByList")
    @ApiOperation(value = "获取抄送人",httpMethod = "POST",notes = "tmUserVo参数不必传")
    public Result<TmUserVo> getCopierByList(@RequestBody TmUserQueryVo tmUserVo){
        // This makes the same call as getExecutorByList, so both endpoints return the same users
        // for the same query.
        AjaxJson<TmUserVo> ajaxJson = mdmApiFeign.getAllUserList(tmUserVo);
        Result<TmUserVo> result = new Result();
        result.setSuccess(ajaxJson.isSuccess());
        result.setMsg(ajaxJson.getMsg());
        result.setObjList(ajaxJson.getObjList());
        return result;
    }

    @PostMapping(value = "getWorkTaskList")
    @ApiOperation(value = "获取收到任务/已发任务列表",httpMethod = "POST",notes = "page和rows必传，查询收到的任务列表executorBy执行人username必传，已发任务不传额外参数")
    public Result<PageInfo<TsWorkTaskVo>> getWorkTaskList(@RequestBody TsWorkTaskVo vo, String page,String rows){
        // Paging values reach the service as strings, unparsed.
        AjaxJson<TsWorkTaskVo> ajaxJson = tsWorkTaskService.getWorkTaskList(vo,page,rows);
        Result<PageInfo<TsWorkTaskVo>> result = new Result();
        result.setSuccess(ajaxJson.isSuccess());
        result.setMsg(ajaxJson.getMsg());
        // The page is placed in obj, not objList, so clients read the list and the paging totals
        // from inside obj.
        result.setObj(ajaxJson.getPageInfo());
        return result;
    }

    @PostMapping(value = "getWorkTaskInfo")
    @ApiOperation(value = "获取任务详情",httpMethod = "POST",notes = "id必传")
    public Result<TsWorkTaskVo> getWorkTaskInfo(@RequestBody TsWorkTaskVo vo){
        AjaxJson<TsWorkTaskVo> ajaxJson = tsWorkTaskService.getWorkTaskInfo(vo);
        Result<TsWorkTaskVo> result = new Result();
        result.setSuccess(ajaxJson.isSuccess());
        result.setMsg(ajaxJson.getMsg());
        result.setObj(ajaxJson.getObj());
        return result;
    }

    @PostMapping(value = "commitWorkTask")
    @ApiOperation(value = "任务处理/拒绝-完成",httpMethod = "POST",notes = "id必传,taskStatus任务处理状态必传(1完成，2拒绝),imgList不必传")
    public Result<TsWorkTaskVo> commitWorkTask(@RequestBody TsWorkTaskVo vo){
        // The Result is typed with the task VO, but only the flag and message are set, so obj
        // stays empty.
        AjaxJson ajaxJson = tsWorkTaskService.commitWorkTask(vo);
        Result<TsWorkTaskVo> result = new Result();
        result.setSuccess(ajaxJson.isSuccess());
        result.setMsg(ajaxJson.getMsg());
        return result;
    }
}
