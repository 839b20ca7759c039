/*
 * Describes one dictionary type by code, name, description and model, and carries one
 * KnlDictDataVo. Further values can hang below it through that value's dataChildren.
 */
package com.biz.eisp.dict.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * 数据字典
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class KnlDictTypeVo extends BaseVo implements Serializable {

    private String dictTypeCode;    //字典类型编码

    private String dictTypeName;    //字典类型名称

    private String dictTypeDesc;   //字典类型描述

    private String dictModel;      //字典模型

    private KnlDictDataVo knlDictData;//字典值
}
