/*
 * Holds the settings for one field on a configurable form, such as its label, order, display
 * modes, dictionary, validation, default value and input hints. Lombok generates the accessors,
 * toString, equals and hashCode, and the Swagger annotations describe some fields in the API
 * documentation.
 */
package com.biz.eisp.configure.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;

import io.swagger.annotations.ApiModelProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class KnlFormConfigVo extends BaseVo implements Serializable {
    private String status;

    private String functionId;

    private String formTags;

    private String fieldCode;

    private String fieldName;

    /**
     * Order, flags, width and the textarea sizes are all kept as text, not numbers.
     */
    private String showOrder;

    private String showModel;

    private String updateShowModel;

    private String detailShowModel;


    private String required;

    private String showWidth;

    private String dictionary;


    private String checkExpect;

    private String optionType;

    @ApiModelProperty(value = "日期格式")
    private String dateFormat;

    @ApiModelProperty(value = "默认值")
    private String defaultVal;

    @ApiModelProperty(value = "验证规则")
    private String dataType;

    @ApiModelProperty(value = "验证")
    private String ajaxurl;

    @ApiModelProperty(value = "样式")
    private String style;

    @ApiModelProperty(value = "文本域rows")
    private String textAreaRows;

    @ApiModelProperty(value = "文本域cols")
    private String textAreaCols;

    @ApiModelProperty(value = "提示语")
    private String placeholder;

}
