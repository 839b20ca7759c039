/*
 * Returns the process definitions a user may start from a given resource page. It reads the
 * logged-in user from UserUtils and fetches that user's organizations through the org Feign
 * client. It then turns their types and codes into the process keys configured for the page.
 * Finally it loads the matching process entities and guarantees a non-empty list by adding a named
 * placeholder when nothing matches.
 */
package com.biz.eisp.activiti.bpm.controller;

import com.biz.eisp.activiti.designer.processconf.entity.TaProcessEntity;
import com.biz.eisp.activiti.designer.processconf.service.TaProcessOrgPageService;
import com.biz.eisp.activiti.designer.processconf.service.TaProcessService;
import com.biz.eisp.api.feign.TmOrgFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.org.TmOrgVo;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/actBpmController")
public class ActBpmController {
    @Autowired
    private TmOrgFeign tmOrgFeign;


    @Autowired
    private TaProcessOrgPageService taProcessOrgPageService;
    @Autowired
    private TaProcessService taProcessService;
    /**
     * 根据当前用户所属组织获取资源关联的流程，无流程时返回"未定义流程"占位项
     *
     * @param processPage 资源关联流程编码
     */
    @RequestMapping("getBpmKeys")
    @ResponseBody
    public AjaxJson<TaProcessEntity> saveActProjectTargets(String processPage) {
        UserRedis userRedis = UserUtils.getUser();
        AjaxJson<TaProcessEntity> json = new AjaxJson<>();
        List<TmOrgVo> orgVos = tmOrgFeign.getOrgListByUser(userRedis.getId(), null).getObjList();
        // Both lists are mapped from orgVos in the same order, so index i in orgTypes and orgCodes
        // describes the same organization.
        List<String> orgTypes = orgVos.stream().map(TmOrgVo::getOrgType).collect(Collectors.toList());
        List<String> orgCodes = orgVos.stream().map(TmOrgVo::getOrgCode).collect(Collectors.toList());
        List<String> bpmKeys = taProcessOrgPageService.getBpmKeyByOrg(processPage, orgTypes, orgCodes);
        List<TaProcessEntity> taProcessEntities = taProcessService.getTaProcess(bpmKeys);
        // A null result is replaced by a mutable empty list so the placeholder can be appended
        // below.
        taProcessEntities = taProcessEntities == null ? new ArrayList<>() : taProcessEntities;
        // With no matching process, the response holds exactly one entity whose only field set is
        // the name 未定义流程, so the page always receives at least one item to show.
        if (!CollectionUtil.listNotEmptyNotSizeZero(taProcessEntities)) {
            TaProcessEntity processEntity = new TaProcessEntity();
            processEntity.setProcessName("未定义流程");
            taProcessEntities.add(processEntity);
        }
        json.setObjList(taProcessEntities);
        return json;
    }
}
