/*
 * Row model for EasyExcel reads of activity project detail sheets; each field is filled from the
 * column whose header text matches its @ExcelProperty value.
 */
package com.biz.eisp.project.vo;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;

/**
 * callSuper = false makes equals and hashCode compare only the fields declared here, not those
 * inherited from BaseRowModel.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString
public class ActProjectDetailImportVo extends BaseRowModel {

    @ExcelProperty("细类编码")
    private String actSubclassCode;

    @ExcelProperty("细类名称")
    private String actSubclassName;

    @ExcelProperty("客户编码")
    private String customerCode;

    @ExcelProperty("客户名字")
    private String customerName;

    @ExcelProperty("产品名称")
    private String productName;

    @ExcelProperty("产品编码")
    private String productCode;

    @ExcelProperty("申请金额")
    private BigDecimal amount;

    @ExcelProperty("支付方式")
    private String payType;

}
