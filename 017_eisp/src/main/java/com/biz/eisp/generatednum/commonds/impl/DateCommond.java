/*
 * Date rule for number generation, registered under the key "date". processingRule ignores its
 * object argument and formats the current time, using the rule parameter as the pattern.
 */
package com.biz.eisp.generatednum.commonds.impl;

import com.biz.eisp.base.core.service.impl.BaseServiceImpl;
import com.biz.eisp.base.utils.DateUtils;
import com.biz.eisp.generatednum.commonds.GenerateCommond;

import java.util.Date;

import org.springframework.stereotype.Component;

/**
 * 日期规则处理
 *
 */
@Component("dateCommond")
public class DateCommond extends BaseServiceImpl implements GenerateCommond{

	@Override
	public String processingRule(Object obj, String pr) {
		// Each call reads the clock again, so two calls can return different text.
		return DateUtils.format(new Date(), pr);
	}

	@Override
	public String getKeyName() {
		return "date";
	}

}
