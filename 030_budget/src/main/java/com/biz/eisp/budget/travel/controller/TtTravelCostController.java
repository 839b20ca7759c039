/*
 * Serves the pages and AJAX endpoints for travel cost ceiling records, each holding an activity
 * subclass, an area level, a position level, a ceiling price and a status. The two view methods
 * return page templates, and the form view preloads the record when an id is given. The data
 * endpoints take form-bound `TtTravelCostVo` parameters and pass them to `TtTravelCostService`.
 * They wrap results in `DataGrid` or `AjaxJson` for the browser.
 */
package com.biz.eisp.budget.travel.controller;

import com.biz.eisp.base.ImpExpController;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.vo.ExcelDate;
import com.biz.eisp.budget.travel.entity.TtTravelCostEntity;
import com.biz.eisp.budget.travel.service.TtTravelCostService;
import com.biz.eisp.budget.travel.vo.TtTravelCostVo;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

@RestController
@RequestMapping("/ttTravelCostController")
public class TtTravelCostController extends ImpExpController {
 @Autowired
 private TtTravelCostService ttTravelCostService;

 @RequestMapping("goTtTravelCostMain")
 public ModelAndView goTtTravelCostMain(HttpServletRequest request){
     return new ModelAndView("com/biz/eisp/budget/travel/ttTravelCostMain");
 }

 @RequestMapping("goSaveOrUpdate")
 public ModelAndView goSaveOrUpdate(HttpServletRequest request,TtTravelCostVo vo,String clickFunctionId){
     request.setAttribute("clickFunctionId", clickFunctionId);
     // With no id the form opens empty for a new record, and with an id it reuses the JSON lookup
     // below to fill the "vo" attribute for editing.
     if(vo!=null && StringUtils.isNotBlank(vo.getId())){
         TtTravelCostEntity entity = getTtTravelCostEntity(vo.getId()).getObj();
         request.setAttribute("vo", entity);
     }
     return new ModelAndView("com/biz/eisp/budget/travel/ttTravelCostForm");
 }

 @GetMapping("getTtTravelCostEntity")
 public AjaxJson<TtTravelCostEntity> getTtTravelCostEntity(@RequestParam("id") String id) {
     AjaxJson<TtTravelCostEntity> ajaxJson = new AjaxJson<>();
     TtTravelCostEntity entity = ttTravelCostService.getTtTravelCostEntity(id);
     ajaxJson.setObj(entity);
     return ajaxJson;
 }

 @RequestMapping("findTtTravelCostPage")
 @ResponseBody
 public DataGrid findTtTravelCostPage(HttpServletRequest request, TtTravelCostVo vo) {
     // EuPage builds the paging window from the request, and the same object is reused below if
     // the service returns nothing.
     Page page = new EuPage(request);
     PageInfo<TtTravelCostVo> TtTravelCostVoPageInfo = ttTravelCostService.findTtTravelCostPage(vo, page);
     // A null result still gives the grid an empty row list together with the requested page,
     // rather than a null response.
     if (TtTravelCostVoPageInfo != null) {
         return new DataGrid(TtTravelCostVoPageInfo);
     }
     return new DataGrid(new ArrayList(), page);
 }
 @RequestMapping("saveOrUpdate")
 @ResponseBody
 public AjaxJson saveOrUpdate(TtTravelCostVo vo) {
     AjaxJson j = new AjaxJson();
     try {
         // A blank id means a new record and a non-blank one an edit, matching the guards inside
         // the service's save and update.
         if (StringUtils.isNotBlank(vo.getId())) {
             ttTravelCostService.update(vo);
         } else {
             ttTravelCostService.save(vo);
         }
     } catch (Exception e) {
         e.printStackTrace();
         j.setMsg("操作失败！");
         j.setSuccess(false);
     }
     return j;
 }

    @ResponseBody
    @RequestMapping("deleteTtTravelCost")
    public AjaxJson deleteTtTravelCost(String ids) {
        AjaxJson j = new AjaxJson();
        try {
            // The ids string goes to the service as is, and a false return (no row removed) is
            // reported like an exception.
            boolean flag = ttTravelCostService.delete(ids);
            if (!flag) {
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

    @Override
    protected AjaxJson checkImportList(List importList, ExcelDate excelDate) {
        return null;
    }

    @Override
    protected AjaxJson doImportList(List importList, ExcelDate excelDate) {
        return null;
    }
}
