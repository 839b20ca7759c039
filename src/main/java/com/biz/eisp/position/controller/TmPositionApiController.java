/*
 * Serves position lookups over REST. The paging endpoint builds a Page from an optional body map
 * and query parameters, asks PositionService for entities, and rebuilds the page around converted
 * value objects. The single lookup converts one entity or answers null.
 */
package com.biz.eisp.position.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.page.Page;
import com.biz.eisp.position.TmPositionVo;
import com.biz.eisp.position.entity.TmPositionEntity;
import com.biz.eisp.position.service.PositionService;
import com.github.pagehelper.PageInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Positions by id and by conditions (the /mdmApi/tmPosition endpoints TmPositionFeign calls).
 */
@RestController
@RequestMapping("/mdmApi/tmPosition")
public class TmPositionApiController {

	@Autowired
	private PositionService positionService;

	/**
	 * Copies only properties whose names and types match, so vo fields with no matching entity
	 * property keep their null default.
	 */
	private static TmPositionVo toVo(TmPositionEntity entity) {
		TmPositionVo vo = new TmPositionVo();
		BeanUtils.copyProperties(entity, vo);
		return vo;
	}

	/**
	 * A page of positions; the body map holds the conditions (id, positionCode, positionName
	 * contained) and paging (page, rows), which page and rows request parameters override.
	 */
	@PostMapping("findPositionByConditions")
	public AjaxJson<TmPositionVo> findPositionByConditions(@RequestBody(required = false) Map<String, Object> param,
			@RequestParam(value = "page", required = false) String page,
			@RequestParam(value = "rows", required = false) String rows) {
		// A missing body becomes an empty map, so Page and the service always get a non-null
		// condition map.
		Map<String, Object> conditions = param == null ? new HashMap<>() : param;
		Page p = new Page(conditions);
		// Query parameters are applied after the Page is built, so a non-empty one overrides the
		// value from the body.
		if (StringUtil.isNotEmpty(page)) {
			p.setPage(page);
		}
		if (StringUtil.isNotEmpty(rows)) {
			p.setRows(rows);
		}
		PageInfo<TmPositionEntity> entities = positionService.findTmPositionPage(conditions, p);
		// A PageInfo made from a plain list counts only that list, so the paging numbers are
		// copied back. With 45 matches and 10 rows a page, it would otherwise report total 10 and
		// 1 page instead of 45 and 5.
		PageInfo<TmPositionVo> result = new PageInfo<>(entities.getList().stream().map(TmPositionApiController::toVo)
				.collect(Collectors.toList()));
		result.setTotal(entities.getTotal());
		result.setPageNum(entities.getPageNum());
		result.setPageSize(entities.getPageSize());
		result.setPages(entities.getPages());
		AjaxJson<TmPositionVo> ajaxJson = new AjaxJson<>();
		ajaxJson.setPageInfo(result);
		return ajaxJson;
	}

	/** the position of the id, in obj (null when unknown) */
	@GetMapping("getPositionById")
	public AjaxJson<TmPositionVo> getPositionById(@RequestParam(value = "id", required = false) String id) {
		AjaxJson<TmPositionVo> ajaxJson = new AjaxJson<>();
		TmPositionEntity entity = positionService.getTmPosition(id, null);
		// A lookup that finds nothing still returns an AjaxJson, with obj null rather than an
		// error.
		ajaxJson.setObj(entity == null ? null : toVo(entity));
		return ajaxJson;
	}
}
