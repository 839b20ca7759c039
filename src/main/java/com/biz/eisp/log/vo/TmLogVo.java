package com.biz.eisp.log.vo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * One row of tm_log, the change log of a business record, as the log lists read it.
 */
@Data
public class TmLogVo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This is the tm_log row's own id, distinct from businessId.
     */
    private String id;
    /** add, update, delete ... */
    private String operationType;
    private String content;
    /** id of the logged record */
    private String businessId;
    private String businessDesc;
    private String positionName;
    private String createBy;
    private String createName;
    /**
     * The write time, which TmLogEntity stamps when the caller gave none.
     */
    private Date createDate;
}
