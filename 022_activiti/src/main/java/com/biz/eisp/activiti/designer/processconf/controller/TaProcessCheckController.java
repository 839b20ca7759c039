/*
 * Serves the process check pages and their AJAX calls, each of which forwards to the process check
 * service feign client. A check starts from the query settings page. From there it saves a check
 * record, steps through nodes (stop or pass), and generates a report. History reports can be
 * listed, opened or deleted. Batch checks are started, polled for progress, and saved by batch id.
 * The page methods catch exceptions and still return their view. The pass-through AJAX methods let
 * exceptions propagate.
 */
package com.biz.eisp.activiti.designer.processconf.controller;

import com.biz.eisp.activiti.TaProcessCheckServiceFeign;
import com.biz.eisp.activiti.designer.processcheck.entity.TaProcessCheckDetail;
import com.biz.eisp.activiti.designer.processcheck.entity.TaProcessCheckRecord;
import com.biz.eisp.activiti.designer.processcheck.vo.TaProcessCkRecordVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 流程检测
 */
@Controller
@RequestMapping("/taProcessCheckController")
public class TaProcessCheckController {
    
    private static final Logger log = LoggerFactory.getLogger(TaProcessCheckController.class);
    @Autowired
    private TaProcessCheckServiceFeign taProcessCheckServiceFeign;

    /**
     * 检测报告
     * @param request
     * @param processKey
     * @return
     */
    @RequestMapping("processcheckView")
    public ModelAndView processcheckView(HttpServletRequest request,String processKey){
        // On any failure the stack trace is printed and the view opens without the
        // "processCkRecord" attribute.
        try{
            AjaxJson<String> result= taProcessCheckServiceFeign.createProcessCheckJson(processKey);
            request.setAttribute("processCkRecord", result.getObj());
        }catch(Exception e){
            e.printStackTrace();
        }
       return new ModelAndView("com/biz/eisp/activiti/designer/processcheck/processCheckView");
    }
    
    /**
     * 检测查询设置
     * @param request
     * @return
     */
    @RequestMapping("checkQuerySet")
    public ModelAndView checkQuerySet(HttpServletRequest request){
        try{
            // The title is only echoed back to the view. The processId selects the check query
            // settings JSON.
            String title=request.getParameter("title");
            String processId=request.getParameter("processId");
            request.setAttribute("title", title);
            AjaxJson<String> ajaxJson= taProcessCheckServiceFeign.checkQuerySetJson(processId);
            request.setAttribute("processCkParams", ajaxJson.getObj());
        }catch(Exception e){
            e.printStackTrace();
        }
       return new ModelAndView("com/biz/eisp/activiti/designer/processcheck/processCkQuerySet");
    }
    
    /**
     * 保存检测记录
     * @param request
     * @param processId
     * @param proCkQuerySet
     * @return
     */
    @ResponseBody
    @RequestMapping("saveCkRecord")
    public AjaxJson saveCkRecord(HttpServletRequest request,String processId,String proCkQuerySet){
        // The success flag and message are preset. The feign result goes into obj, and either
        // a false success flag in that result or an exception yields the failure message.
        AjaxJson aj =new AjaxJson();
        aj.setMsg("保存检测记录成功");
        aj.setSuccess(true);
        try{
            AjaxJson result = taProcessCheckServiceFeign.saveRecord(processId,proCkQuerySet);
            aj.setObj(result);
           if(!result.isSuccess()){//保存检测记录失败（非异常）
               aj.setSuccess(false);
               aj.setMsg("保存检测记录失败");
           }
        }catch(Exception e){
            aj.setSuccess(false);
            aj.setMsg("保存检测记录失败");//异常
        }
        return aj;
    }

    /**
     * 生成报告
     * @param request
     * @param entity
     * @return
     */
    @ResponseBody
    @RequestMapping("updateCkRecord")
    public AjaxJson updateCkRecord(HttpServletRequest request,TaProcessCheckRecord entity){
        // The preset success message only survives an exception-free path when the service result
        // is not used. This is because aj is replaced by the service's own result, whose message
        // is kept on success.
        AjaxJson aj =new AjaxJson();
        aj.setMsg("生成报告成功");
        aj.setSuccess(true);
        try{
            aj= taProcessCheckServiceFeign.updateCkRecord(entity);
           // A result that reports failure keeps its other fields, but its message is overwritten
           // with a fixed text.
           if(!aj.isSuccess()){//生成报告失败（非异常）
               aj.setSuccess(false);
               aj.setMsg("生成报告失败");
           }
        }catch(Exception e){
            aj.setSuccess(false);
            aj.setMsg("生成报告失败");//异常
        }
        return aj;
    }
    
