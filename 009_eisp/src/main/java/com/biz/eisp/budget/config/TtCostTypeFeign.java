/*
 * Declares an OpenFeign client, qualified as ttCostTypeFeign, for crm-budget's cost-type endpoints
 * under the budget path, with TtCostTypeFeignImpl as fallback. Calls are split across two
 * controllers: ttCostTypeController serves single category or fine entities and fine lookups by
 * act method codes, while ttApiCostTypeController serves findCostTypeCons, code-list queries, the
 * categories-extend lookup and paged category choice.
 */
package com.biz.eisp.budget.config;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeCategoriesExtendEntity;
import com.biz.eisp.budget.config.entity.TtCostTypeFineEntity;
import com.biz.eisp.budget.config.impl.TtCostTypeFeignImpl;
import com.biz.eisp.budget.config.vo.TtCostTypeParamVo;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(url = "${feign.urlip:}", qualifier = "ttCostTypeFeign", name = "crm-budget", path = "budget", fallback = TtCostTypeFeignImpl.class)
public interface TtCostTypeFeign {

	/**
	 * Both keys are optional, so a caller may supply only the id or only the categories code and
	 * leave the other null.
	 */
	@GetMapping("/ttCostTypeController/getCategoriesEntity")
    AjaxJson<TtCostTypeCategoriesEntity> getCategoriesEntity(@RequestParam(value = "id", required = false) String id,
			@RequestParam(value = "categoriesCode", required = false) String categoriesCode);


	@GetMapping("/ttCostTypeController/getFineEntity")
    AjaxJson<TtCostTypeFineEntity> getFineEntity(@RequestParam(value = "id", required = false) String id,
    		@RequestParam(value = "fineCode", required = false) String fineCode);
	
	/**
	 * Posted as a JSON array body rather than as query parameters.
	 */
	@PostMapping("/ttCostTypeController/getFineEntityByActMethodCodes")
    AjaxJson<TtCostTypeFineEntity> getFineEntityByActMethodCodes(
    		@RequestBody List<String> actMethodCodes);
	
	/**
	 * Returns an untyped AjaxJson; both the fine code and the cons list are required query
	 * parameters, with the list sent as repeated cons values.
	 */
	@GetMapping("/ttApiCostTypeController/findCostTypeCons")
    AjaxJson findCostTypeCons(
    		@RequestParam(value = "fineCode") String fineCode, 
    		@RequestParam(value = "cons") List<String> cons);
	
	
	@GetMapping("/ttApiCostTypeController/findListByCodes")
	public AjaxJson<TtCostTypeCategoriesEntity> findListByCodes(@RequestParam(value = "codes") List<String> codes);

	
	@GetMapping("/ttApiCostTypeController/findFineListByCodes")
	public AjaxJson<TtCostTypeFineEntity> findFineListByCodes(@RequestParam(value = "codes") List<String> codes);
	/**
	 * 根据费用类别编码查询费用性质确认表
	 * @param codes
	 * @return
	 */
	@GetMapping("/ttApiCostTypeController/findCategoriesExtendByCode")
	public AjaxJson<TtCostTypeCategoriesExtendEntity> findCategoriesExtendByCode(@RequestParam(value = "codes") List<String> codes);
	
	/**
	 * 费用明细大类下拉列表分页显示
	 * @param paramVo
	 * @return
	 */
	@PostMapping("/ttApiCostTypeController/chooseTypeListPage")
	public AjaxJson<TtCostTypeCategoriesEntity> chooseTypeListPage(@RequestBody TtCostTypeParamVo paramVo);
}
