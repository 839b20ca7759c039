package com.biz.eisp.mdm.user.service;

/**
 * 用户信息主页扩展接口
 *
 */
public interface TmUserMainExtendService {
    /**
     * 获取包引用的代码
     * @return 返回被包括的jsp代码, <b>注意：代码会被原封不动输出到Web页面（若出现异常，则会输出异常信息文本）</b>.
     */
    public String includeJsp();
}
