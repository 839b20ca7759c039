/*
 * Serves fine-item lookups that have to join across fine items, their category links, categories
 * and budget subjects through the four injected services. The detail endpoint walks from a fine
 * item to its linked category codes, then to the categories, then to their budget subject codes,
 * and returns the fine and those subjects in one vo. The list endpoint walks from a customer group
 * to matching subject types in the subjects_type dictionary, then to subject codes, and returns a
 * paged fine list filtered by those codes.
 */
package com.biz.eisp.budget.config.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.budget.config.entity.TtBudgetSubjectsEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesFineEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeFineEntity;
import com.biz.eisp.budget.config.service.TtBudgetSubjectsService;
import com.biz.eisp.budget.config.service.TtCostTypeCategoriesFineService;
import com.biz.eisp.budget.config.service.TtCostTypeCategoriesService;
import com.biz.eisp.budget.config.service.TtCostTypeFineService;
import com.biz.eisp.budget.config.vo.TtCostTypeFineVo;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.tools.DictUtil;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "BUDGET-活动细类" ,description = "BUDGET-活动细类")
@RestController
@RequestMapping("/ttCostTypeFineController")
public class TtCostTypeFineController {

    @Autowired
    private TtCostTypeFineService ttCostTypeFineService;

    @Autowired
    private TtCostTypeCategoriesFineService ttCostTypeCategoriesFineService;

    @Autowired
    private TtCostTypeCategoriesService ttCostTypeCategoriesService;

    @Autowired
    private TtBudgetSubjectsService ttBudgetSubjectsService;


    /**
    * Description:(根据活动细类id或者细类编码查询活动细类详情)
    * @param id 活动细类id
     * @param fineCode 活动细类code
    * @return com.biz.eisp.base.common.jsonmodel.AjaxJson<com.biz.eisp.budget.config.vo.TtCostTypeFineVo>
    */
    @ApiOperation(value = "根据活动细类id或者细类编码查询活动细类详情",notes = "根据活动细类id或者细类编码查询活动细类详情",httpMethod="GET")
    @GetMapping("getTtCostTypeFineByIdOrCode")
    public AjaxJson<TtCostTypeFineVo> getTtCostTypeFineByIdOrCode(
            @RequestParam(value = "id",required = false) String id,
            @RequestParam(value = "fineCode",required = false) String fineCode){

        AjaxJson<TtCostTypeFineVo> ajaxJson = new AjaxJson<>();
        TtCostTypeFineVo ttCostTypeFineVo = new TtCostTypeFineVo();
        TtCostTypeFineEntity costTypeFineEntity = ttCostTypeFineService.getFineEntity(id, fineCode);

        List<TtCostTypeCategoriesFineEntity> ttCostTypeCategoriesFineEntities = ttCostTypeCategoriesFineService.
                findListByfineCodeOrcategoriesCode(costTypeFineEntity.getFineCode(), null);
        // A null result becomes an empty list, so the stream steps below run without a null check.
        ttCostTypeCategoriesFineEntities = ttCostTypeCategoriesFineEntities == null ? new ArrayList<>(): ttCostTypeCategoriesFineEntities;

        ttCostTypeFineVo.setEntity(costTypeFineEntity);

        // Several links can point to the same category, so the codes are deduplicated before the
        // categories are fetched.
        List<String> categoriesCodes = ttCostTypeCategoriesFineEntities.stream()
                .map(TtCostTypeCategoriesFineEntity::getCategoriesCode).distinct()
                .collect(Collectors.toList());

        List<TtCostTypeCategoriesEntity> ttCostTypeCategoriesEntities = ttCostTypeCategoriesService.findListByCodes(categoriesCodes);

        // Categories that share a subject collapse to one code. For example, two categories both
        // under subject S1 give [S1].
        List<String> budgetSubjectsCodes = ttCostTypeCategoriesEntities.stream()
                .map(TtCostTypeCategoriesEntity::getBudgetSubjectsCode).distinct().collect(Collectors.toList());

        List<TtBudgetSubjectsEntity> subjectsEntities = ttBudgetSubjectsService.getBudgetSubjects(budgetSubjectsCodes);
        // The vo carries the fine entity and its budget subjects; the intermediate links and
        // categories are not put on it.
        ttCostTypeFineVo.setTtBudgetSubjectsEntities(subjectsEntities);
        ajaxJson.setObj(ttCostTypeFineVo);
        return ajaxJson;

    }

    /**
    * Description:(根据客户分组查询活动细类列表)
    * @param request
     * @param custGroup
     * @param ttCostTypeFineEntity
    * @return com.biz.eisp.base.common.jsonmodel.DataGrid
    */
    @ApiOperation(value = "根据客户分组查询活动细类列表",notes = "根据客户分组查询活动细类列表",httpMethod="POST")
    @PostMapping("getCostTypeFineListByCustGruop")
     public DataGrid getCostTypeFineListByCustGruop(HttpServletRequest request, String custGroup,
                                                    TtCostTypeFineEntity ttCostTypeFineEntity) {

        Page page = new EuPage(request);
        // A blank group becomes "_", so only a dictionary entry whose custGroup is exactly "_" can
        // match.
        custGroup = StringUtil.isBlank(custGroup)? "_" : custGroup;
        // 根据字典的扩展字段custGroup的值是否等于custGroup参数，来确定所有满足条件的科目类型
        List<KnlDictDataEntity> knlDictDataEntities = DictUtil.getDictList("subjects_type");
        knlDictDataEntities = knlDictDataEntities == null? new ArrayList<>() : knlDictDataEntities;

        List<String> codes = new ArrayList<>();
        for (KnlDictDataEntity item : knlDictDataEntities) {
            Map<String, Object> map = item.getExtendMap();
            // Entries with no extend map, or no custGroup key, are skipped rather than failing.
            map = map == null? new HashMap<>(): map;
            if (map.containsKey("custGroup")) {
                String custGroupTemp = map.get("custGroup") == null? "" : map.get("custGroup").toString();
                // The entry's value is compared as a string and must be non-blank and exactly
                // equal. For example, group "A" matches an entry with custGroup "A" but not "a",
                // and that entry's dictCode is collected.
                if (StringUtil.isNotBlank(custGroupTemp) && custGroupTemp.equals(custGroup)) {
                    codes.add(item.getDictCode());
                }
            }

        }

        // 根据查询出来的科目类型获取所有满足条件的科目编码集合
        List<TtBudgetSubjectsEntity> ttBudgetSubjectsEntities =
                this.ttBudgetSubjectsService.getBudgetSubjectsBySubjectsType(codes);
        // Several subjects can share a code, so the codes are deduplicated before they are used as
        // a filter.
        List<String> budgetSubjectsCodes = ttBudgetSubjectsEntities.stream()
                .map(TtBudgetSubjectsEntity::getBudgetSubjectsCode).distinct().
                        collect(Collectors.toList());

        // Paging from the request is applied to the fine list, which is filtered both by the bound
        // entity's fields and by the collected subject codes.
        PageInfo<TtCostTypeFineEntity> pageInfo =
                ttCostTypeFineService.getTtCostTypeFineEntityListByBudgetSubjectsCodes(ttCostTypeFineEntity,budgetSubjectsCodes,page);
        return new DataGrid(pageInfo);
    }


}
