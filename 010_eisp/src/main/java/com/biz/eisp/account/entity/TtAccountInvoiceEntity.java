package com.biz.eisp.account.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**   
 * @Title: Entity
 * @Description: 开票信息表
 *
 */
@Table(name = "tt_account_invoice")
@Data
@EqualsAndHashCode(callSuper = false)
@ToString
public class TtAccountInvoiceEntity extends BaseEntity implements Serializable {

    /**重点或备注*/
    private String notes;

    /**使用状态*/
    private String enableStatus;

    /**对账单号*/
    private String accountCode;

    /**开票编号*/
    private String invoiceCode;

    /**预算科目编码*/
    private String budgetSubjectsCode;

    /**预算科目名称*/
    private String budgetSubjectsName;

    /**核算税种*/
    private String taxCode;

    /**价税合计*/
    private BigDecimal taxAmount;

    /**核销税额(不含税)*/
    private BigDecimal taxOutAmount;

    /**成本中心*/
    private String costCenters;

    /**开票数量*/
    private BigDecimal invoiceCount;

    /**开票金额*/
    private BigDecimal invoiceAmount;

    /**核销组id, shared by the details, invoices and bill head saved together*/
    private String groupId;


}
