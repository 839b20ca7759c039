package com.biz.eisp.mdm.file.controller;

import com.biz.eisp.base.core.web.BaseController;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 文件控制器
 *
 */
@Controller
@RequestMapping("/tmFileController")
public class TmFileController extends BaseController {

	

}
