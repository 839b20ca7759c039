/*
 * Controls two related cost-type tables, categories and the finer-grained fines, through view
 * pages, paged grids, save-or-update forms and bulk status changes. Each table has its own
 * service. The category and fine endpoints mirror each other and share no state beyond the
 * injected services. The bulk start and stop endpoints loop over a JSON id array, call the service
 * once per id, count failed results and exceptions, and put a summary on the last AjaxJson
 * returned. Further endpoints list fines for selection, list the fines under a category code,
 * delete categories by an id string, and check codes through the fine service.
 */
package com.biz.eisp.budget.config.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeFineEntity;
import com.biz.eisp.budget.config.service.TtCostTypeCategoriesService;
import com.biz.eisp.budget.config.service.TtCostTypeFineService;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 类型控制层
 *
 */
@Controller
@RequestMapping("/ttCostTypeController")
public class TtCostTypeController {
    /**
     * Backs every category endpoint, including listing, form loading, saving, status changes and
     * delete.
     */
    @Autowired
    private TtCostTypeCategoriesService ttCostTypeCategoriesService;

    /**
     * Backs every fine endpoint, including the selection list, the listing by category code and
     * the code check.
     */
    @Autowired
    private TtCostTypeFineService ttCostTypeFineService;

    @RequestMapping(value = {"goCategoriesMain"})
    public ModelAndView goCategoriesMain(HttpServletRequest request) {
        return new ModelAndView("com/biz/eisp/budget/config/categoriesMain");
    }

    @RequestMapping(value = "getCategoriesListPage")
    @ResponseBody
    public DataGrid getCategoriesListPage(HttpServletRequest request, TtCostTypeCategoriesEntity ttCostTypeCategoriesEntity) {

        // Request parameters bind into the entity, which acts as the filter. The service returns
        // one page, which is wrapped for the grid.
        Page page = new EuPage(request);
        PageInfo<TtCostTypeCategoriesEntity> pageInfo = this.ttCostTypeCategoriesService.getMaiList(ttCostTypeCategoriesEntity, page);
        return new DataGrid(pageInfo);
    }

    @RequestMapping(value = {"goFineMain"})
    public ModelAndView goFineMain(HttpServletRequest request) {
        return new ModelAndView("com/biz/eisp/budget/config/fineMain");
    }

    @RequestMapping(value = "getFineListPage")
    @ResponseBody
    public DataGrid getFineListPage(HttpServletRequest request, TtCostTypeFineEntity ttCostTypeFineEntity) {

        Page page = new EuPage(request);
        PageInfo<TtCostTypeFineEntity> pageInfo = this.ttCostTypeFineService.getMaiList(ttCostTypeFineEntity, page);
        return new DataGrid(pageInfo);
    }

    @RequestMapping(value = {"goCategoriesSaveOrUpdate"})
    public ModelAndView goCategoriesSaveOrUpdate(HttpServletRequest request, String id, String show, String clickFunctionId) {
        // clickFunctionId is handed back to the form view as received.
        request.setAttribute("clickFunctionId", clickFunctionId);
        // The stored category is loaded only when an id is given; a blank id leaves vo unset, so
        // the form opens empty.
        if (StringUtil.isNotEmpty(id)) {
            TtCostTypeCategoriesEntity entity = this.ttCostTypeCategoriesService.getCategoriesEntity(id, null);
            request.setAttribute("vo", entity);
        }
        // show is reduced to a flag: null or empty becomes 0 and any other value becomes 1, so
        // show=yes and show=1 both reach the view as 1.
        show = StringUtil.isEmpty(show) ? "0" : "1";
        request.setAttribute("show", show);
        return new ModelAndView("com/biz/eisp/budget/config/categoriesMainForm");
    }

    @RequestMapping(value = {"goFineSaveOrUpdate"})
    public ModelAndView goFineSaveOrUpdate(HttpServletRequest request, String id, String clickFunctionId) {
        request.setAttribute("clickFunctionId", clickFunctionId);
        // As with categories, vo is set only when an id is present, so an empty id opens a form
        // for a new fine.
        if (StringUtil.isNotEmpty(id)) {
            TtCostTypeFineEntity entity = this.ttCostTypeFineService.getFineEntity(id, null);
            request.setAttribute("vo", entity);
        }
        return new ModelAndView("com/biz/eisp/budget/config/fineMainForm");
    }

