package com.biz.eisp.mdm.org.service;

import com.biz.eisp.base.core.service.BaseService;

import java.util.List;

/**
 * Hooks run after organization changes; each method receives only the affected ids, so
 * implementations must reload any organization data they need.
 */
public interface TmOrgBackExtendService extends BaseService {

    /**
     * 保存或编辑组织后事件
     * @param orgId
     */
    public void afterSaveOrUpdateOrg(String orgId);

    /**
     * 删除组织后事件
     * @param orgId
     */
    public void afterDelOrg(String orgId);

    /**
     * 导入组织后事件
     * @param orgIds
     */
    public void afterImportOrg(List<String> orgIds);
}
