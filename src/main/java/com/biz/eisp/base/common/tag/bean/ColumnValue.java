package com.biz.eisp.base.common.tag.bean;

import lombok.Data;

/**
 * One option of a column rendered by the tag templates: the field it belongs to, the text shown
 * and the value submitted (e.g. a dictionary value and its code).
 */
@Data
public class ColumnValue {

    /** Field code the option belongs to. */
    private String name;

    /** Display text. */
    private String text;

    /** Submitted value. */
    private String value;
}
