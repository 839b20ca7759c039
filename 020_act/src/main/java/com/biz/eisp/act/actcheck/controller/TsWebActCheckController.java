/*
 * Serves the web side of activity checks under /tsWebActCheckController: one endpoint returns the
 * main page view, one returns a paged, filtered grid of check records, and one deletes records by
 * id. All data work is handed to the injected TsActCheckService, and this controller only turns
 * its results into view or JSON responses.
 */
package com.biz.eisp.act.actcheck.controller;

import com.biz.eisp.act.actcheck.service.TsActCheckService;
import com.biz.eisp.actcheck.entity.TsActCheckEntity;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

/**
 * web端活动检测Controller
 * @Filename TsWebActCheckController.java
 *
 */
@RestController
@RequestMapping("/tsWebActCheckController")
public class TsWebActCheckController {
	
	/**
	 * Service that does the querying and deleting for both data endpoints.
	 */
	@Autowired
	private TsActCheckService tsActCheckService;

    /**
     * Returns only the view name for the main page; no data is loaded here.
     */
    @RequestMapping("actcheckMain")
    public ModelAndView actcheckMain(HttpServletRequest request) {
        return new ModelAndView("com/biz/eisp/actcheck/actcheckMain");
    }

	
	/**
     * 
     * 功能描述：分页查询检测维护列表
     * @param request
     * @param vo
     * @return DataGrid
     */
    @RequestMapping("getMaiListPage")
    @ResponseBody
    public DataGrid getMaiListPage(HttpServletRequest request, TsActCheckEntity vo) {
        // The page object is built from the request and passed with the filter entity to the
        // service, which returns a PageInfo for that page.
        Page page = new EuPage(request);
        PageInfo<TsActCheckEntity> pageInfo = tsActCheckService.getMaiListPage(vo, page);
        // Wraps the PageInfo in the DataGrid shape that the grid endpoint returns as JSON.
        DataGrid grid = new DataGrid(pageInfo);
        return grid;
    }
    
    /**
     * 
     * 功能描述：批量删除数据
     * @param ids
     */
	@RequestMapping(value = "delete")
	@ResponseBody
	public AjaxJson delete(HttpServletRequest request, @RequestBody String[] ids) {
		AjaxJson ajaxJsonAll = new AjaxJson();
		// The response is whatever the service builds; for a null or empty id array it carries an
		// error message instead of deleting anything.
		ajaxJsonAll = tsActCheckService.deleteByIds(ids);
		return ajaxJsonAll;
	}
}
