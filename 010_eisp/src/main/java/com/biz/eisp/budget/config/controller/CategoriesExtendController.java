/*
 * Serves one JSON endpoint that returns a paged grid of extended cost-type category records.
 * Spring binds the request parameters into the filter entity, the request is wrapped as an EuPage,
 * and the PageInfo that the service returns is wrapped in a DataGrid for the client.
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
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/categoriesExtendController")
public class CategoriesExtendController {
    @Autowired
    private CategoriesExtendService categoriesExtendService;

    @ResponseBody
    @RequestMapping(value = "getMaiListPage")
    public DataGrid getMaiListPage(HttpServletRequest request, TtCostTypeCategoriesExtendEntity entity) {
        // A new Page is built for each call, so paging settings never carry over between requests;
        // the only state the controller holds is the injected service.
        Page page = new EuPage(request);
        PageInfo<TtCostTypeCategoriesExtendEntity> pageInfo = categoriesExtendService.getMaiList(entity, page);
        return new DataGrid(pageInfo);
    }


}
