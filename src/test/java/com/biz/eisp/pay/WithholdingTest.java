/*
 * Drives the estimate and withholding runs end to end through the HTTP API. Helpers build an
 * approved activity with a budgeted detail and an approved audit of it through the same calls the
 * screens make. The tests then clear a run's Redis key, start runs, and read the results back from
 * the estimate grid or the tt_withholding table. The monthly test opens a WebSocket on the
 * withholding path and waits until every requested type reports complete at rate 100, then polls
 * the table. Each test tags its codes with a random ten-character suffix, so its queries see only
 * its own rows.
 */
package com.biz.eisp.pay;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.TpmApplicationStarter;
import com.biz.eisp.estimate.util.TtEstimateExtractUtil;
import com.biz.eisp.withholding.util.WithhodingUtil;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.socket.TextMessage;
import org.springframework.web.socket.WebSocketSession;
import org.springframework.web.socket.client.standard.StandardWebSocketClient;
import org.springframework.web.socket.handler.TextWebSocketHandler;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static com.biz.eisp.act.TpmCalls.formText;
import static com.biz.eisp.budget.BudgetPayCalls.form;
import static com.biz.eisp.budget.BudgetPayCalls.json;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Withholding by query: each type computed on its own thread from the fee pools, the approved
 * activities and their approved audits, its progress pushed to the page's socket.
 */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class WithholdingTest {

    @LocalServerPort
    private int port;

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private RedisTemplate<String, Object> redisTemplate;

    /**
     * The service answers carry a success flag; the whole answer becomes the failure message.
     */
    private static void ok(JSONObject answer) {
        assertTrue(answer.getBooleanValue("success"), answer.toJSONString());
    }

    /**
     * An audit of the activity as the audit screens make it: the activity chosen, its details taken
     * from the picker, saved writing current off, then the workflow's callbacks of the submit (2) and
     * of the approval (3); the code of its audit detail.
     */
    private String audit(String actId, int current) {
        // The temp uuid ties the calls of one audit session together until saveAudit, and
        // afterwards finds the saved tt_audit row.
        String tempUuid = UUID.randomUUID().toString();
        ok(form(rest, jdbc, "/ttAuditActController/saveAuditAct", Map.of("tempUuid", tempUuid, "acts", "[{\"id\":\"" + actId + "\"}]")));
        // The picker must offer exactly the one detail of the chosen activity. Its JSON is passed
        // back unchanged as the details to save.
        String offered = formText(rest, jdbc, "/ttApiActController/findTtActDetailPage", Map.of("tempUuid", tempUuid, "page", 1, "rows", 20));
        assertEquals(1, JSONArray.parseArray(offered).size(), offered);
        ok(form(rest, jdbc, "/ttAuditActDetailController/saveAuditActDetail", Map.of("tempUuid", tempUuid, "acts", offered)));
        // The saved line's id is needed twice: to set currentAmount in saveAudit and to read back
        // its audit detail code at the end.
        String line = form(rest, jdbc, "/ttAuditActDetailController/findTtAuditActDetailPage", Map.of("tempUuid", tempUuid))
                .getJSONArray("rows").getJSONObject(0).getString("id");
        ok(form(rest, jdbc, "/ttAuditController/saveAudit", Map.of("tempUuid", tempUuid, "auditName", "audit " + actId,
                "updatedJsonData", "[{\"id\":\"" + line + "\",\"currentAmount\":" + current + "}]")));
        String auditId = jdbc.queryForObject("select id from tt_audit where temp_uuid = ?", String.class, tempUuid);
        // The submit callback (2) is sent before the approval callback (3), each on the audit's id
        // as businessObjId.
        for (String bpmStatus : List.of("2", "3")) {
            ok(json(rest, jdbc, "/pay/ttApiActivitiController/doAuditCallBackEnd", Map.of("businessObjId", auditId, "bpmStatus", bpmStatus)));
        }
        return jdbc.queryForObject("select audit_detail_code from tt_audit_act_detail where id = ?", String.class, line);
    }

    /** Activity B approved, with one detail of 500 drawn from a budget; the suffix s names them. */
    private void approvedActivityB(String s) {
        // Ids and codes differ only by letter case after the suffix, e.g. id s+"b" and code s+"B";
        // the detail's act_subclass_code points at this fine code.
        jdbc.update("insert into tt_cost_type_fine (id, fine_code, act_method_code, is_multiple_audit) values (?,?,'DDFY','1')", s + "f", s + "F");
        jdbc.update("insert into tt_act (id, act_code, act_name, bpm_status) values (?,?,?,'3')", s + "b", s + "B", "act B");
        jdbc.update("insert into tt_act_detail (id, act_code, act_detail_code, act_subclass_code, pay_type, amount) values (?,?,?,?,?,?)",
                s + "B-1", s + "B", s + "B-1", s + "F", "10", 500);
        // A budget of 1000. saveFeeBudgutDetail then records the 500 the detail draws from it,
        // keyed by the activity code as businessCode.
        jdbc.update("insert into tt_fee_budget (id, budget_code, init_amount, amount, enable_status) values (?,?,1000,1000,'009')",
                s + "fb", s + "FB");
        ok(json(rest, jdbc, "/budget/ttApiBudgetDetailController/saveFeeBudgutDetail",
                Map.of("bugetCode", s + "FB", "type", "60", "amount", 500, "businessCode", s + "B", "note", "act B")));
    }

    @Test
    void estimatePageKeepsPartWrittenOffRowsUnderTheirTypeThroughReruns() {
        // Ten hex characters of a random UUID prefix every code this test inserts.
        String s = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        approvedActivityB(s);
        // Writes off 200 of the 500, which leaves 300 on the detail.
        audit(s + "b", 200);
        // The estimate run's Redis key is deleted before the loop, so the runs do not depend on
        // what earlier tests left under it.
        redisTemplate.delete(TtEstimateExtractUtil.getRedisKey());
        // Two runs of type 3, then one of type 0. After each, the grid filtered to
        // PartExamineNobooks and this detail must hold exactly one row of 500 − 200 = 300, so a
        // rerun neither duplicates nor drops it.
        for (int type : new int[] {3, 3, 0}) {
            ok(json(rest, jdbc, "/ttEstimateExtractController/withholding", Map.of("types", List.of(type))));
            JSONObject grid = form(rest, jdbc, "/ttEstimateExtractController/findTtEstimateExtractPage",
                    Map.of("estimateType", "PartExamineNobooks", "actDetailCode", s + "B-1", "page", 1, "rows", 10));
            assertEquals(1, grid.getLongValue("total"), "after a run of type " + type + ": " + grid);
            assertEquals(300, grid.getJSONArray("rows").getJSONObject(0).getIntValue("estimateAmount"), grid.toJSONString());
        }
    }

    @Test
    void withholdingByParamRefusalCarriesTheRequestsOwnMessage() {
        // An empty types list must be refused; the message is looked for anywhere in the
        // serialized answer.
        String answer = json(rest, jdbc, "/withholding/withholdingByParam", Map.of("types", List.of(),
                "manualIgnoreFlag", 0, "updatedIgnoreFlag", 0, "deleteFlag", 0)).toJSONString();
        assertTrue(answer.contains("请选择预提类型"), answer);
    }

    @Test
    void firstRunOfTheMonthComputesEachTypeFromApprovedActivitiesAndAuditsToFullProgress() throws Exception {
        String s = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        // Two pool details of pay type 10 with 120 and 80 usable, expected back as the CostPool
        // rows P1 120 and P2 80.
        jdbc.update("insert into tt_fee_pool_detail (id, pool_detail_code, pay_type, fee_usable_amount) values (?,?,?,?), (?,?,?,?)",
                s + "p1", s + "P1", "10", 120, s + "p2", s + "P2", "10", 80);
        // A approved with two details and no audit, B and C approved, D a draft; B's audit's approval
        // gives the 300 left back to its budget
        approvedActivityB(s);
        jdbc.update("insert into tt_act (id, act_code, act_name, bpm_status) values (?,?,?,'3'), (?,?,?,'3'), (?,?,?,'1')",
                s + "a", s + "A", "act A", s + "c", s + "C", "act C", s + "d", s + "D", "act D");
        // Each entry is {activity code, detail code, pay type, amount}. D-1 hangs under D, whose
        // bpm_status is '1', and must not appear in the results.
        for (Object[] d : new Object[][] {{"A", "A-1", "10", 300}, {"A", "A-2", "20", 200},
                {"C", "C-1", "10", 150}, {"D", "D-1", "10", 400}}) {
            jdbc.update("insert into tt_act_detail (id, act_code, act_detail_code, act_subclass_code, pay_type, amount) values (?,?,?,?,?,?)",
                    s + d[1], s + d[0], s + d[1], s + "F", d[2], d[3]);
        }
        // B's approved audit writes off 200 of its 500, C's the whole 150
        audit(s + "b", 200);
        // C's audit detail code is kept, because its ExamineNobooks row is matched by that code
        // rather than by an amount.
        String auditOfC = audit(s + "c", 150);
        // This run uses WithhodingUtil's key, not the estimate one.
        redisTemplate.delete(WithhodingUtil.getRedisKey());
        BlockingQueue<String> pushed = new LinkedBlockingQueue<>();
        // The client takes the page's part. Every text frame is queued for the loop below, and get
        // waits up to ten seconds for the handshake.
        WebSocketSession page = new StandardWebSocketClient().doHandshake(new TextWebSocketHandler() {
            @Override
            protected void handleTextMessage(WebSocketSession session, TextMessage message) {
                pushed.add(message.getPayload());
            }
        }, "ws://localhost:" + port + "/withholding/withholding").get(10, TimeUnit.SECONDS);
        Thread.sleep(500);
        List<String> types = List.of("CostPool", "ApplyNoExamine", "ExamineNobooks", "PartExamineNobooks");
        try {
            JSONObject started = json(rest, jdbc, "/withholding/withholdingByParam", Map.of("types", types,
                    "manualIgnoreFlag", 0, "updatedIgnoreFlag", 0, "deleteFlag", 0));
            assertTrue(started.getBooleanValue("success"), started.toJSONString());
            // An empty list in the answer means no requested type was already running.
            assertTrue(started.getJSONArray("list").isEmpty(), "none was running: " + started);
            // Each pushed message is a full array of the types' progress, so done is rebuilt from
            // the latest message alone. The loop ends once all four types show complateFlag 1 and
            // rate 100, and fails if sixty seconds pass without a message.
            for (Set<String> done = new HashSet<>(); !done.containsAll(types); ) {
                String message = pushed.poll(60, TimeUnit.SECONDS);
                assertNotNull(message, "progress stopped with " + done + " done");
                done.clear();
                for (Object o : JSONArray.parseArray(message)) {
                    JSONObject type = (JSONObject) o;
                    if (type.getIntValue("complateFlag") == 1 && type.getIntValue("rate") == 100) {
                        done.add(type.getString("type"));
                    }
                }
            }
        } finally {
            // Closed in finally so a failed wait does not leave the socket open for later tests.
            page.close();
        }
        // A's two details, C's audit detail, B's detail with the 300 not written off; the draft D nowhere.
        // The last progress is pushed before the type's rows commit, so they may take a moment.
        List<String> expected = List.of("ApplyNoExamine " + s + "A-1 300", "ApplyNoExamine " + s + "A-2 200",
                "CostPool " + s + "P1 120", "CostPool " + s + "P2 80", "ExamineNobooks " + s + "C-1 " + auditOfC,
                "PartExamineNobooks " + s + "B-1 300");
        List<String> rows = List.of();
        // The table is polled at most 50 times, 200 ms apart, about ten seconds in all. The sleep
        // runs in the update clause, so it follows each read that did not match, and the final
        // assert shows the last read.
        for (int i = 0; i < 50 && !rows.equals(expected); i++, Thread.sleep(200)) {
            // One string per row: the type, the pool or activity detail code, then the audit
            // detail code for ExamineNobooks and the rounded final amount otherwise. Ordering by
            // that string sorts it the way the expected list is sorted.
            rows = jdbc.queryForList("select concat(type, ' ', coalesce(pool_detail_code, act_detail_code), ' ',"
                    + " if(type = 'ExamineNobooks', audit_detail_code, round(final_amount))) from tt_withholding"
                    + " where coalesce(pool_detail_code, act_detail_code) like ? order by 1", String.class, s + "%");
        }
        assertEquals(expected, rows);
    }
}
