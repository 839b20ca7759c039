package com.biz.eisp.positionOrg.service;

import com.biz.eisp.positionOrg.entity.TmPositionOrgEntity;

import java.util.List;

/**
 * 机构 服务接口
 */
public interface PositionOrgService {

    /**
     * 通过机构code查找岗位code
     * @param orgCodes 组织code
     * @return
     */
    List<String> getPositionCodesByOrgCodes(List<String> orgCodes);

    /**
     * 根据机构codes查询组织岗位信息
     * @param orgCodes
     * @param positionCodes
     * @return
     */
    List<TmPositionOrgEntity> getPositionOrgByCodes(List<String> orgCodes, List<String> positionCodes);
}
