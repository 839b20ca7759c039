/*
 * Builds a code by appending a number to a given prefix, with the number left-padded with zeros to
 * four digits.
 */
package com.biz.eisp.mdm.position.util;

/**
*类描述: 职位编号规则 
**/
public class PosAndOrgCodeRuleUtil {

	// 前缀后接数字，数字左侧补零至4位
	public static String createCodeRule(String beforNum,int intNum){
		
  String num = String.valueOf(intNum);
  // For 7 this is 4 - 1 = 3, so the prefix is followed by "0007". With four or more digits j is
  // zero or less, so the loop adds nothing and the number is kept whole.
  int j = 4 - num.length();
  StringBuffer buffer = new StringBuffer();
  buffer.append(beforNum);
  for(int i = 0; i < j; i++) {
   buffer.append("0");
  }
  buffer.append(num);
  return buffer.toString()  ;
  
 
		
	}
	
	
	
}
