/*
 * Serializable value object for template-based import and export, holding a table title, a sheet
 * name, an entity class path, six string and five decimal extension slots; Lombok @Data generates
 * its accessors, equals, hashCode and toString.
 */
package com.biz.eisp.base.vo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class TemplateVo implements Serializable {
    /**
     * Fixed version id keeps serialized instances readable while the field set stays unchanged.
     */
    private static final long serialVersionUID = 1L;

    // 表格标题
    private String title;
    // sheet的名称
    private String sheetName;
    // 对象实体类的路径(使用模板导入时  对单条数据进行操作时使用)
    private String classPath;
    // 可扩展字段1
    private String strExtend1;
    // 可扩展字段2
    private String strExtend2;
    // 可扩展字段3
    private String strExtend3;
    // 可扩展字段4
    private String strExtend4;
    // 可扩展字段5
    private String strExtend5;
    // 可扩展字段6
    private String strExtend6;
    // 可扩展字段1
    private BigDecimal bdExtend1;
    // 可扩展字段2
    private BigDecimal bdExtend2;
    // 可扩展字段3
    private BigDecimal bdExtend3;
    // 可扩展字段4
    private BigDecimal bdExtend4;
    // 可扩展字段5
    private BigDecimal bdExtend5;

}
