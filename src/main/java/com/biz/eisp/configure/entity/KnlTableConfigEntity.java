package com.biz.eisp.configure.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;

import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * knl_table_config列表页配置表: one row per grid column of a function (functionId).
 * Rows with a null userName are the base setting; rows with a userName are that user's own
 * setting. Cached in redis under "TABLE_CONFIG_" [+ userName + "_"] + functionId, keyed by field.
 */
@Table(name = "knl_table_config")
@Data
@EqualsAndHashCode(callSuper = true)
public class KnlTableConfigEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    //功能id
    private String functionId;

    //列表标识
    private String tableTags;

    //字段
    private String field;

    //标题
    private String title;

    //显示顺序
    private Integer showOrder;

    //是否查询条件: 1是 0否
    private String isSearch;

    //是否隐藏: 1是 0否
    private String isHide;

    //是否导出excel
    private String isExcel;

    //宽度
    private String showWidth;

    //数据字典类型编码
    private String dictionary;

    //查询方式
    private String queryMode;

    //控件类型
    private String formType;

    //格式化函数
    private String formatter;

    private String status;

    //个性化设置所属用户; null = 基础设置
    private String userName;

    //基础设置中该字段是否为查询条件(非表字段)
    @Transient
    private String isSearchConf;
}
