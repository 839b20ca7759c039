/*
 * EasyExcel row model for importing customer-to-position assignments. Each field is filled from
 * the sheet column whose header text matches its ExcelProperty value.
 */
package com.biz.eisp.customer;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class TmCustomerPositionImportVo extends BaseRowModel {

    @ExcelProperty("客户编码")
    private String customerCode;
    @ExcelProperty("客户名称")
    private String customerName;
    /**
     * The code of the position the customer is assigned to.
     */
    @ExcelProperty("对接职位编码")
    private String positionCode;
}
