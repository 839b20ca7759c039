/*
 * Spring MVC endpoints for real sales data records. Two of them return views: the main list page
 * and the add/edit form. The others answer AJAX calls with JSON for the paged list, save or
 * update, and delete, each delegating to TtRealSalesDataService. The import hooks inherited from
 * ImpExpController turn each parsed Excel row into a TtRealSalesDataVo and save it as a new
 * record.
 */
package com.biz.eisp.act.saledata.controller;

import com.biz.eisp.act.saledata.entity.TtRealSalesDataEntity;
import com.biz.eisp.act.saledata.service.TtRealSalesDataService;
import com.biz.eisp.act.saledata.vo.TtRealSalesDataExcelVo;
import com.biz.eisp.act.saledata.vo.TtRealSalesDataVo;
import com.biz.eisp.act.service.TtActDetailService;
import com.biz.eisp.act.service.TtActService;
import com.biz.eisp.base.ImpExpController;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.vo.ExcelDate;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/ttRealSalesDataController")
public class TtRealSalesDataController extends ImpExpController {

    @Autowired
    private TtRealSalesDataService ttRealSalesDataService;
    @Autowired
    private TtActDetailService ttActDetailService;
    @Autowired
    private TtActService ttActService;

    /**
     * 跳转到首页
     *
     * @param request
     * @return
     */
    @RequestMapping("goTtRealSalesDataMain")
    public ModelAndView goTtSalesPlansMain(HttpServletRequest request, String id) {
        return new ModelAndView("com/biz/eisp/act/saledata/ttRealSalesDataMain");
    }

    /**
     * 列表查询
     *
     * @param request request
     * @return datagrid
     */
    @RequestMapping("findTtRealSalesDataPage")
    @ResponseBody
    public DataGrid findTtRealSalesDataPage(HttpServletRequest request, TtRealSalesDataVo vo) {
        // Paging settings are built from the request and passed to the service together with the
        // filter fields bound into vo.
        Page page = new EuPage(request);
        PageInfo<TtRealSalesDataVo> ttRealSalesDataVoPageInfo = ttRealSalesDataService.findTtRealSalesDataPage(vo, page);
        // A null PageInfo from the service still yields an empty grid with the same page, so the
        // client always receives a well-formed grid response.
        if (ttRealSalesDataVoPageInfo != null) {
            return new DataGrid(ttRealSalesDataVoPageInfo);
        }
        return new DataGrid(new ArrayList(), page);
    }

    /**
     * 跳转到新增或修改页面
     *
     * @param request         request
     * @param vo              vo
     * @param clickFunctionId clickFunctionId
     * @return
     */
    @RequestMapping("goSaveOrUpdate")
    public ModelAndView goSaveOrUpdate(HttpServletRequest request, TtRealSalesDataVo vo, String clickFunctionId) {
        // clickFunctionId is only passed through to the form view as a request attribute.
        request.setAttribute("clickFunctionId", clickFunctionId);
        // Only a non-blank id loads an existing record into "vo". A missing or blank id leaves the
        // attribute unset, so the form opens empty for a new record.
        if (vo != null && StringUtils.isNotBlank(vo.getId())) {
            TtRealSalesDataEntity entity = ttRealSalesDataService.getTtRealSalesDataEntity(vo.getId());
            request.setAttribute("vo", entity);
        }
        return new ModelAndView("com/biz/eisp/act/saledata/ttRealSalesDataForm");
    }

    @RequestMapping("saveOrUpdate")
    @ResponseBody
    public AjaxJson saveOrUpdate(TtRealSalesDataVo vo) {
        AjaxJson j = new AjaxJson();
        try {
                // The id alone chooses the path: a non-blank id updates the existing record, while
                // a null or blank id saves a new one.
                if (StringUtils.isNotBlank(vo.getId())) {
                    ttRealSalesDataService.update(vo);
                } else {
                    ttRealSalesDataService.save(vo);
                }
        } catch (Exception e) {
            e.printStackTrace();
            j.setMsg("操作失败！");
            j.setSuccess(false);
        }
        return j;
    }

    @ResponseBody
    @RequestMapping("deleteTtRealSalesData")
    public AjaxJson deleteTtRealSalesData(String ids) {
        AjaxJson j = new AjaxJson();
        try {
            // All ids go to the service as one string. A false return and a thrown exception both
            // produce the same failure message.
            if (!ttRealSalesDataService.delete(ids)) {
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

    @Override
    protected AjaxJson checkImportList(List importList, ExcelDate excelDate) {
        return null;
    }

    @Override
    protected AjaxJson doImportList(List importList, ExcelDate excelDate) {
        AjaxJson j = new AjaxJson();
        // Rows are processed only when the list is non-null and has at least one element.
        // Otherwise the default response is returned.
        if (CollectionUtil.listNotEmptyNotSizeZero(importList)) {
            importList.forEach(item -> {
                // Each row is cast to TtRealSalesDataExcelVo. A row of another type throws outside
                // the inner try, so this method does not catch it.
                TtRealSalesDataExcelVo ttRealSalesDataExcelVo = (TtRealSalesDataExcelVo) item;
                // No id is set, and the extChar fields are not copied, so every row becomes a new
                // record through save.
                TtRealSalesDataVo vo = new TtRealSalesDataVo();
                vo.setOrderDate(ttRealSalesDataExcelVo.getOrderDate());
                vo.setOrderSn(ttRealSalesDataExcelVo.getOrderSn());
                vo.setEnableStatus(ttRealSalesDataExcelVo.getEnableStatus());
                vo.setCustomerCode(ttRealSalesDataExcelVo.getCustomerCode());
                vo.setCustomerName(ttRealSalesDataExcelVo.getCustomerName());
                vo.setNum(ttRealSalesDataExcelVo.getNum());
                vo.setPrice(ttRealSalesDataExcelVo.getPrice());
                vo.setProductCode(ttRealSalesDataExcelVo.getProductCode());
                vo.setProductName(ttRealSalesDataExcelVo.getProductName());
                vo.setRsMonth(ttRealSalesDataExcelVo.getRsMonth());
                vo.setRsYear(ttRealSalesDataExcelVo.getRsYear());
                vo.setTerminalCode(ttRealSalesDataExcelVo.getTerminalCode());
                vo.setTerminalName(ttRealSalesDataExcelVo.getTerminalName());
                vo.setTotalAmount(ttRealSalesDataExcelVo.getTotalAmount());
                // Each row is saved on its own. A failing row marks the whole result as failed,
                // but the loop carries on with later rows. Rows saved earlier are not undone by
                // this method.
                try {
                    ttRealSalesDataService.save(vo);
                } catch (Exception e) {
                    e.printStackTrace();
                    j.setMsg("操作失败！");
                    j.setSuccess(false);
                }
            });
        }
        return j;
    }

}
