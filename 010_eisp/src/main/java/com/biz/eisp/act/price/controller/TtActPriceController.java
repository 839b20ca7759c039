/*
 * Serves the price-application pages and AJAX endpoints of the activity module. It returns JSP
 * view names for the list, header and detail forms, and it answers grid, product, price and
 * workflow requests by passing them to the act, detail, product and price services and to two
 * Feign clients. Header queries and detail saves are set to the price activity type before they
 * reach services that the quota controller also uses. Detail rows are tied to their header by a
 * temporary UUID carried by the detail form. A submitted activity goes to the workflow service,
 * and only after that succeeds are its process key and approval status written back.
 */
package com.biz.eisp.act.price.controller;

import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.entity.TtActProductEntity;
import com.biz.eisp.act.service.TtActDetailService;
import com.biz.eisp.act.service.TtActProductService;
import com.biz.eisp.act.service.TtActService;
import com.biz.eisp.act.service.TtPriceActService;
import com.biz.eisp.act.vo.ActivitiQuotaVo;
import com.biz.eisp.act.vo.TtActDetailVo;
import com.biz.eisp.act.vo.TtActPriceSaveDataVo;
import com.biz.eisp.act.vo.TtActVo;
import com.biz.eisp.api.common.ActivitiFeign;
import com.biz.eisp.api.feign.MdmApiFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.pojo.ActivitiBusinessVo;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.utils.UUIDGenerator;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.price.PriceParamVo;
import com.biz.eisp.price.PriceReturnVo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * @title: TtActPriceController
 * @description: 价格申请Controller
 */

@Controller
@RequestMapping(value = "/ttActPriceController")
public class TtActPriceController {
    /**
     * All collaborators are injected by Spring and the controller holds no other state, so each
     * request works only on its own parameters and these beans.
     */
    @Autowired
    private TtActService ttActService;
    @Autowired
    private TtPriceActService ttPriceActService;
    @Autowired
    private TtActDetailService ttActDetailService;
    @Autowired
    private MdmApiFeign mdmApiFeign;
    @Autowired
    private ActivitiFeign activitiFeign;
    @Autowired
    private TtActProductService ttActProductService;

    /**
     * 主页
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "goTtActPriceMain")
    public ModelAndView goTtActPriceMain(HttpServletRequest request) {
        return new ModelAndView("com/biz/eisp/act/price/ttActPriceMain");
    }

    /**
     * 产品明细主页
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "goActProductForm")
    public ModelAndView goActProductForm(HttpServletRequest request) {
        return new ModelAndView("com/biz/eisp/act/price/actProductForm");
    }

    /**
     * 查询Grid列表页面
     *
     * @param request
     * @param vo
     * @return
     */
    @RequestMapping("findTtActPricePage")
    @ResponseBody
    public DataGrid findTtActPricePage(HttpServletRequest request, TtActVo vo) {
        // The same page object fills the empty grid when the service returns null, so the client
        // still gets a well-formed DataGrid.
        Page page = new EuPage(request);
        // This overwrites any actType the client sent, so the grid lists only price applications.
        vo.setActType(ConstantEnum.ACTTYPE.price.getVal());//活动类型为价格申请
        PageInfo<TtActVo> info = ttActService.findTtActPage(vo, page);
        if (info != null) {
            return new DataGrid(info);
        } else {
            return new DataGrid(new ArrayList(), page);
        }
    }

    /**
     * 获得活动产品明细
     *
     * @param actCode
     * @return
     */
    @RequestMapping("getProductList")
    @ResponseBody
    public AjaxJson<TtActProductEntity> getProductList(String actCode) {
        AjaxJson<TtActProductEntity> ajaxJson = new AjaxJson<TtActProductEntity>();
        // The service looks products up by a list of codes, so the single actCode is wrapped in a
        // one-element list. The result is returned as the list of the response and is not filtered
        // further.
        List<String> codes = new ArrayList<String>();
        codes.add(actCode);
        List<TtActProductEntity> productEntities = ttActProductService.getProductsBycodes(codes);
        ajaxJson.setList(productEntities);
        return ajaxJson;
    }

