package com.biz.eisp.datareport.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * One row of the data report grid.
 */
@Data
public class TsDataReportGridVo implements Serializable {

	/**
	 * The class holds no behaviour; num is boxed, so a row may carry no count (null).
	 */
	private static final long serialVersionUID = 1L;

	private String otherId;

	private String productCode;

	private String productType;

	private Integer num;

	private String createBy;
}
