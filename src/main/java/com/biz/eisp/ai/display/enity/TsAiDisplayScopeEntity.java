package com.biz.eisp.ai.display.enity;

import lombok.Data;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * One scope row of a display configuration (linked by displayId): type "01" a customer code,
 * "02" a terminal code, "03" an org code whose customers or terminals are covered.
 */
@Data
@Table(name = "ts_ai_display_scope")
public class TsAiDisplayScopeEntity {

    /**
     * The database assigns id on insert, so leave it null for a new scope row.
     */
    @Id
    @GeneratedValue(generator = "JDBC")
    @Column(name = "id", unique = true, nullable = false)
    private Integer id;

    private Integer displayId;

    /** 01 customer, 02 terminal, 03 org. */
    private String type;

    /**
     * Meaning of code follows type: customer, terminal or org code.
     */
    private String code;

    private String name;
}
