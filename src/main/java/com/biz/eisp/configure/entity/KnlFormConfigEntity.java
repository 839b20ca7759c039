package com.biz.eisp.configure.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * knl_form_config表单配置表: one row per form field of a function (functionId);
 * cached in redis under "FORM_CONFIG_" + functionId, keyed by fieldCode.
 */
@Table(name = "knl_form_config")
@Data
@EqualsAndHashCode(callSuper = true)
public class KnlFormConfigEntity extends BaseEntity implements Serializable {

    /**
     * Kept fixed because instances are cached in redis with Java serialization; a new value makes
     * entries already cached fail to deserialize. showOrder is a string, so it compares as text:
     * "10" sorts before "2".
     */
    private static final long serialVersionUID = 1L;

    private String status;

    //功能id
    private String functionId;

    //表单标识
    private String formTags;

    //字段编码
    private String fieldCode;

    //字段名称
    private String fieldName;

    //显示顺序(text)
    private String showOrder;

    //显示模式: 1显示 2只读 3隐藏
    private String showModel;

    private String updateShowModel;

    private String detailShowModel;

    //是否必填: 1必填
    private String required;

    private String showWidth;

    //数据字典类型编码
    private String dictionary;

    private String checkExpect;

    //控件类型
    private String optionType;

    //日期格式
    private String dateFormat;

    //默认值
    private String defaultVal;

    //验证规则
    private String dataType;

    //验证
    private String ajaxurl;

    //样式
    private String style;

    //文本域rows
    private String textAreaRows;

    //文本域cols
    private String textAreaCols;

    //提示语
    private String placeholder;
}
