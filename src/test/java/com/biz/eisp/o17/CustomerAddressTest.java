/*
 * Saves two default addresses for a fresh customer through /tmAddressController and checks that
 * only the second keeps the default flag. It then deletes one address and checks that a second
 * delete of the same id fails. Calls go through call, which posts the method name and parameters
 * in the query string with SignIn headers. defaultOf reads a row's flag by its address text, so
 * the test never depends on grid order.
 */
package com.biz.eisp.o17;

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

import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * A customer's delivery addresses: saving a new default address takes the default off the
 * customer's other addresses; an address is deleted, a missing one is reported.
 */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class CustomerAddressTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private JSONObject call(String query) {
        return JSONObject.parseObject(rest.exchange("/tmAddressController?" + query, HttpMethod.POST,
                new HttpEntity<>(SignIn.headers(jdbc, rest)), String.class).getBody());
    }

    /**
     * Scans the rows in order and returns the defaultStatus of the first row whose address
     * matches, or null when none does, which then fails the equality checks.
     */
    private String defaultOf(JSONArray rows, String address) {
        for (int i = 0; i < rows.size(); i++) {
            if (address.equals(rows.getJSONObject(i).getString("address"))) {
                return rows.getJSONObject(i).getString("defaultStatus");
            }
        }
        return null;
    }

    @Test
    void newDefaultAddressReplacesTheOldDefault() {
        // "CU" plus ten random characters, so the grid shows only this test's addresses.
        String customer = "CU" + UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        assertTrue(call("saveTmAddressForm&customerId=" + customer + "&address=Road 1&linkPerson=Li&defaultStatus=1")
                .getBooleanValue("success"));
        // A second default address for the same customer; Road 1 is then expected to read "0".
        JSONObject second = call("saveTmAddressForm&customerId=" + customer + "&address=Road 2&linkPerson=Wang&defaultStatus=1");
        assertTrue(second.getBooleanValue("success"), second.toJSONString());

        JSONObject grid = call("findTmAddressList&customerId=" + customer);
        JSONArray rows = grid.getJSONArray("rows");
        assertEquals(2, rows.size(), grid.toJSONString());
        assertEquals("0", defaultOf(rows, "Road 1"));
        assertEquals("1", defaultOf(rows, "Road 2"));
        // Reads the database directly: Road 1 still has link person Li, so taking the default off
        // leaves its other columns in place.
        assertEquals("Li", jdbc.queryForObject("select link_person from tm_address where customer_id = ? and address = 'Road 1'",
                String.class, customer));

        // Takes the first row, whichever address it is; one row must remain after the delete.
        String id = rows.getJSONObject(0).getString("id");
        assertTrue(call("deleteTmAddress&ids=" + id).getBooleanValue("success"));
        assertEquals(1, call("findTmAddressList&customerId=" + customer).getJSONArray("rows").size());
        // A second delete of the removed id must report failure.
        assertFalse(call("deleteTmAddress&ids=" + id).getBooleanValue("success"));
    }
}
