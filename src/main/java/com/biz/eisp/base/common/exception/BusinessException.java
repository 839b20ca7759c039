package com.biz.eisp.base.common.exception;

/**
 * Unchecked exception for business rule failures; its message is meant to be shown to the user.
 */
public class BusinessException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * Being unchecked, it rolls back a Spring transaction it leaves, by default.
     */
    public BusinessException(String message) {
        super(message);
    }

    public BusinessException(String message, Throwable cause) {
        super(message, cause);
    }
}
