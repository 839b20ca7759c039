/*
 * Carries time, count and exception chart arrays; Lombok generates accessors and equality.
 */
package com.biz.eisp.exception.vo;

import lombok.Data;

@Data
public class ExceptionMonitorVo {
    private Object[] timeArray;
    private Object[] countArray;
    private Object[] exceptionChartVoArray;
}
