/*
 * Implements sales plan storage on TtSalesPlansDao and the inherited BaseServiceImpl helpers, with
 * all methods in a Spring transaction. Paging wraps the DAO list query in PageAutoHelperUtil. The
 * org tree methods fetch org data through MdmApiFeign, then treeGridModel names which properties
 * supply each tree field. treegrid reads those properties by reflection from each org object, so
 * the property names in treeGridModel must exist on TmOrgVo.
 */
package com.biz.eisp.act.plans.service.impl;

import com.biz.eisp.act.plans.dao.TtSalesPlansDao;
import com.biz.eisp.tree.TreeGridModel;
import com.biz.eisp.act.plans.entity.TtSalesPlansEntity;
import com.biz.eisp.act.plans.service.TtSalesPlansService;
import com.biz.eisp.act.plans.vo.TtSalesPlansVo;
import com.biz.eisp.api.feign.MdmApiFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.OConvertUtils;
import com.biz.eisp.base.common.util.ReflectHelper;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.common.util.TagUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.org.TmOrgVo;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.tree.TreeGrid;
import com.biz.eisp.util.EnableModifyLog;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * <p>
 * 销售计划服务实现类
 * </p>
 *
 */
@Service("ttSalesPlansService")
@Transactional
public class TtSalesPlansServiceImplImpl extends BaseServiceImpl<TtSalesPlansEntity> implements TtSalesPlansService {
    @Autowired
    private TtSalesPlansDao ttSalesPlansDao;
    @Autowired
    private MdmApiFeign mdmApiFeign;

    @Override
    public List<TtSalesPlansVo> findTtSalesPlansList(TtSalesPlansVo vo) {
        return ttSalesPlansDao.findTtSalesPlansList(vo);
    }

    @Override
    public PageInfo<TtSalesPlansVo> findTtSalesPlansPage(TtSalesPlansVo vo, Page page) {
        // The query runs inside the lambda so PageAutoHelperUtil can set up paging before it
        // executes.
        return PageAutoHelperUtil.generatePage(() -> ttSalesPlansDao.findTtSalesPlansList(vo), page);
    }

    @Override
    public TtSalesPlansEntity getTtSalesPlansEntity(String id) {
        return ttSalesPlansDao.selectByPrimaryKey(id);
    }

    /**
     * 根据条件查询销售计划列表
     *
     * @param vo
     * @return
     */
    @Override
    public List<TtSalesPlansEntity> getTtSalesPlansEntity(TtSalesPlansVo vo) throws Exception {
        Example inexample = new Example(TtSalesPlansEntity.class);
        Example.Criteria criteria = inexample.createCriteria();

        // A non-blank id excludes that row; a blank id leaves the criteria empty, so every plan is
        // returned.
        if (StringUtils.isNotBlank(vo.getId())) {
            criteria.andNotEqualTo("id", vo.getId());

        }

        List<TtSalesPlansEntity> list = ttSalesPlansDao.selectByExample(inexample);

        return list;
    }

