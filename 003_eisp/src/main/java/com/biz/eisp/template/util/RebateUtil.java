/*
 * Helpers for formula strings. isNumber tests whether text parses as a BigDecimal, and getVariable
 * extracts the distinct variable names by splitting on operators and discarding blanks and numeric
 * literals.
 */
package com.biz.eisp.template.util;

import com.biz.eisp.base.common.util.StringUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;

/**
 * 描述 公式计算的工具类
 */
public class RebateUtil {

    //公式中的运算符
    public final static String regex = "\\+|\\-|\\*|\\/|\\(|\\)|\\>|\\<|\\=|\\>=|\\<=|\\&\\&|\\|\\||\\%";

    /**
     * 验证字符串能否转化为数字
     * @param strChar
     * @return
     */
    public static boolean isNumber(String strChar){
        try{
            // Blank input counts as not a number, and anything BigDecimal rejects, such as "x1",
            // lands in the catch.
            if(StringUtil.isBlank(strChar)){
                return false;
            }
            new BigDecimal(strChar);
            return true;
        }catch (Exception e){
            return false;
        }
    }

    /**
     * 从公式字符串中流出变量
     * @param strChar
     * @return
     */
    public static List<String> getVariable(String strChar){
        List<String> list = new ArrayList<>();
        // Each operator becomes '#', so "a+b*2-(a)" gives "a#b#2##a#" and the pieces a, b, 2, "",
        // a. Tokens are not trimmed, so "a + b" yields "a " and " b". A null formula throws here.
        String[] conarr = strChar.replaceAll(regex, "#").split("\\#");
        for (String temp : conarr) {
            if (StringUtils.isBlank(temp) || isNumber(temp)) {
                continue;
            }
            list.add(temp);
        }
        // distinct keeps first-seen order, so the example above returns [a, b].
        if (list.size()>0)
            list = list.stream().distinct().collect(Collectors.toList());
        return list;
    }

}
