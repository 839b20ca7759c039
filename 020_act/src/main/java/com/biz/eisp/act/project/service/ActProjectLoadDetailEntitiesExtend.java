/*
 * Extension hook given a project code and its list of activity detail responses.
 */
package com.biz.eisp.act.project.service;

import com.biz.eisp.act.vo.TtActDetailRsp;

import java.util.List;

/**
 * Description：活动项目查询活动明细扩展接口<br>
 */
public interface ActProjectLoadDetailEntitiesExtend {

    void loadDetailEntitiesExtend(String projectCode, List<TtActDetailRsp> entities);
}
