/*
 * Exposes customer-product endpoints for paged listing, save-or-update, bulk delete and lookup by
 * id, each delegating to TmCustProductService. Results come back wrapped in a DataGrid or an
 * AjaxJson. Form fields bind into TmCustProductEntity, while delete takes a JSON array of ids in
 * the request body.
 */
package com.biz.eisp.product.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.custproduct.entity.TmCustProductEntity;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.product.service.TmCustProductService;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * description:客户物料
 */
@Api(tags = "MDM-产品", description = "CRM-MDM MDM产品信息")
@RestController
@RequestMapping("/custProductController")
public class CustProductController {
    private static final Logger log = LoggerFactory.getLogger(CustProductController.class);
    @Autowired
    private TmCustProductService tmCustProductService;

    @ApiOperation(value = "查询客户物料列表", notes = "查询客户物料列表,{\"page\":\"当前页\",\"rows\":\"每页行数\"},返回分页数据 在pageInfo", httpMethod = "POST")
    @PostMapping("findCustProductByPage")
    public DataGrid findCustProductByPage(HttpServletRequest request, TmCustProductEntity vo) {
        log.info("查询客户物料列表findCustProductByPage");
        // EuPage reads its paging values from the request itself, and the same Page object is
        // reused for the empty fallback below.
        Page page = new EuPage(request);
        PageInfo<TmCustProductEntity> tmFunctionEntities = tmCustProductService.findCustProductByPage(vo, page);
        if (tmFunctionEntities != null) {
            return new DataGrid(tmFunctionEntities);
        } else {
            // A null PageInfo from the service still produces a DataGrid, built from an empty list
            // and the requested page.
            return new DataGrid(new ArrayList(), page);
        }
    }
    @ApiOperation(value = "新增更新客户物料", notes = "新增更新客户物料", httpMethod = "POST")
    @PostMapping(value = "saveOrUpdate")
    public AjaxJson saveOrUpdate(TmCustProductEntity vo){
        log.info("保存更新客户物料信息saveOrUpdate");
        // This placeholder is always replaced. A non-empty id routes to updateEntity, otherwise to
        // saveEntity, and the service's AjaxJson is returned as it is.
        AjaxJson ajaxJson = new AjaxJson();
        // 当前数据id不为空
        if (StringUtils.isNotEmpty(vo.getId())){
            //执行更新
            ajaxJson = tmCustProductService.updateEntity(vo);
        }else{
            //执行保存
            ajaxJson = tmCustProductService.saveEntity(vo);
        }
        return ajaxJson;
    }

    @ApiOperation(value = "删除客户物料", notes = "删除客户物料", httpMethod = "POST")
    @PostMapping("deleteCustProduct")
    public AjaxJson deleteCustProduct(@RequestBody List<String> ids) {
        log.info("删除客户物料deleteCustProduct");
        // The reply is this default AjaxJson whatever delByIdList does, and an empty id list skips
        // the service call.
        AjaxJson ajaxJson = new AjaxJson();
        if (ids.size() > 0 && ids != null ){
            tmCustProductService.delByIdList(ids,TmCustProductEntity.class );
        }
        return ajaxJson;
    }

    @ApiOperation(value = "通过id查询客户物料信息", notes = "通过id查询客户物料信息", httpMethod = "GET")
    @GetMapping("getCustProductById")
    public AjaxJson getCustProductById(@RequestParam("id") String id) {
        log.info("通过id查询客户物料信息getCustProductById");
        AjaxJson ajaxJson = new AjaxJson();
        TmCustProductEntity entity = tmCustProductService.getCustProductById(id);
        // The service result is placed in obj as returned, and success keeps its default value
        // here.
        ajaxJson.setObj(entity);
        return ajaxJson;
    }

}
