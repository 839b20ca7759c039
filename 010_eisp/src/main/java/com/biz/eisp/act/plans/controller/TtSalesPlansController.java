/*
 * Serves the sales plan pages and their AJAX calls, handing each request on to
 * TtSalesPlansService. The edit form is filled by goSaveOrUpdateTtSalesPlans and posted to
 * saveOrUpdate. saveOrUpdate chooses between update and save only by whether the id is blank, so
 * an edited record must send its id back or it goes to save instead of update.
 */
package com.biz.eisp.act.plans.controller;

import com.biz.eisp.act.plans.entity.TtSalesPlansEntity;
import com.biz.eisp.act.plans.service.TtSalesPlansService;
import com.biz.eisp.act.plans.vo.TtSalesPlansVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 销售计划管理--控制类
 */
@Controller
@RequestMapping("/ttSalesPlansController")
public class TtSalesPlansController{

    @Autowired
    private TtSalesPlansService ttSalesPlansService;


    @RequestMapping("goTtSalesPlansMain")
    public ModelAndView goTtSalesPlansMain(HttpServletRequest request, String id){
        return new ModelAndView("com/biz/eisp/act/plans/ttSalesPlansMain");
    }


    @RequestMapping("findTtSalesPlansPage")
    @ResponseBody
    public DataGrid findTtSalesPlansPage(HttpServletRequest request, TtSalesPlansVo vo){
        // Paging settings are built from the request and passed to the service together with the
        // filter vo.
        Page page = new EuPage(request);
        PageInfo<TtSalesPlansVo> ttSalesPlansVoPageInfo = ttSalesPlansService.findTtSalesPlansPage(vo,page);
        // A null result from the service still produces a grid: an empty list paired with the
        // requested page, so the list view receives a DataGrid on both paths.
        if (ttSalesPlansVoPageInfo != null){
            return new DataGrid(ttSalesPlansVoPageInfo);
        }
        return new DataGrid(new ArrayList<TtSalesPlansVo>(),page);
    }


    @RequestMapping("goSaveOrUpdateTtSalesPlans")
    public ModelAndView goSaveOrUpdateTtSalesPlans(HttpServletRequest request, TtSalesPlansVo vo){
        // A non-blank id means an existing plan is being edited, so the stored entity is loaded;
        // otherwise a fresh entity is prepared for a new plan.
        if (vo != null && StringUtils.isNotBlank(vo.getId())){
            TtSalesPlansEntity entity = ttSalesPlansService.getTtSalesPlansEntity(vo.getId());
            request.setAttribute("vo", entity);
        } else {
            TtSalesPlansEntity entity = new TtSalesPlansEntity();
            // New plans start with plan type normal.
            entity.setSpType("normal");
            request.setAttribute("vo", entity);
        }
        return new ModelAndView("com/biz/eisp/act/plans/ttSalesPlansForm");
    }


    @RequestMapping("saveOrUpdate")
    @ResponseBody
    public AjaxJson saveOrUpdate(TtSalesPlansVo vo){
        AjaxJson j = new AjaxJson();
        try {
            // A blank or whitespace-only id is treated as a new record and goes to save; any other
            // id goes to update.
            if (StringUtils.isNotBlank(vo.getId())){
                ttSalesPlansService.update(vo);
            } else {
                ttSalesPlansService.save(vo);
            }
        }catch (Exception e){
            e.printStackTrace();
            j.setMsg("操作失败！");
            j.setSuccess(false);
        }

        return j;
    }

    @ResponseBody
    @RequestMapping("deleteTtSalesPlans")
    public AjaxJson deleteTtSalesPlans(String ids){
        AjaxJson j = new AjaxJson();
        try {
            // A false return from delete is reported the same way as an exception, so the client
            // sees one failure message for both.
            if(!ttSalesPlansService.delete(ids)) {
                j.setSuccess(false);
                j.setMsg("删除失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            j.setSuccess(false);
            j.setMsg("删除失败");
        }
        return j;
    }
}
