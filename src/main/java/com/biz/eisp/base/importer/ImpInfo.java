package com.biz.eisp.base.importer;

import java.io.Serializable;

/**
 * Outcome of one import run: rows imported and the error messages joined for display.
 */
public class ImpInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Rows processed */
	private int succNum;
	/** Error messages, one per line */
	private String messages;

	public int getSuccNum() {
		return succNum;
	}

	public void setSuccNum(int succNum) {
		this.succNum = succNum;
	}

	public String getMessages() {
		return messages;
	}

	public void setMessages(String messages) {
		this.messages = messages;
	}
}
