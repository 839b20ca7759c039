/*
 * Holds the helpers the workflow tests share: a suffix generator, the BPMN text, token headers,
 * form, JSON and GET calls whose answers are parsed with fastjson, a direct insert for business
 * object classes, and a way to run a service call as a given user. ensure builds the deployed
 * process once per JVM and publishes its key, id, class name and approver data in static fields,
 * which WorkflowRunTest reads after calling ensure before each test; commit relies on processKey
 * having been set there. ProcessConfigTest uses the helpers without ensure, on processes of its
 * own.
 */
package com.biz.eisp.activiti;

import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.SignIn;
import com.biz.eisp.activiti.runtime.service.TaDeploymentService;
import com.biz.eisp.base.utils.AppcenterUtil;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

/**
 * Shared set-up of the workflow tests: a submitter (SignIn's user) and an approver, a process
 * "submit (submitter) -> check (approver) -> confirm (approver)" saved through the process
 * designer endpoint and deployed, a business object class linked to it.
 */
final class WorkflowFixture {

    /**
     * Set by ensure and shared by every test class in the JVM; null until ensure has finished
     * once.
     */
    static String processKey;
    static String processId;
    static String className;
    static String approverCode;
    static String approverPositionId;
    /**
     * The approver's login token, used to act as the approver through as and the HTTP helpers.
     */
    static String approverToken;

    private WorkflowFixture() {
    }

