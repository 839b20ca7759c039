/*
 * Carries the filters of the terminal list query, every one a String including enableStatus, plus
 * sort and order for the grid; Lombok's @Data generates the accessors, equals and hashCode.
 */
package com.biz.eisp.mdm.terminal.vo;

import java.io.Serializable;
import lombok.Data;

/**
 * Query of the terminal list.
 */
@Data
public class QueryTmTerminalVo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String id;
	private String terminalCode;
	private String terminalName;
	private String terminalType;
	private String channelType;
	private String orgId;
	private String orgName;
	private String customerId;
	private String customerCode;
	private String customerName;
	private String positionId;
	private String positionCode;
	private String enableStatus;
	private String sort;
	private String order;
}
