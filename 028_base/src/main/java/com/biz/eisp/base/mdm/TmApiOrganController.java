/*
 * Supplies organization data for grids and trees: a paged organization list, organization trees
 * built from remote data, the org_type dictionary and a select-tree variant. findTmOrgList fetches
 * organizations through MdmApiFeign and hands them to treeGridModel. treeGridModel fixes which
 * properties feed which TreeGrid fields, then treegrid reads each organization by reflection. When
 * a notice id is given, nodes whose code appears in the notice's receiving organization codes come
 * back pre-checked.
 */
package com.biz.eisp.base.mdm;

import com.biz.eisp.api.feign.MdmApiFeign;
import com.biz.eisp.api.feign.TmOrgFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.OConvertUtils;
import com.biz.eisp.base.common.util.ReflectHelper;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.common.util.TagUtil;
import com.biz.eisp.base.notice.service.KnlNoticeService;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.notice.entity.KnlNoticeEntity;
import com.biz.eisp.org.TmOrgVo;
import com.biz.eisp.page.Page;
import com.biz.eisp.tools.DictUtil;
import com.biz.eisp.tree.TreeGrid;
import com.biz.eisp.tree.TreeGridModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/tmApiOrganController")
@RestController
public class TmApiOrganController {
    @Autowired
    private MdmApiFeign mdmApiFeign;
    @Autowired
    private KnlNoticeService knlNoticeService;
    @Autowired
    private TmOrgFeign tmOrgFeign;
      
    @RequestMapping(value = "findOrgListMainPage")
    @ResponseBody
    public DataGrid findOrgListMainPage(HttpServletRequest request, TmOrgVo tmOrgVo) {
        // This page is used only for the empty fallback grids; the VO itself carries paging to the
        // remote call.
        Page page =new Page();
        page.setRows(tmOrgVo.getRows());
        page.setPage(tmOrgVo.getPage());
    AjaxJson<TmOrgVo> ajaxJson = tmOrgFeign.findOrgListMainPage(tmOrgVo);
    if(null != ajaxJson) {
        if(null != ajaxJson.getPageInfo()) {
            return new DataGrid(ajaxJson.getPageInfo());
        } else {
            return new DataGrid(new ArrayList(),page);
        }
    }
    // A null reply also yields an empty grid, so this endpoint never returns an error object.
    return new DataGrid(new ArrayList(),page);
  }
    
    @RequestMapping(value = "findTmOrgList")
    @ResponseBody
    public List<TreeGrid> findTmOrgList(TmOrgVo tmOrgEntity,String noticeId) {
        KnlNoticeEntity noticeEntity = null;
        // Only a non-null id triggers the lookup; without it noticeEntity stays null and no node
        // is checked.
        if(null!=noticeId){
            noticeEntity = knlNoticeService.getKnlNoticeEntity(noticeId);
        }
        List<TreeGrid> treeGrids = null;
        String orgId = tmOrgEntity.getId();
        String orgCode = tmOrgEntity.getOrgCode();
        String orgName = tmOrgEntity.getOrgName();
        // With no id, the list is fetched by code and name filters and converted directly. With an
        // id, getOrgList is used and the tree is built from the child lists of the returned
        // organizations.
        if(StringUtils.isEmpty(orgId)){
            AjaxJson<TmOrgVo> ajaxJson=mdmApiFeign.getOrgListNew(orgId,orgCode,orgName);
            if (ajaxJson != null && ajaxJson.isSuccess()) {
                treeGrids = treeGridModel(ajaxJson.getObjList(),noticeEntity);
            }
        }else {
            AjaxJson<TmOrgVo> ajaxJson = mdmApiFeign.getOrgList(orgId,orgCode);
            if (ajaxJson != null && ajaxJson.isSuccess()) {
                for (TmOrgVo orgEntity : ajaxJson.getObjList()) {
                    // Each pass replaces treeGrids, so the result comes from the child list of the
                    // last organization returned.
                    treeGrids = treeGridModel(orgEntity.getTmOrgList(),noticeEntity);
                }
            }
        }
        // Stays null when the remote call fails or reports no success.
        return treeGrids;
    }

    /**
     * 组装TreeGrid
     */
    private List<TreeGrid> treeGridModel(List<TmOrgVo> orgList,KnlNoticeEntity noticeEntity){
        List<TreeGrid> treeGrids =new ArrayList<>();
        // An empty org list returns an empty list, not null.
        if(CollectionUtil.listEmpty(orgList)) {
            return treeGrids;
        }
                // Maps TmOrgVo properties to tree fields: orgCode becomes the node text, orgName
                // the src, id the node id and orgDesc the parent text, while tmOrgList is the
                // child list used to decide whether a node has children.
                TreeGridModel treeGridModel = new TreeGridModel();
                treeGridModel.setTextField("orgCode");
                treeGridModel.setSrc("orgName");
                treeGridModel.setParentId("parentId");
                treeGridModel.setFunctionType("orgType");
                treeGridModel.setIdField("id");
                treeGridModel.setParentText("orgDesc");
                treeGridModel.setChildList("tmOrgList");
                treeGrids = treegrid(orgList, treeGridModel,noticeEntity);
        return treeGrids;
    }

