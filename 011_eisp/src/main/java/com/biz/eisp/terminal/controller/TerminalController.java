/*
 * Serves terminal (store) queries under /mdmApi/terminalController, and each endpoint delegates to
 * TerminalService. The two paged searches share the same steps: the filter's comma-separated
 * custList is split into customer codes, then passed to getTerminalPage with the filter and a
 * Page. One builds the Page from the servlet request and returns a DataGrid; the other reads a
 * JSON map and returns the PageInfo inside an AjaxJson. The remaining endpoints fetch one terminal
 * by id, results for a list of org codes, and the customer/position rows for a terminal code.
 */
package com.biz.eisp.terminal.controller;

import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.terminal.TmTermCustPostVo;
import com.biz.eisp.terminal.TmTerminalVo;
import com.biz.eisp.terminal.entity.TmTerminalEntity;
import com.biz.eisp.terminal.service.TerminalService;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "MDM-终端", description = "CRM-MDM MDM终端")
@RestController
@RequestMapping("/mdmApi/terminalController")
public class TerminalController{

    @Autowired
    private TerminalService terminalService;

    /**
     * 
     * <p>方法说明:分页查询门店列表</p>
     */
    @ApiOperation(value = "分页查询门店列表",notes = "分页查询门店列表",httpMethod = "POST")
    @PostMapping("findTmApiTerminalPage")
    public DataGrid findTmApiTerminalPage(HttpServletRequest request, TmTerminalVo tmTerminalVo){
        // EuPage reads the paging values from the request; the same page also sizes the empty
        // fallback grid below.
        Page page = new EuPage(request);
        List<String> custCodes = new ArrayList<>();
        if (StringUtil.isNotEmpty(tmTerminalVo.getCustList())) {
            // The split does no trimming, so "A, B" yields "A" and " B", and an empty piece in the
            // middle, as in "A,,B", is kept as an empty code.
            String[] cust_str = tmTerminalVo.getCustList().toString().split(",");
            for (int i = 0; i < cust_str.length; i++) {
                custCodes.add(cust_str[i]);
            }
        }
        PageInfo<TmTerminalVo> info = terminalService.getTerminalPage(tmTerminalVo, page, custCodes);
        // A null PageInfo yields an empty grid for the requested page rather than a null response.
        if(info != null){
            DataGrid dataGrid = new DataGrid<TmTerminalVo>(info);
            return dataGrid;
        }
        return new DataGrid<TmTerminalVo>(new ArrayList<TmTerminalVo>(),page);
    }
    
    @ApiOperation(value = "根据id查询门店信息",notes = "根据id查询门店信息，返回Obj",httpMethod = "GET")
    @GetMapping("getTerminalById")
	public AjaxJson<TmTerminalEntity> getTerminalById(@RequestParam("clientId")String clientId){
		AjaxJson<TmTerminalEntity> ajaxJson = new AjaxJson<TmTerminalEntity>();
		ajaxJson.setObj(terminalService.getTerminalById(clientId));
		return ajaxJson;
	}

    /** The page the Feign clients ask for: filters and paging (page, rows) in one map; the page in pageInfo. */
    @PostMapping("getTerminalPage")
    public AjaxJson<TmTerminalVo> getTerminalPage(@RequestBody Map<String, Object> param) {
        AjaxJson<TmTerminalVo> ajaxJson = new AjaxJson<TmTerminalVo>();
        // Round-tripping the map through JSON lets fastjson bind the matching filter fields onto
        // TmTerminalVo, while new Page(param) reads the paging keys from the same map.
        TmTerminalVo tmTerminalVo = JSONObject.parseObject(JSONObject.toJSONString(param), TmTerminalVo.class);
        List<String> custCodes = new ArrayList<>();
        if (StringUtil.isNotEmpty(tmTerminalVo.getCustList())) {
            // Same comma split as findTmApiTerminalPage, with the same untrimmed pieces.
            for (String code : tmTerminalVo.getCustList().toString().split(",")) {
                custCodes.add(code);
            }
        }
        // Unlike findTmApiTerminalPage, a null PageInfo is passed through as is rather than
        // replaced by an empty page.
        ajaxJson.setPageInfo(terminalService.getTerminalPage(tmTerminalVo, new Page(param), custCodes));
        return ajaxJson;
    }

    @ApiOperation(value = "根据组织列表查询对应的门店列表",notes = "根据组织列表查询对应的门店列表，返回ObjList",httpMethod = "POST")
    @PostMapping("findTerminalsByOrgCodes")
    public AjaxJson<String> findTerminalsByOrgCodes(@RequestBody List<String> orgCodes){
        AjaxJson<String> ajaxJson = new AjaxJson<String>();
        ajaxJson.setObjList(terminalService.findTerminalsByOrgCodes(orgCodes));
        return ajaxJson;
    }
    
    @ApiOperation(value = "根据门店Code查询门店冗余信息",notes = "根据门店Code查询门店冗余信息，门店信息在list", httpMethod = "GET")
    @GetMapping("getTerminalsDetailByCode")
	public AjaxJson<TmTermCustPostVo> getTerminalsDetailByCode(@RequestParam(value = "terminalCode", required = false) String terminalCode) {
		AjaxJson<TmTermCustPostVo> ajaxJson = new AjaxJson<TmTermCustPostVo>();
		TmTerminalVo tmTerminalVo = terminalService.getTerminalByCode(terminalCode);
		// An unknown or missing code leaves objList unset instead of raising an error.
		if(tmTerminalVo != null) {
			List<TmTermCustPostVo> tmTermCustPostVos = terminalService.findTermCustPostList(tmTerminalVo.getId());
			ajaxJson.setObjList(tmTermCustPostVos);
		}
		return ajaxJson;
	}
}
