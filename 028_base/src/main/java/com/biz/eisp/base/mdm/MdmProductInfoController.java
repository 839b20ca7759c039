/*
 * Product-item lookups against the remote master-data Feign client. The paged methods copy chosen
 * fields of the search object into a parameter map, call the client and wrap the page in a
 * DataGrid, with an empty grid on the requested page as the fallback. The item list also expands
 * up to two selected product levels into a comma-separated code filter. After its call it fills
 * display values for the sale and basic units from the dictionaries. The single lookup returns the
 * item found by id or code, or a failed result with a message.
 */
package com.biz.eisp.base.mdm;

import com.biz.eisp.api.feign.MdmApiFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.product.TmProductInfoVo;
import com.biz.eisp.product.TmProductVo;
import com.biz.eisp.tools.DictUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 
 *货品主数据Controller 
 *
 */
@Controller
@RequestMapping("/mdmProductInfoController")
public class MdmProductInfoController {

	@Autowired
	private MdmApiFeign mdmApiFeign;
	
	/**
	 * 获取核心平台主数据货品报价信息
	 * @param request
	 * @param productInfoVo
	 * @return
	 */
	@RequestMapping("findProductInfoPriceByPage")
	@ResponseBody
	public DataGrid findProductInfoPriceByPage(HttpServletRequest request, TmProductInfoVo productInfoVo){
		// Unlike findProductInfoByPage, this method puts every filter even when its value is null
		// or empty.
		Map<String, Object> param=new HashMap<>();
		Page page = new EuPage(request);
		param.put("page", page.getPage());
		param.put("rows", page.getRows());
		// str1 takes priority as the item-code filter. For example, with str1 "A1" and
		// productInfoCode "B2", the value sent is "A1".
		if(StringUtil.isNotEmpty(productInfoVo.getStr1())){//货品编码 
			param.put("productInfoCode", productInfoVo.getStr1());
		}else{
			param.put("productInfoCode", productInfoVo.getProductInfoCode());//货品编码
		}
		param.put("productInfoName", productInfoVo.getProductInfoName());//货品名称
		param.put("productCode", productInfoVo.getProductCode());//产品编码
		param.put("page", page.getPage());
		
		param.put("priceType", productInfoVo.getPriceType());//价格类型
		param.put("priceGroup", productInfoVo.getPriceGroup());//价格组
		param.put("custCode", productInfoVo.getCustCode());//客户编码
		param.put("priceDate", productInfoVo.getPriceDate());//获取屏幕时间
		
		AjaxJson<TmProductInfoVo> ajaxJson = mdmApiFeign.findProductInfoPriceByPage(param);
		if(null!=ajaxJson){
			if(null!=ajaxJson.getPageInfo()){
				return new DataGrid(ajaxJson.getPageInfo());
			}else{
				return new DataGrid(new ArrayList(), page);
			}
		}else{
			// A null reply still gives an empty grid here, whereas findProductInfoByPage answers a
			// null reply with a failed AjaxJson.
			return new DataGrid(new ArrayList(), page);
		}
	}
	
