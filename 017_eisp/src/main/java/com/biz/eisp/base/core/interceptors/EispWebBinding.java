/*
 * Registers a DateEditor for java.util.Date on each binder Spring initialises, so request values
 * bound to Date fields are converted by that editor.
 */
package com.biz.eisp.base.core.interceptors;

import com.biz.eisp.base.core.web.converter.DateEditor;

import java.util.Date;

import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.support.WebBindingInitializer;

public class EispWebBinding implements WebBindingInitializer {

	@Override
	public void initBinder(WebDataBinder binder) {
		binder.registerCustomEditor(Date.class,new DateEditor());
	}
}
