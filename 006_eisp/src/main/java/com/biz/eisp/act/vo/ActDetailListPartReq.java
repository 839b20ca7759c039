/*
 * Carries paging input plus one activity detail code for a paged query of partly verified activity
 * details. All three values are plain strings, so nothing here parses or range-checks the page
 * size or page number; whatever reads this request has to do that.
 */
package com.biz.eisp.act.vo;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

@ApiModel("查询部分已核销明细（分页）")
public class ActDetailListPartReq implements Serializable {
    private String pageSize;//每页展示行数
    private String pageNum;//当前页码
    private String actDetailCode;//活动明细code

    public String getPageSize() {
        return pageSize;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getActDetailCode() {
        return actDetailCode;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setActDetailCode(String actDetailCode) {
        this.actDetailCode = actDetailCode;
    }

    public String toString() {
        return "ActDetailListPartReq(pageSize=" + this.getPageSize() + ", pageNum=" + this.getPageNum() + ", actDetailCode=" + this.getActDetailCode() + ")";
    }
}
