package com.biz.eisp.collection.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description:采集输入项模版 (form object of TsInputConfigEntity)
 */
@Data
public class TsInputConfigVo implements Serializable {

    /**
     * Fixed at 1 so stored or sent forms stay readable after fields are added. Change it only on
     * an incompatible change.
     */
    private static final long serialVersionUID = 1L;

    //主键; null or 0 for a new record
    private Integer id;
    //备注
    private String remarks;
    //是否启用
    private String enableStatus;
    //最大高度
    private Integer height;
    //最大宽度
    private Integer width;
    //图片后缀
    private String postfix;
    //输入项类型
    private String inputType;
    //输入项名称
    private String lableName;
    //输入项编码
    private String lableCode;
    //数据字典编码
    private String dictionaryCode;
}
