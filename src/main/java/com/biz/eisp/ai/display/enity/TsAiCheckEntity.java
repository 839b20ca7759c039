package com.biz.eisp.ai.display.enity;

import com.biz.eisp.common.BaseTsEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * ai检核记录: one AI recognition check of a store or customer; status follows
 * Constant.IDENTIFY_STATUS and msg holds the last recognition message.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "ts_ai_check")
public class TsAiCheckEntity extends BaseTsEntity implements Serializable {

    /**
     * Kept at 1 so Java-serialized check records stay compatible when columns are added to
     * ts_ai_check.
     */
    private static final long serialVersionUID = 1L;

    //门店编码
    private String terminalCode;
    //门店名称
    private String terminalName;
    //客户编码
    private String custCode;
    //客户名称
    private String custName;
    //识别组编码
    private String dictCode;
    //是否门店类
    private String isTerminalType;
    //检核日期
    private String checkDate;
    //识别状态
    private Integer status;
    //识别信息
    private String msg;
}
