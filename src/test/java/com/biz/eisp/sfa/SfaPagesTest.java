/*
 * Opens each listed page with SignIn's signed-in headers and checks that the HTML holds a fragment
 * the controller put on the model. Where the page declares a data grid, the test replays the
 * grid's list call the way the page would and checks that it answers 200 without success false.
 * The call is rebuilt with two patterns: GRID reads the url, verb and JSON flag from the page
 * script, and INPUT reads the named values of the query form. A second test seeds three records
 * under a random suffix and checks that each edit page shows the stored name.
 */
package com.biz.eisp.sfa;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.SignIn;
import com.biz.eisp.TpmApplicationStarter;
import com.biz.eisp.params.Constant;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.util.UriComponentsBuilder;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The field-sales pages (attendance, data reports, notices, orders, visit plans and targets, work
 * summaries and tasks, and the mobile web pages): each opens for a signed-in user with what its
 * controller put on the model, and the list it loads answers from its data endpoint.
 */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class SfaPagesTest {

    /**
     * Matches the script line that declares the grid: group 1 is the list url, group 2 the HTTP
     * verb, and group 3 true or false for a JSON body.
     */
    private static final Pattern GRID = Pattern.compile("var G=\\{url:\"([^\"]+)\",verb:\"(\\w+)\",json:(\\w+)");
    /**
     * Matches one form input, hidden or not, only in exactly this attribute order and only with a
     * non-empty value. Group 1 is the name and group 2 the value, so inputs with other attributes
     * or an empty value are skipped.
     */
    private static final Pattern INPUT = Pattern.compile("<input (?:type=\"hidden\" )?name=\"(\\w+)\" value=\"([^\"]+)\">");

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Every request carries SignIn's headers; the body is null for the GETs.
     */
    private ResponseEntity<String> call(HttpMethod method, String url, Object body) {
        return rest.exchange(url, method, new HttpEntity<>(body, SignIn.headers(jdbc, rest)), String.class);
    }

    /**
     * A page must answer 200, and on failure the message shows the path and the body that came
     * back.
     */
    private String open(String path) {
        ResponseEntity<String> page = call(HttpMethod.GET, path, null);
        assertEquals(200, page.getStatusCodeValue(), path + ": " + page.getBody());
        return page.getBody();
    }

    @Test
    void everyPageOpensWithItsModelAndItsListAnswers() {
        // Pages are opened in the order they are listed. An empty expected fragment passes any
        // page, since contains("") is always true.
        Map<String, String> pages = new LinkedHashMap<>();
        String sign = "/tsWorkSignController/";
        for (String p : List.of("goWorkSignMain", "toTsSignTypePage", "toTmOrgListMain", "toUserListMain", "goWorkSignMainReport")) {
            pages.put(sign + p, "");
        }
        // The two constants' texts must appear in this order, joined by the table row markup that
        // separates them.
        pages.put(sign + "goLeaveReport", Constant.tsleaveType.replaceStr() + "</td></tr><tr><th>bpmStatus</th><td>"
                + Constant.leaveBpmStatus.replaceStr());
        pages.put(sign + "goTravelReport", Constant.leaveBpmStatus.replaceStr());
        // Without an id the add page must show an empty JSON list for objStrJson.
        pages.put(sign + "toAddPage", "<th>objStrJson</th><td>[]</td>");
        pages.put(sign + "toAddTsSignTypePage", "");
        for (String p : List.of("goPhMain", "goXLMain", "goKCMain", "goJPMain")) {
            pages.put("/tsDataReportController/" + p, Constant.productType.replaceStr());
        }
        for (String p : List.of("/tsNoticeController/goMain", "/tsOrderController/goOrderMain", "/tsOrderController/goCompetitiveMain",
                "/tsOrderController/toAddPage", "/visitInfoController/goVisitMain", "/visitInfoController/pointManagerTab",
                "/visitInfoController/pointProgressTab", "/tsDisProductController/goDisProductMain",
                "/tsWorkSummaryController/goSummaryMain")) {
            pages.put(p, "");
        }
        // The month pages must list up to 12, and the week pages must reach 50.
        pages.put("/visitInfoController/monthPoitManager", "<li>12</li></ol>");
        pages.put("/visitInfoController/monthPoitProgress", "<li>12</li></ol>");
        pages.put("/visitWeekController/weekPoitManager", "<li>50</li>");
        pages.put("/visitWeekController/weekPoitProgress", "<li>50</li>");
        pages.put("/tsWorkTasController/goWorkTaskMain", Constant.worktaskEnum.replaceStr());
        for (String p : List.of("attendanceDetail", "competeDetail", "customDetail", "displayDetail", "historyDetail",
                "historyList", "noticeDetail", "noticeList", "orderDetail", "productDetail", "salesDetail", "storeDetail",
                "taskDetail", "userInfo", "add", "attendance", "goal", "report", "visit", "distinguishDetail", "approve",
                "approveDeal", "approveDetail", "memberList", "communication", "redirectList", "redirect", "cc",
                "approveCopy", "approveCopyDetail")) {
            // Each mobile web page must show its own name in brackets, so a page that answers with
            // another page's content fails.
            pages.put("/sfaWebController/" + p, "(" + p + ")");
        }

        pages.forEach((path, shown) -> {
            String page = open(path);
            assertTrue(page.contains(shown), path + " does not show " + shown + ": " + page);
            Matcher grid = GRID.matcher(page);
            // Pages without a grid script are only checked for their fragment.
            if (grid.find()) {
                // the list's query form: its fixed and preset fields go with the call, as the page sends them
                Map<String, Object> fields = new LinkedHashMap<>(Map.of("page", 1, "rows", 20));
                // The search starts at the q form. If a page with a grid has no such form, indexOf
                // gives -1, substring throws, and the test fails.
                Matcher input = INPUT.matcher(page.substring(page.indexOf("<form id=\"q\"")));
                while (input.find()) {
                    fields.put(input.group(1), input.group(2));
                }
                UriComponentsBuilder url = UriComponentsBuilder.fromPath(grid.group(1));
                boolean json = Boolean.parseBoolean(grid.group(3));
                // A JSON grid puts only page and rows in the query string and sends every field in
                // the body. Any other grid puts every field in the query string. For example, a
                // JSON grid with an input status=1 posts to ?page=1&rows=20 with a body holding
                // page, rows and status.
                fields.forEach((k, v) -> {
                    if (!json || k.equals("page") || k.equals("rows")) {
                        url.queryParam(k, v);
                    }
                });
                // A JSON grid is always posted, whatever verb the page declares. Otherwise the
                // page's verb is used with no body.
                ResponseEntity<String> list = call(json ? HttpMethod.POST : HttpMethod.valueOf(grid.group(2)),
                        url.toUriString(), json ? JSON.toJSONString(fields) : null);
                assertEquals(200, list.getStatusCodeValue(), path + " list " + url.toUriString() + ": " + list.getBody());
                // Only an answer that is a JSON object with a Boolean success of false fails. An
                // array, or an object whose success is absent or true, passes.
                Object answer = JSON.parse(list.getBody());
                assertNotEquals(false, answer instanceof JSONObject ? ((JSONObject) answer).get("success") : null,
                        path + " list: " + list.getBody());
            }
        });
    }

    @Test
    void editPagesShowTheStoredRecord() {
        // The random suffix keeps the names unique, so each lookup by name below finds exactly
        // this run's row.
        String s = UUID.randomUUID().toString().replace("-", "").substring(0, 8);
        // Rows are inserted without ids, so the ids are read back by the unique names before the
        // edit pages are opened.
        jdbc.update("insert into ts_sign_type (name, order_number, photo_req, time_req) values (?,?,?,?)", "type " + s, "1", "0", "0");
        jdbc.update("insert into ts_freesign_config (freesign_name, sign_type) values (?,?)", "group " + s, "1");
        jdbc.update("insert into ts_competitive_goods (good_code, good_name) values (?,?)", "JP" + s, "rival " + s);
        String type = jdbc.queryForObject("select id from ts_sign_type where name = ?", String.class, "type " + s);
        String group = jdbc.queryForObject("select id from ts_freesign_config where freesign_name = ?", String.class, "group " + s);
        String good = jdbc.queryForObject("select id from ts_competitive_goods where good_code = ?", String.class, "JP" + s);

        // Each edit page, opened with the record's id, must render the stored name as an input
        // value.
        assertTrue(open("/tsWorkSignController/toAddTsSignTypePage?id=" + type).contains("value=\"type " + s + "\""));
        assertTrue(open("/tsWorkSignController/toAddPage?id=" + group).contains("value=\"group " + s + "\""));
        assertTrue(open("/tsOrderController/toAddPage?id=" + good).contains("value=\"rival " + s + "\""));
    }
}
