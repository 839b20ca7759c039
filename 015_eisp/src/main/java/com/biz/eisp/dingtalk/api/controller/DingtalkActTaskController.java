/*
 * Assembles the data a DingTalk H5 page shows for an approval task. getTaskDetail gathers, for one
 * process instance and task, the process basic info and the current position code. It adds the
 * communication content when the task is a communication task, plus previously visited nodes,
 * attachments, node permissions, the business object id and its approval logs, all in one
 * DingtalkActTaskDetail. Most pieces come from local services, while task history and approval
 * logs come through the HistoryFeign and TaTaskFeign clients. getTaskAbstract returns a reduced
 * view, and a test endpoint dispatches to DingActivitiService by a numeric code.
 */
package com.biz.eisp.dingtalk.api.controller;

import com.biz.eisp.activiti.HistoryFeign;
import com.biz.eisp.activiti.TaTaskFeign;
import com.biz.eisp.activiti.designer.processconf.service.TaProcessNodeAuthService;
import com.biz.eisp.activiti.designer.processconf.vo.TaProcessNodeAuthVo;
import com.biz.eisp.activiti.runtime.entity.TaAttachmentEntity;
import com.biz.eisp.activiti.runtime.entity.TaCommunicateContentEntity;
import com.biz.eisp.activiti.runtime.service.TaAttachmentService;
import com.biz.eisp.activiti.runtime.service.TaCommunicateService;
import com.biz.eisp.activiti.runtime.service.TaProcessInstanceService;
import com.biz.eisp.activiti.runtime.service.TaTaskService;
import com.biz.eisp.activiti.runtime.vo.BusinessFormVo;
import com.biz.eisp.activiti.runtime.vo.MyTaskVo;
import com.biz.eisp.activiti.runtime.vo.TaProcessApprovalLogVo;
import com.biz.eisp.activiti.vo.HistoricTaskInstanceVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.dingtalk.api.vo.DingtalkActTaskDetail;
import com.biz.eisp.dingtalk.api.vo.DingtalkActTaskDetailReqVo;
import com.biz.eisp.dingtalk.service.DingActivitiService;
import com.biz.eisp.tk.utils.BeanCopyUtils;
import com.biz.eisp.util.ResourceService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/** 类描述：流程任务数据相关接口
 *
 */
@Api(value = "钉钉H5流程审批数据接口", tags = "钉钉H5流程审批数据接口")
@Controller
@RequestMapping("/dingtalkActTaskController")
public class DingtalkActTaskController {
    private static final Logger log = LoggerFactory.getLogger(DingtalkActTaskController.class);
    @Autowired
    private TaTaskService taTaskService;
    @Autowired
    private TaProcessInstanceService taProcessInstanceService;
    @Autowired
    private TaCommunicateService taCommunicateService;
    @Autowired
    private HistoryFeign historyFeign;
    @Autowired
    private TaAttachmentService taAttachmentService;
    @Autowired
    private TaProcessNodeAuthService taProcessNodeAuthService;
    @Autowired
    private ResourceService resource;
    @Autowired
    private TaTaskFeign taTaskFeign;
    
    @Autowired
    private DingActivitiService  dingActivitiService;

    /**
     * 待办审批详情
     */
    @ApiOperation(value = "审批详情")
    @GetMapping("getTaskDetail")
    @ResponseBody
    public AjaxJson<DingtalkActTaskDetail> getTaskDetail(DingtalkActTaskDetailReqVo param) {
        // The request fields are copied onto a MyTaskVo so that the existing task services, which
        // take MyTaskVo, can be called with them.
        MyTaskVo myTaskVo = (MyTaskVo) BeanCopyUtils.copyToBean(param, MyTaskVo.class);
        DingtalkActTaskDetail data = new DingtalkActTaskDetail();
        //当前职位编码
        data.setCurrPositionCode(resource.getCurrPosition().getPositionCode());
        //获取流程的基本信息
        MyTaskVo processVo = taTaskService.findProcessBasicInfoByProcinstId(myTaskVo.getProcessInstanceId());
        //如果是沟通任务,查询沟通内容
        if (ConstantEnum.YesNoEnum.Y.getValue().equals(myTaskVo.getIsCommunicate())) {
            // The communication record is looked up by the request's id field, not by taskId.
            TaCommunicateContentEntity communicateEntity = taCommunicateService.getCommunicateContentById(myTaskVo.getId());
            data.setCommunicateContent(communicateEntity.getContent());
            data.setCommunicateId(communicateEntity.getId());
            // The flag is also set on processVo so the returned process info marks this as a
            // communication task.
            processVo.setIsCommunicate(ConstantEnum.YesNoEnum.Y.getValue());
        }
        // This only writes backTaskIdlist on data, so its place among the other steps does not
        // affect the result.
        backNodes(data, myTaskVo);
        //获取流程附件
        List<TaAttachmentEntity> attachments = taAttachmentService.findAttachmentListByProcinstId(myTaskVo.getProcessInstanceId());

        data.setProcessVo(processVo);
        data.setAttachments(attachments);
        //获取节点的权限信息
        TaProcessNodeAuthVo nodeAuthVo = taProcessNodeAuthService.getNodeAuthByTaskId(myTaskVo.getTaskId());
        data.setNodeAuthVo(nodeAuthVo);

        //获取业务表单及审批日志
        BusinessFormVo formVo = taProcessInstanceService.getProcessInstanceBusinessForm(myTaskVo.getProcessInstanceId());
        // With no business form, businessObjId and logs stay unset, but the rest of the detail is
        // still returned.
        if (formVo != null) {
        	data.setBusinessObjId(formVo.getBusinessObjId());
        	// Approval logs are fetched remotely by the business object id that was set on data
        	// just above.
        	List<TaProcessApprovalLogVo> logs = this.taTaskFeign.findBaseBusinessObjIdByApprovalLogs(data.getBusinessObjId()).getObjList();
        	data.setLogs(logs);
        }
        
        
        AjaxJson<DingtalkActTaskDetail> json = new AjaxJson<>();
        json.setObj(data);
        return json;
    }

