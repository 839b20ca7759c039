/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package com.biz.eisp.excel;

public class ExcelException extends RuntimeException {

    public ExcelException(String message) {
        super(message);
    }
}
