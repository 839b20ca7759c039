/*
 * Serializable copy of a favourite-menu row, with its id, for pages. Lombok @Data generates its
 * accessors, equals and hashCode.
 */
package com.biz.eisp.mdm.collect.vo;

import java.io.Serializable;
import java.util.Date;
import lombok.Data;

/**
 * A menu entry that a user marked as favourite.
 */
@Data
public class TmUserCollectVo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String id;
	private String userId;
	private String username;
	private String functionId;
	private String functionName;
	private String functionUrl;
	private String iconId;
	private String iconPath;
	private Date createDate;
}
