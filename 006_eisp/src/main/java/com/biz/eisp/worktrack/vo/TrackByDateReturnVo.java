/*
 * Holds one day's track totals in four categories (exception, normal, incomplete and on-post) as
 * primitive ints, so an unset count reads as 0 rather than null. It carries the same counts as
 * TrackByDateAndTypeReturnVo but has no terminal list, which suits a summary by date alone.
 */
package com.biz.eisp.worktrack.vo;

import lombok.Data;

/**
 *<p>Title: TrackByDateReturnVo</p>
 *<p>Description:(轨迹分析根据日期统计当天轨迹类型返回结果)</p>
 */
@Data
public class TrackByDateReturnVo {

    private int excetionNum;                //异常轨迹数量
    
    private int formalNum;                  //正常轨迹数量
    
    private int incompleteNum;              //不完整轨迹数量
    
    private int inLocationNum;              //在岗轨迹数量

    public int getExcetionNum() {
        return excetionNum;
    }

    public int getFormalNum() {
        return formalNum;
    }

    public int getIncompleteNum() {
        return incompleteNum;
    }

    public int getInLocationNum() {
        return inLocationNum;
    }

    public void setExcetionNum(int excetionNum) {
        this.excetionNum = excetionNum;
    }

    public void setFormalNum(int formalNum) {
        this.formalNum = formalNum;
    }

    public void setIncompleteNum(int incompleteNum) {
        this.incompleteNum = incompleteNum;
    }

    public void setInLocationNum(int inLocationNum) {
        this.inLocationNum = inLocationNum;
    }
    
}
