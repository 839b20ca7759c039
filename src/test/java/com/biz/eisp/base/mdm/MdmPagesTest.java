/*
 * Calls the master-data list, tree and page endpoints as the signed-in user and checks the rows
 * they return. Some tests look up the user's own org, position and user through values held by
 * SignIn. Others insert rows straight into the tm_* tables with JdbcTemplate, tagging ids, codes
 * and names with the random run suffix so that each lookup can match only that test's rows. Grid
 * answers go through onlyRow, which requires exactly one row. Tree endpoints answer with JSON
 * arrays that the tests cast and read directly.
 */
package com.biz.eisp.base.mdm;

import com.alibaba.fastjson.JSON;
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
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The kernel's master-data pages, which read the master data through the mdm Feign clients:
 * each finds the rows of the signed-in user (org, position, user) or rows seeded for the test by
 * their codes.
 */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class MdmPagesTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Returns Object because JSON.parse yields a JSONObject for grid answers and a JSONArray for
     * tree answers, and callers cast to whichever their endpoint returns. Arguments alternate name
     * and value, as in "page", "1", and their count must be even.
     */
    private Object post(String url, String... pairs) {
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            form.add(pairs[i], pairs[i + 1]);
        }
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        headers.set(AppcenterUtil.TOKEN_TITLE, SignIn.token(jdbc, rest));
        return JSON.parse(rest.postForObject(url, new HttpEntity<>(form, headers), String.class));
    }

    /**
     * A missing "rows" array counts as zero rows, so the assertion fails with the whole answer as
     * its message rather than a NullPointerException. An answer that is an array and not an object
     * fails on the cast.
     */
    private static JSONObject onlyRow(Object grid) {
        JSONArray rows = ((JSONObject) grid).getJSONArray("rows");
        assertEquals(1, rows == null ? 0 : rows.size(), String.valueOf(grid));
        return rows.getJSONObject(0);
    }

    @Test
    void orgListPageFindsTheOrgByCode() {
        // Signs in first because the arguments of post, SignIn.orgCode among them, are evaluated
        // before post makes its own SignIn.token call.
        SignIn.token(jdbc, rest);
        JSONObject row = onlyRow(post("/tmApiOrganController/findOrgListMainPage", "orgCode", SignIn.orgCode,
                "page", "1", "rows", "10"));
        assertEquals(SignIn.orgName, row.getString("orgName"));
    }

    @Test
    void orgTreesOpenANodeToItsChildren() {
        // Inserts a top org of type GS and a child org under it, both with enable_status "0". The
        // ids, codes and names all carry the run suffix.
        String sql = "insert into tm_org (id, parent_id, org_code, org_name, org_type, enable_status) values (?,?,?,?,?,?)";
        jdbc.update(sql, "ot" + run, null, "OT" + run, "top " + run, "GS", "0");
        jdbc.update(sql, "os" + run, "ot" + run, "OS" + run, "sub " + run, "BSC", "0");
        // A search by org code returns tree nodes whose text is the code and whose src is the
        // name. The top node is expected to come back with state "closed".
        JSONObject node = ((JSONArray) post("/tmApiOrganController/findTmOrgList", "orgCode", "OT" + run)).getJSONObject(0);
        assertEquals("OT" + run, node.getString("text"), node.toJSONString());
        assertEquals("top " + run, node.getString("src"));
        assertEquals("closed", node.getString("state"));
        // expanding the node shows its child, on the kernel's tree and on the master-data tree
        JSONArray children = (JSONArray) post("/tmApiOrganController/findTmOrgList", "id", "ot" + run);
        assertEquals(1, children == null ? 0 : children.size(), String.valueOf(children));
        assertEquals("OS" + run, children.getJSONObject(0).getString("text"));
        // The master-data tree answers the same id with nodes whose text is the org name, not its
        // code.
        JSONArray level = (JSONArray) post("/tmApiOrgController/getTmOrgEntityTree", "id", "ot" + run);
        assertEquals(1, level.size(), level.toJSONString());
        assertEquals("sub " + run, level.getJSONObject(0).getString("text"));
    }

    @Test
    void orgTypesAndProductUnitsAreShownFromTheirDictionaries() {
        // No form fields are sent. The org type dictionary must contain GS, the type the tree test
        // gives its top org.
        JSONArray types = (JSONArray) post("/tmApiOrganController/findTmOrgTypeList");
        assertTrue(types.stream().anyMatch(t -> "GS".equals(((JSONObject) t).getString("dictCode"))), types.toJSONString());
        // sale_unit and basic_unit hold dictionary codes "1" and "2". The product page must show
        // their dictionary names in saleUnitTemp and basicUnitTemp.
        jdbc.update("insert into tm_product_info (id, product_info_code, product_info_name, sale_unit, basic_unit, enable_status)"
                + " values (?,?,?,?,?,?)", "p" + run, "PI" + run, "product " + run, "1", "2", "009");
        JSONObject row = onlyRow(post("/mdmProductInfoController/findProductInfoByPage", "productInfoCode", "PI" + run,
                "page", "1", "rows", "10"));
        assertEquals("箱", row.getString("saleUnitTemp"));
        assertEquals("个", row.getString("basicUnitTemp"));
    }

    @Test
    void positionSelectPageFindsThePositionByCode() {
        SignIn.token(jdbc, rest);
        // The same position code is looked up through two different position endpoints, here and
        // in the next test, and both must return the sign-in position's name.
        JSONObject row = onlyRow(post("/mdmPositionController/findPositionListMainPage", "positionCode",
                SignIn.positionCode, "page", "1", "rows", "10"));
        assertEquals(SignIn.positionName, row.getString("positionName"));
    }

    @Test
    void positionPageFindsThePositionByCode() {
        SignIn.token(jdbc, rest);
        JSONObject row = onlyRow(post("/knlPositionController/findKnlPositionPage", "positionCode",
                SignIn.positionCode, "page", "1", "rows", "10"));
        assertEquals(SignIn.positionName, row.getString("positionName"));
    }

    @Test
    void userPageFindsTheUserWithItsPosition() {
        SignIn.token(jdbc, rest);
        // The user row must also carry its position code, read as posCode, alongside fullname.
        JSONObject row = onlyRow(post("/mdmUserController/getTmUserList", "username", SignIn.userName,
                "page", "1", "rows", "10"));
        assertEquals(SignIn.fullName, row.getString("fullname"));
        assertEquals(SignIn.positionCode, row.getString("posCode"));
    }

    /**
     * Ten hex characters of a random UUID. The initializer runs once per test instance, and
     * JUnit's default per-method lifecycle gives each test its own value, even though the field is
     * declared below several tests.
     */
    private final String run = UUID.randomUUID().toString().replace("-", "").substring(0, 10);

    @Test
    void customerPageFindsTheCustomerByCode() {
        jdbc.update("insert into tm_customer (id, customer_code, customer_name, enable_status) values (?,?,?,?)",
                "c" + run, "C" + run, "customer " + run, "0");
        JSONObject row = onlyRow(post("/mdmCustomerController/getTmCustomerEntityList", "customerCode", "C" + run,
                "page", "1", "rows", "10"));
        assertEquals("customer " + run, row.getString("customerName"));
    }

    @Test
    void terminalPageFindsTheTerminalsOfACustomer() {
        // Signs in first so that SignIn.orgId and SignIn.positionId hold the signed-in user's
        // values when the inserts below read them.
        SignIn.token(jdbc, rest);
        jdbc.update("insert into tm_customer (id, customer_code, customer_name, enable_status) values (?,?,?,?)",
                "c" + run, "C" + run, "customer " + run, "0");
        // The terminal belongs to the sign-in org. tm_r_term_cust_pos_bg links it to the new
        // customer and the sign-in position, and that link is what the search by customer code
        // must follow.
        jdbc.update("insert into tm_terminal (id, terminal_code, terminal_name, enable_status, org_id) values (?,?,?,?,?)",
                "t" + run, "T" + run, "shop " + run, 0, SignIn.orgId);
        jdbc.update("insert into tm_r_term_cust_pos_bg (id, terminal_id, customer_id, position_id) values (?,?,?,?)",
                "r" + run, "t" + run, "c" + run, SignIn.positionId);
        // One row must hold the terminal's own code, the linked customer's name and the org name
        // of the sign-in org.
        JSONObject row = onlyRow(post("/tmApiTerminalController/findTmApiTerminalPage", "customerCode", "C" + run,
                "page", "1", "rows", "10"));
        assertEquals("T" + run, row.getString("terminalCode"));
        assertEquals("customer " + run, row.getString("customerName"));
        assertEquals(SignIn.orgName, row.getString("orgName"));
    }

    @Test
    void warePageFindsTheWareByCode() {
        jdbc.update("insert into tm_ware_info (id, ware_code, ware_name, enable_status) values (?,?,?,?)",
                "w" + run, "W" + run, "ware " + run, "0");
        JSONObject row = onlyRow(post("/mdmWareController/findTmWarePage", "wareCode", "W" + run,
                "page", "1", "rows", "10"));
        assertEquals("ware " + run, row.getString("wareName"));
    }

    @Test
    void functionPageListsOnlyConfigurableFunctions() {
        // Both functions share the searched name, which the second carries with an added suffix,
        // and differ in is_configure. A search matching either by prefix or by contains would find
        // both.
        String sql = "insert into tm_function (id, function_name, function_url, is_configure) values (?,?,?,?)";
        jdbc.update(sql, "f1" + run, "menu " + run, "/a/" + run, "1");
        jdbc.update(sql, "f2" + run, "menu " + run + " hidden", "/b/" + run, "0");
        // Exactly one row, with the first function's URL, is expected, so the is_configure "0"
        // function must be left out.
        JSONObject row = onlyRow(post("/KnlFunctionController/findKnlFunctionPage", "functionName", "menu " + run,
                "page", "1", "rows", "10"));
        assertEquals("/a/" + run, row.getString("functionUrl"));
    }

    @Test
    void businessAreaListFindsTheAreaByCode() {
        jdbc.update("insert into tm_business_area (id, business_area_code, business_area_name, area_level, enable_status)"
                + " values (?,?,?,?,?)", "a" + run, "A" + run, "area " + run, "1", "0");
        // This endpoint is called with GET, the code in the query string and only the token
        // header; its answer lists areas under objList, each with the area name under "name".
        HttpHeaders headers = new HttpHeaders();
        headers.set(AppcenterUtil.TOKEN_TITLE, SignIn.token(jdbc, rest));
        JSONObject answer = JSONObject.parseObject(rest.exchange("/busareaController/getBusareaList?code=A" + run,
                org.springframework.http.HttpMethod.GET, new HttpEntity<>(headers), String.class).getBody());
        JSONArray list = answer.getJSONArray("objList");
        assertEquals(1, list == null ? 0 : list.size(), answer.toJSONString());
        assertEquals("area " + run, list.getJSONObject(0).getString("name"));
    }

    @Test
    void customerOrgPageFindsTheCustomerOrgByCode() {
        // create_name and create_date are filled as well, and the page returns the name under
        // customerOrgName, not under the column name.
        jdbc.update("insert into tm_customer_org (id, cust_org_code, cust_org_name, create_name, create_date) values (?,?,?,?,now())",
                "co" + run, "CO" + run, "cust org " + run, "test");
        JSONObject row = onlyRow(post("/mdmCustOrgController/findCustOrgList", "custOrgCode", "CO" + run,
                "page", "1", "rows", "10"));
        assertEquals("cust org " + run, row.getString("customerOrgName"));
    }

    @Test
    void productTreeOfALevelHoldsItsParentAndChildren() {
        // Builds a three-level chain: brand, series under brand, and item under series.
        String sql = "insert into tm_product (id, product_code, product_name, parent_id) values (?,?,?,?)";
        jdbc.update(sql, "p0" + run, "P0" + run, "brand " + run, null);
        jdbc.update(sql, "p1" + run, "P1" + run, "series " + run, "p0" + run);
        jdbc.update(sql, "p2" + run, "P2" + run, "item " + run, "p1" + run);
        // Asking for the middle level must return three nodes in order: the parent brand, the
        // series itself with state "closed", and the item, whose parentText names the series.
        JSONArray tree = (JSONArray) post("/mdmProductLevelController/getTmProductEntityTree", "productCode", "P1" + run);
        assertEquals(3, tree.size(), tree.toJSONString());
        assertEquals("brand " + run, tree.getJSONObject(0).getString("text"));
        assertEquals("closed", tree.getJSONObject(1).getString("state"));
        assertEquals("series " + run, tree.getJSONObject(2).getString("parentText"));
    }
}
