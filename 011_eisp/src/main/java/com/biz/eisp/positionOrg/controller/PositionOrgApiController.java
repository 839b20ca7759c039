/*
 * Exposes three POST endpoints under /positionOrgApiController. Each takes a JSON array of codes
 * in the request body, delegates to PositionOrgService and returns the list in AjaxJson's objList.
 * One maps organization codes to position codes. The other two return position-organization
 * extension records, selected either by organization codes or by position codes, through the same
 * getPositionOrgByCodes call with the unused argument passed as null.
 */
package com.biz.eisp.positionOrg.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.positionOrg.entity.TmPositionOrgEntity;
import com.biz.eisp.positionOrg.service.PositionOrgService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 职位组织关系
 */
@Api(tags = {"MDM-职位组织扩展关系"})
@RestController
@RequestMapping(value = "/positionOrgApiController")
public class PositionOrgApiController {

    @Autowired
    private PositionOrgService positionOrgService;

    /**
     * 根据组织列表 得到对应的职位集合
     * @param orgCodes 组织集合
     * @return 返回结果objList
     */
    @ApiOperation(value = "根据组织编码集合得到职位编码集合扩展关系", notes = "根据组织编码集合得到职位编码集合，返回结果obj", httpMethod = "POST")
    @PostMapping(value = "getPositionCodesByOrgCodes")
    public AjaxJson<String> getPositionCodesByOrgCodes(@RequestBody List<String> orgCodes) {
        AjaxJson<String> ajaxJson = new AjaxJson<>();
        // The body is a JSON array of organization codes, and the service's list of position codes
        // is returned as-is in objList.
        List<String> result=positionOrgService.getPositionCodesByOrgCodes(orgCodes);
        ajaxJson.setObjList(result);
        return ajaxJson;
    }

    /**
     * 根据组织编码获取职位组织扩展关系
     * @param orgCodes 组织编码集合
     * @return 返回结果
     */
    @ApiOperation("根据组织编码得到职位组织扩展关系")
    @PostMapping(value = "getPositionOrgByOrgCodes")
    public AjaxJson<TmPositionOrgEntity> getPositionOrgByOrgCodes(@RequestBody List<String> orgCodes) {
        AjaxJson<TmPositionOrgEntity> ajaxJson = new AjaxJson<>();
        // One service method serves both extension lookups. Here organization codes go in the
        // first argument with null in the second, the reverse of getPositionOrgByPositionCodes
        // below.
        List<TmPositionOrgEntity> result=positionOrgService.getPositionOrgByCodes(orgCodes,null);
        ajaxJson.setObjList(result);
        return ajaxJson;
    }

    /**
     * 根据职位编码集合获取职位组织扩展关系
     * @param positionCodes 职位编码集合
     * @return 返回结果
     */
    @ApiOperation("根据职位编码得到职位组织扩展关系")
    @PostMapping(value = "getPositionOrgByPositionCodes")
    public AjaxJson<TmPositionOrgEntity> getPositionOrgByPositionCodes(@RequestBody List<String> positionCodes) {
        AjaxJson<TmPositionOrgEntity> ajaxJson = new AjaxJson<>();
        // Position codes go in the second argument, with null in the first.
        List<TmPositionOrgEntity> result=positionOrgService.getPositionOrgByCodes(null,positionCodes);
        ajaxJson.setObjList(result);
        return ajaxJson;
    }








}
