package com.biz.eisp.configure.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 列表页配置 (form / query object of KnlTableConfigEntity).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class KnlTableConfigVo extends BaseVo implements Serializable {

    /**
     * Unlike the entity, showOrder is a string here and must convert to an integer on save. isInit
     * starts false, so the cache is refreshed only when a request asks for it.
     */
    private static final long serialVersionUID = 1L;

    private String functionId;

    private String tableTags;

    private String field;

    private String title;

    //显示顺序; must parse as an integer when saved
    private String showOrder;

    private String isSearch;

    private String isHide;

    private String isExcel;

    private String showWidth;

    private String dictionary;

    private String queryMode;

    private String formType;

    private String formatter;

    private String status;

    //个性化设置所属用户; blank = 基础设置
    private String userName;

    //true: the server also refreshes the redis cache with the rows it returns
    private Boolean isInit = false;
}
