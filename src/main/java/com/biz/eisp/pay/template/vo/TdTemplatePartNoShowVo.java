package com.biz.eisp.pay.template.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * A template part as listed for choosing (by type, or for policy formulas).
 */
@Data
public class TdTemplatePartNoShowVo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This class carries no part XML, so listing parts for choosing does not send each part's
     * body.
     */
    private String id;
    //模板部件名称
    private String tplPartName;
    //类型
    private String tplPartTag;
    //替换位置
    private String replaceTag;
}
