/*
 * Maps one row of tm_muti_lang holding a text key, a language code and the text for that pair,
 * with lengths of 100, 32 and 500 set on the getters' @Column.
 */
package com.biz.eisp.mdm.web.system.entity;

import com.biz.eisp.base.common.identity.IdEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * One text of the interface in one language: key, language code and the text.
 */
@Entity
@Table(name = "tm_muti_lang")
public class MutiLangEntity extends IdEntity implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String langKey;
	/** e.g. zh_cn, en */
	private String langCode;
	/**
	 * Nothing here enforces one row per key and language code, so a duplicate pair is saved as a
	 * second row.
	 */
	private String langContext;

	@Column(name = "lang_key", length = 100)
	public String getLangKey() {
		return langKey;
	}

	public void setLangKey(String langKey) {
		this.langKey = langKey;
	}

	@Column(name = "lang_code", length = 32)
	public String getLangCode() {
		return langCode;
	}

	public void setLangCode(String langCode) {
		this.langCode = langCode;
	}

	@Column(name = "lang_context", length = 500)
	public String getLangContext() {
		return langContext;
	}

	public void setLangContext(String langContext) {
		this.langContext = langContext;
	}
}
