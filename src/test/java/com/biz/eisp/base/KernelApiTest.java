/*
 * Drives the kernel's service-facing endpoints over real HTTP on a random port and checks each
 * outcome through the kernel's own list endpoints or by querying its tables with JdbcTemplate.
 * Every request carries the signed-in user's token from SignIn. JSON bodies get all of SignIn's
 * headers, and form posts get only the token header. Each test builds its keys from the run
 * suffix, so rows left by earlier runs never match the filters and the counts stay exact.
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
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * What other services hand the kernel: exceptions they caught and operation logs are stored and
 * listed; a user's own choice of table columns overrides the function's default columns until it
 * is reset.
 */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class KernelApiTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * First ten hex characters of a random UUID with hyphens removed; JUnit 5 makes a fresh
     * instance per test method by default, so each test gets its own suffix.
     */
    private final String run = UUID.randomUUID().toString().replace("-", "").substring(0, 10);

    /**
     * Sends the string as the body with SignIn's headers and parses the text answer as a JSON
     * object, from which callers read success, total or objList.
     */
    private JSONObject postJson(String url, String json) {
        return JSONObject.parseObject(rest.postForObject(url, new HttpEntity<>(json, SignIn.headers(jdbc, rest)), String.class));
    }

    /**
     * Pairs are read as name, value, name, value, so an odd count throws on the last pair; a
     * repeated name adds a second value instead of replacing the first.
     */
    private JSONObject postForm(String url, String... pairs) {
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            form.add(pairs[i], pairs[i + 1]);
        }
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        headers.set(AppcenterUtil.TOKEN_TITLE, SignIn.token(jdbc, rest));
        return JSONObject.parseObject(rest.postForObject(url, new HttpEntity<>(form, headers), String.class));
    }

    @Test
    void exceptionReportedByAServiceIsListedOnTheExceptionPage() {
        String app = "app" + run;
        assertTrue(postJson("/kernel/kernel-api/knlExceptionApiController/saveData", "{\"applicationName\":\"" + app
                + "\",\"exceptionName\":\"java.lang.IllegalStateException\",\"requestUrl\":\"/x\",\"status\":\"0\"}")
                .getBooleanValue("success"));
        // Filtering by the unique application name is what lets a total of exactly 1 prove the
        // single report was stored once.
        JSONObject grid = postForm("/knlExceptionController/findKnlExceptionPage", "applicationName", app, "page", "1", "rows", "10");
        assertEquals(1, grid.getIntValue("total"), grid.toJSONString());
        JSONObject row = grid.getJSONArray("rows").getJSONObject(0);
        assertEquals("java.lang.IllegalStateException", row.getString("exceptionName"));
        // the row carries the time of the report, which the exception monitor's chart counts by day
        assertEquals(1, jdbc.queryForObject("select count(*) from knl_exception where application_name = ?"
                + " and create_date >= curdate()", Integer.class, app));
    }

    @Test
    void operationLogsOfAServiceAreStored() {
        String key = "bk" + run;
        // Both elements of the batch are the same log, so a count of 2 shows that identical
        // entries in one batch are each stored, not merged.
        String log = "{\"userName\":\"u1\",\"modifyname\":\"edit\",\"modifycontent\":\"a -> b\",\"businessKey\":\"" + key + "\"}";
        assertTrue(postJson("/kernel/kernel-api/knlOperateLogController/saveBatchLog", "[" + log + "," + log + "]")
                .getBooleanValue("success"));
        assertEquals(2, jdbc.queryForObject("select count(*) from knl_operate_log where business_key = ?", Integer.class, key));
    }

    @Test
    void usersOwnTableColumnsOverrideTheDefaultsUntilReset() {
        // Called for its effect alone; the returned token is not kept.
        SignIn.token(jdbc, rest);
        String fun = "fn" + run;
        // Default columns a, b and c, in show order 1 to 3, all visible and not searchable, are
        // written straight to the table rather than through an endpoint.
        String sql = "insert into knl_table_config (id, function_id, field, title, show_order, is_hide, is_search) values (?,?,?,?,?,?,?)";
        jdbc.update(sql, UUID.randomUUID().toString(), fun, "a", "A", 1, "0", "0");
        jdbc.update(sql, UUID.randomUUID().toString(), fun, "b", "B", 2, "0", "0");
        jdbc.update(sql, UUID.randomUUID().toString(), fun, "c", "C", 3, "0", "0");

        // The user picks c then a, with c marked for query, and leaves b out of the selection.
        assertTrue(postForm("/kernel/kernel-api/knlApiTableConfiController/saveSelectList", "functionId", fun,
                "selectJSON", "[{\"field\":\"c\",\"query\":\"true\"},{\"field\":\"a\"}]").getBooleanValue("success"));
        String byUser = "{\"functionId\":\"" + fun + "\",\"userName\":\"" + SignIn.userName + "\"}";
        JSONArray mine = postJson("/kernel/kernel-api/knlApiTableConfiController/getTableConfigByParam", byUser).getJSONArray("objList");
        // Traced: the chosen columns come first in the order picked (c, a), c becomes searchable
        // with isSearch "1", and the unchosen b is still returned last but hidden with isHide "1",
        // so all three columns remain.
        assertEquals(3, mine.size(), mine.toJSONString());
        assertEquals("c", mine.getJSONObject(0).getString("field"));
        assertEquals("1", mine.getJSONObject(0).getString("isSearch"));
        assertEquals("a", mine.getJSONObject(1).getString("field"), mine.toJSONString());
        assertEquals("b", mine.getJSONObject(2).getString("field"));
        assertEquals("1", mine.getJSONObject(2).getString("isHide"));

        HttpHeaders headers = SignIn.headers(jdbc, rest);
        // The reset is a GET whose answer is not checked; only the assertions after it show that
        // it took effect.
        rest.exchange("/kernel/kernel-api/knlApiTableConfiController/restSave?functionId=" + fun + "&userName=" + SignIn.userName,
                HttpMethod.GET, new HttpEntity<>(headers), String.class);
        JSONArray reset = postJson("/kernel/kernel-api/knlApiTableConfiController/getTableConfigByParam", byUser).getJSONArray("objList");
        // After the reset the defaults are back: a leads again by show order, and the third column
        // is no longer hidden.
        assertEquals("a", reset.getJSONObject(0).getString("field"));
        assertEquals("0", reset.getJSONObject(2).getString("isHide"));
    }
}
