/*
 * Serves the advance-fund pages and JSON endpoints: view routes for the list, progress and edit
 * forms, a paged query, save-or-update, delete, and submission to the workflow. Reads and writes
 * go through TtActAdvanceService, while the edit form loads its record and the related activity
 * through the TtAdvanceFeign and TtActFeign clients. Submission builds an ActivitiBusinessVo and
 * lets optional extension beans add variables, target text and pre- and post-commit hooks. It
 * commits through ActivitiFeign and, on success, writes the process id and approval status back to
 * the record.
 */
package com.biz.eisp.pay.advance.controller;

import com.alibaba.fastjson.JSONArray;
import com.biz.eisp.act.act.TtActFeign;
import com.biz.eisp.act.advance.entity.TtActAdvanceEntity;
import com.biz.eisp.act.advance.vo.TtActAdvanceVo;
import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.vo.ActivitiAdvanceVo;
import com.biz.eisp.activiti.ActivitiFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.pojo.ActivitiBusinessVo;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.utils.UUIDGenerator;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.pay.advance.TtAdvanceFeign;
import com.biz.eisp.pay.advance.service.TtActAdvanceActivitiAfterCommitExtend;
import com.biz.eisp.pay.advance.service.TtActAdvanceActivitiBeforeCommitExtend;
import com.biz.eisp.pay.advance.service.TtActAdvanceActivitiVariablesExtend;
import com.biz.eisp.pay.advance.service.TtActAdvanceService;
import com.biz.eisp.pay.advance.service.TtActAdvanceTargetTextExtend;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

/**
 * Title <备用金Controller> Description <备用金Controller>
 */
@RequestMapping("ttActAdvanceController")
@RestController
public class TtActAdvanceController {

    // 备用金Service
    @Autowired
    private TtActAdvanceService ttActAdvanceService;

    // 提交流程
    @Autowired
    private ActivitiFeign activitiFeign;
    /*
     * 自定义扩展 提交流程变量扩展类
     */
    @Autowired(required = false)
    private TtActAdvanceActivitiVariablesExtend ttActAdvanceActivitiVariablesExtend;
    /*
     * 自定义扩展 提交流程TargetText扩展类
     */
    @Autowired(required = false)
    private TtActAdvanceTargetTextExtend ttActAdvanceTargetTextExtend;
    /*
     * 自定义扩展 提交流程前置扩展类
     */
    @Autowired(required = false)
    private TtActAdvanceActivitiBeforeCommitExtend ttActAdvanceActivitiBeforeCommitExtend;
    /*
     * 自定义扩展 提交流程后置扩展类
     */
    @Autowired(required = false)
    private TtActAdvanceActivitiAfterCommitExtend ttActAdvanceActivitiAfterCommitExtend;
    /**
     * Remote client used only by goSaveOrUpdateTtActAdvance to load the record being edited.
     */
    @Autowired
    private TtAdvanceFeign ttAdvanceFeign;
    /**
     * Remote client used to look up the activity behind an edited record by its actCode.
     */
    @Autowired
    private TtActFeign ttActFeign;

    /**
     * Returns the advance list page view with no model data attached.
     */
    @RequestMapping("goTtActAdvanceMain")
    public ModelAndView goTtSalesPlansMain(HttpServletRequest request, String id) {
        ModelAndView modelAndView = new ModelAndView("com/biz/eisp/pay/advance/TtActAdvanceMain");
        return modelAndView;
    }

    @RequestMapping("goTtActAdvanceProgressMain")
    public ModelAndView goTtActAdvanceProgressMain(HttpServletRequest request) {
        ModelAndView modelAndView = new ModelAndView("com/biz/eisp/pay/advance/TtActAdvanceProgressMain");
        return modelAndView;
    }

