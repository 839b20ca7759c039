package com.biz.eisp.mdm.dict.vo;

import java.io.Serializable;
import lombok.Data;

/**
 * Dictionary entry as the cache and the pages read it.
 */
@Data
public class TmDictDataVo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String id;
	private String dictCode;
	private String dictValue;
	private String dictDesc;
	private String dictTypeCode;
	private String parentId;
	/**
	 * Held as text, as in TmDictDataEntity.
	 */
	private String orderNum;
}
