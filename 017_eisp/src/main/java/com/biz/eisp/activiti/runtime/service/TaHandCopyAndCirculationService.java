package com.biz.eisp.activiti.runtime.service;

import com.biz.eisp.activiti.runtime.vo.TaCopyCirculationVo;

import java.util.List;

/**
 * 抄送顺传处理
 */
public interface TaHandCopyAndCirculationService {

    /**
     * 获取抄送顺传单据路径
     */
    String getCopyAndCirculationBusinessForm(String processInstanceId, String businessObjOfJavaId);

    /**
     * 更新抄送或顺传状态
     */
    void updateCarbonOrCirculationState(TaCopyCirculationVo taCopyCirculationVo);

    /**
     * 查询顺传的信息
     */
    List<TaCopyCirculationVo> findCirculationMessage(TaCopyCirculationVo taCopyCirculationVo);

    /**
     * 保存顺传内容
     */
    void saveCirculationContent(String id, String content);
}
