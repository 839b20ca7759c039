/*
 * Declares the single SOAP operation, crmWebservice, in its target namespace: it takes one string
 * parameter named json and returns a string result.
 */
package com.biz.eisp.commom.service;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;

@WebService(endpointInterface = "com.biz.eisp.commom.service.CommonWebserviceService", targetNamespace="http://www.vendor.example/")
public interface CommonWebserviceService {

	@WebMethod(operationName = "crmWebservice")
	@WebResult(name = "result")
	String crmWebservice(@WebParam(name = "json") String json);

}
