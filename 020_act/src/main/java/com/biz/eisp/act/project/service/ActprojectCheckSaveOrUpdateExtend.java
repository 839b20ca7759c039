package com.biz.eisp.act.project.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.project.vo.ActProjectSaveVo;

/**
 * Description：活动融合Vo保存检查扩展接口<br>
 */
public interface ActprojectCheckSaveOrUpdateExtend {

    /**
     * 执行活动保存验证扩展
     * @param projectSaveVo 活动Vo信息
     * @param j Ajax返回对象
     */
    public void checkSaveOrUpdate(ActProjectSaveVo projectSaveVo, AjaxJson j);
}
