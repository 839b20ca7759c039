/*
 * Exposes one grid endpoint that lists budget usage detail rows. It builds the page window from
 * the request and passes the form-bound entity as the filter to
 * `TtBudgutDetailService.getMaiList`. It returns the resulting `PageInfo` wrapped in a `DataGrid`.
 */
package com.biz.eisp.budget.used.controller;

import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.budget.used.entity.TtBudgutDetailEntity;
import com.biz.eisp.budget.used.service.TtBudgutDetailService;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/ttBudgutDetailController")
public class TtBudgutDetailController  {

    @Autowired
    private TtBudgutDetailService ttBudgutDetailService;

    @RequestMapping(value = "getMaiListPage")
    @ResponseBody
    public DataGrid getMaiListPage(HttpServletRequest request, TtBudgutDetailEntity entity) {
        Page page = new EuPage(request);
        PageInfo<TtBudgutDetailEntity> pageInfo = ttBudgutDetailService.getMaiList(entity, page);
        DataGrid dataGrid = new DataGrid(pageInfo);
        return dataGrid ;
    }

}
