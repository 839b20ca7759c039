/*
 * Handles pages and JSON actions for budget subjects: it opens the list and form views, loads a
 * paged grid, saves a record, and switches records between two statuses in bulk. Whether a save or
 * an update happens depends on whether the bound entity carries an id. The form view receives the
 * stored record only when an id is passed. The start and stop endpoints share one loop that calls
 * the service once per id, counts failed results and thrown exceptions alike, and puts a summary
 * message on the AjaxJson returned by the last service call.
 */
package com.biz.eisp.budget.config.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.budget.config.entity.TtBudgetSubjectsEntity;
import com.biz.eisp.budget.config.service.TtBudgetSubjectsService;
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
@RequestMapping(value = "/ttBudgetSubjectsController")
public class TtBudgetSubjectsController {
    @Autowired
    private TtBudgetSubjectsService ttBudgetSubjectsService;


    @RequestMapping(value = {"goMain"})
    public ModelAndView goMain(HttpServletRequest request) {
        return new ModelAndView("com/biz/eisp/budget/config/budgetSubjectsMain");
    }

    @RequestMapping(value = {"getMaiListPage"})
    @ResponseBody
    public DataGrid getMaiListPage(HttpServletRequest request, TtBudgetSubjectsEntity ttBudgetSubjectsEntity) {

        Page page = new EuPage(request);
        PageInfo<TtBudgetSubjectsEntity> pageInfo = this.ttBudgetSubjectsService.getMaiList(ttBudgetSubjectsEntity, page);
        return new DataGrid(pageInfo);
    }

    @RequestMapping(value = {"goSaveOrUpdate"})
    public ModelAndView goSaveOrUpdate(HttpServletRequest request, String id, String clickFunctionId) {
        // clickFunctionId is passed back to the form view unchanged, whether or not an id is
        // given.
        request.setAttribute("clickFunctionId", clickFunctionId);
        // A null or empty id opens a blank form for a new record; otherwise the stored entity is
        // exposed to the view as vo.
        if (StringUtil.isNotEmpty(id)) {
            TtBudgetSubjectsEntity entity = this.ttBudgetSubjectsService.getEntity(id, null);
            request.setAttribute("vo", entity);
        }

        return new ModelAndView("com/biz/eisp/budget/config/budgetSubjectsForm");
    }

    @RequestMapping(value = {"saveOrUpdate"})
    @ResponseBody
    public AjaxJson saveOrUpdate(HttpServletRequest request, TtBudgetSubjectsEntity ttBudgetSubjectsEntity) {
        AjaxJson ajaxJson = new AjaxJson();
        // A non-empty id means the record already exists, so it is updated; otherwise it is saved
        // as a new record.
        if (StringUtil.isNotEmpty(ttBudgetSubjectsEntity.getId())) {
            ajaxJson = this.ttBudgetSubjectsService.update(ttBudgetSubjectsEntity, ajaxJson);
        } else {

            ajaxJson = this.ttBudgetSubjectsService.save(ttBudgetSubjectsEntity, ajaxJson);
        }
        return ajaxJson;
    }

    @RequestMapping(value = {"stop"})
    @ResponseBody
    public AjaxJson stop(HttpServletRequest request, @RequestBody String[] ids) {
        AjaxJson ajaxJson = new AjaxJson();
        int errorCount = 0;
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("待操作数据").append(ids.length).append("条");
        String[] idArray = ids;
        int count = ids.length;

        // Each id is handled on its own. The AjaxJson returned by one call is passed into the
        // next, and a failed result or an exception only raises errorCount, so the loop never
        // stops early.
        for (int i = 0; i < count; ++i) {
            String id = idArray[i];

            try {
                ajaxJson = this.ttBudgetSubjectsService.startOrStop(id, ajaxJson, ConstantEnum.StatusEnum.DELETE.getValue());
                if (!ajaxJson.isSuccess()) {
                    ++errorCount;
                }
            } catch (Exception e) {
                ++errorCount;
                e.printStackTrace();
            }
        }

        stringBuffer.append("，失败").append(errorCount).append("条");
        // With no failures the message is a plain success text. Otherwise it reports the total and
        // the failed count: 3 ids with 1 failure give 待操作数据3条，失败1条. An empty array skips the loop
        // and reports success.
        if (errorCount == 0) {
            ajaxJson.setSuccessMsg("操作成功");
        } else {
            ajaxJson.setSuccessMsg(stringBuffer.toString());
        }

        return ajaxJson;
    }

    @RequestMapping(value = {"start"})
    @ResponseBody
    public AjaxJson start(HttpServletRequest request, @RequestBody String[] ids) {
        AjaxJson ajaxJson = new AjaxJson();
        int errorCount = 0;
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("待操作数据").append(ids.length).append("条");
        String[] idArray = ids;
        int count = ids.length;

        for (int i = 0; i < count; ++i) {
            String id = idArray[i];

            try {
                ajaxJson = this.ttBudgetSubjectsService.startOrStop(id, ajaxJson, ConstantEnum.StatusEnum.NEW.getValue());
                if (!ajaxJson.isSuccess()) {
                    ++errorCount;
                }
            } catch (Exception e) {
                ++errorCount;
                e.printStackTrace();
            }
        }

        stringBuffer.append("，失败").append(errorCount).append("条");
        if (errorCount == 0) {
            ajaxJson.setSuccessMsg("操作成功");
        } else {
            ajaxJson.setSuccessMsg(stringBuffer.toString());
        }

        return ajaxJson;
    }
}
