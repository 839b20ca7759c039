package com.biz.eisp.project.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.project.vo.ActProjectSaveVo;

/**
 * Service behind the project expense application controller: save, load, delete and build workflow
 * submission data.
 */
public interface ActProjectService {

    /**
     * 保存或编辑
     * @param actProjectSaveVo
     * @return
     */
    public AjaxJson saveOrUpdate(ActProjectSaveVo actProjectSaveVo);


    /**
     * 根据费用id id查询数据库内容
     * @param id
     * @return
     */
    public ActProjectSaveVo getActProjectSaveVoByCode(String code, String id);

    /**
     * 根据headId来删除对应明细数据
     */
    public AjaxJson deleteHead(String id);

    /**
     * 获取提交流程时的目标数据
     * @param headId
     * @return
     */
    public String getTargetData(String headId);

}
