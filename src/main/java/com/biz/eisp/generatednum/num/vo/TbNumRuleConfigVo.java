package com.biz.eisp.generatednum.num.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * A numbering rule: under a key, the rule text (prefix, date pattern, ...) and the last number
 * handed out (TbNumRuleConfigDao.findMaxNumByKey).
 */
@Data
public class TbNumRuleConfigVo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * currentNum is a String, so comparing or incrementing it needs parsing first. Compared as
	 * text, "9" sorts after "10".
	 */
	private String id;
	/** the rule's unique key */
	private String numKey;
	/** the rule text */
	private String ruleContent;
	/** length of the running number */
	private Integer numLength;
	/** the last number handed out under the key */
	private String currentNum;
}
