package com.biz.eisp.grpc.parse.model;

import com.biz.eisp.base.pojo.glob.entity.BaseIdEntity;

import java.util.Date;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * -----------------------------------------------------------
 * @description AI返回终端识别模型
 * -----------------------------------------------------------
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "ai_terminal_result")
public class AiTerminalResultEntity extends BaseIdEntity {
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
     * 终端名称
     */
    private String terminalName;
    /**
     * 电话
     */
    private String terminalTel;
    /**
     * 地址
     */
    private String terminalAddress;
    /**
     * 是否有logo
     */
    private String hasLogo;
    /**
     * 颜色
     */
    private String colorName;

}
