/*
 * Tells Activiti code whether an execution or task belongs to a process-check flow by comparing
 * its FROM_TYPE process variable with PROCESS_PASS_CHECK. Both overloads do the same test and
 * return false when the variable is absent.
 */
package com.biz.eisp.activiti.designer.processcheck.util;

import org.activiti.engine.delegate.DelegateExecution;
import org.activiti.engine.delegate.DelegateTask;

public class ProcessCheckUtil {

    public static final  String PROCESS_PASS_CHECK = "PROCESS_PASS_CHECK";
    public static final  String PROCEE_START_USERNAME = "proStartUserName";
    public static final  String PROCEE_START_POSICODE = "proStartPosiCode";
    
    public static boolean isProCheck(DelegateExecution execution) {
        Object fromType = execution.getVariable("FROM_TYPE");
        if (fromType != null) {
            // A FROM_TYPE holding a non-String value makes this cast throw ClassCastException
            // instead of returning false.
            if (PROCESS_PASS_CHECK.equals((String) fromType)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isProCheck(DelegateTask delegateTask) {
        Object fromType = delegateTask.getVariable("FROM_TYPE");
        if (fromType != null) {
            if (PROCESS_PASS_CHECK.equals((String) fromType)) {
                return true;
            }
        }
        return false;
    }

}
