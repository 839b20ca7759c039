/*
 * Builds role and position data straight in the database, deploys a process that forks into two
 * user tasks, starts it as a seeded submitter and checks which position code each task was
 * assigned. The tasks carry the ParentsPositionListener and ResponsibleAreaListener task
 * listeners. The fixture must exist before the start: the role group, two role holders, the
 * submitter's parent link to holder B, and a position-org row tying holder A to the submitter's
 * org. The process is then saved through the controller, deployed through TaDeploymentService and
 * bound to a business object in that order. The commit call uses the process key and class name
 * set up by those steps.
 */
package com.biz.eisp.o17;

import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.SignIn;
import com.biz.eisp.TpmApplicationStarter;
import com.biz.eisp.activiti.runtime.service.TaDeploymentService;
import com.biz.eisp.base.utils.AppcenterUtil;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

import java.util.Map;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * A process whose two nodes resolve their role through the older line's listeners: the parents
 * node goes to the position above the submitter that holds the role, the responsible-area node to
 * the position holding the role that is responsible for the submitter's org.
 */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ActRoleListenerTest {

    /**
     * Task-listener fragment fired on task creation; %s takes the simple class name under
     * com.biz.eisp.activiti.listener.task, so each user task gets its own listener class.
     */
    private static final String LISTENER = "<extensionElements><activiti:taskListener event=\"create\""
            + " class=\"com.biz.eisp.activiti.listener.task.%s\"/></extensionElements>";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private TaDeploymentService deployment;

    /**
     * Takes the token and content type from the caller, so the submitter's own token is used both
     * for the form posts and for the JSON commit.
     */
    private JSONObject post(String url, String token, Object body, MediaType type) {
        HttpHeaders h = new HttpHeaders();
        h.setContentType(type);
        h.set(AppcenterUtil.TOKEN_TITLE, token);
        return JSONObject.parseObject(rest.postForObject(url, new HttpEntity<>(body, h), String.class));
    }

    /** A position holding the role (an engine membership, the position code its user id); its id. */
    private String roleHolder(String code, String role) {
        // The returned id is a 32-character UUID without dashes that keys the tm_position row and
        // later serves as a parent_id target, while the code is shared by the position and the
        // engine user.
        String id = UUID.randomUUID().toString().replace("-", "");
        jdbc.update("insert into tm_position (id, position_code, position_name) values (?,?,?)", id, code, "pos " + code);
        jdbc.update("insert into ACT_ID_USER (ID_, REV_) values (?, 1)", code);
        jdbc.update("insert into ACT_ID_MEMBERSHIP (USER_ID_, GROUP_ID_) values (?,?)", code, role);
        return id;
    }

    @Test
    void nodesGoToTheParentAndTheResponsiblePositionHoldingTheRole() {
        // A ten-character suffix goes into every code, key and name, so repeated runs never
        // collide with rows left by earlier ones.
        String s = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        // The submitter's user name starts with r; the returned map is read here for userName,
        // positionId, orgCode and orgName.
        Map<String, String> submitter = SignIn.seedUser(jdbc, "r" + s, SignIn.PASSWORD);
        String token = SignIn.loginPc(rest, submitter.get("userName"), SignIn.PASSWORD).getString("flagId");
        String role = "ROLE" + s;
        // Role group in the engine's identity table; both user tasks name it as candidateGroups.
        jdbc.update("insert into ACT_ID_GROUP (ID_, REV_, NAME_) values (?, 1, ?)", role, "role " + s);
        String boss = roleHolder("B" + s, role);
        // Making B's position the parent of the submitter's position puts the role holder B
        // directly above the submitter, so the parents task is expected to go to B.
        jdbc.update("update tm_position set parent_id = ? where id = ?", boss, submitter.get("positionId"));
        // A holds the same role but is not above the submitter; the tm_position_org row below,
        // carrying A's code and the submitter's org, is what should send the area task to A.
        roleHolder("A" + s, role);
        jdbc.update("insert into tm_position_org (id, position_code, position_name, org_code, org_name) values (?,?,?,?,?)",
                "po" + s, "A" + s, "pos A" + s, submitter.get("orgCode"), submitter.get("orgName"));

        String key = "ar" + s;
        // A parallel gateway after start creates both user tasks at once, so one start yields one
        // assignment from each listener; the process id is the random key.
        String bpmn = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><definitions xmlns=\"http://www.omg.org/spec/BPMN/20100524/MODEL\""
                + " xmlns:activiti=\"http://activiti.org/bpmn\" targetNamespace=\"http://test\">"
                + "<process id=\"" + key + "\" name=\"Role flow\" isExecutable=\"true\"><startEvent id=\"start\"/>"
                + "<sequenceFlow id=\"f1\" sourceRef=\"start\" targetRef=\"fork\"/><parallelGateway id=\"fork\"/>"
                + "<sequenceFlow id=\"f2\" sourceRef=\"fork\" targetRef=\"parents\"/>"
                + "<sequenceFlow id=\"f3\" sourceRef=\"fork\" targetRef=\"area\"/>"
                + "<userTask id=\"parents\" name=\"Parents\" activiti:candidateGroups=\"" + role + "\">"
                + String.format(LISTENER, "ParentsPositionListener") + "</userTask>"
                + "<userTask id=\"area\" name=\"Area\" activiti:candidateGroups=\"" + role + "\">"
                + String.format(LISTENER, "ResponsibleAreaListener") + "</userTask>"
                + "<sequenceFlow id=\"f4\" sourceRef=\"parents\" targetRef=\"end\"/>"
                + "<sequenceFlow id=\"f5\" sourceRef=\"area\" targetRef=\"end\"/><endEvent id=\"end\"/></process></definitions>";
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        form.add("processKey", key);
        form.add("processName", "Role flow " + key);
        form.add("processDescriptor", bpmn);
        // Node list in the form the save endpoint reads: entries split by @@@, fields within an
        // entry by ###, each as name:value, with ids matching the userTask ids in the BPMN.
        form.add("nodes", "id:parents###nodeName:Parents@@@id:area###nodeName:Area");
        JSONObject saved = post("/activiti/taProcessController/saveTaProcess", token, form, MediaType.APPLICATION_FORM_URLENCODED);
        assertTrue(saved.getBooleanValue("success"), saved.toJSONString());
        // The save response only reports success, so the process row's id is read back by key for
        // deployment and configuration.
        String processId = jdbc.queryForObject("select id from ta_process where process_key = ?", String.class, key);
        deployment.deployProcess(processId);
        String objId = "bo" + s;
        String cls = "com.test.RoleBill" + s;
        // Business object whose entityname is the class name later passed to commit; the config
        // call then binds it to the deployed process.
        jdbc.update("insert into ta_business_obj (id, tabletitle, entityname, tablename, entitykey) values (?,?,?,?,?)",
                objId, "role bill", cls, "tt_test", "id");
        MultiValueMap<String, String> config = new LinkedMultiValueMap<>();
        config.add("businessName", "role bill " + s);
        config.add("businessObjId", objId);
        config.add("processId", processId);
        assertTrue(post("/activiti/taProcessBusinessObjConfigController/saveOrUpdateConfig", token, config,
                MediaType.APPLICATION_FORM_URLENCODED).getBooleanValue("success"));

        JSONObject vo = new JSONObject();
        vo.put("businessObjId", UUID.randomUUID().toString());
        vo.put("processKey", key);
        vo.put("className", cls);
        vo.put("processTitle", "bill " + s);
        vo.put("variables", new JSONObject());
        // JSON body sent as a string with APPLICATION_JSON; the response's obj is used below as
        // the process instance id.
        JSONObject started = post("/activiti/activitiApiController/commit", token, vo.toJSONString(), MediaType.APPLICATION_JSON);
        assertTrue(started.getBooleanValue("success"), started.toJSONString());
        // Each task is found by instance id and task definition key; ASSIGNEE_ should hold the
        // position code chosen by that task's listener.
        String sql = "select ASSIGNEE_ from ACT_RU_TASK where PROC_INST_ID_ = ? and TASK_DEF_KEY_ = ?";
        assertEquals("B" + s, jdbc.queryForObject(sql, String.class, started.getString("obj"), "parents"));
        assertEquals("A" + s, jdbc.queryForObject(sql, String.class, started.getString("obj"), "area"));
    }
}
