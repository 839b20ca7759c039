/*
 * Carries one dictionary value and links to others through parentId and dataChildren, so values
 * can form a tree. Extension fields come as extendsVos records or as an extendMap of key to value.
 * Lombok equality includes BaseVo fields.
 */
package com.biz.eisp.dict.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 数据字典值
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class KnlDictDataVo extends BaseVo implements Serializable {

    private String dictCode;       //字典编码

    private String dictValue;        //字典值

    private String dictDesc;       //字典描述

    private String dictTypeCode;   //字典类型编码

    private String dictTypeId;     //字典类型

    private String parentId;       // 父级字典

    /**
     * Kept as a String, so if it is sorted as text, "10" comes before "9".
     */
    private String orderNum;

    private Map<String,Object>  extendMap;//扩展map集合

    private List<KnlDictDataVo> dataChildren; //子节点

    private List<KnlDictExtendsVo> extendsVos; //扩展域

    private String jsonForm;//字典为表单类型时表单摸版

    // 非实体数据
    private String text;                                     // 与文本框有关的,默认取值

}
