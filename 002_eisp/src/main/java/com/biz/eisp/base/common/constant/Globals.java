/*
 * Holds shared constants that other code refers to by name: user status and source codes, log
 * levels and types, dictionary type keys, permission object names and identifiers, data scope
 * codes, business table names and login source codes. The only executable code is a static
 * initializer that fills phoneNoIntecepter when the class is loaded. Many fields are public static
 * but not final, so they act as shared mutable globals rather than compile-time constants.
 */
package com.biz.eisp.base.common.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * 类名称：Globals 
 * 类描述：系统常量 
 *
 */
public final class Globals {
	/**
	 * Declared without final, like many fields here, so any assignment anywhere changes what every
	 * later reader sees.
	 */
	public static Integer RULE_LENGTH = 4;
    public static String USER_SESSION = "USER_SESSION";
    
	//用户状态
	public static Short User_Normal = 0;
	/**
	 * User status codes are boxed Short objects; compare them with equals, since == on boxed
	 * values tests identity, not value.
	 */
	public static Short User_Forbidden = 1;
	/**
	 * Admin status uses -1, outside the 0 and 1 used for normal and forbidden users.
	 */
	public static Short User_ADMIN = -1;
	public static final String OnLine = "online";
	public static final String OffLine = "offline";
	//记录级别
    public static Short Log_Leavel_INFO = 1;
    public static Short Log_Leavel_WARRING = 2;
    /**
     * Log levels rise with severity from 1 for info to 3 for error, so a numeric comparison orders
     * them.
     */
    public static Short Log_Leavel_ERROR = 3;
    
    //用户来源
    public static final Integer ENTERPRISE_USER = 0;
    /**
     * User source codes are boxed Integer constants counting from 0 for enterprise users up to 3
     * for distributor agents.
     */
    public static final Integer CUST_USER = 1;
    public static final Integer OTHER_USER = 2;
    public static final Integer DISTRIBUTOR_AGENT = 3;
    
  //日志操作类型
    public static Short Log_Type_LOGIN = 1;
    public static Short Log_Type_EXIT = 2;
    public static Short Log_Type_INSERT = 3;
    public static Short Log_Type_DEL = 4;
    public static Short Log_Type_UPDATE = 5;
    public static Short Log_Type_UPLOAD = 6;
    /**
     * Log operation types run from 1 to 7, with 7 covering any operation not listed above.
     */
    public static Short Log_Type_OTHER = 7;
    
	//超级管理员登录名
    public static String Admin_Name="admin";
    /**
     * 客户选择器条件
     */
    public static String SELECTCUST = "selectcust";
    /**
     * 组织选择器条件
     */
    public static String SELECTORG = "selectorg";
    /**
     * 查看
     */
    public static String VIEW = "view";
    /**
     * 事物选择器
     */
    public static String SELECTACT = "selectact";
    /**
     * 主要岗位
     */
    public static String Main_Position_Type = "0";
    /**
     * 非主要岗位
     */
    public static String PartTime_Position_Type = "1";
    /**
     * Yes and no as the strings "Y" and "N"; the int YES/NO and string YES_EXPORT/NO_EXPORT pairs
     * encode the same idea in other forms.
     */
    public static String Y = "Y";//是
    public static String N = "N";//否
    /**
     * The value is the three-character code "009", not a zero; the name does not describe the
     * content.
     */
    public static String ZERO = "009";//拜访
    /**
     * Likewise the code "003" rather than a digit one; ONE_ below holds the plain "1".
     */
    public static String ONE = "003";//拜访分类状态,已完成 
    public static String ONE_ = "1";
    /**
     * Return states are the ints 100, 101 and 103; 102 is not defined, so match these exact
     * values.
     */
    public static int RETURN_SUCCESS = 100;//成功   state
    public static int RETURN_UPLOAD = 101;//已存在
    public static int RETURN_FAIL = 103;//失败
	//功能分类
    public static String TypeGroup_Database = "database";            //固定数据
	/**
	 * Function levels count from 0, so the top level is 0 and the sub level is 1.
	 */
	public static Short Function_Leave_ONE = 0;                     //大分类
    public static Short Function_Leave_TWO = 1;                     //小分类
    public final static  String OPERATIONCODES="operationCodes";
    //手机菜单标识
    public final static int Phone_Memu = 2;
    
