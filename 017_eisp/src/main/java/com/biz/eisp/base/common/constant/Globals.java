/*
 * Holds application-wide constants as static fields: session and dictionary keys, user, log, menu
 * and function type codes, data-permission scope codes and SQL fragments, table names,
 * login-source codes and change-trigger codes. Fields without final can be reassigned at run time,
 * and because they are static every reader in the same class loader sees the new value. The static
 * block fills phoneNoIntecepter once when the class loads, and the nested PRIVILEGE_TYPE enum
 * builds its own value-to-constant map the same way. Code elsewhere compares against these exact
 * strings and numbers, so changing one changes every match on it.
 */
package com.biz.eisp.base.common.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * 全局变量
 */
public final class Globals {
	// 用户信息
	public static String SFA_BIND_PHONE = "sfa_bind_phone";
	
	/**
	 * Session attribute key; lookups match only the string value, so the code that writes the
	 * attribute and the code that reads it must both use this same constant.
	 */
	public static String USER_SESSION = "USER_SESSION";
	/** 正常用户 */
	public static Short User_Normal = Short.valueOf("1");

	/** 禁止用户 */
	public static Short User_Forbidden = Short.valueOf("0");

	/** 系统管理员 */
	public static Short User_ADMIN = Short.valueOf("-1");

	
	/** 在线 */
	public final static String OnLine = "online";

	/** 离线 */
	public final static String OffLine = "offline";

	/** 日志登记_普通 */
	public static Short Log_Leavel_INFO = Short.valueOf("1");

	/** 日志登记_警告 */
	public static Short Log_Leavel_WARRING = Short.valueOf("2");

	/** 日志登记_错误 */
	public static Short Log_Leavel_ERROR = Short.valueOf("3");

    /** 企业用户类型 */
    public final static Integer ENTERPRISE_USER = Integer.valueOf("0");

    /** 经销商及客户用户类型 */
    public final static Integer CUST_USER = Integer.valueOf("1");
    
    /**其他用户*/
    public final static Integer OTHER_USER = Integer.valueOf("2");
    
    /**经销商用户类型*/
    public final static Integer DISTRIBUTOR_AGENT = Integer.valueOf("3");

	/** 登录 */
	public static Short Log_Type_LOGIN = Short.valueOf("1");

	/** 退出 */
	public static Short Log_Type_EXIT = Short.valueOf("2");

	/** 新增 */
	public static Short Log_Type_INSERT = Short.valueOf("3");

	/** 删除 */
	public static Short Log_Type_DEL = Short.valueOf("4");

	/** 更新 */
	public static Short Log_Type_UPDATE = Short.valueOf("5");

	/** 上传 */
	public static Short Log_Type_UPLOAD = Short.valueOf("6");

	/** 其他 */
	public static Short Log_Type_OTHER = Short.valueOf("7");

	/** admin */
	public static String Admin_Name = "admin";

	/** view */
	public static String VIEW = "view";

	/**
	 * Position types are strings, main "0" and part-time "1" on the next field, so compare them
	 * with equals against strings, not against numbers.
	 */
	public static String Main_Position_Type = "0";

	public static String PartTime_Position_Type = "1";

	/**
	 * Lowercase database name; a case-sensitive comparison against a differently cased name such
	 * as "MySQL" would not match.
	 */
	public static String MYSQL = "mysql";

	// 'Y:是','N:否'
	public static String Y = "Y";
	/**
	 * SELECTCUST and SELECTACT sit between the Y and N flags but are separate lowercase keys, not
	 * yes/no values.
	 */
	public static String SELECTCUST = "selectcust";
	public static String SELECTACT = "selectact";
	public static String N = "N";

	// 变更触发标识
	public static String ZERO = "009";
	/**
	 * ZERO ("009") and ONE ("003") are three-digit trigger codes, while ZERO_ and ONE_ hold the
	 * plain "0" and "1"; ZERO and ONE carry the same strings as add and del further down.
	 */
	public static String ZERO_ = "0";
	/**
	 * Code "003", the same string as del below.
	 */
	public static String ONE = "003";
	/**
	 * Plain single-digit form of ONE.
	 */
	public static String ONE_ = "1";

	// 接口返回标识
	public static int RETURN_SUCCESS = 100;
	/**
	 * Return codes are not consecutive: success 100, upload 101, failure 103, with 102 unused, so
	 * callers should test for each value exactly.
	 */
	public static int RETURN_UPLOAD = 101;
	public static int RETURN_FAIL = 103;

	// 数据字典项目组别 database
	public static String TypeGroup_Database = "database";

