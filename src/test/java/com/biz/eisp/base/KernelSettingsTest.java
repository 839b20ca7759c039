/*
 * Exercises the kernel's settings screens and service endpoints over HTTP on a random port,
 * checking each change through a list endpoint, the cache view or a direct table query. Screen
 * calls carry the signed-in token, while the service endpoints under /kernel/kernel-api are called
 * with no headers at all. Several tests seed rows with JdbcTemplate to set up a dictionary child,
 * a code rule counter or a parameter that has not been read yet. Keys carry the per-test run
 * suffix, so filters match only this test's rows.
 */
package com.biz.eisp.base;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.SignIn;
import com.biz.eisp.TpmApplicationStarter;
import com.biz.eisp.base.utils.AppcenterUtil;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

import java.util.List;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The kernel's settings as an administrator keeps them and other services read them: system
 * parameters, dictionaries, code rules, attachments of a business key and form configuration, and
 * the cache view where the cached settings are seen and dropped.
 */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class KernelSettingsTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Eight hex characters of a random UUID without hyphens; with JUnit 5's per-method instances,
     * each test gets a different suffix.
     */
    private final String run = UUID.randomUUID().toString().replace("-", "").substring(0, 8);

    /** Posts the form as the signed-in user; the answer as text. */
    private String post(String url, String... pairs) {
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            form.add(pairs[i], pairs[i + 1]);
        }
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        headers.set(AppcenterUtil.TOKEN_TITLE, SignIn.token(jdbc, rest));
        return rest.postForObject(url, new HttpEntity<>(form, headers), String.class);
    }

    @Test
    void savedParameterIsFoundInTheParameterList() {
        String code = "p_" + run;
        // Saved without an id; the list below finding exactly one row for the code shows it was
        // created.
        JSONObject saved = JSONObject.parseObject(post("/knlParameterManageController/saveOrUpdate",
                "parameterCode", code, "parameterName", "max rows " + run, "parameterValue", "200"));
        assertTrue(saved.getBooleanValue("success"), saved.toJSONString());

        JSONObject grid = JSONObject.parseObject(post("/knlParameterManageController/findKnlParameterManagePage",
                "parameterCode", code, "page", "1", "rows", "10"));
        assertEquals(1, grid.getIntValue("total"), grid.toJSONString());
        JSONObject row = grid.getJSONArray("rows").getJSONObject(0);
        assertEquals("200", row.getString("parameterValue"));
        assertEquals("max rows " + run, row.getString("parameterName"));
    }

    @Test
    void deletedParameterIsDroppedFromTheCacheItsReadersUse() {
        String code = "dp_" + run;
        post("/knlParameterManageController/saveOrUpdate", "parameterCode", code, "parameterName", "gone", "parameterValue", "1");
        // The save's answer is not read, so the delete call takes the new row's id from the table
        // by its unique code.
        String id = jdbc.queryForObject("select id from knl_parameter_manage where parameter_code = ?", String.class, code);
        String key = "SYS_PARAM_" + code;
        // Cache entries are keyed "SYS_PARAM_" plus the code; one entry right after the save shows
        // the save itself cached the parameter, and zero after the delete shows the delete removed
        // it.
        assertEquals(1, JSONArray.parseArray(post("/knlCacheViewController/findCacheViewPage", "key", key)).size());

        assertTrue(JSONObject.parseObject(post("/knlParameterManageController/deleteParameterManage", "ids", id))
                .getBooleanValue("success"));
        assertEquals(0, JSONArray.parseArray(post("/knlCacheViewController/findCacheViewPage", "key", key)).size());
    }

    @Test
    void dictionaryKeptByTheAdminIsServedAsTreeAndToOtherServices() {
        String type = "dt_" + run;
        assertTrue(JSONObject.parseObject(post("/knlDictTypeController/saveOrUpdate",
                "dictTypeCode", type, "dictTypeName", "type " + run, "dictModel", "1")).getBooleanValue("success"));
        // B is saved before A and has the larger order number, so Alpha coming first in the tree
        // below is due to orderNum, not to the order of saving.
        for (String[] d : new String[][]{{"B", "Beta", "2"}, {"A", "Alpha", "1"}}) {
            // The same three fields are sent twice: as plain form fields, and again as a jsonForm
            // list of name and value objects.
            String jsonForm = "[{\"name\":\"dictCode\",\"value\":\"" + d[0] + "\"},{\"name\":\"dictValue\",\"value\":\""
                    + d[1] + "\"},{\"name\":\"orderNum\",\"value\":\"" + d[2] + "\"}]";
            JSONObject saved = JSONObject.parseObject(post("/knlDictDataController/saveOrUpdate", "dictTypeCode", type,
                    "dictCode", d[0], "dictValue", d[1], "orderNum", d[2], "jsonForm", jsonForm));
            assertTrue(saved.getBooleanValue("success"), saved.toJSONString());
        }
        String alphaId = jdbc.queryForObject("select id from knl_dict_data where dict_type_code = ? and dict_code = 'A'",
                String.class, type);
        // A child of A is written straight to the table with parent_id set to A's id, plus an
        // extension row for it, so the type gets a second level.
        jdbc.update("insert into knl_dict_data (id, dict_code, dict_value, dict_type_code, parent_id, order_num) values (?,?,?,?,?,?)",
                "c" + run, "A1", "Alpha one", type, alphaId, "1");
        jdbc.update("insert into knl_dict_extends (id, field_code, extend_value, dict_data_id) values (?,?,?,?)",
                "e" + run, "dictValue", "Alpha one", "c" + run);

        // top rows in order, with their extension values, the parent marked closed
        JSONArray tree = JSONArray.parseArray(post("/knlDictDataController/findKnlDictDataList", "dictTypeCode", type));
        // Only two top rows come back: the child A1 is left out of the top level, and A is closed
        // because it has a child, while B, which has none, is open.
        assertEquals(2, tree.size(), tree.toJSONString());
        assertEquals("Alpha", tree.getJSONObject(0).getString("text"));
        assertEquals("A", tree.getJSONObject(0).getString("dictCode"));
        assertEquals("closed", tree.getJSONObject(0).getString("state"));
        assertEquals("Beta", tree.getJSONObject(1).getString("text"));
        assertEquals("open", tree.getJSONObject(1).getString("state"));
        // the children of a row
        JSONArray children = JSONArray.parseArray(post("/knlDictDataController/findKnlDictDataList", "id", alphaId));
        assertEquals(1, children.size(), children.toJSONString());
        assertEquals("Alpha one", children.getJSONObject(0).getString("text"));

        // another service reads the whole type without a user
        JSONObject api = JSONObject.parseObject(rest.postForObject(
                "/kernel/kernel-api/knlApiDictController/getDictByParamList?dictTypeCode=" + type, null, String.class));
        assertTrue(api.getBooleanValue("success"), api.toJSONString());
        // The service endpoint answers without any headers and returns all three rows of the type,
        // the child included.
        assertEquals(3, api.getJSONArray("objList").size());
    }

    @Test
    void codeRuleHandsOutConsecutiveCodesAndKeepsTheCounter() {
        String code = "cr_" + run;
        // A rule with prefix T, code length 6, initial value 0 and current value 5, inserted
        // directly so that the counter starts at a known value.
        jdbc.update("insert into knl_coding_rules (id, coding_rule_code, prefix, code_length, initial_value, current_value)"
                + " values (?,?,?,?,?,?)", UUID.randomUUID().toString(), code, "T", 6, 0, 5);

        // The count goes last in the URL, so each call appends its own number; url + (-1) below
        // gives number=-1.
        String url = "/kernel/kernel-api/knlApiCodeRuleController/getCodeRuleList?codingRuleCode=" + code + "&number=";
        JSONObject first = JSONObject.parseObject(rest.postForObject(url + 2, null, String.class));
        assertTrue(first.getBooleanValue("success"), first.toJSONString());
        // Traced: counter 5 and number 2 give 6 and 7, zero padded behind the prefix to six
        // characters in all, T00006 and T00007. The next call, for one code, gives T00008, and the
        // stored counter is left at the last value handed out, 8.
        assertEquals(List.of("T00006", "T00007"), first.getJSONArray("objList").toJavaList(String.class));
        JSONObject next = JSONObject.parseObject(rest.postForObject(url + 1, null, String.class));
        assertEquals(List.of("T00008"), next.getJSONArray("objList").toJavaList(String.class));
        assertEquals(8, jdbc.queryForObject("select current_value from knl_coding_rules where coding_rule_code = ?",
                Integer.class, code));

        // a negative count is refused and the counter stays
        JSONObject refused = JSONObject.parseObject(rest.postForObject(url + (-1), null, String.class));
        assertFalse(refused.getBooleanValue("success"));
        assertEquals(8, jdbc.queryForObject("select current_value from knl_coding_rules where coding_rule_code = ?",
                Integer.class, code));
    }

    @Test
    void codesOfARuleThatIsNotStoredAreRefused() {
        // The rule code is built from the run suffix and is never inserted, so no rule can match
        // it.
        JSONObject refused = JSONObject.parseObject(rest.postForObject("/kernel/kernel-api/knlApiCodeRuleController"
                + "/getCodeRuleList?codingRuleCode=none_" + run + "&number=1", null, String.class));
        assertFalse(refused.getBooleanValue("success"), refused.toJSONString());
        // The refusal's message text is compared exactly, so changing that text breaks this test.
        assertEquals("操作失败", refused.getString("msg"));
    }

    @Test
    void attachmentsOfABusinessKeyAreReplacedOnEachSave() {
        String key = "bk_" + run;
        String two = "[{\"attachmentTitle\":\"a.pdf\",\"realPath\":\"2026/a.pdf\",\"attachmentType\":\"pdf\"},"
                + "{\"attachmentTitle\":\"b.png\",\"realPath\":\"2026/b.png\",\"attachmentType\":\"png\"}]";
        assertTrue(JSONObject.parseObject(post("/knlAttachmentController/uploadKnlAttachment", "businessKey", key,
                "fileJson", two)).getBooleanValue("success"));
        assertEquals(2, jdbc.queryForObject("select count(*) from knl_attachment where business_key = ?", Integer.class, key));

        // The second save holds one attachment with no type. The list then holds only c.doc, so a
        // save replaces the key's earlier attachments rather than adding to them.
        assertTrue(JSONObject.parseObject(post("/knlAttachmentController/uploadKnlAttachment", "businessKey", key,
                "fileJson", "[{\"attachmentTitle\":\"c.doc\",\"realPath\":\"2026/c.doc\"}]")).getBooleanValue("success"));
        JSONObject grid = JSONObject.parseObject(post("/knlAttachmentController/findAttachmentList",
                "businessKey", key, "page", "1", "rows", "10"));
        assertEquals(1, grid.getIntValue("total"), grid.toJSONString());
        assertEquals("c.doc", grid.getJSONArray("rows").getJSONObject(0).getString("attachmentTitle"));
    }

    @Test
    void enabledFormFieldsOfAFunctionAreServedInDisplayOrder() {
        String fun = "fn_" + run;
        // Show orders are written as text; the status "009" rows are expected back and the "003"
        // row is not.
        String sql = "insert into knl_form_config (id, function_id, field_code, field_name, show_order, status) values (?,?,?,?,?,?)";
        // Amount has order "10" and title has "2". Compared as text, "10" sorts first, so title
        // coming first below shows the rows are ordered by number.
        jdbc.update(sql, UUID.randomUUID().toString(), fun, "amount", "Amount", "10", "009");
        jdbc.update(sql, UUID.randomUUID().toString(), fun, "title", "Title", "2", "009");
        jdbc.update(sql, UUID.randomUUID().toString(), fun, "old", "Old", "1", "003");

        HttpHeaders headers = new HttpHeaders();
        headers.set(AppcenterUtil.TOKEN_TITLE, SignIn.token(jdbc, rest));
        // A plain GET with only the token header, since there is no body; HttpMethod is written in
        // full because this file does not import it.
        String body = rest.exchange("/kernel/knlFormConfigController/getEnableConfigByFuncid?funcid=" + fun,
                org.springframework.http.HttpMethod.GET, new HttpEntity<>(headers), String.class).getBody();
        // The fields sit under obj.formConfig of the answer. The old field has order 1 but status
        // "003" and is absent, which is why the count is 2.
        JSONArray fields = JSONObject.parseObject(body).getJSONObject("obj").getJSONArray("formConfig");
        assertEquals(2, fields.size(), body);
        assertEquals("title", fields.getJSONObject(0).getString("fieldCode"));
        assertEquals("amount", fields.getJSONObject(1).getString("fieldCode"));
    }

    @Test
    void cachedParameterIsSeenInTheCacheViewAndDropped() {
        String code = "cp_" + run;
        // Inserted straight into the table rather than through the settings screen, so nothing has
        // cached the parameter before the service read below.
        jdbc.update("insert into knl_parameter_manage (id, parameter_code, parameter_name, parameter_value) values (?,?,?,?)",
                UUID.randomUUID().toString(), code, "cached", "on");
        // a service reading the parameter puts it in the cache
        rest.postForObject("/kernel/kernel-api/knlApiPatameterController/getPatamByCode?code=" + code, null, String.class);

        String key = "SYS_PARAM_" + code;
        JSONArray cached = JSONArray.parseArray(post("/knlCacheViewController/findCacheViewPage", "key", key));
        assertEquals(1, cached.size(), cached.toJSONString());
        // The entry's value is only checked to contain "on", so the test does not depend on how
        // the cached object is written out.
        assertTrue(cached.getJSONObject(0).getString("value").contains("on"), cached.toJSONString());

        // The cache key itself is passed as the ids to drop.
        assertTrue(JSONObject.parseObject(post("/knlCacheViewController/deleteCache", "ids", key)).getBooleanValue("success"));
        assertEquals(0, JSONArray.parseArray(post("/knlCacheViewController/findCacheViewPage", "key", key)).size());
    }
}
