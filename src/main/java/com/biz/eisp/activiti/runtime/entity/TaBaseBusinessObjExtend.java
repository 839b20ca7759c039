package com.biz.eisp.activiti.runtime.entity;

import com.biz.eisp.tk.utils.UUIdGenId;

import java.io.Serializable;

import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;
import tk.mybatis.mapper.annotation.KeySql;

/**
 * Extra data of a submitted business object, one row per process instance: title, detail, the
 * business page, the function and business type it came from, and the runtime status.
 */
@Data
@Table(name = "ta_base_business_obj_extend")
public class TaBaseBusinessObjExtend implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Business types of submitted objects; the code is stored in bizType and selects the page
	 * configuration of the business.
	 */
	public enum BizType {
		/** 核销 */
		AUDIT("audit"),
		/** 价格活动 */
		PRICE("price"),
		/** 额度活动 */
		QUOTA("quota"),
		/** 部门费用 */
		DEPART_COST("departCost"),
		/** 实物活动 */
		PHYIS("physical"),
		/** 部门使用 */
		DEPART_USE("departUse"),
		/** 项目活动 */
		PROJECT("project"),
		/** 返利活动 */
		REBATE("rebate");

		/**
		 * This is the value stored in bizType, and it differs from the constant name. For example,
		 * PHYIS stores "physical" and DEPART_COST stores "departCost".
		 */
		private final String code;

		BizType(String code) {
			this.code = code;
		}

		/**
		 * Use this, not name(), when writing or matching bizType.
		 */
		public String getCode() {
			return code;
		}
	}

	/**
	 * The key is filled by the UUIdGenId generator when the row is inserted. processInstanceId
	 * links this row to its process instance.
	 */
	@Id
	@KeySql(genId = UUIdGenId.class)
	private String id;
	/** 流程实例id */
	private String processInstanceId;
	/** 流程标题 */
	private String processTitle;
	/** 流程明细 */
	private String processDetail;
	/** 业务页面地址 */
	private String businessUrl;
	/** 功能id */
	private String funcid;
	/** 业务类型，见BizType */
	private String bizType;
	/** 流程状态id */
	private String runtimeStatusId;
}