    /**
     * Converts each object into one flat TreeGrid node without recursing into children. Properties
     * are read by the names held in the model, and each field is filled only when its model name
     * is set.
     */
    private List<TreeGrid> treegrid(List all, TreeGridModel treeGridModel,KnlNoticeEntity noticeEntity) {
        List<TreeGrid> treegrid = new ArrayList<>();
        for (Object obj : all) {
            ReflectHelper reflectHelper = new ReflectHelper(obj);
            TreeGrid tg = new TreeGrid();
            if (StringUtil.isNotEmpty(treeGridModel.getCode())) {
                String code = OConvertUtils.getString(reflectHelper.getMethodValue(treeGridModel.getCode()));
                tg.setCode(code);
            }
            if (StringUtil.isNotEmpty(treeGridModel.getOrder())) {
                String order = OConvertUtils.getString(reflectHelper.getMethodValue(treeGridModel.getOrder()));
                tg.setOrder(order);
            }
            if (StringUtil.isNotEmpty(treeGridModel.getIdField())) {
                String id = OConvertUtils.getString(reflectHelper.getMethodValue(treeGridModel.getIdField()));
                tg.setId(id);
            }
            //组织机构名称
            if (StringUtil.isNotEmpty(treeGridModel.getSrc())) {
                String src = OConvertUtils.getString(reflectHelper.getMethodValue(treeGridModel.getSrc()));
                tg.setSrc(src);
            }
            if (StringUtil.isNotEmpty(treeGridModel.getTextField())) {
            	
                String text = OConvertUtils.getString(reflectHelper.getMethodValue(treeGridModel.getTextField()));
                tg.setText(text);
                if (StringUtil.isNotEmpty(treeGridModel.getIdField())) {
                    String id = OConvertUtils.getString(reflectHelper.getMethodValue(treeGridModel.getIdField()));
                    if (null != noticeEntity && noticeEntity.getReceivingOrgCode() != null) {
                        String[] strings = noticeEntity.getReceivingOrgCode().split(",");
                        if (strings != null && strings.length > 0) {
                            for (int i = 0; i < strings.length; i++) {
                                // Matching is exact on orgCode against each comma-separated entry,
                                // with no trimming. Example: receiving codes "A01,B02" check the
                                // node with text B02, setting ck to true, select to its id and
                                // checkOnSelect to true, while "A01, B02" would not match B02
                                // because of the space.
                                if (text.equals(strings[i])) {
                                    tg.setCk("true");
                                    tg.setSelect(id);
                                    tg.setCheckOnSelect(true);
                                }
                            }
                        }
                    }
                }
            }
            if (StringUtil.isNotEmpty(treeGridModel.getParentText())) {
                String orgDesc = OConvertUtils.getString(reflectHelper.getMethodValue(treeGridModel.getParentText()));
                tg.setParentText(orgDesc);
            }
            if (treeGridModel.getParentId() != null) {
                Object pid = TagUtil.fieldNametoValues(treeGridModel.getParentId(), obj);
                if (pid != null) {
                    tg.setParentId(pid.toString());
                } else {
                    // A missing parent value becomes an empty string, so the node carries an empty
                    // rather than null parent id.
                    tg.setParentId("");
                }
            }
            if (treeGridModel.getIcon() != null) {
                Object icon = TagUtil.fieldNametoValues(treeGridModel.getIcon(), obj);
                if (icon != null) {
                    tg.setIcon(icon.toString());
                }
            }
            // Children only decide the state here: a node with at least one child is marked
            // closed, and the children themselves are not converted.
            List<TmOrgVo> childList = (List) reflectHelper.getMethodValue(treeGridModel.getChildList());
            new ArrayList();
            if (childList != null && childList.size() > 0) {
                tg.setState("closed");
            }
            if (treeGridModel.getFieldMap() != null) {
                tg.setFieldMap(new HashMap<>());

                // Each fieldMap entry copies the property named by its value into the node under
                // its key.
                for (Map.Entry<String, Object> entry : treeGridModel.getFieldMap().entrySet()) {
                    Object fieldValue = reflectHelper.getMethodValue(entry.getValue().toString());
                    tg.getFieldMap().put(entry.getKey(), fieldValue);
                }
            }
            treegrid.add(tg);
        }
        return treegrid;
    }


    /**
     * 获取机构类型数据
     */
    @RequestMapping(value = "findTmOrgTypeList")
    @ResponseBody
    public List<KnlDictDataEntity> findTmOrgTypeList() {
        // Returns the dictionary entries registered under the org_type code.
        List<KnlDictDataEntity> list = DictUtil.getDictList("org_type");
        return list;
    }

    @RequestMapping(value = "findOrgSelectTree")
    public List<TreeGrid> findOrgSelectTree (TmOrgVo tmOrgEntity, String noticeId) {
        List<TreeGrid> list = findTmOrgList(tmOrgEntity, noticeId);
        if (list != null) {
            // The select tree shows organization names: text, which holds orgCode, is replaced by
            // src, which holds orgName.
            list.forEach(e->e.setText(e.getSrc()));
        }
        return list;
    }
}