    /**
     * Prepares the add/edit form. With a non-blank id, the record is fetched remotely, its stored
     * tempUuid is reused and the linked activity is exposed as ttActVo. Otherwise an empty entity
     * and a freshly generated key are supplied, so the form always receives the vo and tempUuid
     * attributes.
     */
    @RequestMapping("goSaveOrUpdateTtActAdvance")
    public ModelAndView goSaveOrUpdateTtActAdvance(HttpServletRequest request, TtActAdvanceVo vo, String clickFunctionId) {
        request.setAttribute("clickFunctionId", clickFunctionId);
        TtActAdvanceEntity entity = new TtActAdvanceEntity();
        String tempUuid = "";
        if (vo != null && StringUtils.isNotBlank(vo.getId())) {
            entity = (TtActAdvanceEntity) ttAdvanceFeign.getTtActAdvanceEntity(vo.getId()).getObj();
            tempUuid = entity.getTempUuid();
            //获取活动信息
            String actCode = entity.getActCode();
            TtActEntity ttActEntity = (TtActEntity) ttActFeign.getTtActVoByActCode(actCode).getObj();
            request.setAttribute("ttActVo", ttActEntity);
        } else {
            // The key is the literal prefix followed by the generated id, e.g. "tempuuid" + G for
            // a generated value G; the detail controller's save endpoint takes a parameter of the
            // same name.
            tempUuid = "tempuuid" + UUIDGenerator.generate();
        }
        request.setAttribute("vo", entity);
        request.setAttribute("tempUuid", tempUuid);
        ModelAndView modelAndView = new ModelAndView("com/biz/eisp/pay/advance/TtActAdvanceForm");
        return modelAndView;
    }
    /**
     * [备用金]
     * 根据ID查询数据
     *
     * @param id 查询条件
     * @return
     */
    @GetMapping("getTtActAdvanceEntity")
    public AjaxJson<TtActAdvanceEntity> getEntity(@RequestParam("id") String id) {
        // Reads through the local service and places whatever it returns into the response obj
        // without checking it.
        AjaxJson<TtActAdvanceEntity> ajaxJson = new AjaxJson<TtActAdvanceEntity>();
        TtActAdvanceEntity entity = ttActAdvanceService.getTtActAdvanceEntity(id);
        ajaxJson.setObj(entity);
        return ajaxJson;
    }

    /***
     * 查询备用金
     *
     * @return
     */
    @RequestMapping("findTtActAdvancePage")
    @ResponseBody
    public DataGrid findTtActAdvancePage(HttpServletRequest request, TtActAdvanceVo vo) {
        // EuPage reads the paging parameters from the request; when the service returns null, an
        // empty grid built from that same page is returned instead.
        Page page = new EuPage(request);
        PageInfo<TtActAdvanceVo> ttActAdvanceVoPageInfo = ttActAdvanceService.findTtActAdvancePage(vo, page);
        if (ttActAdvanceVoPageInfo != null)
            return new DataGrid(ttActAdvanceVoPageInfo);
        else
            return new DataGrid(new ArrayList(), page);
    }

