/*
 * Extension point: a subclass bean supplies KnlLogController's audit task log view.
 */
package com.biz.eisp.log.controller;

import org.springframework.ui.Model;
import org.springframework.web.servlet.ModelAndView;

public abstract class KnlLogExtendController {
	public abstract ModelAndView goBpmLogMain(Model model,String id);
}
