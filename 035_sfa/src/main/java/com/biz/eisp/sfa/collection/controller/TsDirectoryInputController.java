/*
 * Maps /tsDirectoryInputController but declares no handlers; it only exposes a public constant
 * export key string.
 */
package com.biz.eisp.sfa.collection.controller;

import com.biz.eisp.base.common.util.BaseController;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 功能说明：提交主表
 */
@Controller
@RequestMapping("/tsDirectoryInputController")
public class TsDirectoryInputController extends BaseController {
	

	public final String key="exportXls_directory_input";
}
