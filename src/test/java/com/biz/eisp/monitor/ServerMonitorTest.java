/*
 * Drives the monitoring endpoints of a running application over real HTTP through
 * TestRestTemplate. One test posts memory samples to the save endpoint and reads them back from
 * the period history. The other reads the current Redis information, triggers a collection and
 * finds that entry in the period history. Kernel-page calls go through post, which attaches a
 * token from SignIn.token. The sample save uses SignIn.headers, and the Redis collection call
 * sends no headers. A random application name keeps the history lookup to this run's samples.
 */
package com.biz.eisp.monitor;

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
import org.springframework.jdbc.core.JdbcTemplate;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Server monitoring through the kernel pages: memory samples that services send to the Mongo
 * service come back in the history of a period; the Redis information is read now and collected
 * into the history.
 */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ServerMonitorTest {

    /**
     * Formats the start and end bounds of the Redis period query; the one-second margins placed
     * around the collection call keep the collected entry inside the window even if the clock
     * ticks during the call.
     */
    private static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Sends an empty body with only the token header, since each endpoint takes its parameters
     * from the query string; the raw response text is parsed as a JSON object so callers can read
     * success, obj and objList.
     */
    private JSONObject post(String url) {
        HttpHeaders headers = new HttpHeaders();
        headers.set(AppcenterUtil.TOKEN_TITLE, SignIn.token(jdbc, rest));
        return JSONObject.parseObject(rest.postForObject(url, new HttpEntity<>(headers), String.class));
    }

    @Test
    void memorySamplesSentByAServiceAreShownInTheHistoryOfTheirPeriod() {
        // Prefix "svc-" plus the first eight characters of a random UUID, so samples saved by
        // earlier runs never match sysModular in the lookup below.
        String app = "svc-" + UUID.randomUUID().toString().substring(0, 8);
        // Two samples fall on 2031-01-01 and one on 2031-01-02; the history window below covers
        // only the first day, so exactly two should come back, and the later of them (10:02,
        // 80.00) sets the totals.
        for (String[] s : new String[][]{{"2031-01-01 10:00:00", "100.00"}, {"2031-01-01 10:02:00", "80.00"},
                {"2031-01-02 10:00:00", "60.00"}}) {
            JSONObject sample = new JSONObject();
            sample.put("applicationName", app);
            sample.put("applicationPort", "8080");
            sample.put("currentTime", s[0]);
            sample.put("freeMemory", s[1]);
            assertTrue(JSONObject.parseObject(rest.postForObject("/mongo/ramMonitorMongoController/saveRamMonitor",
                    new HttpEntity<>(sample, SignIn.headers(jdbc, rest)), String.class)).getBooleanValue("success"));
        }

        // The window runs from 00:00:00 to 23:59:59 of 2031-01-01, which excludes the 2031-01-02
        // sample; the spaces in the times are sent as they stand.
        JSONObject history = post("/knlRamMonitorController/getHistoryRamMonitorList?beginTime=2031-01-01 00:00:00"
                + "&endTime=2031-01-01 23:59:59");
        assertTrue(history.getBooleanValue("success"), history.toJSONString());
        JSONObject mine = null;
        // Scans every group in objList and keeps the one whose sysModular equals this run's
        // application name, since the list can hold groups of other services.
        for (Object o : history.getJSONArray("objList")) {
            if (app.equals(((JSONObject) o).getString("sysModular"))) {
                mine = (JSONObject) o;
            }
        }
        // Expects the 10:00 and 10:02 samples of the period and not the next day's.
        assertEquals(2, mine.getJSONArray("ramMonitorVos").size(), history.toJSONString());
        // the totals are those of the latest sample of the period
        assertEquals("80.00", mine.getString("freeMemory"));
    }

    @Test
    void redisInformationIsReadNowAndCollectedIntoThePeriodHistory() {
        // Reads Redis as of now; the nested server section must carry a non-empty redis_version.
        JSONObject now = post("/redisInfoController/findCurrentRedisInfo");
        assertTrue(now.getBooleanValue("success"), now.toJSONString());
        assertFalse(now.getJSONObject("obj").getJSONObject("server").getString("redis_version").isEmpty());

        // Start bound one second before the collection call.
        String start = TIME.format(new Date(System.currentTimeMillis() - 1000));
        // The collection endpoint is called with a null body and no token headers; its obj carries
        // the timeStr of the stored entry, which is compared against the history below.
        JSONObject added = JSONObject.parseObject(rest.postForObject("/mongo/mongoApi/redisInfoController/addRedisInfo",
                null, String.class));
        assertTrue(added.getBooleanValue("success"), added.toJSONString());
        // End bound one second after the call returns.
        String end = TIME.format(new Date(System.currentTimeMillis() + 1000));

        JSONObject period = post("/redisInfoController/findPeriodRedisInfo?startTime=" + start + "&endTime=" + end);
        JSONArray entries = period.getJSONArray("objList");
        assertFalse(entries.isEmpty(), period.toJSONString());
        // The last entry of the period list must be the one just collected, which relies on the
        // list being ordered by time with the newest last.
        assertEquals(added.getJSONObject("obj").getString("timeStr"),
                entries.getJSONObject(entries.size() - 1).getString("timeStr"));
    }
}