	@RequestMapping("findProductInfoByPage")
	@ResponseBody
	public Object findProductInfoByPage(HttpServletRequest request, TmProductInfoVo productInfoVo){
		Map<String, Object> param=new HashMap<>();
		Page page = new EuPage(request);
		param.put("page", page.getPage());
		param.put("rows", page.getRows());
		if(StringUtil.isNotEmpty(productInfoVo.getStr1())){//货品编码 
			param.put("productInfoCode", productInfoVo.getStr1());
		}else{
			param.put("productInfoCode", productInfoVo.getProductInfoCode());//货品编码
		}
		
		//货品价格大于零
		if(StringUtil.isNotEmpty(productInfoVo.getCostPriceGreaterZero())){
			param.put("costPriceGreaterZero", productInfoVo.getCostPriceGreaterZero());
		}
		
		param.put("productInfoName", productInfoVo.getProductInfoName());//货品名称
		//产品层级
		StringBuffer sb = new StringBuffer();
		//产品一级
		if(StringUtil.isNotEmpty(productInfoVo.getProductId())){
			 // Each selected level is expanded through getProductLevelList into product codes, and
			 // each code is appended with a trailing comma. Both levels write into the same
			 // buffer.
			 List<TmProductVo> productVos = mdmApiFeign.getProductLevelList(productInfoVo.getProductId(),"").getObjList();
			 if(CollectionUtil.listNotEmptyNotSizeZero(productVos)){
				 productVos.forEach(item1->{
					 sb.append(item1.getProductCode()+",");
				 });
			 }
		}
		//产品二级
		if(StringUtil.isNotEmpty(productInfoVo.getProductId2())){
			List<TmProductVo> productVos = mdmApiFeign.getProductLevelList(productInfoVo.getProductId2(),"").getObjList();
			 if(CollectionUtil.listNotEmptyNotSizeZero(productVos)){
				 productVos.forEach(item1->{
					 sb.append(item1.getProductCode()+",");
				 });
			 }
		}
		if(StringUtil.isNotEmpty(sb)){
			// The last trailing comma is cut off. For example, codes P1 and P2 leave "P1,P2," in
			// the buffer and send "P1,P2" as strs. When no codes were gathered, strs is not put.
			param.put("strs",sb.substring(0, sb.length()-1));
		}
		if(StringUtil.isNotEmpty(productInfoVo.getProductCode())){
			param.put("productCode", productInfoVo.getProductCode());//产品编码
		}
		if(StringUtil.isNotEmpty(productInfoVo.getProductName())){
			param.put("productName", productInfoVo.getProductName());//产品名字
		}
		param.put("page", page.getPage());
		
		// The enable-status filter is always set to the NEW status value, whatever the search
		// object holds.
		param.put("enableStatus", ConstantEnum.StatusEnum.NEW.getValue());//启用状态
		if(StringUtil.isNotEmpty(productInfoVo.getProductInfoType())){
			param.put("productInfoType", productInfoVo.getProductInfoType());
		}
		if(StringUtil.isNotEmpty(productInfoVo.getSpecification())){
			param.put("specification", productInfoVo.getSpecification());
		}
		//虚拟分组字段过滤
		if(StringUtil.isNotEmpty(productInfoVo.getExtChar1())){
			param.put("extChar1", productInfoVo.getExtChar1());
		}
		if(StringUtil.isNotEmpty(productInfoVo.getExtChar2())){
			param.put("extChar2", productInfoVo.getExtChar2());
		}
		if(StringUtil.isNotEmpty(productInfoVo.getExtChar3())){
			param.put("extChar3", productInfoVo.getExtChar3());
		}
		if(StringUtil.isNotEmpty(productInfoVo.getExtChar4())){
			param.put("extChar4", productInfoVo.getExtChar4());
		}
		if(StringUtil.isNotEmpty(productInfoVo.getExtChar5())){
			param.put("extChar5", productInfoVo.getExtChar5());
		}
		AjaxJson<TmProductInfoVo> ajaxJson = mdmApiFeign.findProductInfoByPage(param);
		if(null!=ajaxJson){
			if(null!=ajaxJson.getPageInfo()){
				//获取产品销售单位
				List<KnlDictDataEntity> lists = DictUtil.getDictList("sale_unit");
				Map<String, String> map = new HashMap<>();
				for(KnlDictDataEntity item : lists){
					map.put(item.getDictCode(), item.getDictValue());
				}
				//获取基本单位
				List<KnlDictDataEntity> lists2 = DictUtil.getDictList("basic_unit");
				Map<String, String> map2 = new HashMap<>();
				for(KnlDictDataEntity item : lists2){
					map2.put(item.getDictCode(), item.getDictValue());
				}
				
				if(CollectionUtil.listNotEmptyNotSizeZero(ajaxJson.getPageInfo().getList())){
					ajaxJson.getPageInfo().getList().forEach(item1->{
						 // A unit code with no dictionary entry leaves its Temp field unchanged. A
						 // code found in sale_unit gets that entry's value as saleUnitTemp.
						 if(map.containsKey(item1.getSaleUnit())){
							 item1.setSaleUnitTemp(map.get(item1.getSaleUnit()));
						 }
						 if(map2.containsKey(item1.getBasicUnit())){
							 item1.setBasicUnitTemp(map2.get(item1.getBasicUnit()));
						 }
						 
					});
				}
				return new DataGrid(ajaxJson.getPageInfo());
			}else{
				return new DataGrid(new ArrayList(), page);
			}
		}else{
			// A null reply is reported as a failed AjaxJson instead of a grid, which is why this
			// method returns Object.
			AjaxJson j = new AjaxJson();
			j.setMsg("接口请求数据失败！");
			j.setSuccess(false);
			return j;
		}
	}
	
	
	/**
	 * 货品查询
	 * @return
	 */
	@RequestMapping("getProductInfoByIdOrCode")
	@ResponseBody
	public AjaxJson<TmProductInfoVo> getProductInfoByIdOrCode(String id, String code){
		AjaxJson<TmProductInfoVo> ajaxJson = new AjaxJson<TmProductInfoVo>();
		// The reply's obj is cast to TmProductInfoVo. A null obj leads to the failed response with
		// the "no data" message below.
		TmProductInfoVo tmProductInfoVo = (TmProductInfoVo) mdmApiFeign.getProductInfoByIdOrCode(id, code).getObj();
		if(tmProductInfoVo!=null){
			ajaxJson.setObj(tmProductInfoVo);
			return ajaxJson;
		}
		ajaxJson.setSuccess(false);
		ajaxJson.setMsg("没有查询到数据！");
		return ajaxJson;
	}
	
}
