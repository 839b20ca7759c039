/*
 * Cost category selection: one handler returns the page view, and getCategoriesListPage feeds its
 * grid with paged category master data. Filters bound from the request are kept, except the enable
 * status, which is always forced before the query.
 */
package com.biz.eisp.api.tpm;

import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesEntity;
import com.biz.eisp.budget.config.service.TtCostTypeCategoriesService;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/ttApiCostTypeCategoriesController")
@RestController
public class TtApiCostTypeCategoriesController {

	@Autowired
	private TtCostTypeCategoriesService  ttCostTypeCategoriesService;

	/**
	 *
	 * 费用项目
	 *   跳转到：api费用项目主页面
	 * @return
	 */
	@RequestMapping("goCostTypeCategoriesMain")
	public ModelAndView goCostTypeCategoriesMain(HttpServletRequest request) {
		return new ModelAndView("com/biz/eisp/api/tpm/TtApiCostTypeCategoriesMain");
	}
	

	/**
	 * api 查询费用大类主数据，datagrid显示
	 * @param request
	 * @return
	 */
	@RequestMapping("getCategoriesListPage")
	@ResponseBody
	public DataGrid getCategoriesListPage(HttpServletRequest request, TtCostTypeCategoriesEntity ttCostTypeCategoriesEntity) {
		// EuPage reads the paging values from the request.
		Page page = new EuPage(request);
		// Replaces any status the client sent with the NEW value, so the grid lists only
		// categories in that status.
		ttCostTypeCategoriesEntity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
		// The PageInfo from getMaiList is wrapped in a DataGrid for the grid to display.
		PageInfo<TtCostTypeCategoriesEntity> pageInfo = ttCostTypeCategoriesService.getMaiList(ttCostTypeCategoriesEntity, page);
		return new DataGrid(pageInfo);
	}
}
