package com.biz.eisp.activiti;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.SignIn;
import com.biz.eisp.TpmApplicationStarter;
import com.biz.eisp.activiti.runtime.service.TaDeploymentService;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.List;
import java.util.stream.Collectors;

import static com.biz.eisp.activiti.WorkflowFixture.postForm;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The process check of the designer's page: its start item starts the process as the set user; a
 * batch check keeps each user's results for its saved report and walks only the instances it started.
 */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ProcessCheckTest {

    private static final String PAGE = "/taProcessCheckController/";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private TaDeploymentService taDeploymentService;

    /**
     * Runs before every test. Opening the page starts a new check, and the second test relies on a
     * reopening ending the earlier run.
     */
    @BeforeEach
    void deployed() {
        WorkflowFixture.ensure(jdbc, rest, taDeploymentService);
        // the page opens on a new check of the process
        rest.exchange(PAGE + "processcheckView?processKey=" + WorkflowFixture.processKey,
                HttpMethod.GET, new HttpEntity<>(SignIn.headers(jdbc, rest)), String.class);
    }

    /** Records a check of the fixture's process started by the signed-in user and passes its start item. */
    private JSONObject startCheck() {
        String token = SignIn.token(jdbc, rest);
        // The query set names the signed-in user as the starter. The record id in "obj" ties the
        // start pass to this record.
        JSONObject record = postForm(rest, PAGE + "saveCkRecord", token, "processId", WorkflowFixture.processId,
                "proCkQuerySet", "{\"proStartUserName\":\"" + SignIn.userName + "\"}");
        return postForm(rest, PAGE + "passCkReq", token, "nodeCode", "TO_START",
                "recordId", record.getString("obj")).getJSONObject("obj");
    }

    @Test
    void startItemStartsTheProcessAsTheSetUser() {
        JSONObject start = startCheck();
        // checkResult is the failure message, so a wrong state shows its reason.
        assertEquals("1", start.getString("state"), start.getString("checkResult"));
        // The position code in the result shows the start ran as the set user.
        assertTrue(start.getString("checkResult").contains(SignIn.positionCode), start.getString("checkResult"));
        assertEquals("submit", start.getString("nextNode"));
    }

    @Test
    void aNewCheckOfTheProcessEndsTheRunOfTheCheckBefore() {
        String run = startCheck().getString("processInsId");
        // The same count is taken before and after reopening the page.
        String executions = "select count(*) from ACT_RU_EXECUTION where PROC_INST_ID_ = ?";
        assertTrue(jdbc.queryForObject(executions, Integer.class, run) > 0, run);

        rest.exchange(PAGE + "processcheckView?processKey=" + WorkflowFixture.processKey,
                HttpMethod.GET, new HttpEntity<>(SignIn.headers(jdbc, rest)), String.class);
        // the earlier check's instance goes with its executions, tasks and identity links
        assertEquals(0, jdbc.queryForObject(executions, Integer.class, run));
        assertEquals(0, jdbc.queryForObject("select count(*) from ACT_RU_TASK where PROC_INST_ID_ = ?",
                Integer.class, run));
    }

    @Test
    void batchReportHoldsTheUsersResultsAndLeavesOtherInstancesAlone() throws InterruptedException {
        String token = SignIn.token(jdbc, rest);
        // The suffix gives a name no user has, so the batch start fails for it.
        String nobody = "nobody" + WorkflowFixture.suffix();
        // a bill of the process waits at its check node: the batch walks its own instances only
        String bill = WorkflowFixture.commit(rest, nobody, WorkflowFixture.className).getString("obj");
        String batchId = postForm(rest, PAGE + "toBatchCheck", token, "processId", WorkflowFixture.processId,
                "proCkQuerySet", "{\"proStartUserName\":\"" + SignIn.userName + "," + nobody + "\"}").getString("obj");
        // the batch runs in the background: wait for its thread to end
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // The thread is named "batch-check-" plus the batch id. If it has already ended,
            // nothing is joined and the asserts read what was saved. The 10-second bound makes a
            // stuck batch fail the test instead of hanging it.
            if (t.getName().equals("batch-check-" + batchId)) {
                t.join(10000);
            }
        }
        // The remark carries the batch id, so the query below finds this batch's record alone.
        String remark = "remark " + batchId;
        assertTrue(postForm(rest, PAGE + "saveBatchCk", token, "batchId", batchId, "resultRemark", remark)
                .getBooleanValue("success"));
        String sql = "select b.json_data from ta_process_check_batch b join"
                + " ta_process_check_record r on r.id = b.record_id where r.result_remark = ? and b.user_name = ?";
        // the checks of the background thread reach the other parts as the user who started the batch
        String started = jdbc.queryForObject(sql, String.class, remark, SignIn.userName);
        assertEquals("1", JSONArray.parseArray(started).getJSONObject(0).getString("state"), started);
        String details = jdbc.queryForObject(sql, String.class, remark, nobody);
        // the start fails for the unknown user, and the nodes after it are marked interrupted
        assertEquals(List.of("2", "3", "3", "3"), JSONArray.parseArray(details).stream()
                .map(d -> ((JSONObject) d).getString("state")).collect(Collectors.toList()), details);
        // The bill still has one open task, at check, so the batch left it untouched.
        assertEquals(List.of("check"), jdbc.queryForList("select TASK_DEF_KEY_ from ACT_RU_TASK where PROC_INST_ID_ = ?",
                String.class, bill));
    }
}
