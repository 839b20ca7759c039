/*
 * Spring bean named withholdingFailLogService that implements the fail-log re-withholding
 * contract, with the fail-log mapper injected for its data access.
 */
package com.biz.eisp.withholding.service.impl;

import com.biz.eisp.withholding.dao.WithholdingFailLogDao;
import com.biz.eisp.withholding.service.WithholdingFailLogService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("withholdingFailLogService")
public class WithholdingFailLogServiceImpl implements WithholdingFailLogService {
    /**
     * Mapper for the failure-log table, offering inherited generic CRUD only.
     */
    @Autowired
    private WithholdingFailLogDao withholdingFailLogDao;

    @Override
    public List<String> withholdingByIds(ArrayList<String> ids) {
        return null;
    }
}
