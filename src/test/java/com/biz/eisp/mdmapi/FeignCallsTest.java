/*
 * Tests that call the Feign clients for roles, users, positions and customers from inside the
 * running application and check what they return. Each test seeds master data with MdmCalls and
 * plain SQL. It then binds a MockHttpServletRequest that carries the sign-in token to the current
 * thread through RequestContextHolder, calls the clients, and unbinds the request in a finally
 * block so the binding does not leak into later work on the thread. The password test also puts a
 * Tomcat valve on the embedded server to record the URL of each request it receives.
 */
package com.biz.eisp.mdmapi;

import com.biz.eisp.SignIn;
import com.biz.eisp.TpmApplicationStarter;
import com.biz.eisp.api.feign.CustomerFeign;
import com.biz.eisp.api.feign.TmPositionFeign;
import com.biz.eisp.api.feign.TmRoleFeign;
import com.biz.eisp.api.feign.TmUserFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.utils.AppcenterUtil;
import com.biz.eisp.base.utils.Md5EncryptionAndDecryption;
import com.biz.eisp.customer.TmCustPostVo;
import com.biz.eisp.mdm.customer.entity.TmCustomerEntity;
import com.biz.eisp.mdm.feign.OperationFeign;
import com.biz.eisp.position.TmPositionVo;
import com.biz.eisp.role.TmRoleVo;
import org.apache.catalina.Pipeline;
import org.apache.catalina.connector.Request;
import org.apache.catalina.connector.Response;
import org.apache.catalina.valves.ValveBase;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.web.embedded.tomcat.TomcatWebServer;
import org.springframework.boot.web.servlet.context.ServletWebServerApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

/**
 * The other services reach the master data through their Feign clients: called inside a signed-in
 * request, each client's call comes back with the rows of the mdmApi endpoint it names.
 */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class FeignCallsTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private TmRoleFeign tmRoleFeign;

    @Autowired
    private TmUserFeign tmUserFeign;

    @Autowired
    private TmPositionFeign tmPositionFeign;

    @Autowired
    private CustomerFeign customerFeign;

    @Autowired
    private ServletWebServerApplicationContext web;

    @Autowired
    private OperationFeign operationFeign;

    @Test
    void clientsOfTheOtherServicesReadPositionsRolesAndCustomers() {
        // A run suffix shared by every code in this test, which links the position, user, role and
        // customer seeded below.
        String run = MdmCalls.run();
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.addHeader(AppcenterUtil.TOKEN_TITLE, SignIn.token(jdbc, rest));
        String pos = MdmCalls.position(jdbc, "FP" + run, SignIn.orgId, null, "FP" + run);
        String user = MdmCalls.user(jdbc, "fu" + run, pos);
        MdmCalls.role(jdbc, "FR" + run, pos);
        String cust = MdmCalls.id();
        jdbc.update("insert into tm_customer (id, customer_code, customer_name, org_id) values (?,?,?,?)",
                cust, "FC" + run, "cust " + run, SignIn.orgId);
        // This relation row ties the customer to the position, and both customer lookups below
        // depend on it.
        jdbc.update("insert into tm_r_cust_pos_bg (id, customer_id, position_id) values (?,?,?)", MdmCalls.id(), cust, pos);

        // The calls must run while the request carrying the token is bound to this thread.
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
        try {
            AjaxJson<TmRoleVo> roles = tmRoleFeign.getRolesByUser(user, null);
            assertEquals("FR" + run, roles.getObjList().get(0).getRoleCode());

            assertEquals("fu" + run, tmUserFeign.findPositionUserByIdOrCode(null, "FP" + run).getObj().getUsername());

            List<TmCustPostVo> posts = customerFeign.getCustomerDetailByCode("FC" + run).getObjList();
            assertEquals("FP" + run, posts.get(0).getPositionCode());

            AjaxJson<TmCustomerEntity> byPos = operationFeign.getCustListByPosCodes(List.of("FP" + run));
            assertEquals("FC" + run, byPos.getList().get(0).getCustomerCode());
        } finally {
            RequestContextHolder.resetRequestAttributes();
        }
    }

    @Test
    void passwordChangeSendsThePasswordsInTheBodyNotInTheUrl() {
        String run = MdmCalls.run();
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.addHeader(AppcenterUtil.TOKEN_TITLE, SignIn.token(jdbc, rest));
        MdmCalls.user(jdbc, "pw" + run, null);
        // The old password is stored in the form the encryPwd helper gives, so the change call can
        // check it against the plain value "old" plus the run suffix.
        jdbc.update("update tm_user set password = ? where username = ?", Md5EncryptionAndDecryption.encryPwd("old" + run), "pw" + run);
        List<String> urls = new ArrayList<>();
        // The valve records the URI and query string of every request the engine receives, then
        // hands the request on with getNext().invoke so the call still reaches its controller.
        ValveBase valve = new ValveBase(true) {
            @Override
            public void invoke(Request req, Response res) throws IOException, javax.servlet.ServletException {
                urls.add(req.getRequestURI() + "?" + req.getQueryString());
                getNext().invoke(req, res);
            }
        };
        // The valve goes on the engine pipeline of the embedded Tomcat, so it also sees the
        // requests the Feign client makes back into this same server.
        Pipeline pipeline = ((TomcatWebServer) web.getWebServer()).getTomcat().getEngine().getPipeline();
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
        pipeline.addValve(valve);
        try {
            assertEquals(true, tmUserFeign.changeUserPassword("pw" + run, "old" + run, "new" + run).isSuccess());
        } finally {
            // The valve is removed before the assertions run, so a failure cannot leave it in
            // place for later tests.
            pipeline.removeValve(valve);
            RequestContextHolder.resetRequestAttributes();
        }
        assertEquals(Md5EncryptionAndDecryption.encryPwd("new" + run),
                jdbc.queryForObject("select password from tm_user where username = ?", String.class, "pw" + run));
        // Neither password may appear in any recorded URL or query string, while the check above
        // shows the new one reached the database.
        assertFalse(urls.stream().anyMatch(u -> u.contains("old" + run) || u.contains("new" + run)), urls.toString());
    }

    @Test
    void positionListByConditionFiltersByTheVo() {
        String run = MdmCalls.run();
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.addHeader(AppcenterUtil.TOKEN_TITLE, SignIn.token(jdbc, rest));
        // Two positions share one name but differ in code, so a filter that ignored the vo would
        // return both rows.
        MdmCalls.position(jdbc, "LC" + run + "A", SignIn.orgId, null, "LC" + run);
        MdmCalls.position(jdbc, "LC" + run + "B", SignIn.orgId, null, "LC" + run);
        TmPositionVo vo = new TmPositionVo();
        vo.setPositionCode("LC" + run + "A");
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
        try {
            // The page number and page size are passed as the strings "1" and "10". Only the code
            // of position A may come back.
            List<TmPositionVo> rows = tmPositionFeign.findPositionListByCondition(vo, "1", "10").getPageInfo().getList();
            assertEquals(List.of("LC" + run + "A"), rows.stream().map(TmPositionVo::getPositionCode).toList());
        } finally {
            RequestContextHolder.resetRequestAttributes();
        }
    }
}
