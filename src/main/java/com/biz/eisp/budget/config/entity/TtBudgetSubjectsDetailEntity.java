package com.biz.eisp.budget.config.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;

/**
 * 预算科目映射明细: a row of the mapping table of a budget subject, replaced wholesale whenever
 * the subject is saved.
 */
@Data
@Table(name = "tt_budget_subjects_detail")
public class TtBudgetSubjectsDetailEntity extends BaseEntity implements Serializable {
    /**
     * 预算科目编码
     */
    private String budgetSubjectsCode;
}
