/*
 * Deploys a minimal start-to-end process through the Activiti RepositoryService and registers it
 * in ta_process. It then inserts two check records, one with is_batch_user 0 and one with 1, and
 * opens each through openHis with a GET. Each page must come back with status 200, contain the
 * detail marker of the matching view and show the record's title.
 */
package com.biz.eisp.o17;

import com.biz.eisp.SignIn;
import com.biz.eisp.TpmApplicationStarter;
import org.activiti.engine.RepositoryService;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * A saved process check report opens in its detail page: a single check in the run's view, a
 * batch check (is_batch_user 1) in the batch view.
 */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ProcessCheckHistoryTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private RepositoryService repository;

    @Test
    void reportsOpenInTheirDetailPage() {
        String s = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        // the checked process, deployed
        repository.createDeployment().addString("ck" + s + ".bpmn20.xml", "<definitions"
                + " xmlns=\"http://www.omg.org/spec/BPMN/20100524/MODEL\" targetNamespace=\"http://test\">"
                + "<process id=\"ck" + s + "\" isExecutable=\"true\"><startEvent id=\"start\"/>"
                + "<sequenceFlow id=\"f1\" sourceRef=\"start\" targetRef=\"end\"/><endEvent id=\"end\"/></process>"
                + "</definitions>").deploy();
        // ta_process row keyed "p" plus the suffix, carrying the deployed process key, so the
        // check records can point at it through process_id.
        jdbc.update("insert into ta_process (id, process_key, process_name) values (?,?,?)", "p" + s, "ck" + s, "Flow " + s);
        // Runs for batch 0 and then 1; the value goes into is_batch_user and into the record id
        // and title, so each page can be told apart.
        for (int batch = 0; batch <= 1; batch++) {
            // state '2' and check_time now() are the same for both records; only is_batch_user
            // differs.
            jdbc.update("insert into ta_process_check_record (id, process_id, check_time, title, state, is_batch_user)"
                    + " values (?,?,now(),?,'2',?)", "ck" + batch + s, "p" + s, "Check " + batch + s, batch);
            ResponseEntity<String> page = rest.exchange("/taProcessCheckController/openHis?recordId=ck" + batch + s,
                    HttpMethod.GET, new HttpEntity<>(SignIn.headers(jdbc, rest)), String.class);
            assertEquals(200, page.getStatusCodeValue(), page.getBody());
            // The parenthesised marker picks the view: processCkHisDetail for a single check,
            // procCkBatchHisDetail for a batch.
            assertTrue(page.getBody().contains(batch == 0 ? "(processCkHisDetail)" : "(procCkBatchHisDetail)"), page.getBody());
            assertTrue(page.getBody().contains("Check " + batch + s), page.getBody());
        }
    }
}
