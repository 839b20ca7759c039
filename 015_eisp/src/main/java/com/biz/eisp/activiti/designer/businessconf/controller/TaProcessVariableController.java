/*
 * Spring MVC endpoints for the variables defined on a process: list all of a process's variables,
 * save or update one, delete by id, and fetch one by id. Every call delegates to
 * TaProcessVariableService. The save and delete endpoints catch any Exception and report it as
 * success=false with a prefixed message instead of failing the request.
 */
package com.biz.eisp.activiti.designer.businessconf.controller;

import com.biz.eisp.activiti.designer.businessconf.service.TaProcessVariableService;
import com.biz.eisp.activiti.designer.businessconf.vo.TaProcessVariableVo;
import com.biz.eisp.activiti.designer.processconf.service.TaProcessNodeService;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.StringUtil;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("taProcessVariableController")
public class TaProcessVariableController {
    @Autowired
    private TaProcessVariableService taProcessVariableService;
    @Autowired
    private TaProcessNodeService taProcessNodeService;

    @RequestMapping("findVariableList")
    @ResponseBody
    public DataGrid findTaProcessVariableList(String processId, HttpServletRequest request){
        List<TaProcessVariableVo> list =  taProcessVariableService.getVariableByProcessId(processId);
        // The whole list goes into the DataGrid unpaged, with null as the constructor's second
        // argument.
        return new DataGrid(list, null);
    }

    @RequestMapping("saveOrUpdateVariable")
    @ResponseBody
    public AjaxJson saveOrUpdateVariable(TaProcessVariableVo pvVo){
        AjaxJson aj = new AjaxJson();
        try {
            // An empty id marks a new record, so saveVariable is called; a non-empty id updates
            // the existing record with that id.
            if(StringUtil.isEmpty(pvVo.getId())){
                taProcessVariableService.saveVariable(pvVo);
            }else{
                taProcessVariableService.updateVariable(pvVo);
            }
        } catch (Exception e) {
            e.printStackTrace();
            aj.setMsg("保存失败："+e.getMessage());
            aj.setSuccess(false);
        }
        return aj;
    }

    @RequestMapping("delVariableById")
    @ResponseBody
    public AjaxJson delVariableById(String id){
        AjaxJson aj = new AjaxJson();
        try {
            taProcessVariableService.deleteVariableById(id);
            // The success message is set only after the delete returns; if it throws, the catch
            // replaces the message and clears the success flag.
            aj.setMsg("删除成功");
        } catch (Exception e) {
            e.printStackTrace();
            aj.setMsg("删除失败：" + e.getMessage());
            aj.setSuccess(false);
        }
        return aj;
    }

    /**
     * This path repeats the class prefix, so the full mapping is
     * /taProcessVariableController/taProcessVariableController/getVariableById, and only GET is
     * accepted.
     */
    @GetMapping("/taProcessVariableController/getVariableById")
    @ResponseBody
    public AjaxJson<TaProcessVariableVo> getVariableById(@RequestParam("id")String id){
        AjaxJson<TaProcessVariableVo> ajaxJson = new AjaxJson<>();
        TaProcessVariableVo vo = taProcessVariableService.getVariableById(id);
        ajaxJson.setObj(vo);
        return ajaxJson;
    }
}
