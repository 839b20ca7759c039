/*
 * Spring MVC endpoints for the business-object configuration attached to a process: a paged list,
 * save or update, delete, a name check and a lookup by id. Each endpoint delegates to
 * TaProcessBusinessObjConfigService and wraps the result in a JSON type. The write endpoints catch
 * every Exception and report it as success=false with the message rather than as an HTTP error.
 * The name check answers in the ValidForm status/info shape used by form validators.
 */
package com.biz.eisp.activiti.designer.businessconf.controller;

import com.biz.eisp.activiti.designer.businessconf.entity.TaProcessBusinessObjConfigEntity;
import com.biz.eisp.activiti.designer.businessconf.service.TaBusinessObjService;
import com.biz.eisp.activiti.designer.businessconf.service.TaProcessBusinessObjConfigService;
import com.biz.eisp.activiti.designer.businessconf.vo.TaProcessBusinessObjConfigVo;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.jsonmodel.ValidForm;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("taProcessBusinessObjConfigController")
public class TaProcessBusinessObjConfigController {
    @Autowired
    private TaProcessBusinessObjConfigService taProcessBusinessObjConfigService;
    @Autowired
    private TaBusinessObjService taBusinessObjService;

    @RequestMapping("findConfigList")
    @ResponseBody
    public DataGrid findConfigList(String taProcessId, HttpServletRequest request){
        // Paging settings come from the request object handed to EuPage, not from a method
        // argument; the resulting PageInfo is then wrapped as a DataGrid.
        Page page = new EuPage(request);
        PageInfo<TaProcessBusinessObjConfigVo> pageInfo = taProcessBusinessObjConfigService.findConfigByProcessId(taProcessId, page);
        return new DataGrid(pageInfo);
    }

    @RequestMapping("saveOrUpdateConfig")
    @ResponseBody
    public AjaxJson saveOrUpdateConfig(TaProcessBusinessObjConfigVo vo){
        AjaxJson aj = new AjaxJson();
        try {
            taProcessBusinessObjConfigService.saveOrUpdateConfig(vo);
        } catch (Exception e) {
            e.printStackTrace();
            aj.setMsg("保存或更新失败："+e.getMessage());
            aj.setSuccess(false);
        }
        return aj;
    }

    @RequestMapping("delConfigById")
    @ResponseBody
    public AjaxJson delConfigById(@RequestParam String id){
        AjaxJson aj = new AjaxJson();
        try {
            taProcessBusinessObjConfigService.deleteConfig(id);
        } catch (Exception e) {
            e.printStackTrace();
            aj.setSuccess(false);
            aj.setMsg(e.getMessage());
        }
        return aj;
    }

    @RequestMapping("validateBusinessName")
    @ResponseBody
    public ValidForm validateBusinessName(String id, String param){
        ValidForm validForm = new ValidForm();
        // Only BusinessException marks the form invalid, with status n and the exception text. A
        // normal return sends the ValidForm as constructed. Any other RuntimeException reaches
        // ActivitiExceptionHandler, because this controller lies in its base package, and the
        // client then gets an AjaxJson failure instead of a ValidForm.
        try {
            taProcessBusinessObjConfigService.validateBusinessName(id, param);
        } catch (BusinessException e) {
            validForm.setStatus("n");
            validForm.setInfo(e.getMessage());
        }
        return validForm;
    }

    @GetMapping("getConfigById")
    @ResponseBody
    public AjaxJson<TaProcessBusinessObjConfigEntity> getConfigById(@RequestParam("id") String id){
        AjaxJson<TaProcessBusinessObjConfigEntity> ajaxJson = new AjaxJson<>();
        // There is no try/catch here. A RuntimeException from the lookup is answered by
        // ActivitiExceptionHandler with an AjaxJson failure carrying the message.
        TaProcessBusinessObjConfigEntity entity = taProcessBusinessObjConfigService.getConfigById(id);
        ajaxJson.setObj(entity);
        return ajaxJson;
    }
}
