/*
 * Works out which menu functions a logged-in user may see and whether a request URL is allowed,
 * using SQL joins over the user, position, role, function and icon tables through the query
 * helpers inherited from BaseServiceImpl. getFunctionsByUser chooses a menu query by user type and
 * the "useType" system setting, and hands other users to an optional extension service. For a
 * request, getFunctionsByRequest checks URL access. getOperationsByRequest loads the user's
 * role-function rows for the URL and puts granted and withheld operations into request attributes.
 * getDataRuleByRequest reads those same rows to build a data-rule map, which it stores on the
 * current Client.
 */
package com.biz.eisp.mdm.function.service.impl;

import com.biz.eisp.base.common.constant.Globals;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.ResourceUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.core.service.impl.BaseServiceImpl;
import com.biz.eisp.mdm.authobj.entity.TmRoleFuncAuthobjEntity;
import com.biz.eisp.mdm.function.entity.TmFunctionEntity;
import com.biz.eisp.mdm.function.service.MenuPermissionExtendsService;
import com.biz.eisp.mdm.function.service.MenuPermissionService;
import com.biz.eisp.mdm.function.vo.TmFunctionVo;
import com.biz.eisp.mdm.operation.entity.TmOperationEntity;
import com.biz.eisp.mdm.role.entity.TmRoleEntity;
import com.biz.eisp.mdm.role.vo.TmRoleFunctionVo;
import com.biz.eisp.mdm.user.entity.TmUserEntity;
import com.biz.eisp.mdm.web.pojo.Client;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("menuPermissionService")
@Transactional
public class MenuPermissionServiceImpl extends BaseServiceImpl implements
                                                               MenuPermissionService {

  /**
   * 扩展方法.
   */
  @Autowired(required=false)
  private MenuPermissionExtendsService menuPermissionExtendsService;

  /**
   * The branches are tried in order, so enterprise users always get the enterprise menu whatever
   * useType says. The list stays empty if no branch matches or the extension service is absent.
   * getUserType() must not be null, because it is unboxed by intValue().
   */
  @Override
  public List<TmFunctionVo> getFunctionsByUser(TmUserEntity tmUserEntity) {
  	
  	//使用类型标识（Y时非企业用户只取扩展菜单）
  	boolean useTypeEnabled = false;
  	// Only the exact value "Y" turns the flag on; "y" or "N" leave it false.
  	String useType = ResourceUtil.getSysConfigProperty("useType");
  	if (StringUtils.isNotBlank(useType) && useType.equals("Y")) {
  		useTypeEnabled = true;
  	}
  	
    List<TmFunctionVo> returnFunctions = new ArrayList<TmFunctionVo>();
    // The Integer values are compared with intValue(), so the comparison is by number rather than
    // by object identity.
    if (Globals.ENTERPRISE_USER.intValue() == tmUserEntity.getUserType().intValue()) {
      // 企业用户
      List<TmFunctionVo> tmFunctions = this.enterPriseTmFunctions(tmUserEntity);
      returnFunctions.addAll(tmFunctions);
      
    } else if (Globals.CUST_USER.intValue() == tmUserEntity.getUserType().intValue() && !useTypeEnabled) {
      // 配送商
    	List<TmFunctionVo> tmFunctions = this.custTmFunctions(tmUserEntity);
      returnFunctions.addAll(tmFunctions);
      
    } else if (Globals.DISTRIBUTOR_AGENT.intValue() == tmUserEntity.getUserType().intValue() && !useTypeEnabled) {
      // 代理商
    	List<TmFunctionVo> tmFunctions = this.custYdTmFunctions(tmUserEntity);
      returnFunctions.addAll(tmFunctions);
      
    } else if (Globals.OTHER_USER.intValue() == tmUserEntity.getUserType().intValue() || useTypeEnabled) {
      // 其他类型用户
      if(this.menuPermissionExtendsService!=null){
        List<TmFunctionVo> tmFunctions = menuPermissionExtendsService.findFunctionList(tmUserEntity);
        returnFunctions.addAll(tmFunctions);
      }
    }
    return returnFunctions;
  }
  
  /**
   * 获取配送商用户授权功能
   *
   * @param tmUserEntity 当前登陆用户
   * @return 配送商用户授权功能集合
   */
  private List<TmFunctionVo> custTmFunctions(TmUserEntity tmUserEntity) {
    //1、查用户的角色
    String roleSql = "  SELECT DISTINCT TM.* FROM TM_USER TU "
                         + "JOIN TM_R_USER_ROLE TUR ON TU.ID=TUR.USER_ID "
                         + " JOIN TM_ROLE TM ON TUR.ROLE_ID=TM.ID"
                         + " WHERE  TU.ID=? ";
    // The role rows are only used to test whether the user has any role; their contents are not
    // read.
    List<TmRoleEntity> roles = super.findBySql(TmRoleEntity.class, roleSql,
      tmUserEntity.getId());
    
    List<TmFunctionVo> tfs = new ArrayList<TmFunctionVo>();
    //2、得到该角色下的菜单
    if (CollectionUtil.listNotEmptyNotSizeZero(roles)) {
      
      // HAVELEVEL counts a function's direct children. Rows are limited to is_system = 2 and
      // sorted by FUNCTION_LEVEL ascending, so lower levels come first.
      String custFunctionsSql = "SELECT DISTINCT TF.*,TI.ICONCLAS AS ICONCLAS,TI.PATH AS ICONPATH," +
        "(SELECT COUNT(1) FROM TM_FUNCTION WHERE PARENT_ID=TF.ID) AS HAVELEVEL " +
        "FROM TM_USER TU JOIN TM_R_USER_ROLE TUR ON TU.ID=TUR.USER_ID JOIN TM_ROLE TM " +
        "ON TUR.ROLE_ID=TM.ID JOIN TM_R_ROLE_FUNCTION TRF ON TRF.ROLE_ID=TM.ID JOIN " +
        "TM_FUNCTION TF ON TF.ID=TRF.FUNCTION_ID LEFT JOIN TM_ICON TI ON TI" +
        ".ID=TF.ICON_ID WHERE TF.is_system = 2 and TU.ID=? ORDER BY TF" +
        ".FUNCTION_LEVEL " + "ASC";
      tfs = super.findBySql(TmFunctionVo.class, custFunctionsSql,
        tmUserEntity.getId());
    } else {// 无角色时取全部客户菜单
      // With no role, the query has no user filter and returns every is_system = 2 function. A
      // customer user without roles therefore sees more menus than one whose roles grant only a
      // few.
      String custFunctionsSql = " SELECT DISTINCT TF.*,TI.ICONCLAS AS ICONCLAS,TI.PATH AS ICONPATH,(SELECT COUNT(1) FROM TM_FUNCTION WHERE PARENT_ID=TF.ID) AS HAVELEVEL\n"
        + " FROM TM_FUNCTION TF "
        + " LEFT JOIN TM_ICON TI ON TI.ID=TF.ICON_ID "
        + " WHERE TF.is_system=2 "
        + " ORDER BY TF.FUNCTION_LEVEL ASC ";
      tfs = super.findBySql(TmFunctionVo.class,
        custFunctionsSql);
    }
    return tfs;
  }
  
  /**
   * 获取代理商用户授权功能.
   *
   * @param tmUserEntity 当前登陆用户
   * @return 代理商用户授权功能集合
   */
  private List<TmFunctionVo> custYdTmFunctions(TmUserEntity tmUserEntity) {
    // This is the same query as the role branch of custTmFunctions but with no fallback, so an
    // agent with no roles gets an empty list.
    String custFunctionsSql = "SELECT DISTINCT TF.*,TI.ICONCLAS AS ICONCLAS,TI.PATH AS ICONPATH,(SELECT COUNT(1) FROM TM_FUNCTION WHERE PARENT_ID=TF.ID) AS HAVELEVEL " +
      "FROM TM_USER TU JOIN TM_R_USER_ROLE TUR ON TU.ID=TUR.USER_ID JOIN TM_ROLE TM " +
      "ON TUR.ROLE_ID=TM.ID JOIN TM_R_ROLE_FUNCTION TRF ON TRF.ROLE_ID=TM.ID JOIN " +
      "TM_FUNCTION TF ON TF.ID=TRF.FUNCTION_ID LEFT JOIN TM_ICON TI ON TI" +
      ".ID=TF.ICON_ID WHERE TF.is_system = 2 and TU.ID=? ORDER BY TF" +
      ".FUNCTION_LEVEL " + "ASC";
    List<TmFunctionVo> tfs = super.findBySql(TmFunctionVo.class,
      custFunctionsSql, tmUserEntity.getId());
    return tfs;
  }
  
  /**
   * 获取企业用户授权功能.
   *
   * @param tmUserEntity 当前登陆用户
   * @return 企业用户授权功能集合
   */
  private List<TmFunctionVo> enterPriseTmFunctions(TmUserEntity tmUserEntity) {
    // Access runs from user to position (only rows with TUP.IS_MAIN = 0), then to role, then to
    // function, and excludes is_system = 1. DISTINCT collapses a function that several roles or
    // positions reach into one row.
    String menuSql = "SELECT DISTINCT TF.*,TI.ICONCLAS AS ICONCLAS,TI.PATH AS ICONPATH," +
      "(SELECT COUNT(1) FROM TM_FUNCTION WHERE PARENT_ID=TF" +
      ".ID) AS HAVELEVEL FROM TM_FUNCTION TF JOIN TM_R_ROLE_FUNCTION TRF ON TF.ID=TRF" +
      ".FUNCTION_ID " + "JOIN TM_ROLE TR ON TRF.ROLE_ID=TR" +
      ".ID JOIN TM_R_POSITION_ROLE TRPR ON TR.ID=TRPR" +
      ".ROLE_ID JOIN TM_R_USER_POSITION TUP ON TUP.IS_MAIN = 0 AND TUP" +
      ".POSITION_ID=TRPR.POSITION_ID JOIN TM_USER TU ON TUP.USER_ID=TU.ID LEFT JOIN " +
      "TM_ICON TI ON TI.ID=TF.ICON_ID " + "WHERE TF.is_system<>1 " + "and" + " TU.ID=? " +
      "ORDER BY TF.FUNCTION_LEVEL ASC";
    List<TmFunctionVo> tfs = super.findBySql(TmFunctionVo.class, menuSql,
      tmUserEntity.getId());
    return tfs;
  }
  
  /**
   * 组织菜单.
   *
   * @param nodeList 菜单集合
   * @param tfs      用户所拥有的菜单权限
   */
  private void packageMenu(List<TmFunctionVo> nodeList, List<TmFunctionVo> tfs) {
    // Nodes are handled in list order, and a child can attach only to a parent already in the
    // tree. Input must therefore list parents first, for example by FUNCTION_LEVEL ascending. A
    // node whose parent comes later or is missing is not placed anywhere.
    if (CollectionUtil.listNotEmptyNotSizeZero(tfs)) {
      for (TmFunctionVo node : tfs) {
        recursiveSub(nodeList, node);
        // recursiveSub does nothing for a node with an empty parentId, so such nodes enter the
        // result only here, as top-level entries.
        if (StringUtil.isEmpty(node.getParentId())) {// 最外层菜单管理
          nodeList.add(node);
        }
      }
    }
  }
  
  /**
   * 遍历菜单.
   *
   * @param nodeList       菜单集合
   * @param handleFunction 当前菜单节点
   */
  private void recursiveSub(List<TmFunctionVo> nodeList, TmFunctionVo handleFunction) {
    // The current level is searched first; if the parent is not there, each child list is searched
    // recursively. Trace: A is a root, B has parent A, C has parent B. B is found at the top level
    // and attached under A; C is not, so the search descends into A's children and finds B.
    boolean mark = false;
    for (TmFunctionVo tmFunctionVo : nodeList) {// 找到父菜单时，如无子菜单集合先建立一个空集合
      if (StringUtil.isNotEmpty(handleFunction.getParentId())
        && handleFunction.getParentId().equals(tmFunctionVo.getId())) {
        // The child list is created lazily the first time a child is attached.
        if (CollectionUtil.listEmpty(tmFunctionVo.getFunctionVos())) {
          tmFunctionVo.setFunctionVos(new ArrayList<TmFunctionVo>());
        }
        tmFunctionVo.getFunctionVos().add(handleFunction);
        mark = true;
        break;
      }
    }
    // 递归
    for (TmFunctionVo tmFunctionVo : nodeList) {
      // The recursion runs only when no parent was found at this level, and only into nodes that
      // already have children.
      if (!mark && StringUtil.isNotEmpty(handleFunction.getParentId())
        && CollectionUtil
        .listNotEmptyNotSizeZero(tmFunctionVo.getFunctionVos())) {
        recursiveSub(tmFunctionVo.getFunctionVos(), handleFunction);
      }
    }
  }
  
  /**
   * 获取当前请求权限.
   *
   * @param request      请求参数
   * @param tmUserEntity 当前登陆用户
   * @return 请求权限
   */
  @Override
  public boolean getFunctionsByRequest(HttpServletRequest request,
    TmUserEntity tmUserEntity) {
    // The default is true, so a URL that matches no menu entry is allowed.
    boolean isPermission = true;
    
    String reqUrl = ResourceUtil.getRequestPath(request);
    // The user's granted menu must be this URL itself or this URL followed by further parameters.
    String exactUrl = reqUrl;
    // The LIKE wildcards are escaped with '!' before "&%" is added. "!" is replaced first so the
    // escape characters added for % and _ are not doubled. Example: "/a/list_x" becomes
    // "/a/list!_x&%", which matches "/a/list_x&type=1" but not "/a/listAx&type=1".
    String paramUrl = reqUrl.replace("!", "!!").replace("%", "!%").replace("_", "!_") + "&%";
    
    // The existence check uses the URL as a LIKE prefix, so "/a/list" also matches "/a/listAll".
    // A URL found in no menu is allowed.
    reqUrl = reqUrl + "%";
    // 该请求地址是否存在菜单库中
    String isExistSql = "SELECT COUNT(1) FROM TM_FUNCTION WHERE FUNCTION_URL LIKE ?";
    // This count uses the raw URL as a pattern, so any % or _ already in the URL also acts as a
    // wildcard here.
    long isExistCount = getCountForJdbcParam(isExistSql, reqUrl);
    if (isExistCount > 0) {
      
      // Unlike the menu query, this join has no IS_MAIN condition, so a role reached through any
      // of the user's positions grants access.
      String isPermissionSql = "SELECT COUNT(1) FROM TM_FUNCTION TF JOIN TM_R_ROLE_FUNCTION TRF ON TF" +
        ".ID=TRF.FUNCTION_ID JOIN TM_ROLE TR ON TRF.ROLE_ID=TR" +
        ".ID JOIN TM_R_POSITION_ROLE TRPR ON TR.ID=TRPR.ROLE_ID JOIN " +
        "TM_R_USER_POSITION TUP ON TUP.POSITION_ID=TRPR.POSITION_ID JOIN TM_USER TU ON TUP" +
        ".USER_ID=TU.ID "
        + "WHERE (TF.FUNCTION_URL = ? OR TF.FUNCTION_URL LIKE ? ESCAPE '!') AND TU.ID=?";// 验证请求权限是否在用户的权限集合中
      long isPermissionCount = getCountForJdbcParam(isPermissionSql,
        exactUrl, paramUrl, tmUserEntity.getId());
      // A count of zero means the URL belongs to some menu, but none of the user's roles grants
      // that exact URL or that URL followed by "&" parameters.
      if (isPermissionCount == 0) {
        // 无权限访问该地址
        isPermission = false;
      }
    }
    return isPermission;
  }
  
  /**
   * 查询当前URL请求权限以及当前请求下的按钮.
   *
   * @param request      请求参数
   * @param tmUserEntity 当前登陆用户
   * @return 当前URL请求权限以及按钮
   */
  @Override
  public List<TmRoleFunctionVo> getOperationsByRequest(HttpServletRequest request,
    TmUserEntity tmUserEntity) {
    // 查询权限按钮
    String reqUrl = ResourceUtil.getRequestPath(request);
    // One row is returned per function, role and operation value reachable through positions with
    // is_main = 0. The URL is used as an unescaped LIKE prefix.
    String sql = "SELECT TRF.FUNCTION_ID functionId,TRF.ROLE_ID roleId, trf.operation"
      + " FROM TM_FUNCTION TF JOIN TM_R_ROLE_FUNCTION TRF ON TF.ID=TRF.FUNCTION_ID JOIN"
      + " TM_ROLE TR ON TRF.ROLE_ID=TR.ID JOIN TM_R_POSITION_ROLE TRPR ON TR.ID=TRPR" +
        ".ROLE_ID JOIN TM_R_USER_POSITION TUP ON TUP.POSITION_ID=TRPR.POSITION_ID AND tup.is_main = 0 " +
        "JOIN TM_USER TU ON TUP.USER_ID=TU.ID "
      + "WHERE TF.FUNCTION_URL LIKE ? AND TU.ID=? GROUP BY" +
      " TRF.FUNCTION_ID,TRF.ROLE_ID,trf.operation";
    List<TmRoleFunctionVo> tmRoleFunctions = super.findBySql(TmRoleFunctionVo.class, sql,
      reqUrl + "%", tmUserEntity.getId());
    
    if (tmRoleFunctions != null && tmRoleFunctions.size() > 0) {
      StringBuffer operateIdBuffer = new StringBuffer();
      // Only the first row's function is used for the withheld-operation query, so if the prefix
      // matches several functions, the others are ignored there.
      TmRoleFunctionVo roleFunctionVo = tmRoleFunctions.get(0);
      
      String operateIds = "";
      // Each row's operation value may itself hold comma-separated ids. The values are joined and
      // split again: rows "a,b" and "c" give "a,b,c", which becomes 'a','b','c'.
      for (TmRoleFunctionVo tmRoleFunctionVo : tmRoleFunctions) {
        if (StringUtil.isNotEmpty(operateIds)) {
          operateIds = operateIds + ",";
        }
        operateIds = operateIds + tmRoleFunctionVo.getOperation();
      }
      if (StringUtils.isNotEmpty(operateIds)) {
        String[] operates = operateIds.split(",");
        for (String operatId : operates) {
          if (operateIdBuffer.length() > 0) {
            operateIdBuffer.append(",");
          }
          operateIdBuffer.append("'").append(operatId).append("'");
        }
      } else {
        // '-1' keeps the IN (...) clause valid when no operation ids were collected.
        operateIdBuffer.append("'-1'");
      }
      String hql = "FROM TmOperationEntity " + "WHERE id IN (" + operateIdBuffer
        + ")";
      List<TmOperationEntity> list = super.findByHql(hql);
      // Operations granted through any of the matched rows are stored under
      // Globals.Yes_Operation_Codes.
      request.setAttribute(Globals.Yes_Operation_Codes, list);
      // 无权限按钮
      hql = "FROM TmOperationEntity WHERE " + "tmFunction.id=? AND id NOT IN (" + operateIdBuffer + ")";
      List<TmOperationEntity> noPerlist = super.findByHql(hql,
        roleFunctionVo.getFunctionId());
      request.setAttribute(Globals.No_Operation_Codes, noPerlist);
    }
    return tmRoleFunctions;
  }
  
  /**
   * 获取当前URL数据权限.
   *
   * @param request            请求参数
   * @param roleFunctionVos 请求菜单
   */
  @Override
  public void getDataRuleByRequest(HttpServletRequest request,
    List<TmRoleFunctionVo> roleFunctionVos) {
    // 查询数据权限
    Map<String, String> returnMap = new HashMap<String, String>();
    // Only the first role-function row is read; its function and role ids choose the
    // authorisation-object rows.
    if (CollectionUtil.listNotEmptyNotSizeZero(roleFunctionVos)) {
      TmRoleFunctionVo roleFunctionVo = roleFunctionVos.get(0);
      String sql = "SELECT TRRFA.* FROM TM_R_ROLE_FUNC_AUTHOBJ TRRFA JOIN TM_R_ROLE_FUNCTION TRRF ON TRRF"
        +
        ".ID=TRRFA.ROLE_FUNCTION_ID WHERE TRRF.FUNCTION_ID=? AND TRRF.ROLE_ID=?";
      List<TmRoleFuncAuthobjEntity> list = findBySql(TmRoleFuncAuthobjEntity.class,
        sql, roleFunctionVo.getFunctionId(), roleFunctionVo.getRoleId());
      if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
        for (TmRoleFuncAuthobjEntity roleFuncAuthobjEntity : list) {
          // Values for the same auth object are joined with commas: rows (X, "1") and (X, "2")
          // give X -> "1,2".
          if (returnMap.containsKey(roleFuncAuthobjEntity.getAuthobj())) {
            String authObjValue = returnMap.get(roleFuncAuthobjEntity.getAuthobj());
            if (StringUtil.isNotEmpty(authObjValue)) {
              authObjValue = authObjValue + ","
                + roleFuncAuthobjEntity.getAuthobjValue();
            }
            returnMap.put(roleFuncAuthobjEntity.getAuthobj(), authObjValue);
          } else {
            returnMap.put(roleFuncAuthobjEntity.getAuthobj(),
              roleFuncAuthobjEntity.getAuthobjValue());
          }
        }
      }
      
      String functionId = roleFunctionVo.getFunctionId();
      // 获取当前URL请求权限菜单
      TmFunctionEntity functionEntity = null;
      if (roleFunctionVo != null
        && StringUtil.isNotEmpty(functionId)) {
        
        // The Client holds the authObjList and the obj map that the steps below update.
        Client client = ResourceUtil.getClient();
        List<Map<String, Map<String, String>>> authObjList = client.getAuthObjList();
        if (authObjList == null) {
          authObjList = new ArrayList<Map<String, Map<String, String>>>();
        }
        functionEntity = get(TmFunctionEntity.class, functionId);
        if (functionEntity != null) {
          String fucntionName = functionEntity.getFunctionName();
          // Only functions with one of the two listed names are recorded in the client's obj map,
          // keyed by function id.
          if (StringUtil.isNotEmpty(fucntionName)
            && (StringUtil.equals(fucntionName, "客户管理") || StringUtil.equals(fucntionName, "终端管理"))) {// 获取到客户菜单或者终端菜单，记录到客户端对象中
            
            // obj is treated as a map from function id to function name and is created if absent.
            Map<String, String> authMap = (Map<String, String>) client.getObj();
            if (authMap == null) {
              authMap = new HashMap<String, String>();
            }
            authMap.put(functionId, fucntionName);
            client.setObj(authMap);
          }
        }
        // Each existing map gets functionId mapped to returnMap, replacing any earlier rule map
        // for that function. This branch does not call setClient; it changes the maps obtained
        // from getAuthObjList directly.
        if (authObjList != null && authObjList.size() > 0) {
          for (Map<String, Map<String, String>> map : authObjList) {
            map.put(functionId, returnMap);
          }
        } else {
          // With no existing maps, a new one is created, added to the list, and the list is set
          // back on the client, which is then stored with ResourceUtil.setClient.
          Map<String, Map<String, String>> authMap = new HashMap<String, Map<String, String>>();
          authMap.put(functionId, returnMap);
          authObjList.add(authMap);
          client.setAuthObjList(authObjList);
          ResourceUtil.setClient(client);
        }
      }
    }
  }
  
}
