/*
 * Contract for re-running withholding from failure-log ids, returning a string list.
 */
package com.biz.eisp.withholding.service;

import java.util.ArrayList;
import java.util.List;

public interface WithholdingFailLogService {
    List<String> withholdingByIds(ArrayList<String> ids);
}
