/*
 * Exposes activity-detail lookups to other modules: by primary key, by detail codes, by activity
 * codes, by a query object, for estimates, and a shared-product check keyed by a temporary id.
 * Most handlers pass their parameters straight to TtActDetailService and wrap the result in
 * AjaxJson, without try/catch, so their errors propagate. Two further endpoints serve an embedded
 * detail page: one renders the view with the temp id on the request, and the other returns the
 * rows for its grid.
 */
package com.biz.eisp.act.api.controller;

import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.service.TtActDetailService;
import com.biz.eisp.act.vo.ActDetailListPartReq;
import com.biz.eisp.act.vo.TtActDetailVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("ttApiActDetailController")
@RestController
public class TtApiActDetailController {

    @Autowired
    private TtActDetailService ttActDetailService;
    @PostMapping("findTtActDetailListForEstimate")
    public AjaxJson<TtActDetailVo> findTtActDetailListForEstimate(@RequestBody TtActDetailVo vo) {
        AjaxJson<TtActDetailVo> ajaxJson = new AjaxJson<>();

        // The request body is forwarded unchanged. Which details count for an estimate is decided
        // by the service.
        List<TtActDetailVo> entitys = ttActDetailService.findTtActDetailListForEstimate(vo);

        ajaxJson.setObjList(entitys);
        return ajaxJson;
    }

    @GetMapping("selectByPrimaryKey")
    public AjaxJson<TtActDetailEntity> selectByPrimaryKey(@RequestParam("id") String id) {
        AjaxJson<TtActDetailEntity> ajaxJson = new AjaxJson<>();

        TtActDetailEntity entity = ttActDetailService.selectByPrimaryKey(id);

        ajaxJson.setObj(entity);
        return ajaxJson;
    }

    @GetMapping("checkShareProduct")
    public AjaxJson checkShareProduct(@RequestParam("tempUuid") String tempUuid) {
        AjaxJson ajaxJson = new AjaxJson();
        // The service's integer result is carried in the type field rather than obj, so callers
        // read the check outcome from type.
        Integer integer = ttActDetailService.checkShareProduct(tempUuid);
        ajaxJson.setType(integer);
        return ajaxJson;
    }

    @GetMapping("findDetailByCodes")
    public AjaxJson<TtActDetailEntity> findDetailByCodes(@RequestParam("codes") List<String> codes) {
        AjaxJson<TtActDetailEntity> ajaxJson = new AjaxJson<>();

        // Spring binds codes from repeated or comma-separated request parameters.
        List<TtActDetailEntity> entities = ttActDetailService.findDetailByCodes(codes);

        ajaxJson.setObjList(entities);
        return ajaxJson;
    }

    @PostMapping("findTtActDetailByQuery")
    public AjaxJson<TtActDetailVo> findTtActDetailByQuery(@RequestBody TtActDetailVo vo) {
        AjaxJson<TtActDetailVo> ajaxJson = new AjaxJson<>();

        List<TtActDetailVo> entities = ttActDetailService.findTtActDetailByQuery(vo);

        ajaxJson.setObjList(entities);
        return ajaxJson;
    }

    @GetMapping("findDetailByActCodes")
    public AjaxJson<TtActDetailEntity> findDetailByActCodes(@RequestParam("actCodes") List<String> actCodes) {
        AjaxJson<TtActDetailEntity> ajaxJson = new AjaxJson<>();

        List<TtActDetailEntity> entities = ttActDetailService.findDetailByActCodes(actCodes);

        ajaxJson.setObjList(entities);
        return ajaxJson;
    }

    /**
     * api 接口 跳转活动明细页面
     * @return
     */
    @RequestMapping("goApiActDetailMain")
    public ModelAndView goApiActMain(String tempUuid, HttpServletRequest request) {
        // The temp id is set as a request attribute so the rendered view can read it.
        request.setAttribute("tempUuid", tempUuid);
        return new ModelAndView("com/biz/eisp/api/tpm/TtApiActDetailList2Main");
    }

    @RequestMapping("findApiTtActDetailPage")
    public List<TtActDetailVo> findApiTtActDetailPage(HttpServletRequest request, TtActDetailVo vo){
        List<TtActDetailVo> info = null;
        try {
            // On any exception the stack trace is printed and null is returned, so the grid
            // receives an empty result instead of an error. The full query result is returned as a
            // plain list with no paging.
            info = ttActDetailService.findTtActDetailByQuery(vo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    @ApiOperation("查询部分未核销活动明细（分页）")
    @RequestMapping( value ="listPart" , method = RequestMethod.POST, consumes = "application/json", produces = "application/json")
    public PageInfo<TtActDetailEntity> listPart(@RequestBody ActDetailListPartReq actDetailListPartReq){
    	// The service's PageInfo is returned directly, without an AjaxJson wrapper. Because of
    	// consumes, the request must be sent with a JSON content type.
    	return ttActDetailService.listPart(actDetailListPartReq);
    };
}
