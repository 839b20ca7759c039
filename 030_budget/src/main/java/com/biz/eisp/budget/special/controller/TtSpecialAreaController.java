/*
 * Exposes HTTP endpoints for special areas: lookup by id or code, paged listing, code lookup by
 * type, save or update, delete, and enable or disable. Each handler hands its input to
 * TtSpecialAreaService and returns what the service gives back. The write endpoints pass a fresh
 * AjaxJson, which the service returns unchanged or with an error message set. The choice between
 * creating and updating is made here, from whether the submitted entity has an id.
 */
package com.biz.eisp.budget.special.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.budget.fee.entity.TtSpecialAreaEntity;
import com.biz.eisp.budget.special.service.TtSpecialAreaService;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Title: TtSpecialAreaController
 * @Description: 费用特殊区域
 */
@RestController
@RequestMapping("/ttSpecialAreaController")
public class TtSpecialAreaController {

  @Autowired private TtSpecialAreaService ttSpecialAreaService;

  /**
   * 根据id或者code查询特殊区域
   *
   * @return
   */
  @GetMapping(value = "getEntity")
  @ResponseBody
  public AjaxJson<TtSpecialAreaEntity> getEntity(
      @RequestParam(value = "id", required = false) String id,
      @RequestParam(value = "code", required = false) String code
  ) {
    AjaxJson<TtSpecialAreaEntity> ajaxJson = new AjaxJson<>();
    // Both parameters are optional. The service returns null when both are empty or nothing
    // matches, so obj is then null rather than an error being reported.
    TtSpecialAreaEntity entity = ttSpecialAreaService.getEntity(id, code);
    ajaxJson.setObj(entity);
    return ajaxJson;
  }

  /**
   * 获取特殊区域列表
   *
   * @param request
   * @param entity
   * @return
   */
  @RequestMapping("getMainListPage")
  @ResponseBody
  public DataGrid getMainListPage(HttpServletRequest request, TtSpecialAreaEntity entity) {
    Page page = new EuPage(request);
    PageInfo<TtSpecialAreaEntity> pageInfo = ttSpecialAreaService.getMainList(entity, page);
    return new DataGrid(pageInfo);
  }

  @ApiOperation(value = "根据特殊区域类型查询编码信息", notes = "根据特殊区域类型查询编码信息  组织类型和编码取并集，{\"type\":\"类型(必传)\",\"orgCodes\":\"组织编码集合\",\"orgTypes\":\"组织类型集合\"},返回值在ObjList", httpMethod = "POST")
  @PostMapping(value = "getCodeList")
  @ResponseBody
  public AjaxJson<String> getCodeList(
      @RequestParam("type") String type,
      @RequestParam(value = "orgCodes", required = false) List<String> orgCodes,
      @RequestParam(value = "orgTypes", required = false) List<String> orgTypes) {
    AjaxJson<String> ajaxJson = new AjaxJson<>();
    // orgCodes and orgTypes may be absent. When type is empty, the service returns an empty list
    // without running the query.
    List<String> codes = ttSpecialAreaService.getCodeList(type, orgCodes, orgTypes);
    ajaxJson.setObjList(codes);
    return ajaxJson;
  }

  /**
   * 保存或者更新
   *
   * @param request
   * @param entity
   * @return
   */
  @RequestMapping("saveOrUpdate")
  @ResponseBody
  public AjaxJson saveOrUpdate(HttpServletRequest request, TtSpecialAreaEntity entity) {
    AjaxJson ajaxJson = new AjaxJson();
    // An empty id means a new record, and save assigns it a generated code. Any non-empty id goes
    // to update, which sets an error message if that id no longer exists.
    if (StringUtil.isEmpty(entity.getId())) {
      ajaxJson = ttSpecialAreaService.save(entity, ajaxJson);
    } else {
      ajaxJson = ttSpecialAreaService.update(entity, ajaxJson);
    }
    return ajaxJson;
  }

  /**
   * 删除
   *
   * @param ids
   * @return
   */
  @ResponseBody
  @RequestMapping(value = "delete")
  public AjaxJson delete(@RequestBody String[] ids) {
    AjaxJson ajaxJson = new AjaxJson();
    // The ids come from a JSON array in the request body. For an empty array, the service sets the
    // message 请选择数据 and deletes nothing.
    ajaxJson = ttSpecialAreaService.delete(ids, ajaxJson);
    return ajaxJson;
  }

  /**
   * 禁用or启用
   *
   * @param entity
   * @return
   */
  @ResponseBody
  @RequestMapping(value = "stopOrStart")
  public AjaxJson stopOrStart(TtSpecialAreaEntity entity) {
    AjaxJson ajaxJson = new AjaxJson();
    // Only the id and enableStatus of the bound entity are written. Any other fields sent with the
    // request are ignored.
    ajaxJson = ttSpecialAreaService.stopOrStart(entity, ajaxJson);
    return ajaxJson;
  }
}
