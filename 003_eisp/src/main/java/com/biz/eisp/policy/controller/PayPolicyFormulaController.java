/*
 * Supplies lookup data for building rebate policy formulas: an organisation tree plus paged
 * pickers for products, wares and customers. Each endpoint copies its filter fields into the map
 * or VO that a Feign client expects, then calls MdmApiFeign, TmWareInfoFeign or CustomerFeign. It
 * turns the answer into a TreeGrid list or a DataGrid. Because the class is a plain @Controller,
 * each method needs @ResponseBody for its return value to be written as the response body.
 */
package com.biz.eisp.policy.controller;

import com.biz.eisp.api.feign.CustomerFeign;
import com.biz.eisp.api.feign.MdmApiFeign;
import com.biz.eisp.api.feign.TmWareInfoFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.customer.TmCustomerVo;
import com.biz.eisp.org.TmOrgVo;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.product.TmProductInfoVo;
import com.biz.eisp.tree.TreeGrid;
import com.biz.eisp.ware.entity.TmWareInfoEntity;
import com.biz.eisp.ware.vo.TmWareInfoVo;
import com.github.pagehelper.PageInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/payPolicyFormulaController")
public class PayPolicyFormulaController {
	
	@Autowired
	private MdmApiFeign mdmApiFeign;
	@Autowired
	private CustomerFeign customerFeign;
	@Autowired
	private TmWareInfoFeign tmWareInfoFeign;
	
	@RequestMapping(value = "getTmOrgEntityTree")
	@ResponseBody
	public List<TreeGrid> getTmOrgEntityTree(TmOrgVo tmOrgVo){
		AjaxJson<TreeGrid> ajaxJson = mdmApiFeign.getTmOrgEntityTree(tmOrgVo);
		// Only the object list is returned, so the remote envelope's success flag and message
		// never reach the client.
		return ajaxJson.getObjList();
    }

	
	@RequestMapping(value = "findMatnrList")
	@ResponseBody
	public DataGrid findMatnrList(TmProductInfoVo query, String page, String rows) {
		Map<String, Object> queryMap = new HashMap<>();
		// The remote query names these filters productInfoCode and productInfoName, so the VO's
		// productCode and productName are renamed here.
		queryMap.put("productInfoCode", query.getProductCode());
		queryMap.put("productInfoName", query.getProductName());
		queryMap.put("page", page);
		queryMap.put("rows", rows);
		PageInfo<TmProductInfoVo> pageInfo = ApiResultUtil.pageInfoResult(mdmApiFeign.findProductInfoByPage(queryMap));
		return new DataGrid(pageInfo);
	}
	
	@RequestMapping(value = "findWareInfoList")
	@ResponseBody
	public DataGrid findWareInfoList(TmWareInfoVo query, String page, String rows) {
		Map<String, Object> queryMap = new HashMap<String, Object>();
		queryMap.put("wareCode", query.getWareCode());
		queryMap.put("wareName", query.getWareName());
		queryMap.put("barCode", query.getBarCode());
		queryMap.put("productLevelCode", query.getProductLevelCode());
		queryMap.put("productLevelName", query.getProductLevelName());
		queryMap.put("specification", query.getSpecification());
		queryMap.put("shelfStatus", query.getShelfStatus());
		queryMap.put("rebateStatus", query.getRebateStatus());
		queryMap.put("isMarketMateriel", query.getIsMarketMateriel());
		queryMap.put("warePriority", query.getWarePriority());
		queryMap.put("meterUnit", query.getMeterUnit());
		queryMap.put("saleUnit", query.getSaleUnit());
		queryMap.put("composeType", query.getComposeType());
		// enableStatus is always set to the NEW status value, whatever the caller sends, so the
		// caller cannot choose the status.
		queryMap.put("enableStatus", ConstantEnum.StatusEnum.NEW.getValue());
		queryMap.put("page", page);
		queryMap.put("rows", rows);
		// A fixed ordering clause sorts the page by ware code in ascending order.
		queryMap.put("orderByValue", "order by a1.ware_code asc");
		PageInfo<TmWareInfoEntity> pageInfo = ApiResultUtil.pageInfoResult(tmWareInfoFeign.findTmWareInfoPage(queryMap));
		return new DataGrid(pageInfo);
	}
	
    @RequestMapping(value = "findCustomerList")
    @ResponseBody
    public DataGrid findCustomerList(TmCustomerVo tmCustomerVo, String customerCodes, HttpServletRequest request){
        Page page = new EuPage(request);
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("customerCode", tmCustomerVo.getCustomerCode());
        map.put("customerName", tmCustomerVo.getCustomerName());
        map.put("customerType", tmCustomerVo.getCustomerType());
        map.put("orgName", tmCustomerVo.getOrgName());
        if (StringUtil.isNotEmpty(customerCodes)) {
			// The codes are sent as notInCustomerCodes. For example, "C1,C2" becomes [C1, C2].
			// String.split drops trailing empty pieces, so "C1," gives [C1], while "C1,,C2" keeps
			// an empty code in the middle.
			List<String> notInCustomerCodes = Arrays.asList(customerCodes.split(","));
			map.put("notInCustomerCodes", notInCustomerCodes);
		}
        // Here page and rows come from EuPage instead of from raw parameters.
        map.put("page", page.getPage());
        map.put("rows", page.getRows());
        PageInfo<TmCustomerVo> pageInfo = ApiResultUtil.pageInfoResult(customerFeign.getCustomerPage(map));
        return new DataGrid(pageInfo);
    }
}
