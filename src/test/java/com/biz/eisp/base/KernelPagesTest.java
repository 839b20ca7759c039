/*
 * Exercises administration endpoints of the running application over HTTP. Most tests insert rows
 * straight into the tables with JdbcTemplate, then post a form through post() and read its JSON
 * answer. post() asks SignIn.token for a token on each call and sends it under
 * AppcenterUtil.TOKEN_TITLE. The run suffix is made per instance, and JUnit 5 creates a new
 * instance for each test, so each test's codes, titles and keys differ from every other row in the
 * shared database. onlyRow asserts that a grid answer holds exactly one row.
 */
package com.biz.eisp.base;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.SignIn;
import com.biz.eisp.TpmApplicationStarter;
import com.biz.eisp.base.utils.AppcenterUtil;
import com.biz.eisp.code.entity.KnlCodingRulesEntity;
import com.biz.eisp.service.RedisService;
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

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * The kernel's administration pages: notices and who receives them, the exception and request
 * monitors, the login page configuration, the watched SQL statements, and the lists of icons, position-category relations,
 * table columns, dictionary fields, dictionary types, code rules, function pages and configured
 * response parameters.
 */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class KernelPagesTest {

    /**
     * With the RANDOM_PORT web environment, relative URLs reach the application under test.
     */
    @Autowired
    private TestRestTemplate rest;

    /**
     * Seeds table rows directly and reads back ids the endpoints assigned.
     */
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Used to read and then remove the code-rule cache entries the rule test creates.
     */
    @Autowired
    private RedisService redisService;

    /**
     * Ten hex characters of a random UUID with its dashes removed, built once per test instance.
     */
    private final String run = UUID.randomUUID().toString().replace("-", "").substring(0, 10);

    /**
     * pairs alternates field name and value; an odd count throws ArrayIndexOutOfBoundsException at
     * pairs[i + 1].
     */
    private JSONObject post(String url, String... pairs) {
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            form.add(pairs[i], pairs[i + 1]);
        }
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        // The token is looked up on every call, so tests need no sign-in step of their own.
        headers.set(AppcenterUtil.TOKEN_TITLE, SignIn.token(jdbc, rest));
        return JSONObject.parseObject(rest.postForObject(url, new HttpEntity<>(form, headers), String.class));
    }

    private static JSONObject onlyRow(JSONObject grid) {
        JSONArray rows = grid.getJSONArray("rows");
        // Missing rows count as 0, so the assertion fails with the grid as its message instead of
        // a NullPointerException on the next line.
        assertEquals(1, rows == null ? 0 : rows.size(), grid.toJSONString());
        return rows.getJSONObject(0);
    }

    @Test
    void noticeReachesOnlyUsersOfItsReceivingOrgs() {
        // Arguments are evaluated before post() signs in, so this call makes the sign-in happen
        // before SignIn.orgCode is read below.
        SignIn.token(jdbc, rest);
        String title = "notice " + run;
        assertEquals(true, post("/knlNoticeController/saveOrUpdate", "noticeTitle", title + " mine", "noticeType", "1",
                "noticeContent", "text", "receivingOrgCode", SignIn.orgCode).getBooleanValue("success"));
        // A second notice for another org; its answer is not checked.
        post("/knlNoticeController/saveOrUpdate", "noticeTitle", title + " other", "noticeType", "1",
                "noticeContent", "text", "receivingOrgCode", "OTHER" + run);

        // the administrator sees both, with no reads yet
        JSONObject all = post("/knlNoticeController/findKnlNoticePage", "noticeTitle", title, "page", "1", "rows", "10");
        // Both titles begin with the same title, so the title filter is expected to match both and
        // give a total of 2.
        assertEquals(2, all.getIntValue("total"), all.toJSONString());
        assertEquals(0, all.getJSONArray("rows").getJSONObject(0).getIntValue("visitNum"));
        // the user of the receiving org sees only the one sent to it
        JSONObject mine = onlyRow(post("/kernel/kernel-api/knlApiNoticeController/getKnlNoticeList", "noticeTitle", title,
                "page", "1", "rows", "10"));
        assertEquals(title + " mine", mine.getString("noticeTitle"));
        // Notice type "1" comes back with its display text in noticeTypeStr.
        assertEquals("通知", mine.getString("noticeTypeStr"));
    }

    @Test
    void exceptionMonitorCountsTodaysExceptions() {
        // Counting first makes the check independent of exceptions already recorded today.
        int before = todayCount();
        String sql = "insert into knl_exception (id, application_name, exception_name, create_date) values (?,?,?,now())";
        jdbc.update(sql, UUID.randomUUID().toString(), "app" + run, "NullPointerException");
        jdbc.update(sql, UUID.randomUUID().toString(), "app" + run, "IllegalStateException");
        // the day is the last point of the line, after the earlier days
        assertEquals(before + 2, todayCount());
    }

    /** today's count on the exception monitor's line chart */
    private int todayCount() {
        // The chart object holds parallel arrays: timeArray of MM-dd labels and countArray of
        // counts.
        JSONObject chart = post("/knlExceptionController/getExceptionRecord").getJSONObject("obj");
        JSONArray days = chart.getJSONArray("timeArray");
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("MM-dd"));
        // When the last label is not today, today has no point, which counts as 0.
        if (days.isEmpty() || !today.equals(days.getString(days.size() - 1))) {
            return 0;
        }
        return chart.getJSONArray("countArray").getIntValue(days.size() - 1);
    }

    @Test
    void requestMonitorCountsTodaysCallsAnHour() {
        // This id is sent with each request and later used as the headId filter, so only these
        // three calls are counted.
        String head = "h" + run;
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.set(AppcenterUtil.TOKEN_TITLE, SignIn.token(jdbc, rest));
        // two calls that answer and one to a port where nothing listens
        String page = rest.getRootUri() + "/knlSigninLoginController/findSigninLogin";
        // Port 1 on the local host normally has no listener, so the third call is expected to be
        // recorded as a failure.
        for (String url : new String[]{page, page, "http://127.0.0.1:1/x"}) {
            // The request is described in a JSON body: target URL, headers as a JSON array string,
            // body mode and parameters.
            JSONObject request = new JSONObject(Map.of("id", head, "requestUrl", url,
                    "headers", "[]", "body", "raw", "params", "{}"));
            rest.postForObject("/knlPostRequestController/sendPostRequest", new HttpEntity<>(request.toJSONString(), headers),
                    String.class);
        }

        JSONObject monitor = post("/knlRequestRecordController/getRequestRecord", "headId", head).getJSONObject("obj");
        // Counts come back as strings.
        assertEquals("2", monitor.getString("successCount"));
        assertEquals("1", monitor.getString("failedCount"));
        JSONArray hours = monitor.getJSONArray("countArray");
        // One bucket per hour of the day.
        assertEquals(24, hours.size());
        // The buckets sum to 3, one for each call sent above.
        assertEquals(3, hours.stream().mapToInt(h -> Integer.parseInt(h.toString())).sum(), hours.toJSONString());
    }

    @Test
    void iconListFindsTheIconByName() {
        // Inserted straight into the table; the list is searched by the unique icon name.
        jdbc.update("insert into knl_icon_manage (id, icon_name, icon_type, icon_style) values (?,?,?,?)",
                UUID.randomUUID().toString(), "icon " + run, 1, "fa-" + run);
        assertEquals("fa-" + run, onlyRow(post("/knlIconManageController/findKnlIconManagePage", "iconName", "icon " + run,
                "page", "1", "rows", "10")).getString("iconStyle"));
    }

    @Test
    void positionCategoryRelationListFindsTheRelationByPosition() {
        // The relation is found through its unique work code and must be the only row.
        jdbc.update("insert into knl_position_category_relation (id, work_code, work_name, categories_code, categories_name)"
                + " values (?,?,?,?,?)", UUID.randomUUID().toString(), "W" + run, "work", "CAT" + run, "category " + run);
        assertEquals("category " + run, onlyRow(post("/knlPositionCategoryRelationController/findKnlPositionCategoryRelationPage",
                "workCode", "W" + run, "page", "1", "rows", "10")).getString("categoriesName"));
    }

    @Test
    void positionCategoryRelationIsReadByItsFeignClient() {
        String id = UUID.randomUUID().toString();
        // Only the columns this read needs are filled.
        jdbc.update("insert into knl_position_category_relation (id, work_code, categories_code) values (?,?,?)",
                id, "W" + run, "CAT" + run);
        HttpHeaders headers = new HttpHeaders();
        headers.set(AppcenterUtil.TOKEN_TITLE, SignIn.token(jdbc, rest));
        // The path carries the /kernel prefix, and the token travels in the header of a GET with
        // no body.
        String body = rest.exchange("/kernel/knlPositionCategoryRelationController/getKnlPositionCategoryRelationEntity?id=" + id,
                org.springframework.http.HttpMethod.GET, new HttpEntity<>(headers), String.class).getBody();
        assertEquals("CAT" + run, JSONObject.parseObject(body).getJSONObject("obj").getString("categoriesCode"), body);
    }

    @Test
    void tableColumnListOfAFunctionIsInDisplayOrder() {
        // show_order 2 is inserted first, so the expected order can only come from show_order and
        // not from insertion order.
        String sql = "insert into knl_table_config (id, function_id, field, title, show_order) values (?,?,?,?,?)";
        jdbc.update(sql, UUID.randomUUID().toString(), "fn" + run, "amount", "Amount", 2);
        jdbc.update(sql, UUID.randomUUID().toString(), "fn" + run, "code", "Code", 1);
        JSONObject grid = post("/knlTableConfigController/findKnlTableConfigPage", "functionId", "fn" + run,
                "page", "1", "rows", "10");
        assertEquals(2, grid.getIntValue("total"), grid.toJSONString());
        // "code" has show_order 1 and so comes first.
        assertEquals("code", grid.getJSONArray("rows").getJSONObject(0).getString("field"));
    }

    @Test
    void dictionaryTypeFieldsAndTypeListAreFoundByTypeCode() {
        // A dictionary type and two fields under it, fields inserted with show_order out of
        // sequence.
        jdbc.update("insert into knl_dict_type (id, dict_type_code, dict_type_name) values (?,?,?)",
                UUID.randomUUID().toString(), "ty" + run, "type " + run);
        String sql = "insert into knl_dict_attribute_conf (id, dict_type_code, field_code, field_name, show_order) values (?,?,?,?,?)";
        jdbc.update(sql, UUID.randomUUID().toString(), "ty" + run, "color", "Color", 2);
        jdbc.update(sql, UUID.randomUUID().toString(), "ty" + run, "size", "Size", 1);

        assertEquals("type " + run, onlyRow(post("/knlDictTypeController/findKnlDictTypePage", "dictTypeCode", "ty" + run,
                "page", "1", "rows", "10")).getString("dictTypeName"));
        // This list answers with all rows in "rows" and takes no paging fields.
        JSONArray fields = post("/knlDictConfController/findKnlDictConfList", "dictTypeCode", "ty" + run).getJSONArray("rows");
        assertEquals(2, fields.size(), fields.toJSONString());
        // "size" has show_order 1 and comes first.
        assertEquals("size", fields.getJSONObject(0).getString("fieldCode"));
    }

    @Test
    void codeRuleListFindsTheRuleByCode() {
        // Inserted directly; the list is filtered by the unique rule code.
        jdbc.update("insert into knl_coding_rules (id, coding_rule_code, prefix, code_length, initial_value) values (?,?,?,?,?)",
                UUID.randomUUID().toString(), "rule" + run, "R", 8, 1);
        assertEquals("R", onlyRow(post("/knlCodingRulesController/findKnlCodingRulesPage", "codingRuleCode", "rule" + run,
                "page", "1", "rows", "10")).getString("prefix"));
    }

    @Test
    void anEditedCodeRuleIsCachedAsStoredAndUnderItsNewCodeOnly() {
        // Saved through the endpoint so that the save also writes the cache entry under the rule
        // code.
        post("/knlCodingRulesController/saveOrUpdate", "codingRuleCode", "old" + run, "prefix", "R", "codeLength", "8",
                "initialValue", "1");
        String id = jdbc.queryForObject("select id from knl_coding_rules where coding_rule_code = ?", String.class, "old" + run);
        // the edit renames the rule and leaves out its length, which the table keeps
        assertEquals(true, post("/knlCodingRulesController/saveOrUpdate", "id", id, "codingRuleCode", "new" + run,
                "prefix", "R", "initialValue", "1").getBooleanValue("success"));
        // The cache key is "CODE_RULE_" plus the rule code. The cached entity holds length 8 from
        // the table, although the edit sent no length.
        assertEquals(8, ((KnlCodingRulesEntity) redisService.get("CODE_RULE_new" + run)).getCodeLength());
        // The entry under the old code is expected to be removed by the rename.
        assertEquals(false, redisService.hasKey("CODE_RULE_old" + run));
        // Removes both keys this rule left behind, including the CODE_RULE_INIT_ entry.
        redisService.del("CODE_RULE_new" + run, "CODE_RULE_INIT_new" + run);
    }

    @Test
    void configuredRequestShowsItsResponseParametersByLevel() {
        String head = UUID.randomUUID().toString();
        jdbc.update("insert into knl_post_request (id, request_url, request_type) values (?,?,?)", head, "/x/" + run, "POST");
        String sql = "insert into knl_response_param (id, head_id, attribute, param_level, super_attribute) values (?,?,?,?,?)";
        // Level one "data" has no parent, and the two level-two attributes name "data" as their
        // parent.
        jdbc.update(sql, UUID.randomUUID().toString(), head, "data", "1", null);
        jdbc.update(sql, UUID.randomUUID().toString(), head, "rows", "2", "data");
        jdbc.update(sql, UUID.randomUUID().toString(), head, "total", "2", "data");

        JSONObject table = post("/knlPostRequestController/getKnlPostTable", "id", head).getJSONObject("obj");
        assertEquals("/x/" + run, table.getJSONObject("knlPostRequestEntity").getString("requestUrl"));
        JSONObject levels = table.getJSONObject("responseJson");
        // One attribute at level one, two at level two and none at level three.
        assertEquals(1, levels.getJSONArray("levelOne").size());
        assertEquals(2, levels.getJSONArray("levelTwo").size());
        assertEquals(0, levels.getJSONArray("levelThree").size());
    }

    @Test
    void loginPageShowsTheLatestEnabledConfigurationUntilItIsStopped() {
        String template = "tpl " + run;
        // The slides go in as a JSON array string and come back parsed as mlamList.
        assertEquals(true, post("/knlSigninLoginController/saveOrUpdateSigninLogin", "templateName", template, "title", "Welcome",
                "mlamJson", "[{\"mlamName\":\"slide.png\",\"mlamVurl\":\"/upload/slide.png\"}]").getBooleanValue("success"));
        // Its id is read from the table because the stop call below needs it.
        String id = jdbc.queryForObject("select id from KNL_SIGNIN_LOGIN where template_name = ?", String.class, template);

        // the login page reads it without a user
        JSONObject shown = JSONObject.parseObject(rest.postForObject("/knlSigninLoginController/findSigninLogin", null, String.class))
                .getJSONObject("obj");
        // The login page query is posted with no token, as a page shown before sign-in would send
        // it.
        assertEquals(template, shown.getString("templateName"));
        assertEquals("slide.png", shown.getJSONArray("mlamList").getJSONObject(0).getString("mlamName"));

        // ids is the field the stop endpoint reads the configuration id from.
        post("/knlSigninLoginController/stopSigninLogin", "ids", id);
        JSONObject after = JSONObject.parseObject(rest.postForObject("/knlSigninLoginController/findSigninLogin", null, String.class))
                .getJSONObject("obj");
        // The answer may be null or hold another enabled configuration; either is accepted, as
        // long as it is not this one.
        assertEquals(false, after != null && template.equals(after.getString("templateName")));
    }

    @Test
    void aLoginPageConfigurationThatIsNotStoredIsReportedAsFailed() {
        // A 300-character template name that the save is expected not to store, so the answer must
        // report failure.
        assertEquals(false, post("/knlSigninLoginController/saveOrUpdateSigninLogin", "templateName", "t".repeat(300),
                "title", "Welcome").getBooleanValue("success"));
    }

    @Test
    void anAppLoginPageConfigurationThatIsNotStoredIsReportedAsFailed() {
        // Same check on the app login save, with only the long template name sent.
        assertEquals(false, post("/knlSigninLoginController/saveOrUpdateSfaappLogin", "templateName", "t".repeat(300))
                .getBooleanValue("success"));
    }

    @Test
    void functionPagesAreListedForTheirFunction() {
        String sql = "insert into knl_fun_config_page (id, fun_id, page_name, page_url) values (?,?,?,?)";
        // Two pages under different function ids; only the first matches the filter.
        jdbc.update(sql, UUID.randomUUID().toString(), "fun" + run, "edit", "/edit");
        jdbc.update(sql, UUID.randomUUID().toString(), "other" + run, "view", "/view");
        // No paging fields are sent to this list.
        assertEquals("/edit", onlyRow(post("/knlFunConfigController/findMdmFunConfigPage", "funId", "fun" + run))
                .getString("pageUrl"));
    }

    @Test
    void watchedSqlIsSavedListedAndEditedUnderTheSameKey() {
        String key = "sql" + run;
        // The first save creates the row, with status "1" and limiteTime "500".
        post("/sqlController/updateOrAdd", "sqlKey", key, "sqlContent", "select 1", "status", "1", "limiteTime", "500");
        JSONObject row = onlyRow(post("/sqlController/getSqlList", "sqlKey", key, "page", "1", "rows", "10"));
        assertEquals("select 1", row.getString("sqlContent"));

        // an edit changes the statement but never the key
        post("/sqlController/updateOrAdd", "id", row.getString("id"), "sqlKey", key + "x", "sqlContent", "select 2");
        // Searched again by the original key, which the edit must not have changed despite the key
        // + "x" it sent.
        JSONObject edited = onlyRow(post("/sqlController/getSqlList", "sqlKey", key, "page", "1", "rows", "10"));
        assertEquals("select 2", edited.getString("sqlContent"));
        // The key stays as saved, while the statement changes to "select 2".
        assertEquals(key, edited.getString("sqlKey"));
    }
}
