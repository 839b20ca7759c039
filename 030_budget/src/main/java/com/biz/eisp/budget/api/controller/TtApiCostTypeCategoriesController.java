/*
 * HTTP endpoints for cost categories, covering paged and filtered lookups, lookups by code, and
 * category extension attributes grouped per category. Most methods pass request data to the
 * category service and wrap the result in a DataGrid or AjaxJson. Paged endpoints read their
 * paging settings from the servlet request through EuPage. The lookup by budget code goes to an
 * optional extension bean when one is present. The extension endpoint joins extension rows with
 * category names in memory.
 */
package com.biz.eisp.budget.api.controller;

import com.biz.eisp.api.feign.TmOrgFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesExtendEntity;
import com.biz.eisp.budget.config.service.CategoriesExtendService;
import com.biz.eisp.budget.config.service.CategoriesListByBudgetCodeExtend;
import com.biz.eisp.budget.config.service.TtCostTypeCategoriesService;
import com.biz.eisp.budget.config.vo.CostTypeCategoriesBudgetVo;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.project.vo.ActDetailSaveVo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

import tk.mybatis.mapper.entity.Example;

/**
* 
* 类描述：费用大类api
 */
@RequestMapping("/ttApiCostTypeCategoriesController")
@RestController
public class TtApiCostTypeCategoriesController {

    @Autowired
    private TtCostTypeCategoriesService ttCostTypeCategoriesService;

    @Autowired
    private CategoriesExtendService categoriesExtendService;

    /**
     * Optional bean: when no implementation exists this field stays null, and
     * getCategoriesListByBudgetCode then falls back to the category service.
     */
    @Autowired(required = false)
    private CategoriesListByBudgetCodeExtend categoriesListByBudgetCodeExtend;

    @Autowired
    private TmOrgFeign tmOrgFeign;

    /**
     * 分页取得费用大类
     * @param request EuPage 分页
     * @param ttCostTypeCategoriesEntity 实体对象
     * @return DataGrid
     */
    @RequestMapping("getCategoriesListPage")
    @ResponseBody
    public DataGrid getCategoriesListPage(HttpServletRequest request, TtCostTypeCategoriesEntity ttCostTypeCategoriesEntity) {
        // EuPage reads the page number and page size from the request parameters.
        Page page = new EuPage(request);
        // Enable status is always overwritten with the NEW status value, so a caller cannot query
        // categories in other states through this endpoint.
        ttCostTypeCategoriesEntity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
        PageInfo<TtCostTypeCategoriesEntity> pageInfo = ttCostTypeCategoriesService.getMaiList(ttCostTypeCategoriesEntity, page);
        return new DataGrid(pageInfo);
    }

    /**
     * 查询费用大类(附加条件扩展)
     * @param request HttpServletRequest
     * @param categoriesBudgetVo CostTypeCategoriesBudgetVo
     * @return List<TtCostTypeCategoriesEntity>
     */
    @RequestMapping("getCategoriesListByBudgetCode")
    @ResponseBody
    public List<TtCostTypeCategoriesEntity> getCategoriesListByBudgetCode(HttpServletRequest request, CostTypeCategoriesBudgetVo categoriesBudgetVo){
        // When an extension bean is present it replaces the default query completely; the service
        // is not called.
        if(categoriesListByBudgetCodeExtend != null){
            return categoriesListByBudgetCodeExtend.getCategoriesListByBudgetCode(categoriesBudgetVo);
        }
        return ttCostTypeCategoriesService.getCategoriesListByBudgetCode(categoriesBudgetVo);
    }

    /**
     * 根据预算Id查询活动大类(选择费用大类专用)
     * @param request 接口分页
     * @param entity 实体对象
     * @param budgetCodes 多选的预算Id，逗号分隔
     * @return DataGrid 返回大类预算使用情况列表
     */
    @RequestMapping("chooseTypeListPage")
    @ResponseBody
    public DataGrid chooseTypeListPage(HttpServletRequest request,TtCostTypeCategoriesEntity entity,String budgetCodes){
        Page page = new EuPage(request);
        // Comma-split budget codes: "B1,B2" gives ["B1","B2"], and an empty string gives one empty
        // element. A missing parameter is null and makes split throw a NullPointerException. The
        // array is copied into an ArrayList because Arrays.asList returns a fixed-size list.
        String[] budgetCodesArr = budgetCodes.split(",");
        PageInfo<TtCostTypeCategoriesEntity> info = ttCostTypeCategoriesService.chooseTypeListPage(entity,new ArrayList<>(Arrays.asList(budgetCodesArr)),page);
        // A null page result is turned into an empty grid that still carries the request's page
        // settings.
        if(info != null){
            return new DataGrid(info);
        } else{
            return new DataGrid(new ArrayList(),page);
        }
    }

