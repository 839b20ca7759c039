/*
 * Has the same Swagger label as ActListPartReq but adds an activity detail code, which gives it
 * the same three string fields as ActDetailListPartReq. The strings are stored as given, with no
 * parsing or checks.
 */
package com.biz.eisp.act.vo;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

@ApiModel("查询已申请未核销明细（分页）")
public class ActListReq implements Serializable {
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

    /**
     * Reads each value through its getter, so an unset field shows as null in the text.
     */
    public String toString() {
        return "ActListReq(pageSize=" + this.getPageSize() + ", pageNum=" + this.getPageNum() + ", actDetailCode=" + this.getActDetailCode() + ")";
    }
}
