/*
 * Rewrites a query so that it returns only the rows the current user may see on the page named by
 * the request's accessEntry parameter. executeAuthHandle reads the user's authorisation map for
 * that entry. For each object type (user, customer, customer_org, terminal, org, position) it
 * first runs the query to check that the matching id column exists. It then turns the type's
 * comma-separated value codes into SQL conditions built from the current user's org, customer org
 * or position, and ORs every type's condition into a where clause around the original query. The
 * start with/connect by subqueries walk from a given id down through all of its descendants, and
 * the finished SQL then passes through the tmAuthExendsService bean.
 */
package com.biz.eisp.mdm.authobj.util;

import com.biz.eisp.base.common.constant.Globals;
import com.biz.eisp.base.common.util.ContextHolderUtils;
import com.biz.eisp.base.common.util.ResourceUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.utils.ApplicationContextUtils;
import com.biz.eisp.base.utils.SqlUtil;
import com.biz.eisp.base.utils.UserRedis;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.mdm.authobj.service.TmAuthExendsService;
import com.biz.eisp.mdm.config.util.DynamicConfigUtil;
import com.biz.eisp.mdm.custorg.entity.TmCustomerOrgEntity;
import com.biz.eisp.mdm.org.service.TmOrgService;
import com.biz.eisp.mdm.web.pojo.Client;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.BeansException;
import org.springframework.jdbc.core.JdbcTemplate;

public class AuthObjHandler {

    /**
     * Looked up lazily from the Spring context by initService and then kept in this static field.
     */
    private static TmOrgService tmOrgService;

    /**
     * MessageFormat pattern: {0} is the original query and {1} the combined condition, so the
     * filter acts on the query's own output columns through the alias t.
     */
    public static final String SQL = "select t.* from ({0}) t  where {1}";

    /**
     * The quoted ? is a literal placeholder that String.replace swaps for the start id; it is not
     * a JDBC parameter. The subquery yields that org and every org below it.
     */
    public static final String orgSubSql = " t.orgId in (select id from tm_org start with id='?' connect by  parent_id =prior id  )";

    /**
     * Same placeholder scheme over the customer-org tree, tested against the query's customerOrgId
     * column.
     */
    public static final String custOrgSubSql = " t.customerOrgId in(select id from tm_customer_org start with id='?' connect by  parent_id =prior id  )";

    /**
     * Same placeholder scheme over the position tree, tested against the query's positionId
     * column.
     */
    public static final String postSubSql = " t.positionId in(select id from tm_position start with id='?' connect by  parent_id =prior id  )";

