/*
 * Serves the pages and JSON endpoints for physical-type activities: the list grid, header and
 * cost-detail forms, saves, deletes, and submission to an approval workflow. Each handler hands
 * persistence to the activity, detail or product service and wraps the outcome in an AjaxJson or
 * DataGrid for the page. New headers and all detail saves are stamped with the physical activity
 * type first. Submission copies the request into a workflow business object and sends the activity
 * as JSON through the Feign client. On success it then records the process key, applicant and
 * approval status locally.
 */
package com.biz.eisp.act.physical.controller;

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
import com.biz.eisp.base.common.exception.BusinessException;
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

@RequestMapping("ttActPhysicalController")
@Controller
public class TtActPhysicalController {

    @Autowired
    private TtActService ttActService;
    @Autowired
    private TtActDetailService ttActDetailService;
    @Autowired
    private TtActProductService ttActProductService;



    /**
     * Remote workflow client, used only by subActiviti to start an approval process.
     */
    @Autowired
    private ActivitiFeign activitiFeign;


    /**
     * 列表界面跳转
     * @param request
     * @return
     */
    @RequestMapping("goTtActPhysicalMain")
    public ModelAndView goTtActQuotaMain(HttpServletRequest request) {
        return new ModelAndView("com/biz/eisp/act/physical/TtActPhysicalMain");
    }

    /**
     * 列表
     * @param request
     * @return
     */
    @RequestMapping("findTtActPhysicalPage")
    @ResponseBody
    public DataGrid findTtActPhysicalPage(HttpServletRequest request, TtActVo vo){
        Page page = new EuPage(request);
        // The type is overwritten with the physical value, so the shared activity query lists only
        // this type whatever the client sent.
        vo.setActType(ConstantEnum.ACTTYPE.phyis.getVal());
        PageInfo<TtActVo> info = this.ttActService.findTtActPage(vo, page);
        if(info != null){
            return new DataGrid(info);
        }
        // A null result still yields an empty grid built with the request's page, so the page
        // always gets a well-formed response.
        return new DataGrid(new ArrayList(), page);
    }



    /**
     * 新增 or 修改
     * @param request
     * @return
     */
    @RequestMapping("goUpdateOrAdd")
    public ModelAndView goUpdateOrAdd(HttpServletRequest request, TtActDetailVo vo, String clickFunctionId){
        TtActEntity entity = new TtActEntity();
        // A new header gets a freshly generated tempUuid; when an id is given, the stored record's
        // tempUuid replaces it so the form keeps the saved value.
        String tempUuid = UUIDGenerator.generate();
        if(StringUtils.isNotBlank(vo.getId())){
            entity = ttActService.selectByPrimaryKey(vo.getId());
            tempUuid = entity.getTempUuid();
        }

        request.setAttribute("vo", entity);
        request.setAttribute("tempUuid", tempUuid);
        request.setAttribute("clickFunctionId", clickFunctionId);
        // The load request parameter is passed through to the view unchanged.
        request.setAttribute("load", request.getParameter("load"));

        return new ModelAndView("com/biz/eisp/act/physical/TtActPhysicalForm");
    }


    /**
     * 保存或修改
     * @param vo
     * @return
     */
    @RequestMapping(value = "saveOrUpdate")
    @ResponseBody
    public AjaxJson saveOrUpdate(TtActVo vo){
        AjaxJson j = new AjaxJson();
        try{
            // A non-blank id means edit; only the insert branch sets the physical type, so updates
            // keep whatever type the submitted vo carries.
            if(StringUtils.isNotBlank(vo.getId())){
                j.setSuccess(ttActService.update(vo));
            }else{
                vo.setActType(ConstantEnum.ACTTYPE.phyis.getVal());
                j.setSuccess(ttActService.save(vo));
            }
        }catch (BusinessException e) {
            j.setSuccess(false);
            j.setMsg(e.getMessage());
        }catch (Exception e) {
            e.printStackTrace();
            j.setSuccess(false);
            j.setMsg(e.getMessage());
        }
        return j;
    }


    /**
     * 跳转费用明细form
     * @param request
     * @param vo
     * @return
     */
    @RequestMapping("goUpdateOrAddDetail")
    public ModelAndView goUpdateOrAddDetail(HttpServletRequest request, TtActDetailVo vo){
        TtActDetailEntity entity = new TtActDetailEntity();
        // For a new detail the tempUuid comes from the request; for an existing detail the stored
        // value overrides it.
        String tempUuid = vo.getTempUuid();

        if(StringUtils.isNotBlank(vo.getId())){
            entity = ttActDetailService.selectByPrimaryKey(vo.getId());
            tempUuid = entity.getTempUuid();
        }
        // budgetCode is always taken from the request, even when an existing detail is loaded.
        request.setAttribute("budgetCode", vo.getBudgetCode());
        request.setAttribute("vo", entity);
        request.setAttribute("tempUuid", tempUuid);
        return new ModelAndView("com/biz/eisp/act/physical/TtActPhysicalDetailForm");
    }

