/*
 * Turns lists of TmBusinessGroupVo into HTML log text about business-group changes. Each method
 * sorts items by type code into six labelled fields (department, contact position, channel,
 * product, area, customer) and appends each item's detail name plus ";" to its field. Items with
 * any other type code are ignored. The add and delete builders print all six fields joined by
 * <br>. The update builder builds the same per-field strings for the new and old lists and prints
 * only the fields whose strings differ. All methods are static and share no state.
 */
package com.biz.eisp.mdm.terminal.util;

import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.mdm.customer.vo.TmBusinessGroupVo;

import java.util.List;

public class TerminalLogMsgUtil {


    /**
     * Lists the removed assignments, and the output is identical to buildAddMsg for the same list.
     * Example: orgCode A, orgCode B and channelCode C give 所属部门 ":A;B;" and 渠道 ":C;", while the
     * other four labels have nothing after the colon.
     */
    public static String buildDeleteMsg(List<TmBusinessGroupVo> voList){
        String msg = "";
        String orgField="字段[<b>所属部门</b>]:";
        String positionField="字段[<b>对接人职位</b>]:";
        String channelField="字段[<b>渠道</b>]:";
        String productField="字段[<b>产品</b>]:";
        String businessAreaField="字段[<b>区域</b>]:";
        String customerField="字段[<b>所属客户</b>]:";

        // When the guard fails, no names are added but the six bare labels are still returned, so
        // the result is never empty.
        if(CollectionUtil.listNotEmptyNotSizeZero(voList)){
            for (TmBusinessGroupVo v:voList){
                // equals is called on the type code, so each element needs a non-null type code.
                // Names are appended in list order, and a null detail name appears as the text
                // null.
                if(v.getTypeCode().equals("orgCode")){
                    orgField+=v.getDetailName()+";";
                }else if(v.getTypeCode().equals("positionCode")){
                    positionField+=v.getDetailName()+";";
                }else if(v.getTypeCode().equals("channelCode")){
                    channelField+=v.getDetailName()+";";
                }else if(v.getTypeCode().equals("productCode")){
                    productField+=v.getDetailName()+";";
                }else if(v.getTypeCode().equals("businessAreaCode")){
                    businessAreaField+=v.getDetailName()+";";
                }else if(v.getTypeCode().equals("customerCode")){
                    customerField+=v.getDetailName()+";";
                }
            }
        }

        // Fields always appear in this fixed order, separated by <br> with no trailing break,
        // whether or not they hold names.
        msg=orgField+"<br>"+positionField+"<br>"+channelField+"<br>"+productField+"<br>"+businessAreaField+"<br>"+customerField;


        return msg;
    }

    /**
     * Lists the added assignments in exactly the same format as buildDeleteMsg.
     */
    public static String buildAddMsg(List<TmBusinessGroupVo> voList){
        String msg = "";
        String orgField="字段[<b>所属部门</b>]:";
        String positionField="字段[<b>对接人职位</b>]:";
        String channelField="字段[<b>渠道</b>]:";
        String productField="字段[<b>产品</b>]:";
        String businessAreaField="字段[<b>区域</b>]:";
        String customerField="字段[<b>所属客户</b>]:";

        if(CollectionUtil.listNotEmptyNotSizeZero(voList)){
            for (TmBusinessGroupVo v:voList){
                if(v.getTypeCode().equals("orgCode")){
                    orgField+=v.getDetailName()+";";
                }else if(v.getTypeCode().equals("positionCode")){
                    positionField+=v.getDetailName()+";";
                }else if(v.getTypeCode().equals("channelCode")){
                    channelField+=v.getDetailName()+";";
                }else if(v.getTypeCode().equals("productCode")){
                    productField+=v.getDetailName()+";";
                }else if(v.getTypeCode().equals("businessAreaCode")){
                    businessAreaField+=v.getDetailName()+";";
                }else if(v.getTypeCode().equals("customerCode")){
                    customerField+=v.getDetailName()+";";
                }
            }
        }

        msg=orgField+"<br>"+positionField+"<br>"+channelField+"<br>"+productField+"<br>"+businessAreaField+"<br>"+customerField;


        return msg;
    }

