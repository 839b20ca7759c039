/*
 * Saves an org template part by converting the vo to an entity and stamping it with the org name
 * fetched over Feign by org code. It then inserts or updates depending on whether the id is empty.
 * Lists delegate to the DAO, and the permission list is paged through PageAutoHelperUtil. Bulk
 * delete removes each comma-separated id separately, counting successes and failures. The class is
 * @Transactional, so each public call runs in one transaction.
 */
package com.biz.eisp.template.service.impl;

import com.biz.eisp.api.feign.TmOrgFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.org.TmOrgVo;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.pay.template.entity.TdOrgTemplatePartEntity;
import com.biz.eisp.pay.template.vo.TdOrgTemplatePartVo;
import com.biz.eisp.pay.template.vo.TdTemplatePartVo;
import com.biz.eisp.template.dao.TdOrgTemplatePartDao;
import com.biz.eisp.template.service.TdOrgTemplatePartService;
import com.biz.eisp.template.transformer.TdOrgTemplatePartVoToEntity;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Description： 机构模板对象Service实现<br>
 */
@Transactional
@Service("tdOrgTemplatePartService")
public class TdOrgTemplatePartServiceImpl implements TdOrgTemplatePartService {

    @Autowired
    private TdOrgTemplatePartDao tdOrgTemplatePartDao;
    @Autowired
    private TmOrgFeign tmOrgFeign;

    @Override
    public TdOrgTemplatePartEntity findTdOrgTemplatePartById(String id) {
        return tdOrgTemplatePartDao.selectByPrimaryKey(id);
    }

    @Override
    public List<TdOrgTemplatePartVo> findTdOrgTemplatePartList(TdOrgTemplatePartVo tdOrgTemplatePartVo) {
        return tdOrgTemplatePartDao.findTdOrgTemplatePartList(tdOrgTemplatePartVo);
    }

    @Override
    public void saveTdOrgTemplatePart(TdOrgTemplatePartVo tdOrgTemplatePartVo) {
        TdOrgTemplatePartEntity entity = new TdOrgTemplatePartVoToEntity(this,tdOrgTemplatePartDao).apply(tdOrgTemplatePartVo);

        // 设置机构名称
        TmOrgVo orgVo = (TmOrgVo) ApiResultUtil.objResult(tmOrgFeign.getOrgByIdOrCode(null, tdOrgTemplatePartVo.getOrgCode()));
        // A null lookup leaves the org name unset. The name is written onto the entity saved
        // below, which was already built from the vo.
        if(null != orgVo){
            entity.setOrgName(orgVo.getOrgName());
        }

        // An empty id means a new row. insertSelective writes only non-null fields, and
        // updateByPrimaryKeySelective leaves unchanged any column whose entity field is null.
        if (StringUtil.isEmpty(entity.getId())) {
            // 主键ID为空，新增
            tdOrgTemplatePartDao.insertSelective(entity);
        } else {
            tdOrgTemplatePartDao.updateByPrimaryKeySelective(entity);
        }
    }

    @Override
    public PageInfo<TdTemplatePartVo> findTdConfTemplatePartList(TdTemplatePartVo tdTemplatePartVo, Page page) {
        // The DAO query runs inside the lambda so that the page limits set up by generatePage
        // apply to it.
        return PageAutoHelperUtil.generatePage(()->tdOrgTemplatePartDao.findTdConfTemplatePartList(tdTemplatePartVo),page);
    }

    @Override
    public AjaxJson deleteAllList(String ids) {
        AjaxJson ajaxJson = new AjaxJson();
        // A null or empty ids string returns a fresh AjaxJson without deleting anything.
        if (StringUtil.isEmpty(ids)) {
            return ajaxJson;
        }
        try {
            int k = 0, j = 0;
            // Each id is deleted in its own try, so a failing id only adds to j and the loop goes
            // on. For "a,b,c" with b failing, the message reports 2 successes and 1 failure. A key
            // that matches no row still counts in k, since only an exception moves the count to j.
            for (String id : ids.split(",")) {
                try {
                    tdOrgTemplatePartDao.deleteByPrimaryKey(id);
                    k++;
                }catch (Exception e){
                    j++;
                    e.printStackTrace();
                }
            }
            ajaxJson.setSuccess(true);
            ajaxJson.setMsg("操作成功" + k + "条数据,失败" + j + "条");
        } catch (Exception e) {
            e.printStackTrace();
            ajaxJson.setSuccess(false);
            ajaxJson.setMsg("操作失败");
        }
        return ajaxJson;
    }
}
