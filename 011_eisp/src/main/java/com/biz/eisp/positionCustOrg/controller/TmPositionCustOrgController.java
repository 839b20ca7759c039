/*
 * Exposes two POST endpoints under /mdmApi/tmPositionCustOrgController. Each takes an optional
 * position id and position code as request parameters and passes them unchanged to
 * TmPositionCustOrgService. The resulting list of customer-organization codes is returned in the
 * objList of an AjaxJson. One endpoint returns only the codes mapped directly to the position, and
 * the other also includes every organization below them.
 */
package com.biz.eisp.positionCustOrg.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.positionCustOrg.service.TmPositionCustOrgService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = { "MDM-职位客户组织" }, description = "CRM-MDM MDM职位客户组织关系")
@RestController
@RequestMapping("/mdmApi/tmPositionCustOrgController")
public class TmPositionCustOrgController{
    @Autowired
    private TmPositionCustOrgService tmPositionCustOrgService;


    // Both parameters are optional. The service returns an empty list when both are blank, and
    // when a code is given the id is not used.
    @ApiOperation(value = "根据职位信息 获取当前职位对接的客户组织编码集合", notes = "根据职位信息 获取当前职位对接的客户组织编码集合,{\"positionId\":\"职位ID\",\"positionCode\":\"职位编码\"},返回数据 objList 内", httpMethod = "POST")
    @PostMapping(value = "getCustCodeByPosition")
    public AjaxJson<String> getCustCodeByPosition (@RequestParam(value = "positionId",required=false) String positionId
                                                , @RequestParam(value = "positionCode",required=false) String positionCode ) {
        AjaxJson<String> ajaxJson = new AjaxJson<>();
        List<String> positionCodeList = tmPositionCustOrgService.getCustCodeByPosition(positionId,positionCode);
        ajaxJson.setObjList(positionCodeList);
        return ajaxJson;
    }

    // Takes the same inputs as getCustCodeByPosition, but the list also holds the codes of every
    // organization below the directly mapped ones, found by following parentId links.
    @ApiOperation(value = "根据职位信息 获取当前职位对接的客户组织及其下级组织编码集合", notes = "根据职位信息 获取当前职位对接的客户组织及其下级组织编码集合,{\"positionId\":\"职位ID\",\"positionCode\":\"职位编码\"},返回数据 objList 内", httpMethod = "POST")
    @PostMapping(value = "getCustCodeDownByPosition")
    public AjaxJson<String> getCustCodeDownByPosition (@RequestParam(value = "positionId",required=false) String positionId
                                                        , @RequestParam(value = "positionCode",required=false) String positionCode ) {
        AjaxJson<String> ajaxJson = new AjaxJson<>();
        List<String> positionCodeList = tmPositionCustOrgService.getCustCodeDownByPosition(positionId,positionCode);
        ajaxJson.setObjList(positionCodeList);
        return ajaxJson;
    }
    
    
}
