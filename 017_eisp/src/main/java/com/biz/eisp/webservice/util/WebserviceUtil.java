/*
 * Invokes a one-parameter SOAP operation through Apache Axis and returns its raw result. Each
 * getResult call first reloads the shared static credentials from system configuration. It then
 * builds a new Service and Call, applies the credentials, endpoint, operation, parameter, return
 * type, SOAPAction and timeout, and invokes the operation with the given values.
 */
package com.biz.eisp.webservice.util;

import com.biz.eisp.base.common.util.ResourceUtil;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;

/**
 * Webservice工具类
 */
public class WebserviceUtil {
	
	/**
	 * Static credentials shared by all callers; getWebserviceSignIn overwrites them at the start
	 * of every getResult call, before they are set on the Call.
	 */
	private static String userName;
	private static String password;

	/**
	 * 调用WebService的通用接口 注意：这里的命名空间(targetNamespace)要和wsdl的命名空间一致.
	 * 
	 * @param wsdlUrl
	 *            ：WebService的WSDL地址
	 * @param targetNamespace
	 *            ： wsdl中的命名空间
	 * @param methodName
	 *            ： 方法名.
	 * @param parameterName
	 *            ： 调用方法时参数的名字
	 * @param parameterType
	 *            ： 调用方法时参数的类型
	 * @param returnParameterType
	 *            ： 返回结果类型.
	 * @param parameterVlaue
	 *            ： 参数值
	 */
	public static Object getResult(String wsdlUrl, String targetNamespace, String methodName, String parameterName, QName parameterType, QName returnParameterType, String[] parameterVlaue) {
		try {
			getWebserviceSignIn();
			String endpoint = wsdlUrl;
			Service service = new Service();
			Call call = (Call) service.createCall();
			call.setUsername(userName);
			call.setPassword(password);
			call.setTargetEndpointAddress(new URL(endpoint));
			call.setOperationName(new QName(targetNamespace, methodName));
			call.addParameter(new QName(targetNamespace, parameterName), parameterType, ParameterMode.IN);// 接口的参数
			call.setUseSOAPAction(true);
			call.setReturnType(returnParameterType);// 设置返回类型
			// Namespace and method name are joined with no separator, so namespace "urn:a:" with
			// method "query" gives the SOAPAction "urn:a:query".
			call.setSOAPActionURI(targetNamespace + methodName);
			// Axis takes this value in milliseconds, so 60000 means one minute.
			call.setTimeout(60000);
			// 设置超时时间
			Object ret = call.invoke(parameterVlaue);
			// 给方法传递参数，并且调用方法
			return ret;
		} catch (Exception e) {
			// Any failure, such as a malformed URL, a network error or a SOAP fault, is only
			// printed, and the caller gets null, the same as a null result.
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * 设置WebService签名
	 * 设置访问地址最基本的名字和密码
	 * 用户名和密码正式地址、测试地址不一样
	 * 根据isFormal的值判断正式、测试
	 * */
	private static void getWebserviceSignIn(){
		String isFormal = ResourceUtil.getSysConfigProperty("isFormal");
		// The value is compared case-insensitively; a missing or unrecognised value falls through
		// to empty credentials.
		if("false".equalsIgnoreCase(isFormal)){//测试
			userName = ResourceUtil.getSysConfigProperty("testWebserviceName");
			password = ResourceUtil.getSysConfigProperty("testWebservicePassw") ;
		}else if("true".equalsIgnoreCase(isFormal)){//正式
			userName = ResourceUtil.getSysConfigProperty("webserviceName");	
			password = ResourceUtil.getSysConfigProperty("webservicePassw");
		}else{
			userName = "";
			password = "";
		}
	}
}
