/*
 * Spring Boot tests that drive the field-visit flow of the running application over HTTP and check
 * it both through the endpoints' answers and through direct reads of the visit tables. One test
 * follows a single visit end to end: a temporary route note is added with addLineTemp, then the
 * store is entered and left through doSaveVisitInfo, then the history, the web grid and the weekly
 * target progress are read. Other tests plan routes through the app and web controllers, check the
 * assist notes created for the superior's position, list customers by distance, export collected
 * values as .xls, and exercise the refusals of doSaveVisitInfo. Store, customer and client ids
 * carry random suffixes so each run finds its own rows.
 */
package com.biz.eisp.sfa;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.TpmApplicationStarter;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * A store visit: a temporary route to a store, entering and leaving it, then the visit history; routes
 * planned ahead, and the values collected on visits in the report's exports.
 */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class VisitJobsTest {

    /**
     * Bound to the random port, so the relative controller URLs below reach the running
     * application.
     */
    @Autowired
    private TestRestTemplate rest;

    /**
     * Seeds terminals, customers and week targets, and reads back visit notes and visit info rows.
     */
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Uses today's date in the JVM's default time zone as the visit date.
     */
    private JSONObject visitAction(String noteId, String clientId, String action, JSONObject picture) {
        return visitAction(noteId, clientId, action, picture, new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
    }

    /**
     * Builds the body of doSaveVisitInfo. The action is "1" to enter and "2" to leave, and the
     * address "gate "+action lets the web grid tell the entry from the exit. subTime is the
     * current time even when visitDate is an earlier day, and a null picture sends no pictureList
     * at all.
     */
    private JSONObject visitAction(String noteId, String clientId, String action, JSONObject picture, String visitDate) {
        JSONObject info = new JSONObject();
        info.put("visitId", noteId);
        info.put("clientId", clientId);
        info.put("clientType", "2");
        info.put("clientName", "store " + clientId);
        info.put("visitType", "01");
        info.put("visitAction", action);
        info.put("visitDate", visitDate);
        info.put("subTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        info.put("latitude", "31.23");
        info.put("longitude", "121.47");
        info.put("address", "gate " + action);
        if (picture != null) {
            info.put("pictureList", List.of(Map.of("imgUrl", picture.getString("imgUrl"),
                    "imgPath", picture.getString("imgPath"))));
        }
        return SfaCalls.json(rest, jdbc, "/sfaApi/tsVisitInfoController/doSaveVisitInfo", info);
    }

    @Test
    void temporaryVisitIsEnteredLeftAndShownInTheHistory() {
        // "C" plus ten hex characters of a UUID with its dashes removed.
        String clientId = "C" + UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        jdbc.update("insert into tm_terminal (id, terminal_code, terminal_name, address, linkman, enable_status)"
                + " values (?,?,?,?,?,?)", clientId, "T" + clientId, "store " + clientId, "No. 8 Market St", "Ms. Li", "0");

        // Adds today's temporary note for the store. The note should carry plan type "01" and the
        // signed-in user's position.
        String added = rest.exchange("/sfaApi/tsVisitListController/addLineTemp?clientId=" + clientId + "&clientType=2",
                HttpMethod.GET, new HttpEntity<>(SfaCalls.headers(jdbc, rest)), String.class).getBody();
        JSONObject note = JSONObject.parseObject(added).getJSONObject("obj");
        assertEquals("01", note.getString("planType"), added);
        assertEquals(Integer.valueOf(SfaCalls.posId), note.getInteger("posId"));
        String noteId = note.getString("id");

        // a second store with its location (ext_number4/5) is on today's route too
        String near = clientId + "N";
        // Only this second store has coordinates, 31 and 121 in ext_number4/5; the first has none.
        jdbc.update("insert into tm_terminal (id, terminal_code, terminal_name, ext_number4, ext_number5, enable_status)"
                + " values (?,?,?,?,?,?)", near, "T" + near, "store " + near, 31, 121, "0");
        rest.exchange("/sfaApi/tsVisitListController/addLineTemp?clientId=" + near + "&clientType=2",
                HttpMethod.GET, new HttpEntity<>(SfaCalls.headers(jdbc, rest)), String.class);

        // today's route of the user holds the stores, named and addressed from the store master data,
        // the one with a distance from the user's position first
        JSONObject route = SfaCalls.json(rest, jdbc, "/sfaApi/tsVisitListController/getVisitNoteByCon",
                Map.of("page", "1", "rows", "50", "lat", "31.2", "lng", "121.4"));
        // The request sends the user's position as strings 31.2 and 121.4, from which the distance
        // to the located store is computed.
        assertTrue(route.getBooleanValue("success"), route.toJSONString());
        List<JSONObject> today = route.getJSONObject("obj").getJSONArray("list").toJavaList(JSONObject.class);
        // Finds the first store's stop by note id. If it is missing, the whole route is printed in
        // the failure.
        JSONObject stop = today.stream().filter(o -> noteId.equals(o.getString("id")))
                .findFirst().orElseThrow(() -> new AssertionError(route.toJSONString()));
        assertEquals("No. 8 Market St", stop.getString("custAddr"));
        // The store without coordinates gets the no-distance text instead of a distance.
        assertEquals("暂无距离数据", stop.getString("disNumStr"));
        // The located store is expected first, ahead of the one without a distance, and its
        // distance text ends in "m".
        JSONObject nearest = today.get(0);
        assertEquals(near, nearest.getString("clientId"), route.toJSONString());
        assertTrue(nearest.getString("disNumStr").endsWith("m"), nearest.getString("disNumStr"));
        // The note takes its client name from the terminal master row, not from any name sent by
        // addLineTemp.
        assertEquals("store " + clientId, jdbc.queryForObject("select client_name from ts_visit_note where id = ?",
                String.class, noteId));

        // entering needs a picture of the store; a refused entry leaves nothing behind
        JSONObject noPicture = visitAction(noteId, clientId, "1", null);
        assertFalse(noPicture.getBooleanValue("success"));
        assertEquals("图片不能为空", noPicture.getString("msg"));
        // After the refused entry the note is still at visit status "0".
        assertEquals("0", jdbc.queryForObject("select visit_status from ts_visit_note where id = ?", String.class, noteId));

        JSONObject picture = SfaCalls.upload(rest, jdbc, "storefront.png", SfaCalls.png());
        // A valid entry moves the note to "1". A repeated entry is refused and leaving moves it to
        // "2", so the order enter, repeat, leave matters.
        JSONObject in = visitAction(noteId, clientId, "1", picture);
        assertTrue(in.getBooleanValue("success"), in.toJSONString());
        assertEquals("1", jdbc.queryForObject("select visit_status from ts_visit_note where id = ?", String.class, noteId));
        JSONObject twice = visitAction(noteId, clientId, "1", picture);
        assertFalse(twice.getBooleanValue("success"));
        assertEquals("不能重复进店", twice.getString("msg"));
        JSONObject out = visitAction(noteId, clientId, "2", picture);
        assertTrue(out.getBooleanValue("success"), out.toJSONString());
        assertEquals("2", jdbc.queryForObject("select visit_status from ts_visit_note where id = ?", String.class, noteId));

        // The client id is sent as clientName, and the single match shows custCode taken from the
        // terminal code "T"+clientId.
        JSONObject history = SfaCalls.json(rest, jdbc, "/sfaApi/tsVisitListController/findHistoryVisit",
                Map.of("visitType", "01", "clientName", clientId, "page", "1", "rows", "10"));
        JSONArray visited = history.getJSONObject("obj").getJSONArray("list");
        assertEquals(1, visited.size(), history.toJSONString());
        assertEquals("T" + clientId, visited.getJSONObject(0).getString("custCode"));

        JSONObject grid = SfaCalls.form(rest, jdbc, "/visitInfoController/findVisitInfoList",
                Map.of("clientName", clientId, "page", 1, "rows", 10));
        JSONObject row = grid.getJSONArray("rows").getJSONObject(0);
        assertEquals("gate 1", row.getString("inAddress"), grid.toJSONString());
        assertEquals("gate 2", row.getString("outAddress"));
        assertEquals("2", row.getString("visitStatus"));

        // the visit counts toward the user's weekly visit target of the year
        String year = new SimpleDateFormat("yyyy").format(new Date());
        // the last week's target was imported as text: it counts for nothing
        String targets = java.util.Collections.nCopies(53, "\"2\"").toString().replace(" ", "").replaceAll("2\"]$", "x\"]");
        jdbc.update("insert into ts_week_plan (type, year, user_name, full_name, week_json) values ('0',?,?,?,?)",
                year, SfaCalls.userName, SfaCalls.fullName, targets);
        JSONObject progress = SfaCalls.form(rest, jdbc, "/visitWeekController/findWeekProgressList",
                Map.of("year", year, "fullName", SfaCalls.fullName, "page", 1, "rows", 10));
        JSONObject mine = progress.getJSONArray("rows").getJSONObject(0);
        // Only the 52 numeric weeks add to pointTotal, week 53 reports a ratio of 0, and the
        // single visit above gives realTotal 1.
        assertEquals("104", mine.getString("pointTotal"), progress.toJSONString());
        assertEquals("0", mine.getString("ratio_53"));
        assertEquals("1", mine.getString("realTotal"));
    }

    @Test
    void customersOfTheUsersPositionAreListedWithTheirDistanceForTheApp() {
        // The headers themselves are not used. The call comes before the inserts that refer to
        // SfaCalls.posId.
        SfaCalls.headers(jdbc, rest);
        String c = "K" + UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        // one customer with its location (ext_number4/5), one without
        jdbc.update("insert into tm_customer (id, customer_code, customer_name, ext_number4, ext_number5)"
                + " values (?,?,?,?,?),(?,?,?,null,null)", c + "L", "C" + c + "L", "dealer " + c + "L", 31, 121,
                c + "U", "C" + c + "U", "dealer " + c + "U");
        // Linking both customers to the user's position puts them in the user's client list.
        for (String id : List.of(c + "L", c + "U")) {
            jdbc.update("insert into tm_r_cust_pos_bg (id, customer_id, position_id) values (?,?,?)",
                    UUID.randomUUID().toString(), id, SfaCalls.posId);
        }
        JSONObject answer = SfaCalls.json(rest, jdbc, "/sfaApi/tsVisitListController/getVisitClientList",
                Map.of("page", "1", "rows", "10", "clientName", c, "lat", 31.2, "lng", 121.4));
        JSONArray rows = answer.getJSONObject("obj").getJSONArray("list");
        assertEquals(2, rows.size(), answer.toJSONString());
        assertEquals("dealer " + c + "L", rows.getJSONObject(0).getString("custName"));
        assertTrue(rows.getJSONObject(0).getString("disNumStr").endsWith("m"), answer.toJSONString());
        // A customer without coordinates gets this text, which is not the same as the no-distance
        // text used for stores on the route.
        assertEquals("暂无数据", rows.getJSONObject(1).getString("disNumStr"));
    }

    @Test
    void plannedRouteIsListedInItsOrderForTheApp() {
        SfaCalls.headers(jdbc, rest);
        // These client ids are not inserted as terminals; the plan takes them as they are.
        String c1 = "R1" + UUID.randomUUID().toString().substring(0, 8);
        String c2 = "R2" + UUID.randomUUID().toString().substring(0, 8);
        JSONObject plan = new JSONObject();
        plan.put("userId", SfaCalls.userId);
        plan.put("posId", Integer.valueOf(SfaCalls.posId));
        // custIds and customerTypes are comma lists paired by position: two ids, two types "2".
        plan.put("custIds", c1 + "," + c2);
        plan.put("customerTypes", "2,2");
        plan.put("auditStatus", "1");
        plan.put("planType", "02");
        plan.put("visitDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        JSONObject added = SfaCalls.json(rest, jdbc, "/visitNoteApiController/doAdd", plan);
        assertTrue(added.getBooleanValue("success"), added.toJSONString());
        assertEquals("添加线路成功", added.getString("msg"));

        JSONObject grid = SfaCalls.json(rest, jdbc, "/visitNoteApiController/findAppByVisitNotePage",
                Map.of("userId", SfaCalls.userId, "planType", "02", "page", "1", "pageSize", "10"));
        JSONArray rows = grid.getJSONArray("rows");
        // The rows are filtered to c1 and c2 because the user may have other planned notes. Their
        // order must follow the order of custIds.
        List<String> planned = rows.stream().map(o -> ((JSONObject) o).getString("clientId"))
                .filter(id -> id.equals(c1) || id.equals(c2)).collect(java.util.stream.Collectors.toList());
        assertEquals(List.of(c1, c2), planned, grid.toJSONString());

        // the superior gets an assist visit (plan type 03) beside each planned store
        Integer mainId = jdbc.queryForObject("select id from ts_visit_note where client_id = ? and plan_type = '02'",
                Integer.class, c1);
        assertEquals(String.valueOf(mainId), jdbc.queryForObject("select assist_id from ts_visit_note"
                + " where client_id = ? and plan_type = '03' and pos_id = ?", String.class, c1, SfaCalls.bossPosId));
    }

    @Test
    void routePlannedOverTwoDaysIsListedAndMappedOnTheWeb() {
        SfaCalls.headers(jdbc, rest);
        String a = "A" + UUID.randomUUID().toString().substring(0, 8);
        // b shares a's random part, so both stores come from one UUID.
        String b = "B" + a.substring(1);
        for (String c : List.of(a, b)) {
            jdbc.update("insert into tm_terminal (id, terminal_code, terminal_name, enable_status) values (?,?,?,?)",
                    c, "T" + c, "store " + c, "0");
        }
        // Days 40 and 41 from today keep this plan clear of the today and yesterday used by the
        // other tests in this class.
        String day1 = LocalDate.now().plusDays(40).toString();
        String day2 = LocalDate.now().plusDays(41).toString();
        JSONObject added = SfaCalls.form(rest, jdbc, "/visitNoteController/doAdd", Map.of("userId", SfaCalls.userId,
                "custIds", a + "," + b, "customerTypes", "2,2", "auditStatus", "1", "planType", "02",
                "startDate", day1, "endDate", day2));
        assertTrue(added.getBooleanValue("success"), added.toJSONString());
        // the superior gets an assist visit beside each store on each day
        assertEquals(4, jdbc.queryForObject("select count(*) from ts_visit_note where plan_type = '03' and pos_id = ?"
                + " and visit_date in (?,?)", Integer.class, SfaCalls.bossPosId, day1, day2));

        JSONObject grid = SfaCalls.form(rest, jdbc, "/visitNoteController/datagrid",
                Map.of("posId", SfaCalls.posId, "visitDate", day1, "page", 1, "rows", 10));
        // The grid filtered to the first day holds one note per store, which is 2.
        assertEquals(2, grid.getJSONArray("rows").size(), grid.toJSONString());

        String map = rest.exchange("/visitNoteController/getVisitInfoMap?userId=" + SfaCalls.userId + "&posId="
                + SfaCalls.posId + "&visitDate=" + day1, HttpMethod.GET,
                new HttpEntity<>(SfaCalls.headers(jdbc, rest)), String.class).getBody();
        // obj holds a JSON array as a string, so it is parsed a second time. The stops follow the
        // order of custIds.
        JSONArray stops = JSONArray.parseArray(JSONObject.parseObject(map).getString("obj"));
        assertEquals(List.of("store " + a, "store " + b), stops.stream().map(o -> ((JSONObject) o).getString("custName"))
                .collect(java.util.stream.Collectors.toList()), map);
    }

    @Test
    void collectedValuesAreExportedForTheReport() throws Exception {
        String s = UUID.randomUUID().toString().substring(0, 8);
        for (String store : List.of("TA" + s, "TB" + s)) {
            JSONObject input = new JSONObject();
            input.put("clientType", "2");
            input.put("clientCode", store);
            input.put("clientName", "store " + store);
            input.put("directoryCode", "shelf");
            input.put("vos", List.of(Map.of("lableCode", "facings", "lableValue", "6")));
            JSONObject saved = SfaCalls.json(rest, jdbc, "/sfaApi/tsVisitDirectoryApiController/doSave", input);
            assertTrue(saved.getBooleanValue("success"), saved.toJSONString());
        }
        // exportXls filters by name with the shared suffix and matches both stores. exporNewtXls
        // filters by the code of TA alone.
        for (String export : List.of("exportXls?terminalName=" + s, "exporNewtXls?terminalCode=TA" + s)) {
            byte[] xls = rest.exchange("/tsCollectionReportController/" + export, HttpMethod.GET,
                    new HttpEntity<>(SfaCalls.headers(jdbc, rest)), byte[].class).getBody();
            try (HSSFWorkbook book = new HSSFWorkbook(new java.io.ByteArrayInputStream(xls))) {
                org.apache.poi.ss.usermodel.Sheet sheet = book.getSheetAt(0);
                // getLastRowNum is zero-based and row 0 is the header, so 2 data rows give 2 and
                // one row gives 1.
                assertEquals(export.startsWith("exportXls") ? 2 : 1, sheet.getLastRowNum(), export);
                // In both exports the first data row holds store TA in its third column, so
                // exportXls lists TA before TB.
                assertEquals("store TA" + s, sheet.getRow(1).getCell(2).getStringCellValue());
            }
        }
    }

    @Test
    void visitOfAnEarlierDayIsLeftOnItsOwnDate() {
        String clientId = "E" + UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        String yesterday = LocalDate.now().minusDays(1).toString();
        JSONObject picture = SfaCalls.upload(rest, jdbc, "storefront.png", SfaCalls.png());
        // The client id also serves as the visit id. Only visitDate is yesterday; subTime is still
        // the current time.
        JSONObject in = visitAction(clientId, clientId, "1", picture, yesterday);
        assertTrue(in.getBooleanValue("success"), in.toJSONString());
        // the exit synced a day late still finds the entry of that visit date
        JSONObject out = visitAction(clientId, clientId, "2", picture, yesterday);
        assertTrue(out.getBooleanValue("success"), out.toJSONString());
        // The info row is found by visit id and yesterday's date, and its status is "2" once the
        // late exit is saved.
        assertEquals("2", jdbc.queryForObject("select visit_status from ts_visit_info where visit_id = ? and visit_date = ?",
                String.class, clientId, yesterday));
    }

    @Test
    void leavingAStoreNotEnteredIsRefused() {
        // Visit id "0" and a client that has never been entered: leaving is refused with its
        // message.
        JSONObject answer = visitAction("0", "C-none-" + UUID.randomUUID(), "2", null);
        assertFalse(answer.getBooleanValue("success"));
        assertEquals("未进店不能离店", answer.getString("msg"));
    }
}
