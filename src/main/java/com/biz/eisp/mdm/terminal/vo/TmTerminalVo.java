package com.biz.eisp.mdm.terminal.vo;

/**
 * Terminal of the older line; the same record as com.biz.eisp.terminal.TmTerminalVo.
 */
public class TmTerminalVo extends com.biz.eisp.terminal.TmTerminalVo {

    /** Grid sort column and direction (asc / desc) of the terminal list. */
    private String sort;

    /**
     * This is the direction for sort. Both fields live only on this subclass, not on the shared
     * parent record.
     */
    private String order;

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}
