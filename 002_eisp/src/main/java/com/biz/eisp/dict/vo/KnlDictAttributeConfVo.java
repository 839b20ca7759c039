/*
 * Holds one attribute setting of a dictionary type: its field, display order and style, data type,
 * validation message and callback settings. Lombok @Data here compares only these fields, not
 * those inherited from BaseVo.
 */
package com.biz.eisp.dict.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;
import lombok.Data;

import java.io.Serializable;

/**
 * 数据字典属性配置
 */

@Data
public class KnlDictAttributeConfVo extends BaseVo implements Serializable {

    private String dictTypeCode;  //字典类型编码

    private String fieldCode;     //域编号编码

    private String fieldName;         //域名名称

    private String dataDictType;      //数据字典类型

    private Integer showOrder;        //显示序号

    private String showModel;         //显示标准

    private String dataType;          //数据类型

    private String errorMsg;          //错误信息

    /**
     * A boxed Integer, so it stays null when unset instead of defaulting to 0.
     */
    private Integer required;          //是否必填

    private String callBackConf;      //回调配置

    private String callBackField;     //回调属性配置


}
