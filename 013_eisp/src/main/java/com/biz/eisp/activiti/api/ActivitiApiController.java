/*
 * Prepares the form that starts a workflow from a business page. It reads the current user and
 * collects the types of the orgs that user belongs to. It then asks the org-page service which
 * process keys the given page has for those types, and resolves those keys to process definitions.
 * The outcome either fixes one definition ("radio") or hands the user a list to choose from
 * ("select"). The creator name, org name and current time are added to a MyTaskVo, and the flag,
 * the vo and any candidate list reach the activitiForm view as request attributes.
 */
package com.biz.eisp.activiti.api;

import com.biz.eisp.activiti.TaProcessFeign;
import com.biz.eisp.activiti.TaProcessOrgPageFeign;
import com.biz.eisp.activiti.designer.processconf.entity.TaProcessEntity;
import com.biz.eisp.activiti.runtime.vo.MyTaskVo;
import com.biz.eisp.api.feign.TmOrgFeign;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.DateUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.org.TmOrgVo;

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
     * 发起流程跳转方法
     * @param processPage
     * @param request
     * @return
     */
    @RequestMapping("goActivitiSub/{processPage}")
    public ModelAndView goTaBusinessObjMain(@PathVariable("processPage") String processPage, HttpServletRequest request) {
        // The same user object supplies the id for the org list here and, later, the real name and
        // org code; the second argument of getOrgListByUser is passed as null.
        UserRedis userRedis = UserUtils.getUser();
        List<TmOrgVo> orgVos = this.tmOrgFeign.getOrgListByUser(userRedis.getId(), null).getObjList();
        // Starts as a single preselected definition and becomes "select" only when several keys
        // resolve to more than one definition; the view reads it as chooseFlag.
        String chooseFlag = "radio";
        MyTaskVo processVo = new MyTaskVo();
        // With no orgs or a blank page path there is nothing to match, so only the placeholder
        // name 流程未定义 is set and the process key stays unset.
        if (CollectionUtil.listEmpty(orgVos) || StringUtil.isBlank(processPage)) {
            processVo.setProcessDefinitionName("流程未定义");
        } else {
            // One org type per org, with duplicates kept; together with the page path these select
            // the process keys configured for this page.
            List<String> orgTypes = orgVos.stream().map(TmOrgVo::getOrgType).collect(Collectors.toList());
            List<String> bpmKeys = this.taProcessOrgPageFeign.getBpmKey(processPage, orgTypes).getObjList();
            if (CollectionUtil.listEmpty(bpmKeys)) {
                processVo.setProcessDefinitionName("流程未定义");
            } else if (bpmKeys.size() == 1) {
                TaProcessEntity taProcessEntity = new TaProcessEntity();
                List<TaProcessEntity> taProcessEntities = this.taProcessFeign.getTaProcessEntityByProcessKey(bpmKeys).getObjList();
                if (CollectionUtil.listNotEmptyNotSizeZero(taProcessEntities)) {
                    taProcessEntity = taProcessEntities.get(0);
                } else {
                    taProcessEntity.setProcessName("流程未定义");
                }

                processVo.setProcessDefinitionName(taProcessEntity.getProcessName());
                processVo.setProcessDefinitionKey(taProcessEntity.getProcessKey());
            } else {
                // With several keys, a single resolved definition is used directly. Two or more,
                // for example keys k1 and k2 resolving to two entities, switch chooseFlag to
                // select and pass the whole list as taProcessEntities, leaving the name and key on
                // processVo unset.
                List<TaProcessEntity> taProcessEntities = this.taProcessFeign.getTaProcessEntityByProcessKey(bpmKeys).getObjList();
                if (CollectionUtil.listEmpty(taProcessEntities)) {
                    processVo.setProcessDefinitionName("流程未定义");
                } else if (taProcessEntities.size() == 1) {
                    processVo.setProcessDefinitionName(taProcessEntities.get(0).getProcessName());
                    processVo.setProcessDefinitionKey(taProcessEntities.get(0).getProcessKey());
                } else {
                    chooseFlag = "select";
                    request.setAttribute("taProcessEntities", taProcessEntities);
                }
            }
        }

        processVo.setCreateUserName(userRedis.getRealname());
        // The org is looked up by the user's own org code, not taken from orgVos; the org name is
        // left unset when no org is found.
        TmOrgVo tmOrgVo = (TmOrgVo)this.tmOrgFeign.getOrgByIdOrCode(null, userRedis.getOrgCode()).getObj();
        if (tmOrgVo != null) {
            processVo.setOrgName(tmOrgVo.getOrgName());
        }
        // The creation time is the moment the form is rendered, formatted as a string by
        // DateUtils.
        processVo.setCreateTime(DateUtils.dateNow2Str());
        request.setAttribute("chooseFlag", chooseFlag);
        request.setAttribute("processVo", processVo);
        return new ModelAndView("com/biz/eisp/activiti/activitiForm");
    }

}
