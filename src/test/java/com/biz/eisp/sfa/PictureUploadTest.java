/*
 * Checks, as one seeded field user, that a generated PNG sent through the app's multipart upload
 * comes back byte for byte from the address the upload answers, and that a sign-in posted with
 * that picture returns it when read by id. SfaCalls supplies the picture, the upload, the JSON
 * post and the signed-in headers. The first headers call seeds the users and signs in, and later
 * calls reuse that token. The sign-in row is found by the user's id and sign type, which ties the
 * JSON call to the read by id.
 */
package com.biz.eisp.sfa;

import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.TpmApplicationStarter;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** A picture taken in the app is uploaded, served at its address and attached to a sign-in. */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class PictureUploadTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void uploadedPictureIsServedAndKeptWithTheSignIn() {
        // The picture is built in memory, so the served bytes can be compared exactly with what
        // was sent.
        byte[] bytes = SfaCalls.png();
        JSONObject picture = SfaCalls.upload(rest, jdbc, "shelf.png", bytes);
        // The whole answer is the assertion message, so a failed upload shows what the service
        // returned.
        assertEquals("shelf.png", picture.getString("fileName"), picture.toJSONString());
        String url = picture.getString("imgUrl");

        // The served address is fetched with the field user's token, the same one the upload used.
        byte[] served = rest.exchange(url, HttpMethod.GET, new HttpEntity<>(SfaCalls.headers(jdbc, rest)), byte[].class)
                .getBody();
        assertArrayEquals(bytes, served);

        JSONObject sign = new JSONObject();
        sign.put("signType", "下班签到");
        sign.put("addressIn", "No. 2 Test Road");
        sign.put("latIn", 31.2);
        sign.put("lngIn", 121.4);
        // The picture is attached by the url and path the upload answered, as a one-element list.
        sign.put("imgList", List.of(Map.of("imgUrl", url, "imgPath", picture.getString("imgPath"))));
        JSONObject signed = SfaCalls.json(rest, jdbc, "/sfaApi/tsWorkSignApiController/sign", sign);
        assertTrue(signed.getBooleanValue("success"), signed.toJSONString());

        // queryForObject needs exactly one row, so this relies on the user making only one sign-in
        // of this type.
        Integer id = jdbc.queryForObject("select id from ts_work_sign where create_by = ? and sign_type = ?",
                Integer.class, SfaCalls.userId, "下班签到");
        String info = rest.exchange("/sfaApi/tsWorkSignApiController/getSignInfoById?id=" + id, HttpMethod.POST,
                new HttpEntity<>(SfaCalls.headers(jdbc, rest)), String.class).getBody();
        // The first picture of the stored sign-in must carry the uploaded address and the imgType
        // "kq".
        JSONObject pic = JSONObject.parseObject(info).getJSONObject("obj").getJSONArray("imgList").getJSONObject(0);
        assertEquals(url, pic.getString("imgUrl"), info);
        assertEquals("kq", pic.getString("imgType"));
    }
}
