/*
 * Serializable record of one visit event: route key, enter or leave action, outlet identity, entry
 * and exit coordinates held as strings, date, remark, photo paths and address.
 */
package com.biz.eisp.visitnote.vo;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Transient;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class VisitInfoApiOutVo implements Serializable {
    /** 唯一标识 */
    private Integer id;

    /** 线路主键 */
    private String visitId;

    /** 拜访类型 */
    private String visitType;

    /** 拜访动作;1:进店，2:离店 */
    private String visitAction;

    /** 拜访状态 */
    private String visitStatus;

    /** 提交时间 */
    private String subTime;

    /** 网点Id（主键） */
    private String clientId;

    /** 网点编码 */
    private String clientCode;

    /** 网点类型 */
    private String clientType;

    /** 进店拜访的经度 */
    private String visitInLongitude;

    /** 进店拜访的纬度 */
    private String visitInLatitude;

    /** 离店拜访的经度 */
    private String visitOutLongitude;

    /** 离店拜访的纬度 */
    private String visitOutLatitud;

    /** 拜访日期 */
    private String visitDate;

    private Integer posId;

    /** 备注 */
    private String remark;

    /** 拜访中拍照路径 */
    @Transient
    private List<String> pics;

    /** 地址 */
    private String address;


}
