/*
 * Contract for the business handlers that the web service dispatches to by Spring bean name.
 */
package com.biz.eisp.commom.service;

import com.biz.eisp.webservce.WebserveCallHead;

/**
 * 
 * @description webservice中的唯一业务处理接口
 *
 */
public interface DoBusiness {

	WebserveCallHead execute(WebserveCallHead webserveCallHead, String json);
}