    /**
     * 新增和修改
     *
     * @return
     */
    @ResponseBody
    @RequestMapping("saveTtActAdvance")
    public AjaxJson saveTtActAdvance(HttpServletRequest request, TtActAdvanceVo vo) {
        AjaxJson j = new AjaxJson();
        try {
            // A non-blank id means an existing record is updated, while a blank or missing id
            // creates a new one; the service's boolean result becomes the success flag.
            if (StringUtils.isNotBlank(vo.getId())) {
                j.setSuccess(ttActAdvanceService.updateTtActAdvance(vo));
            } else {
                j.setSuccess(ttActAdvanceService.saveTtActAdvance(vo));
            }
        } catch (RuntimeException e) {
            j.setSuccess(false);
            j.setMsg(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            j.setSuccess(false);
            j.setMsg("保存失败！");
        }
        return j;
    }

    /**
     * 删除
     *
     * @return
     */
    @ResponseBody
    @RequestMapping("deleteTtActAdvance")
    public AjaxJson deleteTtActAdvance(HttpServletRequest request, String ids) {
        AjaxJson j = new AjaxJson();
        try {
            // Blank ids skip the service call, so the response is returned as constructed with no
            // message; the ids string is handed to delByIds as received.
            if (StringUtils.isNotBlank(ids)) {
                ttActAdvanceService.delByIds(ids);
            }
        } catch (RuntimeException e) {
            j.setSuccess(false);
            j.setMsg(e.getMessage());
        } catch (Exception e) {
            j.setSuccess(false);
            e.printStackTrace();
            j.setMsg("保存失败！");
        }
        return j;
    }

    /**
     * @return
     * @Description 提交到工作流
     */
    @RequestMapping("subActiviti")
    @ResponseBody
    public AjaxJson subActiviti(@RequestBody ActivitiAdvanceVo vo) {
        AjaxJson ajaxJson = new AjaxJson();
        ActivitiBusinessVo activitiBusinessVo = new ActivitiBusinessVo();
        // Properties with matching names are copied from the request body; the class name set next
        // replaces any value the copy put there.
        BeanUtils.copyProperties(vo, activitiBusinessVo);
        activitiBusinessVo.setClassName("com.biz.eisp.tpm.act.core.entity.TtActActivitiHeadEntity");
        /**
         * 自定义业务操作
         */
        Map<String, Object> variables = new HashMap<String, Object>();
        // The default callback service is put in first, so an extension map containing the same
        // key replaces it through putAll; e.g. an extension returning callback_service = X makes X
        // the callback.
        variables.put("callback_service", "tpmActAdvanceActivitiFeign");
        // The record is reloaded by the submitted businessObjId, and this is the object every
        // extension and the default target text receive.
        TtActAdvanceEntity entity = ttActAdvanceService.getTtActAdvanceEntity(vo.getBusinessObjId());
        if (ttActAdvanceActivitiVariablesExtend != null) {
            Map<String, Object> variablesSelf = ttActAdvanceActivitiVariablesExtend
                    .createActivitiVariablesExtend(entity);
            // A null map from the extension adds nothing.
            if (variablesSelf != null)
                variables.putAll(variablesSelf);
        }

        /**
         * 自定义扩展 提交流程输出结果
         */
        activitiBusinessVo.setVariables(variables);
        String json = null;
        // Target text comes from the extension when one is present; otherwise it is the record
        // serialized as a one-element JSON array, e.g. [{...record fields...}].
        if (ttActAdvanceTargetTextExtend != null) {
            json = ttActAdvanceTargetTextExtend.createActivitiTargetText(entity);
        } else {
            List<TtActAdvanceEntity> list = new ArrayList<TtActAdvanceEntity>();
            list.add(entity);
            json = JSONArray.toJSONString(list);
        }
        activitiBusinessVo.setTargetText(json);

        /**
         * 自定义扩展 提交流程前置操作
         */
        if (null != ttActAdvanceActivitiBeforeCommitExtend) {
            // Runs after the variables and target text are set, so the hook sees the complete
            // request and can change it before the commit.
            ttActAdvanceActivitiBeforeCommitExtend.beforeCommit(activitiBusinessVo);
        }

        /*******************************
         * 提交到工作流
         ********************************/
        ajaxJson = this.activitiFeign.commit(activitiBusinessVo);
        // Only a successful commit changes the record; on failure the workflow response is
        // returned unchanged and the after-commit hook does not run.
        if (ajaxJson.isSuccess()) {
            // A new vo carries only the id, process key and bpm status, so updateBpmStatus
            // receives just those values.
            TtActAdvanceVo ttActAdvanceVo = new TtActAdvanceVo();
            ttActAdvanceVo.setId(entity.getId());
            // 回写流程实例id
            ttActAdvanceVo.setProcessKey(ajaxJson.getObj().toString());
            ttActAdvanceVo.setBpmStatus(ConstantEnum.bpmStatus.APPROVAL.getValue());
            this.ttActAdvanceService.updateBpmStatus(ttActAdvanceVo);
            String processInstanceId = ajaxJson.getObj().toString();
            ajaxJson.setMsg("操作成功：流程编号为：" + processInstanceId);
            /**
             * 自定义扩展 提交流程后置操作
             */
            if (null != ttActAdvanceActivitiAfterCommitExtend) {
                // Runs after the status write-back and receives the same business vo and the new
                // process instance id.
                ttActAdvanceActivitiAfterCommitExtend.afterCommit(activitiBusinessVo, processInstanceId);
            }
            return ajaxJson;
        } else {
            return ajaxJson;
        }

    }

}