	/**
	 * 功能级别:1级
	 */
	public static Short Function_Leave_ONE = Short.valueOf("0");
	/**
	 * 功能级别:2级
	 */
	public static Short Function_Leave_TWO = Short.valueOf("1");
	/**
	 * 权限:菜单按钮code域名称
	 */
	public final static String OPERATIONCODES = "operationCodes";

	/** 系统菜单 */
	public final static int MENU_SYSTEM = 0;

	/** 手机菜单 */
	public final static int MENU_PHONE = 1;

	/** 微信菜单 */
	public final static int MENU_WX = 2;
	/**
	 * 功能排序:一级按钮
	 */
	public static String Function_Order_ONE = "ofun";
	/**
	 * 功能排序:二级按钮
	 */
	public static String Function_Order_TWO = "tfun";
	/**
	 * 菜单类型:页面按钮
	 */
	public static Short Function_TYPE_PAGE = Short.valueOf("0");
	/**
	 * 菜单类型:表单按钮
	 */
	public static Short Function_TYPE_FROM = Short.valueOf("1");

	/** 主体权限参数 **/
	public final static String CurrAuth = "currAuth";
	
	/** 权限参数 **/
	public final static String AuthObj = "authobj";

	/** 权限参数值 **/
	public final static String AuthObj_Value = "authobj_value";

	// 职位级别
	public final static String POSITION_LEVEL = "position_level";
	
	// 业务组
	public final static String BUSINESS_GROUP = "business_group";
	
	// 渠道
	public final static String CHANNLE_TYPE = "channel";
	
    /**
     * Keys in the same lowercase style as position_level and channel above; lookups match the
     * exact string.
     */
    public final static String INVOICE_TYPE = "invoice_type";
	
    public final static String SEX = "sex";

    public final static String ORG_TYPE = "org_type";
    // 客户类型
    public final static String CUSTOMER_TYPE = "cust_type";

    /**
     * Lowercase key strings; the field name Import is capitalized differently from its value
     * "import".
     */
    public final static String COOPERATIVE="cooperative";
    public final static String Import = "import";

    /**
     * Key string, matched exactly by whatever reads it.
     */
    public final static String EXPORT_NUMBER = "export_number";
	
	/**
	 * GROUP, SINGLE and ACCURATE are three distinct lowercase mode strings, each equal to its own
	 * field name in lowercase.
	 */
	public final static String GROUP="group";
	public final static String SINGLE="single";
	public final static String ACCURATE="accurate";
	
	/** 人员授权 **/
	public final static String AuthUser = "user";
	
	/** 机构授权 **/
	public final static String AuthOrg = "org";

	/** 客户授权 **/
	public final static String AuthCust = "customer";
	
	/** 客户机构授权 **/
	public final static String AuthCustOrg = "customer_org";
	
	/** 职位授权 **/
	public final static String AuthPostion = "position";
	
	/** 终端授权 **/
	public final static String AuthTerminal = "terminal";

	/** 业务类型授权 **/
	public final static String AuthBudgetType = "budget_type";
	
	/** 活动类型授权 **/
	public final static String AuthActivityType = "activity_type";
	
	/** 活动执行情况的授权 **/
	public final static String AuthAct = "act";
	
	/** 权限入口 **/
	public final static String AccessEntry = "accessEntry";
	
	/** 主体人员授权的用户ID **/
	public final static String AuthUserId = "userId";
	
	/** 主体组织授权的组织ID **/
	public final static String AuthOrgId = "orgId";

	/** 主体客户授权的客户ID **/
	public final static String AuthCustId = "customerId";
	
	/** 客户机构授权的客户机构ID **/
	public final static String AuthCustOrgId = "customerOrgId";
	
	/** 主体职位授权的职位ID **/
	public final static String AuthPostionId = "positionId";
	
	/** 主体终端的终端ID **/
	public final static String AuthTerminalId = "terminalId";
	/** 权限SQL **/
	public final static String ALLSQL = "1=1";
	
	//未定义数据权限时返回的权限条件
	public final static String NO_AUTH = " and 1=2";
	
	/** 权限值 **/
	// 所有资源
	public final static String All = "10";
	// 本机构及下属机构
	public final static String orgAndSubNode = "20";
	// 本机构
	public final static String currOrg = "30";
	// 本职位及下属职位
	public final static String postAndSubNode = "40";
	// 本职位
	public final static String currPost = "50";
	
	/** SQL **/
	public final static String FROM = "FROM";
	
	/** 菜单URL：功能名称 **/
	public final static String functionName = "functionName";
	
	/**客户管理**/
	public final static String FUNCTION_CUSTOMER = "客户管理";

	/**终端管理**/
	public final static String FUNCTION_TERMINAL = "终端管理";
		
	/** 导出标识是；1**/
	public final static  String YES_EXPORT = "1";
	/** 导出标识否；0**/
	public final static  String NO_EXPORT = "0";
	
