/*
 * Serves the brand tree used by the product screens, fetched from the MDM client and reshaped into
 * TreeGrid nodes. getTmProductEntityTree delegates to findTmProductList, which uses the request's
 * id to decide between loading the top level and loading one node's children. It then hands the
 * TmProductVo list to treeGridModel, which fixes which properties supply id, text, src, parent and
 * children. treegrid reads those properties by reflection, turning each item into one flat node.
 */
package com.biz.eisp.api.mdm;

import com.biz.eisp.api.feign.MdmApiFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.OConvertUtils;
import com.biz.eisp.base.common.util.ReflectHelper;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.common.util.TagUtil;
import com.biz.eisp.org.TmOrgVo;
import com.biz.eisp.product.TmProductVo;
import com.biz.eisp.tree.TreeGrid;
import com.biz.eisp.tree.TreeGridModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
 * @ClassName: TmApiProductLevelController.java
 * @Description: 调用mdm品牌树形 结构 
 *  
 */
@RequestMapping("/tmApiProductLevelController")
@Controller
public class TmApiProductLevelController {

	@Autowired
	private MdmApiFeign mdmApiFeign;



	@RequestMapping("goProductListMain")
	public ModelAndView goProductListMain(HttpServletRequest request) {
		return new ModelAndView("com/biz/eisp/api/mdm/TmProductListMain");
	}

	@RequestMapping("goProductLeveListMain")
	public ModelAndView goProductLeveListMain(HttpServletRequest request) {
		// If the parameter is absent, getParameter gives null, and under the servlet API a null
		// attribute value acts as a removal.
		request.setAttribute("clickFunctionId",request.getParameter("clickFunctionId"));
		return new ModelAndView("com/biz/eisp/mdm/TmProductAndLeveListMain");
	}

	/**
	 * 树形品牌列表
	 * @param tmProductEntity
	 * @return
	 */
	@RequestMapping("getTmProductEntityTree")
	@ResponseBody
	public List<TreeGrid> getTmProductEntityTree(TmProductVo tmProductEntity) {
		List<TreeGrid> treeGrids = null;
		treeGrids = findTmProductList(tmProductEntity);
		return treeGrids;
	}




	private List<TreeGrid> treeGridModel(List<TmProductVo> productList) {
		TreeGridModel treeGridModel = new TreeGridModel();
		// Node text comes from productCode and src from productName. Code, order, icon and
		// fieldMap are not set here, so treegrid uses whatever TreeGridModel holds by default for
		// them.
		treeGridModel.setTextField("productCode");
		treeGridModel.setSrc("productName");
		treeGridModel.setParentId("parentId");
		treeGridModel.setIdField("id");
		treeGridModel.setChildList("tmProductList");
		List<TreeGrid> treeGrids = treegrid(productList, treeGridModel);
		return treeGrids;
	}

	private List<TreeGrid> treegrid(List all,TreeGridModel treeGridModel)
	{
		List<TreeGrid> treegrid = new ArrayList<TreeGrid>();

		// The list must not be null, and an empty list yields an empty result. Each object becomes
		// exactly one TreeGrid, in input order. Children are only flagged, not converted.
		for (Object obj : all) {
			ReflectHelper reflectHelper = new ReflectHelper(obj);
			TreeGrid tg = new TreeGrid();
			// Each property name in the model is read through ReflectHelper.getMethodValue and
			// converted with OConvertUtils.getString. A blank name skips that property.
			if(StringUtil.isNotEmpty(treeGridModel.getCode())){
				String code = OConvertUtils.getString(reflectHelper.getMethodValue(treeGridModel.getCode()));
				tg.setCode(code);
			}
			if(StringUtil.isNotEmpty(treeGridModel.getOrder())){
				String order = OConvertUtils.getString(reflectHelper.getMethodValue(treeGridModel.getOrder()));
				tg.setOrder(order);
			}
			if(StringUtil.isNotEmpty(treeGridModel.getIdField()))
			{
				String id = OConvertUtils.getString(reflectHelper
						.getMethodValue(treeGridModel.getIdField()));
				tg.setId(id);
			}
			if(StringUtil.isNotEmpty(treeGridModel.getSrc()))
			{
				String src = OConvertUtils.getString(reflectHelper
						.getMethodValue(treeGridModel.getSrc()));
				tg.setSrc(src);
			}
			if(StringUtil.isNotEmpty(treeGridModel.getTextField()))
			{
				String text = OConvertUtils.getString(reflectHelper.getMethodValue(treeGridModel
						.getTextField()));
				tg.setText(text);
			}
			// Parent and icon are read with TagUtil.fieldNametoValues instead of ReflectHelper. A
			// null parent value becomes an empty string, while a null icon leaves the icon unset.
			if(treeGridModel.getParentId()!=null)	{
				Object pid = (Object)TagUtil.fieldNametoValues(treeGridModel.getParentId(),obj);
				if(pid!=null)	{
					tg.setParentId(pid.toString());
				}	else	{
					tg.setParentId("");
				}
			}
			if(treeGridModel.getIcon()!=null)
			{
				Object icon = (Object)TagUtil.fieldNametoValues(treeGridModel.getIcon(),obj);
				if(icon!=null)
				{
					tg.setIcon(icon.toString());
				}
			}
			// The child list is only checked for size. A non-empty list marks the node closed, so
			// its children can be loaded later through the id branch of findTmProductList.
			List<TmOrgVo> childList = (List<TmOrgVo>) reflectHelper.getMethodValue(treeGridModel.getChildList());

			if(childList!=null&&childList.size()>0)
			{
				tg.setState("closed");
			}
			if(treeGridModel.getFieldMap()!=null)
			{
				// In each fieldMap entry, the value names the property to read, and the value read
				// is stored under the entry's key.
				tg.setFieldMap(new HashMap<String, Object>());
				for (Map.Entry<String, Object> entry : treeGridModel.getFieldMap().entrySet()) {
					Object fieldValue = reflectHelper.getMethodValue(entry.getValue().toString());
					tg.getFieldMap().put(entry.getKey(), fieldValue);
				}

			}
			treegrid.add(tg);
		}
		return treegrid;
	}

	public List<TreeGrid> findTmProductList(TmProductVo tmProductEntity) {
		List<TreeGrid> treeGrids = null;
		String productId = tmProductEntity.getId();		//产品id
		String productCode = tmProductEntity.getProductCode(); //产品code
		AjaxJson<TmProductVo> ajaxJson = null;
		// A non-blank id means one node's children are wanted. The client is queried with that id
		// and code, and the children are taken from each returned item's tmProductList.
		if(StringUtils.isNotBlank(productId)) //点击品牌树形 child_list 数据调用列表方法
		{
			ajaxJson = mdmApiFeign.getProductList(productId, productCode);
			if(ajaxJson!=null){
				// Each pass overwrites treeGrids, so with several returned items only the last
				// item's children are returned. An empty objList leaves the result null.
				for (TmProductVo productEntity : ajaxJson.getObjList()) {
					treeGrids = treeGridModel(productEntity.getTmProductList());
				}
			}
		}else							//加载品牌树形数据
		{
			// Without an id the same call is made with the blank or null id, and the returned
			// items themselves become the top-level nodes.
			ajaxJson = mdmApiFeign.getProductList(productId, productCode);
			if(ajaxJson!=null){
				treeGrids = treeGridModel(ajaxJson.getObjList());
			}
		}
		// The result stays null when the client returns null, and the endpoint sends that null
		// back.
		return treeGrids;
	}

}
