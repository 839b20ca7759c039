/*
 * Query conditions for the menu lookup: id, parentId and functionLevel match exactly, functionName
 * and functionUrl by containment, positionId through the position's roles.
 */
package com.biz.eisp.function;

import java.io.Serializable;

import lombok.Data;

/**
 * 菜单查询条件 (MdmApiFeign.getFunctionsByParam); blank fields do not filter.
 */
@Data
public class FunctionQueryVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    private String parentId;

    private String functionName;

    private String functionUrl;

    private Integer functionLevel;

    /** 只查此岗位可见的菜单 */
    private String positionId;
}
