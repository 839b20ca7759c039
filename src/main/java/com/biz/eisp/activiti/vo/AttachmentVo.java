package com.biz.eisp.activiti.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * An uploaded file handed in with a process start; stored as a process attachment
 * (the title is taken from fileName without its extension).
 */
@Data
public class AttachmentVo implements Serializable {

	/**
	 * Serialized form version. Changing it makes instances serialized before unreadable.
	 */
	private static final long serialVersionUID = 1L;

	//文件名称(含扩展名)
	private String fileName;
	//访问地址
	private String urlPath;
	//真实路径
	private String realPath;
	//扩展名
	private String extend;
	//上传文件id
	private String fileId;
}
