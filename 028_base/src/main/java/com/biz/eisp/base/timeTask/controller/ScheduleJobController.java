/*
 * Serves the scheduled-job admin pages and the JSON actions behind them. Each action binds request
 * parameters into a SchedulejobEntity, calls ScheduleJobService and turns its integer result into
 * a message: 1 means done, 2 in runOnce, resumeJob and pauseJob reports a state conflict, and any
 * other value a failure. Exceptions are caught and turned into messages instead of propagating;
 * resumeJob and pauseJob pass a BusinessException's own message through. The edit form loads its
 * job through ScheduleJobFeign, while getSchedulejobEntity serves the local service lookup.
 */
package com.biz.eisp.base.timeTask.controller;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.timeTask.service.ScheduleJobService;
import com.biz.eisp.kernel.ScheduleJobFeign;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.timeJob.entity.SchedulejobEntity;
import com.github.pagehelper.PageInfo;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

@RestController

@RequestMapping(value = "/scheduleJob")
public class ScheduleJobController {
    @Autowired
    private ScheduleJobService service;

    @Autowired
    private ScheduleJobFeign scheduleJobFeign;

    @RequestMapping("goTaskMain")
    public ModelAndView goTaskMain(HttpServletRequest request) {
        return new ModelAndView("com/biz/eisp/kernel/job/tdTaskJobMain");
    }

    @RequestMapping("goTaskJobForm")
    public ModelAndView goTaskJobForm(SchedulejobEntity o, HttpServletRequest request) {
        // An id selects edit mode and loads the stored job; otherwise a blank job is shown with
        // cron "* * * * * ?", which in Quartz fires every second, as the starting value.
        if(o!=null&&StringUtils.isNotBlank(o.getId())){
            o = scheduleJobFeign.getSchedulejobEntity(o.getId()).getObj();
            request.setAttribute("taskjob", o);
        }else{
            SchedulejobEntity jb=new SchedulejobEntity();
            jb.setCronExpression("* * * * * ?");
            request.setAttribute("taskjob", jb);
        }
        return new ModelAndView("com/biz/eisp/kernel/job/tdTaskJobForm");
    }

    @RequestMapping("goCronexpressionForm")
    public ModelAndView goCronexpressionForm(SchedulejobEntity o, HttpServletRequest request) {
        // The bound entity goes straight back to the cron editor view, so any fields sent in the
        // request prefill it.
        request.setAttribute("taskjob", o);
        return new ModelAndView("com/biz/eisp/kernel/job/tdCronexpressionForm");
    }

    /**
     * 描述  分页查询
     * @param o SchedulejobEntity 定时任务表实体类
     * @return DataGrid
     */
    @RequestMapping(value = "findTaskList")
    public DataGrid findTaskList(HttpServletRequest request, SchedulejobEntity o) {
        Page page = new EuPage(request);
        PageInfo<SchedulejobEntity> pageInfo=service.findTaskPage(o,page);
        return new DataGrid(pageInfo);
    }

    /**
     * 描述  查询一条数据
     * @param o SchedulejobEntity 定时任务表实体类
     * @return AjaxJson
     */
    @RequestMapping(value = "find")
    public AjaxJson find(SchedulejobEntity o) {
        AjaxJson ar=new AjaxJson();
        try {
            // Takes the first job matching the filter, with a null page. An empty result makes
            // get(0) throw IndexOutOfBoundsException, which the catch below reports as 操作失败.
            PageInfo<SchedulejobEntity> pageInfo=service.findTaskPage(o,null);
            SchedulejobEntity obj=pageInfo.getList().get(0);
            ar.setObj(obj);
        } catch (Exception e) {
            ar.setMsg("操作失败");
        }
        return ar;
    }

    /**
     * 描述  修改或保存
     * @param o SchedulejobEntity 定时任务表实体类
     * @return AjaxJson
     */
    @RequestMapping(value = "save", method = RequestMethod.POST)
    public AjaxJson save(SchedulejobEntity o) {
        AjaxJson ar=new AjaxJson();
        try {
            // A non-blank id routes to update; anything else, including a null entity, goes to
            // create. Only a result of exactly 1 counts as success in either branch.
            if(o!=null && StringUtils.isNotBlank(o.getId())){//如果id存在则是更新操作
                int res=service.updateScheduleJob(o);
                if(res==1){
                    ar.setMsg("更新成功");
                }else {
                    ar.setMsg("更新失败");
                }
            }else {
                int res=service.creatScheduleJob(o);
                if(res==1){
                    ar.setMsg("新增成功");
                }else {
                    ar.setMsg("新增失败");
                    ar.setSuccess(false);
                }
            }
        }catch (Exception e){
            ar.setMsg("操作失败");
            ar.setSuccess(false);
        }
        return ar;
    }

