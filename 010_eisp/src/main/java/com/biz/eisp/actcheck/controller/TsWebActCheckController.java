/*
 * Serves the activity-check admin page and its grid: one endpoint returns the view, one runs a
 * paged, filtered query through TsActCheckService and wraps it as a DataGrid, and one deletes
 * records by id.
 */
package com.biz.eisp.actcheck.controller;

import com.biz.eisp.actcheck.entity.TsActCheckEntity;
import com.biz.eisp.actcheck.service.TsActCheckService;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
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
@RequestMapping("/tsWebActCheckController")
public class TsWebActCheckController {

    @Autowired
    private TsActCheckService tsActCheckService;

    @RequestMapping("actcheckMain")
    public ModelAndView actcheckMain(HttpServletRequest request) {
        // Returns only the view name; the grid rows are fetched separately through getMaiListPage.
        return new ModelAndView("com/biz/eisp/actcheck/actcheckMain");
    }

    @RequestMapping("getMaiListPage")
    @ResponseBody
    public DataGrid getMaiListPage(HttpServletRequest request, TsActCheckEntity vo) {
        // Paging settings come from the request, while Spring binds the filter fields into vo from
        // the request parameters.
        Page page = new EuPage(request);
        PageInfo<TsActCheckEntity> pageInfo = tsActCheckService.getMaiListPage(vo, page);
        return new DataGrid(pageInfo);
    }
    /**
     *@Description 删除
     *@param [request, ids]
     *@return com.biz.eisp.base.common.jsonmodel.AjaxJson
     */
    @RequestMapping(value = "delete")
    @ResponseBody

    public AjaxJson delete(HttpServletRequest request, @RequestBody String[] ids) {
        AjaxJson ajaxJsonAll = new AjaxJson();
        // The service builds the response, so the AjaxJson created above is replaced; an empty or
        // missing id array comes back with an error message rather than an exception.
        ajaxJsonAll = tsActCheckService.deleteByIds(ids);
        return ajaxJsonAll;
    }
}
