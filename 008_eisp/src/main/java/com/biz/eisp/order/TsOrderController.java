/*
 * Serves the order and competitive-goods pages and their JSON data endpoints under
 * /tsOrderController. The page methods return view names. The list methods build an EuPage from
 * request parameters, ask TsOrderService for a PageInfo and wrap it in a DataGrid. The add page
 * and its save endpoint both delegate to the service's competitive-goods methods. The prototype
 * scope gives each lookup of this bean a new instance.
 */
package com.biz.eisp.order;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.order.service.TsOrderService;
import com.biz.eisp.order.vo.TsCompetitiveGoodsVo;
import com.biz.eisp.order.vo.TsOrderItemVo;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Scope("prototype")
@Controller
@RequestMapping("/tsOrderController")
public class TsOrderController {

    @Autowired
    TsOrderService tsOrderService;

    @RequestMapping("goOrderMain")
    public String goOrderMain(HttpServletRequest request, Model model){
        return "order/goOrderMain";
    }

    @RequestMapping("goCompetitiveMain")
    public String goCompetitiveMain(HttpServletRequest request, Model model){
        return "order/goCompetitiveMain";
    }


    /**
     * 查询订单行项目列表
     */
    @RequestMapping("findOrderItemList")
    @ResponseBody
    public DataGrid findOrderItemList(HttpServletRequest request, TsOrderItemVo vo){
        // EuPage reads the paging parameters from the request; the same Page is reused for the
        // empty fallback below.
        Page page = new EuPage(request);
        PageInfo<TsOrderItemVo> ttSalesPlansVoPageInfo = tsOrderService.findOrderItemList(vo, page);
        // A null result from the service still yields a DataGrid, built from an empty list and the
        // requested page, rather than a null response.
        if(ttSalesPlansVoPageInfo != null){
            return new DataGrid(ttSalesPlansVoPageInfo);
        }
        return new DataGrid(new ArrayList(),page);
    }

    /**
     * 查询竞品列表
     */
    @RequestMapping("findCompetitiveList")
    @ResponseBody
    public DataGrid findCompetitiveList(HttpServletRequest request, TsCompetitiveGoodsVo vo){
        Page page = new EuPage(request);
        PageInfo<TsCompetitiveGoodsVo> ttSalesPlansVoPageInfo = tsOrderService.findCompetitiveList(vo,page);
        if(ttSalesPlansVoPageInfo != null){
            return new DataGrid(ttSalesPlansVoPageInfo);
        }
        return new DataGrid(new ArrayList(),page);
    }


    /**
     * 去新增页面和编辑页面
     */
    @RequestMapping("toAddPage")
    public String toAddPage( HttpServletRequest request,TsCompetitiveGoodsVo vo,Model model){
        // A non-empty id means editing, so the stored record is loaded; otherwise an empty VO is
        // passed and the same view renders as a blank add form.
        if (StringUtil.isNotEmpty(vo.getId())) {//修改页面
            TsCompetitiveGoodsVo tsFreesignConfigVo = tsOrderService.findCompetitiveInfoById(vo.getId());
            model.addAttribute("vo",tsFreesignConfigVo);
        }else{
            model.addAttribute("vo",new TsCompetitiveGoodsVo());
        }
        return "order/toAddPage";}

    /**
     *添加或修改
     */
    @RequestMapping("addCompetitiveGoods")
    @ResponseBody
    public AjaxJson addCompetitiveGoods(TsCompetitiveGoodsVo vo){
        // The service decides from the presence of an id whether this inserts or updates.
        AjaxJson ajaxJson = tsOrderService.addCompetitiveGoods(vo);
        return ajaxJson;
    }
}