    @RequestMapping(value = {"stopCategories"})
    @ResponseBody
    public AjaxJson deleteCategories(HttpServletRequest request, @RequestBody String[] ids) {
        AjaxJson ajaxJson = new AjaxJson();

        int errorCount = 0;
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("待操作数据").append(ids.length).append("条");
        String[] idArray = ids;
        int count = ids.length;

        // Every id is tried even after a failure. A false success flag and a thrown exception each
        // count once toward errorCount.
        for (int i = 0; i < count; ++i) {
            String id = idArray[i];

            try {
                ajaxJson = this.ttCostTypeCategoriesService.stopOrstartCategories(id, ajaxJson, ConstantEnum.StatusEnum.DELETE.getValue());
                if (!ajaxJson.isSuccess()) {
                    ++errorCount;
                }
            } catch (Exception e) {
                ++errorCount;
                e.printStackTrace();
            }
        }

        stringBuffer.append("，失败").append(errorCount).append("条");
        // Zero failures yield a plain success text. Otherwise the summary reads, for example,
        // 待操作数据2条，失败2条 when both of 2 ids fail. An empty array reports success.
        if (errorCount == 0) {
            ajaxJson.setSuccessMsg("操作成功");
        } else {
            ajaxJson.setSuccessMsg(stringBuffer.toString());
        }

        return ajaxJson;
    }

