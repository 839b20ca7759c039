/*
 * Prefix rule for number generation, under the key "prefix". It returns the rule parameter
 * unchanged and ignores the object.
 */
package com.biz.eisp.generatednum.commonds.impl;

import com.biz.eisp.generatednum.commonds.GenerateCommond;

import org.springframework.stereotype.Component;

/**
 * 前缀规则
 *
 */
@Component("prefixCommond")
public class PrefixCommond  implements GenerateCommond{

	@Override
	public String processingRule(Object obj, String pr) {
		return pr;
	}

	@Override
	public String getKeyName() {
		return "prefix";
	}

}