    /**
     * 更新or添加page
     *
     * @param request
     * @return
     */
    @RequestMapping("goUpdateOrAdd")
    public ModelAndView goUpdateOrAdd(HttpServletRequest request, TtActDetailVo vo) {
        TtActEntity entity = new TtActEntity();
        String tempUuid = UUIDGenerator.generate();
        // With no id, a blank TtActEntity is put in the request, which gives an empty form for a
        // new application. With an id, the stored header is loaded and shown instead.
        if (StringUtils.isNotBlank(vo.getId())) {
            entity = ttActService.selectByPrimaryKey(vo.getId());
        }
        request.setAttribute("vo", entity);
        return new ModelAndView("com/biz/eisp/act/price/ttActPriceForm");
    }

    /**
     * 保存或更新
     *
     * @param vo
     * @return
     */
    @RequestMapping("saveOrUpdate")
    @ResponseBody
    public AjaxJson saveOrUpdate(@RequestBody TtActPriceSaveDataVo vo) {
        AjaxJson j = new AjaxJson();
        // Saving is left entirely to the price service. Its AjaxJson replaces the one created
        // above and is returned unchanged, and no exception is caught here.
        j = ttPriceActService.saveOrUpdate(vo);
        return j;
    }


    /**
     * 实现跳转到明细添加页面
     *
     * @param request
     * @return ModelAndView
     */
    @RequestMapping(value = "goUpdateOrAddDetail")
    public ModelAndView goUpdateOrAddDetail(HttpServletRequest request, TtActDetailVo vo) {
        TtActDetailEntity entity = new TtActDetailEntity();
        // For a new detail, the temporary UUID comes from the request, which links the row to the
        // header form that opened it. For an existing detail, the UUID stored on the row replaces
        // it.
        String tempUuid = vo.getTempUuid();//临时ID
        if (StringUtils.isNotBlank(vo.getId())) {
            entity = ttActDetailService.selectByPrimaryKey(vo.getId());
            tempUuid = entity.getTempUuid();
        }
        request.setAttribute("budgetCode", vo.getBudgetCode());//预算code
        request.setAttribute("vo", entity);
        request.setAttribute("tempUuid", tempUuid);
        return new ModelAndView("com/biz/eisp/act/price/ttActPriceDetailForm");
    }

    @RequestMapping(value = "goAddActDetailAll")
    public ModelAndView goAddActDetailAll(HttpServletRequest request, String budgetCode, String edit) {
        request.setAttribute("budgetCode", budgetCode);
        // A blank edit flag defaults to "1". Any other value is passed to the view unchanged.
        edit = StringUtils.isBlank(edit) ? "1" : edit;
        request.setAttribute("edit", edit);
        return new ModelAndView("com/biz/eisp/act/price/ttActPriceMainForm");
    }

    @RequestMapping(value = "goAddActDetailForOne")
    public ModelAndView goAddActDetailForOne(HttpServletRequest request, String page, String budgetCode, String edit) {
        edit = StringUtils.isBlank(edit) ? "1" : edit;
        request.setAttribute("edit", edit);
        request.setAttribute("budgetCode", budgetCode);
        // The page parameter becomes part of the view name. Values containing "..", a backslash or
        // a leading slash are rejected with IllegalArgumentException before any view is built. For
        // example, "ttActPriceDetailForm" resolves to com/biz/eisp/act/price/ttActPriceDetailForm.
        if (page != null && (page.contains("..") || page.contains("\\") || page.startsWith("/"))) {
            throw new IllegalArgumentException("page");
        }
        return new ModelAndView("com/biz/eisp/act/price/" + page);
    }

    /**
     * 保存或更新活动明细
     *
     * @param vo
     * @return
     */
    @RequestMapping(value = "saveOrUpdateDetail")
    @ResponseBody
    public AjaxJson saveOrUpdateDetail(TtActDetailVo vo) {
        AjaxJson j = new AjaxJson();
        try {
            // Both branches set the price type before delegating. The detail service is also given
            // j, and its boolean result becomes the success flag.
            if (StringUtils.isBlank(vo.getId())) {//id为空，新增
                vo.setActType(ConstantEnum.ACTTYPE.price.getVal());
                j.setSuccess(ttActDetailService.saveDetail(vo, j));
            } else {
                vo.setActType(ConstantEnum.ACTTYPE.price.getVal());
                j.setSuccess(ttActDetailService.updateDetail(vo, j));
            }
        } catch (Exception e) {
            e.printStackTrace();
            j.setSuccess(false);
            j.setMsg(e.getMessage());
        }
        return j;
    }

