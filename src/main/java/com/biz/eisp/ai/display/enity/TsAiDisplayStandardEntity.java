package com.biz.eisp.ai.display.enity;

import lombok.Data;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Display standard of one product in a display configuration (linked by displayId):
 * the facings and layers the recognised shelf is measured against.
 */
@Data
@Table(name = "ts_ai_display_standard")
public class TsAiDisplayStandardEntity {

    /**
     * The database assigns id on insert; set it only when updating an existing standard.
     */
    @Id
    @GeneratedValue(generator = "JDBC")
    @Column(name = "id", unique = true, nullable = false)
    private Integer id;

    /**
     * The display configuration this product standard belongs to.
     */
    private Integer displayId;

    /** Product code. */
    private String code;

    /** Product name. */
    private String name;

    /** Standard number of facings. */
    private Integer surfaceNum;

    /** Standard number of layers. */
    private Integer layerNum;
}
