/*
 * Serializable progress record holding a type, total and completed counts, a start time, a rate
 * and a completion flag whose codes come from COMPLATEFLAG: 0 while running, 1 when finished.
 */
package com.biz.eisp.pay.withholding;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 
 * cache实体类
 */
@Getter
@Setter
@ToString
public class CacheEntity implements Serializable {
	
	private String type;
	
	private Integer complateFlag; //是否已经完成
	
	private Long total;//总数
	
	private Long complateNum; //已经完成的数量
	
	private Long startTime;//开始时间
	
	private Integer rate; //完成比例
	
	@AllArgsConstructor
	@NoArgsConstructor
	@ToString
	@Getter
	public enum COMPLATEFLAG {
		ING(0,"正在进行"),
		OVER(1,"完成");
		private Integer code;
		private String value;
	}

}