    /**
     * 保存进度中断节点
     * @param request
     * @param isStopCheck
     * @param nodeCode
     * @param recordId
     * @param allCkState
     * @return
     */
    @ResponseBody
    @RequestMapping("saveStopedNode")
    public AjaxJson saveStopedNode(HttpServletRequest request,String isStopCheck,String nodeCode,String recordId,String allCkState){
     
       // Returns the service result unchanged, with no try/catch, so errors reach the caller as a
       // request failure.
       AjaxJson<TaProcessCheckDetail> ajaxJson = taProcessCheckServiceFeign.saveStopedNode( isStopCheck,nodeCode,recordId, allCkState);
       return ajaxJson;
    }
    
    /**
     * 通过检测
     * @param request
     * @param nodeCode
     * @param recordId
     * @return
     */
    @ResponseBody
	@RequestMapping("passCkReq")
    public AjaxJson passCkReq(HttpServletRequest request,String nodeCode,String recordId){
        // Marks the given node of the record as passed. Like saveStopedNode, it has no local error
        // handling.
        AjaxJson<TaProcessCheckDetail> ajaxJson= taProcessCheckServiceFeign.passCkReq(nodeCode,recordId);
        return ajaxJson;
    }
    
    /**
     * 加载历史报告
     * @param request
     * @param processId
     * @return
     */
    @ResponseBody
    @RequestMapping("loadHisRecord")
    public List<TaProcessCkRecordVo> loadHisRecord(HttpServletRequest request,String processId){
       // Only the record list is returned, so the service's success flag and message are dropped.
       AjaxJson<TaProcessCkRecordVo> ajaxJson=  taProcessCheckServiceFeign.loadHisRecord(processId);
        return ajaxJson.getObjList();
    }
    
    /**
     * 删除历史报告
     * @param request
     * @param id
     * @return
     */
    @ResponseBody
    @RequestMapping("deleteHis")
    public AjaxJson deleteHis(HttpServletRequest request,String id){
        AjaxJson aj =new AjaxJson();
        aj.setMsg("删除报告成功");
        aj.setSuccess(true);
        try{
            // As in updateCkRecord, aj becomes the service result, and only a reported failure or
            // an exception replaces the message.
            aj= taProcessCheckServiceFeign.deleteHis(id);
           if(!aj.isSuccess()){//删除报告失败（非异常）
               aj.setSuccess(false);
               aj.setMsg("删除报告失败");
           }
        }catch(Exception e){
            aj.setSuccess(false);
            aj.setMsg("删除报告失败");//异常
        }
       return aj;
    }

    /**
     * 打开历史报告
     * @param request
     * @param recordId
     * @return
     */
    @RequestMapping("openHis")
    public ModelAndView openHis(HttpServletRequest request,String recordId){
       // The single-user detail view is the default. It switches to the batch detail view only
       // when isBatchUser equals 1, and a null value keeps the default.
       String url="com/biz/eisp/activiti/designer/processcheck/processCkHisDetail";
        try{
          AjaxJson<TaProcessCkRecordVo> ajaxJson=  taProcessCheckServiceFeign.findRecordDetail(recordId);
          TaProcessCkRecordVo vo= ajaxJson.getObj();
          if(vo.getIsBatchUser()!=null && vo.getIsBatchUser()==1){
              url="com/biz/eisp/activiti/designer/processcheck/procCkBatchHisDetail";
          }
          // The page gets the "voJson" entry from the result's attributes, not the object itself.
          // If anything above throws, the chosen view opens without it.
          request.setAttribute("processCkRecord", ajaxJson.getAttributes().get("voJson"));
        }catch(Exception e){
            e.printStackTrace();
        }
       return new ModelAndView(url);
    }
    
    /**
     * 批检测
     * @param request
     * @param processId
     * @param proCkQuerySet
     * @return
     */
    @ResponseBody
    @RequestMapping("toBatchCheck")
    public AjaxJson toBatchCheck(HttpServletRequest request,String processId,String proCkQuerySet){
        // Starts a batch check with the same query settings string used by saveCkRecord. The batch
        // id the client polls with comes from this result.
        AjaxJson aj =taProcessCheckServiceFeign.toBatchCheck(processId, proCkQuerySet);
        return aj;
    }
    
    /**
     * 检测进度展示
     * @param request
     * @param batchId
     * @return
     */
    @ResponseBody
    @RequestMapping("batchProgress")
    public AjaxJson batchProgress(HttpServletRequest request,String batchId ){
        AjaxJson aj =taProcessCheckServiceFeign.batchProgress(batchId);
        // The progress data arrives in the attributes map and is copied into obj, so the client
        // reads it from obj.
        aj.setObj(aj.getAttributes());
        return aj;
    }
    
    /**
     * 保存批处理
     * @param request
     * @param batchId
     * @param resultRemark
     * @return
     */
    @ResponseBody
    @RequestMapping("saveBatchCk")
    public AjaxJson saveBatchCk(HttpServletRequest request,String batchId ,String resultRemark){
        // Saves the remark against the batch and returns the service result as is.
        AjaxJson aj =taProcessCheckServiceFeign.saveBatchCk(batchId,resultRemark);
        return aj;
    }
}
