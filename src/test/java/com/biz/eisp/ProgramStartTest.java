/*
 * Starts the whole application on a random port and checks one round trip. A parameter row is
 * inserted with JdbcTemplate and read back over HTTP through the kernel path. The AjaxJson answer
 * must report success and carry that row's value and name.
 */
package com.biz.eisp;

import com.alibaba.fastjson.JSONObject;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The program starts on MariaDB and Redis, and a kernel endpoint, reached the way the other
 * services' Feign clients reach it (under the kernel path), answers from the database.
 */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ProgramStartTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void systemParameterIsReadFromTheDatabaseThroughTheFeignPath() {
        // The random suffix keeps parameter_code unique, because the inserted row is never deleted
        // and later runs share the same database.
        String code = "test_" + UUID.randomUUID().toString().substring(0, 8);
        jdbc.update("insert into knl_parameter_manage (id, parameter_code, parameter_name, parameter_value) values (?,?,?,?)",
                UUID.randomUUID().toString(), code, "page size", "50");

        // POST with a null body: the code travels only in the query string.
        String body = rest.postForObject("/kernel/kernel-api/knlApiPatameterController/getPatamByCode?code=" + code,
                null, String.class);

        JSONObject json = JSONObject.parseObject(body);
        // The raw body is passed as the failure message, so a failed run shows what the endpoint
        // answered.
        assertTrue(json.getBooleanValue("success"), body);
        assertEquals("50", json.getJSONObject("obj").getString("parameterValue"));
        assertEquals("page size", json.getJSONObject("obj").getString("parameterName"));
    }
}
