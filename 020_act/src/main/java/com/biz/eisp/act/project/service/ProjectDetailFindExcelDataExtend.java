/*
 * Extension hook returning an untyped list of detail rows for a project code.
 */
package com.biz.eisp.act.project.service;

import java.util.List;

/**
 * Description：活动项目查询详细提取扩展接口<br>
 */
public interface ProjectDetailFindExcelDataExtend {

    public List findExcelDetail(String projectCode);
}
