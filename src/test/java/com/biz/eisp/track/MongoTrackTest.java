/*
 * Posts a position point to the track endpoint as the SignIn user. It then reads the
 * knl_mongo_track collection through MongoTemplate to check that exactly one document with that
 * address holds the user's name, id and latitude. A second post without latitude must answer
 * success false and leave no document at its own address. The random address is what ties each
 * post to what is found in Mongo.
 */
package com.biz.eisp.track;

import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.SignIn;
import com.biz.eisp.TpmApplicationStarter;
import org.bson.Document;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.http.HttpEntity;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.List;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The app sends the user's position; the point is kept in Mongo under the signed-in user, and a
 * point without coordinates is refused.
 */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class MongoTrackTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private MongoTemplate mongo;

    @Test
    void trackPointIsStoredForTheSignedInUserAndAPointWithoutCoordinatesIsRefused() {
        // A random address makes the queries below match only this run's points, even if earlier
        // runs left documents.
        String address = "road " + UUID.randomUUID();
        JSONObject point = new JSONObject();
        point.put("province", "P");
        point.put("city", "C");
        point.put("address", address);
        point.put("latitude", 31.23);
        point.put("longitude", 121.47);
        JSONObject answer = JSONObject.parseObject(rest.postForObject("/knlMongoTrackController/commit",
                new HttpEntity<>(point.toJSONString(), SignIn.headers(jdbc, rest)), String.class));
        assertTrue(answer.getBooleanValue("success"), answer.toJSONString());

        List<Document> stored = mongo.find(new Query(Criteria.where("address").is(address)), Document.class, "knl_mongo_track");
        // Exactly one document must match, so a point stored twice fails here.
        assertEquals(1, stored.size());
        // The posted body has no user fields, so these must have been filled in by the server for
        // the signed-in user.
        assertEquals(SignIn.userName, stored.get(0).getString("userName"));
        assertEquals(SignIn.userId, stored.get(0).getString("userId"));
        // getDouble needs the stored value to be a double, and the posted 31.23 must come back
        // unchanged.
        assertEquals(31.23, stored.get(0).getDouble("latitude"));

        // The same point loses its latitude and gets a new address, so the count below cannot see
        // the first document.
        point.remove("latitude");
        point.put("address", address + " 2");
        JSONObject refused = JSONObject.parseObject(rest.postForObject("/knlMongoTrackController/commit",
                new HttpEntity<>(point.toJSONString(), SignIn.headers(jdbc, rest)), String.class));
        assertFalse(refused.getBooleanValue("success"));
        // Nothing may be stored for the refused point.
        assertEquals(0, mongo.count(new Query(Criteria.where("address").is(address + " 2")), "knl_mongo_track"));
    }
}
