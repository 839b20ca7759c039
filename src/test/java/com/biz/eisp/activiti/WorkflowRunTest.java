/*
 * Runs the process that WorkflowFixture.ensure deploys once per JVM, for fresh business object
 * ids, and inspects the outcome in the Activiti runtime tables, the application's own tables and
 * the read endpoints. Each test starts its own instance through started, which posts to the commit
 * endpoint as the submitter and returns the instance id; the instance then waits at check.
 * Approvals and rejects go either through HTTP endpoints with the approver's token or straight to
 * TaTaskService inside WorkflowFixture.as, which binds that token to the thread. Carbon-copy rules
 * are inserted into ta_carbon_copy with ids fixed per process key, so they stay in place for the
 * rest of the run.
 */
package com.biz.eisp.activiti;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.SignIn;
import com.biz.eisp.TpmApplicationStarter;
import com.biz.eisp.activiti.runtime.service.TaDeploymentService;
import com.biz.eisp.activiti.runtime.service.TaTaskService;
import com.biz.eisp.activiti.runtime.vo.HistoryTaskVo;
import com.biz.eisp.activiti.runtime.vo.MyTaskVo;
import com.biz.eisp.activiti.runtime.vo.OperationVo;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import static com.biz.eisp.activiti.WorkflowFixture.approverCode;
import static com.biz.eisp.activiti.WorkflowFixture.approverToken;
import static com.biz.eisp.activiti.WorkflowFixture.as;
import static com.biz.eisp.activiti.WorkflowFixture.className;
import static com.biz.eisp.activiti.WorkflowFixture.commit;
import static com.biz.eisp.activiti.WorkflowFixture.get;
import static com.biz.eisp.activiti.WorkflowFixture.postForm;
import static com.biz.eisp.activiti.WorkflowFixture.postJson;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * A deployed process run for business objects: started through the commit endpoint the other
 * services call, moved on by approval, reject and jump, with communication and circulation on
 * its tasks, and read back through the task, history and runtime endpoints.
 */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class WorkflowRunTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private TaDeploymentService taDeploymentService;

    /**
     * Called in-process rather than over HTTP, so its user comes from the request that as binds.
     */
    @Autowired
    private TaTaskService taTaskService;

    /**
     * Runs before every test but builds the process only the first time; later calls return at
     * once.
     */
    @BeforeEach
    void deployed() {
        WorkflowFixture.ensure(jdbc, rest, taDeploymentService);
    }

    /**
     * The submitter's token; calls made with it act as SignIn's user.
     */
    private String token() {
        return SignIn.token(jdbc, rest);
    }

    /** Commits a new business object; its process instance id. */
    private String started(String businessObjId) {
        // The commit answer's obj is the new process instance id; a success with a null obj fails
        // here.
        JSONObject answer = commit(rest, businessObjId, className);
        assertTrue(answer.getBooleanValue("success"), answer.toJSONString());
        assertNotNull(answer.getString("obj"), answer.toJSONString());
        return answer.getString("obj");
    }

    /**
     * queryForObject throws when the node has no open task or more than one, so a call made while
     * the instance stands elsewhere fails at once.
     */
    private String openTask(String instanceId, String node) {
        return jdbc.queryForObject("select ID_ from ACT_RU_TASK where PROC_INST_ID_ = ? and TASK_DEF_KEY_ = ?",
                String.class, instanceId, node);
    }

    private List<String> openNodes(String instanceId) {
        return jdbc.queryForList("select TASK_DEF_KEY_ from ACT_RU_TASK where PROC_INST_ID_ = ?", String.class, instanceId);
    }

    /**
     * Reads the business object's runtime status code through its runtime_status_id.
     */
    private String status(String businessObjId) {
        return jdbc.queryForObject("select s.code from ta_base_business_obj b join ta_runtime_status s"
                + " on s.id = b.runtime_status_id where b.id = ?", String.class, businessObjId);
    }

    @Test
    void commitStartsTheProcessAndSkipsTheSubmittersOwnNode() {
        // Checks that ensure deployed the process: ta_process reads 1 after deployment, where a
        // plain save leaves 0.
        assertEquals(1, jdbc.queryForObject("select process_state from ta_process where id = ?", Integer.class,
                WorkflowFixture.processId), "deployed");
        String bo = UUID.randomUUID().toString();
        String instanceId = started(bo);

        // Right after commit the business object row is "doing" and holds the process key and the
        // submitter's position code.
        assertEquals("doing", status(bo));
        assertEquals(WorkflowFixture.processKey,
                jdbc.queryForObject("select process_key from ta_base_business_obj where id = ?", String.class, bo));
        assertEquals(SignIn.positionCode,
                jdbc.queryForObject("select position_code from ta_base_business_obj where id = ?", String.class, bo));
        // the first node waits on the submitter himself, so the commit passes it on to the approver
        assertEquals(List.of("check"), openNodes(instanceId));
        // The open check task has the approver's position code as its candidate, taken from
        // candidateUsers in the BPMN.
        assertEquals(approverCode, jdbc.queryForObject("select USER_ID_ from ACT_RU_IDENTITYLINK where TASK_ID_ = ?"
                + " and TYPE_ = 'candidate'", String.class, openTask(instanceId, "check")));

        JSONObject vo = new JSONObject();
        vo.put("processInstanceId", instanceId);
        // findApprovalLogs takes a JSON body with the instance id and answers the entries in
        // objList.
        JSONArray logs = postJson(rest, "/activiti/taTaskController/findApprovalLogs", token(), vo).getJSONArray("objList");
        // the start and the skip (logged within the same second, so in either order), then the open task
        assertEquals(3, logs.size(), logs.toJSONString());
        List<String> made = new java.util.ArrayList<>();
        for (int i = 0; i < 2; i++) {
            JSONObject log = logs.getJSONObject(i);
            // Entries of type "1" are identified by positionCode and the others by taskDefKey, so
            // both possible orders give the same two strings: "1:" plus the submitter's position
            // and "7:submit". The third entry, the open check task, carries the approver as
            // assignees.
            made.add(log.getString("type") + ":" + log.getString("1".equals(log.getString("type")) ? "positionCode" : "taskDefKey"));
        }
        assertTrue(made.contains("1:" + SignIn.positionCode), made.toString());
        assertTrue(made.contains("7:submit"), made.toString());
        assertEquals(approverCode, logs.getJSONObject(2).getString("assignees"));

        JSONObject running = get(rest, "/activiti/runtimeController/checkStatusByProcessInstanceId?processInstanceId="
                + instanceId, token());
        // "1" while the instance runs; after the last approval the same call answers "0".
        assertEquals("1", running.getString("obj"));
    }

    @Test
    void commitIsRefusedWithoutALinkedProcessAndWhileRunning() {
        // A class seeded but never linked to a process: commit must refuse it with the
        // missing-configuration message.
        String unlinked = "com.test.Unlinked" + WorkflowFixture.suffix();
        WorkflowFixture.seedBusinessObj(jdbc, unlinked);
        JSONObject refused = commit(rest, UUID.randomUUID().toString(), unlinked);
        assertFalse(refused.getBooleanValue("success"));
        assertEquals("未配置业务与流程关联，请配置且重新发布", refused.getString("msg"));

        String bo = UUID.randomUUID().toString();
        started(bo);
        // Committing the same business object while its instance runs must be refused with the
        // in-progress message.
        JSONObject twice = commit(rest, bo, className);
        assertFalse(twice.getBooleanValue("success"));
        assertEquals("已经在流程办理中", twice.getString("msg"));
    }

    @Test
    void approvalsMoveThroughTheNodesToTheEndAndShowInTheTaskLists() {
        String bo = UUID.randomUUID().toString();
        String instanceId = started(bo);
        String check = openTask(instanceId, "check");

        // The approver's task list must hold the open check task and the submitter's must not,
        // since only the approver's position is its candidate.
        List<MyTaskVo> mine = as(approverToken, () -> taTaskService.findMyTaskList(new MyTaskVo(), null));
        assertTrue(mine.stream().anyMatch(t -> check.equals(t.getTaskId())));
        assertTrue(as(token(), () -> taTaskService.findMyTaskList(new MyTaskVo(), null)).stream()
                .noneMatch(t -> check.equals(t.getTaskId())), "not the submitter's task");

        OperationVo pass = new OperationVo();
        pass.setTaskId(check);
        pass.setComment("fine");
        // saveCompelte returns nothing, so the lambda answers null to fit the Supplier that as
        // takes.
        as(approverToken, () -> { taTaskService.saveCompelte(pass); return null; });
        // Approving check opens confirm and nothing else.
        assertEquals(List.of("confirm"), openNodes(instanceId));

        // the process copies its end to a position
        jdbc.update("insert ignore into ta_carbon_copy (id, ta_process_key, code, name, state) values (?,?,?,?,?)",
                "cc" + WorkflowFixture.processKey, WorkflowFixture.processKey, SignIn.positionCode, "submitter", "1");
        OperationVo last = new OperationVo();
        last.setTaskId(openTask(instanceId, "confirm"));
        // Completing the last node ends the instance; the rule above must yield exactly one
        // ta_copy row, for the submitter's position.
        as(approverToken, () -> { taTaskService.saveCompelte(last); return null; });
        assertTrue(openNodes(instanceId).isEmpty());
        assertEquals(List.of(SignIn.positionCode), jdbc.queryForList("select copy_code from ta_copy"
                + " where process_instance_id = ?", String.class, instanceId));

        assertEquals("0", get(rest, "/activiti/runtimeController/checkStatusByProcessInstanceId?processInstanceId="
                + instanceId, token()).getString("obj"));
        // The history endpoint lists the instance's finished tasks in order: submit, passed on
        // during commit, then check and confirm.
        JSONArray done = get(rest, "/activiti/historyController/getHistoricTaskInstanceVo?processInstanceId="
                + instanceId, token()).getJSONArray("list");
        assertEquals(List.of("submit", "check", "confirm"), done.stream()
                .map(o -> ((JSONObject) o).getString("taskDefinitionKey")).collect(Collectors.toList()));

        HistoryTaskVo filter = new HistoryTaskVo();
        filter.setProcessInstanceId(instanceId);
        // Filtered to this instance, the approver's own history holds the two tasks the approver
        // finished, check and confirm, each carrying the business object id.
        List<HistoryTaskVo> history = as(approverToken, () -> taTaskService.findMyHistoryTaskList(filter, null));
        assertEquals(2, history.size());
        assertEquals(bo, history.get(0).getBusinessObjId());
        // One log row of type 2 per approval by the approver's position, two here.
        assertEquals(2, jdbc.queryForObject("select count(*) from ta_process_approval_log where process_inst_id = ?"
                + " and type = 2 and position_code = ?", Integer.class, instanceId, approverCode));
    }

    @Test
    void theMobileTaskDetailAskedWithoutTheViewFlagOffersEachDoneNodeOnceAsBackTarget() {
        String instanceId = started(UUID.randomUUID().toString());
        // Asked without the view flag, booView comes back false and processNode, the back targets,
        // must hold submit exactly once.
        JSONObject answer = postForm(rest, "/activiti/taTaskMobileController/getTaskDetail", approverToken,
                "taskId", openTask(instanceId, "check"), "processInstanceId", instanceId);
        assertTrue(answer.getBooleanValue("success"), answer.toJSONString());
        JSONObject detail = answer.getJSONObject("obj");
        assertFalse(detail.getBooleanValue("booView"));
        assertEquals(List.of("submit"), detail.getJSONArray("processNode").stream()
                .map(n -> ((JSONObject) n).getString("id")).collect(Collectors.toList()), detail.toJSONString());
    }

    @Test
    void theTaskDetailPageOpensWithoutTheViewFlag() {
        String instanceId = started(UUID.randomUUID().toString());
        // The page is a server-rendered view; its body must contain the heading of the
        // taskDetailForm template.
        ResponseEntity<String> page = rest.exchange("/taTaskController/goTaskDetailForm?taskId="
                + openTask(instanceId, "check") + "&processInstanceId=" + instanceId, HttpMethod.GET,
                new HttpEntity<>(WorkflowFixture.jsonHeaders(approverToken)), String.class);
        assertEquals(200, page.getStatusCodeValue(), page.getBody());
        assertTrue(page.getBody().contains("<h3>(taskDetailForm)</h3>"), page.getBody());
    }

    @Test
    void rejectJumpsBackToAnEarlierNodeAndRefusesAnUnknownOne() {
        String instanceId = started(UUID.randomUUID().toString());
        String check = openTask(instanceId, "check");

        // An unknown target node must be refused with a message naming it; the task stays open, as
        // the next reject on the same task id shows.
        JSONObject bad = postForm(rest, "/activiti/taTaskRejectController/saveReject", approverToken,
                "taskId", check, "targetTaskDefKey", "nowhere");
        assertFalse(bad.getBooleanValue("success"));
        assertTrue(bad.getString("msg").contains("流程中没有节点nowhere"), bad.toJSONString());

        // Rejecting to submit moves the instance back: submit is the only open node and
        // ta_jump_node records the jump from check to submit.
        JSONObject back = postForm(rest, "/activiti/taTaskRejectController/saveReject", approverToken,
                "taskId", check, "targetTaskDefKey", "submit", "comment", "redo");
        assertTrue(back.getBooleanValue("success"), back.toJSONString());
        assertEquals(List.of("submit"), openNodes(instanceId));
        assertEquals(1, jdbc.queryForObject("select count(*) from ta_jump_node where process_instance_id = ?"
                + " and src_task_key = 'check' and target_task_key = 'submit'", Integer.class, instanceId));
    }

    @Test
    void rejectToTheApplicantEndsTheInstanceAndTheObjectMayBeSubmittedAgain() {
        String bo = UUID.randomUUID().toString();
        String instanceId = started(bo);
        OperationVo reject = new OperationVo();
        reject.setTaskId(openTask(instanceId, "check"));
        reject.setComment("no");
        // Rejected through the service as the approver with no target node: the instance must end,
        // the status turn "reject" and one ta_reject_record row appear.
        as(approverToken, () -> { taTaskService.saveReject(reject); return null; });

        assertEquals("reject", status(bo));
        assertTrue(openNodes(instanceId).isEmpty());
        assertEquals(1, jdbc.queryForObject("select count(*) from ta_reject_record where process_instance_id = ?",
                Integer.class, instanceId));
        // The reject and recover history, read as the submitter, reports the same "reject" status
        // code.
        JSONObject history = get(rest, "/activiti/taProcessInstanceController/getRejectAndRecoverHistoryByBusinessObjId"
                + "?businessObjId=" + bo, token());
        assertEquals("reject", history.getJSONObject("obj").getString("runtimeStatusCode"));

        // A new commit for the same object must succeed with a fresh instance id and set the
        // status back to "doing".
        String again = started(bo);
        assertFalse(again.equals(instanceId));
        assertEquals("doing", status(bo));
    }

    @Test
    void communicationAndCirculationReachTheChosenPositions() {
        String bo = UUID.randomUUID().toString();
        String instanceId = started(bo);
        String check = openTask(instanceId, "check");
        // A third user whose position receives both messages; the position id goes in ids, while
        // the tables and answers store its code.
        String colleague = SignIn.seedUser(jdbc, "c" + WorkflowFixture.suffix(), SignIn.PASSWORD).get("positionId");
        String colleagueCode = jdbc.queryForObject("select position_code from tm_position where id = ?", String.class,
                colleague);

        // The communication is sent with forceReplyFlag "1"; its content row is found by task id
        // and the colleague's position code.
        JSONObject asked = postForm(rest, "/activiti/taTaskMobileController/saveCommunicateMobile", approverToken,
                "taskId", check, "ids", colleague, "content", "please look", "forceReplyFlag", "1");
        assertTrue(asked.getBooleanValue("success"), asked.toJSONString());
        String contentId = jdbc.queryForObject("select cc.id from ta_communicate c join ta_communicate_content cc"
                + " on cc.ta_communicate_id = c.id where c.task_id = ? and cc.circulation_code = ?", String.class,
                check, colleagueCode);
        // Read back as the submitter, by the content row's id.
        JSONObject content = get(rest, "/activiti/taCommunicateController/getCommunicateContentById?id=" + contentId,
                token()).getJSONObject("obj");
        assertEquals("please look", content.getString("content"));

        // Circulation is addressed to the instance rather than a task; findCirculationMessage must
        // list one message from the approver's position to the colleague's, with the title commit
        // set, "title " plus the business object id.
        JSONObject sent = postForm(rest, "/activiti/taTaskMobileController/saveCirculationMobile", approverToken,
                "processInstanceId", instanceId, "ids", colleague, "content", "for your information");
        assertTrue(sent.getBooleanValue("success"), sent.toJSONString());
        JSONObject query = new JSONObject();
        query.put("processInstanceId", instanceId);
        JSONArray messages = postJson(rest, "/activiti/taHandCopyAndCirculationController/findCirculationMessage",
                token(), query).getJSONArray("list");
        assertEquals(1, messages.size(), messages.toJSONString());
        assertEquals(colleagueCode, messages.getJSONObject(0).getString("circulationCode"));
        assertEquals(approverCode, messages.getJSONObject(0).getString("launchCode"));
        assertEquals("title " + bo, messages.getJSONObject(0).getString("processTitle"));
    }

    @Test
    void aRoleRuleListedBeforeAPositionRuleLeavesThePositionItsCopy() {
        // the first rule names a role that holds no position; the position rule after it still counts
        jdbc.update("insert ignore into ta_carbon_copy (id, ta_process_key, code, name, state) values (?,?,?,?,?)",
                "cb" + WorkflowFixture.processKey, WorkflowFixture.processKey, "nobody" + WorkflowFixture.processKey,
                "no position", "0");
        jdbc.update("insert ignore into ta_carbon_copy (id, ta_process_key, code, name, state) values (?,?,?,?,?)",
                "cc" + WorkflowFixture.processKey, WorkflowFixture.processKey, SignIn.positionCode, "submitter", "1");
        String instanceId = started(UUID.randomUUID().toString());
        // Approves check and then confirm as the approver, which ends the instance.
        for (String node : List.of("check", "confirm")) {
            OperationVo pass = new OperationVo();
            pass.setTaskId(openTask(instanceId, node));
            as(approverToken, () -> { taTaskService.saveCompelte(pass); return null; });
        }
        assertTrue(openNodes(instanceId).isEmpty());
        // Although the role rule comes first, the position rule must still yield exactly one copy,
        // for the submitter's position.
        assertEquals(List.of(SignIn.positionCode), jdbc.queryForList("select copy_code from ta_copy"
                + " where process_instance_id = ?", String.class, instanceId));
    }

    @Test
    void processLookupsOfTheOtherServicesTellDeployedFromDraft() {
        // A second process, saved under its own random key and never deployed.
        String draft = "dr" + WorkflowFixture.suffix();
        postForm(rest, "/activiti/taProcessController/saveTaProcess", token(), "processKey", draft,
                "processName", "Draft", "processDescriptor", WorkflowFixture.bpmn(draft, "p1", "p2"));
        // processKey repeats as a query parameter, once per key.
        String keys = "processKey=" + WorkflowFixture.processKey + "&processKey=" + draft;

        // The entity lookup answers both processes whatever their state; the deployed lookup below
        // must answer only the one ensure deployed.
        JSONArray all = get(rest, "/activiti/taProcessController/getTaProcessEntityByProcessKey?" + keys, token())
                .getJSONArray("list");
        assertEquals(2, all.size(), all.toJSONString());
        JSONArray deployed = get(rest, "/activiti/taProcessController/getDeployedByProcessKey?" + keys, token())
                .getJSONArray("list");
        assertEquals(1, deployed.size(), deployed.toJSONString());
        assertEquals(WorkflowFixture.processKey, deployed.getJSONObject(0).getString("processKey"));
    }
}
