/*
 * Integration tests that run the import endpoint end to end against the application on a random
 * port. importFile signs in through the login controller, uploads CSV text as a multipart file and
 * then polls the info endpoint with the key the upload returned, until the background run reports
 * success. Each test builds its codes from a fresh ten-character random suffix, so rows from
 * earlier runs never collide. Tests seed or read tables directly through JdbcTemplate and check
 * the stored rows once the import has finished. The import name given to importFile picks the
 * import configuration and also names the uploaded file.
 */
package com.biz.eisp.o17;

import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.SignIn;
import com.biz.eisp.TpmApplicationStarter;
import com.biz.eisp.login.utils.LoginParamUtils;
import com.biz.eisp.login.utils.Snippet;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Products are imported from a comma separated file in the signed-in user's session: good rows
 * are saved with the user as author, a row whose code exists already is skipped and reported. The
 * imports the pages name (administrative areas, customer materials) have their configurations.
 */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ProductImportTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /** Imports the comma separated file under the import name in a signed-in session; the run's final info. */
    private JSONObject importFile(String impName, String csv) throws Exception {
        SignIn.token(jdbc, rest);
        // sign in as a browser does, keeping the session the import runs in
        JSONObject login = new JSONObject();
        // Both credentials are AES-encrypted with the key from LoginParamUtils before they are
        // sent, and the login answer returns the token in flagId.
        login.put("username", Snippet.aesEncrypt(SignIn.userName, LoginParamUtils.getEncryptKey()));
        login.put("password", Snippet.aesEncrypt(SignIn.PASSWORD, LoginParamUtils.getEncryptKey()));
        HttpHeaders json = new HttpHeaders();
        json.setContentType(MediaType.APPLICATION_JSON);
        ResponseEntity<String> signedIn = rest.postForEntity("/loginController?loginPc",
                new HttpEntity<>(login.toJSONString(), json), String.class);
        String token = JSONObject.parseObject(signedIn.getBody()).getString("flagId");
        // Only the name=value part of the JSESSIONID Set-Cookie header is kept, which drops
        // attributes such as Path. If the login set no session cookie, orElseThrow fails the test
        // with NoSuchElementException.
        String session = signedIn.getHeaders().get(HttpHeaders.SET_COOKIE).stream()
                .filter(c -> c.startsWith("JSESSIONID=")).findFirst().orElseThrow().split(";")[0];

        MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        // ByteArrayResource has no file name of its own, so the override supplies one. Spring's
        // form converter writes a part as an uploaded file only when the resource has a file name.
        form.add("Filedata", new ByteArrayResource(csv.getBytes(StandardCharsets.UTF_8)) {
            @Override
            public String getFilename() {
                return impName + ".csv";
            }
        });
        HttpHeaders multipart = new HttpHeaders();
        multipart.setContentType(MediaType.MULTIPART_FORM_DATA);
        multipart.set("loginUserToken", token);
        multipart.add(HttpHeaders.COOKIE, session);
        // type=, makes the comma the separator, and a new random key on every call keeps repeated
        // runs apart. The success answer carries, in message, the key under which the run's
        // progress can be read.
        JSONObject started = JSONObject.parseObject(rest.postForObject("/importController?save&impName=" + impName
                + "&type=,&key=k" + UUID.randomUUID(), new HttpEntity<>(form, multipart), String.class));
        assertTrue(started.getBooleanValue("success"), started.toJSONString());
        String key = started.getString("message");

        HttpHeaders auth = new HttpHeaders();
        auth.set("loginUserToken", token);
        JSONObject info = null;
        // Polls every 200 ms for at most 50 tries, about 10 seconds in all, and stops at the first
        // answer whose success is true. A run that is still unfinished after that fails the
        // asserts below, which show the last answer.
        for (int i = 0; i < 50 && (info == null || !info.getBooleanValue("success")); i++) {
            Thread.sleep(200);
            info = JSONObject.parseObject(rest.postForObject("/importController?info&keyname=" + key,
                    new HttpEntity<>(auth), String.class));
        }
        assertNotNull(info);
        assertTrue(info.getBooleanValue("success"), info.toJSONString());
        return info;
    }

    @Test
    void productsAreImportedAndAnExistingCodeIsReported() throws Exception {
        // Takes the first ten hex digits of a random UUID, e.g. 3f2a9c0d1e, and uses them as the
        // suffix on every code so each run makes new rows.
        String s = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        // Seeds a product whose code OLD{s} matches the second CSV row, so that row must be
        // skipped as an existing code.
        jdbc.update("insert into tm_product_info (id, product_info_code, product_info_name) values (?,?,?)",
                "old" + s, "OLD" + s, "existing");
        // The row values follow the header line, with level code and level name left empty. The
        // second row reuses the seeded code.
        JSONObject info = importFile("tmProductInfo", "code,name,level code,level name,company,spec,ai code\n"
                + "IM" + s + ",Juice " + s + ",,,North Co,1L,AJ" + s + "\n"
                + "OLD" + s + ",Again,,,North Co,1L,\n");
        assertTrue(info.getString("msg").contains("OLD" + s), info.toJSONString());

        assertEquals(SignIn.userName, jdbc.queryForObject(
                "select create_by from tm_product_info where product_info_code = ?", String.class, "IM" + s));
        assertEquals("AJ" + s, jdbc.queryForObject(
                "select ai_code from tm_product_info where product_info_code = ?", String.class, "IM" + s));
        // There is still exactly one OLD{s} row, so the duplicate was reported but not inserted.
        assertEquals(1, jdbc.queryForObject("select count(*) from tm_product_info where product_info_code = ?",
                Integer.class, "OLD" + s));
    }

    @Test
    void theImportsThePagesNameSaveAreasAndCustomerMaterials() throws Exception {
        String s = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        importFile("tmAdministrativeArea", "code,name,short,city,zip,merger,level,remark\n"
                + "AR" + s + ",Area " + s + ",A,021,200000,SH,2,new\n");
        // The value 2 in the level column of the CSV row is expected in area_level.
        assertEquals(2, jdbc.queryForObject("select area_level from tm_administrative_area where code = ?",
                Integer.class, "AR" + s));
        // The customer material import is checked by reading the customer name column back from
        // tm_cust_product, looked up by the row's product code.
        importFile("custMatnrMain", "org code,org name,customer code,customer name,product code,product name\n"
                + "CO" + s + ",East,CU" + s + ",Shop " + s + ",PR" + s + ",Tea\n");
        assertEquals("Shop " + s, jdbc.queryForObject("select customer_name from tm_cust_product where product_code = ?",
                String.class, "PR" + s));
    }
}
