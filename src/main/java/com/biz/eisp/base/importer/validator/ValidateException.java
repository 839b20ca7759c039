package com.biz.eisp.base.importer.validator;

/**
 * Raised when an imported value or row fails a check; the message is shown to the user.
 */
public class ValidateException extends Exception {

	private static final long serialVersionUID = 1L;

	public ValidateException(String message) {
		super(message);
	}

	/**
	 * Keeps the cause, while getMessage() still returns only the given text.
	 */
	public ValidateException(String message, Throwable cause) {
		super(message, cause);
	}
}