    /**
     * Turns each historic task of the instance into a map of id (the task definition key) and
     * name, kept in the order the history client returns them. A node that ran twice appears twice
     * because nothing removes duplicates.
     */
    private void backNodes(DingtalkActTaskDetail data, MyTaskVo myTaskVo) {
        //加载流程节点信息
        List<HistoricTaskInstanceVo> historicTaskInstanceVos = historyFeign.getHistoricTaskInstanceVo(myTaskVo.getProcessInstanceId()).getObjList();
        List<Map<String, String>> backTaskIdlist = new ArrayList<>();
        historicTaskInstanceVos.forEach((item) -> {
            Map<String, String> map = new HashMap<>();
            map.put("id", item.getTaskDefinitionKey());
            map.put("name", item.getName());
            backTaskIdlist.add(map);
        });
        data.setBackTaskIdlist(backTaskIdlist);
    }

    private void buildBusinessFormVo(MyTaskVo myTaskVo) {
        //查询业务表单
        BusinessFormVo businessFormVo = taProcessInstanceService.getProcessInstanceBusinessForm(myTaskVo.getProcessInstanceId());
        String modelAndView;
        if (StringUtils.isBlank(myTaskVo.getTaskId())) {
            modelAndView = businessFormVo.getModelandview();
        } else {
            modelAndView = taTaskService.getTaskBusinessForm(myTaskVo.getTaskId()).getModelandview();
        }
        if (modelAndView != null) {
            modelAndView = modelAndView + "?isKeyIndicators=true&businessObjId=" + businessFormVo.getBusinessObjId();
        }
        //查询关键指标项
        AjaxJson indicator = taTaskService.findKeyIndicators(myTaskVo);
        if (indicator.isSuccess()) {
            Map<String, Object> attrs = indicator.getAttributes();
            for (String s : attrs.keySet()) {
            }
        }
    }
    
    /**
     * A lighter view keyed only by processInstanceId that holds process info and attachments. It
     * has no position, nodes, permissions, business form or logs.
     */
    @ApiOperation(value = "审批摘要")
    @GetMapping("getTaskAbstract")
    @ResponseBody
    public AjaxJson<DingtalkActTaskDetail> getTaskAbstract(String processInstanceId) {
        DingtalkActTaskDetail data = new DingtalkActTaskDetail();
        MyTaskVo processVo = taTaskService.findProcessBasicInfoByProcinstId(processInstanceId);
        List<TaAttachmentEntity> attachments = taAttachmentService.findAttachmentListByProcinstId(processInstanceId);
        data.setProcessVo(processVo);
        data.setAttachments(attachments);
        AjaxJson<DingtalkActTaskDetail> json = new AjaxJson<>();
        json.setObj(data);
        return json;
    }
    

    /**测试 提交、通过、驳回
     * @param processInstanceId
     * @return
     */
    @ApiOperation(value = "测试")
    @GetMapping("test")
    @ResponseBody
    public AjaxJson<Void> test(String processInstanceId,Integer no) {
    	 // The value of no selects the action: 1 calls commit, 2 pass, 3 reject and 4
    	 // rejectTarger. Any other value does nothing and still returns an empty AjaxJson.
    	 if(no==1){
	    	 dingActivitiService.commit(processInstanceId);
	     }else if(no==2){
	    	 dingActivitiService.pass(processInstanceId);
	     }else if(no==3){
	    	 dingActivitiService.reject(processInstanceId);
	     }else if(no==4){
	    	 dingActivitiService.rejectTarger(processInstanceId);
	     }
        return new AjaxJson<>();
    }

}
