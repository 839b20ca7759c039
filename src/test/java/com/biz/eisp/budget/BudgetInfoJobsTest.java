/*
 * Saves travel cost ceilings, special areas, collection information and audit materials through
 * their controllers with BudgetPayCalls.form. Each result is then read back through the
 * controllers' list, lookup or entity endpoints or straight from the tables. Codes, types and
 * subclasses get a ten-character random suffix from unique(), so every lookup sees only the rows
 * the test made. Answers are checked on their success flag, on grid rows under "rows" and on lists
 * under "objList".
 */
package com.biz.eisp.budget;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.SignIn;
import com.biz.eisp.TpmApplicationStarter;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

import java.math.BigDecimal;
import java.util.Map;
import java.util.UUID;

import static com.biz.eisp.budget.BudgetPayCalls.form;
import static com.biz.eisp.budget.BudgetPayCalls.get;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Travel cost ceilings, special areas, collection information and audit materials. */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class BudgetInfoJobsTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Takes the first 10 of the 32 hex characters of a random UUID.
     */
    private static String unique() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 10);
    }

    @Test
    void travelCostCeilingIsSavedAndFoundBySubclass() {
        String subclass = "SC" + unique();
        // form sends every value through String.valueOf. Map.of rejects null values and duplicate
        // keys, so each field must be present once and non-null.
        JSONObject saved = form(rest, jdbc, "/ttTravelCostController/saveOrUpdate", Map.of(
                "actSubclassCode", subclass, "actSubclassName", "hotel", "positionLevel", "3", "areaLevel", "A",
                "ceilingPrice", "350.50", "enableStatus", "003"));
        assertTrue(saved.getBooleanValue("success"), saved.toJSONString());

        // page and rows are given as ints and reach the controller as the strings "1" and "10".
        JSONObject grid = form(rest, jdbc, "/ttTravelCostController/findTtTravelCostPage",
                Map.of("actSubclassCode", subclass, "page", 1, "rows", 10));
        JSONArray rows = grid.getJSONArray("rows");
        assertEquals(1, rows.size(), grid.toJSONString());
        // compareTo is used because BigDecimal.equals also compares scale: 350.50 and 350.5 are
        // unequal by equals but compare as 0.
        assertEquals(0, new BigDecimal("350.50").compareTo(rows.getJSONObject(0).getBigDecimal("ceilingPrice")));
        // a new ceiling always starts enabled, whatever status was sent
        assertEquals("009", rows.getJSONObject(0).getString("enableStatus"));
    }

    @Test
    void specialAreaIsFoundByTheOrgCodesItHolds() {
        String type = "T" + unique();
        String org = "ORG" + unique();
        // The org codes and org types travel as JSON array strings of code/name objects inside the
        // form.
        JSONObject saved = form(rest, jdbc, "/ttSpecialAreaController/saveOrUpdate", Map.of(
                "name", "area " + type, "type", type,
                "orgCodeJson", "[{\"code\":\"" + org + "\",\"name\":\"org\"}]",
                "orgTypeJson", "[{\"code\":\"store\",\"name\":\"store type\"}]"));
        assertTrue(saved.getBooleanValue("success"), saved.toJSONString());
        // The code is assigned by the server and read back by the unique type. queryForObject
        // needs exactly one row, which that unique type ensures.
        String code = jdbc.queryForObject("select code from tt_special_area where type = ?", String.class, type);
        assertTrue(code.startsWith("SA"), code);

        // A lookup by the area's type and an org code it holds must return the area's code as the
        // first objList entry.
        JSONObject byOrg = form(rest, jdbc, "/ttSpecialAreaController/getCodeList", Map.of("type", type, "orgCodes", org));
        assertEquals(code, byOrg.getJSONArray("objList").getString(0), byOrg.toJSONString());
        JSONObject byOrgType = form(rest, jdbc, "/ttSpecialAreaController/getCodeList",
                Map.of("type", type, "orgTypes", "store"));
        assertEquals(1, byOrgType.getJSONArray("objList").size(), byOrgType.toJSONString());
        // "store" was saved as an org type, not an org code. Finding nothing here shows that the
        // two kinds of lookup are matched against separate details.
        JSONObject otherOrg = form(rest, jdbc, "/ttSpecialAreaController/getCodeList",
                Map.of("type", type, "orgCodes", "store"));
        assertEquals(0, otherOrg.getJSONArray("objList").size(), otherOrg.toJSONString());
    }

    @Test
    void specialAreaEditedWithoutOrgsKeepsNoOldDetails() {
        String type = "T" + unique();
        String org = "ORG" + unique();
        assertTrue(form(rest, jdbc, "/ttSpecialAreaController/saveOrUpdate", Map.of("name", "area " + type, "type", type,
                "orgCodeJson", "[{\"code\":\"" + org + "\",\"name\":\"org\"}]")).getBooleanValue("success"));
        // The server-assigned id and code are read back so the edit below updates this area
        // instead of creating a new one.
        Map<String, Object> area = jdbc.queryForMap("select id, code from tt_special_area where type = ?", type);

        // The edit leaves out orgCodeJson. No tt_special_area_detail row with the area's code may
        // remain, so the org detail saved earlier must be gone.
        JSONObject edited = form(rest, jdbc, "/ttSpecialAreaController/saveOrUpdate", Map.of("id", area.get("id"),
                "code", area.get("code"), "name", "area " + type, "type", type));
        assertTrue(edited.getBooleanValue("success"), edited.toJSONString());
        assertEquals(0, jdbc.queryForObject("select count(*) from tt_special_area_detail where main_code = ?",
                Integer.class, area.get("code")));
    }

    @Test
    void collectionInfoKeepsOnlyAttachmentsWithAPath() {
        String code = "CI" + unique();
        // The second attachment has a realPath but no vurlPath. Only the first, which has a
        // vurlPath, must survive the save.
        JSONObject saved = form(rest, jdbc, "/ttCollectionInfoController/saveOrUpdate", Map.of(
                "code", code, "name", "shelf photo", "sortNum", "3",
                "mlamJson", "[{\"vurlPath\":\"/upload/a.jpg\",\"realPath\":\"a.jpg\"},{\"realPath\":\"b.jpg\"}]"));
        assertTrue(saved.getBooleanValue("success"), saved.toJSONString());
        String id = jdbc.queryForObject("select id from tt_collection_info where code = ?", String.class, code);

        // getEntity returns the record under obj with mlamJson as a JSON string, which is parsed a
        // second time to count the attachments.
        JSONObject entity = get(rest, jdbc, "/ttCollectionInfoController/getEntity?id=" + id);
        JSONObject obj = entity.getJSONObject("obj");
        assertEquals("shelf photo", obj.getString("name"), entity.toJSONString());
        JSONArray attachments = JSONArray.parseArray(obj.getString("mlamJson"));
        assertEquals(1, attachments.size(), obj.toJSONString());
        assertEquals("/upload/a.jpg", attachments.getJSONObject(0).getString("vurlPath"));
    }

    @Test
    void materialChoicesComeFromTheirDictionaries() {
        // These dictionary endpoints answer with a bare JSON array, not a success wrapper. The
        // collection material dictionary must not be empty.
        String collect = rest.exchange("/ttCollectionInfoController/getCollectionMaterialDict", HttpMethod.GET,
                new HttpEntity<>(SignIn.headers(jdbc, rest)), String.class).getBody();
        assertFalse(JSONArray.parseArray(collect).isEmpty(), collect);
        String audit = rest.exchange("/ttAuditInfoController/getAuditMaterialDict?dictCode=1", HttpMethod.GET,
                new HttpEntity<>(SignIn.headers(jdbc, rest)), String.class).getBody();
        // dictCode=1 filters the audit dictionary. An empty answer makes getJSONObject(0) throw
        // before the assertion can report the body.
        assertEquals("1", JSONArray.parseArray(audit).getJSONObject(0).getString("dictCode"), audit);
    }

    @Test
    void auditMaterialCodeIsUniqueAndTheMaterialIsListed() {
        String code = "AM" + unique();
        JSONObject saved = form(rest, jdbc, "/ttAuditInfoController/saveOrUpdate", Map.of("code", code, "name", "invoice"));
        assertTrue(saved.getBooleanValue("success"), saved.toJSONString());
        // A second save with the same code and a different name must be refused.
        JSONObject again = form(rest, jdbc, "/ttAuditInfoController/saveOrUpdate", Map.of("code", code, "name", "copy"));
        assertFalse(again.getBooleanValue("success"), again.toJSONString());

        // A total of exactly 1, with the first name "invoice", shows the refused copy was not
        // stored.
        JSONObject grid = form(rest, jdbc, "/ttAuditInfoController/getMaiListPage", Map.of("code", code, "page", 1, "rows", 10));
        assertEquals(1, grid.getLongValue("total"), grid.toJSONString());
        assertEquals("invoice", grid.getJSONArray("rows").getJSONObject(0).getString("name"));
        // The material's own code is passed as fineCodes, and exactly one entity must come back.
        JSONObject byFine = get(rest, jdbc, "/ttAuditInfoController/getTtAuditInfoEntitysByFineCodes?fineCodes=" + code);
        assertEquals(1, byFine.getJSONArray("objList").size(), byFine.toJSONString());
    }
}
