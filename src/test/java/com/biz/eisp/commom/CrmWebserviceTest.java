/*
 * Posts hand-built SOAP envelopes to /bizcrm/webservice and reads the JSON carried inside the
 * result element, checking its status and message and the row written to webservice_log. The token
 * the service compares against lives in a field of the bean behind any Spring proxy.
 * keepTheDeployedToken saves that field before each test and restoreTheDeployedToken puts it back
 * afterwards, so a test can overwrite it by reflection without affecting the next test. The second
 * test keeps the deployed value and expects a call bearing 123456 to be refused.
 */
package com.biz.eisp.commom;

import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.TpmApplicationStarter;
import com.biz.eisp.commom.service.CommonWebserviceService;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.util.AopTestUtils;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.web.util.HtmlUtils;

import java.util.Map;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * The SOAP web service that outside systems call: each call is checked (token, method) and logged
 * with its request and answer; a call with a wrong token or naming no business handler is
 * answered with status E. A deployment that sets no token (webservices.token) accepts no call.
 */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class CrmWebserviceTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private CommonWebserviceService webservice;

    private Object service;

    private Object deployedToken;

    @BeforeEach
    void keepTheDeployedToken() {
        // getUltimateTargetObject unwraps any proxy, so the field is read and written on the
        // object whose code uses it rather than on the proxy.
        service = AopTestUtils.getUltimateTargetObject(webservice);
        deployedToken = ReflectionTestUtils.getField(service, "webserviceToken");
    }

    @AfterEach
    void restoreTheDeployedToken() {
        ReflectionTestUtils.setField(service, "webserviceToken", deployedToken);
    }

    /** Calls crmWebservice with the JSON; the JSON answer it returns. */
    private JSONObject call(String json) {
        // The JSON is HTML-escaped so that its quotes and any < or & characters cannot break the
        // XML body. The element names must match the crmWebservice operation and its json
        // parameter.
        String envelope = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " xmlns:ws=\"http://www.vendor.example/\"><soapenv:Body><ws:crmWebservice><json>"
                + HtmlUtils.htmlEscape(json) + "</json></ws:crmWebservice></soapenv:Body></soapenv:Envelope>";
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.TEXT_XML);
        String answer = rest.postForObject("/bizcrm/webservice", new HttpEntity<>(envelope, headers), String.class);
        // Takes the text between the first <result> and </result>; 8 is the length of "<result>".
        // If the answer has no result element, both indexOf calls return -1 and substring(7, -1)
        // throws, failing the test.
        String result = answer.substring(answer.indexOf("<result>") + 8, answer.indexOf("</result>"));
        return JSONObject.parseObject(HtmlUtils.htmlUnescape(result));
    }

    @Test
    void callsAreCheckedAndLogged() {
        // a deployment that sets its token (webservices.token) to 123456
        ReflectionTestUtils.setField(service, "webserviceToken", "123456");
        // A fresh uuid goes into each call so that its log row can later be found by that value
        // alone.
        String wrongToken = UUID.randomUUID().toString();
        JSONObject refused = call("{\"token\":\"nope\",\"method\":\"anything\",\"uuid\":\"" + wrongToken + "\"}");
        assertEquals("E", refused.getString("status"));
        assertEquals("没有认证权限", refused.getString("msg"));

        String noHandler = UUID.randomUUID().toString();
        JSONObject unknown = call("{\"token\":\"123456\",\"method\":\"noSuchBusiness\",\"uuid\":\"" + noHandler + "\"}");
        assertEquals("E", unknown.getString("status"));
        assertEquals("noSuchBusiness方法不存在或者未启用", unknown.getString("msg"));

        // queryForMap needs exactly one log row for this uuid. The request and the answer are
        // stored as JSON text, which is parsed below to check one field of each.
        Map<String, Object> log = jdbc.queryForMap("select method, status, msg, req_json, resp_json from webservice_log where uuid = ?",
                noHandler);
        assertEquals("noSuchBusiness", log.get("method"));
        assertEquals("E", log.get("status"));
        assertEquals("noSuchBusiness", JSONObject.parseObject((String) log.get("req_json")).getString("method"));
        assertEquals("E", JSONObject.parseObject((String) log.get("resp_json")).getString("status"));
    }

    @Test
    void withNoTokenSetNoCallIsAccepted() {
        JSONObject refused = call("{\"token\":\"123456\",\"method\":\"noSuchBusiness\",\"uuid\":\""
                + UUID.randomUUID() + "\"}");
        assertEquals("E", refused.getString("status"));
        assertEquals("没有认证权限", refused.getString("msg"));
    }
}
