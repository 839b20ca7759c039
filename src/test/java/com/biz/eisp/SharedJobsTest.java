/*
 * Runs end-to-end checks against the started application, on a random port with the real database
 * and Redis. The checks cover admin sign-in and the websocket address on the main page, the
 * redirect to login, a form page built from inserted rows, how refusals reach the caller, Excel
 * export and import, and the memory monitor. Requests that need a signed-in user carry a token
 * from SignIn.token in the header named by AppcenterUtil.TOKEN_TITLE.
 */
package com.biz.eisp;

import com.alibaba.excel.EasyExcel;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.base.utils.AppcenterUtil;
import com.biz.eisp.login.utils.LoginParamUtils;
import com.biz.eisp.login.utils.Snippet;
import com.biz.eisp.monitor.RamMonitorScheduledTask;
import com.biz.eisp.service.RedisService;
import com.biz.eisp.terminal.TmTerminalPositionImportVo;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.socket.WebSocketSession;
import org.springframework.web.socket.client.standard.StandardWebSocketClient;
import org.springframework.web.socket.handler.TextWebSocketHandler;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * What every group's jobs rest on: the first account of a new install, the result rows between
 * the parts, the code's refusals and answers as the caller reads them, the Excel export and
 * import, the websocket address handed to the browser and the program's background calls.
 */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class SharedJobsTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private RamMonitorScheduledTask ramMonitorScheduledTask;

    @Autowired
    private RedisService redisService;

    /**
     * Ten hex characters of a random UUID. JUnit 5 creates one instance per test method by
     * default, so each test tags its rows with its own suffix.
     */
    private final String run = UUID.randomUUID().toString().replace("-", "").substring(0, 10);

    /**
     * Fetches a fresh token on every call; SignIn.token is handed both the JdbcTemplate and the
     * REST client.
     */
    private HttpHeaders signedIn() {
        HttpHeaders headers = new HttpHeaders();
        headers.set(AppcenterUtil.TOKEN_TITLE, SignIn.token(jdbc, rest));
        return headers;
    }

    @Test
    void theSeededAdminSignsInAndItsMainPageGetsAWorkingWebsocketAddress() throws Exception {
        // The seeded admin must sign in first. The form below then repeats the login the way the
        // PC login page posts it, with both fields AES-encrypted under the key from
        // LoginParamUtils.
        assertTrue(SignIn.loginPc(rest, "admin", "123456").getBooleanValue("success"));

        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        form.add("userName", Snippet.aesEncrypt("admin", LoginParamUtils.getEncryptKey()));
        form.add("password", Snippet.aesEncrypt("123456", LoginParamUtils.getEncryptKey()));
        String main = rest.postForObject("/loginController?login", form, String.class);
        Matcher url = Pattern.compile("data-url=\"(ws://[^\"]+)\"").matcher(main);
        assertTrue(url.find(), main);
        // The handshake must finish within ten seconds, or get throws a TimeoutException and the
        // test fails.
        WebSocketSession session = new StandardWebSocketClient()
                .doHandshake(new TextWebSocketHandler(), url.group(1)).get(10, TimeUnit.SECONDS);
        assertTrue(session.isOpen());
        session.close();
    }

    @Test
    void aPageOpenedWithoutASignedInUserLeadsThroughTheRootToTheLoginPage() {
        ResponseEntity<String> page = rest.getForEntity("/tsDirectoryConfigController/goTsDirectoryConfigForm?id=1",
                String.class);
        // Follows at most two redirects by hand, for example page to root and root to login, and
        // stops as soon as an answer is not a redirect.
        for (int i = 0; i < 2 && page.getStatusCode().is3xxRedirection(); i++) {
            page = rest.getForEntity(page.getHeaders().getLocation(), String.class);
        }
        // The login form's action attribute is what marks the login page.
        assertTrue(page.getBody().contains("/loginController?login\" onsubmit"), page.toString());
    }

    @Test
    void rowsAnEndpointAnswersReachThePageOfTheCallingPart() {
        // A random id from 800000 to 899999 is used for all three rows, so the relation row links
        // that directory to that input. The rows are left in place afterwards.
        int id = 800000 + (int) (Math.random() * 100000);
        jdbc.update("insert into ts_directory_config (id, directory_name) values (?,?)", id, "dir " + run);
        jdbc.update("insert into ts_input_config (id, lable_name) values (?,?)", id, "input " + run);
        jdbc.update("insert into ts_r_directory_input (id, directory_id, lable_id, sort) values (?,?,?,1)", id, id, id);

        String page = rest.exchange("/tsDirectoryConfigController/goTsDirectoryConfigForm?id=" + id, HttpMethod.GET,
                new HttpEntity<>(signedIn()), String.class).getBody();
        // The label can only appear if the page followed the relation row from the directory to
        // the input.
        assertTrue(page.contains("input " + run), page);
    }

    @Test
    void refusalsReachTheCallerWithTheirMessageInUtf8() {
        // A POST with no functionId must be refused with exactly this message; comparing the
        // Chinese text also checks that the answer was decoded as UTF-8.
        String refused = rest.exchange("/tmUserCollectController?addOrUpdate", HttpMethod.POST,
                new HttpEntity<>(signedIn()), String.class).getBody();
        assertEquals("functionId不能为空", JSONObject.parseObject(refused).getString("message"), refused);
        // the workflow controllers answer theirs as a failed AjaxJson
        ResponseEntity<String> workflow = rest.exchange("/activiti/taProcessController/getProcessXml?processId=none",
                HttpMethod.GET, new HttpEntity<>(signedIn()), String.class);
        // The refusal arrives as HTTP 200 with success false, not as an error status.
        assertEquals(200, workflow.getStatusCodeValue(), workflow.getBody());
        assertFalse(JSONObject.parseObject(workflow.getBody()).getBooleanValue("success"));

        // No token header is sent here, so the answer must carry the 登录失效 message.
        JSONObject unsigned = JSONObject.parseObject(rest.postForObject("/knlExceptionController/findKnlExceptionPage",
                null, String.class));
        assertEquals("登录失效", unsigned.getString("msg"));
    }

    @Test
    void aGridIsExportedToExcelAndAnExcelIsImported() throws Exception {
        // This table config row gives function f+run a single grid column, parameterCode titled
        // "code", which the export reads.
        jdbc.update("insert into knl_table_config (id, function_id, field, title, show_order) values (?,?,?,?,1)",
                UUID.randomUUID().toString(), "f" + run, "parameterCode", "code");
        ResponseEntity<byte[]> xlsx = rest.exchange("/commonExcelController/excel?clickFunctionId_=f" + run
                        + "&controllerTarget_=knlParameterManageController&methedTarget_=findKnlParameterManagePage",
                HttpMethod.GET, new HttpEntity<>(signedIn()), byte[].class);
        // An xlsx file is a zip archive, so its first two bytes are "PK".
        assertEquals("PK", new String(xlsx.getBody(), 0, 2));

        TmTerminalPositionImportVo row = new TmTerminalPositionImportVo();
        row.setTerminalCode("T" + run);
        row.setPositionCode("P" + run);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        EasyExcel.write(out, TmTerminalPositionImportVo.class).sheet().doWrite(Collections.singletonList(row));
        MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        form.add("excelUuid", run);
        form.add("classPath", TmTerminalPositionImportVo.class.getName());
        // Overriding getFilename makes the part go out with a filename, so the server reads it as
        // an uploaded file rather than a plain field.
        form.add("excel", new ByteArrayResource(out.toByteArray()) {
            @Override
            public String getFilename() {
                return "rows.xlsx";
            }
        });
        HttpHeaders headers = signedIn();
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        JSONObject imported = JSONObject.parseObject(rest.postForObject(
                "/tmTerminalPositionImportController/doImport", new HttpEntity<>(form, headers), String.class));
        assertTrue(imported.getBooleanValue("success"), imported.toJSONString());
    }

    @Test
    void theMemoryMonitorSendsItsSampleWithoutASignedInUser() {
        // Delete, then insert, leaves exactly one isopen_ram_monitor row with the value Y.
        jdbc.update("delete from knl_parameter_manage where parameter_code = 'isopen_ram_monitor'");
        jdbc.update("insert into knl_parameter_manage (id, parameter_code, parameter_name, parameter_value) values (?,?,?,?)",
                UUID.randomUUID().toString(), "isopen_ram_monitor", "memory monitor", "Y");
        // Drops the Redis entry named SYS_PARAM_ plus the code, so a value stored there earlier
        // can't stand in for the new row.
        redisService.del("SYS_PARAM_isopen_ram_monitor");
        try {
            // Called directly on the bean, with no request and no signed-in user.
            assertTrue(ramMonitorScheduledTask.getMonitorInfo().isSuccess());
        } finally {
            // Removes both the row and the Redis entry again, so later tests don't run with the
            // monitor switched on.
            jdbc.update("delete from knl_parameter_manage where parameter_code = 'isopen_ram_monitor'");
            redisService.del("SYS_PARAM_isopen_ram_monitor");
        }
    }
}
