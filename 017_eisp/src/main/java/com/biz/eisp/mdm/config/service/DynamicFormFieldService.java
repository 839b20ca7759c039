package com.biz.eisp.mdm.config.service;

import com.biz.eisp.base.common.tag.params.FormMdmParams;
import com.biz.eisp.mdm.config.entity.TmMdmTableConfigEntity;

import java.util.List;

/**
 * 
 * DynamicFormFieldService 获取form标签field数据service
 */
public interface DynamicFormFieldService {
    
    /**
     * 
     * (获取form字段list)
     * @param tableConfigs 表配置信息
     * @param searchDateStart 是否支持日期控件传入初始值，此处传入的是入参的对象
     * @param mode 可用方式(add、view、search)
     * @return form标签mode中的FormMdmParams
     */
    public List<FormMdmParams> findFormFieldList(List<TmMdmTableConfigEntity> tableConfigs,Object searchDateStart,Integer mode);
}
