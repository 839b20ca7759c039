/*
 * Serves customer-organization data from a remote Feign client in two shapes: a paged DataGrid
 * list and a tree of TreeGrid nodes. The tree path fetches entities and maps each one through a
 * fixed TreeGridModel, which names the entity properties that are read by reflection. Nodes whose
 * child list is non-empty get state closed. When the remote call yields no page or a null reply,
 * the endpoints return an empty grid or an empty tree rather than an error.
 */
package com.biz.eisp.base.mdm;

import com.biz.eisp.api.feign.CustOrgFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.OConvertUtils;
import com.biz.eisp.base.common.util.ReflectHelper;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.common.util.TagUtil;
import com.biz.eisp.custOrg.entity.TmCustomerOrgEntity;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.tree.TreeGrid;
import com.biz.eisp.tree.TreeGridModel;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 
 * 客户架构  核心平台
 *
 */
@Controller
@RequestMapping("mdmCustOrgController")
public class MdmCustOrgController {
	
	@Autowired
	private CustOrgFeign custOrgFeign;
	
	/**
	 * 客户架构列表
	 * @param request
	 * @param tmOrgEntity
	 * @return
	 */
	@RequestMapping("findCustOrgList")
	@ResponseBody
	public DataGrid findCustOrgList(HttpServletRequest request,TmCustomerOrgEntity tmOrgEntity){
		// EuPage builds the paging from the request. Its page and rows go to the remote query and
		// are reused for the empty fallback grid.
		Page page = new EuPage(request);
		PageInfo<TmCustomerOrgEntity> info = custOrgFeign.findCustOrgList(tmOrgEntity, page.getPage(), page.getRows()).getPageInfo();
		if(info != null){
			return new DataGrid(info);
		}
		// A null pageInfo gives an empty grid that still carries the requested paging.
		return new DataGrid(new ArrayList(),page);
	}
	
	/**
	 * 客户架构树
	 * @param tmOrgEntity
	 * @return
	 */
	@RequestMapping("findCustOrgTree")
	@ResponseBody
	public List<TreeGrid> findCustOrgTree(TmCustomerOrgEntity tmOrgEntity){
		List<TreeGrid> treeGrids = new ArrayList<TreeGrid>();
		// A non-empty id means a node is being expanded. Each loop pass replaces treeGrids, so if
		// several entities come back, only the last one's tmCustOrgs become the returned nodes.
		if(StringUtil.isNotEmpty(tmOrgEntity.getId())){//点击
			AjaxJson<TmCustomerOrgEntity> ajaxJson = custOrgFeign.getCustOrgList(tmOrgEntity);
			if(ajaxJson != null){
				for(TmCustomerOrgEntity orgEntity : ajaxJson.getObjList()){
				   treeGrids = treeGridModel(orgEntity.getTmCustOrgs());
				}
			}
		}else{
			// Without an id, the returned entities themselves become the nodes.
			AjaxJson<TmCustomerOrgEntity> ajaxJson = custOrgFeign.getCustOrgList(tmOrgEntity);
			if(ajaxJson != null){
			    treeGrids = treeGridModel(ajaxJson.getObjList());
			}
		}
		// Each node's shown text is replaced by its name (src), so the code set earlier as text is
		// not displayed; if the remote reply was null or empty the tree stays empty.
		treeGrids.forEach(e -> e.setText(e.getSrc()));
		return treeGrids;
	}
	
