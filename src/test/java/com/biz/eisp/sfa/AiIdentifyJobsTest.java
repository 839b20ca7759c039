/*
 * Spring Boot tests that start the whole application on a random port and drive the AI check,
 * display-standard and invoice endpoints over HTTP, using JdbcTemplate both to seed dictionary
 * rows and to read the result tables the application fills. A display check is saved through
 * saveCheckData and then polled in ts_ai_check until its status leaves 1; only after that are the
 * scene and price-tag rows, the detail endpoint and the page endpoint checked. The dict seeding
 * has to come before a check is saved, because the check names its project group by the dictionary
 * code "G" plus a random suffix. Requests go through the SfaCalls helpers.
 */
package com.biz.eisp.sfa;

import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.TpmApplicationStarter;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * AI recognition through the AI service (its gRPC stand-in): a display check of a store picture
 * (scene and price-tag recognition, the projects of the check's dictionary group) and an invoice.
 */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class AiIdentifyJobsTest {

    /**
     * Relative URLs such as "/aiApi/..." reach the running server because a TestRestTemplate
     * injected into a RANDOM_PORT test is bound to that port.
     */
    @Autowired
    private TestRestTemplate rest;

    /**
     * Comes from the same application context, so the rows it seeds and reads are in the tables
     * the endpoints use.
     */
    @Autowired
    private JdbcTemplate jdbc;

    /** A dictionary entry with its extension fields (type and entry are added when absent). */
    private void dict(String type, String code, Map<String, String> extend) {
        // The insert-select guarded by "not exists" adds the type only once, so several tests can
        // seed the same type (ai_model_project, ai_project_group) without duplicates. The type
        // name is set to its code.
        jdbc.update("insert into knl_dict_type (id, dict_type_code, dict_type_name) select ?, ?, ? from dual"
                + " where not exists (select 1 from knl_dict_type where dict_type_code = ?)",
                UUID.randomUUID().toString(), type, type, type);
        // An entry that already exists is left as it is, extension rows included. If a later call
        // passes a different extend map for the same type and code, those new values are dropped.
        // For example, price_tag is seeded by two tests with identical values.
        Integer have = jdbc.queryForObject("select count(*) from knl_dict_data where dict_type_code = ? and dict_code = ?",
                Integer.class, type, code);
        if (have > 0) {
            return;
        }
        // This id links each extension row below to the new data row.
        String id = UUID.randomUUID().toString();
        jdbc.update("insert into knl_dict_data (id, dict_code, dict_value, dict_type_code) values (?,?,?,?)",
                id, code, code, type);
        // Each map entry becomes one knl_dict_extends row, with the key as field_code and the
        // value as extend_value. For a project group, keys such as project_a point at
        // ai_model_project codes.
        extend.forEach((k, v) -> jdbc.update("insert into knl_dict_extends (id, field_code, extend_value, dict_data_id)"
                + " values (?,?,?,?)", UUID.randomUUID().toString(), k, v, id));
    }

    @Test
    void displayCheckPictureIsRecognisedForSceneAndPriceTags() throws InterruptedException {
        // Eight characters of a UUID make the store code "T"+s and the group code "G"+s unique to
        // this run, so lookups by terminal code or group touch only this run's rows.
        String s = UUID.randomUUID().toString().substring(0, 8);
        // The two project entries name the recognition service for each project. Group "G"+s lists
        // both of them, so a check of that group should produce both a scene row and a price-tag
        // row.
        dict("ai_model_project", "scene", Map.of("appId", "scene_app", "modelName", "scene_model",
                "serviceName", "actSceneIdentifyService"));
        dict("ai_model_project", "price_tag", Map.of("appId", "price_tag_app", "modelName", "price_model",
                "serviceName", "actPriceTagIdentifyService"));
        dict("ai_project_group", "G" + s, Map.of("project_a", "scene", "project_b", "price_tag"));
        // The price 12.50 that the price-tag row is expected to hold also appears in this file
        // name.
        JSONObject picture = SfaCalls.upload(rest, jdbc, "shelf-price-12.50.png", SfaCalls.png());

        // two checks of the store: each keeps its own scene result
        String id = check(s, picture);
        // A second check of the same store and picture. Exactly one scene row is expected under
        // the second id, so results are kept per check and not per store.
        String second = check(s, picture);
        assertEquals(1, jdbc.queryForObject("select count(*) from ai_scene_result where business_id = ?",
                Integer.class, second));
        // queryForObject throws if the first check has zero or more than one scene row, so this
        // also proves the first check kept exactly one.
        String scene = jdbc.queryForObject("select classes from ai_scene_result where business_id = ?", String.class, id);
        assertTrue(List.of("shelf", "end_shelf", "pile", "freezer", "cashier", "other").contains(scene), scene);
        assertEquals("12.50", jdbc.queryForObject("select price from ai_price_tag_result where business_id = ?",
                String.class, id));

        // The detail endpoint is a POST that takes the id as a query parameter and sends only the
        // headers, with no body.
        String detail = rest.exchange("/aiApi/tsAiCheckApiController/getAICheckDetail?id=" + id, HttpMethod.POST,
                new HttpEntity<>(SfaCalls.headers(jdbc, rest)), String.class).getBody();
        JSONObject obj = JSONObject.parseObject(detail).getJSONObject("obj");
        assertTrue(obj.getBooleanValue("price"), detail);
        // displayType in the detail must equal classes_name of the stored scene row, not the
        // classes code checked above.
        assertEquals(jdbc.queryForObject("select classes_name from ai_scene_result where business_id = ?", String.class, id),
                obj.getString("displayType"));

        // Both checks share terminal code "T"+s. The first row being the second check means the
        // page lists the newest check first.
        JSONObject page = SfaCalls.json(rest, jdbc, "/aiApi/tsAiCheckApiController/findAICheckPageForWeb",
                Map.of("terminalCode", "T" + s, "page", "1", "rows", "10"));
        JSONObject row = page.getJSONObject("pageInfo").getJSONArray("list").getJSONObject(0);
        assertEquals(second, row.getString("id"), page.toJSONString());
        // createName is expected to be the full name of the user the SfaCalls headers sign in as.
        assertEquals(SfaCalls.fullName, row.getString("createName"));
    }

    /** Saves a display check of the store with the picture; its id once recognised. */
    private String check(String s, JSONObject picture) throws InterruptedException {
        // Only imgUrl and imgPath of the upload answer are passed on. Status 2 is the state a
        // successful recognition ends in.
        return check(s, Map.of("imgUrl", picture.getString("imgUrl"), "imgPath", picture.getString("imgPath")), 2);
    }

    /** Saves a display check of the store with the picture; its id once its recognition ends in the status. */
    private String check(String s, Map<String, String> picture, int expected) throws InterruptedException {
        JSONObject check = new JSONObject();
        check.put("terminalCode", "T" + s);
        check.put("terminalName", "store " + s);
        // dictCode selects the project group, and through it which recognition services run.
        check.put("dictCode", "G" + s);
        check.put("isTerminalType", "0");
        check.put("picList", List.of(picture));
        JSONObject saved = SfaCalls.json(rest, jdbc, "/aiApi/tsAiCheckApiController/saveCheckData", check);
        assertTrue(saved.getBooleanValue("success"), saved.toJSONString());
        // The check id is read from obj of the save answer. The poll below and every result-table
        // lookup key on it.
        String id = saved.getJSONObject("obj").getString("id");

        // recognition runs off the request thread; the check leaves status 1 (recognising) when it ends
        Integer status = 1;
        // Polls at most 60 times with 250 ms between reads, about 15 seconds, and stops at the
        // first status other than 1. A check still at 1 after that fails the assertion below.
        for (int i = 0; i < 60 && status == 1; i++) {
            Thread.sleep(250);
            status = jdbc.queryForObject("select status from ts_ai_check where id = ?", Integer.class, id);
        }
        // The msg column is read before the assertion runs and serves as its failure message, so a
        // failed or slow recognition shows the stored message. Callers expect 2 for recognised and
        // 4 for refused.
        assertEquals(expected, status, jdbc.queryForObject("select msg from ts_ai_check where id = ?", String.class, id));
        return id;
    }

    @Test
    void aCheckWhosePictureTheAiServiceRefusesIsMarkedFailed() throws InterruptedException {
        dict("ai_model_project", "price_tag", Map.of("appId", "price_tag_app", "modelName", "price_model",
                "serviceName", "actPriceTagIdentifyService"));
        dict("ai_model_project", "terminal", Map.of("appId", "terminal_app", "modelName", "terminal_model",
                "serviceName", "actTerminalIdentifyService"));
        // Each project gets its own group with a fresh suffix, so each refused check goes through
        // one recognition service only, first price_tag and then terminal.
        for (String project : List.of("price_tag", "terminal")) {
            String s = UUID.randomUUID().toString().substring(0, 8);
            dict("ai_project_group", "G" + s, Map.of("project_a", project));
            // a picture sent without its URL: the AI service answers with an error
            check(s, Map.of("imgPath", "/upload/shelf-" + s + ".png"), 4);
        }
    }

    /**
     * Builds the body of a display standard. It covers one store (scope type "02") and one
     * standard product "P"+terminalCode with 4 faces over 2 layers, valid over a range wide enough
     * to include the run date. With withRules false the "rulues" key is left out completely, which
     * the save refuses.
     */
    private static JSONObject displayConf(String name, String terminalCode, boolean withRules) {
        JSONObject conf = new JSONObject();
        conf.put("displayName", name);
        conf.put("beginDate", "2020-01-01");
        conf.put("endDate", "2099-12-31");
        conf.put("displayScene", "shelf");
        if (withRules) {
            // A single judging rule that holds at 80% distribution and 50% faces and layers.
            conf.put("rulues", List.of(Map.of("judgeResult", "满足", "operSign", ">=", "distributionRate", 0.8,
                    "surfaceRate", 0.5, "layerRate", 0.5)));
        }
        conf.put("scopeVos", List.of(Map.of("type", "02", "code", terminalCode, "name", "store")));
        conf.put("standardVos", List.of(Map.of("code", "P" + terminalCode, "name", "tea", "surfaceNum", 4, "layerNum", 2)));
        return conf;
    }

    @Test
    void displayStandardIsSavedWithItsStoresAndProductsAndAnIncompleteOneIsNot() {
        // The returned prefix is what new display codes are asserted to start with.
        String displayPrefix = SfaCalls.codeRule(jdbc, "display_code", "CL");
        String s = UUID.randomUUID().toString().substring(0, 8);
        JSONObject saved = SfaCalls.json(rest, jdbc, "/aiApi/tsAiDisplayConfApiController/saveOrderUpdate",
                displayConf("shelf rule " + s, "T" + s, true));
        assertTrue(saved.getBooleanValue("success"), saved.toJSONString());

        // Only the suffix s is sent as displayName, while the saved name is "shelf rule "+s, so
        // the search has to match part of the name.
        JSONObject page = SfaCalls.json(rest, jdbc, "/aiApi/tsAiDisplayConfApiController/findDisplayConfPage",
                Map.of("displayName", s, "page", "1", "rows", "10"));
        JSONObject conf = page.getJSONObject("pageInfo").getJSONArray("list").getJSONObject(0);
        assertTrue(conf.getString("displayCode").startsWith(displayPrefix), page.toJSONString());
        // Reading by id returns the scopes, standard products and rules that were saved with the
        // header.
        String got = rest.exchange("/aiApi/tsAiDisplayConfApiController/getDisplayConfId?id=" + conf.getString("id"),
                HttpMethod.GET, new HttpEntity<>(SfaCalls.headers(jdbc, rest)), String.class).getBody();
        JSONObject vo = JSONObject.parseObject(got).getJSONObject("obj");
        assertEquals("T" + s, vo.getJSONArray("scopeVos").getJSONObject(0).getString("code"), got);
        assertEquals(4, vo.getJSONArray("standardVos").getJSONObject(0).getIntValue("surfaceNum"));
        assertEquals(0.8, vo.getJSONArray("rulues").getJSONObject(0).getDoubleValue("distributionRate"), got);

        // without judging rules nothing is kept, not even the header written first
        JSONObject refused = SfaCalls.json(rest, jdbc, "/aiApi/tsAiDisplayConfApiController/saveOrderUpdate",
                displayConf("no rule " + s, "T" + s, false));
        assertFalse(refused.getBooleanValue("success"));
        assertEquals("评判规则不能为空", refused.getString("msg"));
        // A count of zero under the refused name shows that no header row survives the refused
        // save.
        assertEquals(0, jdbc.queryForObject("select count(*) from ts_ai_display_conf where display_name = ?",
                Integer.class, "no rule " + s));
    }

    @Test
    void displayDetailGivesAProductTheBestGradeItMeets() {
        // Sets up the display_code rule so the save below can number the standard; the prefix
        // itself is not needed here.
        SfaCalls.codeRule(jdbc, "display_code", "CL");
        String s = UUID.randomUUID().toString().substring(0, 8);
        dict("ai_project_group", "G" + s, Map.of("project_a", "product"));
        JSONObject conf = displayConf("grades " + s, "T" + s, false);
        // Four grades from strict to loose: wm at 90, yx at 80, hg at 60, and bhg with 60
        // distribution but 0 faces and layers.
        conf.put("rulues", List.of(Map.of("judgeResult", "wm", "distributionRate", 90, "surfaceRate", 90, "layerRate", 90),
                Map.of("judgeResult", "yx", "distributionRate", 80, "surfaceRate", 80, "layerRate", 80),
                Map.of("judgeResult", "hg", "distributionRate", 60, "surfaceRate", 60, "layerRate", 60),
                Map.of("judgeResult", "bhg", "distributionRate", 60, "surfaceRate", 0, "layerRate", 0)));
        assertTrue(SfaCalls.json(rest, jdbc, "/aiApi/tsAiDisplayConfApiController/saveOrderUpdate", conf).getBooleanValue("success"));
        // No picList and no polling here. The product result is inserted directly afterwards, and
        // the detail is computed from that row.
        JSONObject saved = SfaCalls.json(rest, jdbc, "/aiApi/tsAiCheckApiController/saveCheckData",
                Map.of("terminalCode", "T" + s, "dictCode", "G" + s, "isTerminalType", "0"));
        String id = saved.getJSONObject("obj").getString("id");
        // all 4 standard faces of the product found: 100% meets every grade, the best is perfect
        jdbc.update("insert into ai_product_result (id, business_id, product_code, product_type, product_count, layer_count)"
                + " values (?,?,?,'1',4,2)", UUID.randomUUID().toString(), id, "PT" + s);
        // The inserted code "PT"+s equals the standard's "P"+"T"+s. Faces are 4 of a standard 4
        // and layers 2 of a standard 2, so all three rates are 100%, which clears wm's 90 and
        // makes wm the expected result everywhere.
        String detail = rest.exchange("/aiApi/tsAiCheckApiController/getAICheckDetail?id=" + id, HttpMethod.POST,
                new HttpEntity<>(SfaCalls.headers(jdbc, rest)), String.class).getBody();
        JSONObject obj = JSONObject.parseObject(detail).getJSONObject("obj");
        assertEquals("wm", obj.getString("distributionResult"), detail);
        assertEquals("wm", obj.getJSONArray("prodetails").getJSONObject(0).getString("displayResult"), detail);
        assertEquals("wm", obj.getJSONArray("prodetails").getJSONObject(0).getString("layerResult"), detail);
    }

    @Test
    void invoiceIsReadFromItsPictureAndAnUnreadableOneIsRefused() {
        // The picture path holds the invoice code and total the answer must carry. The amounts add
        // up: 1000.00 net at 13% gives 130.00 tax, and 1000.00 + 130.00 = 1130.00.
        String url = "/aiApi/tsAiInvoiceApiController/identify?imgUrl=/upload/inv-044001900111-1130.00.jpg";
        JSONObject invoice = JSONObject.parseObject(rest.exchange(url, HttpMethod.GET,
                new HttpEntity<>(SfaCalls.headers(jdbc, rest)), String.class).getBody());
        assertTrue(invoice.getBooleanValue("success"), invoice.toJSONString());
        JSONObject vo = invoice.getJSONObject("obj");
        assertEquals("044001900111", vo.getString("invoiceCode"));
        // BigDecimal is compared with compareTo because equals also compares scale, so 1130.0
        // would not equal 1130.00.
        assertEquals(0, vo.getBigDecimal("totalAmount").compareTo(new java.math.BigDecimal("1130.00")));
        assertEquals("13%", vo.getJSONArray("itemList").getJSONObject(0).getString("taxRate"));
        assertEquals(0, vo.getJSONArray("itemList").getJSONObject(0).getBigDecimal("tax")
                .compareTo(new java.math.BigDecimal("130.00")));

        // For a picture with no invoice the answer has success false, and the error text sits in
        // obj.errMessage rather than in msg.
        JSONObject unreadable = JSONObject.parseObject(rest.exchange(
                "/aiApi/tsAiInvoiceApiController/identify?imgUrl=/upload/blank.jpg", HttpMethod.GET,
                new HttpEntity<>(SfaCalls.headers(jdbc, rest)), String.class).getBody());
        assertFalse(unreadable.getBooleanValue("success"));
        assertEquals("未识别到发票信息", unreadable.getJSONObject("obj").getString("errMessage"));
    }
}
