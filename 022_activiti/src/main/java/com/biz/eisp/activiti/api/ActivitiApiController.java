/*
 * Builds the model for the shared workflow submission form of a business page. goTaBusinessObjMain
 * takes the current user's orgs and asks the org-page service for the process keys that match the
 * page code and those orgs' types and codes. An optional TtBpmKeyExtend bean may then replace that
 * key list. The deployed processes for the final keys decide whether the form shows one preset
 * process or a dropdown. The method also loads reject/recover history for the business id, with
 * its attachments as JSON, and fills in the creator, org name and creation time. It hands all of
 * this to the activitiForm view as request attributes.
 */
package com.biz.eisp.activiti.api;

import com.biz.eisp.activiti.TaAttachmentFeign;
import com.biz.eisp.activiti.TaProcessFeign;
import com.biz.eisp.activiti.TaProcessInstanceFeign;
import com.biz.eisp.activiti.TaProcessOrgPageFeign;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessEntity;
import com.biz.eisp.activiti.runtime.entity.TaAttachmentEntity;
import com.biz.eisp.activiti.runtime.vo.MyTaskVo;
import com.biz.eisp.activiti.runtime.vo.RejectAndRecoverHistoryDataVo;
import com.biz.eisp.activiti.service.TtBpmKeyExtend;
import com.biz.eisp.activiti.vo.TtBpmKeyExtendsVo;
import com.biz.eisp.api.feign.TmOrgFeign;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.DateUtils;
import com.biz.eisp.base.common.util.FormEnum;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.common.utils.JsonPropertyUtil;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.org.TmOrgVo;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/activitiApiController")
public class ActivitiApiController {

    private static final Logger log = LoggerFactory.getLogger(ActivitiApiController.class);
    @Autowired
    private TaProcessFeign taProcessFeign;
    @Autowired
    private TmOrgFeign tmOrgFeign;
    @Autowired
    private TaProcessOrgPageFeign taProcessOrgPageFeign;
    /**
     * Optional bean: when none is present, the key list from the org-page service is used
     * unchanged.
     */
    @Autowired(required=false)
    private TtBpmKeyExtend ttBpmKeyExtend;
    @Autowired
    private TaProcessInstanceFeign taProcessInstanceFeign;
    @Autowired
    private TaAttachmentFeign taAttachmentFeign;
   
