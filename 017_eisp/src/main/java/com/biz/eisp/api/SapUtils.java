/*
 * Sends a JSON payload to a SAP web service through the generated Axis2 stub and reports the
 * outcome as an AjaxJson. restPostcore delegates to shareFromSap, which sets up authentication,
 * encoding, timeout and connection options, sends the JSON text and returns the service's OUT_JSON
 * text as the message.
 */
package com.biz.eisp.api;

import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.api.webservicesub.Zdencare_serviceStub;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.ResourceUtil;

import java.rmi.RemoteException;

import org.apache.axis2.AxisFault;
import org.apache.axis2.transport.http.HTTPConstants;
import org.apache.axis2.transport.http.HttpTransportProperties;
import org.springframework.web.client.RestClientException;

public class SapUtils{

	/**
	 * 调用SAP服务并推送数据
	 * @param jsonstr 待推送数据
	 * @return 调用结果
	 */
	public static AjaxJson restPostcore(JSONObject jsonstr){
		// This instance is replaced by shareFromSap's result and only survives when a
		// RestClientException escapes.
		AjaxJson head = new AjaxJson();
		try {
			//调用并推送数据
			head = shareFromSap(jsonstr);
		} catch (RestClientException e) {
			// On this path the message stays unset; only the success flag reports the failure.
			head.setSuccess(false);
			e.printStackTrace();
		}
		return head;
	}

	/**
	 * @Title shareFromSap
	 * @param in_json 待发送消息
	 * @return AjaxJson
	 * @description 调用WebService 接口
	 */
	private static AjaxJson shareFromSap(JSONObject in_json) {
		AjaxJson head = new AjaxJson();
		try {
			//创建接口代理类
			Zdencare_serviceStub stub = new Zdencare_serviceStub();
			//添加SAP验证信息
			/*用户名和密码 */
			HttpTransportProperties.Authenticator authenticator = new HttpTransportProperties.Authenticator();
			// Credentials are read from the system configuration on every call and passed as HTTP
			// authentication through the client options.
			authenticator.setUsername(ResourceUtil.getSysConfigProperty("sap_username"));
			authenticator.setPassword(ResourceUtil.getSysConfigProperty("sap_password"));
			
			/*认证信息*/
			stub._getServiceClient().getOptions().setProperty(org.apache.axis2.transport.http.HTTPConstants.AUTHENTICATE, authenticator);
			/*编码*/
			stub._getServiceClient().getOptions().setProperty(org.apache.axis2.Constants.Configuration.CHARACTER_SET_ENCODING, "utf-8");
			/*超时时间*/
			stub._getServiceClient().getOptions().setTimeOutInMilliSeconds(1000*60);
			/*请求方法*/
			stub._getServiceClient().getOptions().setProperty(org.apache.axis2.transport.http.HTTPConstants.HTTP_METHOD, "POST");
			/*是否长连接*/
			stub._getServiceClient().getOptions().setProperty(HTTPConstants.HEADER_CONNECTION, HTTPConstants.HEADER_CONNECTION_CLOSE);
			
			//组装推送消息
			Zdencare_serviceStub.ZDATA_TO_SAP_SYNC sap_SYNC = new Zdencare_serviceStub.ZDATA_TO_SAP_SYNC();
			Zdencare_serviceStub.String strJson = new Zdencare_serviceStub.String();
			// A null payload is sent as an empty string instead of failing.
			strJson.setString(in_json!= null ? in_json.toJSONString() :"");
			//设置推送内容
			sap_SYNC.setIN_JSON(strJson);
			//调用接口并获取返回值
			Zdencare_serviceStub.ZDATA_TO_SAP_SYNCResponse response = stub.zDATA_TO_SAP_SYNC(sap_SYNC);
			// Success is set before cleanup, so an AxisFault from cleanup still ends in the catch
			// below with success false.
			head.setSuccess(true);
			head.setMsg(response.getOUT_JSON().toString());
			//关闭资源
			stub._getServiceClient().cleanupTransport();
			stub._getServiceClient().cleanup();
			
			stub.cleanup();
			stub=null;
		} catch (AxisFault e) {
			// AxisFault extends RemoteException, so it must be caught first; both branches produce
			// the same result.
			head.setSuccess(false);
			head.setMsg("处理失败");
			e.printStackTrace();
		} catch (RemoteException e) {
			head.setSuccess(false);
			head.setMsg("处理失败");
			e.printStackTrace();
		}
		return head;
	}
}
