package com.biz.eisp.monitor.vo;

import lombok.Data;

import java.util.List;

/**
 * 内存数据
 */
@Data
public class RamMonitorDataVo {
	/** 系统模块	 */
	private String sysModular;
	/**
	 * 总内存
	 */
	private String allMemory;
	/** 空闲内存*/
	private String freeMemory;
	/** 最大可用*/
	private String maxMemory;
	/**  数据集合 */
    private List<RamMonitorVo> ramMonitorVos;
}
