/*
 * Serves product master data to API callers: paged lists with a cover image, paged lists with
 * prices, and single-product detail by id, by ai code, or by id-or-code. Queries go to
 * TmProductInfoService. Attachments are found through TbAttachmentService using the product id as
 * businessKey, then copied into TbAttachmentVo objects. Detail endpoints set success to false with
 * a fixed message when nothing is found, and list endpoints return the PageInfo inside AjaxJson.
 */
package com.biz.eisp.product.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.page.Page;
import com.biz.eisp.price.PriceReturnVo;
import com.biz.eisp.product.TbAttachmentVo;
import com.biz.eisp.product.TmProductInfoVo;
import com.biz.eisp.product.entity.TmProductInfoEntity;
import com.biz.eisp.product.service.TmProductInfoService;
import com.biz.eisp.productPic.entity.TbAttachmentEntity;
import com.biz.eisp.productPic.service.TbAttachmentService;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * description:产品
 */
@Api(tags = "MDM-产品", description = "CRM-MDM MDM产品信息")
@RestController
@RequestMapping("/mdmApi/productApiCotroller")
public class ProductApiCotroller {
	private static final Logger log = LoggerFactory.getLogger(ProductApiCotroller.class);
	@Autowired
	private TmProductInfoService tmProductInfoService;

	@Autowired
	private TbAttachmentService tbAttachmentService;

	@ApiOperation(value = "查询物料列表", notes = "查询产品列表,{\"page\":\"当前页\",\"rows\":\"每页行数\"},返回分页数据 在pageInfo", httpMethod = "POST")
	@PostMapping("findProductInfoByPage")
	public AjaxJson<TmProductInfoEntity> findProductInfoByPage(@RequestBody Map<String, Object> param) {
		AjaxJson<TmProductInfoEntity> ajaxJson = new AjaxJson<>();
		// Page is built from the same body map that is also passed to the service as the query
		// parameters.
		Page page = new Page(param);
		PageInfo<TmProductInfoEntity> tmFunctionEntities = tmProductInfoService.findProductInfoByPage(param, page);
		// Each product on the page triggers its own attachment query, so a page of 20 rows costs
		// 20 extra lookups.
		if (tmFunctionEntities.getList() != null && tmFunctionEntities.getList().size() > 0) {
			for (TmProductInfoEntity entity : tmFunctionEntities.getList()) {
				Map<String, Object> paramPic = new HashMap<String, Object>();
				paramPic.put("businessKey", entity.getId());
				List<TbAttachmentEntity> tbAttachmentEntities = tbAttachmentService.findTbAttachmentList(paramPic);
				TbAttachmentVo tbAttachmentVo = new TbAttachmentVo();
				// Only the first attachment returned is used as the cover. With none, the product
				// still gets a new empty TbAttachmentVo, and its image URL is whatever that empty
				// vo holds.
				if (CollectionUtil.listNotEmptyNotSizeZero(tbAttachmentEntities)) {
					TbAttachmentEntity tbAttachmentEntity = tbAttachmentEntities.get(0);
					BeanUtils.copyProperties(tbAttachmentEntity, tbAttachmentVo);
				}
				entity.setTbAttachmentVo(tbAttachmentVo);
				entity.setProductImgUrl(tbAttachmentVo.getUrlPath());
			}	
		}		
		ajaxJson.setPageInfo(tmFunctionEntities);
		return ajaxJson;
	}

	
	@ApiOperation(value = "查询产品列表", notes = "查询产品列表,{\"page\":\"当前页\",\"rows\":\"每页行数\"},返回分页数据 在pageInfo", httpMethod = "POST")
	@PostMapping("findProductInfoPriceByPage")
	public AjaxJson<TmProductInfoEntity> findProductInfoPriceByPage(@RequestBody Map<String, Object> param) {
		AjaxJson<TmProductInfoEntity> ajaxJson = new AjaxJson<>();
		Page page = new Page(param);
		// A missing or null key yields an empty string, so every price filter field is non-null
		// when it is copied into TmProductInfoVo.
		String priceType = param.containsKey("priceType") && param.get("priceType") != null ? param.get("priceType").toString() : "";
		String priceGroup = param.containsKey("priceGroup") && param.get("priceGroup") != null ? param.get("priceGroup").toString() : "";
		String custCode = param.containsKey("custCode") && param.get("custCode") != null ? param.get("custCode").toString() : "";
		String priceDate = param.containsKey("priceDate") && param.get("priceDate") != null ? param.get("priceDate").toString() : "";
		TmProductInfoVo tmProductInfoVo = new TmProductInfoVo();
		tmProductInfoVo.setPriceType(priceType);
		tmProductInfoVo.setPriceGroup(priceGroup);
		tmProductInfoVo.setCustCode(custCode);
		tmProductInfoVo.setPriceDate(priceDate);
		List<PriceReturnVo> priceReturnVos = new ArrayList<PriceReturnVo>();
		// priceReturnVos starts empty and is read only after getAllProduct, so the prices used
		// below come from whatever that call places in it. A null product list is treated as
		// empty.
		List<TmProductInfoEntity> list = tmProductInfoService.getAllProduct(tmProductInfoVo,priceReturnVos);
		list = list == null ? new ArrayList<TmProductInfoEntity>() : list;
		// Collectors.toMap throws IllegalStateException if two entries share a product code, and
		// NullPointerException on a null price amount, so each code must appear once with an
		// amount.
		Map<String, BigDecimal> priceMap = priceReturnVos.stream().collect(Collectors.toMap(PriceReturnVo::getProductInfoCode,PriceReturnVo::getPriceAmount));
		// The product codes returned by getAllProduct are passed as notCodes to the paged query.
		List<String> notCodes = list.stream().map(TmProductInfoEntity::getProductInfoCode).collect(Collectors.toList());
		PageInfo<TmProductInfoEntity> tmFunctionEntities = tmProductInfoService.findProductInfoPriceByPage(param, page,notCodes);
		// Products on the page with no entry in priceMap get a null standPrice, since Map.get
		// returns null for an absent key.
		tmFunctionEntities.getList().forEach(item -> item.setStandPrice(priceMap.get(item.getProductInfoCode())));
		ajaxJson.setPageInfo(tmFunctionEntities);
		return ajaxJson;
	}

