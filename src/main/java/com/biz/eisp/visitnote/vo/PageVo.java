package com.biz.eisp.visitnote.vo;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * Paging parameters of the app query objects; both are passed on as text to Page.
 */
@Data
public class PageVo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Text, so an empty or odd value binds without a conversion error.
     */
    @ApiModelProperty(value = "当前页")
    private String page;

    @ApiModelProperty(value = "每页行数")
    private String rows;
}
