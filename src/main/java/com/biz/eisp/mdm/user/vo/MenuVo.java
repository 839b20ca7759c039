package com.biz.eisp.mdm.user.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * One menu entry of the mobile home page, from TM_FUNCTION.
 */
@Data
public class MenuVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String parentId;
    private String functionName;
    private String functionUrl;
    private String functionIcon;
    /**
     * This is a String, so sorting on it compares text, and "10" comes before "9".
     */
    private String functionOrder;
}
