/*
 * Backs the scheduled job screens: a task list page, a job edit form, and a cron expression
 * editor. The edit form is filled either from the stored job or from a new job seeded with a
 * default cron, and both form handlers put their job object under "taskjob".
 */
package com.biz.eisp.base.timeTask.controller;

import com.biz.eisp.kernel.ScheduleJobFeign;
import com.biz.eisp.timeJob.entity.SchedulejobEntity;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/scheduleJob")
public class ScheduleJobController {
	
	@Autowired
	private ScheduleJobFeign scheduleJobFeign;
	
	@RequestMapping("goTaskMain")
    public ModelAndView goTaskMain(HttpServletRequest request) {
        return new ModelAndView("com/biz/eisp/kernel/job/tdTaskJobMain");
    }
	
	@RequestMapping("goTaskJobForm")
    public ModelAndView goTaskJobForm(SchedulejobEntity o, HttpServletRequest request) {
        // A non-blank id on the request-bound job means edit: the job is reloaded through the
        // Feign client, replacing whatever other values were bound from the request.
        if(o!=null&&StringUtils.isNotBlank(o.getId())){
            o = scheduleJobFeign.getSchedulejobEntity(o.getId()).getObj();
            request.setAttribute("taskjob", o);
        }else{
            SchedulejobEntity jb=new SchedulejobEntity();
            // New jobs start with the six-field expression "* * * * * ?", which matches every
            // second, so the form never shows an empty cron field.
            jb.setCronExpression("* * * * * ?");
            request.setAttribute("taskjob", jb);
        }
        return new ModelAndView("com/biz/eisp/kernel/job/tdTaskJobForm");
    }
    
    @RequestMapping("goCronexpressionForm")
    public ModelAndView goCronexpressionForm(SchedulejobEntity o, HttpServletRequest request) {
        // The request-bound job, with any cron value the caller sent, is returned unchanged so the
        // editor starts from that value.
        request.setAttribute("taskjob", o);
        return new ModelAndView("com/biz/eisp/kernel/job/tdCronexpressionForm");
    }

}
