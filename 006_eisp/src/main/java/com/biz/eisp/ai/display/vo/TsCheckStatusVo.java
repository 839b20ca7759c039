/*
 * Lombok-backed holder of a terminal code, its codes and a flag.
 */
package com.biz.eisp.ai.display.vo;

import java.util.List;

import lombok.Data;

@Data
public class TsCheckStatusVo {
    private String terminalCode;
    private List<String> codes;
    /**
     * Because the field starts with "is", Lombok names its accessors isTerm() and setTerm().
     */
    private boolean isTerm;

}
