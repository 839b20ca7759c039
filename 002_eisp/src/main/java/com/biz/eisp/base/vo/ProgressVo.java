/*
 * Serializable progress message for an Excel import, described for Swagger and given accessors by
 * Lombok. The no-argument constructor leaves every field null. The four-argument constructor fills
 * the message fields and gives each message its own uuid from UUIDGenerator.generate.
 */
package com.biz.eisp.base.vo;

import com.biz.eisp.base.utils.UUIDGenerator;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * @description 导入进度
 */
@Data
public class ProgressVo  implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     *  本次导入的excel的唯一表示
     */
    @ApiModelProperty("本次导入的excel的唯一表示")
    private String   excelUuid;
    /**
     * 是否是最后一条数据
     * true 终止，false 未结束
     */
    @ApiModelProperty("是否是最后一条数据 true 终止，false 未结束")
    private Boolean isEnd;
    /**
     * 消息内容
     */
    @ApiModelProperty("消息内容")
    private String content;

    /**
     *  本次消息的唯一标识
     */
    @ApiModelProperty("本次消息的唯一标识")
    private String uuid;

    /**
     * 预留扩展信息
     */
    @ApiModelProperty("预留扩展信息")
    private String extendMsg;


    public ProgressVo() {
    }

    /**
     * The primitive isEnd is boxed on assignment, so messages built this way never carry a null
     * isEnd.
     */
    public ProgressVo(boolean isEnd, String content, String excelUuid, String extendMsg) {
        this.isEnd = isEnd;
        this.content = content;
        this.excelUuid = excelUuid;
        this.extendMsg = extendMsg;
        this.uuid = UUIDGenerator.generate();
    }
}
