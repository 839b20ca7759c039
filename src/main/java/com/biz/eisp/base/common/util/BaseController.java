package com.biz.eisp.base.common.util;

/**
 * Common superclass of the page controllers.
 */
public class BaseController {
}