	/** 自动化初始编号 **/
	public final static  long INITNUM = 1L;
	
	/** 业务流程是否测试环境  **/
	public final static  String ISTEST = "false";

	/** 业务流程是正式环境配置  **/
	public final static  String ISFORMAL = "true";

	/** 密码掩码 **/
	public final static String NO_PASSWORD = "******";
	
	/** 锁定用户 **/
	public final static String LOCKUSER = "LOCKUSER";

	/** 判定操作是否被锁定 **/
	public static final String LOCKED = "true";
	
	/**
	 * 修订标识
	 */
	public final static Integer REV = 1;
	/** 
	 * 客户端无效请求 
	 */
	public final static Map<String, Object> phoneNoIntecepter = new HashMap<>();
	static {
		// Each key is a controller path plus its first query parameter name, and every value put
		// here is Boolean true. The block runs once at class initialization. final fixes only the
		// map reference, so entries can still be added or removed later by any code.
		phoneNoIntecepter.put("otherVisitNoteController.do?allTaskFlag", true);
		phoneNoIntecepter.put("otherVisitNoteController.do?beforeContent", true);
		phoneNoIntecepter.put("otherVisitNoteController.do?afterContent", true);
		phoneNoIntecepter.put("otherVisitNoteController.do?getVisitResultByCateGory", true);
		phoneNoIntecepter.put("otherVisitNoteController.do?getChargeVisitByDate", true);
		// The only entry here on otherSaleActivityController; all the others are on
		// otherVisitNoteController.
		phoneNoIntecepter.put("otherSaleActivityController.do?getExecuted", true);
	}
    /**
	 * 权限(管理员,角色)系统菜单不可操作按钮
	 */
	public static String No_Operation_Codes = "no_operation_codes";

	/**
	 * 权限(管理员,角色)系统菜单可操作按钮
	 */
	public static String Yes_Operation_Codes = "yes_operation_codes";
	
	/**权限可操作 0表示隐藏,1表示禁用**/ 
	public static Short OPERATION_TYPE_HIDE = Short.valueOf("0");
	/**
	 * Matches the note above: 0 hides an operation and 1 disables it, so a check for 1 leaves the
	 * button visible but unusable.
	 */
	public static Short OPERATION_TYPE_DISABLED = Short.valueOf("1");
	
	/**菜单数据权限**/
	public static String MENU_DATA_AUTHOR_RULES="MENU_DATA_AUTHOR_RULES";
	
	/**
	 * Like MENU_DATA_AUTHOR_RULES, the key string is the field name itself.
	 */
	public static String MENU_DATA_AUTHOR_RULE_SQL ="MENU_DATA_AUTHOR_RULE_SQL";
	
	/** 文档维护**/
	public static Short Document_NEW = Short.valueOf("0");

	public static Short Document_PUBLICH = Short.valueOf("0");
	
	/** 客户  **/
	public static String Table_CUSTOMER = "TM_CUSTOMER";

	/** 终端**/
	public static String TABLE_TERMINAL = "TM_TERMINAL";

	/**用户**/
	public static String TABLE_USER = "TM_USER";

	/**客户用户**/
	public static String TABLE_CUST_USER = "TM_CUST_USER";

	/**机构**/
	public static String TABLE_ORG = "TM_ORG";

	/**职位**/
	public static String TABLE_POSITION = "TM_POSITION";
	
	/**职位机构关联表表名**/
	public static String TM_POSITION_ORG = "TM_POSITION_ORG";
	
	/**产品职位表名**/
	public static String TM_PRODUCT_POSITION = "TM_PRODUCT_POSITION";

	/**仓库职位表名**/
	public static String TM_WARE_POSITION = "TM_WARE_POSITION";
	
	/**职位客户机构表名**/
	public static String TM_POSITION_CUST_ORG = "TM_POSITION_CUST_ORG";

	/**角色表名**/
	public static String TABLE_ROLE = "TM_ROLE";

	/**产品**/
	public static String TABLE_PRODUCT = "TM_PRODUCT";

	/**客户机构**/
	public static String TABLE_CUSTOMER_ORG = "TM_CUSTOMER_ORG";

	/**业务范围**/
	public static String TABLE_BUSINESS_AREA = "TM_BUSINESS_AREA";

	/**行政区域**/
	public static String TABLE_ADMINISTRATIVE_AREA = "TM_ADMINISTRATIVE_AREA";
	
	/**产品信息**/
	public static String TABLE_PRODUCT_INFO = "TM_PRODUCT_INFO";
	
	/**产品价格**/
	public static String TABLE_PRODUCT_PRICE = "TM_PRODUCT_PRICE";

