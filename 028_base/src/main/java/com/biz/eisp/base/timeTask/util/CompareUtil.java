/*
 * Compares two values passed as Object by checking their runtime types. Equality accepts matching
 * Integer, String or BigDecimal pairs, while ordering checks accept BigDecimal pairs, and gt also
 * accepts Integer pairs. BigDecimal values go through compareTo, so scale is ignored and 2.0
 * equals 2.00. The lenient eq returns false for rejected or mismatched input and neq negates it,
 * while the strict methods throw RuntimeException instead. The zero helpers call these with
 * BigDecimal.ZERO or 0.
 */
package com.biz.eisp.base.timeTask.util;

import com.biz.eisp.base.common.util.StringUtil;

import java.math.BigDecimal;

/**
 * 比较工具
 */
public class CompareUtil {
	/**
	 * 比较两个对象值是否相等
	 * @param o1
	 * @param o2
	 * @return
	 */
	@SuppressWarnings("unused")
	public static boolean eq(Object o1,Object o2){
		// flag stays false unless a matching type pair compares equal.
		boolean flag=false;
		// Both values must pass StringUtil.isNotEmpty, or eq returns false rather than throwing.
		if(StringUtil.isNotEmpty(o1) && StringUtil.isNotEmpty(o2)){
			// Only same-type pairs match, so Integer 5 against BigDecimal 5 falls through every
			// branch and yields false.
			if(o1 instanceof Integer && o2 instanceof Integer){
				int o1int=(int)o1;
				int o2int=(int)o2;
				if(o1int==o2int){
					if(o1.equals(o2)){
						flag=true;
					}
				}
				
			}
			else if(o1 instanceof String && o2 instanceof String){
				if(o1.equals(o2)){
					flag=true;
				}
			}else if(o1 instanceof BigDecimal && o2 instanceof BigDecimal){
				// compareTo ignores scale, so new BigDecimal("1.0") and new BigDecimal("1.00")
				// count as equal here, though BigDecimal.equals would say they differ.
				if(((BigDecimal)o1).compareTo((BigDecimal)o2)==0){
					flag=true;
				}
			}

		}else{
			return flag;
		}
		return flag;
		
	}
	/**
	 * 比较两个对象值是否相等(不考虑空值)
	 * @param o1
	 * @param o2
	 * @return
	 */
	@SuppressWarnings("unused")
	public static boolean eqNotNull(Object o1,Object o2){
		boolean flag=false;
		// Unlike eq, a value rejected by StringUtil.isNotEmpty throws a RuntimeException that
		// prints both values.
		if(StringUtil.isNotEmpty(o1) && StringUtil.isNotEmpty(o2)){
			if(o1 instanceof Integer && o2 instanceof Integer){
				int o1int=(int)o1;
				int o2int=(int)o2;
				if(o1int==o2int){
					if(o1.equals(o2)){
						flag=true;
					}
				}
				
			}
			else if(o1 instanceof String && o2 instanceof String){
				if(o1.equals(o2)){
					flag=true;
				}
			}else if(o1 instanceof BigDecimal && o2 instanceof BigDecimal){
				if(((BigDecimal)o1).compareTo((BigDecimal)o2)==0){
					flag=true;
				}
			}else{
				// Any other type pair, including Integer with BigDecimal, throws with both runtime
				// classes in the message.
				throw new RuntimeException("类型不匹配，不能比较[o1为"+o1.getClass()+"类型，o2为"+o2.getClass()+"]");
			}

		}else{
			throw new RuntimeException("比较值不能为空,o1值为["+o1+"]，o2值为["+o2+"]");
		}
		return flag;
		
	}
	/**
	 * 比较两个对象值是否不相等
	 * @param o1
	 * @param o2
	 * @return
	 */
	public static boolean neq(Object o1,Object o2){
		// Since eq yields false for rejected or mismatched input, neq returns true for those, e.g.
		// neq(1, "1") is true.
		return !eq(o1,o2);
	}
	
	
	/**
	 * 比较 o1>o2
	 * @param o1
	 * @param o2
	 * @return
	 */
	@SuppressWarnings("unused")
	public static boolean gt(Object o1,Object o2){
		boolean flag=false;
		if(StringUtil.isNotEmpty(o1) && StringUtil.isNotEmpty(o2)){
			// gt is the only ordering check that also accepts an Integer pair, comparing the
			// unboxed ints.
			if(o1 instanceof BigDecimal && o2 instanceof BigDecimal){
				if(((BigDecimal)o1).compareTo((BigDecimal)o2)>0){
					flag=true;
				}
				
			}else if(o1 instanceof Integer && o2 instanceof Integer){
				int o1int=(int)o1;
				int o2int=(int)o2;
				if(o1int>o2int){
					flag=true;
				}
			}else{
				throw new RuntimeException("类型不匹配，不能比较[o1为"+o1.getClass()+"类型，o2为"+o2.getClass()+"]");
			}
			

		}else{
			throw new RuntimeException("比较值不能为空,o1值为["+o1+"]，o2值为["+o2+"]");
		}
		return flag;
		
	}
	/**
	 * 比较 o1>=o2
	 * @param o1
	 * @param o2
	 * @return
	 */
	
