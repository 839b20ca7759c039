/*
 * Offers two read-only GET endpoints over activity details. One lists the details for an outlet
 * given its code and client type, and the other fetches a single detail by primary key. Both catch
 * any exception, print it, and return an AjaxJson marked unsuccessful with a generic query-failed
 * message. Unlike the check controller's listing, the caller must supply the client code itself
 * rather than an id to be resolved.
 */
package com.biz.eisp.act.api.controller;

import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.service.TtActDetailService;
import com.biz.eisp.act.vo.TtActDetailVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 获取活动检查相关数据服务
 */
@RestController
@Controller
@Api(tags={"活动检测"},description="CRM-TPM 活动检测")
@RequestMapping("/tpmApi/ttApiActCheckController")
public class TtApiActCheckController {

    @Autowired
    private TtActDetailService ttActDetailService;

    @ApiOperation(value="根据活动网点查询 对应的活动明细数据",notes = "根据活动网点查询 对应的活动明细数据objList",httpMethod ="GET")
    @GetMapping("findActDetailByCon")
    public AjaxJson<TtActDetailVo> findActDetailByCon(
            @RequestParam("clientCode") String clientCode,
            @RequestParam("clientType")String clientType){
        AjaxJson<TtActDetailVo> ajaxJson = new AjaxJson<>();
        try {
            // The code is passed straight through, with no customer or terminal lookup first.
            List<TtActDetailVo> list = ttActDetailService.findActDetailByCon(clientCode, clientType);
            ajaxJson.setObjList(list);
        } catch (Exception e) {
            e.printStackTrace();
            ajaxJson.setSuccess(false);
            ajaxJson.setMsg("查询失败");
        }
        return ajaxJson;
    }

    @ApiOperation(value="根据活动网点查询 对应的活动明细数据",notes = "根据活动网点查询 对应的活动明细数据obj",httpMethod ="GET")
    @GetMapping("getActDetailById")
    public AjaxJson<TtActDetailEntity> getActDetailById(@RequestParam("detailId") String detailId){
        AjaxJson<TtActDetailEntity> ajaxJson = new AjaxJson<>();
        try {
            // An unknown id leaves obj null while success is not touched, so a not-found result
            // cannot be told apart by the flag alone.
            ajaxJson.setObj(ttActDetailService.selectByPrimaryKey(detailId));
        } catch (Exception e) {
            e.printStackTrace();
            ajaxJson.setSuccess(false);
            ajaxJson.setMsg("查询失败");
        }
        return ajaxJson;
    }

}
