package com.biz.eisp.act.entity;

import com.biz.eisp.tk.utils.UUIdGenId;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import tk.mybatis.mapper.annotation.KeySql;

/**
 * 活动预算
 *
 */
@Data
@Table(name = "tt_act_budget")
public class TtActbudgetEntity implements Serializable {


    /**
     * id
     */
    @Id
    @KeySql(genId = UUIdGenId.class)
    private String id;

    /**
     * 活动编码
     */
    private String actCode;

    /**
     * 预算费用编码
     */
    private String budgetCode;

    /**
     * 预算费用名称
     */
    private String budgetName;

    /**
     * 分摊金额
     */
    private BigDecimal shareAmount;

    /**
     * 预算年份
     */
    private String budgetYear;

    /**
     * 费用月份
     */
    private String budgetMonth;

    /**
     * 实际占用冻结费用
     */
    private BigDecimal amount;

    /**
     * 科目名称
     */
    private String budgetSubjectsName;
}
