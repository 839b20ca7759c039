package com.biz.eisp.mdm.config.vo;

import java.util.Date;

import lombok.Data;

/**
 * Head of a dynamic report as listed and edited; mirrors TmCgDynamicHeadEntity.
 */
@Data
public class TmCgDynamicHeadVo {
    private String id;
    private String code;
    private String name;
    /**
     * cgrSql and content are carried as plain text; this class neither checks nor parses them.
     */
    private String cgrSql;
    private String content;
    private String createName;
    private Date createDate;
    private String updateName;
    private Date updateDate;
}
