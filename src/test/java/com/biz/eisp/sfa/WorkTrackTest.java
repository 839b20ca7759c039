/*
 * Exercises the work-track API over a random HTTP port by posting positions through the point
 * helper and reading back what the service builds from them. It checks three results: the day's
 * track, the track users list with its distance and latest location, and a terminal list filtered
 * by status. Every request goes through SfaCalls.json with the injected REST and JDBC templates,
 * and each test finds its own records by SfaCalls.userId and SfaCalls.fullName. Reads ask for
 * today's date as yyyy-MM-dd, so sending and reading must fall on the same local date.
 */
package com.biz.eisp.sfa;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.TpmApplicationStarter;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The work track: the app sends the user's positions (kept in Mongo, passed on to the track
 * service), the day's track is read back and the track users list shows the distance of the day.
 */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class WorkTrackTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Posts one position with fixed province, city and area, and fails at once if the answer lacks
     * success, putting the response body in the message.
     */
    private void point(double lat, double lng, String address) {
        JSONObject answer = SfaCalls.json(rest, jdbc, "/sfaApi/tsWorkTrackApiController/addPoints",
                Map.of("latitude", lat, "longitude", lng, "province", "SH", "city", "Shanghai", "area", "Huangpu",
                        "address", address));
        assertTrue(answer.getBooleanValue("success"), answer.toJSONString());
    }

    @Test
    void pointsSentMakeTheDayTrackAndItsDistance() {
        // The order of these two sends matters, because the address assertion below compares an
        // ordered list.
        point(31.2300, 121.4700, "first stop");
        point(31.2400, 121.4800, "second stop");

        JSONObject track = SfaCalls.json(rest, jdbc, "/sfaApi/tsWorkTrackApiController/getTrack",
                Map.of("entityName", SfaCalls.userId, "dateTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
        assertTrue(track.getBooleanValue("success"), track.toJSONString());
        JSONArray points = track.getJSONObject("data").getJSONArray("points");
        // Points without an address are dropped. The equality that follows then demands exactly
        // these two addressed points for the day, in the order they were sent.
        List<String> addresses = points.stream().map(p -> (JSONObject) p).filter(p -> p.getString("address") != null)
                .map(p -> p.getString("address")).collect(Collectors.toList());
        assertEquals(List.of("first stop", "second stop"), addresses, track.toJSONString());

        JSONObject users = SfaCalls.json(rest, jdbc, "/sfaApi/tsWorkTrackApiController/getWorkTrackEnterpriseUsers",
                Map.of("entity_desc", SfaCalls.fullName, "page_index", 1, "page_size", 10));
        // Only the first entity is checked, so the entity_desc filter on the full name must put
        // this user first.
        JSONObject me = users.getJSONObject("data").getJSONArray("entities").getJSONObject(0);
        assertEquals(SfaCalls.userId, me.getString("entity_name"), users.toJSONString());
        // the day's distance in km between the two points (about 1.46 km apart), to two decimals
        assertEquals(1.46, me.getDoubleValue("distance"), 0.011, users.toJSONString());
        assertEquals("Shanghai", me.getJSONObject("latest_location").getString("city"));
    }

    @Test
    void terminalWithFewPointsTodayIsAnExceptionNotUnlocated() {
        point(31.2300, 121.4700, "few points");
        // A single point is sent first. The user's id must then appear among the terminals
        // returned for today with trackStatus "1".
        JSONObject found = SfaCalls.json(rest, jdbc, "/sfaApi/tsWorkTrackApiController/getTrackByDateAndType",
                Map.of("dateStr", new SimpleDateFormat("yyyy-MM-dd").format(new Date()), "trackStatus", "1"));
        List<String> names = found.getJSONObject("data").getJSONArray("terminals").stream()
                .map(t -> ((JSONObject) t).getString("entity_name")).collect(Collectors.toList());
        assertTrue(names.contains(SfaCalls.userId), found.toJSONString());
    }
}
