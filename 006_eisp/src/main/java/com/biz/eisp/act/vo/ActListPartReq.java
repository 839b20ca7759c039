/*
 * Holds only the page size and page number, both as unparsed strings, for a paged query of applied
 * but not yet verified details; unlike the detail-level requests, it carries no activity detail
 * code filter.
 */
package com.biz.eisp.act.vo;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

@ApiModel("查询已申请未核销明细（分页）")
public class ActListPartReq implements Serializable {
    private String pageSize;//每页展示行数
    private String pageNum;//当前页码

    public String getPageSize() {
        return pageSize;
    }

    public String getPageNum() {
        return pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public String toString() {
        return "ActListPartReq(pageSize=" + this.getPageSize() + ", pageNum=" + this.getPageNum() + ")";
    }
}
