/*
 * Spring MVC controller for activity records of the departuse activity type: it serves the list
 * and form pages, runs paged queries, saves and updates header and detail rows, deletes rows, and
 * submits a header to a workflow service. Header inserts and every detail save force the act type
 * to departuse. Details are tied to their header through tempUuid: goUpdateOrAdd generates a fresh
 * one for a new header or reads the stored one, and goUpdateOrAddDetail receives it back from the
 * request. subActiviti sends the stored header as a JSON array through activitiFeign.commit. On
 * success it writes the process key, applicant and time back to the header and then sets its bpm
 * status to approval.
 */
package com.biz.eisp.act.departuse.controller;

import com.alibaba.fastjson.JSONArray;
import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.service.TtActDetailService;
import com.biz.eisp.act.service.TtActProductService;
import com.biz.eisp.act.service.TtActService;
import com.biz.eisp.act.vo.ActivitiQuotaVo;
import com.biz.eisp.act.vo.TtActDetailVo;
import com.biz.eisp.act.vo.TtActVo;
import com.biz.eisp.api.common.ActivitiFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.DateUtils;
import com.biz.eisp.base.pojo.ActivitiBusinessVo;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.utils.UUIDGenerator;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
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
 * 预算分摊-促销活动主数据
 *
 */
@RequestMapping("ttActDepartUseController")
@Controller
public class TtActDepartUseController {
    /**
     * Header service used for paged queries, save, update and delete, and for the process key and
     * bpm status updates after a workflow submission.
     */
    @Autowired
    private TtActService ttActService;
    @Autowired
    private TtActDetailService ttActDetailService;
    @Autowired
    private TtActProductService ttActProductService;
    @Autowired
    private ActivitiFeign activitiFeign;

    /**
     * 跳转到预算分摊主页面
     */
    @RequestMapping("goTtActDepartUseMain")
    public ModelAndView goTtActQuotaMain(HttpServletRequest request) {

        return new ModelAndView("com/biz/eisp/act/departuse/TtActDepartUseMain");
    }

    /**
     * 预算分摊分页查询
     */
    @RequestMapping("findTtActDepartUsePage")
    @ResponseBody
    public DataGrid findTtActDepartUsePage(HttpServletRequest request, TtActVo vo) {
        // The paging parameters come from the request, and the same page object backs the empty
        // grid returned when the service gives back null.
        Page page = new EuPage(request);
        // Overwrites any act type the client sent, so the list only ever queries departuse
        // records.
        vo.setActType(ConstantEnum.ACTTYPE.departuse.getVal());
        PageInfo<TtActVo> info = ttActService.findTtActPage(vo, page);
        if (info != null) {
            return new DataGrid(info);
        }
        return new DataGrid(new ArrayList(), page);
    }

    /**
     * 跳转到新增/修改预算分摊主界面
     */
    @RequestMapping("goUpdateOrAdd")
    public ModelAndView goUpdateOrAdd(HttpServletRequest request, TtActDetailVo vo, String clickFunctionId) {
        TtActEntity entity = new TtActEntity();
        // A new header gets a fresh UUID; when an id is given, the stored header's tempUuid
        // replaces it so existing details stay linked.
        String tempUuid = UUIDGenerator.generate();
        if (StringUtils.isNotBlank(vo.getId())) {
            entity = (TtActEntity) ttActService.selectByPrimaryKey(vo.getId());
            tempUuid = entity.getTempUuid();
        }
        request.setAttribute("vo", entity);
        request.setAttribute("tempUuid", tempUuid);
        request.setAttribute("clickFunctionId", clickFunctionId);
        return new ModelAndView("com/biz/eisp/act/departuse/TtActDepartUseForm");
    }

    /**
     * 修改或者更新预算分摊主
     *
     * @param vo
     * @return
     */
    @RequestMapping("saveOrUpdate")
    @ResponseBody
    public AjaxJson saveOrUpdate(TtActVo vo) {
        AjaxJson j = new AjaxJson();
        // A non-blank id selects update; the act type is set only on the insert path.
        if (StringUtils.isNotBlank(vo.getId())) {
            j.setSuccess(ttActService.update(vo));
        } else {
            vo.setActType(ConstantEnum.ACTTYPE.departuse.getVal());
            j.setSuccess(ttActService.save(vo));
        }
        return j;
    }

    /**
     * 跳转到新增/修改预算分摊明细界面
     */
    @RequestMapping("goUpdateOrAddDetail")
    public ModelAndView goUpdateOrAddDetail(HttpServletRequest request, TtActDetailVo vo)

    {
        TtActDetailEntity entity = new TtActDetailEntity();
        // A new detail takes the tempUuid passed in from the header form; editing an existing
        // detail uses the value stored on that row instead.
        String tempUuid = vo.getTempUuid();
        if (StringUtils.isNotBlank(vo.getId())) {
            entity = (TtActDetailEntity) ttActDetailService.selectByPrimaryKey(vo.getId());
            tempUuid = entity.getTempUuid();
        }
        // The budgetCode from the request is handed to the detail view unchanged.
        request.setAttribute("budgetCode", vo.getBudgetCode());
        request.setAttribute("vo", entity);
        request.setAttribute("tempUuid", tempUuid);
        return new ModelAndView("com/biz/eisp/act/departuse/TtActDepartUseDetailForm");
    }

