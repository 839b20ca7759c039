package com.biz.eisp.mdm.function.vo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * A menu function of the older line (TM_FUNCTION) with its sub-functions; menus of one level
 * sort by their order.
 */
@Data
public class TmFunctionVo implements Serializable, Comparable<TmFunctionVo> {

	private static final long serialVersionUID = 1L;

	private String id;
	private String parentId;
	private String functionName;
	/** URL below the module, e.g. "tmUserController.do?goTmUserMain" */
	private String functionUrl;
	/** module (context) the URL belongs to */
	private String functionModule;
	private Short functionLevel;
	private Integer functionOrder;
	private String functionIcon;
	private String iconId;
	/**
	 * Sub-functions, held as vos of the same kind so each level can be sorted with this compareTo.
	 */
	private List<TmFunctionVo> functionVos;

	/** By functionOrder, functions without an order last. */
	@Override
	public int compareTo(TmFunctionVo other) {
		// Two functions without an order compare equal, so a stable sort keeps them in their
		// incoming order after all ordered ones.
		if (functionOrder == null) {
			return other.functionOrder == null ? 0 : 1;
		}
		if (other.functionOrder == null) {
			return -1;
		}
		return functionOrder.compareTo(other.functionOrder);
	}
}