    /**
     * 描述  删除数据
     * @param o SchedulejobEntity 定时任务表实体类
     * @return AjaxJson
     */
    @RequestMapping(value = "del", method = RequestMethod.POST)
    public AjaxJson del(SchedulejobEntity o) {
        AjaxJson ar=new AjaxJson();
        try {
            // The service picks the job to delete from the bound entity; any result other than 1
            // is reported as 删除失败.
            int res=service.deleteScheduleJob(o);
            if(res==1){
                ar.setMsg("删除成功");
            }else {
                ar.setMsg("删除失败");
            }
        }catch (Exception e){
            ar.setMsg("删除失败");
            ar.setSuccess(false);
        }
        return ar;
    }

    /**
     * 描述  运行一次
     * @param o SchedulejobEntity 定时任务表实体类
     * @return AjaxJson
     */
    @RequestMapping(value = "runOnce", method = RequestMethod.POST)
    public AjaxJson runOnce(SchedulejobEntity o) {
        AjaxJson ar=new AjaxJson();
        try {
            // Result 2 is reported as a request to disable the task first, so the run is refused
            // while the job is active. An exception only sets the failure message.
            int res=service.runOnce(o);
            if(res==1){
                ar.setMsg("运行成功");
            }else if(res==2){
                ar.setMsg("请先停用任务");
            }else {
                ar.setMsg("运行失败");
            }
        }catch (Exception e){
            ar.setMsg("运行失败");
        }
        return ar;
    }

    /**
     * 描述  启动任务
     * @param o SchedulejobEntity 定时任务表实体类
     * @return AjaxJson
     */
    @RequestMapping(value = "resumeJob", method = RequestMethod.POST)
    public AjaxJson resumeJob(SchedulejobEntity o) {
        AjaxJson ar=new AjaxJson();
        try {
            // Result 2 is reported as already started. A BusinessException shows its own message
            // and clears success, while other exceptions give the generic 启动失败.
            int res=service.resumeJob(o);
            if(res==1){
                ar.setMsg("启动成功");
            }else if(res==2){
                ar.setMsg("项目已启动");
            }else {
                ar.setMsg("启动失败");
            }
        } catch (BusinessException e) {
            ar.setMsg(e.getMessage());
            ar.setSuccess(false);
        }catch (Exception e){
            ar.setMsg("启动失败");
            ar.setSuccess(false);
        }
        return ar;
    }

    /**
     * 描述  暂停任务
     * @param o SchedulejobEntity 定时任务表实体类
     * @return AjaxJson
     */
    @RequestMapping(value = "pauseJob", method = RequestMethod.POST)
    public AjaxJson pauseJob(SchedulejobEntity o) {
        AjaxJson ar=new AjaxJson();
        try {
            // Result 2 means the job was not running, so there is nothing to pause; this is
            // reported as a message while the success flag is left as it is.
            int res=service.pauseJob(o);
            if(res==1){
                ar.setMsg("暂停成功");
            }else if(res==2){
                ar.setMsg("项目没启动，不用暂停");
            } else {
                ar.setMsg("暂停失败");
            }
        }catch (BusinessException e){
            ar.setMsg(e.getMessage());
            ar.setSuccess(false);
        } catch (Exception e){
            ar.setMsg("暂停失败");
            ar.setSuccess(false);
        }
        return ar;
    }
    
    @GetMapping("getSchedulejobEntity")
	public AjaxJson<SchedulejobEntity> getSchedulejobEntity(@RequestParam(value="id") String id) {
		AjaxJson<SchedulejobEntity> ajaxJson =new AjaxJson<>();
		// Wraps the service lookup in AjaxJson.obj for GET callers; goTaskJobForm reads the same
		// shape through ScheduleJobFeign.getSchedulejobEntity.
		SchedulejobEntity entity = service.getSchedulejobEntity(id);
		ajaxJson.setObj(entity);
		return ajaxJson;
	}

}