	@ApiOperation(value = "查询产品详情", notes = "查询产品详情,返回值 在obj", httpMethod = "POST")
	@PostMapping("getProductInfoDetail")
	public AjaxJson<TmProductInfoEntity> getProductInfoDetail(@RequestParam("id") String id) {
		AjaxJson<TmProductInfoEntity> ajaxJson = new AjaxJson<>();
		TmProductInfoEntity tmFunctionEntitie = tmProductInfoService.getTmProductInfoEntityById(id);
		if (tmFunctionEntitie != null) {
			Map<String, Object> param = new HashMap<String, Object>();
			param.put("businessKey", tmFunctionEntitie.getId());
			// Every attachment, not just the first, is copied into a TbAttachmentVo through
			// BeanUtils.copyProperties, which copies properties whose names match.
			List<TbAttachmentEntity> tbAttachmentEntities = tbAttachmentService.findTbAttachmentList(param);
			List<TbAttachmentVo> tbAttachmentVos = new ArrayList<TbAttachmentVo>();
			tbAttachmentEntities.forEach((item)->{
				TbAttachmentVo tbAttachmentVo = new TbAttachmentVo();
				BeanUtils.copyProperties(item, tbAttachmentVo);
				tbAttachmentVos.add(tbAttachmentVo);
			});
			tmFunctionEntitie.setTbAttachmentVos(tbAttachmentVos);
			ajaxJson.setObj(tmFunctionEntitie);
		} else {
			// A null result is reported as success false with a not-found message, and obj is left
			// unset.
			ajaxJson.setSuccess(false);
			ajaxJson.setMsg("没有查询到数据！");
		}
		return ajaxJson;
	}

	@ApiOperation(value = "根据ai编码查询产品详情", notes = "根据ai编码查询产品详情,返回值 在obj", httpMethod = "POST")
	@PostMapping("getProductInfoDetailByAiCode")
	public AjaxJson<TmProductInfoEntity> getProductInfoDetailByAiCode(@RequestParam("aiCode") String aiCode) {
		AjaxJson<TmProductInfoEntity> ajaxJson = new AjaxJson<>();
		TmProductInfoEntity tmFunctionEntitie = tmProductInfoService.getTmProductInfoEntityByAiCode(aiCode);

		// Here "found" is decided by the returned entity having a non-empty id, not by a null
		// check.
		if (StringUtil.isNotEmpty(tmFunctionEntitie.getId())) {
			Map<String, Object> param = new HashMap<String, Object>();
			param.put("businessKey", tmFunctionEntitie.getId());
			List<TbAttachmentEntity> tbAttachmentEntities = tbAttachmentService.findTbAttachmentList(param);
			List<TbAttachmentVo> tbAttachmentVos = new ArrayList<TbAttachmentVo>();
			// Uses the same attachment copying as getProductInfoDetail, with each attachment
			// becoming one vo in list order.
			tbAttachmentEntities.forEach((item)->{
				TbAttachmentVo tbAttachmentVo = new TbAttachmentVo();
				BeanUtils.copyProperties(item, tbAttachmentVo);
				tbAttachmentVos.add(tbAttachmentVo);
			});
			tmFunctionEntitie.setTbAttachmentVos(tbAttachmentVos);
			ajaxJson.setObj(tmFunctionEntitie);
		} else {
			ajaxJson.setSuccess(false);
			ajaxJson.setMsg("没有查询到数据！");
		}
		return ajaxJson;
	}
	@ApiOperation(value = "根据id或者编码查询产品详情", notes = "根据id或者编码查询产品详情,返回值 在obj", httpMethod = "POST")
	@PostMapping("getProductInfoByIdOrCode")
	public AjaxJson<TmProductInfoEntity> getProductInfoByIdOrCode(@RequestParam(value = "id" ,required = false) String id,@RequestParam(value = "code" ,required = false) String code
	) {
		AjaxJson<TmProductInfoEntity> ajaxJson = new AjaxJson<>();
		// Both id and code are optional, and the service decides which one it uses or how it
		// combines them.
		TmProductInfoEntity tmFunctionEntitie = tmProductInfoService.getTmProductInfoEntityByIdOrCode(id,code);
		if (tmFunctionEntitie != null) {
			ajaxJson.setObj(tmFunctionEntitie);
		} else {
			ajaxJson.setSuccess(false);
			ajaxJson.setMsg("没有查询到数据！");
		}
		return ajaxJson;
	}
}
