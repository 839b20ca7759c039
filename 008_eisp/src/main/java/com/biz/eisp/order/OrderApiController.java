/*
 * Exposes the store-order HTTP endpoints, all POST, under /sfaApi/orderApiController. Order
 * listing, creation and detail go to TsOrderService, while store and product lookups go to the
 * MdmApiFeign client. Each handler turns the AjaxJson reply into a Result by copying its success
 * flag, its message and, where there is one, its page or object. findOrderList and
 * getProductInfoDetail also set code_200 or code_201 from that flag. Both product endpoints
 * replace the sale and basic unit values with DictUtil lookups before returning, and the handlers
 * share only the two injected dependencies.
 */
package com.biz.eisp.order;

import com.biz.eisp.api.feign.MdmApiFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.order.entity.TsOrderEntity;
import com.biz.eisp.order.service.TsOrderService;
import com.biz.eisp.order.vo.TsOrderVo;
import com.biz.eisp.params.Constant;
import com.biz.eisp.product.TmProductInfoVo;
import com.biz.eisp.terminal.TmTerminalVo;
import com.biz.eisp.tools.DictUtil;
import com.biz.eisp.utils.Result;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 门店订单相关接口
 */
@RestController
@RequestMapping("/sfaApi/orderApiController")
@Api(tags="门店订单")
public class OrderApiController {
	/**
	 * Service behind the order listing, creation and detail endpoints.
	 */
	@Autowired
	TsOrderService tsOrderService;
	
	/**
	 * Remote client used for the terminal list and both product endpoints.
	 */
	@Autowired
	MdmApiFeign mdmApiFeign;

	/**
	 *
	 * @Description: 获取订单列表
	 * @param @param vo
	 * @param @param page
	 * @param @param rows
	 * @param @return 参数说明
	 */
	@PostMapping("findOrderList")
	@ApiOperation(value="获取订单列表", notes="page和rows必传，查询条件vo不必传", httpMethod="POST")
	public Result<PageInfo<TsOrderEntity>> findOrderList(@RequestBody TsOrderVo vo,String page,String rows) {
		// vo is bound from the JSON body, while page and rows are plain request parameters, so
		// callers send filters in the body and paging in the query or form; all three go to the
		// service unchanged.
		AjaxJson<TsOrderEntity> ajaxJson = tsOrderService.findOrderList(vo,page,rows);
		Result<PageInfo<TsOrderEntity>> result = new Result<PageInfo<TsOrderEntity>>();
		result.setSuccess(ajaxJson.isSuccess());
		// Success maps to code_200 and failure to code_201, so a client can branch on either the
		// flag or the code.
		if(ajaxJson.isSuccess()){
			result.setCode(Constant.resultCode.code_200.getValue());
		}else{
			result.setCode(Constant.resultCode.code_201.getValue());
		}
		result.setMsg(ajaxJson.getMsg());
		// The page is copied whatever the success flag is.
		result.setObj(ajaxJson.getPageInfo());
		return result;
	}

	@PostMapping("findTerminalList")
	@ApiOperation(value="获取门店列表",notes="返回值terminalCode和terminalName有用，其他冗余字段不管",httpMethod="POST")
	public Result<PageInfo<TmTerminalVo>> findTerminalListByUser(@RequestBody Map<String, Object> param){

		// The parameter map is forwarded as is; per the operation notes only terminalCode and
		// terminalName in the reply are meant to be used.
		AjaxJson<TmTerminalVo> ajaxJson = mdmApiFeign.getTerminalPage(param);

		Result<PageInfo<TmTerminalVo>> result = new Result<PageInfo<TmTerminalVo>>();

		// Only the flag, message and page are copied here, and no result code is set.
		result.setSuccess(ajaxJson.isSuccess());
		result.setMsg(ajaxJson.getMsg());
		result.setObj(ajaxJson.getPageInfo());
		return result;
	}


