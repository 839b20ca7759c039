/*
 * Handles real-sales data: opening the list and edit pages, fetching one record, paging, saving,
 * deleting, and Excel import through the inherited import flow. Single-record reads use the local
 * service for the JSON endpoint, but the Feign client when filling the edit form. Save picks
 * update or insert by whether an id is present. Import turns each Excel row into a vo and saves it
 * through the same save method. Service failures are caught and reported as an unsuccessful
 * AjaxJson rather than an error response.
 */
package com.biz.eisp.pay.saledata.controller;

import com.biz.eisp.act.saledata.entity.TtRealSalesDataEntity;
import com.biz.eisp.act.saledata.vo.TtRealSalesDataExcelVo;
import com.biz.eisp.act.saledata.vo.TtRealSalesDataVo;
import com.biz.eisp.base.ImpExpController;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.vo.ExcelDate;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.pay.saledata.TtRealSalesDataFeign;
import com.biz.eisp.pay.saledata.service.TtRealSalesDataService;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

/**
 * 实销数据 controller，包括 excel 导入
 */
@RestController
@RequestMapping("/ttRealSalesDataController")
public class TtRealSalesDataController extends ImpExpController {

    @Autowired
    private TtRealSalesDataService ttRealSalesDataService;
    /**
     * Remote client used only by goSaveOrUpdate to load a record for the edit form.
     */
    @Autowired
    private TtRealSalesDataFeign ttRealSalesDataFeign;

    @RequestMapping("goTtRealSalesDataMain")
    public ModelAndView goTtSalesPlansMain(HttpServletRequest request, String id){
        return new ModelAndView("com/biz/eisp/pay/saledata/ttRealSalesDataMain");
    }

    @RequestMapping("goSaveOrUpdate")
    public ModelAndView goSaveOrUpdate(HttpServletRequest request, TtRealSalesDataVo vo, String clickFunctionId){
        // Edit and create share one form: with an id the stored record is loaded and exposed as
        // "vo", and without one the form opens with no record. clickFunctionId is passed through
        // to the view unchanged.
        request.setAttribute("clickFunctionId", clickFunctionId);
        if(vo != null) {
            if(StringUtils.isNotBlank(vo.getId())) {
                // The fetched entity, not the vo argument, is what the form receives under "vo".
                TtRealSalesDataEntity entity = ttRealSalesDataFeign.getTtRealSalesDataEntity(vo.getId()).getObj();
                request.setAttribute("vo", entity);
            }
        }
        return new ModelAndView("com/biz/eisp/pay/saledata/ttRealSalesDataForm");
    }

    /**
     * <p>@Title: getTtRealSalesDataEntity
     * <p>描述信息: 根据id获取实销数据对象
     */
    @GetMapping("getTtRealSalesDataEntity")
    public AjaxJson<TtRealSalesDataEntity> getTtRealSalesDataEntity(@RequestParam("id") String id) {
        AjaxJson<TtRealSalesDataEntity> ajaxJson = new AjaxJson<>();
        TtRealSalesDataEntity entity = ttRealSalesDataService.getTtRealSalesDataEntity(id);
        ajaxJson.setObj(entity);
        return ajaxJson;
    }


    /**
     * 根据分页参数获取实销数据分页列表信息
     *
     */
    @RequestMapping("findTtRealSalesDataPage")
    @ResponseBody
    public DataGrid findTtRealSalesDataPage(HttpServletRequest request, TtRealSalesDataVo vo) {
        Page page = new EuPage(request);
        PageInfo<TtRealSalesDataVo> ttRealSalesDataVoPageInfo = ttRealSalesDataService.findTtRealSalesDataPage(vo, page);
        // A null page result becomes an empty grid built from the request's paging values, so the
        // client always gets a grid.
        if (ttRealSalesDataVoPageInfo != null) {
            return new DataGrid(ttRealSalesDataVoPageInfo);
        } else {
            return new DataGrid(new ArrayList<>(), page);
        }
    }

    /**
     * <p>@Title: saveOrUpdate
     * <p>描述信息: 保存或更新实销数据
     */
    @RequestMapping("saveOrUpdate")
    @ResponseBody
    public AjaxJson saveOrUpdate(TtRealSalesDataVo vo) {
        AjaxJson j = new AjaxJson();
        try {
            // A non-blank id means an existing record: id "abc" goes to update, while a blank or
            // missing id creates a new record.
            if(StringUtils.isNotBlank(vo.getId())){
                ttRealSalesDataService.update(vo);
            }else {
                ttRealSalesDataService.save(vo);
            }
        } catch (Exception e) {
            // Any exception becomes success false with a generic message; the stack trace is only
            // printed, not sent to the client.
            e.printStackTrace();
            j.setMsg("操作失败！");
            j.setSuccess(false);
        }
        return j;
    }

    /**
     * <p>@Title: deleteTtRealSalesData
     * <p>描述信息: 删除实销数据
     */
    @ResponseBody
    @RequestMapping("deleteTtRealSalesData")
    public AjaxJson deleteTtRealSalesData(String ids) {
        AjaxJson j = new AjaxJson();
        try {
            // ids is passed through unparsed, so the service decides its format. A false result
            // and a thrown exception give the same failure reply.
            boolean delete = ttRealSalesDataService.delete(ids);
            if (!delete) {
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
        return  null;
    }

    // 增加数据
    @Override
    protected AjaxJson doImportList(List importList, ExcelDate excelDate) {
        AjaxJson j = new AjaxJson();
        // An empty or null import list returns the reply unchanged, with nothing saved.
        if (CollectionUtil.listNotEmptyNotSizeZero(importList)) {
            importList.forEach(item -> {
                // The cast sits outside the try, so a row of another type stops the import with an
                // exception instead of a failure reply.
                TtRealSalesDataExcelVo ttRealSalesDataExcelVo = (TtRealSalesDataExcelVo)item;
                TtRealSalesDataVo vo = new TtRealSalesDataVo();
                // Copies the fourteen Excel columns one by one; a column added to the Excel vo is
                // not saved unless it is also copied here.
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
                try {
                    // Each row is saved separately. A failing row marks the whole reply as failed,
                    // but the loop goes on, so later rows are still attempted. This method does
                    // nothing to undo earlier saves.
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
