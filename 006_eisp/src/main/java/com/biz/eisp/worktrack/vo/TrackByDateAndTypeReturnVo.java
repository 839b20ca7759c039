/*
 * Holds the result of a track analysis query by date and track type: four per-category counts, a
 * list of TrackTerminalLastVo entries and a size value. Every field is plain mutable state with
 * explicit getters and setters next to Lombok @Data, so a caller fills it field by field before
 * returning it.
 */
package com.biz.eisp.worktrack.vo;

import com.biz.eisp.worktrack.track.trackterminal.TrackTerminalLastVo;
import lombok.Data;

import java.util.List;

/**
 *<p>Title: TrackByDateAndTypeReturnVo</p>
 *<p>Description:(轨迹分析根据日期和轨迹类型查询返回结果Vo)</p>
 */
@Data
public class TrackByDateAndTypeReturnVo {
    
    private int excetionNum;                //异常轨迹数量
    
    private int formalNum;                  //正常轨迹数量
    
    private int incompleteNum;              //不完整轨迹数量
    
    private int inLocationNum;              //在岗轨迹数量
    
    /**
     * size is set on its own and is never derived from terminals, so a caller that replaces or
     * changes the list must update size as well.
     */
    private int size;                       //接口返回的结果集合的长度
    
    /**
     * Unlike the other fields this one has package-private access, and it stays null until
     * setTerminals is called.
     */
    List<TrackTerminalLastVo> terminals;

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

    public int getSize() {
        return size;
    }

    public List<TrackTerminalLastVo> getTerminals() {
        return terminals;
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

    public void setSize(int size) {
        this.size = size;
    }

    public void setTerminals(List<TrackTerminalLastVo> terminals) {
        this.terminals = terminals;
    }
    
}
