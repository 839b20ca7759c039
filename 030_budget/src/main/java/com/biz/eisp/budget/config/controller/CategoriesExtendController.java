/*
 * Serves a single paged list of cost type category extension entities. It builds paging from the
 * request, passes the bound filter entity to CategoriesExtendService and wraps the PageInfo it
 * returns in a DataGrid.
 */
package com.biz.eisp.budget.config.controller;

import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesExtendEntity;
import com.biz.eisp.budget.config.service.CategoriesExtendService;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 描述：费用
 */
@RestController
@RequestMapping("/categoriesExtendController")
public class CategoriesExtendController {

    @Autowired
    private CategoriesExtendService categoriesExtendService;

    @RequestMapping("getMaiListPage")
    @ResponseBody
    public DataGrid getMaiListPage(HttpServletRequest request, TtCostTypeCategoriesExtendEntity entity){
        Page page = new EuPage(request);
        // The page size is set after EuPage has read the request, so any rows value the client
        // sent is replaced by 100.
        page.setRows("100");
        PageInfo<TtCostTypeCategoriesExtendEntity> pageInfo = categoriesExtendService.getMaiList(entity, page);
        return new DataGrid(pageInfo);
    }

}