    public static String Function_Order_ONE ="ofun";
    public static String Function_Order_TWO ="tfun";
    public static Short Function_TYPE_PAGE = 0;             //页面
    public static Short Function_TYPE_FROM = 1;             //按钮
    /**
     * 岗位权限设置缓存所需常量
     * begin
     */
    public final static String CurrAuth = "currAuth";
    public final static String AuthObj = "authobj";
    public final static String AuthObj_Value = "authobj_value";
    
    
    /* start READ 数据字典类型 */
    public static final String POSITION_LEVEL = "position_level";// 岗位级别
    public static final String BUSINESS_GROUP = "business_group";// 事物小组
    public static final String CHANNLE_TYPE = "channel";         // 渠道
    public static final String SEX = "sex";// 性别
    public static final String ORG_TYPE="org_type";  //组织架构类型
    public static final String CUSTOMER_TYPE="cust_type"; //客户类型
    public static final String COOPERATIVE="cooperative";//合作类型
    public static final String Import="import";//客户导入
    public static final String SpecialType="special_type";//特批类型
    public static final String SALE_UNIT="sale_unit";//销售单位
    public static final String BASIC_UNIT="basic_unit";//基本单位
    public static final String PRODUCT_INFO_TYPE = "product_info_type";//产品定位
    public static final String EXPORT_NUMBER="export_number";//导出数量
    public final static String GROUP = "group";
    public final static String SINGLE = "single";
    /* end READ 数据字典类型 */
    
    /**
     * 操作对象
     */
    public final static String ACCURATE = "accurate";//精确
    public final static String AuthUser = "user";
    public final static String AuthOrg = "org";
    public final static String AuthCust = "customer";
    public final static String AuthCustOrg = "customer_org";

    public final static String AuthPostion = "position";
    public final static String AuthTerminal = "terminal";
    public final static String AuthBudgetType = "budget_type";
    public final static String AuthActivityType = "activity_type";
    public final static String AuthAct = "act";
    
    
    /**
     * 操作类型
     */
    public final static String AccessEntry = "accessEntry";//入口权限
    
    /**
     * 标识符
     */
    public final static String AuthUserId = "userId";
    /**
     * With AuthUserId above, one camelCase identifier name per object type, with none for budget
     * type, activity type or act.
     */
    public final static String AuthOrgId = "orgId";
    public final static String AuthCustId = "customerId";
    public final static String AuthCustOrgId = "customerOrgId";
    public final static String AuthPostionId = "positionId";
    public final static String AuthTerminalId = "terminalId";
    
    /**
     * 公共参数
     * 10:全部,20:当前组织及下级组织，30:当前组织,40:当前岗位及下级岗位,50:当前岗位
     */
    public final static String All = "10";
    /**
     * Scope codes step by 10, from "10" for all data to "50" for the current position only; they
     * are strings, so compare them with equals, not numerically.
     */
    public final static String orgAndSubNode = "20";
    public final static String currOrg = "30";
    public final static String postAndSubNode = "40";
    public final static String currPost = "50";
    
    public  final  static String FROM = "FROM";// 关键字
    public  final  static String functionName = "functionName";// 功能名称
    
    
    /**
     * 操作功能名称
     */
    public final static String FUNCTION_CUSTOMER = "客户管理";
    public final static String FUNCTION_TERMINAL = "终端管理";
    /**
     * Export permission flags are the strings "1" and "0", not the int YES/NO constants below.
     */
    public final static String YES_EXPORT = "1";//可以导出
    public final static String NO_EXPORT = "0";//不可导出
    
    
    /**
     * 初始化数量
     */
    public final static  long INITNUM = 1;
    
    /**
     * 是否测试环境
     */
    public final static  String ISTEST = "false";  //测试 true: 测试环境  false:生产环境 
    /**
     * 是否产品环境
     */
     public final static  String ISFORMAL = "true";//正式 true: 生产环境  false:测试环境 
    /**
     * 岗位权限设置缓存所需常量
     * end
     */
    
    public final static String NO_PASSWORD = "******";
    
    /**
     * 锁定用户
     */
    public static final String LOCKUSER = "LOCKUSER";
    /**
     * The string "true", not a boolean, so it matches only against text values.
     */
    public static final String LOCKED = "true";
    