    public static String buildUpdateMsg(List<TmBusinessGroupVo> newList,List<TmBusinessGroupVo> oldList){
        String msg = "";
        String orgField="字段[<b>所属部门</b>]:";
        String positionField="字段[<b>对接人职位</b>]:";
        String channelField="字段[<b>渠道</b>]:";
        String productField="字段[<b>产品</b>]:";
        String businessAreaField="字段[<b>区域</b>]:";
        String customerField="字段[<b>所属客户</b>]:";

        // New and old names start empty rather than with labels, so a type present in neither list
        // compares equal and is left out.
        String newOrg = "";
        String newPosition = "";
        String newChannel = "";
        String newProduct = "";
        String newBusinessArea = "";
        String newCustomer = "";

        String oldOrg = "";
        String oldPosition = "";
        String oldChannel = "";
        String oldProduct = "";
        String oldBusinessArea = "";
        String oldCustomer = "";

        // Each list is bucketed on its own with the same type-code mapping, and a failed guard
        // leaves that side's six strings empty.
        if(CollectionUtil.listNotEmptyNotSizeZero(newList)){
            for (TmBusinessGroupVo newVo:newList){
                if(newVo.getTypeCode().equals("orgCode")){
                    newOrg+=newVo.getDetailName()+";";
                }else if(newVo.getTypeCode().equals("positionCode")){
                    newPosition+=newVo.getDetailName()+";";
                }else if(newVo.getTypeCode().equals("channelCode")){
                    newChannel+=newVo.getDetailName()+";";
                }else if(newVo.getTypeCode().equals("productCode")){
                    newProduct+=newVo.getDetailName()+";";
                }else if(newVo.getTypeCode().equals("businessAreaCode")){
                    newBusinessArea+=newVo.getDetailName()+";";
                }else if(newVo.getTypeCode().equals("customerCode")){
                    newCustomer+=newVo.getDetailName()+";";
                }
            }
        }

        if(CollectionUtil.listNotEmptyNotSizeZero(oldList)) {
            for (TmBusinessGroupVo oldVo : oldList) {

                if(oldVo.getTypeCode().equals("orgCode")){
                    oldOrg+=oldVo.getDetailName()+";";
                }else if(oldVo.getTypeCode().equals("positionCode")){
                    oldPosition+=oldVo.getDetailName()+";";
                }else if(oldVo.getTypeCode().equals("channelCode")){
                    oldChannel+=oldVo.getDetailName()+";";
                }else if(oldVo.getTypeCode().equals("productCode")){
                    oldProduct+=oldVo.getDetailName()+";";
                }else if(oldVo.getTypeCode().equals("businessAreaCode")){
                    oldBusinessArea+=oldVo.getDetailName()+";";
                }else if(oldVo.getTypeCode().equals("customerCode")){
                    oldCustomer+=oldVo.getDetailName()+";";
                }
            }
        }

        // The comparison is on the joined text, so order matters: old A;B; and new B;A; count as
        // changed. A changed field is written as its label, then 原 with the old value, then 修改为
        // with the new value, ending in <br>.
        if(!newOrg.equals(oldOrg)){
            msg+=(orgField+"<b>原</b>"+oldOrg+"，<b>修改为：</b>"+newOrg+"<br>");
        }
        if(!newPosition.equals(oldPosition)){
            msg+=(positionField+"<b>原</b>"+oldPosition+"，<b>修改为：</b>"+newPosition+"<br>");
        }
        if(!newChannel.equals(oldChannel)){
            msg+=(channelField+"<b>原</b>"+oldChannel+"，<b>修改为：</b>"+newChannel+"<br>");
        }
        if(!newProduct.equals(oldProduct)){
            msg+=(productField+"<b>原</b>"+oldProduct+"，<b>修改为：</b>"+newProduct+"<br>");
        }
        if(!newBusinessArea.equals(oldBusinessArea)){
            msg+=(businessAreaField+"<b>原</b>"+oldBusinessArea+"，<b>修改为：</b>"+newBusinessArea+"<br>");
        }
        if(!newCustomer.equals(oldCustomer)){
            msg+=(customerField+"<b>原</b>"+oldCustomer+"，<b>修改为：</b>"+newCustomer+"<br>");
        }

        // Returns an empty string when all six fields match, including when both lists are empty.
        return msg;
    }
}
