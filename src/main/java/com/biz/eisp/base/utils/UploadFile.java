package com.biz.eisp.base.utils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * What BaseService needs to store uploaded files or send one back: the request holding the
 * files, the folder under the upload root, and for viewing the stored path and name.
 */
@Data
@NoArgsConstructor
public class UploadFile {
	/**
	 * Holds the uploaded files; the response is needed only when a file is sent back.
	 */
	private HttpServletRequest request;
	private HttpServletResponse response;
	/** folder under the upload root the files go to */
	private String cusPath;
	/** stored path of the file to view or download, relative to the upload root */
	private String realPath;
	/** name the file is sent back under */
	private String titleField;
	/** file extension, without the dot */
	private String extend;
	/** true: shown in the browser; false: sent as an attachment */
	private boolean view = false;
	/** bytes to send instead of reading realPath */
	private byte[] content;

	/**
	 * Leaves response null; use the two-argument constructor when a file is to be sent back.
	 */
	public UploadFile(HttpServletRequest request) {
		this.request = request;
	}

	public UploadFile(HttpServletRequest request, HttpServletResponse response) {
		this.request = request;
		this.response = response;
	}
}
