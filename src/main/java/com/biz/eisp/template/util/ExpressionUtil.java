package com.biz.eisp.template.util;

import java.math.BigDecimal;
import java.util.Map;

import org.nfunk.jep.JEP;

/**
 * 描述 公式求值的工具类: builds a JEP parser holding the formula variables and evaluates condition and
 * value formulas with it.
 */
public class ExpressionUtil {

    /**
     * A parser with the standard functions and constants and every entry of the map as a variable;
     * numbers (and numeric strings) become doubles, other values are added as they are.
     */
    public static JEP getJEP(Map<String, Object> variables) {
        JEP jep = new JEP();
        jep.addStandardFunctions();
        jep.addStandardConstants();
        if (variables != null) {
            for (Map.Entry<String, Object> e : variables.entrySet()) {
                Object v = e.getValue();
                // Every Number becomes a double, so a long above 2^53 or a long BigDecimal is
                // rounded before evaluation.
                if (v instanceof Number) {
                    jep.addVariable(e.getKey(), ((Number) v).doubleValue());
                } else if (v instanceof String && RebateUtil.isNumber((String) v)) {
                    jep.addVariable(e.getKey(), new BigDecimal((String) v).doubleValue());
                } else {
                    // Anything else, null included, is added unchanged, so numeric operators on it
                    // fail at evaluation.
                    jep.addVariable(e.getKey(), v);
                }
            }
        }
        return jep;
    }

    /** Evaluates a condition; a non-zero result (JEP gives 1.0 for true) is true. */
    public static boolean workOutBool(JEP jep, String formula) {
        Object value = workOutSingle(jep, formula);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            // Any non-zero value counts as true: 1.0 and 0.5 are true, 0.0 is false, and NaN is
            // also true because NaN != 0.
            return ((Number) value).doubleValue() != 0;
        }
        throw new IllegalArgumentException("条件不是布尔表达式:" + formula);
    }

    /** Evaluates a formula and returns its value; a parse or evaluation error is thrown. */
    public static Object workOutSingle(JEP jep, String formula) {
        // parseExpression replaces the parser's current expression. One parser serves many
        // formulas over the same variables, but not from several threads at once.
        jep.parseExpression(formula);
        if (jep.hasError()) {
            throw new IllegalArgumentException(jep.getErrorInfo());
        }
        Object value = jep.getValueAsObject();
        // Errors raised during evaluation surface only here. A null value is treated as a failure
        // too.
        if (jep.hasError() || value == null) {
            throw new IllegalArgumentException("公式无法计算:" + formula + " " + jep.getErrorInfo());
        }
        return value;
    }
}
