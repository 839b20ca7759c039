/*
 * Checks that the terminal list's customer search text matches a customer code as well as a name.
 * It seeds a customer, a terminal and the relation row joining them, then lets
 * TmTerminalServiceImpl.appendTerminalCondition extend a bare select. The resulting SQL is run
 * directly, and it must return only the seeded terminal.
 */
package com.biz.eisp.o17;

import com.biz.eisp.TpmApplicationStarter;
import com.biz.eisp.mdm.terminal.service.impl.TmTerminalServiceImpl;
import com.biz.eisp.mdm.terminal.vo.TmTerminalVo;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.List;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * The terminal list's search conditions: the customer search text finds the terminals of a
 * customer by its name or by its code.
 */
@SpringBootTest(classes = TpmApplicationStarter.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class TerminalSearchTest {

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private TmTerminalServiceImpl terminalService;

    @Test
    void customerSearchTextFindsTheTerminalByCustomerCode() {
        String s = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        jdbc.update("insert into tm_customer (id, customer_code, customer_name) values (?,?,?)", "cu" + s, "CC" + s, "shop " + s);
        jdbc.update("insert into tm_terminal (id, terminal_code, terminal_name) values (?,?,?)", "te" + s, "T" + s, "terminal " + s);
        // This relation row is the only thing linking the terminal to the customer, so the search
        // can only find the terminal through it.
        jdbc.update("insert into tm_r_term_cust_pos_bg (id, terminal_id, customer_id) values (?,?,?)", "rb" + s, "te" + s, "cu" + s);

        TmTerminalVo search = new TmTerminalVo();
        // The customer code, not the name, is placed in the customer name field, which is the case
        // this test covers.
        search.setCustomerName("CC" + s);
        String sql = terminalService.appendTerminalCondition(
                "select t.id, t.terminal_code as terminalCode from tm_terminal t", search, "TM_TERMINAL");
        // The built SQL is the assertion message, so a failure shows the exact query that was run.
        assertEquals(List.of("te" + s), jdbc.queryForList(sql).stream().map(r -> r.get("id")).toList(), sql);
    }
}
