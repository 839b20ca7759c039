/*
 * Exposes HTTP endpoints for dictionary attribute configuration records: a grid listing, save or
 * update chosen by whether an id is present, delete by id, fetch by id, and a duplicate check on a
 * submitted code. Each endpoint hands its work to a service and wraps the result in a DataGrid,
 * AjaxJson or ValidForm. The controller keeps no state of its own between calls beyond the two
 * injected services.
 */
package com.biz.eisp.base.dict.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.jsonmodel.ValidForm;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.OConvertUtils;
import com.biz.eisp.base.dict.service.KnlDictConfService;
import com.biz.eisp.base.dict.service.KnlDictTypeService;
import com.biz.eisp.dict.entity.KnlDictAttributeConfEntity;
import com.biz.eisp.dict.entity.KnlDictTypeEntity;
import com.biz.eisp.dict.vo.KnlDictAttributeConfVo;
import com.biz.eisp.dict.vo.KnlDictTypeVo;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 数据字典配置
 */
@RestController
@RequestMapping(value = "/knlDictConfController")
public class KnlDictConfController {

    /**
     * Backs the list, save, update, delete and fetch-by-id endpoints of this controller.
     */
    @Autowired
    private KnlDictConfService knlDictConfService;

    /**
     * Consulted only by validateConfCode for its duplicate lookup.
     */
    @Autowired
    private KnlDictTypeService knlDictTypeService;

    /**
     * 数据字典配置信息列表
     * @param request
     * @param vo
     * @return
     */
    @RequestMapping("findKnlDictConfList")
    public DataGrid findKnlDictConfList( HttpServletRequest request, KnlDictAttributeConfVo vo){
        // The vo, bound from request parameters, acts as the filter; when CollectionUtil.listEmpty
        // reports the result empty, a new ArrayList replaces it before the DataGrid is built.
        List<KnlDictAttributeConfVo> list = knlDictConfService.findKnlDictAttributeConfVoList(vo);
        if( CollectionUtil.listEmpty(list) ){ list = new ArrayList<>(); }
        return new DataGrid(list);
    }

    /**
     * 新增或者修改字典配置
     * @param vo
     * @return
     */
    @RequestMapping("saveOrUpdate")
    public AjaxJson saveOrUpdate(KnlDictAttributeConfVo vo){
        AjaxJson j = new AjaxJson();
        try {
            // A non-blank id routes to update; a null, empty or whitespace-only id routes to save,
            // so a client creating a record must leave id blank.
            if( StringUtils.isNotBlank(vo.getId()) ){
                knlDictConfService.update(vo);
            }else{
                knlDictConfService.save(vo);
            }
        } catch (Exception e) {
            // Any exception from either call stops here: the stack trace is printed, the response
            // is marked unsuccessful with a generic message, and nothing is rethrown.
            e.printStackTrace();
            j.setMsg("操作失败！");
            j.setSuccess(false);
        }
        return j;
    }

    /**
     * 删除字典配置
     * @param id
     * @return
     */
    @RequestMapping("delete")
    public AjaxJson delete(String id){
        AjaxJson j = new AjaxJson();
        try {
            // A false return from the service and a thrown exception both end in the same failure
            // message, so the caller cannot tell them apart.
            if( !knlDictConfService.delete(id) ){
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
     * 验证字典配置编码
     * @param request
     * @param id
     * @return
     */
    @RequestMapping("validateConfCode")
    public ValidForm validateConfCode( HttpServletRequest request , String id ){

        // The value to check is read from the raw request parameter named param rather than from a
        // bound argument; id is passed into the lookup vo along with it.
        String param = OConvertUtils.getString(request.getParameter("param"));
        ValidForm validForm = new ValidForm();
        try {
            KnlDictTypeVo vo = new KnlDictTypeVo();
            vo.setDictTypeCode(param);
            vo.setId(id);
            List<KnlDictTypeEntity> list = knlDictTypeService.getKnlDictTypeEntity(vo);

            // Only a non-empty match sets status n with the exists message; with no match, or when
            // the lookup throws and only the stack trace is printed, the form is returned as
            // constructed.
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
     * 根据id获取字典配置
     * @param id
     * @return
     */
    @GetMapping("getConfById")
    public AjaxJson<KnlDictAttributeConfEntity> getConfById(@RequestParam("id") String id){
        AjaxJson<KnlDictAttributeConfEntity> ajaxJson = new AjaxJson<>();
        // The entity is set exactly as the service returns it, with no not-found handling here.
        KnlDictAttributeConfEntity entity = knlDictConfService.getConfById(id);
        ajaxJson.setObj(entity);
        return ajaxJson;
    }
}