    public static final Integer REV = 1; //保留字段的标识
    /**
     * 手机端客户端不用验证返回结果是否加密
     */
    public static final Map<String, Object> phoneNoIntecepter = new HashMap<String, Object>();
    static {
    	// Runs once when the class is loaded; final fixes only the field reference, so the HashMap
    	// itself stays modifiable. Each key is a controller path plus its method query part,
    	// mapped to Boolean true.
    	phoneNoIntecepter.put("otherVisitNoteController.do?allTaskFlag", true);
    	phoneNoIntecepter.put("otherVisitNoteController.do?beforeContent", true);
    	phoneNoIntecepter.put("otherVisitNoteController.do?afterContent", true);
    	phoneNoIntecepter.put("otherVisitNoteController.do?getVisitResultByCateGory", true);
    	phoneNoIntecepter.put("otherVisitNoteController.do?getChargeVisitByDate", true);
    	phoneNoIntecepter.put("otherSaleActivityController.do?getExecuted", true);
    }
    public static final String clickFunctionId = "clickFunctionId";
    public static final String load = "load";
    
    public static String No_Operation_Codes = "no_operation_codes";
    
    public static String Yes_Operation_Codes ="yes_operation_codes";
    
    /**
     * Operation types as boxed Short: 0 hides a control and 1 disables it.
     */
    public static Short OPERATION_TYPE_HIDE = 0;
    
    public static Short OPERATION_TYPE_DISABLED = 1;
    
    public static String MENU_DATA_AUTHOR_RULES = "MENU_DATA_AUTHOR_RULES";
    
    public static String MENU_DATA_AUTHOR_RULE_SQL = "MENU_DATA_AUTHOR_RULE_SQL";
    
    /**
     * 公告是否发布
     */
    public static Short Document_NEW = 0;   //新建
    public static Short Document_PUBLICH = 0;   //发布
    
    //需要模板管理的具体业务表
    public static String Table_CUSTOMER="TM_CUSTOMER";         
    public static String TABLE_TERMINAL="TM_TERMINAL";            
    public static String TABLE_USER="TM_USER";                 
    public static String TABLE_ORG="TM_ORG";                  
    public static String TABLE_POSITION="TM_POSITION";         
    public static String TABLE_ROLE="TM_ROLE";                 
    public static String TABLE_PRODUCT="TM_PRODUCT";            
    public static String TABLE_CUSTOMER_ORG="TM_CUSTOMER_ORG";       
    public static String TABLE_BUSINESS_AREA="TM_BUSINESS_AREA";      
    public static String TABLE_ADMINISTRATIVE_AREA="TM_ADMINISTRATIVE_AREA";
    public static String TABLE_COST_TYPE="TT_COST_TYPE";        
    public static String TABLE_BUDGET="TT_BUDGET";             
    public static String TABLE_HEAD_AUDIT="TT_HEAD_AUDIT";         
    public static String TABLE_ACT_AUDIT="TT_ACT_AUDIT ";           
    public static String TABLE_KEEP_BOOKS="TT_KEEP_BOOKS";
    public static String TABLE_ACCOUNT_ITEM="TT_ACCOUNT_ITEM";
    public static String TABLE_ACTIVITY_TYPE="TT_ACTIVITY_TYPE";
    public static String TABLE_FIXED_COST="TT_ACTIVITY_TYPE";           
    
    //登录来源（接口用）
    public static String LOGIN_SOURCE_ZT="1";
    /**
     * Login sources are the string digits "1" to "5", one per client channel.
     */
    public static String LOGIN_SOURCE_PC="2";//PC
    public static String LOGIN_SOURCE_APP="3";//APP
    public static String LOGIN_SOURCE_WX="4";//微信
    public static String LOGIN_SOURCE_DD="5";//钉钉
            
    /**
	 * DisabledOrEnabled enumeration for Disabled OR Enabled
	 */
	public static final int ENABLED = 0;
	/**
	 * Here 0 means enabled and 1 disabled, the reverse of YES = 1 and NO = 0 below, so the two int
	 * pairs are not interchangeable.
	 */
	public static final int DISABLED = 1;
    
	/**
	 * yes, no enumeration for Yes OR No
	 */
	public static final int YES = 1;
	public static final int NO = 0;

	public static final String LOGIN_ERROR = "loginErrTimes";
	
	/**
	 * Enable or Disable
	 */
	public static final String ENABLE = "enable";

	/**
	 *  时点数据文件夹字段
	 */
	public static final String pointFolderField = "pointFolder";

}
