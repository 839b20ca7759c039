/*
 * Exercises the field user's attendance API through SfaCalls, which signs requests in as the test
 * user or, through bossHeaders, as the superior. The sign test posts the same sign twice and
 * expects the second refused with code 201. It then finds exactly one row of that sign type in the
 * web report. The leave test adds a request, finds it among the superior's pending approvals,
 * approves it, and reads the status, approver and position back from the leave report.
 */
package com.biz.eisp.sfa;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.TpmApplicationStarter;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Attendance of the field user: the daily sign-in and a leave request approved by the superior. */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class AttendanceJobsTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void signIsTakenOncePerTypeAndDayAndShowsInTheSignReport() {
        JSONObject sign = new JSONObject();
        // The same sign type is posted twice on one day, and the second call's refusal rests on
        // that.
        sign.put("signType", "上班签到");
        sign.put("addressIn", "No. 1 Test Road");
        sign.put("latIn", 31.2304);
        sign.put("lngIn", 121.4737);
        JSONObject first = SfaCalls.json(rest, jdbc, "/sfaApi/tsWorkSignApiController/sign", sign);
        assertTrue(first.getBooleanValue("success"), first.toJSONString());
        assertEquals("200", first.getString("code"));

        // Same payload on the same day: success false, code 201 and the fixed message.
        JSONObject again = SfaCalls.json(rest, jdbc, "/sfaApi/tsWorkSignApiController/sign", sign);
        assertFalse(again.getBooleanValue("success"), again.toJSONString());
        assertEquals("201", again.getString("code"));
        assertEquals("相同打卡类型一天只能提交一次", again.getString("msg"));

        JSONObject grid = SfaCalls.form(rest, jdbc, "/tsWorkSignController/findWorkSignReportList",
                Map.of("createName", SfaCalls.fullName, "page", 1, "rows", 10));
        // the user's other sign types (another test signs off work) stand in the report too
        JSONArray rows = new JSONArray();
        // Only rows of the sign type posted here are kept before counting, so exactly one must
        // remain and it must carry this user and the address sent.
        grid.getJSONArray("rows").stream().map(JSONObject.class::cast)
                .filter(row -> "上班签到".equals(row.getString("signType"))).forEach(rows::add);
        assertEquals(1, rows.size(), grid.toJSONString());
        assertEquals(SfaCalls.userId, rows.getJSONObject(0).getString("createBy"));
        assertEquals("No. 1 Test Road", rows.getJSONObject(0).getString("addressIn"));
    }

    @Test
    void leaveGoesToTheSuperiorWhoApprovesIt() {
        JSONObject leave = new JSONObject();
        leave.put("leaveType", "1");
        leave.put("beginTime", "2026-03-02 09:00");
        leave.put("endTime", "2026-03-03 18:00");
        leave.put("num", "2");
        leave.put("leaveReason", "family matters");
        JSONObject added = SfaCalls.json(rest, jdbc, "/sfaApi/tsWorkSignApiController/addTsLeave", leave);
        assertTrue(added.getBooleanValue("success"), added.toJSONString());

        // the superior finds the request among the ones waiting for him ("0": not yet handled) and approves it
        JSONObject query = new JSONObject();
        query.put("bpmStatus", "0");
        // Posted as a raw JSON body with the superior's headers, so the list is the one waiting
        // for the superior, not for the user.
        String waiting = rest.exchange("/sfaApi/tsWorkSignApiController/findTsApprovalList", HttpMethod.POST,
                new HttpEntity<>(query.toJSONString(), SfaCalls.bossHeaders(jdbc, rest)), String.class).getBody();
        // The list under obj must hold just this request, of business type leave.
        JSONArray list = JSON.parseObject(waiting).getJSONObject("obj").getJSONArray("list");
        assertEquals(1, list.size(), waiting);
        JSONObject record = list.getJSONObject(0);
        assertEquals("leave", record.getString("businessType"));

        JSONObject approve = new JSONObject();
        // The record's id and its integer businessId are sent back as they came, so the approval
        // lands on this request.
        approve.put("id", record.getString("id"));
        approve.put("businessId", record.getInteger("businessId"));
        approve.put("businessType", "leave");
        // Status 2 is what the leave report must show afterwards.
        approve.put("bpmStatus", "2");
        approve.put("approvalContent", "ok");
        String done = rest.exchange("/sfaApi/tsWorkSignApiController/commitTsApproval", HttpMethod.POST,
                new HttpEntity<>(approve.toJSONString(), SfaCalls.bossHeaders(jdbc, rest)), String.class).getBody();
        assertTrue(JSON.parseObject(done).getBooleanValue("success"), done);

        JSONObject grid = SfaCalls.form(rest, jdbc, "/tsWorkSignController/findLeaveReportList",
                Map.of("createName", SfaCalls.fullName, "page", 1, "rows", 10));
        // The first row of the user's leave report is taken as this request. It must carry status
        // 2, the superior's user name as approver and the user's position name.
        JSONObject row = grid.getJSONArray("rows").getJSONObject(0);
        assertEquals("2", row.getString("bpmStatus"), grid.toJSONString());
        assertEquals(SfaCalls.bossUserName, row.getString("approvelUserBy"));
        assertEquals(SfaCalls.posName, row.getString("positionName"));
    }
}
