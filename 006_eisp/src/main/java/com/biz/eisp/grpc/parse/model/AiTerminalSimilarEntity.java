package com.biz.eisp.grpc.parse.model;

import com.biz.eisp.base.pojo.glob.entity.BaseIdEntity;

import java.util.Date;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * -----------------------------------------------------------
 * @description AI返回相似终端模型
 * -----------------------------------------------------------
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "ai_terminal_similar")
public class AiTerminalSimilarEntity extends BaseIdEntity {
    /**
     * 提交人
     */
    private String createdBy;
    /**
     * 提交时间
     */
    private Date createdTime;
    /**
     * 业务id
     */
    private String businessId;
    /**
     * 图片id
     */
    private String imgId;
    /**
     * 相似终端code
     */
    private String terminalCode;
    /**
     * 相似终端名称
     */
    private String terminalName;
    /**
     * 相似度
     */
    private String similarity;

}
