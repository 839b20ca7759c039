/*
 * Provides HTTP endpoints to maintain dictionary types: a paged grid listing, save or update
 * chosen by whether id is blank, a duplicate check on the type code, delete by id, and fetch by
 * id. Every endpoint calls KnlDictTypeService. For the listing, a page object built from the
 * request goes to the service with the vo filter, and the returned PageInfo feeds the DataGrid.
 * Failures in save, validation and delete are caught, printed and reported in the response instead
 * of propagating.
 */
package com.biz.eisp.base.dict.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.jsonmodel.ValidForm;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.OConvertUtils;
import com.biz.eisp.base.dict.service.KnlDictTypeService;
import com.biz.eisp.dict.entity.KnlDictTypeEntity;
import com.biz.eisp.dict.vo.KnlDictTypeVo;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 数据字典类型维护
 */
@RestController
@RequestMapping(value = "/knlDictTypeController")
public class KnlDictTypeController {

    /**
     * The only collaborator; each endpoint in this controller calls it.
     */
    @Autowired
    private KnlDictTypeService knlDictTypeService;

    /**
     * 数据字典类型分页列表
     * @param request
     * @param vo
     * @return
     */
    @RequestMapping("findKnlDictTypePage")
    public DataGrid findKnlDictTypePage(HttpServletRequest request, KnlDictTypeVo vo){
        Page page = new EuPage(request);
        PageInfo<KnlDictTypeVo> knlDictTypeVoPageInfo =  knlDictTypeService.findKnlDictTypePage(vo,page) ;
        // A null PageInfo is never passed to DataGrid; instead an empty list is paired with the
        // same page object built from the request, so the grid still gets paging information.
        if(knlDictTypeVoPageInfo!=null){
            return new DataGrid(knlDictTypeVoPageInfo);
        }
        return new DataGrid(new ArrayList<>(),page);
    }

    /**
     * 新增或者修改字典类型
     * @param vo
     * @return
     */
    @RequestMapping("saveOrUpdate")
    public AjaxJson saveOrUpdate( KnlDictTypeVo vo){
        AjaxJson j = new AjaxJson();
        try {
            // A blank id means insert, anything else update; an exception from either is printed
            // and reported with success false and the save-failed message.
            if( StringUtils.isNotBlank(vo.getId()) ){
                knlDictTypeService.update(vo);
            }else{
                knlDictTypeService.save(vo);
            }
        } catch (Exception e) {
            e.printStackTrace();
            j.setSuccess(false);
            j.setMsg("保存失败！");
        }
        return j;
    }

    /**
     * 验证字典类型编码
     * @param request
     * @param id
     * @return
     */
    @RequestMapping("validateTypeCode")
    public ValidForm validateTypeCode( HttpServletRequest request ,String id){
        // Checks the param request value as a type code; id is set on the lookup vo too, and the
        // service decides how it affects the match.
        String param = OConvertUtils.getString(request.getParameter("param"));
        ValidForm validForm = new ValidForm();
        try {
            KnlDictTypeVo vo = new KnlDictTypeVo();
            vo.setDictTypeCode(param);
            vo.setId(id);
            List<KnlDictTypeEntity> list = knlDictTypeService.getKnlDictTypeEntity(vo);

            // Status n is set only for a non-empty match; no match, or an exception that is only
            // printed, returns the form unchanged.
            if( CollectionUtil.listNotEmptyNotSizeZero(list) ){
                validForm.setStatus("n");
                validForm.setInfo("数据字典类型编码已存在");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return validForm;
    }

    /**
     * 删除字典类型
     * @param id
     * @return
     */
    @RequestMapping("deleteDictType")
    public AjaxJson deleteDictType(String id){
        AjaxJson j = new AjaxJson();
        try {
            // A false return from the service and a thrown exception both produce the same failure
            // response.
            if( !knlDictTypeService.delete(id) ){
                j.setSuccess(false);
                j.setMsg("删除失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
            j.setSuccess(false);
            j.setMsg("删除失败");
        }
        return j;
    }

    /**
     * 根据id获取字典类型
     * @param id
     * @return
     */
    @GetMapping("getKnlDictTypeEntity")
    @ResponseBody
    public AjaxJson<KnlDictTypeEntity> getKnlDictTypeEntity(@RequestParam("id") String id) {
        AjaxJson<KnlDictTypeEntity> ajaxJson = new AjaxJson<>();
        // Uses the service overload that takes a String id, distinct from the vo-based list lookup
        // in validateTypeCode; its result is set without a null check.
        KnlDictTypeEntity knlCacheViewVo = knlDictTypeService.getKnlDictTypeEntity(id);
        ajaxJson.setObj(knlCacheViewVo);
        return ajaxJson;
    }

}
