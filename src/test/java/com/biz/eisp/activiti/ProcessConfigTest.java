/*
 * Drives the process-configuration endpoints over HTTP against a server started on a random port,
 * then checks the outcome through the list and read endpoints and directly in the database through
 * JdbcTemplate. Each test signs in with SignIn.token and builds its process key from
 * WorkflowFixture.suffix, so the tests share no process rows and can run in any order. saveProcess
 * is the first step for the tests that only need an existing process: it posts the designer form
 * and reads the new id back from ta_process. Form posts go through WorkflowFixture.postForm and
 * JSON posts through WorkflowFixture.postJson, both sending the token header.
 */
package com.biz.eisp.activiti;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.SignIn;
import com.biz.eisp.TpmApplicationStarter;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.List;

import static com.biz.eisp.activiti.WorkflowFixture.postForm;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Process configuration as the designer pages do it: a process with its nodes, the business
 * object linked to it and its variables, then read back through the list endpoints.
 */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ProcessConfigTest {

    /**
     * Resolves the relative URLs used below against the server Spring Boot started on the random
     * port.
     */
    @Autowired
    private TestRestTemplate rest;

    /**
     * Reads and seeds the same database the server writes, so assertions can check rows the
     * endpoints created.
     */
    @Autowired
    private JdbcTemplate jdbc;

    /** Saves the fixture's process under the key and name through the designer endpoint, undeployed; its id. */
    private String saveProcess(String token, String key, String name) {
        // The JSON answer is ignored here; a failed save shows up on the next line instead, where
        // queryForObject throws when no ta_process row has the key.
        postForm(rest, "/activiti/taProcessController/saveTaProcess", token,
                "processKey", key, "processName", name, "processDescriptor", WorkflowFixture.bpmn(key, "p1", "p2"));
        // queryForObject also throws if more than one row matched, so the key must be unique,
        // which the suffix in the callers' keys provides.
        return jdbc.queryForObject("select id from ta_process where process_key = ?", String.class, key);
    }

    @Test
    void processWithNodesIsSavedUndeployedAndItsKeyCannotBeTakenAgain() {
        String token = SignIn.token(jdbc, rest);
        // A fresh ten-character suffix keeps this key unused, which the duplicate check at the end
        // of the test depends on: the first save must succeed and only the second may be refused.
        String key = "cfg" + WorkflowFixture.suffix();
        String xml = WorkflowFixture.bpmn(key, "p1", "p2");
        // The nodes value packs one entry per node, separated by "@@@", each entry holding
        // "name:value" fields separated by "###"; here two nodes, submit and check, which the
        // counts below expect as two ta_process_node rows.
        JSONObject saved = postForm(rest, "/activiti/taProcessController/saveTaProcess", token,
                "processKey", key, "processName", "Config " + key, "processDescriptor", xml,
                "nodes", "id:submit###nodeName:Submit@@@id:check###nodeName:Check");
        assertTrue(saved.getBooleanValue("success"), saved.toJSONString());

        // findProcessList is paged; filtering on the unique key with page 1 and 10 rows must yield
        // exactly the one process just saved.
        JSONObject list = postForm(rest, "/activiti/taProcessController/findProcessList", token,
                "processKey", key, "page", "1", "rows", "10");
        JSONArray rows = list.getJSONArray("rows");
        assertEquals(1, rows.size(), list.toJSONString());
        // A plain save leaves processState at 0; WorkflowRunTest expects 1 in ta_process only
        // after deployment.
        assertEquals(0, rows.getJSONObject(0).getIntValue("processState"));
        String processId = rows.getJSONObject(0).getString("id");
        assertEquals(2, jdbc.queryForObject("select count(*) from ta_process_node where process_id = ?",
                Integer.class, processId));
        // each node gets its button rights row
        assertEquals(2, jdbc.queryForObject("select count(*) from ta_process_node_auth where process_id = ?",
                Integer.class, processId));

        // Same key, a different name and no nodes: the endpoint must refuse on the key alone,
        // answering success false with its duplicate-key message.
        JSONObject again = postForm(rest, "/activiti/taProcessController/saveTaProcess", token,
                "processKey", key, "processName", "Other", "processDescriptor", xml);
        assertFalse(again.getBooleanValue("success"));
        assertEquals("流程Key重复了", again.getString("msg"));
    }

    @Test
    void anUpdateWithFewerNodesDropsTheRemovedNodeAndTheStoredXmlIsAnswered() {
        String token = SignIn.token(jdbc, rest);
        String key = "cfg" + WorkflowFixture.suffix();
        // The same XML string is saved and later compared whole with what getProcessXml answers.
        String xml = WorkflowFixture.bpmn(key, "p1", "p2");
        postForm(rest, "/activiti/taProcessController/saveTaProcess", token, "processKey", key, "processName", "Nodes",
                "processDescriptor", xml, "nodes", "id:submit###nodeName:Submit@@@id:check###nodeName:Check");
        String processId = jdbc.queryForObject("select id from ta_process where process_key = ?", String.class, key);
        // Passing the existing ta_process id as processDefinitionId turns this save into an update
        // of that row, so the duplicate-key refusal of the first test does not apply; the node
        // list now holds only submit.
        JSONObject updated = postForm(rest, "/activiti/taProcessController/saveTaProcess", token,
                "processDefinitionId", processId, "processKey", key, "processName", "Nodes",
                "processDescriptor", xml, "nodes", "id:submit###nodeName:Submit");
        assertTrue(updated.getBooleanValue("success"), updated.toJSONString());
        // Only submit may remain: the check node's row is gone, and its auth row with it, as the
        // count of 1 below expects.
        assertEquals(List.of("submit"), jdbc.queryForList("select process_node_code from ta_process_node"
                + " where process_id = ?", String.class, processId));
        assertEquals(1, jdbc.queryForObject("select count(*) from ta_process_node_auth where process_id = ?",
                Integer.class, processId));

        // getProcessXml answers the raw descriptor as the body, not JSON, so the exchange reads a
        // String and compares it with the XML sent on save.
        assertEquals(xml, rest.exchange("/activiti/taProcessController/getProcessXml?processId=" + processId,
                HttpMethod.GET, new HttpEntity<>(WorkflowFixture.formHeaders(token)), String.class).getBody());
    }

    @Test
    void bpmKeysOfAPageWithoutProcessesAnswerThePlaceholder() {
        // The processPage value gets a random suffix so no process is registered for it; the
        // endpoint must then answer one placeholder entry whose processName is its fixed message.
        JSONObject keys = WorkflowFixture.get(rest, "/activiti/actBpmController/getBpmKeys?processPage=none"
                + WorkflowFixture.suffix(), SignIn.token(jdbc, rest));
        assertTrue(keys.getBooleanValue("success"), keys.toJSONString());
        assertEquals("未定义流程", keys.getJSONArray("objList").getJSONObject(0).getString("processName"));
    }

    @Test
    void processDesignerPagesOpen() {
        // The pages are plain GET views, so only the signed-in headers from SignIn.headers are
        // sent, with no body.
        HttpEntity<?> signedIn = new HttpEntity<>(SignIn.headers(jdbc, rest));
        for (String page : List.of("/taProcessController/goTaProcessMain", "/taProcessController/goTaProcessForm?id=x",
                "/taProcessController/processTabs?id=x", "/taProcessController/goTaProcessSelect",
                "/taProcessController/goTaProcessPropertiesForm?processDefinitionId=x",
                "/activitiApiProcessController/goTaApiProcessMain")) {
            ResponseEntity<String> answer = rest.exchange(page, HttpMethod.GET, signedIn, String.class);
            assertEquals(200, answer.getStatusCodeValue(), page + " " + answer.getBody());
            // Each page must render its own markup: the page whose path contains "Api" must name
            // findApiProcessList, every other page a link under /taProcessController/. For example
            // /activitiApiProcessController/goTaApiProcessMain takes the first branch and
            // /taProcessController/goTaProcessMain the second. The id=x and processDefinitionId=x
            // parameters name no saved process, so the pages must open for unknown ids too.
            assertTrue(answer.getBody().contains(page.contains("Api") ? "findApiProcessList" : "/taProcessController/"), page);
        }
    }

    @Test
    void businessObjectAndVariableAreLinkedToTheProcessAndListed() {
        String token = SignIn.token(jdbc, rest);
        // One suffix shared by the key, the entity name and the business name ties all three to
        // this test.
        String s = WorkflowFixture.suffix();
        String key = "cfg" + s;
        String processId = saveProcess(token, key, "Config " + key);
        // The business object class is inserted straight into ta_business_obj; its entity name is
        // checked back through findConfigList.
        String objId = WorkflowFixture.seedBusinessObj(jdbc, "com.test.Cfg" + s);

        // Links the seeded class to the process under a business name; findConfigList then answers
        // the class's entityName and the process's processKey on the same row.
        JSONObject config = postForm(rest, "/activiti/taProcessBusinessObjConfigController/saveOrUpdateConfig", token,
                "businessName", "cfg bill " + s, "businessObjId", objId, "processId", processId);
        assertTrue(config.getBooleanValue("success"), config.toJSONString());
        JSONObject configs = postForm(rest, "/activiti/taProcessBusinessObjConfigController/findConfigList", token,
                "taProcessId", processId, "page", "1", "rows", "10");
        JSONObject row = configs.getJSONArray("rows").getJSONObject(0);
        assertEquals("com.test.Cfg" + s, row.getString("entityName"));
        assertEquals(key, row.getString("processKey"));
        // a second link may not take the same business name
        JSONObject valid = postForm(rest, "/activiti/taProcessBusinessObjConfigController/validateBusinessName", token,
                "param", "cfg bill " + s);
        // validateBusinessName answers with a status field rather than success; "n" is expected
        // because this name was saved above.
        assertEquals("n", valid.getString("status"));

        // The variable is tied to the process by its id; findVariableList must report the
        // process's key on each variable row as well.
        JSONObject variable = postForm(rest, "/activiti/taProcessVariableController/saveOrUpdateVariable", token,
                "processId", processId, "processVariableKey", "amount", "processVariableName", "Amount",
                "processVariableType", "number");
        assertTrue(variable.getBooleanValue("success"), variable.toJSONString());
        JSONObject variables = postForm(rest, "/activiti/taProcessVariableController/findVariableList", token,
                "processId", processId);
        JSONObject v = variables.getJSONArray("rows").getJSONObject(0);
        assertEquals("amount", v.getString("processVariableKey"));
        assertEquals("Amount", v.getString("processVariableName"));
        assertEquals(key, v.getString("processKey"));
    }

    @Test
    void targetFieldsGiveTheHeadAndDefaultsAndAnObjectKeepsOneTargetSet() {
        String token = SignIn.token(jdbc, rest);
        String key = "cfg" + WorkflowFixture.suffix();
        String processId = saveProcess(token, key, "Targets " + key);

        JSONObject head = new JSONObject();
        head.put("processId", processId);
        // The first item has spaces inside and around its filed and name values and the higher
        // orderNum; the reads below expect the spaces removed ("amount", "Amount") and the items
        // sorted by orderNum, so qty with 1 comes before amount with 2.
        head.put("items", JSONArray.parseArray("[{\"filed\":\" am ount \",\"name\":\" Amount \",\"defaultValue\":\"1\",\"orderNum\":2},"
                + "{\"filed\":\"qty\",\"name\":\"Quantity\",\"defaultValue\":\"0\",\"orderNum\":1}]"));
        // saveDate takes the whole head as one JSON body: processId plus the items array.
        JSONObject saved = WorkflowFixture.postJson(rest, "/activiti/actTargetConfigController/saveDate", token, head);
        assertTrue(saved.getBooleanValue("success"), saved.toJSONString());

        // Looked up by processKey, not id; headTarget comes back as a JSON string of columns and
        // itemTarget as a JSON string holding one row of defaults.
        JSONObject defaults = postForm(rest, "/activiti/activitiApiController/getTargetHeadAndDefault", token,
                "processKey", key).getJSONObject("obj");
        JSONArray columns = JSONArray.parseArray(defaults.getString("headTarget"));
        assertEquals("qty", columns.getJSONObject(0).getString("filed"));
        assertEquals("amount", columns.getJSONObject(1).getString("filed"));
        assertEquals("Amount", columns.getJSONObject(1).getString("name"));
        // The default row maps each column's filed to its defaultValue: {"qty":"0","amount":"1"}
        // for the two items saved above.
        JSONObject items = JSONArray.parseArray(defaults.getString("itemTarget")).getJSONObject(0);
        assertEquals("0", items.getString("qty"));
        assertEquals("1", items.getString("amount"));

        // A random business object id found in no table; the target endpoints key on it together
        // with the process key.
        String bo = java.util.UUID.randomUUID().toString();
        // Two saves for the same object and process: the second, qty 5, must replace the first,
        // qty 3, so getTargets answers only the last itemTarget.
        for (String value : new String[] {"[{\"qty\":3}]", "[{\"qty\":5}]"}) {
            JSONObject target = new JSONObject();
            target.put("businessObjId", bo);
            target.put("processKey", key);
            target.put("headTarget", defaults.getString("headTarget"));
            target.put("itemTarget", value);
            assertTrue(WorkflowFixture.postJson(rest, "/activiti/activitiApiController/saveActTargets", token, target)
                    .getBooleanValue("success"));
        }
        JSONObject stored = postForm(rest, "/activiti/activitiApiController/getTargets", token,
                "businessObjId", bo, "processKey", key);
        assertTrue(stored.getBooleanValue("success"), stored.toJSONString());
        assertEquals("[{\"qty\":5}]", stored.getJSONObject("obj").getString("itemTarget"));
    }

    @Test
    void aProcessIsOfferedForAgencyApprovalOnce() {
        String token = SignIn.token(jdbc, rest);
        String key = "cfg" + WorkflowFixture.suffix();
        String processId = saveProcess(token, key, "Agency " + key);
        // A JSON array of rows that carry only the process id.
        String datas = "[{\"id\":\"" + processId + "\"}]";
        // Saved twice with the same data; the query below must still find exactly one row,
        // recorded for the signed-in user from SignIn.
        for (int i = 0; i < 2; i++) {
            assertTrue(postForm(rest, "/activiti/activitiApiProcessController/saveTaAgencyApprovalProcess", token,
                    "datas", datas).getBooleanValue("success"));
        }
        assertEquals(List.of(SignIn.userName), jdbc.queryForList("select represented_user_name from"
                + " ta_agency_approval_process where process_key = ?", String.class, key));
    }

    @Test
    void aFunctionOffersTheProcessesOfTheUsersOrgAndTheOrgsUnderIt() {
        String token = SignIn.token(jdbc, rest);
        String s = WorkflowFixture.suffix();
        // The new org is a child of the signed-in user's org, so its code "SUB" plus the suffix
        // lies under that user; no tm_org row is inserted for the "ELSE" code.
        jdbc.update("insert into tm_org (id, parent_id, org_code, org_name) values (?,?,?,?)", "sub" + s, SignIn.orgId,
                "SUB" + s, "sub " + s);
        // Each pair is an org code and a process code, the process code also serving as the row id
        // prefix; both rows belong to the same function id.
        for (String[] auth : new String[][] {{"SUB" + s, "under"}, {"ELSE" + s, "elsewhere"}}) {
            jdbc.update("insert into ta_process_function_auth (id, function_id, org_code, process_code) values (?,?,?,?)",
                    auth[1] + s, "fn" + s, auth[0], auth[1]);
        }
        // Only the process authorised for the org under the user's own org may be offered: one
        // entry, "under"; the "elsewhere" row shares the function but lies outside the user's org
        // tree.
        JSONArray offered = WorkflowFixture.get(rest,
                "/activiti/taProcessFunctionAuthController/findTaProcessListByFunctionId?functionId=fn" + s, token)
                .getJSONArray("objList");
        assertEquals(1, offered.size(), offered.toJSONString());
        assertEquals("under", offered.getJSONObject(0).getString("processCode"));
    }
}
