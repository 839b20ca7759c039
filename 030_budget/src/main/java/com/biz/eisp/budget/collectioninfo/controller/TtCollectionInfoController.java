/*
 * Serves the collection info screens over HTTP: look up one record by id, list records page by
 * page, create or update, delete, and return a dictionary list. Every data endpoint builds an
 * AjaxJson or DataGrid and hands the work to TtCollectionInfoService. saveOrUpdate calls update
 * when the bound entity has a non-empty id and save otherwise. The import hooks inherited from
 * ImpExpController return a new AjaxJson without reading the list.
 */
package com.biz.eisp.budget.collectioninfo.controller;

import com.biz.eisp.base.ImpExpController;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.vo.ExcelDate;
import com.biz.eisp.budget.collectioninfo.entity.TtCollectionInfoEntity;
import com.biz.eisp.budget.collectioninfo.service.TtCollectionInfoService;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.tools.DictUtil;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 描述：招商物料信息Controller
 */
@RestController
@RequestMapping("/ttCollectionInfoController")
public class TtCollectionInfoController extends ImpExpController {

    @Autowired
    private TtCollectionInfoService ttCollectionInfoService;

    @GetMapping("getEntity")
    public AjaxJson<TtCollectionInfoEntity> getEntity(@RequestParam("id") String id){
        AjaxJson<TtCollectionInfoEntity> ajaxJson = new AjaxJson();
        TtCollectionInfoEntity entity = ttCollectionInfoService.getEntity(id);
        ajaxJson.setObj(entity);
        return ajaxJson;
    }

    @RequestMapping("getMaiListPage")
    @ResponseBody
    public DataGrid getMaiListPage(HttpServletRequest request, TtCollectionInfoEntity ttCollectionInfoEntity){
        // EuPage takes its paging settings from the request. The service returns a PageInfo, which
        // DataGrid wraps for the grid.
        Page page = new EuPage(request);
        PageInfo<TtCollectionInfoEntity> pageInfo = ttCollectionInfoService.getMaiList(ttCollectionInfoEntity, page);
        return new DataGrid(pageInfo);
    }

    @RequestMapping("saveOrUpdate")
    @ResponseBody
    public AjaxJson saveOrUpdate(HttpServletRequest request, TtCollectionInfoEntity entity){
        AjaxJson ajaxJson = new AjaxJson();
        // A non-empty id means the record already exists. A new AjaxJson is handed to the service,
        // and the service returns it as the response.
        if (StringUtil.isNotEmpty(entity.getId())){
            ajaxJson = ttCollectionInfoService.update(entity,ajaxJson);
        }else {
            ajaxJson = ttCollectionInfoService.save(entity,ajaxJson);
        }
        return ajaxJson;
    }

    @RequestMapping("getCollectionMaterialDict")
    @ResponseBody
    public List<KnlDictDataEntity> getCollectionMaterialDict(HttpServletRequest request){
        // The dictionary list is looked up by the fixed key act_collect_neet and returned without
        // changes.
        List<KnlDictDataEntity> knlDictDataEntitys = DictUtil.getDictList("act_collect_neet");
        return knlDictDataEntitys;
    }

    @ResponseBody
    @RequestMapping(value="delete")
    public AjaxJson deleteTtAct(HttpServletRequest request, String ids){
        AjaxJson j = new AjaxJson();
        try {
            // The ids string goes to the service unchanged. A false result and an exception both
            // set success to false with the same message, and the exception is printed but not
            // rethrown.
            if(!ttCollectionInfoService.delete(ids)) {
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
     * No checks are run on the import list, and the result has no data set.
     */
    protected AjaxJson checkImportList(List importList, ExcelDate excelDate) {
        return new AjaxJson();
    }

    protected AjaxJson doImportList(List importList, ExcelDate excelDate) {
        return new AjaxJson();
    }
}
