/*
 * Spring Boot tests that post to the work summary, notice and work task endpoints of the running
 * application and read them back through the app lists and the web grids. Summaries and tasks are
 * created as the field user signed in through SfaCalls.headers. The task test then switches to the
 * superior's headers, so that user can list the task he received and commit it. Content strings
 * carry SfaCalls.suffix or a UUID, so searches by content or title find only this run's rows.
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
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Work summaries written by the field user, a work task given to the superior and done by him, and the
 * notices.
 */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class WorkSummaryTaskJobsTest {

    /**
     * Bound to the random port, so the relative controller URLs reach the running application.
     */
    @Autowired
    private TestRestTemplate rest;

    /**
     * Used here only to insert notices directly.
     */
    @Autowired
    private JdbcTemplate jdbc;

    /** Adds a summary of the type through the app's API, as the signed-in writer. */
    private void addSummary(String summaryType, String currentContent, String nextContent) {
        // protType is sent as "0" for every summary. The type and both contents come from the
        // caller.
        JSONObject summary = new JSONObject();
        summary.put("summaryType", summaryType);
        summary.put("currentContent", currentContent);
        summary.put("nextContent", nextContent);
        summary.put("protType", "0");
        JSONObject added = SfaCalls.json(rest, jdbc, "/sfaApi/tsWorkSummaryApiController/addTsWorkSummary", summary);
        assertTrue(added.getBooleanValue("success"), added.toJSONString());
    }

    @Test
    void summaryIsInTheWritersHistoryAndInTheSummaryGrid() {
        // Called before adding, so the user the summary is written as is set up first; the headers
        // are not used here.
        SfaCalls.headers(jdbc, rest);
        String mark = "summary " + SfaCalls.suffix;
        addSummary("1", mark, "next week plan");

        JSONObject search = new JSONObject();
        search.put("currentContent", mark);
        JSONObject history = SfaCalls.json(rest, jdbc, "/sfaApi/tsWorkSummaryApiController/findHistoryList", search);
        JSONArray mine = history.getJSONObject("obj").getJSONArray("list");
        // Searching by the unique content returns exactly one entry of the writer's history.
        assertEquals(1, mine.size(), history.toJSONString());

        JSONObject grid = SfaCalls.form(rest, jdbc, "/tsWorkSummaryController/findSummaryDetail",
                Map.of("createName", SfaCalls.fullName, "summaryType", "1", "page", 1, "rows", 10));
        JSONObject row = grid.getJSONArray("rows").getJSONObject(0);
        assertEquals(mark, row.getString("currentContent"), grid.toJSONString());
        // positionName in the grid is expected to be the signed-in user's position name.
        assertEquals(SfaCalls.posName, row.getString("positionName"));
    }

    @Test
    void historyIsListedPageByPage() {
        SfaCalls.headers(jdbc, rest);
        String mark = "paged " + SfaCalls.suffix;
        for (int i = 1; i <= 3; i++) {
            addSummary("2", mark + " " + i, "next month plan");
        }

        JSONObject search = new JSONObject();
        search.put("currentContent", mark);
        // page and rows travel in the query string while the content filter is in the body. With
        // three matches and two per page, page 2 holds 3 − 2 = 1 entry.
        JSONObject second = SfaCalls.json(rest, jdbc, "/sfaApi/tsWorkSummaryApiController/findHistoryList?page=2&rows=2",
                search);
        JSONObject page = second.getJSONObject("obj");
        assertEquals(3, page.getIntValue("total"), second.toJSONString());
        assertEquals(1, page.getJSONArray("list").size(), second.toJSONString());
    }

    @Test
    void noticeIsFoundByItsTitle() {
        String title = "notice " + java.util.UUID.randomUUID();
        // The second title starts with the first, so finding one row shows the title filter does
        // not also return the longer title.
        jdbc.update("insert into ts_notice (notice_title, notice_content) values (?,?), (?,?)",
                title, "new shelves", title + " 2", "new prices");
        JSONObject grid = SfaCalls.form(rest, jdbc, "/tsNoticeController/findNoticePage",
                Map.of("noticeTitle", title, "page", 1, "rows", 10));
        JSONArray rows = grid.getJSONArray("rows");
        assertEquals(1, rows.size(), grid.toJSONString());
        assertEquals("new shelves", rows.getJSONObject(0).getString("noticeContent"));
    }

    @Test
    void taskReachesItsExecutorWhoCompletesIt() {
        SfaCalls.headers(jdbc, rest);
        String content = "check shelf " + SfaCalls.suffix;
        JSONObject task = new JSONObject();
        task.put("taskContent", content);
        // The task is given to the superior's user name.
        task.put("executorBy", SfaCalls.bossUserName);
        task.put("endTime", "2026-12-31");
        JSONObject added = SfaCalls.json(rest, jdbc, "/sfaApi/tsWorkTasApiController/addWorkTask", task);
        assertTrue(added.getBooleanValue("success"), added.toJSONString());

        // From here on, requests carry the superior's headers, so the list and the commit run as
        // the executor.
        HttpHeaders boss = SfaCalls.bossHeaders(jdbc, rest);
        JSONObject received = new JSONObject();
        received.put("executorBy", SfaCalls.bossUserName);
        String list = rest.exchange("/sfaApi/tsWorkTasApiController/getWorkTaskList", HttpMethod.POST,
                new HttpEntity<>(received.toJSONString(), boss), String.class).getBody();
        JSONArray tasks = JSON.parseObject(list).getJSONObject("obj").getJSONArray("list");
        assertEquals(1, tasks.size(), list);
        // A new task starts at status "0". The commit below sets it to "1" with a remark.
        assertEquals("0", tasks.getJSONObject(0).getString("taskStatus"));

        JSONObject done = new JSONObject();
        done.put("id", tasks.getJSONObject(0).getString("id"));
        done.put("taskStatus", "1");
        done.put("remark", "done");
        String answer = rest.exchange("/sfaApi/tsWorkTasApiController/commitWorkTask", HttpMethod.POST,
                new HttpEntity<>(done.toJSONString(), boss), String.class).getBody();
        assertTrue(JSON.parseObject(answer).getBooleanValue("success"), answer);

        JSONObject grid = SfaCalls.form(rest, jdbc, "/tsWorkTasController/findPageList",
                Map.of("taskContent", content, "page", 1, "rows", 10));
        JSONObject row = grid.getJSONArray("rows").getJSONObject(0);
        assertEquals("1", row.getString("taskStatus"), grid.toJSONString());
        // createBy holds the creator's user id, while executorBy holds the executor's user name.
        assertEquals(SfaCalls.userId, row.getString("createBy"));
        assertEquals(SfaCalls.bossUserName, row.getString("executorBy"));
    }

    @Test
    void receivedTasksAreOnlyTheSignedInUsersOwn() {
        SfaCalls.headers(jdbc, rest);
        JSONObject task = new JSONObject();
        task.put("taskContent", "for admin " + SfaCalls.suffix);
        task.put("executorBy", "admin");
        task.put("endTime", "2026-12-31");
        assertTrue(SfaCalls.json(rest, jdbc, "/sfaApi/tsWorkTasApiController/addWorkTask", task).getBooleanValue("success"));

        // the field user asks for the tasks that admin received: he gets his own received tasks only
        JSONObject received = new JSONObject();
        received.put("executorBy", "admin");
        // The request asks for admin's tasks with the field user's headers, and every returned
        // task must name the field user as executor.
        JSONObject list = SfaCalls.json(rest, jdbc, "/sfaApi/tsWorkTasApiController/getWorkTaskList", received);
        list.getJSONObject("obj").getJSONArray("list").forEach(
                t -> assertEquals(SfaCalls.userName, ((JSONObject) t).getString("executorBy"), list.toJSONString()));
    }
}
