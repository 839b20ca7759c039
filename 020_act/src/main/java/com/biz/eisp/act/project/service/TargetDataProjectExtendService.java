package com.biz.eisp.act.project.service;

/**
 * Description：获取目标扩展接口<br>
 *
 */
public interface TargetDataProjectExtendService {

    /**
     * 获取目标数据
     * @param activityProjectCode 活动编码
     * @return String 目标数据
     */
    public String getTargetData(String activityProjectCode);
}
