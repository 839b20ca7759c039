package com.biz.eisp.base.common.tag.bean;

import lombok.Data;

/**
 * Configuration of one data grid column as the grid tags render it; built from tag attributes,
 * from the table configuration (KnlTableConfigEntity) or from dictionary attribute configuration.
 */
@Data
public class DataGridColumn {

    /** Name of the generated JS formatter method; unique per column. */
    private String methodname;

    /** Field shown in the column. */
    private String field;

    /** Column header. */
    private String title;

    /** Field used as tree key when the grid is a tree grid. */
    private String treefield;

    /** Whether the column offers a search box. */
    private boolean query;

    /** Whether the column is hidden. */
    private boolean hidden;

    /** Column width in pixels. */
    private Integer width;

    /** Display order; grids sort their columns on it. */
    private Integer columnOrder;

    /** Dictionary type whose values translate the column codes. */
    private String dictionary;

    /** Search mode of the query box (e.g. single or range). */
    private String queryMode;

    /** JS formatter of the column. */
    private String formatter;
}
