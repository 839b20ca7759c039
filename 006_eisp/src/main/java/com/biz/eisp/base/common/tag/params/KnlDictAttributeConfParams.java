/*
 * Holds the settings of one dictionary-attribute form field: its codes and label, display mode,
 * data type, required flag, callback settings, option list and current value. Lombok's @Data
 * generates the getters, setters, equals, hashCode and toString. The class extends BaseVo and is
 * Serializable.
 */
package com.biz.eisp.base.common.tag.params;

import com.biz.eisp.base.common.tag.bean.ColumnValue;
import com.biz.eisp.base.pojo.glob.vo.BaseVo;
import lombok.Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * columnValueList starts as an empty ArrayList, so a new instance returns an empty list rather
 * than null until a setter replaces it.
 */
@Data
public class KnlDictAttributeConfParams extends BaseVo implements Serializable{
    /**
     * 所属字典类型编码
     */
    private String  dictTypeCode;
    /**
     * 字段编码
     */
    private String  fieldCode;
    /**
     * 字段名称
     */
    private String  fieldName;
    /**
     * 数据字典类型
     */
    private String  dataDictType;
    /**
     * 排序
     */
    private Integer showOrder;
    /**
     * 显示模式：可由select,radio,input
     */
    private String  showModel;
    /**
     * 数据类型：char
     int 
     bigint
     等
     */
    private String  dataType;
    /**
     * 错误提示信息
     */
    private String  errorMsg;
    /**
     * 是否必填：0-false,1-true
     */
    private Integer required;
    /**
     * 回调函数
     */
    private String callBackConf;
    /**
     * 回调依赖的字段名称
     */
    private String callBackField;

    /**
     * select option value string
     */
    private List<ColumnValue> columnValueList = new ArrayList<ColumnValue>();
    /**
     * 表单元素的值
     */
    private String val;
}
