/*
 * Serves the sales plan web pages and JSON endpoints, handing each request to TtSalesPlansService.
 * The list endpoint builds a page from request parameters, and the form endpoint loads or creates
 * the entity it shows. The save and delete endpoints report a failure message in AjaxJson instead
 * of throwing.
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
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p>
 * 销售计划 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/ttSalesPlansController")
public class TtSalesPlansController  {
    /**
     * Injected by Spring; every endpoint below delegates its data work to this service.
     */
    @Autowired
    private TtSalesPlansService ttSalesPlansService;

    @RequestMapping("goTtSalesPlansMain")
    public ModelAndView goTtSalesPlansMain(HttpServletRequest request, String id){
        return new ModelAndView("com/biz/eisp/act/plans/ttSalesPlansMain");
    }

    /**
     * 查询销售计划明细
     *
     * @param id
     * @return
     */
    @GetMapping("getTtSalesPlansEntity")
    public AjaxJson<TtSalesPlansEntity> getTtSalesPlansEntity(@RequestParam("id") String id) {
        AjaxJson<TtSalesPlansEntity> ajaxJson = new AjaxJson<>();
        // The service reads by primary key, so an unknown id puts a null entity into the response.
        TtSalesPlansEntity entity = ttSalesPlansService.getTtSalesPlansEntity(id);
        ajaxJson.setObj(entity);
        return ajaxJson;
    }



    /**
     * 销售计划列表
     *
     * @param request
     * @param vo
     * @return
     */

    @RequestMapping("findTtSalesPlansPage")
    public DataGrid findTtSalesPlansPage(HttpServletRequest request, TtSalesPlansVo vo) {

        // EuPage reads its paging settings from the request parameters.
        Page page = new EuPage(request);
        PageInfo<TtSalesPlansVo> ttSalesPlansVoPageInfo = ttSalesPlansService.findTtSalesPlansPage(vo, page);
        // A null result still yields an empty grid that carries the requested page, so the caller
        // always gets a DataGrid.
        if (ttSalesPlansVoPageInfo != null) {
            return new DataGrid(ttSalesPlansVoPageInfo);
        }
        return new DataGrid(new ArrayList(), page);

    }

    @RequestMapping("goSaveOrUpdateTtSalesPlans")
    public ModelAndView goSaveOrUpdateTtSalesPlans(HttpServletRequest request, TtSalesPlansVo vo){
        // A non-blank id means edit: the stored entity is loaded and shown in the form under the
        // "vo" attribute.
        if (vo != null && StringUtils.isNotBlank(vo.getId())){
            TtSalesPlansEntity entity = ttSalesPlansService.getTtSalesPlansEntity(vo.getId());
            request.setAttribute("vo", entity);
        } else {
            // A new record starts with spType "normal" so the form opens with that default.
            TtSalesPlansEntity entity = new TtSalesPlansEntity();
            entity.setSpType("normal");
            request.setAttribute("vo", entity);
        }
        return new ModelAndView("com/biz/eisp/act/plans/ttSalesPlansForm");
    }

    /**
     * 新增或者修改
     *
     * @param vo
     * @return
     */
    @RequestMapping("saveOrUpdate")
    public AjaxJson saveOrUpdate(TtSalesPlansVo vo) {
        AjaxJson j = new AjaxJson();
        try {
            // The id decides the path: a non-blank id updates the stored row, and a blank id
            // inserts a new one.
            if (StringUtils.isNotBlank(vo.getId())) {
                ttSalesPlansService.update(vo);
            } else {

                ttSalesPlansService.save(vo);
            }
        } catch (Exception e) {

            // Any exception becomes a failure response with a message, so the client gets a result
            // instead of an error page.
            e.printStackTrace();
            j.setMsg("操作失败！");
            j.setSuccess(false);
        }
        return j;
    }


    /**
     * 删除销售计划
     * @param ids
     * @return
     */
    @RequestMapping("deleteTtSalesPlans")
    public AjaxJson deleteTtSalesPlans(String ids){
        AjaxJson j = new AjaxJson();
        try {
            // The whole ids string goes to the service's delete, which removes by one primary key
            // and returns false when no row was removed.
            boolean flag = ttSalesPlansService.delete(ids);
            if (!flag) {
                j.setSuccess(false);
                j.setMsg("删除失败");
            }
        } catch (Exception e) {
            // An exception is reported with the same failure message as a delete that removed
            // nothing.
            e.printStackTrace();
            j.setSuccess(false);
            j.setMsg("删除失败");
        }
        return j;
    }




}
