package com.biz.eisp.uploadz.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * One stored upload: the original name, its extension, the stored path under the upload root and the address it is served at.
 */
@Data
public class ResultFileVo implements Serializable {

	/**
	 * realPath is relative to the upload root with "/" separators; urlPath is the serving address
	 * plus "/" plus realPath.
	 */
	private static final long serialVersionUID = 1L;

	//原文件名
	private String fileName;

	//文件后缀
	private String extend;

	//存储路径
	private String realPath;

	//访问地址
	private String urlPath;
}