    @Override
    @EnableModifyLog(name = "新建", serviceclass = TtSalesPlansServiceImplImpl.class)
    public void save(TtSalesPlansVo vo) throws Exception {
        TtSalesPlansEntity entity = new TtSalesPlansEntity();
        // Inserts only when id is blank; a vo with an id makes this method do nothing.
        if (StringUtils.isBlank(vo.getId())) {
            // Copies only non-null vo fields onto the new entity.
            MyBeanUtils.copyBeanNotNull2Bean(vo, entity);
            //新增
            entity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());

            // Every new plan is stored with the NEW status set just above.
            insertSelective(entity);
            if (StringUtil.isNotEmpty(vo.getCustomerCode())) {


            }
        }
    }


    @Override
    @EnableModifyLog(name = "编辑", serviceclass = TtSalesPlansServiceImplImpl.class)
    public void update(TtSalesPlansVo vo) throws Exception {
        if (StringUtils.isNotBlank(vo.getId())) {
            // Loads the stored row and overlays the vo's non-null fields, so fields left null in
            // vo keep their stored values.
            TtSalesPlansEntity entity = ttSalesPlansDao.selectByPrimaryKey(vo.getId());
            MyBeanUtils.copyBeanNotNull2Bean(vo, entity);

            // The selective update writes only non-null entity fields.
            updateByPrimaryKeySelective(entity);
            if (StringUtil.isNotEmpty(vo.getCustomerCode())) {

            }
        }
    }

    @Override
    @EnableModifyLog(name = "删除", serviceclass = TtSalesPlansServiceImplImpl.class)
    public boolean delete(String id) {
        // Returns true only when at least one row was deleted by this key.
        int i = ttSalesPlansDao.deleteByPrimaryKey(id);
        if (i > 0) {
            return true;
        }
        return false;
    }

    @Override
    public List<TreeGrid> getTmOrgEntityGrid(String orgId, String orgCode) {

        // The org list comes from the master data service through MdmApiFeign.
        AjaxJson<TmOrgVo> ajaxJson = mdmApiFeign.getOrgList(orgId, orgCode);
        List<TmOrgVo> orgEntities = ajaxJson.getObjList();
        List<TreeGrid> treeGrids = null;
        // When the service returns no orgs, this method returns null rather than an empty list.
        if (CollectionUtil.listNotEmptyNotSizeZero(orgEntities)) {
            treeGrids = treeGridModel(orgEntities);

        }
        return treeGrids;
    }

    //转型treeGrid
    private List<TreeGrid> treeGridModel(List<TmOrgVo> orgList) {
        // Maps tree fields to TmOrgVo properties: text from orgCode, src from orgName, id from id,
        // parent text from orgDesc, parent id from parentId, and children from tmOrgList.
        TreeGridModel treeGridModel = new TreeGridModel();
        treeGridModel.setTextField("orgCode");
        treeGridModel.setSrc("orgName");
        treeGridModel.setParentId("parentId");
        treeGridModel.setFunctionType("orgType");
        treeGridModel.setIdField("id");
        treeGridModel.setParentText("orgDesc");
        treeGridModel.setChildList("tmOrgList");
        List<TreeGrid> treeGrids = this.treegrid(orgList, treeGridModel);
        return treeGrids;

    }

    /**
     * Builds one TreeGrid per object in all, copying each property that the model names. The input
     * list and its order are kept, and no nesting is built.
     */
    private List<TreeGrid> treegrid(List all, TreeGridModel treeGridModel) {
        List<TreeGrid> treegrid = new ArrayList<TreeGrid>();

        for (Object obj : all) {
            ReflectHelper reflectHelper = new ReflectHelper(obj);
            TreeGrid tg = new TreeGrid();


            // Each optional field is set only when the model names a property; the value is read
            // by that name through ReflectHelper and turned into a string by OConvertUtils.
            if (StringUtil.isNotEmpty(treeGridModel.getCode())) {
                String code = OConvertUtils.getString(reflectHelper.getMethodValue(treeGridModel
                        .getCode()));
                tg.setCode(code);
            }
            if (StringUtil.isNotEmpty(treeGridModel.getOrder())) {
                String order = OConvertUtils.getString(reflectHelper.getMethodValue(treeGridModel.getOrder()));
                tg.setOrder(order);
            }
            if (StringUtil.isNotEmpty(treeGridModel.getIdField())) {
                String id = OConvertUtils.getString(reflectHelper.getMethodValue(treeGridModel
                        .getIdField()));
                tg.setId(id);
            }

            if (StringUtil.isNotEmpty(treeGridModel.getSrc())) {
                String src = OConvertUtils.getString(reflectHelper.getMethodValue(treeGridModel
                        .getSrc()));
                tg.setSrc(src);
            }

            if (StringUtil.isNotEmpty(treeGridModel.getTextField())) {
                String text = OConvertUtils.getString(reflectHelper.getMethodValue(treeGridModel
                        .getTextField()));
                tg.setText(text);
            }

            if (StringUtil.isNotEmpty(treeGridModel.getParentText())) {
                String orgDesc = OConvertUtils.getString(reflectHelper.getMethodValue(treeGridModel
                        .getParentText()));
                tg.setParentText(orgDesc);
            }

            // The parent id is read through TagUtil; a missing value becomes an empty string, so
            // top-level nodes still carry a parent id.
            if (treeGridModel.getParentId() != null) {
                Object pid = TagUtil.fieldNametoValues(treeGridModel.getParentId(), obj);
                if (pid != null) {
                    tg.setParentId(pid.toString());
                } else {
                    tg.setParentId("");
                }
            }
            if (treeGridModel.getIcon() != null) {
                Object icon = TagUtil.fieldNametoValues(treeGridModel.getIcon(), obj);
                if (icon != null) {
                    tg.setIcon(icon.toString());
                }
            }
            // A node with a non-empty child list is marked "closed" so the tree shows it as
            // expandable; a node without children keeps its default state.
            List<TmOrgVo> childList = (List<TmOrgVo>) reflectHelper.getMethodValue(treeGridModel.getChildList());
            if (childList != null && childList.size() > 0) {
                tg.setState("closed");
            }
            // Extra fields are copied as raw values, keyed by the map key and read from the
            // property named by the map value.
            if (treeGridModel.getFieldMap() != null) {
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


    /**
     * 组织机构树
     *
     * @param tmOrgEntity
     * @return
     */
    @Override
    public List<TreeGrid> findTmOrgList(TmOrgVo tmOrgEntity) {
        // Stays null when the org service returns no response.
        List<TreeGrid> treeGrids = null;
        String orgId = tmOrgEntity.getId();
        String orgCode = tmOrgEntity.getOrgCode();
        AjaxJson<TmOrgVo> ajaxJson = null;

        // Both branches send the same request, and the results differ only in how they are
        // handled. With an orgId, the node's children are shown; without one, the returned orgs
        // form the top level.
        if (StringUtils.isNotBlank(orgId)) {
            //点击子列展开事件获取子列列表
            ajaxJson = mdmApiFeign.getOrgList(orgId, orgCode);
            if (ajaxJson != null) {
                // Each pass replaces treeGrids, so the result holds the children of the last org
                // in the response.
                for (TmOrgVo orgEntity : ajaxJson.getObjList()) {
                    treeGrids = treeGridModel(orgEntity.getTmOrgList());
                }
            }
        } else {
            //初始化页面获取列表
            ajaxJson = mdmApiFeign.getOrgList(orgId, orgCode);
            if (ajaxJson != null) {
                // Without an orgId, the returned orgs themselves become the top-level rows.
                treeGrids = treeGridModel(ajaxJson.getObjList());
            }
        }
        return treeGrids;
    }


}
