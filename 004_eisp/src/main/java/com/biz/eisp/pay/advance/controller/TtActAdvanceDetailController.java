/*
 * Serves the advance detail page and its JSON endpoints: a paged detail query, saving details from
 * a tempUuid and an acts string, and deleting by ids. Each endpoint delegates to
 * TtActAdvanceDetailService. The write endpoints turn service exceptions into an AjaxJson with
 * success set to false instead of letting the exceptions reach the caller.
 */
package com.biz.eisp.pay.advance.controller;

import com.biz.eisp.act.advance.vo.TtActAdvanceDetailVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.pay.advance.service.TtActAdvanceDetailService;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

/**
 *Title <备用金明细Controller>  
 *Description <备用金明细Controller> 
 */
@RequestMapping("ttActAdvanceDetailController")
@RestController
public class TtActAdvanceDetailController {

    //备用金明细Service
    @Autowired
    private TtActAdvanceDetailService ttActAdvanceDetailService;

    /**
     * Returns the detail main page view with no model data.
     */
    @RequestMapping("goTtActAdvanceDetailMain")
    public ModelAndView goTtSalesPlansMain(HttpServletRequest request, String id) {
        ModelAndView modelAndView = new ModelAndView("com/biz/eisp/pay/advance/TtActAdvanceDetailMain");
        return modelAndView;
    }

    /***
     * 查询备用金明细
     *
     * @return
     */
    @RequestMapping("findTtActAdvanceDetailPage")
    @ResponseBody
    public DataGrid findTtActAdvanceDetailPage(HttpServletRequest request,TtActAdvanceDetailVo vo){
        // Paging parameters come from the request; a null result from the service yields an empty
        // grid for that page.
        Page page = new EuPage(request);
        PageInfo<TtActAdvanceDetailVo> ttActAdvanceDetailVoPageInfo = ttActAdvanceDetailService.findTtActAdvanceDetailPage(vo, page);
        if(ttActAdvanceDetailVoPageInfo != null)
            return new DataGrid(ttActAdvanceDetailVoPageInfo);
        else
            return new DataGrid(new ArrayList(),page);
    }



    /**
     * 保存明细
     * @return
     */
    @ResponseBody
    @RequestMapping("saveActAdvanceDetail")
    public AjaxJson saveActAdvanceDetail(HttpServletRequest request,String tempUuid,String acts){
        AjaxJson j=new AjaxJson();
        try {
            // tempUuid and acts go to the service as received; unlike the delete endpoint, this
            // one makes no blank check.
            ttActAdvanceDetailService.saveActAdvanceDetail(tempUuid,acts);
        }catch (RuntimeException e){
            j.setSuccess(false);
            j.setMsg(e.getMessage());
        }catch (Exception e){
            j.setSuccess(false);
            e.printStackTrace();
            j.setMsg("保存失败！");
        }
        return j;
    }

    /**
     * 删除
     * @return
     */
    @ResponseBody
    @RequestMapping("delActAdvanceDetail")
    public AjaxJson delActAdvanceDetail(HttpServletRequest request,String ids){
        AjaxJson j=new AjaxJson();
        try {
            // Blank ids skip the service call, leaving the response as constructed.
            if(StringUtils.isNotBlank(ids)){
                ttActAdvanceDetailService.delByIds(ids);
            }
        }catch (RuntimeException e){
            j.setSuccess(false);
            j.setMsg(e.getMessage());
        }catch (Exception e){
            j.setSuccess(false);
            e.printStackTrace();
            j.setMsg("保存失败！");
        }
        return j;
    }

}
