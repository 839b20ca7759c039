/*
 * Holds one row of a yearly week plan: a person and their organisation, a year and a type, JSON
 * text for week and month detail, one string per week and a total. Lombok generates all accessors,
 * so the class has no hand-written logic.
 */
package com.biz.eisp.weekplan.vo;

import com.biz.eisp.base.pojo.glob.vo.BaseVo;
import lombok.Data;

import java.io.Serializable;

@Data
public class TsWeekPlanVo extends BaseVo implements Serializable,Cloneable{
    private String fullName;
    private String userName;
    private String weekJson;
    private String monthJson;
    private String year;
    private String type;
    private String userOrgCode;
    private String userOrgName;
    /**
     * Week values are fifty-two separate string fields, week1 to week52, so each gets its own
     * generated getter and setter.
     */
    private String  week1;
    private String  week2;
    private String  week3;
    private String  week4;
    private String  week5;
    private String  week6;
    private String  week7;
    private String  week8;
    private String  week9;
    private String  week10;
    private String  week11;
    private String  week12;
    private String  week13;
    private String  week14;
    private String  week15;
    private String  week16;
    private String  week17;
    private String  week18;
    private String  week19;
    private String  week20;
    private String  week21;
    private String  week22;
    private String  week23;
    private String  week24;
    private String  week25;
    private String  week26;
    private String  week27;
    private String  week28;
    private String  week29;
    private String  week30;
    private String  week31;
    private String  week32;
    private String  week33;
    private String  week34;
    private String  week35;
    private String  week36;
    private String  week37;
    private String  week38;
    private String  week39;
    private String  week40;
    private String  week41;
    private String  week42;
    private String  week43;
    private String  week44;
    private String  week45;
    private String  week46;
    private String  week47;
    private String  week48;
    private String  week49;
    private String  week50;
    private String  week51;
    private String  week52;
    /**
     * Nothing in this class computes total from the week fields.
     */
    private String total;

}
