/*
 * FreeMarker method returning its first argument as a string unchanged; calling it with no
 * arguments throws IndexOutOfBoundsException.
 */
package com.biz.eisp.base.common.util;

import freemarker.template.TemplateMethodModel;
import freemarker.template.TemplateModelException;

import java.util.List;

/**
 * @Description：模板方法，原样返回第一个参数
 * @fileName：StringReplace.java
 */
public class StringReplace implements TemplateMethodModel {
	@SuppressWarnings("rawtypes")
	public Object exec(List list) throws TemplateModelException {
		String str = (String) list.get(0);
		return str;
	}
}
