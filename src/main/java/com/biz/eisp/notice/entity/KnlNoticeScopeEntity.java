package com.biz.eisp.notice.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * knl_notice_scope: who receives a notice; one row per receiving code (ALL_ORG for everyone).
 */
@Table(name = "knl_notice_scope")
@Data
@EqualsAndHashCode(callSuper = true)
public class KnlNoticeScopeEntity extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	//公告id
	private String noticeId;

	//接收编码
	private String code;

	//接收类型, see typeEnum
	private String type;

	/**
	 * Kinds of receiving codes.
	 */
	public enum typeEnum {
		//组织
		OGR("ORG");

		/**
		 * The code text is this value, "ORG"; the constant name is OGR, so name() and getValue()
		 * differ and only getValue() gives "ORG".
		 */
		private final String value;

		typeEnum(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}
	}
}
