package com.biz.eisp.base.pojo.glob.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * Common parent of the view objects; mirrors the key and audit fields of BaseEntity so that
 * properties copy one to one between a VO and its entity.
 */
@Data
public class BaseVo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Keep names and types equal to BaseEntity's. Copying matches properties by name, so a renamed
     * field here silently stops copying.
     */
    private String id;

    private String createBy;

    private String createName;

    private String createDate;

    private String updateBy;

    private String updateName;

    private String updateDate;

    private String positionCode;

    private String positionName;
}
