/*
 * Handles fiscal configuration records: it opens the list and form views, loads a paged grid,
 * chooses between save and update by whether an id is present, and starts or stops records in bulk
 * from a JSON id array. The bulk endpoints call the service once per id, count failed results and
 * exceptions alike, and set a summary message on the AjaxJson from the last call. The class
 * extends ImpExpController and supplies two import methods, both of which return null for any
 * input.
 */
package com.biz.eisp.budget.config.controller;

import com.biz.eisp.base.ImpExpController;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.vo.ExcelDate;
import com.biz.eisp.budget.config.entity.TtFiscalConfigEntity;
import com.biz.eisp.budget.config.service.TtFiscalConfigService;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping(value = "/ttFiscalConfigController")
public class TtFiscalConfigController extends ImpExpController {
    /**
     * The only collaborator: every listing, loading, saving and status change goes through this
     * service.
     */
    @Autowired
    private TtFiscalConfigService ttFiscalConfigService;


    @RequestMapping(value = {"goMain"})
    public ModelAndView goMain(HttpServletRequest request) {
        return new ModelAndView("com/biz/eisp/budget/config/fiscalMain");
    }

    @RequestMapping(value = {"getMaiListPage"})
    @ResponseBody
    public DataGrid getMaiListPage(HttpServletRequest request, TtFiscalConfigEntity ttFiscalConfigEntity) {

        // Request parameters bind into the entity as the filter, and the resulting PageInfo is
        // wrapped in a DataGrid.
        Page page = new EuPage(request);
        PageInfo<TtFiscalConfigEntity> pageInfo = this.ttFiscalConfigService.getMaiList(ttFiscalConfigEntity, page);
        return new DataGrid(pageInfo);
    }

    @RequestMapping(value = {"goSaveOrUpdate"})
    public ModelAndView goSaveOrUpdate(HttpServletRequest request, String id, String clickFunctionId) {
        // clickFunctionId is passed through to the form view unchanged.
        request.setAttribute("clickFunctionId", clickFunctionId);
        if (StringUtil.isNotEmpty(id)) {
            // Unlike the other form loaders, getEntity here takes only the id. A blank id skips
            // the lookup, so the form opens empty.
            TtFiscalConfigEntity entity = this.ttFiscalConfigService.getEntity(id);
            request.setAttribute("vo", entity);
        }

        return new ModelAndView("com/biz/eisp/budget/config/fiscalForm");
    }

    @RequestMapping(value = {"saveOrUpdate"})
    @ResponseBody
    public AjaxJson saveOrUpdate(HttpServletRequest request, TtFiscalConfigEntity ttFiscalConfigEntity) {
        AjaxJson ajaxJson = new AjaxJson();
        // A non-empty id updates the existing record; a null or empty id saves a new one.
        if (StringUtil.isNotEmpty(ttFiscalConfigEntity.getId())) {
            ajaxJson = this.ttFiscalConfigService.update(ttFiscalConfigEntity, ajaxJson);
        } else {

            ajaxJson = this.ttFiscalConfigService.save(ttFiscalConfigEntity, ajaxJson);
        }
        return ajaxJson;
    }

    @RequestMapping(value = {"stopFiscal"})
    @ResponseBody
    public AjaxJson stopFiscal(HttpServletRequest request, @RequestBody String[] ids) {
        // The ids come from a JSON array in the request body, and each one is set to the DELETE
        // status value.
        AjaxJson ajaxJson = new AjaxJson();
        int errorCount = 0;
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("待操作数据").append(ids.length).append("条");
        String[] idArray = ids;
        int count = ids.length;

        // Each id gets its own service call, which receives the AjaxJson from the previous call.
        // Failures and exceptions add to errorCount without ending the loop.
        for (int i = 0; i < count; ++i) {
            String id = idArray[i];

            try {
                ajaxJson = this.ttFiscalConfigService.stopOrStart(id, ajaxJson, ConstantEnum.StatusEnum.DELETE.getValue());
                if (!ajaxJson.isSuccess()) {
                    ++errorCount;
                }
            } catch (Exception e) {
                ++errorCount;
                e.printStackTrace();
            }
        }

        stringBuffer.append("，失败").append(errorCount).append("条");
        // No failures give a plain success text. Otherwise the total and the failed count are
        // reported; for example, 5 ids with 2 failures give 待操作数据5条，失败2条.
        if (errorCount == 0) {
            ajaxJson.setSuccessMsg("操作成功");
        } else {
            ajaxJson.setSuccessMsg(stringBuffer.toString());
        }

        return ajaxJson;
    }

    @RequestMapping(value = {"startFiscal"})
    @ResponseBody
    public AjaxJson startFiscal(HttpServletRequest request, @RequestBody String[] ids) {
        // Works the same way as stopFiscal, but with the NEW status value.
        AjaxJson ajaxJson = new AjaxJson();
        int errorCount = 0;
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("待操作数据").append(ids.length).append("条");
        String[] idArray = ids;
        int count = ids.length;

        for (int i = 0; i < count; ++i) {
            String id = idArray[i];

            try {
                ajaxJson = this.ttFiscalConfigService.stopOrStart(id, ajaxJson, ConstantEnum.StatusEnum.NEW.getValue());
                if (!ajaxJson.isSuccess()) {
                    ++errorCount;
                }
            } catch (Exception e) {
                ++errorCount;
                e.printStackTrace();
            }
        }

        stringBuffer.append("，失败").append(errorCount).append("条");
        // An empty id array never enters the loop, so it reports success on the fresh AjaxJson.
        if (errorCount == 0) {
            ajaxJson.setSuccessMsg("操作成功");
        } else {
            ajaxJson.setSuccessMsg(stringBuffer.toString());
        }

        return ajaxJson;
    }

    /**
     * Import check step: it returns null for any list and ExcelDate, so no validation result is
     * produced here.
     */
    protected AjaxJson checkImportList(List importList, ExcelDate excelDate) {
        return null;
    }

    /**
     * Import step: it returns null for any input and writes nothing.
     */
    protected AjaxJson doImportList(List importList, ExcelDate excelDate) {
        return null;
    }
}
