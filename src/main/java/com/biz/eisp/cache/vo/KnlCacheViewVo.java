package com.biz.eisp.cache.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * One redis entry shown on the cache view page; id and key both hold the redis key.
 */
@Data
public class KnlCacheViewVo implements Serializable {

	/**
	 * Fixed serialization version; change it only with an incompatible field change.
	 */
	private static final long serialVersionUID = 1L;

	private String id;

	//缓存key
	private String key;

	//缓存值(字符串或JSON数组文本)
	private String value;
}
