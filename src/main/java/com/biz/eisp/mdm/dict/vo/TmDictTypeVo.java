package com.biz.eisp.mdm.dict.vo;

import java.io.Serializable;
import lombok.Data;

/**
 * Dictionary type as the cache and the pages read it.
 */
@Data
public class TmDictTypeVo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String id;
	/**
	 * The key under which DictUtil.allDictType holds the type.
	 */
	private String dictTypeCode;
	private String dictTypeName;
	private String dictDesc;
}
