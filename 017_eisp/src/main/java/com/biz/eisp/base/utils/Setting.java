package com.biz.eisp.base.utils;

import java.io.Serializable;

/**
 * 可配置的Bean基类.
 * 
 */
public class Setting implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable while the class stays
	 * compatible.
	 */
	private static final long serialVersionUID = -1478999889661796840L;

	/**
	 * 舍入类型
	 */
	public enum RoundType {

		/** 四舍五入 */
		roundHalfUp,

		/** 上入 */
		roundUp,

		/** 下舍 */
		roundDown

	}

	/**
	 * 水印图添加位置
	 */
	public enum WatermarkPosition {

		/** 无 */
		no,

		/** 左上 */
		topLeft,

		/** 右上 */
		topRight,

		/** 居中 */
		center,

		/** 左下 */
		bottomLeft,

		/** 右下 */
		bottomRight

	}

}
