/*
 * Spring MVC controller for income budget records. It opens the list and form views, returns one
 * page of grid data, and saves or updates a record. It also deletes records in batches. The
 * service does all data work; the controller only picks the branch and builds the response.
 */
package com.biz.eisp.budget.income.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.budget.income.entity.TtIncomeBudgetEntity;
import com.biz.eisp.budget.income.service.TtIncomeBudgetService;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/ttIncomeBudgetController")
public class TtIncomeBudgetController {

    @Autowired
    private TtIncomeBudgetService ttIncomeBudgetService;

    @RequestMapping("goMain")
    public ModelAndView goMain(HttpServletRequest request) {
        return new ModelAndView("com/biz/eisp/budget/income/incomeBudgetMain");
    }

    @RequestMapping("getMaiListPage")
    @ResponseBody
    public DataGrid getMaiListPage(HttpServletRequest request, TtIncomeBudgetEntity entity) {
        // Paging settings come from the request through EuPage, and DataGrid wraps the resulting
        // PageInfo for the grid.
        Page page = new EuPage(request);
        PageInfo<TtIncomeBudgetEntity> pageInfo = ttIncomeBudgetService.getMaiList(entity,page);
        return new DataGrid(pageInfo);
    }

    @RequestMapping("goSaveOrUpdate")
    public ModelAndView goSaveOrUpdate(HttpServletRequest request, String id,String clickFunctionId) {
        request.setAttribute("clickFunctionId",clickFunctionId);
        // An empty id means a new record, so the form renders without a "vo" attribute to prefill.
        if(StringUtil.isNotEmpty(id)){
            TtIncomeBudgetEntity entity = ttIncomeBudgetService.getEntity(id,null);
            request.setAttribute("vo", entity);
        }
        return new ModelAndView("com/biz/eisp/budget/income/incomeBudgetForm");
    }

    @RequestMapping("saveOrUpdate")
    @ResponseBody
    public AjaxJson saveOrUpdate(HttpServletRequest request, TtIncomeBudgetEntity entity) {
        AjaxJson ajaxJson = new AjaxJson();
        // A non-empty id sends the entity to update; an id that is null or empty sends it to save
        // instead.
        if(StringUtil.isNotEmpty(entity.getId())){
            ajaxJson = ttIncomeBudgetService.update(entity,ajaxJson);
        }else {
            ajaxJson=ttIncomeBudgetService.save(entity,ajaxJson);
        }
        return ajaxJson;
    }


    @RequestMapping(value = "delete")
    @ResponseBody
    public AjaxJson delete(HttpServletRequest request, @RequestBody String[] ids) {
        AjaxJson ajaxJson = new AjaxJson();
        int errorCount = 0;
        StringBuffer stringBuffer = new StringBuffer();
        // The message starts with the total count, so three ids give "待操作数据3条".
        stringBuffer.append("待操作数据").append(ids.length).append("条");
        for (String id : ids) {
            try{
                // The same AjaxJson is passed in and replaced on each pass, so the object returned
                // is the one from the last id. Each result with isSuccess false and each thrown
                // exception adds one failure.
                ajaxJson = ttIncomeBudgetService.delete(id, ajaxJson);
                if(!ajaxJson.isSuccess()){
                    errorCount++;
                }
            }catch(Exception e){
                errorCount++;
                e.printStackTrace();
            }
        }
        stringBuffer.append("，失败").append(errorCount).append("条");
        // With no failures the message is "操作成功". Otherwise it is the summary, for example
        // "待操作数据3条，失败1条".
        if(errorCount == 0){
            ajaxJson.setSuccessMsg("操作成功");
        }else{
            ajaxJson.setSuccessMsg(stringBuffer.toString());
        }
        return ajaxJson;
    }

}
