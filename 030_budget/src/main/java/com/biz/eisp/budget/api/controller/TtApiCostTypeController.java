/*
 * Read-only HTTP endpoints that look up cost-type data by code: condition details for a fine type,
 * categories, fine types, and category extension rows. There is also a paged category query that
 * takes its paging settings from the request body rather than from servlet parameters. Each method
 * calls one service and puts the result into an AjaxJson field without changing it.
 */
package com.biz.eisp.budget.api.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesExtendEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeFineDetailEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeFineEntity;
import com.biz.eisp.budget.config.service.CategoriesExtendService;
import com.biz.eisp.budget.config.service.TtCostTypeCategoriesService;
import com.biz.eisp.budget.config.service.TtCostTypeFineService;
import com.biz.eisp.budget.config.vo.TtCostTypeParamVo;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
* 
* 类描述：费用api
 */
@RequestMapping("ttApiCostTypeController")
@RestController
public class TtApiCostTypeController {

    @Autowired
    private TtCostTypeFineService ttCostTypeFineService;

    @Autowired
    private TtCostTypeCategoriesService ttCostTypeCategoriesService;

    @Autowired
    private CategoriesExtendService categoriesExtendService;

    /**
     * Condition details for one fine code, limited to the requested condition names. Spring binds
     * repeated or comma-separated "cons" values into the list.
     */
    @GetMapping("findCostTypeCons")
    public AjaxJson findCostTypeCons(@RequestParam("fineCode") String fineCode,@RequestParam("cons") List<String> cons){
        AjaxJson ajaxJson = new AjaxJson();
        Map<String, List<TtCostTypeFineDetailEntity>> map = ttCostTypeFineService.findCostTypeCons(fineCode,cons);
        // The service map is returned as is in mapT. Its keys and grouping are set by the service.
        ajaxJson.setMapT(map);
        return ajaxJson;
    }

    @GetMapping("findListByCodes")
    public AjaxJson<TtCostTypeCategoriesEntity> findListByCodes(@RequestParam("codes")List<String> codes){
        AjaxJson<TtCostTypeCategoriesEntity> ajaxJson = new AjaxJson();
        List<TtCostTypeCategoriesEntity> costTypeCategoriesEntities =  ttCostTypeCategoriesService.findListByCodes(codes);
        ajaxJson.setObjList(costTypeCategoriesEntities);
        return ajaxJson;
    }

    @GetMapping("findFineListByCodes")
    public AjaxJson<TtCostTypeFineEntity> findFineListByCodes(@RequestParam("codes")List<String> codes){
        AjaxJson<TtCostTypeFineEntity> ajaxJson = new AjaxJson();
        // Fine-type rows are loaded through the category service, not the fine service.
        List<TtCostTypeFineEntity> costTypeFineEntities =  ttCostTypeCategoriesService.findFineListByCodes(codes);
        ajaxJson.setObjList(costTypeFineEntities);
        return ajaxJson;
    }

    @GetMapping("findCategoriesExtendByCode")
    public AjaxJson<TtCostTypeCategoriesExtendEntity> findCategoriesExtendByCode(@RequestParam("codes")List<String> codes) {
        AjaxJson<TtCostTypeCategoriesExtendEntity> ajaxJson = new AjaxJson();
        // Returns the extension rows as a flat list. Unlike the endpoint with the same name in the
        // categories controller, it does no grouping, sorting or name lookup.
        List<TtCostTypeCategoriesExtendEntity> ttCostTypeCategoriesExtendEntities = categoriesExtendService.findCategoriesExtendByCode(codes);
        ajaxJson.setObjList(ttCostTypeCategoriesExtendEntities);
        return ajaxJson;
    }

    /**
     * 分页查询活动大类
     * @return AjaxJson 费用大类
     */
    @PostMapping("chooseTypeListPage")
    public AjaxJson<TtCostTypeCategoriesEntity> chooseTypeListPage(@RequestBody TtCostTypeParamVo vo){
        AjaxJson<TtCostTypeCategoriesEntity> ajaxJson = new AjaxJson();
        // The VO carries the filter entity, the budget codes and the page settings. A null VO
        // field is passed to the service unchanged.
        PageInfo<TtCostTypeCategoriesEntity> pageInfo = ttCostTypeCategoriesService.chooseTypeListPage(vo.getEntity(),vo.getBudgetCodes(),vo.getPage());
        ajaxJson.setPageInfo(pageInfo);
        return ajaxJson;
    }



}
