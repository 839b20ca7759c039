/*
 * Serves the org-level template part screens over HTTP, and each handler delegates to
 * TdOrgTemplatePartService and wraps the result for the page. The list handlers build an EuPage
 * from the request and return a DataGrid, while save and delete return an AjaxJson status. Export
 * reuses the same list query without a page, so it covers every matching row. Handlers catch their
 * own exceptions and print them, so a failing call still gets a response body.
 */
package com.biz.eisp.template.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.excel.ExcelUtil;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.pay.template.vo.TdOrgTemplatePartVo;
import com.biz.eisp.pay.template.vo.TdTemplatePartVo;
import com.biz.eisp.template.service.TdOrgTemplatePartService;
import com.github.pagehelper.PageInfo;

import java.io.IOException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/tdOrgTemplatePartController")
public class TdOrgTemplatePartController {

    @Autowired
    private TdOrgTemplatePartService tdOrgTemplatePartService;

    @RequestMapping("findTdOrgTemplatePartList")
    @ResponseBody
    public DataGrid findTdOrgTemplatePartList(TdOrgTemplatePartVo tdOrgTemplatePartVo, HttpServletRequest request, HttpServletResponse response) {
        // The PageInfo starts empty so that a failure while building the page or running the query
        // still returns an empty grid rather than an error.
        Page page=null;
        PageInfo<TdOrgTemplatePartVo> pageInfo=new PageInfo();
        try {
            page = new EuPage(request);
            // The service query runs inside a supplier, so PageAutoHelperUtil can apply the page
            // bounds around it instead of the service taking the page.
            pageInfo= PageAutoHelperUtil.generatePage(()-> tdOrgTemplatePartService.findTdOrgTemplatePartList(tdOrgTemplatePartVo), page);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new DataGrid(pageInfo);
    }

    @RequestMapping("saveTdOrgTemplatePart")
    @ResponseBody
    public AjaxJson saveTdOrgTemplatePart(TdOrgTemplatePartVo tdOrgTemplatePartVo, HttpServletRequest request) {
        AjaxJson j=new AjaxJson();
        try {
            tdOrgTemplatePartService.saveTdOrgTemplatePart(tdOrgTemplatePartVo);
            j.setSuccess(true);
            j.setMsg("保存成功");
        } catch (Exception e) {
            j.setSuccess(false);
            // The exception text is appended to the failure message, so the caller sees why the
            // save failed.
            j.setMsg("保存失败,"+e.getMessage());
            e.printStackTrace();
        }
        return j;
    }

    /**
     * 批量删除
     * @param ids
     * @param request
     * @return
     */
    @RequestMapping("deleteAllList")
    @ResponseBody
    public AjaxJson deleteAllList(String ids, HttpServletRequest request) {
        AjaxJson ajaxJson = new AjaxJson();

        try {
            // On success the service builds the whole response, replacing the local object; the
            // local one is only used on failure.
            ajaxJson = tdOrgTemplatePartService.deleteAllList(ids);
        } catch (Exception e) {
            e.printStackTrace();
            ajaxJson.setSuccess(false);
            ajaxJson.setMsg("操作失败");
        }
        return ajaxJson;
    }

    /**
     * 导出Excel
     * @param tdOrgTemplatePartVo
     * @param request
     * @param response
     */
    @RequestMapping("exportXls")
    public void exportXls(TdOrgTemplatePartVo tdOrgTemplatePartVo, HttpServletRequest request, HttpServletResponse response) {
        // This runs outside the try, so a failing query propagates out of the handler; only write
        // errors are caught below.
        List<TdOrgTemplatePartVo> result = tdOrgTemplatePartService.findTdOrgTemplatePartList(tdOrgTemplatePartVo);
        try {
            // The empty Vo instance is passed to ExcelUtil alongside the rows, and the title
            // string is used for both of the two name arguments.
            ExcelUtil.writeExcel(response, result, "模块组织维护列表", "模块组织维护列表", new TdOrgTemplatePartVo());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    @RequestMapping("findTdConfTemplatePartList")
    @ResponseBody
    public DataGrid findTdConfTemplatePartList(TdTemplatePartVo tdTemplatePartVo, HttpServletRequest request, HttpServletResponse response) {
        Page page=null;
        PageInfo<TdTemplatePartVo> pageInfo=new PageInfo();
        try {
            page = new EuPage(request);
            // Unlike findTdOrgTemplatePartList, paging is handed to the service together with the
            // filter.
            pageInfo= tdOrgTemplatePartService.findTdConfTemplatePartList(tdTemplatePartVo,page);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new DataGrid(pageInfo);
    }



}