	public static boolean ge(Object o1,Object o2){
		boolean flag=false;
		if(StringUtil.isNotEmpty(o1) && StringUtil.isNotEmpty(o2)){
			// Only BigDecimal pairs are ordered here, so an Integer pair throws.
			if(o1 instanceof BigDecimal && o2 instanceof BigDecimal){
				if(((BigDecimal)o1).compareTo((BigDecimal)o2)>=0){
					flag=true;
				}
				
			}else{
				throw new RuntimeException("类型不匹配，不能比较[o1为"+o1.getClass()+"类型，o2为"+o2.getClass()+"]");
			}
			

		}else{
			throw new RuntimeException("比较值不能为空,o1值为["+o1+"]，o2值为["+o2+"]");
		}
		return flag;
		
	}
	/**
	 * 比较 o< 0
	 * @param o
	 * @return
	 */
	
	public static boolean lt0(BigDecimal o){
		// Passes o straight to lt, which throws for a value StringUtil.isNotEmpty rejects.
		return lt(o,BigDecimal.ZERO);
		
	}
	
	/**
	 * 比较 o<= 0
	 * @param o
	 * @return
	 */
	
	public static boolean le0(BigDecimal o){
		return le(o,BigDecimal.ZERO);
		
	}
	
	/**
	 * 比较 o> 0
	 * @param o
	 * @return
	 */
	
	public static boolean gt0(BigDecimal o){
		// A null o returns false before gt is reached.
		return o!=null?gt(o,BigDecimal.ZERO):false;
		
	}
	
	/**
	 * 比较 o>= 0
	 * @param o
	 * @return
	 */
	
	public static boolean ge0(BigDecimal o){
		return ge(o,BigDecimal.ZERO);
		
	}
	/**
	 * eq0 = 0
	 * @param o
	 * @return
	 */
	
	public static boolean eq0(BigDecimal o){
		// A null o returns false, and the lenient eq treats 0.00 as zero.
		return o!=null?eq(o,BigDecimal.ZERO):false;
		
	}
	/**
	 * eq0 = 0
	 * @param o
	 * @return
	 */
	
	public static boolean eq0(Integer o){
		// The literal 0 autoboxes to Integer, so eq takes its Integer branch.
		return o!=null?eq(o,0):false;
		
	}
	
	/**
	 * 比较 o1<o2
	 * @param o1
	 * @param o2
	 * @return
	 */
	
	public static boolean lt(Object o1,Object o2){
		boolean flag=false;
		if(StringUtil.isNotEmpty(o1) && StringUtil.isNotEmpty(o2)){
			if(o1 instanceof BigDecimal && o2 instanceof BigDecimal){
				// Strict less-than, so 3.0 against 3 gives false here but true in le.
				if(((BigDecimal)o1).compareTo((BigDecimal)o2)<0){
					flag=true;
				}
				
			}else{
				throw new RuntimeException("类型不匹配，不能比较[o1为"+o1.getClass()+"类型，o2为"+o2.getClass()+"]");
			}
			

		}else{
			throw new RuntimeException("比较值不能为空,o1值为["+o1+"]，o2值为["+o2+"]");
		}
		return flag;
		
	}
	
	/**
	 * 比较 o1<=o2
	 * @param o1
	 * @param o2
	 * @return
	 */
	
	public static boolean le(Object o1,Object o2){
		boolean flag=false;
		if(StringUtil.isNotEmpty(o1) && StringUtil.isNotEmpty(o2)){
			if(o1 instanceof BigDecimal && o2 instanceof BigDecimal){
				if(((BigDecimal)o1).compareTo((BigDecimal)o2)<=0){
					flag=true;
				}
				
			}else{
				throw new RuntimeException("类型不匹配，不能比较[o1为"+o1.getClass()+"类型，o2为"+o2.getClass()+"]");
			}
			

		}else{
			throw new RuntimeException("比较值不能为空,o1值为["+o1+"]，o2值为["+o2+"]");
		}
		return flag;
		
	}
}