	@PostMapping("findProductInfoByPage")
	@ApiOperation(value="获取产品",notes="传递Map<String,Object>形式，key为筛选条件，value为值(例如 {\"productInfoName\":\"11\",\"productInfoCode\":\"22\"} )，如果没有筛选条件，则传空Map,例如 {} ,不能直接传null",httpMethod="POST")
	public Result<PageInfo<TmProductInfoVo>> findProductInfoByPage(@RequestBody Map<String, Object> param){

		// Per the operation notes, param must be a map, possibly the empty {}, and not null.
		AjaxJson<TmProductInfoVo> ajaxJson = mdmApiFeign.findProductInfoByPage(param);

		//产品单位基础单位获取字典值
		if(ajaxJson.getPageInfo()!=null&&CollectionUtil.listNotEmptyNotSizeZero(ajaxJson.getPageInfo().getList())){

			for (TmProductInfoVo tmProductInfoVo : ajaxJson.getPageInfo().getList()) {

				// Units are overwritten in place on each row, so the returned page carries the
				// values the sale_unit and basic_unit dictionaries give instead of the raw unit
				// values.
				String saleUnit = DictUtil.getDictDataVal("sale_unit",tmProductInfoVo.getSaleUnit());
				String basicUnit= DictUtil.getDictDataVal("basic_unit",tmProductInfoVo.getBasicUnit());
				tmProductInfoVo.setSaleUnit(saleUnit);
				tmProductInfoVo.setBasicUnit(basicUnit);
			}
		}

		Result<PageInfo<TmProductInfoVo>> result = new Result<PageInfo<TmProductInfoVo>>();

		result.setSuccess(ajaxJson.isSuccess());
		result.setMsg(ajaxJson.getMsg());
		result.setObj(ajaxJson.getPageInfo());
		return result;
	}

	@PostMapping("getProductInfoDetail")
	@ApiOperation(value="获取产品详情",notes = "id必传",httpMethod = "POST")
	public Result<TmProductInfoVo> getProductInfoDetail(String id){

		Result<TmProductInfoVo> result = new Result<TmProductInfoVo>();
		// An empty id ends the call here with code_201 and success false, before the remote
		// service is reached.
		if(StringUtil.isEmpty(id)){
			result.setCode(Constant.resultCode.code_201.getValue());
			result.setMsg("id不能为空");
			result.setSuccess(false);
			return result;

		}
		// The code is set from the remote success flag in the same way as findOrderList.
		AjaxJson<TmProductInfoVo> ajaxJson = mdmApiFeign.getProductInfoDetail(id);

		result.setSuccess(ajaxJson.isSuccess());
		if(ajaxJson.isSuccess()){
			result.setCode(Constant.resultCode.code_200.getValue());
		}else{
			result.setCode(Constant.resultCode.code_201.getValue());
		}
		result.setMsg(ajaxJson.getMsg());

		//产品单位基础单位获取字典值
		if(ajaxJson.getObj()!=null){

			// Runs only when an object came back; otherwise obj stays null and no lookup is made.
			String saleUnit = DictUtil.getDictDataVal("sale_unit",ajaxJson.getObj().getSaleUnit());
			String basicUnit= DictUtil.getDictDataVal("basic_unit",ajaxJson.getObj().getBasicUnit());
			ajaxJson.getObj().setSaleUnit(saleUnit);
			ajaxJson.getObj().setBasicUnit(basicUnit);

		}

		result.setObj(ajaxJson.getObj());
		return result;
	}

	/**
	 * 
	 * @Description: 添加订单
	 * @param @param vo
	 * @param @return 参数说明
	 */
	@PostMapping("addOrder")
	@ApiOperation(value="添加订单", notes="itemVos产品列表必传(productCode产品编码，productName产品名称，unit单位，num数量)，terminalCode门店编码必传，terminalName门店名字必传", httpMethod="POST")
	public Result addOrder(@RequestBody TsOrderVo vo) {
		// Only the flag and message are returned; no code and no object are set.
		AjaxJson ajaxJson = tsOrderService.addOrder(vo);
		Result result = new Result();
		result.setSuccess(ajaxJson.isSuccess());
		result.setMsg(ajaxJson.getMsg());
		return result;
	}

	/**
	 * 
	 * @Description: 获取订单详情
	 * @param @param vo
	 * @param @return 参数说明
	 */
	@PostMapping("findOrderDetail")
	@ApiOperation(value="获取订单详情", notes="orderSn订单编码必传", httpMethod="POST")
	public Result<TsOrderVo> findOrderDetail(@RequestBody TsOrderVo vo) {
		// The orderSn in the body picks the order; the object and message are passed through
		// without a result code.
		AjaxJson<TsOrderVo> ajaxJson = tsOrderService.findOrderDetail(vo);
		Result<TsOrderVo> result = new Result<TsOrderVo>();
		result.setSuccess(ajaxJson.isSuccess());
		result.setMsg(ajaxJson.getMsg());
		result.setObj(ajaxJson.getObj());
		return result;
	}
}
