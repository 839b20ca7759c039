/*
 * Serializable holder for the single string poscoderule; Lombok @Data generates its getter, setter
 * and equals.
 */
package com.biz.eisp.base.common.user;

import java.io.Serializable;

import lombok.Data;

@Data
public class PositionRedis  implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	private String poscoderule;
}