    @RequestMapping("goActivitiSub/{processPage}/{businessId}")
    public ModelAndView goTaBusinessObjMain(@PathVariable("processPage") String processPage,@PathVariable(value="businessId",required=false) String businessId,HttpServletRequest request) {
     
        // All lookups below use the logged-in user. The org list is fetched with its second
        // argument set to null.
        UserRedis userRedis = UserUtils.getUser();
        //流程展示
        List<TmOrgVo> orgVos = tmOrgFeign.getOrgListByUser(userRedis.getId(),null).getObjList();
        // The form shows a fixed process ("radio") unless more than one deployed process is found,
        // in which case this becomes FormEnum.select's name.
        String chooseFlag="radio";
        MyTaskVo processVo=new MyTaskVo();
        // With no orgs or a blank page code, only the placeholder name is set and no key is set.
        // History and user data are still loaded below.
        if(CollectionUtil.listEmpty(orgVos)||StringUtil.isBlank(processPage)){
            processVo.setProcessDefinitionName("流程未定义");
        }else{
        List<String> orgTypes = orgVos.stream().map(TmOrgVo::getOrgType).collect(Collectors.toList());
        List<String> orgCodes = orgVos.stream().map(TmOrgVo::getOrgCode).collect(Collectors.toList());
             //根据页面编码机构orgtypecode 机构编码获得多个流程key
             List<String> bpmKeys_ = taProcessOrgPageFeign.getBpmKeyByOrg(processPage,orgTypes,orgCodes).getObjList();
             List<String> bpmKeys=new ArrayList<String>();
             // The extension receives the page code, the business id and the resolved keys, and
             // the key list it returns fully replaces the original.
             if(ttBpmKeyExtend!=null){
                 TtBpmKeyExtendsVo ttBpmKeyExtendsVo=new TtBpmKeyExtendsVo();
                 ttBpmKeyExtendsVo.setBpmKyes(bpmKeys_);
                 ttBpmKeyExtendsVo.setBuinessId(businessId);
                 ttBpmKeyExtendsVo.setProcessPage(processPage);
                TtBpmKeyExtendsVo returnBpmkeysVo= ttBpmKeyExtend.diyBpmKyes(ttBpmKeyExtendsVo);
                 bpmKeys =returnBpmkeysVo.getBpmKyes();
             }else{
                 bpmKeys=bpmKeys_;
             }
           
            //流程获取名称和key
        if(CollectionUtil.listEmpty(bpmKeys)){
            processVo.setProcessDefinitionName("流程未定义");
            }else if(bpmKeys.size()==1){//流程一个
                // When no deployed process exists for the single key, a blank entity carrying only
                // the placeholder name is used, so the key stays null.
                TaProcessEntity taProcessEntity=new TaProcessEntity();
                List<TaProcessEntity> taProcessEntities= taProcessFeign.getDeployedByProcessKey(bpmKeys).getObjList();
                if(CollectionUtil.listNotEmptyNotSizeZero(taProcessEntities)) {
                    taProcessEntity =taProcessEntities.get(0);
                }else{
                    taProcessEntity.setProcessName("流程未定义");
                }
                processVo.setProcessDefinitionName(taProcessEntity.getProcessName());
                processVo.setProcessDefinitionKey(taProcessEntity.getProcessKey());
            }else{//多个流程，通过key获取名字
                // When several keys are found, only the deployed ones count. For example, keys
                // [A,B,C] with only B deployed preset B, and the flag stays "radio".
                List<TaProcessEntity> taProcessEntities= taProcessFeign.getDeployedByProcessKey(bpmKeys).getObjList();
                if(CollectionUtil.listEmpty(taProcessEntities)){
                    processVo.setProcessDefinitionName("流程未定义");
                }else if(taProcessEntities.size()==1) {//只找到一个已部署流程
                    processVo.setProcessDefinitionName(taProcessEntities.get(0).getProcessName());
                    processVo.setProcessDefinitionKey(taProcessEntities.get(0).getProcessKey());
                }else{//多个流程
                    // A "请选择" prompt entity is inserted at index 0 of the returned list, so the
                    // dropdown opens on a prompt. In this branch processVo gets no key, and the
                    // choice comes from the dropdown.
                    TaProcessEntity taProcessEntity=new TaProcessEntity();
                    taProcessEntity.setProcessName("请选择");
                    taProcessEntities.add(0,taProcessEntity);
                    chooseFlag= FormEnum.select.name();
                    request.setAttribute("taProcessEntities",taProcessEntities);
                    }
                }

        }
        //驳回及追回的历史数据
        RejectAndRecoverHistoryDataVo rejectAndRecoverHistoryData=(RejectAndRecoverHistoryDataVo)taProcessInstanceFeign.getRejectAndRecoverHistoryByBusinessObjId(businessId).getObj();
        // The attachments belong to the history's process instance. A null attachment list becomes
        // the JSON text "[]".
        if(null != rejectAndRecoverHistoryData) {
            List<TaAttachmentEntity> attachments = taAttachmentFeign.findAttachmentListByProcinstId(rejectAndRecoverHistoryData.getProcessInstanceId()).getObjList();
            String attachmentsJson = null == attachments ? "[]" : JsonPropertyUtil.toJsonString(attachments);
            rejectAndRecoverHistoryData.setAttachmentsJson(attachmentsJson);
        }else{
            // An empty history object is used so the view always receives a non-null attribute.
            rejectAndRecoverHistoryData=new RejectAndRecoverHistoryDataVo();
        }
        request.setAttribute("rejectAndRecoverHistoryData", rejectAndRecoverHistoryData);
       
        processVo.setCreateUserName(userRedis.getRealname());
        // Looks the org up by the user's orgCode alone. The org name is left unset when no org
        // is found.
        TmOrgVo tmOrgVo=(TmOrgVo)tmOrgFeign.getOrgByIdOrCode(null,userRedis.getOrgCode()).getObj();
        if(tmOrgVo!=null){
            processVo.setOrgName(tmOrgVo.getOrgName());
        }
        // The creation time shown is the moment the form is built, formatted by DateUtils.
        processVo.setCreateTime(DateUtils.dateNow2Str());
        request.setAttribute("chooseFlag",chooseFlag);
        request.setAttribute("processVo", processVo);
        return new ModelAndView("com/biz/eisp/activiti/activitiForm");
    }


}
