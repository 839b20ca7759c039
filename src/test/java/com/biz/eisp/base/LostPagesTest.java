/*
 * Opens kernel, workflow, master-data and visit pages over HTTP as the signed-in user and checks
 * each answer for a piece of text it must contain. The get helper fails the test on any status
 * other than 200, so every check after it looks only at content. Two tests first seed rows with
 * JdbcTemplate, then check that a form shows its record and that a grid counts only the seeded row
 * it is filtered to.
 */
package com.biz.eisp.base;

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

import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The kernel, workflow, master-data and visit pages whose page methods only the unbuilt copies held:
 * each opens signed in with its view, and the pages that look a record up show it.
 */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class LostPagesTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Sends SignIn's headers with a GET; the failure message carries both the URL and the body.
     */
    private String get(String url) {
        ResponseEntity<String> answer = rest.exchange(url, HttpMethod.GET, new HttpEntity<>(SignIn.headers(jdbc, rest)),
                String.class);
        assertEquals(200, answer.getStatusCodeValue(), url + " " + answer.getBody());
        return answer.getBody();
    }

    @Test
    void pagesOpenWithTheirViews() {
        // Each entry pairs a path and its query with text its HTML must contain. Most entries
        // expect a name in parentheses, but one expects a value from the query (nightly from
        // jobName), one a cron expression and one the URL of another page.
        String[][] pages = {
                {"/KnlFunctionController/goKnlFunctionMain", "(functionMain)"},
                {"/knlPostRequestController/goKnlPostRequestMain", "(requestMain)"},
                {"/knlPostRequestController/goKnlPostTable?id=r1", "(requestTable)"},
                {"/knlRequestRecordController/goKnlRequestRecordMain?id=r1", "(requestRecordMain)"},
                {"/sqlController/goSqlMain", "(sqlMain)"},
                {"/sqlController/goSqlLogMain", "/sqlController/goSqlList"},
                {"/scheduleJob/goTaskMain", "(tdTaskJobMain)"},
                {"/scheduleJob/goTaskJobForm", "* * * * * ?"},
                {"/scheduleJob/goCronexpressionForm?jobName=nightly", "nightly"},
                {"/actTargetConfigController/goTargetMain?taProcessId=p1", "(bpmTarget)"},
                {"/tmApiProductLevelController/goProductLeveListMain", "(TmProductAndLeveListMain)"},
                {"/visitNoteController/goSelectUserListForHead", "(selectUserListForHead)"},
                {"/visitNoteController/goRouteMsg", "(routeMsg)"},
                {"/visitNoteController/goRouteMapMsg", "(routeMapMsg)"},
                {"/visitNoteController/goRouteMsgSelectCustomerMain?userId=u1", "(routeMsgSelectCustomerMain)"},
                {"/visitNoteController/goChoiceWeek?fullname=Ann", "(visitChoiceWeek)"},
                {"/visitNoteController/goFrequencyWeek?fullname=Ann", "(frequencyWeek)"},
                {"/visitNoteController/goVgLine?userId=u1&posId=p1&orgId=o1&fullname=Ann", "(visitGroupLine)"},
        };
        for (String[] page : pages) {
            String html = get(page[0]);
            // The message holds the path and the whole HTML, so a missing piece can be found in
            // the failure output.
            assertTrue(html.contains(page[1]), page[0] + " " + html);
        }
    }

    @Test
    void sqlPagesShowTheConfigAndListTheLogs() {
        String run = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        String id = UUID.randomUUID().toString();
        // The config and the log get different keys, cfg and log plus the suffix, so the form
        // check and the grid check cannot both be satisfied by one row.
        jdbc.update("insert into knl_sql_config (id, sql_key, sql_content) values (?,?,?)", id, "cfg" + run, "select 1");
        jdbc.update("insert into knl_sql_log (id, sql_key, execute_status) values (?,?,?)",
                UUID.randomUUID().toString(), "log" + run, "1");
        // the form finds the config through the kernel's client
        assertTrue(get("/sqlController/goUpdateOrAdd?id=" + id).contains("cfg" + run));
        // the log page's grid
        JSONObject logs = JSONObject.parseObject(get("/sqlController/goSqlList?sqlKey=log" + run + "&page=1&rows=10"));
        assertEquals(1, logs.getIntValue("total"), logs.toJSONString());
    }

    @Test
    void targetPageListsOnlyItsProcessFields() {
        String run = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        // One insert writes two rows for two processes, p and q plus the suffix; filed is the
        // column name as the table has it.
        jdbc.update("insert into act_target_config (id, process_id, filed) values (?,?,?),(?,?,?)",
                UUID.randomUUID().toString(), "p" + run, "mine", UUID.randomUUID().toString(), "q" + run, "other");
        // the grid form sends the page's process as processId
        String html = get("/actTargetConfigController/goTargetMain?taProcessId=p" + run);
        assertTrue(html.contains("name=\"processId\" value=\"p" + run + "\""), html);
        JSONObject grid = JSONObject.parseObject(
                get("/actTargetConfigController/getTargetListPage?processId=p" + run + "&page=1&rows=10"));
        // A total of 1 out of the two rows shows the grid filters by processId and leaves out the
        // row of process q.
        assertEquals(1, grid.getIntValue("total"), grid.toJSONString());
    }
}
