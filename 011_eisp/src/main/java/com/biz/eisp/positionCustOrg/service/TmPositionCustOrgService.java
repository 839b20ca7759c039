package com.biz.eisp.positionCustOrg.service;

import java.util.List;

/**
 * 职位客户组织
 */
public interface TmPositionCustOrgService {

    /**
     * 获取当前 人员（职位）对应的客户组织code
     * @param positionId 职位id 职位code为空时用于查询职位code
     * @param positionCode 职位code
     * @return 客户组织code集合
     */
    List<String> getCustCodeByPosition(String positionId, String positionCode);

    /**
     * 获取当前 人员（职位）对应的客户组织及其下级组织code
     * @param positionId 职位id 职位code为空时用于查询职位code
     * @param positionCode 职位code
     * @return 客户组织及其下级组织code集合
     */
    List<String> getCustCodeDownByPosition(String positionId, String positionCode);




}
