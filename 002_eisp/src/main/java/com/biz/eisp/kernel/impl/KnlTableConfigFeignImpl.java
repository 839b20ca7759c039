package com.biz.eisp.kernel.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.BaseAbstract;
import com.biz.eisp.configure.entity.KnlFormConfigEntity;
import com.biz.eisp.configure.entity.KnlTableConfigEntity;
import com.biz.eisp.configure.vo.KnlFormConfigVo;
import com.biz.eisp.configure.vo.KnlTableConfigVo;
import com.biz.eisp.kernel.KnlTableConfigFeign;

import org.springframework.stereotype.Component;

/**
 * Fallback for KnlTableConfigFeign; each method returns doBack's result and drops its arguments,
 * so nothing is saved or reset while the remote service is down.
 */
@Component
public class KnlTableConfigFeignImpl extends BaseAbstract implements KnlTableConfigFeign {

    /*** 获取表配置对象
     * name @getTableConfigByParam
     * @param tableConfigVo 获取配置实体对象
     * @return
    */
    @Override
    public AjaxJson<KnlTableConfigEntity> getTableConfigByParam(KnlTableConfigVo tableConfigVo) {
        // No table config is loaded; callers get only doBack's response.
        return doBack();
    }

    /*** 获取表单配置对象信息
     * name @getFormConfigByParam
     * @param knlFormConfigVo 配置对象实体类
     * @return
    */
    @Override
    public AjaxJson<KnlFormConfigEntity> getFormConfigByParam(KnlFormConfigVo knlFormConfigVo) {
        return doBack();
    }

    /*** 保存列表的配置项
     * name @saveSelectList
     * @param selectJSON 配置json
     * @param functionId 功能id
     * @return
    */
    @Override
    public AjaxJson<String> saveSelectList(String selectJSON, String functionId) {
        // The column selection JSON is discarded on this path.
        return doBack();
    }

    /*** 重置用户表头
     * name @restSave
     * @param functionId 功能id
     * @param userName 用户
     * @return
    */
    @Override
    public AjaxJson restSave(String functionId, String userName) {
        // The user's header is not reset on this path.
        return doBack();
    }

    /*** 根据id，获取表对象
     * name @getKnlTableConfigEntity
     * @param id 主键
     * @return
    */
    @Override
    public AjaxJson<KnlTableConfigEntity> getKnlTableConfigEntity(String id) {
        return doBack();
    }
}
