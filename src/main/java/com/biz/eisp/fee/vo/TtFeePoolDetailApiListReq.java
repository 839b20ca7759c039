package com.biz.eisp.fee.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * Paged query of fee pool details; an empty poolDetailCode lists all.
 */
@Data
public class TtFeePoolDetailApiListReq implements Serializable {

    /**
     * serialVersionUID is fixed, so serialized copies stay readable while the fields are
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    //页码
    private String pageNum;
    //每页条数
    private String pageSize;
    //费用池明细编码
    private String poolDetailCode;
}
