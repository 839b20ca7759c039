/*
 * JSON API for a paged list of fee pool details. A POST whose JSON body binds to
 * TtFeePoolDetailApiListReq goes straight to TtFeeDetailPoolService.list. The PageInfo it returns
 * becomes the response body.
 */
package com.biz.eisp.fee.controller;

import com.biz.eisp.fee.entity.TtFeePoolDetailEntity;
import com.biz.eisp.fee.service.TtFeeDetailPoolService;
import com.biz.eisp.fee.vo.TtFeePoolDetailApiListReq;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 费用池API：费用池明细
 *
 */
@Api(value = "費用池明細-api", tags = "費用池明細-api")
@RestController
@RequestMapping(value = "/ttFeePoolDetail/api")
public class TtFeePoolDetailApiController {

    @Autowired
    private TtFeeDetailPoolService ttFeeDetailPoolService;

    /**
     * Only JSON request bodies are accepted and JSON is produced. The service result is passed
     * through with no AjaxJson or DataGrid wrapper, unlike the form-style controllers.
     */
    @ApiOperation(value = "查询所有的费用池明细（分页）")
    @RequestMapping(value = "list", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE, produces = MediaType.APPLICATION_JSON_VALUE)
    public PageInfo<TtFeePoolDetailEntity> list(@RequestBody TtFeePoolDetailApiListReq ttFeePoolDetailApiListReq) {
        return this.ttFeeDetailPoolService.list(ttFeePoolDetailApiListReq);
    }

}
