/*
 * Serializable holder for an import task's progress, with Lombok generating getters, setters and
 * toString; nothing here derives rate from the counts.
 */
package com.biz.eisp.base.vo;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class CacheEntityVo implements Serializable {

    /**
     * 请求类型
     */
    private String type;

    /**
     * 区分是否完成
     */
    private Integer complateFlag;

    /**
     * 导入总数
     */
    private Long total;

    /**
     * 已完成数量
     */
    private Long complateNum;

    /**
     * 导入任务的开始时间
     */
    private Long startTime;
    /**
     * 导入的进度
     */
    private Integer rate;
}
