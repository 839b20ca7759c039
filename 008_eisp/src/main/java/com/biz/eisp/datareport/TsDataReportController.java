/*
 * Serves the web pages for data reporting. Four entry actions each put the product-type string
 * from Constant into the model and return their own view under datareport. A list action returns
 * paged distribution-registration rows as a DataGrid for the page's grid. The prototype scope
 * makes Spring create a new controller instance for each lookup.
 */
package com.biz.eisp.datareport;

import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.datareport.service.TsDataReportService;
import com.biz.eisp.datareport.vo.TsDataReportGridVo;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.params.Constant;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * web : 数据上报
 */
@Scope("prototype")
@Controller
@RequestMapping("/tsDataReportController")
public class TsDataReportController {

    @Autowired
    TsDataReportService tsDataReportService;

    /**
     * 06 铺货登记
     */
    @RequestMapping(value = "goPhMain")
    public String goPhMain(HttpServletRequest request, Model model) {
        // The same productType attribute is set by all four page actions, so each view gets
        // identical product-type options.
        model.addAttribute("productType", Constant.productType.replaceStr());
        return "datareport/goPhMain";
    }

    /**
     * 07 销量登记录入
     */
    @RequestMapping(value = "goXLMain")
    public String goXLMain(HttpServletRequest request, Model model) {
        model.addAttribute("productType", Constant.productType.replaceStr());
        return "datareport/goXLMain";
    }

    /**
     * 08 库存登记录入
     */
    @RequestMapping(value = "goKCMain")
    public String goKCMain(HttpServletRequest request, Model model) {
        model.addAttribute("productType", Constant.productType.replaceStr());
        return "datareport/goKCMain";
    }

    /**
     * 09 竞品信息登记录入
     */
    @RequestMapping(value = "goJPMain")
    public String goJPMain(HttpServletRequest request, Model model) {
        model.addAttribute("productType", Constant.productType.replaceStr());
        return "datareport/goJPMain";
    }

    /**
     * 10 获取铺货登记列表
     */
    @RequestMapping(value = "findPhMainList")
    @ResponseBody
    public DataGrid findPhMainList(HttpServletRequest request, TsDataReportGridVo vo) {
        // EuPage takes the paging values from the request, and the service uses them to limit the
        // query.
        Page page = new EuPage(request);
        PageInfo<TsDataReportGridVo> ttSalesPlansVoPageInfo = tsDataReportService.findPhMainList(vo,page);
        if (ttSalesPlansVoPageInfo != null) {
            return new DataGrid(ttSalesPlansVoPageInfo);
        }
        // A null page from the service still yields an empty grid built with the requested page,
        // so the client never receives null.
        return new DataGrid(new ArrayList(), page);
    }

}
