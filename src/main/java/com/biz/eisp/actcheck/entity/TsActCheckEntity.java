package com.biz.eisp.actcheck.entity;

import com.biz.eisp.common.BaseTsEntity;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 活动检查: one check of an activity detail made during a visit; the activity fields are copied
 * from the detail.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "ts_act_check")
public class TsActCheckEntity extends BaseTsEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    //活动编码
    private String actCode;
    //活动明细编码
    private String actDetailCode;
    //活动细类编码
    private String actSubclassCode;
    //活动细类名称
    private String actSubclassName;
    //客户编码
    private String customerCode;
    //客户名称
    private String customerName;
    //终端编码
    private String terminalCode;
    //终端名称
    private String terminalName;
    //拜访id
    private Integer visitId;
    //拜访类型
    private String visitType;
    //检查日期(yyyy-MM-dd)
    private String checkDate;
    //是否AI识别(Y/N)
    private String isAi;
    //备注
    private String remarks;

    //检查图片地址
    @Transient
    private List<String> picList;
}
