package com.biz.eisp.mdmapi;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.TpmApplicationStarter;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Wares (sellable bundles of products) as they are set up and offered to a customer: a ware is
 * priced as the sum of its products' prices, and its sale range decides who may buy it.
 */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class WareTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private void price(String code, String amount) {
        jdbc.update("insert into tm_product_price (id, price_type, price_dimension, price_priority, product_info_code,"
                + " delete_status, unit_price, begin_time, end_time)"
                + " values (?,?,?,?,?,?,?,now() - interval 1 day, now() + interval 1 day)",
                MdmCalls.id(), "1", "1", "1", code, "0", new BigDecimal(amount));
    }

    private JSONObject saveWare(String code, List<Map<String, String>> products, List<Map<String, String>> ranges) {
        return MdmCalls.post(rest, jdbc, "/mdmApi/tmWareInfoApiController/saveWareProduct",
                Map.of("wareCode", code, "wareName", "ware " + code, "enableStatus", "009",
                        "tmWareProductVos", products, "tmWareSalerangeVos", ranges));
    }

    private static String plain(BigDecimal amount) {
        return amount.stripTrailingZeros().toPlainString();
    }

    @Test
    void savedWareIsPricedAsTheSumOfItsProducts() {
        String run = MdmCalls.run();
        price("WA" + run, "10.50");
        price("WB" + run, "3");
        JSONObject saved = saveWare("W" + run, List.of(Map.of("productInfoCode", "WA" + run, "productNum", "2"),
                Map.of("productInfoCode", "WB" + run, "productNum", "1")), List.of());
        assertTrue(saved.getBooleanValue("success"), saved.toJSONString());
        // a bundle of more than one product is marked as a portfolio; no range means sold to all
        assertEquals("1", jdbc.queryForObject("select is_portfolio from tm_ware_info where ware_code = ?",
                String.class, "W" + run));
        assertEquals("ALL", jdbc.queryForObject("select org_code from tm_ware_salerange where ware_code = ?",
                String.class, "W" + run));

        JSONObject priced = MdmCalls.post(rest, jdbc, "/mdmApi/tmWareInfoApiController/getWareStandPriceCommon",
                Map.of("priceType", "1", "productCodes", List.of("W" + run)));
        JSONArray list = priced.getJSONArray("list");
        assertEquals(1, list.size(), priced.toJSONString());
        assertEquals("24", plain(list.getJSONObject(0).getBigDecimal("priceAmount")));

        // the same code cannot be saved twice, whatever the name
        JSONObject again = MdmCalls.post(rest, jdbc, "/mdmApi/tmWareInfoApiController/saveWareProduct",
                Map.of("wareCode", "W" + run, "wareName", "other " + run, "tmWareProductVos",
                        List.of(Map.of("productInfoCode", "WA" + run, "productNum", "1")), "tmWareSalerangeVos", List.of()));
        assertFalse(again.getBooleanValue("success"));
        assertEquals("该商品编码已存在", again.getString("msg"));
    }

    @Test
    void customerIsOfferedTheWaresOfItsSaleRangeLessThoseExcludedForIt() {
        String run = MdmCalls.run();
        price("WC" + run, "5");
        String cust = "K" + run;
        Map<String, String> all = Map.of("orgCode", "ALL", "containStatus", "1", "containObjType", "0");
        saveWare("WX" + run, List.of(Map.of("productInfoCode", "WC" + run, "productNum", "3")), List.of(all));
        saveWare("WY" + run, List.of(Map.of("productInfoCode", "WC" + run, "productNum", "1")), List.of(all,
                Map.of("custCode", cust, "containStatus", "0", "containObjType", "2")));

        JSONObject offered = MdmCalls.post(rest, jdbc, "/mdmApi/tmWareInfoApiController/findWarePriceList",
                Map.of("custCode", cust, "page", "1", "rows", "100000"));
        Map<String, JSONObject> mine = MdmCalls.pageRows(offered).stream().map(o -> (JSONObject) o)
                .filter(o -> o.getString("wareCode").endsWith(run))
                .collect(Collectors.toMap(o -> o.getString("wareCode"), o -> o));
        assertEquals(Set.of("WX" + run), mine.keySet(), offered.toJSONString().length() > 2000 ? mine.toString()
                : offered.toJSONString());
        assertEquals("15", plain(mine.get("WX" + run).getBigDecimal("price")));
    }
}
