package com.biz.eisp.base.util;

import com.biz.eisp.dict.entity.KnlDictDataEntity;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 下拉框vo
 */
@Data
public class DictExcelSelectVo implements Serializable {

    /**
     * 下拉框选项
     */
    private List<KnlDictDataEntity> dictDataEntities;

    /**
     * 下拉框作用的起止列：[起始列, 结束列]
     */
    private int[] col;

}
