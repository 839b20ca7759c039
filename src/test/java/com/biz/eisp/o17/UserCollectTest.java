/*
 * HTTP tests of the favourite menu controller that check ownership with two signed-in users. Each
 * test seeds an icon and a menu function row directly, then works through call, which posts a
 * query string with the headers it is given so the same request can be sent as either user. The
 * first test saves a favourite as the default user and reads it back through the list. It then
 * shows that a second seeded user gets an empty list and a refused delete, while the row stays.
 * The second test seeds a favourite owned by another user and has the default user save over its
 * id.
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
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * A user keeps a menu entry as favourite: it is stored with the menu's name, url and icon, shown
 * in the user's own list, and only its owner may change or delete it.
 */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class UserCollectTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    private String call(String query, HttpHeaders headers) {
        return rest.exchange("/tmUserCollectController?" + query, HttpMethod.POST, new HttpEntity<>(headers), String.class).getBody();
    }

    @Test
    void favouriteMenuIsKeptForItsOwnerOnly() {
        String s = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        String iconId = "ic" + s;
        String functionId = "fn" + s;
        // The function points at this icon, so a favourite of it can carry the icon's path.
        jdbc.update("insert into tm_icon (id, icon_name, path) values (?,?,?)", iconId, "icon " + s, "/icons/" + s + ".png");
        jdbc.update("insert into tm_function (id, function_name, function_url, function_level, icon_id) values (?,?,?,?,?)",
                functionId, "menu " + s, "orderController?list", 1, iconId);
        // The default SignIn user's headers are reused for every call made as the owner.
        HttpHeaders owner = SignIn.headers(jdbc, rest);

        JSONObject saved = JSONObject.parseObject(call("addOrUpdate&functionId=" + functionId, owner));
        assertTrue(saved.getBooleanValue("success"), saved.toJSONString());

        // The list answers with a bare JSON array, filtered here to the one seeded function.
        JSONArray rows = JSONArray.parseArray(call("getTmUserCollectList&functionId=" + functionId, owner));
        assertEquals(1, rows.size(), rows.toJSONString());
        JSONObject row = rows.getJSONObject(0);
        assertEquals("menu " + s, row.getString("functionName"));
        assertEquals("orderController?list", row.getString("functionUrl"));
        assertEquals("/icons/" + s + ".png", row.getString("iconPath"));
        // The row carries the name of the user who saved it.
        assertEquals(SignIn.userName, row.getString("username"));

        // another user can neither see nor delete it
        String other = "c" + s;
        SignIn.seedUser(jdbc, other, "Other#1");
        HttpHeaders otherHeaders = new HttpHeaders();
        // The second user signs in through loginPc, and the returned flagId becomes that user's
        // loginUserToken.
        otherHeaders.set("loginUserToken", SignIn.loginPc(rest, other, "Other#1").getString("flagId"));
        assertEquals(0, JSONArray.parseArray(call("getTmUserCollectList&functionId=" + functionId, otherHeaders)).size());
        JSONObject refused = JSONObject.parseObject(call("delUserCollect&ids=" + row.getString("id"), otherHeaders));
        assertFalse(refused.getBooleanValue("success"));
        // The table is checked directly, because a refused answer alone would not show whether the
        // row survived.
        assertEquals(1, jdbc.queryForObject("select count(*) from tm_user_collect where id = ?", Integer.class, row.getString("id")));

        JSONObject deleted = JSONObject.parseObject(call("delUserCollect&ids=" + row.getString("id"), owner));
        assertTrue(deleted.getBooleanValue("success"), deleted.toJSONString());
        // The owner's delete removes the row.
        assertEquals(0, jdbc.queryForObject("select count(*) from tm_user_collect where id = ?", Integer.class, row.getString("id")));
    }

    @Test
    void anotherUserCannotTakeOverAFavouriteBySavingItsId() {
        String s = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        jdbc.update("insert into tm_icon (id, icon_name, path) values (?,?,?)", "ic" + s, "icon " + s, "/icons/" + s + ".png");
        jdbc.update("insert into tm_function (id, function_name, function_url, function_level, icon_id) values (?,?,?,?,?)",
                "fn" + s, "menu " + s, "orderController?list", 1, "ic" + s);
        // seedUser returns a map from which the new user's id is read under userId.
        String ownerId = SignIn.seedUser(jdbc, "k" + s, "Owner#1").get("userId");
        String collectId = UUID.randomUUID().toString();
        jdbc.update("insert into tm_user_collect (id, user_id, username, function_name, create_date) values (?,?,?,?,now())",
                collectId, ownerId, "k" + s, "menu " + s);

        // The answer is not checked. What matters is that the stored row still belongs to the
        // seeded owner after the default user saves with its id.
        call("addOrUpdate&id=" + collectId + "&functionId=fn" + s, SignIn.headers(jdbc, rest));
        assertEquals(ownerId, jdbc.queryForObject("select user_id from tm_user_collect where id = ?", String.class, collectId));
    }
}