    /**
     * 修改或者更新预算分摊明细
     *
     * @param vo
     * @return
     */
    @RequestMapping("saveOrUpdateDetail")
    @ResponseBody
    public AjaxJson saveOrUpdateDetail(TtActDetailVo vo) {
        AjaxJson j = new AjaxJson();
        try {
            // Both branches set the departuse act type, and the same AjaxJson is given to the
            // service along with the vo.
            if (StringUtils.isBlank(vo.getId())) {
                vo.setActType(ConstantEnum.ACTTYPE.departuse.getVal());
                j.setSuccess(ttActDetailService.saveDetail(vo, j));
            } else {
                vo.setActType(ConstantEnum.ACTTYPE.departuse.getVal());
                j.setSuccess(ttActDetailService.updateDetail(vo, j));
            }
        } catch (Exception e) {
            // Any exception from the service becomes success=false carrying the exception message,
            // rather than an error response.
            e.printStackTrace();
            j.setSuccess(false);
            j.setMsg(e.getMessage());
        }
        return j;
    }

    /**
     * 删除预算分摊明细
     *
     * @param ids
     * @return
     */
    @RequestMapping("delDetail")
    @ResponseBody
    public AjaxJson delDetail(String ids) {
        AjaxJson j = new AjaxJson();
        try {
            // Success is set only when at least one row is deleted; blank ids or zero deleted rows
            // leave j as constructed.
            if (StringUtils.isNotBlank(ids) && ttActDetailService.delByIds(ids) > 0) {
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
     * 删除预算分摊产品配置
     *
     * @param ids
     * @return
     */
    @RequestMapping("delProduct")
    @ResponseBody
    public AjaxJson delProduct(String ids) {
        AjaxJson j = new AjaxJson();
        try {
            // Same rule as delDetail, applied to the product configuration rows.
            if (StringUtils.isNotBlank(ids) && ttActProductService.delByIds(ids) > 0) {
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
     * 预算分摊明细分页查询
     */
    @RequestMapping("findTtActDepartUseDetailPage")
    @ResponseBody
    public DataGrid findTtActDepartUseDetailPage(HttpServletRequest request, TtActDetailVo vo) {
        Page page = new EuPage(request);
        // Unlike the header list, the act type is not forced here, so the filter comes only from
        // the vo fields sent by the client.
        PageInfo<TtActDetailVo> info = ttActService.findTtActDetailPage(vo, page);
        if (info != null) {
            return new DataGrid(info);
        }
        return new DataGrid(new ArrayList(), page);
    }

    /**
     * 删除
     *
     * @param request
     * @param ids
     * @return
     */
    @ResponseBody
    @RequestMapping("deleteTtAct")
    public AjaxJson deleteTtActAdvance(HttpServletRequest request, String ids) {
        AjaxJson j = new AjaxJson();
        // Blank ids produce an error message without calling the service; otherwise the service's
        // AjaxJson is returned as is.
        if (StringUtils.isNotBlank(ids)) {
            j = ttActService.delete(ids);
        } else {
            j.setErrMsg("请选择待删除数据");
        }
        return j;
    }

    /**
     * 提交申请
     *
     * @param vo
     * @return
     */
    @RequestMapping("subActiviti")
    @ResponseBody
    public AjaxJson subActiviti(@RequestBody ActivitiQuotaVo vo) {
        AjaxJson ajaxJson = new AjaxJson();
        ActivitiBusinessVo activitiBusinessVo = new ActivitiBusinessVo();
        // Copies the matching properties, including businessObjId, which is used below both to
        // load the header and to update its bpm status.
        BeanUtils.copyProperties(vo, activitiBusinessVo);
        activitiBusinessVo.setClassName("com.biz.eisp.tpm.act.core.entity.TtActActivitiHeadEntity");

        Map<String, Object> variables = new HashMap<>();
        // The workflow service receives this fixed callback service name in the process variables,
        // together with the fixed class name set above.
        variables.put("callback_service", "tpmDepartUseActivitiFeign");
        activitiBusinessVo.setVariables(variables);
        // The header is wrapped in a one-element list, so targetText is a JSON array holding one
        // object rather than a bare object.
        TtActEntity entity = (TtActEntity) ttActService.selectByPrimaryKey(vo.getBusinessObjId());
        List<TtActEntity> list = new ArrayList<>();
        list.add(entity);
        String json = JSONArray.toJSONString(list);
        activitiBusinessVo.setTargetText(json);
        // The remote result replaces the local AjaxJson; on success its obj carries the new
        // process key.
        ajaxJson = activitiFeign.commit(activitiBusinessVo);

        // If the commit fails, the header is left untouched and the workflow's response is
        // returned as is.
        if (ajaxJson.isSuccess()) {
            //启动成功，更新表单流程信息
            TtActVo ttActVo = new TtActVo();
            ttActVo.setId(entity.getId());
            ttActVo.setProcessKey(ajaxJson.getObj().toString());

            // The applicant name, username and apply time come from the currently logged-in user
            // and the server clock at submission.
            UserRedis userRedis = UserUtils.getUser();
            ttActVo.setApplyUserName(userRedis.getRealname());
            ttActVo.setApplyUserBy(userRedis.getUsername());
            ttActVo.setApplyTime(DateUtils.dateNowStrHms());
            ttActService.updateProcessKey(ttActVo);
            ajaxJson.setMsg("操作成功：流程编号为：" + ajaxJson.getObj().toString());
            // Runs after the process key has been saved, using the businessObjId copied from the
            // request vo.
            ttActService.updateTtActBpmStatus(ConstantEnum.bpmStatus.APPROVAL.getValue(), activitiBusinessVo.getBusinessObjId());


        }
        return ajaxJson;
    }


}
