/*
 * Builds HTML log text for a customer's business-group entries, placing each entry's detail name
 * under one of five labelled fields chosen by its type code. The delete and add builders turn one
 * list into the same fixed five-field text. The update builder joins each list's names per type
 * and reports only the types whose joined text differs between the new and old lists. Entries with
 * any other type code are ignored, and the text carries <b> and <br> markup.
 */
package com.biz.eisp.mdm.customer.util;

import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.mdm.customer.vo.TmBusinessGroupVo;

import java.util.List;

/**
 * 
 * <p>Description: [客户更多功能管理日志util] <br>
 */
public class CustomerLogMsgUtil {
	
	
	/**
	 * [客户多组织管理·删除日志]
	 * @param voList
	 * @return [string]
	 */
	public static String buildDeleteMsg(List<TmBusinessGroupVo> voList){
		
		String msg = "";
		
		String orgField = "字段[<b>所属部门</b>]:";
		String positionField = "字段[<b>对接人职位</b>]:";
		
		String channelField = "字段[<b>渠道</b>]:";
		String productField = "字段[<b>产品</b>]:";
		String businessAreaField = "字段[<b>区域</b>]:";
		
		// When the list check fails, no entry is added and each field keeps just its label; every
		// entry reached must have a non-null type code, or calling equals on it throws a
		// NullPointerException.
		if(CollectionUtil.listNotEmptyNotSizeZero(voList)){
			for (TmBusinessGroupVo v : voList) {
				
				// Names are appended with a trailing semicolon, so two orgCode entries named A and
				// B leave the department field as its label followed by "A;B;".
				if(v.getTypeCode().equals("orgCode")){
					orgField = orgField + v.getDetailName() + ";";
				} else if(v.getTypeCode().equals("positionCode")){
					positionField = positionField + v.getDetailName() + ";";
				} else if(v.getTypeCode().equals("channelCode")){
					channelField = channelField + v.getDetailName() + ";";
				} else if(v.getTypeCode().equals("productCode")){
					productField = productField + v.getDetailName() + ";";
				} else if(v.getTypeCode().equals("businessAreaCode")){
					businessAreaField = businessAreaField + v.getDetailName() + ";";
				}
				
			}
		}
		
		
		// All five fields are always emitted, even with no entries, joined by <br> with none after
		// the last field.
		msg = orgField + "<br>" 
				+ positionField + "<br>" 
				+ channelField + "<br>"
				+ productField + "<br>"
				+ businessAreaField;
		
		return msg;
	}

	
	/**
	 * [客户多组织管理·添加日志]
	 * @param voList
	 * @return [string]
	 */
	public static String buildAddMsg(List<TmBusinessGroupVo> voList){
		
		// Same grouping and output as buildDeleteMsg, so add and delete logs share one format.
		String msg = "";
		
		String orgField = "字段[<b>所属部门</b>]:";
		String positionField = "字段[<b>对接人职位</b>]:";
		
		String channelField = "字段[<b>渠道</b>]:";
		String productField = "字段[<b>产品</b>]:";
		String businessAreaField = "字段[<b>区域</b>]:";
		
		if(CollectionUtil.listNotEmptyNotSizeZero(voList)){
			for (TmBusinessGroupVo v : voList) {
				
				if(v.getTypeCode().equals("orgCode")){
					orgField = orgField + v.getDetailName() + ";";
				} else if(v.getTypeCode().equals("positionCode")){
					positionField = positionField + v.getDetailName() + ";";
				} else if(v.getTypeCode().equals("channelCode")){
					channelField = channelField + v.getDetailName() + ";";
				} else if(v.getTypeCode().equals("productCode")){
					productField = productField + v.getDetailName() + ";";
				} else if(v.getTypeCode().equals("businessAreaCode")){
					businessAreaField = businessAreaField + v.getDetailName() + ";";
				}
				
			}
		}
		
		
		msg = orgField + "<br>" 
				+ positionField + "<br>" 
				+ channelField + "<br>"
				+ productField + "<br>"
				+ businessAreaField;
		
		return msg;
		
	}
	
	
	/**
	 * [客户多组织管理·更新日志，只列出有变化的字段]
	 * @param newVoList
	 * @param oldVoList
	 * @return [string]
	 */
	public static String buildUpdateMsg(List<TmBusinessGroupVo> newVoList,
			List<TmBusinessGroupVo> oldVoList){
		
		
		String msg = "";
		
		String orgField = "字段[<b>所属部门</b>]:";
		String positionField = "字段[<b>对接人职位</b>]:";
		
		String channelField = "字段[<b>渠道</b>]:";
		String productField = "字段[<b>产品</b>]:";
		String businessAreaField = "字段[<b>区域</b>]:";
		
		// These start empty, so a type absent from both lists compares equal and adds nothing to
		// the message.
		String newOrg = "";
		String newPosition = "";
		String newChannel = "";
		String newProduct = "";
		String newBusinessArea = "";
		
		String oldOrg = "";
		String oldPosition = "";
		String oldChannel = "";
		String oldProduct = "";
		String oldBusinessArea = "";
		
		// collect new data
		if(CollectionUtil.listNotEmptyNotSizeZero(newVoList)){
			// Names are joined in list order and compared as text, so the same names in a
			// different order count as a change.
			for (TmBusinessGroupVo newVo : newVoList) {
				
				if(newVo.getTypeCode().equals("orgCode")){
					newOrg = newOrg + newVo.getDetailName() + ";";
				} else if(newVo.getTypeCode().equals("positionCode")){
					newPosition = newPosition + newVo.getDetailName() + ";";
				} else if(newVo.getTypeCode().equals("channelCode")){
					newChannel = newChannel + newVo.getDetailName() + ";";
				} else if(newVo.getTypeCode().equals("productCode")){
					newProduct = newProduct + newVo.getDetailName() + ";";
				} else if(newVo.getTypeCode().equals("businessAreaCode")){
					newBusinessArea = newBusinessArea + newVo.getDetailName() + ";";
				}
				
			}
		}
		
		// collect old data
		if(CollectionUtil.listNotEmptyNotSizeZero(oldVoList)){
			for (TmBusinessGroupVo oldVo : oldVoList) {
				
				if(oldVo.getTypeCode().equals("orgCode")){
					oldOrg = oldOrg + oldVo.getDetailName() + ";";
				} else if(oldVo.getTypeCode().equals("positionCode")){
					oldPosition = oldPosition + oldVo.getDetailName() + ";";
				} else if(oldVo.getTypeCode().equals("channelCode")){
					oldChannel = oldChannel + oldVo.getDetailName() + ";";
				} else if(oldVo.getTypeCode().equals("productCode")){
					oldProduct = oldProduct + oldVo.getDetailName() + ";";
				} else if(oldVo.getTypeCode().equals("businessAreaCode")){
					oldBusinessArea = oldBusinessArea + oldVo.getDetailName() + ";";
				}
			
			}
		}
		
		// Each changed type adds one line, old value then new, ending in <br>; for example old
		// "A;" and new "A;B;" give the department label, then 原A;，修改为：A;B; and <br>.
		if(!newOrg.equals(oldOrg)){
			
			msg = msg + orgField +
					"<b>原</b>"  + oldOrg + "，"
					+ "<b>修改为：</b>" + newOrg + "<br>";
		}
		
		if(!newPosition.equals(oldPosition)){
			
			msg = msg + positionField +
					"<b>原</b>"  + oldPosition + "，"
					+ "<b>修改为：</b>" + newPosition + "<br>";
		}
		
		if(!newChannel.equals(oldChannel)){
			
			msg = msg + channelField +
					"<b>原</b>"  + oldChannel + "，"
					+ "<b>修改为：</b>" + newChannel + "<br>";
		}
		
		if(!newProduct.equals(oldProduct)){
			
			msg = msg + productField +
					"<b>原</b>"  + oldProduct + "，"
					+ "<b>修改为：</b>" + newProduct + "<br>";
		}

		if(!newBusinessArea.equals(oldBusinessArea)){
			
			msg = msg + businessAreaField +
					"<b>原</b>"  + oldBusinessArea + "，"
					+ "<b>修改为：</b>" + newBusinessArea + "<br>";
		}
		
		// Returns an empty string when no type's joined names changed.
		return msg;
	}

}
