/*
 * Implements TmOrgFeign so that every organisation query, whether by id and code, position, user,
 * condition object or paged main list, answers with the inherited doBack result regardless of its
 * arguments; @Service makes it a Spring bean.
 */
package com.biz.eisp.api.feign.impl;

import com.biz.eisp.api.feign.TmOrgFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.org.TmOrgVo;

import org.springframework.stereotype.Service;

/**
 * @Description:组织机接口实现
 */
@Service
public class TmOrgFeignImpl extends BaseAbstract implements TmOrgFeign {


    @Override
    public AjaxJson<TmOrgVo> getOrgList(String orgId, String orgCode) {
        return doBack();
    }

    @Override
    public AjaxJson<TmOrgVo> getOrgByPos(String posId, String posCode) {
        return doBack();
    }


    /**
     * Passing both orgId and orgCode, or only one, changes nothing here.
     */
    @Override
    public AjaxJson<TmOrgVo> getOrgByIdOrCode(String orgId, String orgCode) {
        return doBack();
    }

    @Override
    public AjaxJson<TmOrgVo> findRoleByCondition(TmOrgVo param) {
        return doBack();
    }

    /**
     * 机构树列表形式下 项目管理模块使用
     * 查询用户相关联的组织机构
     * @param userId
     * @param userName
     * @return
     */
    @Override
    public AjaxJson<TmOrgVo> getOrgListByUser(String userId, String userName) {
        return doBack();
    }

    @Override
    public AjaxJson<TmOrgVo> getOrgListDown(String orgId, String orgCode) {
        return doBack();
    }

    /**
     * No paging of tmOrgVo happens; the main-page list is just doBack's result.
     */
    @Override
    public AjaxJson<TmOrgVo> findOrgListMainPage(TmOrgVo tmOrgVo) {
        return doBack();
    }
}