    /**
     * 通过大类编码集合查询
     * @param categoriesCodeList 大类编码集合
     * @return AjaxJson 费用大类
     */
    @PostMapping("findCostTypeCategoriesByCodeList")
    public AjaxJson<TtCostTypeCategoriesEntity> findCostTypeCategoriesByCodeList(@RequestBody List<String> categoriesCodeList) {
        AjaxJson<TtCostTypeCategoriesEntity> json = new AjaxJson<TtCostTypeCategoriesEntity>();

        try {
            // A null or empty code list returns an empty objList without running a query.
            if(CollectionUtil.listEmpty(categoriesCodeList)) {
                json.setObjList(new ArrayList<TtCostTypeCategoriesEntity>());
                return json;
            }

            // Builds an SQL IN condition on the categoriesCode property of the category entity.
            Example example = new Example(TtCostTypeCategoriesEntity.class);
            Example.Criteria criteria = example.createCriteria();
            criteria.andIn("categoriesCode", categoriesCodeList);

            List<TtCostTypeCategoriesEntity> list = this.ttCostTypeCategoriesService.selectExample(example);
            json.setObjList(list);
        } catch (Exception e) {
            json.setSuccess(false);
            json.setMsg(e.getMessage());
        }

        return json;
    }

    /**
     * 简单查询活动大类
     * @param budgetCodes 预算
     * @return AjaxJson 费用大类
     */
    @PostMapping("chooseTypeList")
    public AjaxJson<TtCostTypeCategoriesEntity> chooseTypeList(@RequestBody List<String> budgetCodes){
        AjaxJson ajaxJson = new AjaxJson();
        // Blank entity, so the only filter applied is the list of budget codes.
        TtCostTypeCategoriesEntity ttCostTypeCategoriesEntity = new TtCostTypeCategoriesEntity();
        List<TtCostTypeCategoriesEntity> entities = ttCostTypeCategoriesService.chooseTypeList(ttCostTypeCategoriesEntity,budgetCodes);
        ajaxJson.setList(entities);
        return ajaxJson;
    }


    /**
     * 获取大类扩展信息
     * @param categoriesCodes 大类编码集合
     * @return AjaxJson
     */
    @RequestMapping("findCategoriesExtendByCode")
    @ResponseBody
    public AjaxJson findCategoriesExtendByCode(@RequestBody String[] categoriesCodes) {
        AjaxJson ajaxJson = new AjaxJson();

        //大类Id查询对应的扩展属性
        List<TtCostTypeCategoriesExtendEntity> listAll = categoriesExtendService.findCategoriesExtendByCode(new ArrayList<>(Arrays.asList(categoriesCodes)));
        Map<String, List<TtCostTypeCategoriesExtendEntity>> listMap = new HashMap<String,
                List<TtCostTypeCategoriesExtendEntity>>();
        // Groups the rows by category code. A code that has no extension rows never becomes a key,
        // so no VO is produced for it.
        listAll.stream().collect(Collectors.groupingBy(TtCostTypeCategoriesExtendEntity::getCategoriesCode, Collectors.toList()))
                .forEach((categoriesCode, list) -> {
                    listMap.put(categoriesCode, list);
                });
        List<ActDetailSaveVo> vos = new ArrayList<>();

        //大类Id查询对应的大类编码 名称
        List<TtCostTypeCategoriesEntity> entities = ttCostTypeCategoriesService.findListByCodes(new ArrayList<>(Arrays.asList(categoriesCodes)));
        // Code-to-category map used to look up names. Collectors.toMap throws
        // IllegalStateException if two categories share a code.
        Map<String, TtCostTypeCategoriesEntity> mapCa = entities.stream().collect(Collectors.toMap(TtCostTypeCategoriesEntity::getCategoriesCode, account -> account));
        // Builds one VO per grouped code. Output order follows HashMap iteration, not the order of
        // the input array.
        listMap.forEach((k, v) -> {
            ActDetailSaveVo vo = new ActDetailSaveVo();
            vo.setCategoriesCode(k);
            // The name stays empty when a code has extend rows but no matching category.
            TtCostTypeCategoriesEntity ca = mapCa.get(k);
            vo.setCategoriesName(ca == null ? null : ca.getCategoriesName());
            //排序
            Collections.sort(v, Comparator.comparing(TtCostTypeCategoriesExtendEntity::getOrderNum));
            vo.setExtendEntities(v);
            vos.add(vo);
        });
        ajaxJson.setList(vos);
        return ajaxJson;
    }




}
