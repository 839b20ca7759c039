/*
 * Tests wares end to end. Prices are seeded for products, then wares are saved through
 * saveWareProduct with their product lines and sale ranges, and the pricing and offer endpoints
 * are checked against sums of price times quantity. One test saves a picture through the
 * TmWarePicFeign client instead of over HTTP, with a mock request holding the token bound to the
 * thread; the others use MdmCalls with the signed-in user's headers. Codes carry the per-run
 * suffix, and the offer test filters the answer by it to ignore wares left by other runs.
 */
package com.biz.eisp.mdmapi;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.SignIn;
import com.biz.eisp.TpmApplicationStarter;
import com.biz.eisp.api.feign.TmWarePicFeign;
import com.biz.eisp.base.utils.AppcenterUtil;
import com.biz.eisp.ware.vo.TmWarePicVo;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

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

    @Autowired
    private TmWarePicFeign tmWarePicFeign;

    private void price(String code, String amount) {
        // Seeds a general price (dimension "1", no customer) that is valid from a day before now
        // to a day after.
        jdbc.update("insert into tm_product_price (id, price_type, price_dimension, price_priority, product_info_code,"
                + " delete_status, unit_price, begin_time, end_time)"
                + " values (?,?,?,?,?,?,?,now() - interval 1 day, now() + interval 1 day)",
                MdmCalls.id(), "1", "1", "1", code, "0", new BigDecimal(amount));
    }

    private JSONObject saveWare(String code, List<Map<String, String>> products, List<Map<String, String>> ranges) {
        // products and ranges are lists of field maps, sent as the ware's product lines and sale
        // ranges; an empty range list is accepted.
        return MdmCalls.post(rest, jdbc, "/mdmApi/tmWareInfoApiController/saveWareProduct",
                Map.of("wareCode", code, "wareName", "ware " + code, "enableStatus", "009",
                        "tmWareProductVos", products, "tmWareSalerangeVos", ranges));
    }

    private static String plain(BigDecimal amount) {
        // Drops trailing zeros and prints without an exponent, so 24.00 reads "24".
        return amount.stripTrailingZeros().toPlainString();
    }

    @Test
    void savedWareIsPricedAsTheSumOfItsProducts() {
        String run = MdmCalls.run();
        price("WA" + run, "10.50");
        price("WB" + run, "3");
        // WA is priced at 10.50 and taken twice; WB is priced at 3 and taken once.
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
        // 10.50 × 2 + 3 × 1 = 24, the ware's price as the quantity-weighted sum of its products'
        // prices.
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
        // A range on "ALL" with containStatus "1" includes every customer.
        Map<String, String> all = Map.of("orgCode", "ALL", "containStatus", "1", "containObjType", "0");
        saveWare("WX" + run, List.of(Map.of("productInfoCode", "WC" + run, "productNum", "3")), List.of(all));
        // WY is also sold to all, but its second range names this customer with containStatus "0"
        // and containObjType "2", so the test expects WY to be left out of this customer's offer.
        saveWare("WY" + run, List.of(Map.of("productInfoCode", "WC" + run, "productNum", "1")), List.of(all,
                Map.of("custCode", cust, "containStatus", "0", "containObjType", "2")));

        // rows 100000 asks for everything in one page, so wares from other runs cannot push the
        // seeded ones onto a later page.
        JSONObject offered = MdmCalls.post(rest, jdbc, "/mdmApi/tmWareInfoApiController/findWarePriceList",
                Map.of("custCode", cust, "page", "1", "rows", "100000"));
        // Keeps only wares whose codes end with this run's suffix, so just WX and WY from this run
        // are considered.
        Map<String, JSONObject> mine = MdmCalls.pageRows(offered).stream().map(o -> (JSONObject) o)
                .filter(o -> o.getString("wareCode").endsWith(run))
                .collect(Collectors.toMap(o -> o.getString("wareCode"), o -> o));
        // When the whole answer exceeds 2000 characters, the failure message shows the filtered
        // map instead, to keep it readable.
        assertEquals(Set.of("WX" + run), mine.keySet(), offered.toJSONString().length() > 2000 ? mine.toString()
                : offered.toJSONString());
        // WX bundles 3 units of WC at 5 each, giving 15.
        assertEquals("15", plain(mine.get("WX" + run).getBigDecimal("price")));
    }

    @Test
    void pictureSavedThroughTheClientIsListedForItsWare() {
        String run = MdmCalls.run();
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.addHeader(AppcenterUtil.TOKEN_TITLE, SignIn.token(jdbc, rest));
        TmWarePicVo pic = new TmWarePicVo();
        pic.setWareCode("WP" + run);
        pic.setPicType("1");
        pic.setUrlPath("/pic/" + run + ".png");
        // Binds the mock request, which carries the token header, to this thread for the client
        // call; the finally block resets it so the binding does not outlive this test on the same
        // thread.
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
        try {
            assertTrue(tmWarePicFeign.saveTmWarePic(pic).isSuccess());
        } finally {
            RequestContextHolder.resetRequestAttributes();
        }
        JSONObject listed = MdmCalls.post(rest, jdbc, "/mdmApi/tmWarePicApiController/findTmWarePicList",
                Map.of("wareCode", "WP" + run));
        assertEquals(List.of("/pic/" + run + ".png"), listed.getJSONArray("objList").stream()
                .map(o -> ((JSONObject) o).getString("urlPath")).collect(Collectors.toList()), listed.toJSONString());
    }

    @Test
    void deletingAPictureThatIsGoneLeavesTheOthers() {
        String run = MdmCalls.run();
        jdbc.update("insert into tm_ware_pic (id, ware_code, pic_type, url_path) values (?,?,?,?)",
                MdmCalls.id(), "WD" + run, "1", "/pic/" + run + ".png");
        // A freshly made id matches no picture, so the delete must fail.
        JSONObject deleted = MdmCalls.get(rest, jdbc, "/mdmApi/tmWarePicApiController/deleteTmWarePic?id=" + MdmCalls.id());
        assertFalse(deleted.getBooleanValue("success"), deleted.toJSONString());
        // The unrelated picture of WD+run must still be there afterwards.
        assertEquals(1, jdbc.queryForObject("select count(*) from tm_ware_pic where ware_code = ?", Integer.class,
                "WD" + run));
    }

    @Test
    void customerPriceOfAWareIsGivenOnlyForTheCustomerNamed() {
        String run = MdmCalls.run();
        // WE gets only a customer price: dimension "2", customer K+run, amount 4.
        jdbc.update("insert into tm_product_price (id, price_type, price_dimension, price_priority, product_info_code,"
                + " customer_code, delete_status, unit_price, begin_time, end_time)"
                + " values (?,?,?,?,?,?,?,?,now() - interval 1 day, now() + interval 1 day)",
                MdmCalls.id(), "1", "2", "1", "WE" + run, "K" + run, "0", new BigDecimal("4"));
        saveWare("WZ" + run, List.of(Map.of("productInfoCode", "WE" + run, "productNum", "2")), List.of());
        String url = "/mdmApi/tmWareInfoApiController/getCustWareStandPriceCommon";
        JSONObject mine = MdmCalls.post(rest, jdbc, url,
                Map.of("priceType", "1", "custCode", "K" + run, "productCodes", List.of("WZ" + run)));
        // Two units of WE at 4 each give 8.
        assertEquals(1, mine.getJSONArray("list").size(), mine.toJSONString());
        assertEquals("8", plain(mine.getJSONArray("list").getJSONObject(0).getBigDecimal("priceAmount")));

        // Without custCode the list comes back empty, even though the ware and its customer price
        // exist.
        JSONObject noCustomer = MdmCalls.post(rest, jdbc, url, Map.of("priceType", "1", "productCodes", List.of("WZ" + run)));
        assertTrue(noCustomer.getJSONArray("list").isEmpty(), noCustomer.toJSONString());
    }
}
