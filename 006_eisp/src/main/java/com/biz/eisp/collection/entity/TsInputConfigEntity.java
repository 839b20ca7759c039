package com.biz.eisp.collection.entity;

import com.biz.eisp.common.BaseTsEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @Description:采集输入项模版
 *
 */
@Table(name = "TS_INPUT_CONFIG")
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class TsInputConfigEntity extends BaseTsEntity implements Serializable {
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
