/*
 * Maps one rule row of ts_ai_display_rules, tied to a display configuration through displayId,
 * with a required id the database generates on insert.
 */
package com.biz.eisp.ai.display.enity;

import lombok.Data;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

@Data
@Table(name = "ts_ai_display_rules")
public class TsAiDisplayRulesEntity {

    @Id
    @GeneratedValue(generator = "JDBC")
    @Column(name = "id", unique = true, nullable = false)
    private Integer id;
    private Integer displayId;// 通过displayId 得到一条陈列

    private String judgeResult;
    private String operSign;
    /**
     * The rates are boxed Doubles, so an unset rate stays null rather than 0.
     */
    private Double distributionRate; //门店分销率
    private Double surfaceRate; //门店排面率
    private Double layerRate;
}