    /**
     * 保存或修改费用明细
     * @param vo
     * @return
     */
    @RequestMapping("saveOrUpdateDetail")
    @ResponseBody
    public AjaxJson saveOrUpdateDetail(TtActDetailVo vo){
        AjaxJson j = new AjaxJson();
        try{
            // Both branches force the physical type; the services receive j and may set its
            // message, while their boolean result sets success.
            if(StringUtils.isBlank(vo.getId())){
                vo.setActType(ConstantEnum.ACTTYPE.phyis.getVal());
                j.setSuccess(ttActDetailService.saveDetail(vo, j));
            }else {
                vo.setActType(ConstantEnum.ACTTYPE.phyis.getVal());
                j.setSuccess(ttActDetailService.updateDetail(vo, j));
            }

        }catch(Exception e){
            e.printStackTrace();
            j.setSuccess(false);
            j.setMsg(e.getMessage());
        }
        return j;
    }




    /**
     * 删除费用明细
     * @param ids
     * @return
     */
    @RequestMapping("delDetail")
    @ResponseBody
    public AjaxJson delDetail(String ids){
        AjaxJson j = new AjaxJson();
        try{
            // ids goes to the service as one string; success is set only when at least one row is
            // removed, otherwise j keeps its default state.
            if(StringUtils.isNotBlank(ids) && ttActDetailService.delByIds(ids) > 0)
                j.setSuccess(true);

        }catch(Exception e){
            e.printStackTrace();
            j.setSuccess(false);
            j.setMsg(e.getMessage());
        }
        return j;
    }


    /**
     * 删除产品信息
     * @param ids
     * @return
     */
    @RequestMapping("delProduct")
    @ResponseBody
    public AjaxJson delProduct(String ids){
        AjaxJson j = new AjaxJson();
        try{
            // Same rule as delDetail, applied to product rows: success only when the delete count
            // is above zero.
            if(StringUtils.isNotBlank(ids) && ttActProductService.delByIds(ids) > 0)
                j.setSuccess(true);

        }catch(Exception e){
            e.printStackTrace();
            j.setSuccess(false);
            j.setMsg(e.getMessage());
        }
        return j;
    }


    /**
     * 明细
     * @param request
     * @return
     */
    @RequestMapping("findTtActPhysicalDetailPage")
    @ResponseBody
    public DataGrid findTtActPhysicalDetailPage(HttpServletRequest request, TtActDetailVo vo){
        Page page = new EuPage(request);
        // Detail rows are paged through the activity service, filtered by the fields bound into
        // vo.
        PageInfo<TtActDetailVo> info = this.ttActService.findTtActDetailPage(vo, page);
        if(info != null){
            return new DataGrid(info);
        }
        return new DataGrid(new ArrayList(), page);
    }


    /**
     * 提交流程数据
     * @param vo
     * @return
     */
    @RequestMapping(value = "subActiviti")
    @ResponseBody
    public AjaxJson subActiviti(@RequestBody ActivitiQuotaVo vo) {
        AjaxJson ajaxJson = new AjaxJson();
        ActivitiBusinessVo activitiBusinessVo = new ActivitiBusinessVo();
        // Properties with matching names are copied; the entity class name and the
        // callback_service variable travel with the request to the workflow service.
        BeanUtils.copyProperties(vo, activitiBusinessVo);
        activitiBusinessVo.setClassName("com.biz.eisp.tpm.act.core.entity.TtActActivitiHeadEntity");
        Map<String, Object> variables=new HashMap<>();
        variables.put("callback_service", "tpmActPhysicalActivitiFeign");
        activitiBusinessVo.setVariables(variables);

        //构建json数据
        TtActEntity entity =this.ttActService.selectByPrimaryKey(vo.getBusinessObjId());
        List<TtActEntity> list=new ArrayList<TtActEntity>();
        list.add(entity);

        String json = JSONArray.toJSONString(list);
        activitiBusinessVo.setTargetText(json);
        // On success the commit response's obj holds the process key, which is stored on the
        // activity and shown in the message.
        ajaxJson = this.activitiFeign.commit(activitiBusinessVo);
        if(ajaxJson.isSuccess()){
            TtActVo ttActVo = new TtActVo();
            ttActVo.setId(entity.getId());
            ttActVo.setProcessKey(ajaxJson.getObj().toString());
            // The applicant name and account come from the logged-in user, and applyTime is the
            // current time as a string.
            UserRedis userRedis = UserUtils.getUser();
            ttActVo.setApplyUserName(userRedis.getRealname());
            ttActVo.setApplyUserBy(userRedis.getUsername());
            ttActVo.setApplyTime(DateUtils.dateNowStrHms());
            ttActService.updateProcessKey(ttActVo);
            ajaxJson.setMsg("操作成功："+"流程编号为："+ajaxJson.getObj().toString());
            // Status becomes APPROVAL only after the process key is saved; on failure the commit
            // response is returned with no local changes.
            ttActService.updateTtActBpmStatus(ConstantEnum.bpmStatus.APPROVAL.getValue(), activitiBusinessVo.getBusinessObjId());
            return ajaxJson;
        }
        return ajaxJson;
    }



    /**
     * 删除
     * @return
     */
    @ResponseBody
    @RequestMapping("deleteTtAct")
    public AjaxJson deleteTtActAdvance(HttpServletRequest request, String ids){
        AjaxJson j = new AjaxJson();
        try {
            if(StringUtils.isNotBlank(ids)){
                // The service's AjaxJson replaces j; blank ids returns a fresh AjaxJson untouched.
                j = ttActService.delete(ids);
            }
        }catch (RuntimeException e) {
            j.setSuccess(false);
            j.setMsg(e.getMessage());
        }catch (Exception e) {
            j.setSuccess(false);
            e.printStackTrace();
            j.setMsg("保存失败！");
        }
        return  j;
    }
}
