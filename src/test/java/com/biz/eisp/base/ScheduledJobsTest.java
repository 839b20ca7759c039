/*
 * Drives the scheduled-job admin endpoints over HTTP with a signed-in token, then checks the
 * effects in three places: the job_status column of knl_schedule_job, whether Quartz holds a job
 * under key (id, "DEFAULT"), and the document count of the MongoDB redis_info collection, which
 * grows by one each time a job calling addRedisInfo runs. Each test names its job with a random
 * UUID and finds the job's id by that name. Runs happen on the scheduler thread, so the tests poll
 * with a 70 s deadline before asserting.
 */
package com.biz.eisp.base;

import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.SignIn;
import com.biz.eisp.TpmApplicationStarter;
import com.biz.eisp.base.utils.AppcenterUtil;
import org.junit.jupiter.api.Test;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Scheduled jobs kept by the administrator: a job naming a bean method is created stopped, can be
 * run once (the method runs, also after an edit), is started on its cron expression and stopped
 * again; a job with a wrong cron expression is refused, and so is one naming a method its bean
 * lacks, with an answer that says so.
 */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ScheduledJobsTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private MongoTemplate mongo;

    @Autowired
    private Scheduler scheduler;

    /**
     * Builds the form from alternating name/value arguments, so pairs must have an even length;
     * with an odd count pairs[i + 1] throws ArrayIndexOutOfBoundsException. For example, post(url,
     * "id", "x") sends id=x. The body of the answer is parsed as a single JSON object.
     */
    private JSONObject post(String url, String... pairs) {
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            form.add(pairs[i], pairs[i + 1]);
        }
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        // Each request gets its token from SignIn.token, so every endpoint is called as the
        // signed-in test user.
        headers.set(AppcenterUtil.TOKEN_TITLE, SignIn.token(jdbc, rest));
        return JSONObject.parseObject(rest.postForObject(url, new HttpEntity<>(form, headers), String.class));
    }

    /** Waits until a job run has added a redis_info sample to the before samples, or 70 s have passed. */
    private void awaitRedisInfoAfter(long before) throws InterruptedException {
        // the scheduler thread may sleep up to its idle wait (30 s) before it sees the new trigger
        long deadline = System.currentTimeMillis() + 70000;
        // Any change in the count ends the wait, as does the deadline. The loop itself never
        // fails; a timeout shows up in the caller's following assertEquals.
        while (mongo.count(new Query(), "redis_info") == before && System.currentTimeMillis() < deadline) {
            Thread.sleep(200);
        }
    }

    /**
     * Returns "0" for a stopped job and "1" for a started one, as the tests assert. With no row
     * for the id, queryForObject throws instead of returning null.
     */
    private String status(String id) {
        return jdbc.queryForObject("select job_status from knl_schedule_job where id = ?", String.class, id);
    }

    @Test
    void jobIsRunOnceStartedAndStoppedAndABadCronIsRefused() throws Exception {
        // The random suffix keeps the name unique, so the lookup by job_name below matches exactly
        // one row.
        String name = "collect redis " + UUID.randomUUID();
        assertTrue(post("/scheduleJob/save", "jobName", name, "cronExpression", "0 0 3 * * ?",
                "beanClass", "redisInfoMongoService", "methodName", "addRedisInfo").getBooleanValue("success"));
        String id = jdbc.queryForObject("select id from knl_schedule_job where job_name = ?", String.class, name);
        assertEquals("0", status(id));

        // Counting before the run lets the assertion after the wait expect exactly one new sample.
        long before = mongo.count(new Query(), "redis_info");
        assertEquals("运行成功", post("/scheduleJob/runOnce", "id", id).getString("msg"));
        awaitRedisInfoAfter(before);
        assertEquals(before + 1, mongo.count(new Query(), "redis_info"));

        // Resuming sets the status to "1" and registers the job with Quartz under its row id in
        // the DEFAULT group.
        post("/scheduleJob/resumeJob", "id", id);
        assertEquals("1", status(id));
        assertTrue(scheduler.checkExists(JobKey.jobKey(id, "DEFAULT")));
        // a running job is not run by hand
        assertEquals("请先停用任务", post("/scheduleJob/runOnce", "id", id).getString("msg"));
        // Pausing does more than suspend the trigger: the job key must be gone from the scheduler,
        // not merely paused.
        post("/scheduleJob/pauseJob", "id", id);
        assertEquals("0", status(id));
        assertFalse(scheduler.checkExists(JobKey.jobKey(id, "DEFAULT")));
        // The answers of del are not checked; it only keeps the job row from outliving the test.
        post("/scheduleJob/del", "id", id);

        // "every day" is not a cron expression. The save answer is ignored, and the check is only
        // that no row with this name was stored.
        String bad = "bad cron " + UUID.randomUUID();
        post("/scheduleJob/save", "jobName", bad, "cronExpression", "every day",
                "beanClass", "redisInfoMongoService", "methodName", "addRedisInfo");
        assertEquals(0, jdbc.queryForObject("select count(*) from knl_schedule_job where job_name = ?", Integer.class, bad));
    }

    @Test
    void aStoppedJobRunOnceAfterAnEditRunsTheEditedMethod() throws Exception {
        // The job is first saved with findCurrentRedisInfo and later edited to addRedisInfo. A new
        // redis_info sample after the second run therefore shows that runOnce uses the edited
        // method.
        String name = "edited " + UUID.randomUUID();
        post("/scheduleJob/save", "jobName", name, "cronExpression", "0 0 3 * * ?",
                "beanClass", "redisInfoMongoService", "methodName", "findCurrentRedisInfo");
        String id = jdbc.queryForObject("select id from knl_schedule_job where job_name = ?", String.class, name);
        assertEquals("运行成功", post("/scheduleJob/runOnce", "id", id).getString("msg"));
        // the first run has ended when its one-off trigger is gone
        long fired = System.currentTimeMillis() + 70000;
        // getTriggersOfJob also returns an empty list when no job has this key, so the wait ends
        // then as well. Like the other waits, it does not fail when the deadline passes.
        while (!scheduler.getTriggersOfJob(JobKey.jobKey(id, "DEFAULT")).isEmpty() && System.currentTimeMillis() < fired) {
            Thread.sleep(200);
        }

        // Sending the id makes this save an update of the same row, keeping the name and cron and
        // changing only the method.
        assertTrue(post("/scheduleJob/save", "id", id, "jobName", name, "cronExpression", "0 0 3 * * ?",
                "beanClass", "redisInfoMongoService", "methodName", "addRedisInfo").getBooleanValue("success"));
        long before = mongo.count(new Query(), "redis_info");
        assertEquals("运行成功", post("/scheduleJob/runOnce", "id", id).getString("msg"));
        awaitRedisInfoAfter(before);
        assertEquals(before + 1, mongo.count(new Query(), "redis_info"));
        post("/scheduleJob/del", "id", id);
    }

    @Test
    void aJobNamingAMethodItsBeanLacksIsAnsweredAsNotSaved() {
        String name = "no method " + UUID.randomUUID();
        // The method name does not exist on the bean. The answer must report failure, with the
        // full answer as the assertion message, and no row may be stored under the name.
        JSONObject answer = post("/scheduleJob/save", "jobName", name, "cronExpression", "0 0 3 * * ?",
                "beanClass", "redisInfoMongoService", "methodName", "noSuchMethod");
        assertFalse(answer.getBooleanValue("success"), answer.toJSONString());
        assertEquals(0, jdbc.queryForObject("select count(*) from knl_schedule_job where job_name = ?", Integer.class, name));
    }
}