    /**
     * 删除活动明细
     *
     * @param ids
     * @return AjaxJson
     */
    @RequestMapping(value = "delDetail")
    @ResponseBody
    public AjaxJson delDetail(String ids) {
        AjaxJson j = new AjaxJson();
        try {
            // Success is set only when ids is non-blank and at least one row is deleted. Otherwise
            // j keeps the success flag a new AjaxJson starts with.
            if (StringUtils.isNotBlank(ids)&&(ttActDetailService.delByIds(ids)>0)) {
                j.setSuccess(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            j.setSuccess(false);
            j.setMsg(e.getMessage());
        }
        return j;
    }

    /**
     * @param request
     * @param entity  TtActDetailEntity
     * @return 活动明细DataGrid
     * @Title: findTtActPriceDetailPage
     */
    @RequestMapping(value = "findTtActPriceDetailPage")
    @ResponseBody
    public DataGrid findTtActPriceDetailPage(HttpServletRequest request, TtActDetailEntity entity) {
        Page page = new EuPage(request);
        // Unlike the header grid, the entity filter is passed through without forcing an activity
        // type.
        PageInfo<TtActDetailEntity> info = ttPriceActService.getActDetailPage(entity, page);
        if (info != null) {
            return new DataGrid(info);
        } else {
            return new DataGrid(new ArrayList(), page);
        }
    }

    @RequestMapping("getProductPrice")
    @ResponseBody
    public AjaxJson getProductPrice(HttpServletRequest request, PriceParamVo priceParamVo) {
        // The price type is always set to "type1", overwriting any value sent, and the master-data
        // service's response is returned as it comes back.
        priceParamVo.setPriceType("type1");
        AjaxJson<PriceReturnVo> ajaxJson = mdmApiFeign.getPriceCommon(priceParamVo);
        return ajaxJson;
    }

    /**
     * 提交活动
     *
     * @return
     */
    @RequestMapping(value = "subActiviti")
    @ResponseBody
    public AjaxJson subActiviti(@RequestBody ActivitiQuotaVo vo) {

        AjaxJson ajaxJson = new AjaxJson();

        ActivitiBusinessVo activitiBusinessVo = new ActivitiBusinessVo();
        // Properties with matching names, such as businessObjId, are copied into the workflow
        // payload. The target entity class name and a callback_service variable set to
        // tpmActPriceActivitiFeign are then added.
        BeanUtils.copyProperties(vo, activitiBusinessVo);
        activitiBusinessVo.setClassName("com.biz.eisp.tpm.act.core.entity.TtActActivitiHeadEntity");
        Map<String, Object> variables = new HashMap<String, Object>();
        variables.put("callback_service", "tpmActPriceActivitiFeign");
        activitiBusinessVo.setVariables(variables);
        // The payload text is the JSON that the act service builds for the price activity
        // identified by businessObjId.
        String json = ttActService.getTargetDataForPrice(vo.getBusinessObjId());
        activitiBusinessVo.setTargetText(json);

        ajaxJson = activitiFeign.commit(activitiBusinessVo);

        // On success, the response object is the process key. It is saved on the header and echoed
        // in the message, and only then does the status become APPROVAL. On failure, the workflow
        // response is returned and the header is left untouched.
        if (ajaxJson.isSuccess()) {
            TtActVo ttActVo = new TtActVo();
            ttActVo.setId(vo.getBusinessObjId());
            ttActVo.setProcessKey(ajaxJson.getObj().toString());
            ttActService.updateProcessKey(ttActVo);
            ajaxJson.setMsg("操作成功：流程编号为：" + ajaxJson.getObj().toString());
            ttActService.updateTtActBpmStatus(ConstantEnum.bpmStatus.APPROVAL.getValue(), activitiBusinessVo.getBusinessObjId());
            return ajaxJson;
        }

        return ajaxJson;
    }


    /**
     * 批量删除
     *
     * @param request
     * @param ids
     * @return
     */
    @ResponseBody
    @RequestMapping(value = "deleteTtAct")
    public AjaxJson deleteTtAct(HttpServletRequest request, String ids) {
        AjaxJson j = new AjaxJson();
        try {
            // Blank ids return the fresh AjaxJson untouched. A RuntimeException passes its own
            // message back, while any other exception gets a fixed save-failed message.
            if (StringUtils.isNotBlank(ids)) {
                j = ttActService.delete(ids);
            }
        } catch (RuntimeException e) {
            //异常处理 返回失败信息
            j.setSuccess(false);
            j.setMsg(e.getMessage());
        } catch (Exception e) {
            j.setSuccess(false);
            e.printStackTrace();
            j.setMsg("保存失败！");
        }
        return j;
    }

}
