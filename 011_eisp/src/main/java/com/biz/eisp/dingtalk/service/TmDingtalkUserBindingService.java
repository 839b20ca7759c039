package com.biz.eisp.dingtalk.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.dingtalk.entity.TmDingtalkUserBindingEntity;
import com.biz.eisp.mdm.dingtalk.vo.CreateTokenVo;
import com.biz.eisp.mdm.dingtalk.vo.TmDingtalkUserBindingVo;

import java.util.List;

/**
 * Bindings pair one DingTalk user ID with one system user. The single-result finders treat more
 * than one matching row as an error.
 */
public interface TmDingtalkUserBindingService {

    /**
     * 通过钉钉免登码创建token
     *
     * @param dingtalkCode
     * @return
     */
    public AjaxJson<CreateTokenVo> createTokenByDingtalkCode(String dingtalkCode);

    /**
     * 批量插入
     *
     * @param list
     * @return
     */
    public AjaxJson insertBatch(List<TmDingtalkUserBindingEntity> list);

    /**
     * 根据钉钉用户id更新系统用户信息
     *
     * @param entity
     * @return
     */
    public AjaxJson updateByDingtalkUserId(TmDingtalkUserBindingEntity entity);

    /**
     * 根据系统用户id更新钉钉用户信息
     *
     * @param entity
     * @return
     */
    public AjaxJson updateBySysUserId(TmDingtalkUserBindingEntity entity);

    /**
     * 根据钉钉用户id删除绑定数据
     *
     * @param dingtalkUserId
     * @return
     */
    public AjaxJson deleteByDingtalkUserId(String dingtalkUserId);

    /**
     * 根据系统用户id删除绑定数据
     *
     * @param sysUserId
     * @return
     */
    public AjaxJson deleteBySysUserId(String sysUserId);

    /**
     * 根据钉钉用户id获取绑定数据
     *
     * @param dingtalkUserId 钉钉用户id
     * @return
     */
    public AjaxJson<TmDingtalkUserBindingVo> findByDingtalkUserId(String dingtalkUserId);

    /**
     * 根据系统用户id获取绑定数据
     *
     * @param sysUserId
     * @return
     */
    public AjaxJson<TmDingtalkUserBindingVo> findBySysUserId(String sysUserId);

    /**
     * 根据系统用户名集合获取绑定数据
     *
     * @param sysUserNames 系统用户登陆账号
     * @return
     */
    public AjaxJson<TmDingtalkUserBindingVo> getListBySysUserNames(List<String> sysUserNames);

    /**
     * 根据钉钉用户id集合获取绑定数据
     *
     * @param dingtalkUserIds 钉钉用户id
     * @return
     */
    public AjaxJson<TmDingtalkUserBindingVo> getListByDingtalkUserIds(List<String> dingtalkUserIds);

    AjaxJson unbindDingtalkByUserName(String userName);
}
