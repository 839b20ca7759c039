/*
 * Bundles process and business identifiers with a title, detail and attachments, and Lombok @Data
 * generates the accessors.
 */
package com.biz.eisp.activiti.runtime.vo;

import lombok.Data;

@Data
public class RejectAndRecoverHistoryDataVo {
    private String processInstanceId;
    private String businessObjId;
    private String runtimeStatusCode;
    private String processTitle;
    private String processDetail;
    private String processKey;
    private String processName;
    private String processId;
    /**
     * Defaults to an empty JSON array when no attachments are set.
     */
    private String attachmentsJson= "[]";
}