    /**
     * Returns the input untouched when the configured database is mysql, when there is no current
     * request, when the username is admin, when accessEntry is blank, or when no authorisation map
     * exists for that entry; otherwise it returns the wrapped and extended query.
     */
    public static String executeAuthHandle(String sql){
        String dataBase = ResourceUtil.getSysConfigProperty("dataBase");
        if("mysql".equals(dataBase)){
            return sql;
        }
        HttpServletRequest request = ContextHolderUtils.getRequest();
        if(request==null){
            return sql;
        }
        UserRedis userRedis= UserRedis.of(UserUtils.getUser());
        if(userRedis!=null&&"admin".equals(userRedis.getUsername())){
            return sql;
        }
        String accessEntry=request.getParameter("accessEntry");
        if(StringUtil.isEmpty(accessEntry)){
            return sql;
        }
        Client client = ResourceUtil.getClient();
        // Each list element maps an access entry to a map from authorisation type to
        // comma-separated value codes; obj maps the entry to a function name, which later selects
        // the special terminal and customer conditions.
        List<Map<String, Map<String, String>>> authObjList = client.getAuthObjList();
        Map<String, String> funMap = (Map<String, String>)client.getObj();
        String functionName="";
        if(funMap!=null && !funMap.isEmpty()){
            functionName=funMap.get(accessEntry);
        }
        Map<String, String> authMap=null;
        if(authObjList!=null && authObjList.size()>0){
            // The loop does not stop at the first match, so when several maps carry the same
            // entry, the last one wins.
            for (Map<String, Map<String, String>> map : authObjList) {
                Map<String,String> m = map.get(accessEntry);
                if(m!=null){
                    authMap=map.get(accessEntry);
                }
            }
        }
        if(authMap==null || authMap.isEmpty()) {
            return sql;
        }

        Iterator<Map.Entry<String, String>> it = authMap.entrySet().iterator();
        String sqlCondition = "(";
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            // A type is kept only if the query exposes its id column, which means the query is
            // executed once for each type in the map.
            if(!hasAuthObjSearchId(sql, entry.getKey())){
                continue;
            }
            String sqlCon = getAuthCondition(entry.getKey(), entry.getValue(),functionName);
            if(StringUtil.isNotEmpty(sqlCon)){
                sqlCondition = sqlCondition + sqlCon +" or ";
            }
        }
        // sqlCondition starts as "(", so a length above 1 means at least one condition was added.
        // Cutting three characters removes the trailing "or " and keeps the space before it, so "(
        // t.orgId ='A' or " becomes "( t.orgId ='A' )".
        if(sqlCondition.length() > 1){
            String[] sqlParam = {sql,sqlCondition.substring(0, sqlCondition.length() - 3)+")"};
            sql = MessageFormat.format(SQL, sqlParam);
            // The extension hook runs only when a condition was added, so a query left unfiltered
            // never reaches it.
            TmAuthExendsService tmAuthExendsService = ((TmAuthExendsService) ApplicationContextUtils.getContext().getBean("tmAuthExendsService"));
            if(tmAuthExendsService!=null){
                sql=tmAuthExendsService.extendsAuthobjSql(sql);
            }
            System.out.println("权限处理结果:"+sql);
        }
        return sql;
    }

    /**
     * Maps an authorisation type to the id column its conditions filter on, for example
     * customer_org to customerOrgId. An unknown type leaves the name empty, which matches no
     * column, so that type is skipped unless the probe itself fails.
     */
    private static boolean hasAuthObjSearchId(String sql, String authObj){
        String authObjId = "";
        if(StringUtil.equals("user", authObj)){
            authObjId="userId";
        }
        if(StringUtil.equals("customer", authObj)){
            authObjId="customerId";
        }
        if(StringUtil.equals("customer_org", authObj)){
            authObjId="customerOrgId";
        }
        if(StringUtil.equals("terminal", authObj)){
            authObjId="terminalId";
        }
        if(StringUtil.equals("org", authObj)){
            authObjId="orgId";
        }

        if(StringUtil.equals("position", authObj)){
            authObjId="positionId";
        }
        if(!checkQueryClounm(sql, authObjId)){
            return false;
        }
        return true;
    }
    /**
     * 校验sql有该字段
     * @param sql
     * @param authObjId
     * @return
     */
    private static boolean checkQueryClounm(String sql,String authObjId){
        // Runs the whole query on a connection taken directly from the jdbcTemplate's data source,
        // then compares each result column name with the id name, ignoring case.
        ResultSet resultSet = null;
        Connection conn = null;
        Statement st = null;

        try {

            JdbcTemplate jdbcTemplate = (JdbcTemplate) ApplicationContextUtils.getContext().getBean("jdbcTemplate");
            conn = jdbcTemplate.getDataSource().getConnection();
            st = conn.createStatement();
            // Every ? becomes an empty string literal so that a parameterised query can run
            // without bound values; only the result metadata is read.
            sql=sql.replace("?","''");
            resultSet = st.executeQuery(sql);
            ResultSetMetaData rsmd = resultSet.getMetaData();
            // JDBC column indexes start at 1.
            for (int i = 1; i <= rsmd.getColumnCount(); i++) {
                String columnName =rsmd.getColumnName(i);
                if(StringUtil.equals(authObjId.toUpperCase(), columnName.toUpperCase())){
                    return true;
                }
            }
            return false;
        } catch (BeansException e) {
            e.printStackTrace();
        } catch (SQLException e1) {
            e1.printStackTrace();
        } finally {
            // Closing runs after either return, and a failure while closing is printed without
            // changing the result.
            try {
                if(st != null){
                    st.close();
                }
                if(resultSet != null){
                    resultSet.close();
                }
                if(conn != null){
                    conn.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        // A failed probe keeps the condition, so the list is never returned unfiltered.
        return true;
    }
    /**
     * For user, terminal and customer, the value condition tests columns of that entity's table
     * query, so it is nested as an id-in subquery; other types return it unwrapped. Example: user
     * with code 30 and current org O1 gives " (t.userId in (select t.id from (user query) t where
     * t.orgId ='O1' ))".
     */
    private static String getAuthCondition(String authObj, String authObjValues,String functionName){
        String sqlCondition = getSqlConditionByAuthObjValue(authObj, authObjValues,functionName);
        if(StringUtil.isNotEmpty(sqlCondition)){
            DynamicConfigUtil tableConfig = DynamicConfigUtil.getInstance();
            if (StringUtil.equals(authObj, "user")) {
                String sql = tableConfig.buildQuerySql(Globals.TABLE_USER, null);
                sqlCondition = " (t.userId in (select t.id from (" + sql + ") t where " + sqlCondition + " ))";
            }else if (StringUtil.equals(authObj, "terminal")) {
                String sql = tableConfig.buildQuerySql(Globals.TABLE_TERMINAL, null);
                sqlCondition = " (t.terminalId in (select t.id from (" + sql + ") t where " + sqlCondition + " ))";
            }else if (StringUtil.equals(authObj, "customer")) {
                // Under the terminal-management function, the customer condition is already an
                // exists test on the terminal row, so it is returned without the customer
                // subquery.
                if(StringUtil.equals(functionName,"终端管理")){
                    return sqlCondition;
                }
                String sql = tableConfig.buildQuerySql(Globals.Table_CUSTOMER, null);
                sqlCondition = " (t.customerId in (select t.id from (" + sql + ")  t where " + sqlCondition + " ))";
            }
        }
        return  sqlCondition;
    }

    /**
     * 根据授权对象值获取查询条件
     * @param authObj
     * @param authObjValues
     * @return
     */
    private static String getSqlConditionByAuthObjValue(String authObj, String authObjValues,String functionName){
        // Normalises the codes first, then ORs every non-empty per-code condition; codes that
        // yield nothing are dropped, so the result may be empty. Example: org with "30,50" gives "
        // t.orgId ='O1' or  t.positionId ='P1'".
        List<Integer> objValues = getFinalAuthObjValue(authObjValues);
        String sqlCondition = "";
        for(int i=0;i<objValues.size();i++){
            Integer objValue = objValues.get(i);
            String con = getConditionByAuthObj(authObj, objValue,functionName);
            if(StringUtil.isNotEmpty(con)){
                if(StringUtil.isNotEmpty(sqlCondition)){
                    sqlCondition = sqlCondition + " or ";
                }
                sqlCondition = sqlCondition + con;
            }
        }
        return sqlCondition;
    }

    /**
     * The user, terminal and customer types are first recast by code: 20 or 30 become org, 40 or
     * 50 become position, and any other code becomes empty. The original type is still checked for
     * the terminal-management customer case.
     */
    private static String getConditionByAuthObj(String authObj, Integer authObjValue,String functionName){
        String newAuthObj = authObj;
        //终端、用户、客户授权类型转为组织、岗位
        if(StringUtil.equals("user", authObj)){
            newAuthObj = getAuthObjByValue(authObjValue);
        }
        if(StringUtil.equals("terminal", authObj)){
            newAuthObj = getAuthObjByValue(authObjValue);
        }
        if(StringUtil.equals("customer", authObj)){
            newAuthObj = getAuthObjByValue(authObjValue);
        }
        // Under the customer-management function, position codes go through the customer-position
        // link table instead of the query's positionId column; this check runs before the
        // terminal-management one.
        if(StringUtil.equals(newAuthObj, "position") ){
            if(StringUtil.isNotEmpty(functionName)){
                if(StringUtil.equals(functionName,"客户管理")){//若是客户管理功能，使用岗位获取查询条件
                    return getSpecialConForCustomerPost(authObjValue);
                }
            }

        }
        //终端处理逻辑
        if(StringUtil.isNotEmpty(functionName) && StringUtil.equals(functionName,"终端管理")){
            if(StringUtil.equals("customer", authObj)){
                return getSpecialConForCustomer(authObjValue);
            }
            if(StringUtil.equals(newAuthObj, "position") ){
                return getSpecialConForTerminalPost(authObjValue);
            }
        }
        // All remaining cases, including the org, customer_org and position types, use the
        // column-based conditions.
        return getConditionByObjValue(newAuthObj, authObjValue);
    }


    /**
     * 终端管理功能，按客户授权查询终端，t 为终端表
     * @param authObjValue
     * @return
     */
    private static String getSpecialConForCustomer(Integer authObjValue){
        //查询分配给有权限客户的终端
        String sql=" exists(select 1 from tm_terminal t2 left join TM_R_TERM_CUST_POS_BG t3  on t3.terminal_id=t2.id where t2.id=to_char(t.id)";
        // Each branch adds a filter on the linked customer inside the exists test, which is tied
        // to the outer query's t.id. Code 40 walks the current position's tree, 50 uses that
        // position alone, 20 walks the current org's tree and 30 uses that org alone. Any other
        // code returns an empty string, which the caller drops.
        if(authObjValue==40){ //岗位及下级岗位
            sql+=" and t3.customer_Id IN ( SELECT t.ID  FROM TM_customer t  LEFT JOIN TM_org t1 ON t1.id=t.org_id  LEFT JOIN TM_customer_org t2 ON t2.id=t.customer_org_id  LEFT JOIN TM_R_CUST_POS_BG t3 ON t3.customer_id =t.id  " +
                    " WHERE  t3.position_id in (select id from tm_position start with  id='" + ResourceUtil.getCurrPosition().getId() + "' connect by  parent_id =prior id ))";
        }else if(authObjValue==50){ //岗位
            sql+=" and t3.customer_Id IN ( SELECT t.ID  FROM TM_customer t  LEFT JOIN TM_org t1 ON t1.id=t.org_id  LEFT JOIN TM_customer_org t2 ON t2.id=t.customer_org_id  LEFT JOIN TM_R_CUST_POS_BG t3 ON t3.customer_id =t.id  " +
                    " WHERE  t3.position_id='" + ResourceUtil.getCurrPosition().getId() + "')";
        }else if(authObjValue == 20) {// 部门及下级部门的客户
            sql+=" and t3.customer_Id IN ( SELECT t.ID  FROM TM_customer t   WHERE t.org_id in (select id from tm_org start with id='"+ResourceUtil.getCurrOrg().getId()+"' connect by  parent_id =prior id ))";
        }else if (authObjValue == 30) {// 本部门的客户
            sql+=" and t3.customer_Id IN ( SELECT t.ID  FROM TM_customer t   WHERE t.org_id ='"+ResourceUtil.getCurrOrg().getId()+"')";
        }else {
            return "";
        }
        // Closes the exists test opened in the base string; this line is reached only after a
        // branch has added its filter.
        sql+=")";
        return sql;
    }

    /**
     * 客户管理功能，按岗位查询客户
     * @param authObjValue
     * @return
     */
    private static String getSpecialConForCustomerPost(Integer authObjValue){
        // The exists test joins customers to their positions and is tied to the outer query's
        // customerId; only codes 40 and 50 produce a condition, and all others return empty.
        String sql=" exists(select 1 from TM_CUSTOMER t2 left join TM_R_CUST_POS_BG t3 on t3.customer_id=t2.id where t2.id=to_char(t.customerId) ";
        if(authObjValue==40){ //岗位及下级岗位
            sql+=" and t3.position_id in (select id from tm_position start with id='"+ResourceUtil.getCurrPosition().getId()+"' connect by  parent_id =prior id )";
        }else if(authObjValue==50){ //岗位
            sql+=" and t3.position_id='"+ResourceUtil.getCurrPosition().getId()+"'";
        }else{
            return  "";
        }
        sql+=")";
        return sql;
    }

    /**
     * 终端管理功能，按岗位查询终端
     * @param authObjValue
     * @return
     */
    private static String getSpecialConForTerminalPost(Integer authObjValue){
        // Same shape as the customer-position version, but tied to the outer query's terminalId
        // through the terminal link table.
        String sql=" exists(select 1 from tm_terminal t2 left join TM_R_TERM_CUST_POS_BG t3 on t3.terminal_id=t2.id where t2.id=to_char(t.terminalId) ";

        // The position id is read before the code check, so it is fetched even when the code
        // produces no condition.
        String positionid = ResourceUtil.getCurrPosition().getId();
        if(authObjValue==40){ //岗位及下级岗位
            sql+=" and t3.position_id in (select id from tm_position start with id='"+positionid+"' connect by  parent_id =prior id )";
        }else if(authObjValue==50){ //岗位
            sql+=" and t3.position_id='"+positionid+"'";
        }else{
            return  "";
        }
        sql+=")";
        return sql;
    }
    /**
     * Codes without a case, 10 among them, give an empty type, which getConditionByObjValue turns
     * into no condition.
     */
    private static String getAuthObjByValue(Integer objValue){
        String authObj = "";
        switch(objValue){
            case 20:
                authObj = "org";
                break;
            case 30:
                authObj = "org";
                break;
            case 40:
                authObj = "position";
                break;
            case 50:
                authObj = "position";
                break;
            default:
                break;
        }
        return authObj;
    }

    /**
     * Fetches the org service only while the static field is still null; later calls reuse it.
     */
    private static void initService(){
        if(tmOrgService==null) {
            tmOrgService = (TmOrgService) ApplicationContextUtils.getContext().getBean("tmOrgService");
        }
    }

    /**
     * Codes 20 and 30 produce a condition only for org and customer_org, while 40 and 50 filter on
     * positionId whatever the type. Any other code, 10 included, gives an empty string.
     */
    private static String getConditionByObjValue(String authObj, Integer objValue){
        String sqlCondition = "";
        switch(objValue){
            case 20:
                if(StringUtil.equals("customer_org", authObj)){
                    // With no current customer org, codes 20 and 30 give no condition for
                    // customer_org.
                    TmCustomerOrgEntity customerOrg = ResourceUtil.getCurrCustomerOrg();
                    if(customerOrg != null){
                        sqlCondition = sqlCondition + custOrgSubSql.replace("?",customerOrg.getId());
                    }
                }else if(StringUtil.equals("org", authObj)){
                    // For mysql, the org tree is fetched as a list of ids and turned into a
                    // t.orgId condition by SqlUtil; other databases use the connect-by subquery.
                    if("mysql".equals( ResourceUtil.getSysConfigProperty("dataBase"))){
                        initService();
                        List<String> sqls = tmOrgService.findOrgListDowm(UserUtils.getUser().getOrgId());
                        String s = SqlUtil.setSqlInNotAnd(sqls.toArray(new String[sqls.size()]), "t.orgId", true, null);
                        sqlCondition=s;
                    }else {
                        sqlCondition = sqlCondition + orgSubSql.replace("?", UserUtils.getUser().getOrgId());
                    }
                }
                break;
            case 30:
                if(StringUtil.equals("customer_org", authObj)){
                    TmCustomerOrgEntity customerOrg = ResourceUtil.getCurrCustomerOrg();
                    if(customerOrg != null){
                        sqlCondition = sqlCondition + "t.customerOrgId='"+customerOrg.getId()+"'";
                    }
                }else if(StringUtil.equals("org", authObj)){
                    // Code 30 compares against ResourceUtil's current org, while code 20 starts
                    // its tree from the logged-in user's org id.
                    sqlCondition = sqlCondition + " t.orgId ='"+ResourceUtil.getCurrOrg().getId()+"'";
                }
                break;
            case 40:
                sqlCondition = sqlCondition + postSubSql.replace("?",ResourceUtil.getCurrPosition().getId());
                break;
            case 50:
                sqlCondition = sqlCondition + " t.positionId ='"+ResourceUtil.getCurrPosition().getId()+"'";
                break;
            default:
                break;

        }
        return sqlCondition;
    }

    /**
     * Reduces the comma-separated codes. If 10 is present, only [10] is returned. If both 20 and
     * 30 are present, only 20 is kept; if both 40 and 50 are present, only 40 is kept, and all
     * other codes are discarded in these two cases. Otherwise every code is kept in order, so
     * "20,30,50" gives [20] and "30,50" gives [30,50].
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static List<Integer> getFinalAuthObjValue(String authObjValue){
        String[] authObjValues = authObjValue.split(",");
        List<Integer> objValues = new ArrayList<Integer>();
        List<String> authList = new ArrayList();
        Collections.addAll(authList, authObjValues);

        if(authList.contains("10")){
            objValues.add(0, Integer.parseInt("10"));
            return objValues;
        } else {
            if(authList.contains("20") && authList.contains("30")){
                objValues.add(objValues.size(), Integer.parseInt("20"));
            }else if (authList.contains("40") && authList.contains("50")) {
                objValues.add(objValues.size(), Integer.parseInt("40"));
            }else{
                int index = objValues.size();
                for (String str : authList) {
                    // Integer.parseInt throws NumberFormatException for any non-numeric piece,
                    // including one with spaces around a comma.
                    objValues.add(index, Integer.parseInt(str));
                    index++;
                }
            }
            return objValues;
        }
    }
}
