/*
 * Serves the process picker for activity and fee applications through two HTTP endpoints. The
 * first lists the processes open to the logged-in user for a page type. The second returns the
 * header configuration and item rows for a chosen process key. Both call ActCommonService and put
 * the result in the obj field of an AjaxJson. The detail endpoint loads the activity record and
 * its stored target content by id once, then passes that same pair to the header lookup and to the
 * item lookup, so both read the same loaded records.
 */
package com.biz.eisp.act.common.controller;

import com.alibaba.fastjson.JSONArray;
import com.biz.eisp.act.activiti.service.ActActivitiTargetContentService;
import com.biz.eisp.act.common.ActCommonService;
import com.biz.eisp.act.common.ActTargetConfigGetExtend;
import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.service.TtActService;
import com.biz.eisp.activiti.designer.processconf.entity.ActTargetConfigEntity;
import com.biz.eisp.activiti.designer.processconf.entity.ActivitiTargetContentEntity;
import com.biz.eisp.activiti.designer.processconf.vo.ActTargetVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.StringUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 *
 * 功能描述： 促销费用，活动通用
 *
 */
@RestController
@RequestMapping("/actCommonController")
public class ActCommonController {

    @Autowired
    private ActCommonService actCommonService;

    @Autowired
    private TtActService ttActService;

    @Autowired
    private ActActivitiTargetContentService actActivitiTargetContentService;

    /**
     * Optional bean. When it is present it replaces the default header lookup, and it also gets
     * the page type and raw id, which the default path does not use.
     */
    @Autowired(required = false)
    private ActTargetConfigGetExtend actTargetConfigGetExtend;

    /**
     *
     * 方法描述； 获取流程列表
     * @param processPage  流程页面类型
     * @param id 业务流程的ID
     *
     */
    @RequestMapping("getBpmList")
    public AjaxJson getBpmList(String processPage,String id) {
        AjaxJson ajaxJson = new AjaxJson();
        // Holds at least one entry: when no process is found, the service returns a single
        // placeholder with an empty processKey.
        JSONArray arry = actCommonService.getBpmList(processPage,id);
        ajaxJson.setObj(arry);
        return ajaxJson;
    }

    /**
     *
     * 方法描述：获取流程的详情
     * @param processPage  流程页面类型
     * @param bpmKey 流程KEY
     * @param id 业务流程的ID
     *
     */
    @RequestMapping("getBpmDetail")
    public AjaxJson<ActTargetVo> getBpmDetail(String processPage,String bpmKey, String id) {
        AjaxJson ajaxJson = new AjaxJson();
        TtActEntity entity = null;
        ActivitiTargetContentEntity activitiTargetContentEntity = null;

        // With a blank id both records stay null. The default header lookup then uses the live
        // configuration for bpmKey, and the item list comes back empty.
        if(StringUtil.isNotBlank(id)){
            entity = (TtActEntity)ttActService.selectByPrimaryKey(id);
            activitiTargetContentEntity = actActivitiTargetContentService.getEntityByBusinessId(id);
        }

        ActTargetVo actTargetVo = new ActTargetVo();
        List<ActTargetConfigEntity> entities = null;
        /*方法扩展*/
        if(null!=actTargetConfigGetExtend){
            // The extension gets the same loaded records as the default path and decides the
            // header list on its own.
            entities = actTargetConfigGetExtend.getActTargetConfig(processPage,bpmKey,id, entity, activitiTargetContentEntity);
        }else{
            entities = actCommonService.getBpmDetail(bpmKey,entity,activitiTargetContentEntity);
        }

        actTargetVo.setHead(entities);
        // Items come only from the stored target content, never from bpmKey, so a new record with
        // no saved content gets an empty array.
        JSONArray jsonArray = actCommonService.getBusinessTarget(entity,activitiTargetContentEntity);
        actTargetVo.setItems(jsonArray);
        ajaxJson.setObj(actTargetVo);
        return ajaxJson;
    }
}
