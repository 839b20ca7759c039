/*
 * Holds SQL text used to load a user's authorisation objects for a function, plus a check over
 * loaded role-function authorisation rows.
 */
package com.biz.eisp.mdm.authobj.util;

import com.biz.eisp.mdm.authobj.entity.TmRoleFuncAuthobjEntity;

import java.util.List;

public class AuthUtil {

    /**
     * Positional parameters, in order: function id, user id, function code. The query collects the
     * distinct type and value pairs across all of the user's positions and roles.
     */
    public static String sqlval =" select DISTINCT tmrrfa.AUTHOBJ,tmrrfa.AUTHOBJ_VALUE as authobjValue from tm_user tmu join tm_r_user_position tmrup on tmu.id = tmrup.USER_ID"
            + " join tm_position tmp on tmp.id = tmrup.POSITION_ID join tm_r_position_role tmrp on tmrp.POSITION_ID = tmp.id"
            + " join tm_role tmrole on  tmrole.id = tmrp.role_id join tm_r_role_function tmrrf on (tmrrf.role_id = tmrole.id and tmrrf.function_id =?   )"
            + " join tm_r_role_func_authobj tmrrfa on tmrrfa.role_function_id = tmrrf.id where tmu.id=? and tmrrfa.fun_code = ? ";

    public static String exSql =" 2=2 and EXISTS( select aa.id from tm_r_user_position aa  left join tm_position bb on  aa.position_id = bb.id left join tm_org cc on cc.id = bb.ORG_ID where 1=1  ) ";

    /**获取菜单ID和功能ID和功能authobj*/
    public static String sqlvew ="select DISTINCT authobj from tm_r_function_authobj where fun_code =? and function_id=? ";

    /**
     * Returns true when any row's value is exactly "10", so a stored list such as "10,20" does not
     * count; an empty list gives false.
     */
    public static boolean checAll(List<TmRoleFuncAuthobjEntity> authobjs){
        boolean flag = false;
        for(TmRoleFuncAuthobjEntity item:authobjs){
            if("10".equals(item.getAuthobjValue())){
                flag = true;
                break;
            }
        }
        return flag;
    }
}
