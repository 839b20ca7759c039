package com.biz.eisp.sfa;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.SignIn;
import com.biz.eisp.base.utils.AppcenterUtil;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.UUID;

/**
 * Calls of the field-sales tests as one signed-in field user. The field code reads the position id
 * as a number (visit notes store it as int), so the user's main position gets a numeric id; it has
 * a superior position (numeric too) held by a second user (the approver of leave and trips, the
 * assistant of planned visits).
 */
public final class SfaCalls {

    /**
     * Null until the first call of headers; that call fills all of these, and every test reads
     * them afterwards.
     */
    public static String userId;
    public static String userName;
    public static String fullName;
    public static String posId;
    public static String posName;
    public static String bossUserName;
    public static String bossPosId;
    public static String suffix;

    /**
     * Null means no user is seeded yet. It stays set for the rest of the run, so every test class
     * works as the same field user.
     */
    private static String token;

    private SfaCalls() {
    }

    /** Seeds the field user and its superior (once a run) and signs the field user in. */
    public static synchronized HttpHeaders headers(JdbcTemplate jdbc, TestRestTemplate rest) {
        // Synchronized with a null check, so parallel callers seed and sign in only once. If
        // sign-in fails, the token stays null and the next call seeds a fresh pair of users.
        if (token == null) {
            // Eight hex characters from a UUID keep user names from clashing across runs on the
            // same database.
            suffix = UUID.randomUUID().toString().replace("-", "").substring(0, 8);
            Map<String, String> boss = SignIn.seedUser(jdbc, "sb" + suffix, SignIn.PASSWORD);
            Map<String, String> me = SignIn.seedUser(jdbc, "sf" + suffix, SignIn.PASSWORD);
            // Math.random() is below 1, so this lands in 100000000..999999998. For example, 0.5
            // gives 549999999 and the superior gets 550000000. Both stay nine digits and fit an
            // int.
            String numericPos = String.valueOf(100000000 + (long) (Math.random() * 899999999));
            String numericBossPos = String.valueOf(Long.parseLong(numericPos) + 1);
            // tm_position and tm_r_user_position must change together, or the user loses the link
            // to its position.
            jdbc.update("update tm_position set id = ? where id = ?", numericBossPos, boss.get("positionId"));
            jdbc.update("update tm_r_user_position set position_id = ? where position_id = ?", numericBossPos,
                    boss.get("positionId"));
            // The parent_id makes the superior's position the parent of the field user's position.
            jdbc.update("update tm_position set id = ?, parent_id = ? where id = ?", numericPos, numericBossPos,
                    me.get("positionId"));
            jdbc.update("update tm_r_user_position set position_id = ? where position_id = ?", numericPos,
                    me.get("positionId"));
            bossPosId = numericBossPos;
            userId = me.get("userId");
            userName = me.get("userName");
            fullName = me.get("fullName");
            posId = numericPos;
            posName = me.get("positionName");
            bossUserName = boss.get("userName");
            JSONObject answer = SignIn.loginPc(rest, userName, SignIn.PASSWORD);
            token = answer.getString("flagId");
            if (token == null) {
                throw new IllegalStateException("field user could not sign in: " + answer);
            }
        }
        // New headers on every call, because upload and form change the content type on the object
        // they get back.
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.set(AppcenterUtil.TOKEN_TITLE, token);
        return headers;
    }

    /** JSON headers of the superior (the approver), signed in on each call. */
    public static HttpHeaders bossHeaders(JdbcTemplate jdbc, TestRestTemplate rest) {
        // Seeds first, so bossUserName is set before the superior signs in.
        headers(jdbc, rest);
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.set(AppcenterUtil.TOKEN_TITLE, SignIn.loginPc(rest, bossUserName, SignIn.PASSWORD).getString("flagId"));
        return headers;
    }

    /** Posts the object as a JSON body; the answer as JSON. */
    public static JSONObject json(TestRestTemplate rest, JdbcTemplate jdbc, String path, Object body) {
        String answer = rest.exchange(path, HttpMethod.POST,
                new HttpEntity<>(JSON.toJSONString(body), headers(jdbc, rest)), String.class).getBody();
        return JSONObject.parseObject(answer);
    }

    /** A code rule (prefix + running number, 12 long) for the codes the services draw, added when absent; its prefix. */
    public static String codeRule(JdbcTemplate jdbc, String code, String prefix) {
        // Inserts only when the code is absent, so an existing rule keeps its prefix and counter.
        // The returned prefix is the stored one, which may differ from the argument.
        jdbc.update("insert into knl_coding_rules (id, coding_rule_code, prefix, code_length, initial_value, current_value)"
                + " select ?, ?, ?, 12, 0, 0 from dual where not exists"
                + " (select 1 from knl_coding_rules where coding_rule_code = ?)",
                UUID.randomUUID().toString(), code, prefix, code);
        return jdbc.queryForObject("select prefix from knl_coding_rules where coding_rule_code = ? limit 1",
                String.class, code);
    }

    /** A small PNG picture: a grey field with a bright red block. */
    public static byte[] png() {
        // 30 by 30 pixels. The red block is x and y in 10..19, so 100 of the 900 pixels.
        BufferedImage image = new BufferedImage(30, 30, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 30; x++) {
            for (int y = 0; y < 30; y++) {
                image.setRGB(x, y, x >= 10 && x < 20 && y >= 10 && y < 20 ? 0xff2020 : 0x404040);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            // Rethrown unchecked so callers need not declare IOException.
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** Uploads the picture as the app does; the stored picture (imgUrl, imgPath, fileName ...). */
    public static JSONObject upload(TestRestTemplate rest, JdbcTemplate jdbc, String fileName, byte[] bytes) {
        HttpHeaders headers = headers(jdbc, rest);
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        // A ByteArrayResource has no file name of its own. With the name overridden, the part goes
        // out as a file upload.
        form.add("file", new ByteArrayResource(bytes) {
            @Override
            public String getFilename() {
                return fileName;
            }
        });
        String answer = rest.exchange("/sfaApi/tsPicUploadApiController/batch/upload", HttpMethod.POST,
                new HttpEntity<>(form, headers), String.class).getBody();
        // Only one file is sent, so the first stored picture is the answer.
        return JSONObject.parseObject(answer).getJSONArray("objList").getJSONObject(0);
    }

    /** Posts the fields as a form (bound to the controller's model object); the answer as JSON. */
    public static JSONObject form(TestRestTemplate rest, JdbcTemplate jdbc, String path, Map<String, ?> fields) {
        HttpHeaders headers = headers(jdbc, rest);
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        MultiValueMap<String, String> body = new LinkedMultiValueMap<>();
        // Every value goes as text, so numbers like page 1 become "1".
        fields.forEach((k, v) -> body.add(k, String.valueOf(v)));
        String answer = rest.exchange(path, HttpMethod.POST, new HttpEntity<>(body, headers), String.class).getBody();
        return JSONObject.parseObject(answer);
    }
}
