package com.biz.eisp.base.common.tag.bean;

import lombok.Data;

/**
 * One link or tool bar button of a data grid (DataGridParams.urlList and toolBarList):
 * its caption, the address it calls and the JS function that handles it.
 */
@Data
public class DataGridUrl {

    /** Caption of the link or button. */
    private String title;

    /** Address the link or button calls. */
    private String url;

    /** Kind of operation (e.g. open a dialog, confirm, delete). */
    private String type;

    /** JS function called on click. */
    private String funname;

    /** Icon style of the button. */
    private String icon;

    /** Expression that decides whether the link is shown for a row. */
    private String exp;

    /** Message shown before a confirmed operation. */
    private String message;

    /** Width and height of the dialog the link opens. */
    private String width;
    /**
     * Both are kept as text and passed on unchanged; this class does no check on either value.
     */
    private String height;
}
