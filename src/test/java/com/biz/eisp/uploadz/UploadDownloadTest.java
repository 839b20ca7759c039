/*
 * Runs two checks of the upload service as the SignIn user. In the first, a text file posted as
 * multipart to uploadFileold must answer its name, its extension and a urlPath from which the same
 * bytes download. In the second, a record inserted straight into knl_down_attachment must be
 * deleted by removeDownAttach on the first call, and a second call for the same id must answer
 * success false. Every request gets fresh headers from signedIn.
 */
package com.biz.eisp.uploadz;

import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.SignIn;
import com.biz.eisp.TpmApplicationStarter;
import com.biz.eisp.base.utils.AppcenterUtil;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Upload service: a file sent as multipart is stored and can be downloaded again at the address
 * the upload answers; a download record is removed by the id other services hold.
 */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class UploadDownloadTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Only the token header is set; the caller adds a content type when the body needs one, as the
     * multipart upload does.
     */
    private HttpHeaders signedIn() {
        HttpHeaders headers = new HttpHeaders();
        headers.set(AppcenterUtil.TOKEN_TITLE, SignIn.token(jdbc, rest));
        return headers;
    }

    @Test
    void uploadedFileIsDownloadedAtTheAnsweredAddress() {
        // A random part in the content makes the downloaded bytes match only this upload.
        byte[] content = ("report " + UUID.randomUUID()).getBytes(StandardCharsets.UTF_8);
        MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        // ByteArrayResource has no file name of its own, so getFilename is overridden; without it
        // the multipart part carries no filename.
        form.add("file", new ByteArrayResource(content) {
            @Override
            public String getFilename() {
                return "report.txt";
            }
        });
        HttpHeaders headers = signedIn();
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        JSONObject answer = JSONObject.parseObject(rest.postForObject("/uploadController/uploadFileold",
                new HttpEntity<>(form, headers), String.class));
        assertTrue(answer.getBooleanValue("success"), answer.toJSONString());
        JSONObject file = answer.getJSONArray("obj").getJSONObject(0);
        assertEquals("report.txt", file.getString("fileName"));
        // The extension is answered without the dot, taken from report.txt.
        assertEquals("txt", file.getString("extend"));

        // The download uses urlPath exactly as answered, with a new set of signed-in headers.
        byte[] downloaded = rest.exchange(file.getString("urlPath"), HttpMethod.GET, new HttpEntity<>(signedIn()),
                byte[].class).getBody();
        assertArrayEquals(content, downloaded);
    }

    @Test
    void downloadRecordIsRemovedOnceByItsId() {
        String id = UUID.randomUUID().toString();
        // The record is inserted directly under a random id, so the removal call has exactly one
        // known row to delete.
        jdbc.update("insert into knl_down_attachment (id, attachment_title, real_path) values (?,?,?)", id, "x.xlsx", "2026/x.xlsx");

        String url = "/kernel/downloadController/removeDownAttach?id=" + id;
        JSONObject removed = JSONObject.parseObject(rest.exchange(url, HttpMethod.GET, new HttpEntity<>(signedIn()),
                String.class).getBody());
        assertTrue(removed.getBooleanValue("success"), removed.toJSONString());
        // The row must be gone from the table, not only reported as removed.
        assertEquals(0, jdbc.queryForObject("select count(*) from knl_down_attachment where id = ?", Integer.class, id));

        // Removing an id that no longer exists must answer success false.
        JSONObject again = JSONObject.parseObject(rest.exchange(url, HttpMethod.GET, new HttpEntity<>(signedIn()),
                String.class).getBody());
        assertFalse(again.getBooleanValue("success"));
    }
}