	/**
	 * 客户组织树转换
	 * @param orgList
	 * @return
	 */
	private List<TreeGrid> treeGridModel(List<TmCustomerOrgEntity> orgList) {
        // Maps entity properties to node fields: custOrgCode becomes the text, customerOrgName the
        // src, id the id, parentId the parent, the entity's text property the parentText, and
        // tmCustOrgs the children.
        List<TreeGrid> treeGrids = new ArrayList<TreeGrid>(); 
        TreeGridModel treeGridModel = new TreeGridModel();
        treeGridModel.setTextField("custOrgCode");//编码
        treeGridModel.setSrc("customerOrgName");//名称
        treeGridModel.setParentId("parentId");//父级id
        treeGridModel.setFunctionType("custOrgType");
        treeGridModel.setIdField("id");//业务id
        treeGridModel.setParentText("text");
        treeGridModel.setChildList("tmCustOrgs");//子级节点
        treeGrids = treegrid(orgList, treeGridModel);
        return treeGrids;
    }
	
	
	/**
     * 将实体【List】集合转换为树对象集合的公共方法
     * 
     * @param all 实体集合
     * @param treeGridModel 转换的配置对象
     * @return 树型结构集合
     */
    @SuppressWarnings("unchecked")
    private List<TreeGrid> treegrid(List all, TreeGridModel treeGridModel) {
        // Produces one flat TreeGrid per entity, in the iterator's order. Child entities are not
        // converted here; their presence only decides the node state.
        List<TreeGrid> treegrid = new ArrayList<TreeGrid>();
        Iterator it = all.iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            // getMethodValue is given property names taken from the model, so one model can drive
            // the reading of values from any entity type.
            ReflectHelper reflectHelper = new ReflectHelper(obj);
            TreeGrid tg = new TreeGrid();
            // Each mapping is applied only when the model names a property for it; otherwise that
            // node field is left unset.
            if (StringUtil.isNotEmpty(treeGridModel.getCode())) {
                String code = OConvertUtils.getString(reflectHelper.getMethodValue(treeGridModel.getCode()));
                tg.setCode(code);
            }
            if (StringUtil.isNotEmpty(treeGridModel.getOrder())) {
                String order = OConvertUtils.getString(reflectHelper.getMethodValue(treeGridModel.getOrder()));
                tg.setOrder(order);
            }
            // 主键ID
            if (StringUtil.isNotEmpty(treeGridModel.getIdField())) {
                String id = OConvertUtils.getString(reflectHelper.getMethodValue(treeGridModel.getIdField()));
                tg.setId(id);
            }
            // src
            if (StringUtil.isNotEmpty(treeGridModel.getSrc())) {
                String src = OConvertUtils.getString(reflectHelper.getMethodValue(treeGridModel.getSrc()));
                tg.setSrc(src);
            }
            // text
            if (StringUtil.isNotEmpty(treeGridModel.getTextField())) {
                String text = OConvertUtils.getString(reflectHelper.getMethodValue(treeGridModel.getTextField()));
                tg.setText(text);
            }
            // parentText
            if (StringUtil.isNotEmpty(treeGridModel.getParentText())) {
                String orgDesc = OConvertUtils
                        .getString(reflectHelper.getMethodValue(treeGridModel.getParentText()));
                tg.setParentText(orgDesc);
            }
            // 父节点
            if (treeGridModel.getParentId() != null) {
                // The parent id is read through TagUtil rather than ReflectHelper. A null parent
                // becomes an empty string, so root nodes carry "" instead of null.
                Object pid = TagUtil.fieldNametoValues(treeGridModel.getParentId(), obj);
                if (pid != null) {
                    tg.setParentId(pid.toString());
                } else {
                    tg.setParentId("");
                }
            }
            // 图标
            if (treeGridModel.getIcon() != null) {
                Object icon = TagUtil.fieldNametoValues(treeGridModel.getIcon(), obj);
                if (icon != null) {
                    tg.setIcon(icon.toString());
                }
            }
            // The child list is read by the name set in the model. For example, an org with two
            // entries in tmCustOrgs gets state closed, while a null or empty list leaves the state
            // unset.
            List<TmCustomerOrgEntity> childList = (List<TmCustomerOrgEntity>) reflectHelper.getMethodValue(treeGridModel
                    .getChildList());
            // 判断是否有子节点
            if (childList != null && childList.size() > 0) {
                tg.setState("closed");
            }
            // 自定义属性
            if (treeGridModel.getFieldMap() != null) {
                // Custom fields map output keys to entity property names. Each value is fetched by
                // reflection and stored unconverted under its key.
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
}