    /**
     * First ten hex characters of a random UUID with its dashes removed, so a UUID starting
     * 3f2a9c1e-7b gives "3f2a9c1e7b"; used to make keys, names and codes unique.
     */
    static String suffix() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 10);
    }

    /**
     * Three-node BPMN: the first node waits on the submitter, the other two on the approver; at
     * its end the carbon-copy and the process-end listeners run.
     */
    static String bpmn(String key, String submitter, String approver) {
        // The process id is the key itself, so deployment registers it under the key commit later
        // starts by; candidateUsers is filled from the two arguments, for which ensure passes
        // position codes.
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<definitions xmlns=\"http://www.omg.org/spec/BPMN/20100524/MODEL\""
                + " xmlns:activiti=\"http://activiti.org/bpmn\" targetNamespace=\"http://test\">"
                + "<process id=\"" + key + "\" name=\"Test flow " + key + "\" isExecutable=\"true\">"
                + "<extensionElements>"
                + "<activiti:executionListener event=\"end\" class=\"com.biz.eisp.activiti.listener.task.CarbonCopyListener\"/>"
                + "<activiti:executionListener event=\"end\" class=\"com.biz.eisp.activiti.listener.execution.ProcessEndListener\"/>"
                + "</extensionElements>"
                + "<startEvent id=\"start\"/>"
                + "<sequenceFlow id=\"f1\" sourceRef=\"start\" targetRef=\"submit\"/>"
                + "<userTask id=\"submit\" name=\"Submit\" activiti:candidateUsers=\"" + submitter + "\"/>"
                + "<sequenceFlow id=\"f2\" sourceRef=\"submit\" targetRef=\"check\"/>"
                + "<userTask id=\"check\" name=\"Check\" activiti:candidateUsers=\"" + approver + "\"/>"
                + "<sequenceFlow id=\"f3\" sourceRef=\"check\" targetRef=\"confirm\"/>"
                + "<userTask id=\"confirm\" name=\"Confirm\" activiti:candidateUsers=\"" + approver + "\"/>"
                + "<sequenceFlow id=\"f4\" sourceRef=\"confirm\" targetRef=\"end\"/>"
                + "<endEvent id=\"end\"/>"
                + "</process></definitions>";
    }

    /**
     * The token goes in the header named by AppcenterUtil.TOKEN_TITLE; only the content type
     * differs from jsonHeaders.
     */
    static HttpHeaders formHeaders(String token) {
        HttpHeaders h = new HttpHeaders();
        h.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        h.set(AppcenterUtil.TOKEN_TITLE, token);
        return h;
    }

    static HttpHeaders jsonHeaders(String token) {
        HttpHeaders h = new HttpHeaders();
        h.setContentType(MediaType.APPLICATION_JSON);
        h.set(AppcenterUtil.TOKEN_TITLE, token);
        return h;
    }

    /** Posts form fields (name, value, name, value ...) with the token; the JSON answer. */
    static JSONObject postForm(TestRestTemplate rest, String url, String token, String... nameValues) {
        // LinkedMultiValueMap keeps the fields in the order given and lets a name repeat. The
        // arguments must come in pairs: an odd count makes nameValues[i + 1] throw
        // ArrayIndexOutOfBoundsException on the last name.
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        for (int i = 0; i < nameValues.length; i += 2) {
            form.add(nameValues[i], nameValues[i + 1]);
        }
        // The body is read as a String and parsed with fastjson, so any JSON answer shape can be
        // inspected by field name.
        String body = rest.postForObject(url, new HttpEntity<>(form, formHeaders(token)), String.class);
        return JSONObject.parseObject(body);
    }

    static JSONObject postJson(TestRestTemplate rest, String url, String token, Object body) {
        // The body is serialised by fastjson before sending, so fastjson's field naming applies
        // rather than the template's converter.
        String answer = rest.postForObject(url, new HttpEntity<>(JSONObject.toJSONString(body), jsonHeaders(token)),
                String.class);
        return JSONObject.parseObject(answer);
    }

    static JSONObject get(TestRestTemplate rest, String url, String token) {
        // The GET carries no body; the JSON headers are sent for the token.
        return JSONObject.parseObject(rest.exchange(url, org.springframework.http.HttpMethod.GET,
                new HttpEntity<>(jsonHeaders(token)), String.class).getBody());
    }

    /** Seeds a business object class; its id. */
    static String seedBusinessObj(JdbcTemplate jdbc, String entityName) {
        // 32 hex characters: a UUID with its dashes removed.
        String id = UUID.randomUUID().toString().replace("-", "");
        // tablename and entitykey are fixed, only the entity name varies, so callers pass a class
        // name unique to them.
        jdbc.update("insert into ta_business_obj (id, tabletitle, entityname, tablename, entitykey) values (?,?,?,?,?)",
                id, "test obj", entityName, "tt_test", "id");
        return id;
    }

    /**
     * Once a run: the approver, the process saved through the designer endpoint, deployed, and
     * linked to a business object class through the configuration endpoint.
     */
    static synchronized void ensure(JdbcTemplate jdbc, TestRestTemplate rest, TaDeploymentService deployment) {
        // processId is the last field assigned below, so this guard returns only after a call that
        // got through every step; synchronized keeps two callers from building the process at
        // once.
        if (processId != null) {
            return;
        }
        String token = SignIn.token(jdbc, rest);
        String s = suffix();
        // A fresh user whose position code becomes the candidate of check and confirm.
        Map<String, String> approver = SignIn.seedUser(jdbc, "a" + s, SignIn.PASSWORD);
        approverCode = approver.get("positionCode");
        approverPositionId = approver.get("positionId");
        // The flagId of the login answer serves as the approver's token.
        approverToken = SignIn.loginPc(rest, approver.get("userName"), SignIn.PASSWORD).getString("flagId");

        String key = "wf" + s;
        JSONObject saved = postForm(rest, "/activiti/taProcessController/saveTaProcess", token,
                "processKey", key, "processName", "Test flow " + key,
                "processDescriptor", bpmn(key, SignIn.positionCode, approverCode),
                "nodes", "id:submit###nodeName:Submit@@@id:check###nodeName:Check@@@id:confirm###nodeName:Confirm");
        if (!saved.getBooleanValue("success")) {
            throw new IllegalStateException("process not saved: " + saved);
        }
        String id = jdbc.queryForObject("select id from ta_process where process_key = ?", String.class, key);
        // Deployed through the service directly rather than an endpoint; WorkflowRunTest expects
        // process_state 1 afterwards.
        deployment.deployProcess(id);

        String cls = "com.test.Bill" + s;
        String objId = seedBusinessObj(jdbc, cls);
        // Linking the class lets commit reach the process from the class name.
        JSONObject config = postForm(rest, "/activiti/taProcessBusinessObjConfigController/saveOrUpdateConfig", token,
                "businessName", "bill " + s, "businessObjId", objId, "processId", id);
        if (!config.getBooleanValue("success")) {
            throw new IllegalStateException("config not saved: " + config);
        }
        // Published only after the config save succeeded; if any step throws, processId stays null
        // and the next call starts over with a new suffix.
        processKey = key;
        className = cls;
        processId = id;
    }

    /** Submits a new business object of the linked class; the commit answer. */
    static JSONObject commit(TestRestTemplate rest, String businessObjId, String cls) {
        // variables is sent empty; the business object id, the class name and the processKey from
        // ensure select the process.
        JSONObject vo = new JSONObject();
        vo.put("businessObjId", businessObjId);
        vo.put("processKey", processKey);
        vo.put("className", cls);
        vo.put("processTitle", "title " + businessObjId);
        vo.put("processDetail", "detail");
        vo.put("variables", new JSONObject());
        return postJson(rest, "/activiti/activitiApiController/commit", SignIn.token(null, null), vo);
    }

    /** Runs the action as the user of the token, the way a request of that user would. */
    static <T> T as(String token, Supplier<T> action) {
        // A mock request carrying the token header is bound to the current thread, so service code
        // that reads the current request sees this user; the reset in finally keeps the binding
        // from reaching later calls on the same thread, even when the action throws.
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.addHeader(AppcenterUtil.TOKEN_TITLE, token);
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
        try {
            return action.get();
        } finally {
            RequestContextHolder.resetRequestAttributes();
        }
    }
}
