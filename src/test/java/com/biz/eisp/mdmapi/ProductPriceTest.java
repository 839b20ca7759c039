/*
 * Tests the product, product-level, customer-product and price endpoints on rows inserted straight
 * into the tables. Products and prices are seeded by small helpers keyed by per-run codes. Most
 * calls go through MdmCalls.post with JSON, while the customer-product controller is called with a
 * form post built by postForm. The price test checks that a customer-specific price replaces the
 * product's general one, and that an empty product code list is rejected.
 */
package com.biz.eisp.mdmapi;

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

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

/**
 * Products, product levels, the products of a customer and the price a product sells at.
 */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ProductPriceTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private JSONObject postForm(String url, String... pairs) {
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        // pairs alternates names and values, so ("customerCode", "K1", "page", "1") makes two form
        // fields; an odd count throws ArrayIndexOutOfBoundsException on the last name.
        for (int i = 0; i < pairs.length; i += 2) {
            form.add(pairs[i], pairs[i + 1]);
        }
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        // The token header is set here directly, because this path builds its own headers instead
        // of using SignIn.headers.
        headers.set(AppcenterUtil.TOKEN_TITLE, SignIn.token(jdbc, rest));
        return JSONObject.parseObject(rest.postForObject(url, new HttpEntity<>(form, headers), String.class));
    }

    private void product(String code, String levelCode) {
        // product_code holds the level code that ties the product to a level, and it is this value
        // the paged search receives as productCode.
        jdbc.update("insert into tm_product_info (id, product_info_code, product_info_name, product_code, enable_status)"
                + " values (?,?,?,?,?)", MdmCalls.id(), code, "prod " + code, levelCode, "009");
    }

    private void price(String code, String dimension, String customer, String amount) {
        // The price is valid from one day before now to one day after, so each seeded price is in
        // effect while the test runs; a null customer gives a general price.
        jdbc.update("insert into tm_product_price (id, price_type, price_dimension, price_priority, product_info_code,"
                + " customer_code, delete_status, unit_price, begin_time, end_time)"
                + " values (?,?,?,?,?,?,?,?,now() - interval 1 day, now() + interval 1 day)",
                MdmCalls.id(), "1", dimension, "1", code, customer, "0", new BigDecimal(amount));
    }

    private static Set<String> field(JSONArray rows, String name) {
        // Gathers one field of every row into a set, so order and duplicates are ignored.
        return rows.stream().map(o -> ((JSONObject) o).getString(name)).collect(Collectors.toSet());
    }

    @Test
    void productsArePagedByLevelOrByCodeList() {
        String run = MdmCalls.run();
        product("PA" + run, "L" + run);
        product("PB" + run, "L" + run);
        product("PC" + run, "M" + run);
        String url = "/mdmApi/productApiCotroller/findProductInfoByPage";
        JSONObject byLevel = MdmCalls.post(rest, jdbc, url, Map.of("productCode", "L" + run, "page", "1", "rows", "10"));
        assertEquals(Set.of("PA" + run, "PB" + run), field(MdmCalls.pageRows(byLevel), "productInfoCode"));
        // strs is a comma-separated list of codes, here matching PA and PC even though they sit
        // under two different levels.
        JSONObject byCodes = MdmCalls.post(rest, jdbc, url,
                Map.of("strs", "PA" + run + ",PC" + run, "page", "1", "rows", "10"));
        assertEquals(Set.of("PA" + run, "PC" + run), field(MdmCalls.pageRows(byCodes), "productInfoCode"));
    }

    @Test
    void productLevelsArePagedByName() {
        String run = MdmCalls.run();
        jdbc.update("insert into tm_product (id, product_code, product_name, product_level, enable_status) values (?,?,?,?,?)",
                MdmCalls.id(), "LV" + run, "level " + run, "1", "009");
        JSONObject answer = MdmCalls.post(rest, jdbc, "/mdmApi/productLevelApiCotroller/findProductByPage",
                Map.of("productName", run, "page", "1", "rows", "10"));
        assertEquals(Set.of("LV" + run), field(MdmCalls.pageRows(answer), "productCode"), answer.toJSONString());
    }

    @Test
    void savedCustomerProductIsFoundInTheCustomersList() {
        String run = MdmCalls.run();
        JSONObject saved = postForm("/custProductController/saveOrUpdate", "customerCode", "K" + run,
                "customerName", "cust " + run, "productCode", "PK" + run, "productName", "prod " + run, "enableStatus", "009");
        assertEquals("保存成功", saved.getString("msg"), saved.toJSONString());
        JSONObject grid = postForm("/custProductController/findCustProductByPage", "customerCode", "K" + run,
                "page", "1", "rows", "10");
        // This controller's page answer keeps its rows under "rows", not under pageInfo.
        assertEquals(Set.of("PK" + run), field(grid.getJSONArray("rows"), "productCode"), grid.toJSONString());
    }

    @Test
    void priceIsTakenFromTheCustomerBeforeTheProductItself() {
        String run = MdmCalls.run();
        // QA gets a general price (dimension "1", no customer) and a customer price (dimension
        // "2", customer K+run); QB gets only the general one.
        price("QA" + run, "1", null, "10.00");
        price("QA" + run, "2", "K" + run, "8.00");
        price("QB" + run, "1", null, "20.00");
        String url = "/mdmApi/productPriceApiCotroller/getPriceCommon";
        JSONObject answer = MdmCalls.post(rest, jdbc, url,
                Map.of("priceType", "1", "custCode", "K" + run, "productCodes", List.of("QA" + run, "QB" + run)));
        // stripTrailingZeros followed by toPlainString turns "8.00" into "8" and "20.00" into
        // "20"; toPlainString avoids the "2E+1" that stripTrailingZeros alone would print. QA
        // answering 8 rather than 10 shows the customer price taking precedence.
        Map<String, String> prices = answer.getJSONArray("list").stream().map(o -> (JSONObject) o)
                .collect(Collectors.toMap(o -> o.getString("productInfoCode"),
                        o -> o.getBigDecimal("priceAmount").stripTrailingZeros().toPlainString()));
        assertEquals(Map.of("QA" + run, "8", "QB" + run, "20"), prices, answer.toJSONString());

        // The request sends no custCode and an empty code list, and the empty list is refused with
        // message "商品编码不得为空".
        JSONObject noCodes = MdmCalls.post(rest, jdbc, url, Map.of("priceType", "1", "productCodes", List.of()));
        assertFalse(noCodes.getBooleanValue("success"));
        assertEquals("商品编码不得为空", noCodes.getString("msg"));
    }
}
