package com.biz.eisp.mdm.user.service;

import com.biz.eisp.base.core.service.BaseService;

/**
 * 用户信息的FORM扩展接口
 *
 */
public interface TmUserFormExtendService extends BaseService {
    /**
     * 获取FORM页面的包引用代码.
     * @return 返回被包括的jsp代码, <b>注意：代码会被原封不动输出到Web页面（若出现异常，则会输出异常信息文本）</b>.
     */
    public String includeJsp();
}
