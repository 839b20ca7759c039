/*
 * Serves HTTP endpoints for dictionary data entries: a JSON array listing, a batch lookup of
 * key-value maps for several type codes, save or update chosen by id, delete, a duplicate-code
 * check, fetch by id, and a fixed query for notice_type entries. Reads of the data table go
 * through KnlDictDataService, sometimes with tk.mybatis Example criteria built in this controller.
 * Results are returned directly or wrapped in AjaxJson or ValidForm. Failures in the write and
 * validation endpoints are caught and reported rather than rethrown.
 */
package com.biz.eisp.base.dict.controller;

import com.alibaba.fastjson.JSONArray;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.ValidForm;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.OConvertUtils;
import com.biz.eisp.base.dict.service.KnlDictDataService;
import com.biz.eisp.base.dict.service.KnlDictTypeService;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.dict.vo.KnlDictDataVo;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import tk.mybatis.mapper.entity.Example;

/**
 * 数据字典数据维护
 */
@RestController
@RequestMapping(value = "/knlDictDataController")
public class KnlDictDataController {

    @Autowired
    private KnlDictDataService knlDictDataService;

    @Autowired
    private KnlDictTypeService knlDictTypeService;

    /**
     * 数据字典数据列表
     * @param request
     * @param vo
     * @return
     */
    @RequestMapping("findKnlDictDataList")
    public JSONArray findKnlDictDataList(HttpServletRequest request, KnlDictDataVo vo){
        // The vo filters the query; when the result is reported empty, a new JSONArray replaces it
        // before returning.
        JSONArray list = knlDictDataService.findKnlDictDataList(vo) ;
        if( CollectionUtil.listEmpty(list) ){ list = new JSONArray(); }
        return list;
    }

    /**
     * 批量获取字典类型对应key-value封装
     *
     * <p>{@link Map}:字典类型key-value集合<br/>
     * (key-{@link String}:字典编码code<br/>
     * value-{@link String}:字典编码code对应的{@link Map<String, String>});<br/>
     * </p>
     *
     * @param dictTypeCode 字典类型编码
     * @return 字典类型key-value集合
     * @see Map
     * @see String
     * @see Map<String, String>
     */
    @GetMapping("loadDictTypeKVByCodes")
    public AjaxJson<Map<String, Map<String, String>>> loadDictTypeKVByCodes(String dictTypeCode) {
        AjaxJson<Map<String, Map<String, String>>> j = new AjaxJson<>();

        // A null, empty or whitespace-only argument short-circuits with an empty map and never
        // reaches the service.
        if (StringUtils.isBlank(dictTypeCode)) {
            j.setObj(Maps.newHashMap());
            return j;
        }

        // Codes are comma-separated and gathered into a set, which drops repeats and order:
        // "a,b,a" becomes {a, b}. String.split discards trailing empty pieces, so "a,b," also
        // gives {a, b}, but an inner empty piece is kept, so "a,,b" gives {a, "", b}. Pieces are
        // not trimmed, so "a, b" passes " b" with its leading space.
        final Set<String> codes = Sets.newHashSet(dictTypeCode.split(","));
        j.setObj(this.knlDictDataService.loadDictTypeKVByCodes(codes));
        return j;
    }

    /**
     * 新增或者修改字典数据
     * @param vo
     * @return
     */
    @RequestMapping("saveOrUpdate")
    public AjaxJson saveOrUpdate(KnlDictDataVo vo){
        AjaxJson j = new AjaxJson();
        try {
            // A non-blank id routes to update, otherwise to save; any exception is printed and
            // turned into an unsuccessful response with a generic message.
            if( StringUtils.isNotBlank(vo.getId()) ){
                knlDictDataService.update(vo) ;
            }else{
                knlDictDataService.save(vo) ;
            }
        } catch (Exception e) {
            e.printStackTrace();
            j.setMsg("操作失败！");
            j.setSuccess(false);
        }
        return j;
    }

    /**
     * 删除字典数据
     * @param ids
     * @return
     */
    @RequestMapping("delete")
    public AjaxJson delete(String ids){
        AjaxJson j = new AjaxJson();
        try {
            // ids is handed to the service unparsed; a false return and a thrown exception yield
            // the same failure response.
            if( !knlDictDataService.delete(ids) ){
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
     * 验证字典编码
     * @param request
     * @param parentId
     * @param id
     * @param dictTypeCode
     * @return
     */
    @RequestMapping("validateDataCode")
    public ValidForm validateDataCode( HttpServletRequest request , String parentId, String id, String dictTypeCode ){
        // The code under test arrives as the request parameter param; the bound id, parentId and
        // dictTypeCode narrow which existing rows count as duplicates.
        String param = OConvertUtils.getString(request.getParameter("param"));
        ValidForm validForm = new ValidForm();
        try {
            Example example = new Example(KnlDictDataEntity.class);
            Example.Criteria criteria = example.createCriteria();
            // The base match is the same code within the same dictionary type; both conditions are
            // always added.
            criteria.andEqualTo("dictCode",param);
            criteria.andEqualTo("dictTypeCode",dictTypeCode);
            // Excluding the record's own id lets an edit keep its current code without being
            // flagged; for a new record id is blank and nothing is excluded.
            if( StringUtils.isNotBlank(id) ){ criteria.andNotEqualTo("id",id); }

            // When parentId is given, only rows under that parent are compared, so the same code
            // may repeat under different parents; without it the check spans the whole type.
            if( StringUtils.isNotBlank(parentId) ){ criteria.andEqualTo("parentId",parentId); }

            List<KnlDictDataEntity> list = knlDictDataService.selectExample(example);

            // Any matching row sets status n; no match, or an exception that is only printed,
            // leaves the form as constructed.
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
     * 获取字典数据
     * @param id
     * @return
     */
    @GetMapping("getDictDataById")
    public AjaxJson<KnlDictDataEntity> getDictDataById(@RequestParam("id") String id){
        AjaxJson<KnlDictDataEntity> ajaxJson = new AjaxJson<>();
        // Returned as the service gives it, with no not-found handling here.
        KnlDictDataEntity entity = knlDictDataService.getDictDataById(id);
        ajaxJson.setObj(entity);
        return ajaxJson;
    }

    /**
     * 获取通知提醒类型字典数据
     * @return
     */
    @GetMapping(value = "getKnlDictDataList")
    AjaxJson<KnlDictDataEntity> getKnlDictDataList() {
        // Package-private handler with a fixed filter: only rows whose dictTypeCode equals
        // notice_type are selected, and they go into the response's list field rather than obj.
        AjaxJson<KnlDictDataEntity> ajaxJson = new AjaxJson<>();
        Example example = new Example(KnlDictDataEntity.class);
        Example.Criteria criteria_ = example.createCriteria();
        criteria_.andEqualTo("dictTypeCode", "notice_type");
        List<KnlDictDataEntity> dataEntities = knlDictDataService.selectExample(example);
        ajaxJson.setList(dataEntities);
        return ajaxJson;
    }

}