    /**流程角色**/
    public static String TABLE_ACTIVITI_ROLE = "TM_ACTIVITI_ROLE";

	/**职位品类关联**/
	public static String TABLE_POSITON_CATEGORY_RELATION = "TM_POSITON_CATEGORY_RELATION";

	public static String TABLE_COST_TYPE = "TT_COST_TYPE";
	/**预算业务类型**/
	public static String TABLE_BUDGET = "TT_BUDGET" ;
	/**预算业务类型节点负责人配置**/
	public static String TABLE_HEAD_AUDIT = "TT_HEAD_AUDIT" ;
	/**预算业务类型月配置**/
	public static String TABLE_ACT_AUDIT = "TT_ACT_AUDIT " ;
	/**预算账本**/
	public static String TABLE_KEEP_BOOKS = "TT_KEEP_BOOKS" ;
	/** 科目配置表 */
	public static String TABLE_ACCOUNT_ITEM = "TT_ACCOUNT_ITEM";
	public static String TABLE_ACTIVITY_TYPE = "TT_ACTIVITY_TYPE";
	/** 固定费用维护表 **/
	public static String TABLE_FIXED_COST = "TT_ACTIVITY_TYPE";
	/**mdm表名**/
	public static String mdm_table = "mdm_table";
	
	
	/**
	 * 登录请求的来源类别 1.掌厅 2.pc版 3.app 4.微信 5.钉钉
	 */
	public static String LOGIN_SOURCE_ZT = "1";
	/**
	 * Login-source codes are strings "1" to "5" in the order of the note above: ZT, PC, APP, WX,
	 * DD; compare them as strings.
	 */
	public static String LOGIN_SOURCE_PC = "2";
	public static String LOGIN_SOURCE_APP = "3";
	public static String LOGIN_SOURCE_WX = "4";
	public static String LOGIN_SOURCE_DD = "5";
	/**其他系统变更**/
	/** add **/
	public static String add  = "009";
	/** delete **/
	public static String del = "003";
	/** update **/
	public static String update = "004";
	/**
	 * 是否启用
	 */
	public static Integer ENABLE_STATUS_YES=0;
	/**
	 * ENABLE_STATUS_YES is 0 and ENABLE_STATUS_NO is 1, the same values as ENABLED and DISABLED
	 * below, but the opposite of YES = 1 and NO = 0, so pick the constant that belongs to the
	 * field being compared.
	 */
	public static Integer ENABLE_STATUS_NO=1;
	/**
	 * 0表示启用
	 */
	public static final int ENABLED = 0;
	
	/**
	 * 1表示停用
	 */
	public static final int DISABLED = 1;
	
	/**定义一个常量的yes**/
	public static final int YES = 1;
	
	/**定义一个常量的no**/
	public static final int NO = 0;
	/**
	 * 系统用户登陆错误次数的key
	 */
	public final static String LOGIN_ERROR = "loginErrTimes";

	/**
	 * Lowercase key string "enable", separate from the numeric enable codes above.
	 */
	public final static String ENABLE = "enable";


	/**
	 * Privilege kinds; each constant carries the same lowercase string as the matching Auth
	 * constant above, for example ORG with "org" like AuthOrg and CUSTOMER_ORG with "customer_org"
	 * like AuthCustOrg.
	 */
	public static enum PRIVILEGE_TYPE{
		POSITION("position"),ORG("org"),USER("user"),CUSTOMER("customer"),CUSTOMER_ORG("customer_org"),TERMINAL("terminal");
		/**
		 * Set once by the constructor and never changed; it is also the key of the constant in
		 * enumMap.
		 */
		private String value;
		PRIVILEGE_TYPE(String value){
			this.value = value;
		};
		
		public String getValue(){
			return value;
		}
		
		/**
		 * Reverse lookup from string value to constant, package-private. It must stay declared
		 * before the static block that fills it, because static initializers run in textual order
		 * and the enum constants already exist by then.
		 */
		static Map<String,PRIVILEGE_TYPE> enumMap = new HashMap<String,PRIVILEGE_TYPE>();
		static{
			// All six values are distinct, so no put overwrites an earlier constant and the map
			// ends with six entries.
			for(PRIVILEGE_TYPE e : PRIVILEGE_TYPE.values()){
				enumMap.put(e.getValue(),e);
			}
		}
		/**
		 * Returns the constant whose value equals val exactly, e.g. "customer_org" gives
		 * CUSTOMER_ORG; an unknown string, a different case such as "ORG", or null gives null,
		 * because HashMap.get accepts a null key and returns null for absent keys.
		 */
		public  static PRIVILEGE_TYPE getEnumByValue(String val){
			return enumMap.get(val);
		}
		
	};
}