    @RequestMapping(value = {"startCategories"})
    @ResponseBody
    public AjaxJson startCategories(HttpServletRequest request, @RequestBody String[] ids) {
        // Works the same way as the stop endpoint, but uses the NEW status value.
        AjaxJson ajaxJson = new AjaxJson();
        int errorCount = 0;
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("待操作数据").append(ids.length).append("条");
        String[] idArray = ids;
        int count = ids.length;

        for (int i = 0; i < count; ++i) {
            String id = idArray[i];

            try {
                // The AjaxJson returned by this call is the one passed into the next id's call.
                ajaxJson = this.ttCostTypeCategoriesService.stopOrstartCategories(id, ajaxJson, ConstantEnum.StatusEnum.NEW.getValue());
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

    @RequestMapping(value = {"saveOrUpdateCategories"})
    @ResponseBody
    public AjaxJson saveOrUpdateCategories(HttpServletRequest request, TtCostTypeCategoriesEntity categoriesEntity) {
        AjaxJson ajaxJson = new AjaxJson();

        // An empty id saves a new category.
        if (StringUtil.isEmpty(categoriesEntity.getId())) {
            ajaxJson = this.ttCostTypeCategoriesService.save(categoriesEntity, ajaxJson);
        } else {
            // Before updating, the stored record's enable status is copied onto the submitted
            // entity, so saving the form cannot change that status; status changes are left to the
            // start and stop endpoints.
            TtCostTypeCategoriesEntity entity = this.ttCostTypeCategoriesService.getCategoriesEntity(categoriesEntity.getId(), null);
            categoriesEntity.setEnableStatus(entity.getEnableStatus());
            ajaxJson = this.ttCostTypeCategoriesService.update(categoriesEntity, ajaxJson);
        }

        return ajaxJson;
    }

    @RequestMapping(value = {"stopFine"})
    @ResponseBody
    public AjaxJson stopFine(HttpServletRequest request, @RequestBody String[] ids) {
        // The same bulk loop applied to fines, setting each id to the DELETE status value.
        AjaxJson ajaxJson = new AjaxJson();
        int errorCount = 0;
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("待操作数据").append(ids.length).append("条");
        String[] idArray = ids;
        int count = ids.length;

        for (int i = 0; i < count; ++i) {
            String id = idArray[i];

            try {
                ajaxJson = this.ttCostTypeFineService.stopOrStartFine(id, ajaxJson, ConstantEnum.StatusEnum.DELETE.getValue());
                if (!ajaxJson.isSuccess()) {
                    ++errorCount;
                }
            } catch (Exception e) {
                ++errorCount;
                e.printStackTrace();
            }
        }

        // Builds the same summary format as the category endpoints; for example, 4 ids with 0
        // failures give just the success text.
        stringBuffer.append("，失败").append(errorCount).append("条");
        if (errorCount == 0) {
            ajaxJson.setSuccessMsg("操作成功");
        } else {
            ajaxJson.setSuccessMsg(stringBuffer.toString());
        }

        return ajaxJson;
    }

    @RequestMapping(value = {"startFine"})
    @ResponseBody
    public AjaxJson startFine(HttpServletRequest request, @RequestBody String[] ids) {
        // The same bulk loop for fines, setting each id to the NEW status value.
        AjaxJson ajaxJson = new AjaxJson();
        int errorCount = 0;
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("待操作数据").append(ids.length).append("条");
        String[] idArray = ids;
        int count = ids.length;

        for (int i = 0; i < count; ++i) {
            String id = idArray[i];

            try {
                ajaxJson = this.ttCostTypeFineService.stopOrStartFine(id, ajaxJson, ConstantEnum.StatusEnum.NEW.getValue());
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

    @RequestMapping(value = {"saveOrUpdateFine"})
    @ResponseBody
    public AjaxJson saveOrUpdateFine(HttpServletRequest request, TtCostTypeFineEntity costTypeFineEntity) {
        AjaxJson ajaxJson = new AjaxJson();
        // Unlike the category save, the update branch passes the submitted fine on as bound,
        // without first reading the stored record.
        if (StringUtil.isEmpty(costTypeFineEntity.getId())) {
            ajaxJson = this.ttCostTypeFineService.save(costTypeFineEntity, ajaxJson);
        } else {
            ajaxJson = this.ttCostTypeFineService.update(costTypeFineEntity, ajaxJson);
        }
        return ajaxJson;
    }

    @RequestMapping(value = {"goFineSelectMain"})
    public ModelAndView goFineSelectMain(HttpServletRequest request, String dataType) {
        // dataType is stored on the request for the selection view; getSelectFinePage takes a
        // parameter of the same name and passes it to the service together with the filter.
        request.setAttribute("dataType", dataType);
        return new ModelAndView("com/biz/eisp/budget/config/fineSelectMain");
    }

    @RequestMapping(value = {"getSelectFinePage"})
    @ResponseBody
    public DataGrid getSelectFinePage(HttpServletRequest request, TtCostTypeFineEntity ttCostTypeFineEntity, String dataType) {
        Page page = new EuPage(request);
        // The service receives dataType alongside the filter entity and the page, so the selection
        // grid can differ from the plain fine list.
        PageInfo<TtCostTypeFineEntity> pageInfo = this.ttCostTypeFineService.getSelectFinePage(ttCostTypeFineEntity, dataType, page);
        return new DataGrid(pageInfo);
    }

    @RequestMapping(value = {"getFineListByCategories"})
    @ResponseBody
    public DataGrid getFineListByCategories(HttpServletRequest request, String code) {
        // The PageInfo is built by hand instead of by paging: the whole fine list for the category
        // code goes into one grid, and no Page is read from the request.
        PageInfo<TtCostTypeFineEntity> pageInfo = new PageInfo();
        List<TtCostTypeFineEntity> list = this.ttCostTypeFineService.getFinesByCategoriesCode(code);
        pageInfo.setList(list);
        return new DataGrid(pageInfo);
    }

    @ResponseBody
    @RequestMapping(value = {"deleteCategories"})
    public AjaxJson deleteCategories(String ids) {
        // Unlike the array endpoints, ids arrives as a single string and is handed to the service
        // whole.
        AjaxJson j = new AjaxJson();

        try {
            boolean deleted = this.ttCostTypeCategoriesService.delete(ids);
            // A false result and any exception both produce a failure with 删除失败. On success the
            // fresh AjaxJson is returned as created.
            if (!deleted) {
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

    @ResponseBody
    @RequestMapping(value = {"checkProductByFineCode"})
    public AjaxJson checkProductByFineCode(@RequestBody String[] codes) {
        AjaxJson ajaxJson = new AjaxJson();
        // The array is copied into an ArrayList because Arrays.asList gives a fixed-size view, so
        // the service gets a resizable list.
        boolean flag = this.ttCostTypeFineService.checkProductByFineCode(new ArrayList<String>(Arrays.asList(codes)));
        // The check result is reported through type, 1 for true and 0 for false, not through the
        // success flag.
        if (flag) {
            ajaxJson.setType(1);
        } else {
            ajaxJson.setType(0);
        }

        return ajaxJson;
    }
}
