/*
 * Holds the shared codes, flags, labels and lookup tables that the rest of the program compares
 * against stored or submitted values: status and type numbers, role and process keys, dictionary
 * group names, request paths and view paths. Everything is static, and the class has no methods.
 * Most members are final Strings or ints set from literals, which the compiler copies into every
 * class that reads them, so a changed value only takes effect there after that class is
 * recompiled. The Integer fields and the maps are instead set when the class is first initialized,
 * in textual order, by field initializers and by static blocks that fill the maps, and a few
 * blocks read constants declared earlier in the file. Most tables are plain HashMaps, so iterating
 * over one does not follow the order of its put calls.
 */
package com.biz.eisp.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements Serializable but declares only static members, and static fields are never written by
 * Java serialization, so a serialized instance carries none of these values.
 */
public class ParamsUtil implements Serializable{ // 纯常量集合
	
	//打印条形码存储的字段
	public static final Integer GUIDE_TYPE=1;//指引标签类型，区分nka指引和销售组指引
	/**
	 * These three are boxed Integers (1, 2, 3), not ints, so they are set during class
	 * initialization rather than inlined. Against another Integer they must be compared with
	 * equals, because == compares object references, and unboxing a null Integer against them
	 * throws NullPointerException.
	 */
	public static final Integer NKA_TYPE=2;//指引标签类型，区分nka指引和销售组指引
	public static final Integer SALE_PLAN_TYPE=3;//指引标签类型，是否是新的销售组指引
	
	
	// active 标识
	public static final String ACTIVE_LOCK = "active_lock";
	public static final String POS_TYPE_E001 = "E001";
	public static final String POS_TYPE_E005 = "E005";
	/**
	 * LOCK and UNLOCK are boxed 1 and 0; comparing them with an int unboxes them, while comparing
	 * them with an Integer needs equals.
	 */
	public static final Integer LOCK = 1;
	public static final Integer UNLOCK = 0;
	
	  /**
	    * tb
	    * 
	    * 产品层级 大类
	    */
	   public static final String DALEI="DALEI";
	   /**
	    * 系列
	    */
	   public static final String XILIE="XILIE";
	   /**
	    * 规格类
	    */
	   public static final String GUIGELEI="GUIGELEI";
	   
	/**
	 * A bare path segment with no leading or trailing slash, so code that builds a URL or file
	 * path from it must add the separators itself.
	 */
	public static final String IMAGEROOTREQUESTPATH ="lopalimages"; // 老派督导图片路径
	
	public static final String WORK = "0";
	/**
	 * 计划发布状态
	 */
	public static final int RELEASETASK = 1;//已发布
	/**
	 * 审批状态无需审批
	 */
	public static final int WITHOUTAPPROVAL = 1;
	/**
	 * 审批状态审批中
	 */
	public static final int APPROVAL = 0;
	/**
	 * 无需审批计划
	 */
	public static final int WITHOUTAPPROVALTASK = 2;
	/**
	 * 老派直营系统编码
	 */
	public static final String LAOPAI = "0104";
	/**
	 * 老派直营系统编码
	 */
	public static final String LAOPAIXC = "0105";
	/**
	 * 管理后台用户岗位编码
	 */
	public static final String YYS = "YYS";
	/**
	 * 下周
	 */
	public static final int NEXTWEEK = 1;
	/**
	 * 本周
	 */
	public static final int THISWEEK = 0;
	/**
	 * 计划完成标识
	 */
	public static final int COMPLETE = 1;
	/**
	 * 计划未完成标识
	 */
	public static final int UNFINISHED = 0;
	/**
	 * 任务类型
	 * 普通拜访任务
	 */
	public static final int NORMALTASK = 1;
	/**
	 * 任务类型
	 * 临时拜访任务
	 */
	public static final int TEMPORARYTASK = 2;
	/**
	 * 提交状态--可提交下周
	 */
	public static final int NEXTWEEKSUBMIT = 1;

	/**
	 * 成功状态
	 */
	public static final int SUCCESS =1;
	/**
	 * 失败状态
	 */
	public static final int FAILURE =-1;
	
	
	/**
	 * 计划类型：1.客户拜访
	 */
	public static final int CUSTOMERVISIT =1;
	/**
	 * 计划类型：2.营销活动>>推广活动
	 */
	public static final int MARKETINGCAMPAIGN =2;
	/**
	 * 计划类型：3.其他工作
	 */
	public static final int OTHERWORK =3;
	/**
	 *计划类型：3.其他活动
	 */
	public static final int OTHERACTIVITY =3;
	/**
	 *计划类型：4.会议工作
	 */
	public static final int MEETWORK =4;
	/**
	 *计划类型：5.客户协访 
	 */
	public static final int HELPVISIT  =5;
	/**
	 * 审批意见：成功
	 */
	public static final int SUCCESSOPINION = 1;
	
	/**
	 * 活动方案类型--正常方案
	 **/
	public static final int NORMALPROGRAM = 1;
	/**
	 * 活动方案类型--临时方案
	 **/
	public static final int TEMPORARYPROGRAM = 2;
	
	/**
	 * 活动方案审批结束
	 **/
	public static final int APPROVALCOMPLETE = 1;
	
	/**
	 * 活动初始化未审批(活动创建中)
	 **/
	public static final int UNAPPROVAL = 0;
	/**
	 * 审批通过
	 */
	public static final int AGREEMENT = 1;
	/**
	 * 修改
	 */
	public static final int MODIFY = 3;
	/**
	 * 增补
	 */
	public static final int ADDOP = 4;
	
	/**
	 * 拒绝
	 */
	public static final int REJECT = 0;
	/**
	 * 不通过
	 */
	public static final int REFUSE = -1;
	/**
	 * 新活动
	 */
	public static final int NEWREJECT = 6;
	
	
	/**
	 * 计划删除
	 */
	public static final int OPINIONDELETE  =-1;
	
	/**
	 * 撤销
	 */
	public static final int CANCEL  =0;
	
	/**
	 * 审批其他工作：
	 */
	public static final int APPROVEOTHERWORK =0;
	/**
	 *主岗位
	 */
	public static final int MAIN_POSITION =0;
	/**
	 * 附加岗位
	 */
	public static final int ADDITION_POSITION=1;
	/**
	 * ADD and DELETE hold the same strings as travelApplyPass and travelApplyNoPass and as
	 * SYSTEM_MESSAGE_ENABLED and SYSTEM_MESSAGE_DISABLED ("009" and "003"), so a stored "009"
	 * matches all three names; which meaning applies depends only on the field being read.
	 */
	public static final String ADD ="009";
	public static final String DELETE ="003";
	
	//======行程审批===========
	
	/**
	 * 生效状态
	 */
	public static final int EFFECTIVITY = 1;
	/**
	 * 已过期状态
	 */
	public static final int OVERDUE = 0;
	
	/**
	 * 行程并周取消
	 */
	public static final int CANCELWW = -4;
	
	/**
	 * 通过审批
	 */
	public static final int PASSAPPROVE = 1;
	
	/**
	 * 驳回审批
	 */
	public static final int PASSANOAPPROVE = 2;
	
	/**
	 * 审批中
	 */
	public static final int APPROVE = 3;
	
	/**
	 * 计划预警审批：同意
	 */
	public static final int PLANEALERTAPPROVE = 4;
	
	/**
	 * 计划预警审批：拒绝、返回
	 */
	public static final int PLANALERTADDSENDBACK = -6;
	
	/**
	 * 计划预警审批：拒绝、删除
	 */
	public static final int PLANALERDELETE = -5;
	
	/**
	 * 删除审批
	 */
	public static final String AUDITDELETESTATUS = "-1";
	
	/**
	 * 删除发布
	 */
	public static final int DELETESTATUS = -2;
	
	/**
	 * 并周审批驳回
	 */
	public static final int NOPASSWEEKAPPROVE = -3;
	
	/**
	 * The plan-status ints in this block range from -6 to 5, and many numbers repeat across the
	 * groups above: 0 is APPROVAL, REJECT, CANCEL and UNAPPROVAL, -1 is FAILURE, REFUSE and
	 * OPINIONDELETE, and OTHERWORK and OTHERACTIVITY are both 3. A stored number only means
	 * something together with the column it came from, and a switch cannot list two equal
	 * constants as separate cases. AUDITDELETESTATUS is the String "-1", so it never equals the
	 * int codes.
	 */
	public static final int PLANSENDBACK = 5;
	
	
	
	//任务标识
	
	/**
	 * 自发类任务
	 */
	public static final String SELFTASKMARK= "0";//自发兼被分配
	
	/**
	 * 上级指派任务
	 */
	public static final String UPPERTASKMARK= "1";//上级分配
	
	/**
	 * 活动审批
	 */
	public static final String ACTIVITYAPPROVE= "2";//活动审批
	
	
	/**
	 * 未接收的状态
	 * 包括 未接收/接收驳回
	 */
	public static final Integer NOTACCEPT = 2;
	/**
	 * LINETEMPORARYTASK is the String "1" while TEMPORARYTASK is the int 2 and NOTACCEPT the
	 * Integer 2; they are separate codes, and "1".equals(1) is false, so a String code and a
	 * number never match without converting one side.
	 */
	public static final String LINETEMPORARYTASK = "1";
	
	
	/**
	 * 业务已提交
	 */
	public static final String NOTSUBMIT  = "-1";
	/**
	 * 系统增发任务标识
	 */
	public static final int ADMINTASKMARK = 1;
	
	/**
	 * 员工补建任务标识
	 */
	public static final int EMPLOYATSKMARK = 0;
	
	/**
	 * 拜访可见
	 */
	public static final int SHOW = 0;
	
	/**
	 * 拜访不可见
	 */
	public static final int HIDE = 1;
	
	
	/**
	 * 分案状态
	 */
	public static final int UNTREATED = 0;
	public static final int HANDLE = 1;
	
	/**
	 * 节假日权限定义标识
	 */
	public static final String ISHOLIDAY = "1";
	
	/**
	 * 进店标识
	 */
	public static final int INTOSTORE =1;
	
	/**
	 * 离店标识
	 */
	public static final int LEAVESTORE =2;
	
	/**
	 * 拜访分类
	 */
	public static final String VISITING = "2";//拜访分类
	
	/**
	 * 提醒方式
	 */
	public static final String PUSHTIME = "1";//提醒方式
	
	/**
	 * 执行时间
	 */
	public static final String EXECUTIONTIME = "2";//执行时间
	
	/**
	 * 任务类型
	 */
	public static final String TASKTYPE = "3";//任务类型
	
	/**
	 * 执行人员
	 */
	public static final String EXECUTIONPERSON = "4";//执行人员
	
	
	
	/**
	 * 0-3分
	 */
	public static final String CUST_RECOGNITION = "cust_recognition";//客户识别度
	
	/**
	 * 0-4分
	 */
	public static final String POLICY_FAMILIARITY = "policy_familiarity"; //政策熟悉度

	/**
	 * 0-3分
	 */
	public static final String ACTIVITY_FAMILIARITY = "activity_familiarity";//配合促销活动情况 
	
	
	/**
	 * 联系人主次地址关系
	 * 主岗
	 */
	public static final int MAINADDRESSCONTACT = 1;
	
	
	/**
	 * 辅岗
	 */
	public static final int ASSISTANTADDRESSCONTACT = 0;
	
	
	//拜访状态
	/**
	 * 零售单提交状态
	 * 未查看状态
	 */
	public static final int NOTVIEWSTATUS = 0;
	
	
	//客户地址
	/**
	 * 主地址
	 */
	public static final int MAINADDRESS = 1;
	
	
	/**
	 * 工作编码
	 */
	public static final int WORKCODE = 1;
	
	
	//渠道类型
	public static final String channelType = "415";
	
	
	/**
	 * 审批状态：待审核
	 */
	public static final String approving = "待审核";
	
	/**
	 * 审批状态：审核终止
	 */
	public static final String stopApprove = "审核终止";
	
	
	
	/**
	 * 申请状态：未申请
	 */
	public static final String sfaHolidayApplyWait = "0";
	
	/**
	 * 申请状态：允许
	 */
	public static final String sfaHolidayApplyAllow = "1";
	
	
	/**
	 * 申请状态：不允许
	 */
	public static final String sfaHolidayApplyNoAllow = "2";
	
	
	/**
	 * 差旅申请   审批中
	 */
	public static final String travelApplyWait = "001";
	
	
	/**
	 * 差旅申请   已驳回
	 */
	public static final String travelApplyNoPass = "003";
	
	
	/**
	 * 差旅申请   已通过
	 */
	public static final String travelApplyPass = "009";
	
	
	/*
	 * 客户地址类型信息
	 * */
	public static final Map<Integer, String> customerAddressMap = new HashMap<Integer, String>();
	
	
	static{
		// Keys 1 to 4 are autoboxed Integers, so get(1) finds "办公地址" but get("1") or get(1L)
		// returns null, because Integer.equals rejects other types; any number outside 1 to 4 also
		// returns null.
		customerAddressMap.put(1, "办公地址");
		customerAddressMap.put(2, "仓库地址");
		customerAddressMap.put(3, "门店");
		customerAddressMap.put(4, "其它");
	}
	
	
	
	/*
	 * 客户类型信息
	 * */
	public static final Map<Integer, String> customerTypeMap = new HashMap<Integer, String>();
	/*
	 * 客户性质信息
	 * */
	public static final Map<Integer, String> customerNatureMap = new HashMap<Integer, String>();

	static{
		// One block fills two maps: customerTypeMap with keys 1 to 3 and customerNatureMap with
		// keys 0 and 1. Both use Integer keys, so the same type rules as customerAddressMap apply.
		customerTypeMap.put(1, "经销商");
		customerTypeMap.put(2, "分销商");
		customerTypeMap.put(3, "终端");
	//	自定义类型（sfa_customer_basic）
		customerNatureMap.put(0, "潜在");
		customerNatureMap.put(1, "正式");
	}
	
	/**
	 * Keys mix four-digit and ten-digit codes and keep their leading zeros as text, so a lookup
	 * must pass the exact string, e.g. "0501", not "501"; the six entries have no numeric
	 * ordering.
	 */
	public static final Map<String, String> maps = new HashMap<String, String>();
	
	static{
		maps.put("0000000722", "车销活动");
		maps.put("1201", "店秀活动");
		maps.put("0501", "常规推广");
		maps.put("2101", "社区推广");
		maps.put("2201", "试吃活动");
		maps.put("0000000002", "店中店");
	}

	/*
	 * 1.分销商 2.直营
	 * */
	public static final Integer DISTRIBUTOR = 1;//经销商
	/**
	 * Named in lower case unlike its neighbours. DISTRIBUTOR (1) and directly (2) are the two keys
	 * of theBusinessPlanPaymentMap further down, and XPS_FIX_COST_CHANNEL_CUST and
	 * XPS_FIX_COST_CHANNEL_ZY hold the same numbers as Strings "1" and "2".
	 */
	public static final Integer directly = 2;//直营
	
	/**
	 * DISTRIBUTOR_HT (3), DIRECTLY_WYJ (4) and DIRECTLY_DZTC (5) have no entry in
	 * theBusinessPlanPaymentMap, so looking any of them up there returns null.
	 */
	public static final Integer DISTRIBUTOR_HT = 3;//经销商海通
	
	public static final Integer DIRECTLY_WYJ = 4;//直营卫元捷
	public static final Integer DIRECTLY_DZTC = 5;//直营导以捷
	
	/**
	 * 
	 * 审核客户活动状态 1待提交 2已提交（待审批） 3.已更新 4.已执行
	 * */
	public static final Integer APPROVECUSTOMER = 1;//待提交
	/**
	 * 
	 * 审核客户活动状态 1待提交 2已提交（审批中） 3.已更新 4.审批不通过
	 * */
	public static final Integer TO_APPROVE = 0;//未审批
	/**
	 * TO_APPROVE through APPROVED_BACK run 0 to 3; APPROVECUSTOMER above is also 1, the same
	 * number as APPROVEING.
	 */
	public static final Integer APPROVEING = 1;//审批中
	public static final Integer APPROVED = 2;//审批
	public static final Integer APPROVED_BACK = 3;//审批不通过 
	
	/**
	 * 审核客户活动状态 1待提交 2已提交 3.已更新 4.已执行
	 * */
	public static final Integer NORMALAPPROVAL = 10;//普通客户状态
	/**
	 * NORMALAPPROVAL is 10 while the other two are 4 and 3; 3 is also APPROVED_BACK and CLOSED, so
	 * these codes are only told apart by the field they are stored in.
	 */
	public static final Integer ADDAPPROVAL = 4;//增补客户状态
	public static final Integer UPDATEPPROVAL = 3;//更新客户状态
	/*
	 * 客户活动 申请总数请求返回标识
	 * */
	public static final Integer TOTALCOUNT = 0;
	
	/**
	 * 客户活动审批 2已执行 3关闭
	 * */
	public static final Integer EXECUTED = 2;//已执行
	/**
	 * EXECUTED shares 2 with APPROVED, and CLOSED shares 3 with APPROVED_BACK.
	 */
	public static final Integer CLOSED = 3;//已关闭
	
	/**
	 * 是否已具体拜访标记
	 * 1,已拜访，0未拜访
	 * */
	public static final String NOALREADYVISIT = "0";
	/**
	 * Visit flags are Strings "0" and "1", so a numeric column value has to be converted to text
	 * before equals can match.
	 */
	public static final String	ALREADYVISIT = "1";
	
	/**
	 * 微信通知类型
	 */
	public static final String WORKPLAN = "1";//工作计划
	/**
	 * Notice-type codes are not declared in numeric order (1, 5, 2, 6), and no constant here holds
	 * 3 or 4.
	 */
	public static final String PLANUPDATEWORKPLAN = "5";//计划预警发布/拒绝/删除
	public static final String ADDNEWCUSTOMER = "2";//客户新增审批
	public static final String PUSHTASK = "6";//下发任务
	
	
	/**
	 * app菜单类型
	 */
	public static final int PHONE_MEMU = 2;
	
	
	/**
	 * TB 系统管理员角色
	 */
	public static final String ADMINISTRATORSROLE = "admin";
	
	 /**
     * 系统初始化密码
     * */
    public static final String INITIALIZATIONPASSWORD = "123456";
    
    /**
     * 行销完成代表
     * */
    public static final String COMPLELLOGIN = "1";
	
	/**
	 * 角色编码与名称
	 */
	public static HashMap<String,String> Role_FN = new HashMap<String, String>(){
		 // The double-brace form creates an anonymous HashMap subclass whose instance initializer
		 // below runs the puts. HashMap is Serializable, so the subclass declares its own
		 // serialVersionUID; being created in a static context, it holds no reference to a
		 // ParamsUtil instance.
		 private static final long serialVersionUID =1L;
		{
			// Role_FN is not final, so the map reference can be replaced at runtime. Its six keys
			// are lowercase role codes, and HashMap lookups are case-sensitive, so "SCB" finds
			// nothing while "scb" does.
			put("zjhadmin", "青松管理员");
			put("gyadmin", "工业管理员");
			put("gcadmin", "工程管理员");
			put("jzadmin", "家装管理员");
			put("scbadmin", "市场部管理员");
			put("scb", "市场部");
		}
	};

	/**
	 * 拜访星期数据转换
	 */
	public static final Map<String, String> weekMap = new HashMap<>();
	
	static{
		
		// Keys run Monday = "1" to Sunday = "7", the numbering of java.time.DayOfWeek.getValue().
		// java.util.Calendar.DAY_OF_WEEK uses Sunday = 1, so passing a Calendar value of 1 would
		// return the Monday label instead.
		weekMap.put("1", "星期一");
		weekMap.put("2", "星期二");
		weekMap.put("3", "星期三");
		weekMap.put("4", "星期四");
		weekMap.put("5", "星期五");
		weekMap.put("6", "星期六");
		weekMap.put("7", "星期日");
	}
	
	/**
	 * 导入时
	 * 功能配置
	 */
	public static List<String> zjhFunctionList = new ArrayList<>();
	
	
	static{
		
		// An ArrayList, unlike the HashMaps here, so it keeps the nine names in the order added:
		// index 0 is "个人办公" and index 8 is "SFA_web管理". The field is not final and the list is
		// mutable.
		zjhFunctionList.add("个人办公");
		zjhFunctionList.add("人区客品");
		zjhFunctionList.add("费用预算");
		zjhFunctionList.add("费用执行");
		zjhFunctionList.add("系统管理");
		zjhFunctionList.add("数据报表");
		zjhFunctionList.add("经销商订单管理");
		zjhFunctionList.add("SFA_手机");
		zjhFunctionList.add("SFA_web管理");
	}
	
	
	
	/**
	 * 物料使用类型
	 */
	public static final Map<String, String> sfaMatnrUsedType = new HashMap<>();
	
	
	static{
		// Keys are the Strings "0" to "2"; any other key, including an Integer 0, returns null.
		sfaMatnrUsedType.put("0", "物料盘点");
		sfaMatnrUsedType.put("1", "物料出库");
		sfaMatnrUsedType.put("2", "物料入库");
	}
	
	public static final String SD = "3";
	public static final String RC = "4";
	
	/**
	 * YHXSBCODE and YHTTBCODE hold the same codes as LAOPAI and LAOPAIXC ("0104" and "0105"). They
	 * are separate literals, so editing one pair leaves the other unchanged.
	 */
	public static final String YHXSBCODE = "0104";
	public static final String YHTTBCODE = "0105";
	
	/**
	 * 临时拜访任务
	 */
	public static final String sfaTemporaryCode = "001";
	/**
	 * sfaTemporaryCode and sfaTemporaryName form a code-and-label pair for one task type.
	 */
	public static final String sfaTemporaryName = "临时拜访任务";
	

	/**
	 * 百科后台 下拉框 获取
	 */
	public static final Map<String,String> sfaKnowledgeType = new HashMap<>();

	static{

		// Unlike most tables here, the key is the display label and the value is the identifier,
		// so lookups go from label to "tb_knowledge_*" name; there is no reverse entry.
		sfaKnowledgeType.put("文档名称","tb_knowledge_name");
		sfaKnowledgeType.put("文档内容","tb_knowledge_content");
		sfaKnowledgeType.put("发布日期","tb_knowledge_date");

	}
	
	/**
	 * 拜访提交门头照，陈列照，
	 */
	
	public static final Map<String, String> sfaAddCustomerPhoto = new HashMap<>();
	
	static{
		
		// Photo kinds are three-digit codes kept as text, so "1" does not match "001".
		sfaAddCustomerPhoto.put("001", "门头照");
		sfaAddCustomerPhoto.put("002", "陈列照");
	}
	
	//拜访模块
		public static final Map<String, Double> sfaVisitShouldNum = new HashMap<>();
		static{
			// Values are boxed Doubles that halve with each key: "1" gives 4.0, "2" gives 2.0, "3"
			// gives 1.0 and "4" gives 0.5. A key outside "1" to "4" returns null, and unboxing
			// that null into a double throws NullPointerException.
			sfaVisitShouldNum.put("1",4d);
			sfaVisitShouldNum.put("2",2d);
			sfaVisitShouldNum.put("3",1d);
			sfaVisitShouldNum.put("4",0.5d);
		}
	
	public static final String ZL = "ZL";
	//规格单位
	public static final String XIANG = "箱";
	public static final String DAI = "袋";
	public static final String NO = "无此规格";
	
	/**
	 * Boolean-like flags use several encodings in this class: "1"/"0" here, "Y"/"N" in YES/NOT,
	 * PROV/NOT_PROV and IS_UPDATE_YES/IS_UPDATE_NO, and "是"/"否" in YES_ZH/NO_ZH. A value stored in
	 * one encoding does not match the constants of another.
	 */
	public static final String isFlagTrue = "1";
	public static final String isFlagFalse = "0";
	
	/**
	 * These are parameter or attribute names, not values, so each must be spelled exactly,
	 * including case, as at the place where the value is stored.
	 */
	public static final String IMGPATHBATCH = "exportPath";
	public static final String HASREALROSE = "realRose";
	public static final String HASREALADJUSTROSE = "realAdjustRose";
	public static final String APPLYUSERID = "applyUserId";
	
	
	/**
	 *   < -------------------- 预算项目公共properties 变量 ------------------------ > 
	 */
	public static final String YEARN = "yearN";
	
	
	/**
	 *   <-----------"业务提交与处理"模块常量----------> 
	 */
	public static final String CWCODE = "040902";//财务方号
	
	/**
	 *   < ------------------------ 方式方法可重用 ----------------------- > 
	 */
	public static final String DELETEACTPROC = "DELETEACTIVITINFO";//删除活动存储过程
	
	/**
	 * Integer forms of 1 to 3, parallel to the String codes BPM_APPROVAL_TYPE_BY_POS_ID, BY_ROLE
	 * and BY_POS_AND_ROLE; Integer.valueOf(1).equals("1") is false, so the two families can only
	 * be compared after converting one side.
	 */
	public static final Integer POSITION = 1;//以岗位查询
	public static final Integer ROLE = 2;//以角色查询
	public static final Integer POSITION_ROLE= 3;//以岗位和角色查询
	
	/**
	 *   < ------------------------ 费用 ----------------------- > 
	 */
	public static final int COST_ACT_APPROVAL = 1;//费用活动 作废和退回待重新提交状态
	
	/**
	 * Declared as Object although it holds the String "1", so it is not a compile-time constant
	 * and callers need a cast or String.valueOf before using String methods; equals against a
	 * String "1" still returns true.
	 */
	public static final Object MAIN_FOOL = "1";//主费用活动版本固定值
	
	/**
	 * Also an Object holding a String, here "0"; the same cast rule as MAIN_FOOL applies.
	 */
	public static final Object COST_TYPE_MAIN_FOOL = "0";//副费用活动版本固定值

	//经销商相关角色编码
	public static final String JXSYD = "jxsyd";
	public static final String JXSZJL = "jxszjl";
	public static final String JXSCXY = "jxscxy";
	public static final String JXSZG = "jxszg";
	public static final String JXSCW = "jxscw";
	public static final String SFA_JXSYD = "sfa_jxsyd";
	public static final String BPM_JXSYD = "bpm_jxsyd";
	public static final String BPM_CPJXSYD = "bpm_cpjxsyd";
	/**
	 * A ready-made quoted, comma-separated list of six role codes, shaped for an SQL IN clause.
	 * Four of the codes also exist as JXSYD, SFA_JXSYD, BPM_JXSYD and BPM_CPJXSYD, but the list is
	 * a separate literal, so changing one of those constants does not change it.
	 */
	public static final String JXS_ROLECODES = "'jxsyd','sfa_jxsyd','bpm_jxsyd','bpm_cpjxsyd','bpm_jxsydzsjxg','bpm_cpjxsydzsjxg'";
	
	//产品层级
	public static final String PRODUCT_LEVEL_XL = "XILIE";
	/**
	 * Same values as XILIE and GUIGELEI near the top; either name matches the same stored text.
	 */
	public static final String PRODUCT_LEVEL_GGL = "GUIGELEI";
	
	public static final String PLAN_AMONT = "1";
	
	public static final String YES = "Y";
	public static final String NOT = "N";
	
	public static final String TDD_DICT_DATA_STATES = "dict_data_states";
	
	/**
	 * The four ZB_ codes are declared from "3" down to "1"; their order here has no effect on the
	 * values.
	 */
	public static final String ZB_CPXSB = "3";
	public static final String ZB_CPSYBSCB = "4";
	public static final String ZB_XSB = "2";
	public static final String ZB_SCB = "1";
	
	//预算类型
	public static final String BUDGET_TYPE_ZBYS = "1";
	/**
	 * Budget types run "1" to "3" here; BUDGET_TYPE_ZDYS further down continues the series with
	 * "4".
	 */
	public static final String BUDGET_TYPE_FBYS = "2";
	public static final String BUDGET_TYPE_KHYS = "3";
	
	public static final String ZBYS_XL_QPX = "全品项";
	/**
	 * ZBYS_XL_QPX and ZBYS_XL_QPX_NUM form a label-and-code pair; "0000" keeps its leading zeros
	 * only because it is a String.
	 */
	public static final String ZBYS_XL_QPX_NUM = "0000";
	
	public static final String GDFY_AMOUNT_TYPE_ZJE = "1";
	
	//费用类型启用状态
	public static final String COST_TYPE_STAR = "1";
	/**
	 * Each enabled or disabled state has a code and a label: "1" goes with "启用" and "0" with "停用".
	 */
	public static final String COST_TYPE_STAR_STR = "启用";
	public static final String COST_TYPE_STOP = "0";
	public static final String COST_TYPE_STOP_STR = "停用";
	
	/**
	 * Seven codes, "1" to "7", with no gaps.
	 */
	public static final String NOT_THIS_TYPE_ZBZY = "1";
	public static final String NOT_THIS_TYPE_DQZY = "2";
	public static final String NOT_THIS_TYPE_ZBNKAGH = "3";
	public static final String NOT_THIS_TYPE_FBSQZBCDFY = "4";
	public static final String NOT_THIS_TYPE_WLCG = "5";
	public static final String NOT_THIS_TYPE_BRANCH = "6";
	public static final String NOT_THIS_TYPE_DIVISIONBETWEEN = "7";

	/**
	 * Boxed Integers 1 to 5, so the equals rule for Integer fields applies here too.
	 */
	public static final Integer ACT_CUST_INFO_TYPE_XT = 1;
	public static final Integer ACT_CUST_INFO_TYPE_FB = 2;
	public static final Integer ACT_CUST_INFO_TYPE_JXS = 3;
	public static final Integer ACT_CUST_INFO_TYPE_MDZ = 4;
	public static final Integer ACT_CUST_INFO_TYPE_MD = 5;
	
	/**
	 * Activity info types are Integers. The values declared are 1 to 5, 7 to 15 and 17, so no
	 * constant holds 6 or 16. actInfoTypeMap further down keys the labels by the String form, so a
	 * lookup needs e.g. ACT_INFO_TYPE_GUIDE + "", which gives "5".
	 */
	public static final Integer ACT_INFO_TYPE_FIXCOST_XS = 1;//固定费用系数标准
	public static final Integer ACT_INFO_TYPE_FIXCOST_DG = 2; //固定费用定额标准
	public static final Integer ACT_INFO_TYPE_NKA = 3;//nka指引
	public static final Integer ACT_INFO_TYPE_PRICE_GUIDE = 4; //价格指引
	public static final Integer ACT_INFO_TYPE_GUIDE = 5;//行销指引
	public static final Integer ACT_INFO_TYPE_FIXCOST_TZZ = 7;//固定费用投资者标准
	/**
	 * A fixed 32-character id held next to type 7; it is matched as exact text, upper case
	 * included.
	 */
	public static final String ACT_INFO_TYPE_FIXCOST_TZZ_ID="35271506A7F46BFFE0534BC9020AC1BE"; //固定费用投资者标准类型id
	public static final Integer ACT_INFO_TYPE_FIXCOST_FYBZ = 8;//固定费用费用标准
	public static final Integer ACT_INFO_TYPE_PROMOTER_SALARY = 9; //促销人员工资
	public static final Integer ACT_INFO_TYPE_ADVANCE = 10; //预付款
	
	//费用补录扩展类型
	public static final Integer ACT_INFO_TYPE_PRICE_GUIDE_SUPERADD = 11; //价格指引追加
	public static final Integer ACT_INFO_TYPE_GUIDE_SUPERADD = 12; //行销指引追加
	public static final Integer ACT_INFO_TYPE_COST_MAKEUP = 13; //费用补录
	/**
	 * TER_DG (14) and TER_XS (15) are read through ParamsUtil. in the static block that fills the
	 * three "New" fixed-cost view maps. That block comes later in the file, so both values are
	 * already set when it runs; a qualified read placed before these lines would see null.
	 */
	public static final Integer ACT_INFO_TYPE_FIXCOST_TER_DG = 14; //终端固定费用定额标准
	public static final Integer ACT_INFO_TYPE_FIXCOST_TER_XS = 15; //终端固定费用系数标准
	
	/**
	 * 17 is the highest activity info type declared here; actInfoTypeMap also carries a label for
	 * "17".
	 */
	public static final Integer ACT_INFO_TYPE_LABOUR_COST = 17;//个案扣率提成
	
	public static final String XPS_FIX_COST_CHANNEL_ZY = "2"; //直营
	public static final String XPS_FIX_COST_CHANNEL_CUST = "1"; //经销商
	
	/**
	 * camelCase switch keys compared as exact, case-sensitive text.
	 */
	public static final String XPS_FIX_COST_CUST_TYPE_CUSTOMERTYPE = "customerType"; //经销商客户切换
	public static final String XPS_FIX_COST_CUST_TYPE_SYSTEM = "system"; //体系切换
	public static final String XPS_FIX_COST_CUST_TYPE_STORESGROUP = "storesGroup"; //门店组切换
	
	
	public static final String IS_UPDATE_YES= "Y";//更新到期时的标准信息
	public static final String IS_UPDATE_NO= "N";//不更新到期时的标准信息
	
	/**
	 * Node category codes "1" to "3", distinct from the flow-type codes below even though they
	 * reuse the same digits.
	 */
	public static final String BPM_FLOW_CHART_FLOW_CATEGORY_ORG_TYPE = "1";// bpm 流程 节点类型 机构类型 用于过滤
	public static final String BPM_FLOW_CHART_FLOW_CATEGORY_ROLE = "2";// bpm 流程 节点类型  角色  用于过滤+用于代替  sp_role
	public static final String BPM_FLOW_CHART_FLOW_CATEGORY_ORG_TYPE_AND_ROLE = "3";// bpm 流程 节点类型  机构类型角色   用于过滤+用于代替  sp_role
	
	
	/**
	 * Flow-type codes run as Strings from "1" to "28" with no gaps. Because they are text, sorting
	 * them as Strings puts "10" before "2"; numeric order needs Integer.parseInt.
	 */
	public static final String BPM_FLOW_CHART_FLOW_TYPE_BUDGET = "1";// bpm 流程 类型 预算表
	public static final String BPM_FLOW_CHART_FLOW_TYPE_ACT_APPLY = "2";// bpm 流程 类型 活动申请
	public static final String BPM_FLOW_CHART_FLOW_TYPE_ACT_UPDATE = "3";// bpm 流程 类型 活动更新
	public static final String BPM_FLOW_CHART_FLOW_TYPE_ACT_CLOSE = "4";// bpm 流程 类型 活动关闭
	public static final String BPM_FLOW_CHART_FLOW_TYPE_ACT_VERIFICATE = "5";// bpm 流程 类型 活动核销
	public static final String BPM_FLOW_CHART_FLOW_TYPE_ACT_TERMINAL = "6";// bpm 流程 类型 活动核销终端
	public static final String BPM_FLOW_CHART_FLOW_TYPE_ZPMN_MARKET = "7";// bpm 流程 类型   价格 ZPMN_MARKET 市场
	public static final String BPM_FLOW_CHART_FLOW_TYPE_ZPMN_NKA = "8";// bpm 流程 类型   价格 ZPMN_NKA nka
	public static final String BPM_FLOW_CHART_FLOW_TYPE_GUIDE = "9";// bpm 流程 类型   行销指引
	
	/**
	 * The Z107 flow variants are not consecutive: _1 is "10", _2 "11", _3 "20" and _4 "22".
	 */
	public static final String BPM_FLOW_CHART_FLOW_TYPE_Z107_1 = "10";// bpm 流程 类型   价格 Z107 市场保率调整
	public static final String BPM_FLOW_CHART_FLOW_TYPE_Z107_2 = "11";// bpm 流程 类型   价格 Z107 nka保率调整
	
	public static final String BPM_FLOW_CHART_FLOW_TYPE_CHECK_APPLY = "12";// bpm 流程 类型   稽查报备
	public static final String BPM_FLOW_CHART_FLOW_TYPE_CHECK_AUDIT = "13";// bpm 流程 类型   稽查结案
	
	public static final String BPM_FLOW_CHART_FLOW_TYPE_BACK_DIVISION = "14";// bpm 流程 类型   二次返利反冲
	public static final String BPM_FLOW_CHART_FLOW_TYPE_BACK_CANPI = "15";// bpm 流程 类型   餐饮渠道返利反冲

	public static final String BPM_FLOW_CHART_FLOW_TYPE_ZB_NKA_DC = "16";// bpm 流程 类型   nka店次流程
	
	
	public static final String BPM_FLOW_CHART_FLOW_TYPE_ZBYXFYSQ = "17";// bpm 流程 类型 中标营销费用
	
	public static final String BPM_FLOW_CHART_FLOW_TYPE_STRIPPED = "18";// bpm 流程 类型 带入
	public static final String BPM_FLOW_CHART_FLOW_TYPE_PLAN_SUMMARY = "19";// bpm 流程 类型 其他渠道(特别包含加盟商、直营)供货计划
	public static final String BPM_FLOW_CHART_FLOW_TYPE_Z107_3 = "20";// bpm 流程  统一保率申请
	
	public static final String BPM_FLOW_CHART_FLOW_TYPE_ZPRI = "21";// bpm 流程 类型   终端价格申请
	public static final String BPM_FLOW_CHART_FLOW_TYPE_Z107_4 = "22";// bpm 流程  终端保率 msm返利"指标非计划外"
	public static final String BPM_FLOW_CHART_FLOW_TYPE_ZPR1_2 = "23";// bpm 流程 终端给店专员特价|搭赠
	
	public static final String BPM_FLOW_CHART_FLOW_TYPE_CHECK_AUDIT_1 = "24";// bpm 流程 类型   nka结案
	public static final String BPM_FLOW_CHART_FLOW_TYPE_CHECK_AUDIT_2 = "25";// bpm 流程 类型   直营结案
	public static final String BPM_FLOW_CHART_FLOW_TYPE_CHECK_ACIGLE = "26";// bpm 流程 类型   单一产品单一地市审批
	public static final String BPM_FLOW_CHART_FLOW_TYPE_CHECK_AUDIT_3 = "27";// bpm 流程 类型   零售结案
	
	
	public static final String BPM_FLOW_CHART_FLOW_TYPE_COSTMAKEUP = "28";// bpm 流程 类型   费用补录(特指终端)

	
	public static final String TYPE_GROUP_CODE="dict_sale_model";//销售模式分类
	
	public static final String DICT_BZS_OFPAYMENT="dict_bzs_ofPayment";//付款方式--sq_dict_bzs_ofpayment
	
	public static final String NOW_DATE_BEFORE_BEGIN_DATE = "1"; //当前时间在开始时间和结束时间之前
	
	public static final String NOW_DATE_BETWEEN_BEGIN_DATE_AND_END_DATE = "2"; //当前时间在开始时间和结束时间之间
	
	public static final String NOW_DATE_AFTER_END_DATE = "3"; //当前时间在结束时间之后
	
	public static final String XPS_SALESMAN_BUDGET_TYPE_CUSTOMER = "1";// 返利类型专用1-按方案
	
	public static final String XPS_SALESMAN_BUDGET_TYPE_GUIGELEI = "2";// 返利类型专用2-按产品预算分配(没有指定分组分配)
	
	
	/**
	 * 新版审批整合
	 * 1、工作流-审批
	 * 2、沟通-回复
	 * 3、传阅-查看
	 * 4、抄送-查看
	 * 5、退回-修改/作废
	 */
	public static final int WORKFLOW_TYPE = 0;
	/**
	 * WORKFLOW_TYPE to BACK_TYPE take 0 to 4, one below the 1-to-5 numbering in the comment above
	 * them.
	 */
	public static final int COMMUNICATE_TYPE = 1;
	public static final int CIRCULATION_TYPE = 2;
	public static final int SENDCOPY_TYPE = 3;
	public static final int BACK_TYPE = 4;
	/**
	 * BPM_NEW to BPM_ABORT take 1 to 4. The numbers also occur in other groups, e.g. 3 is APPROVE
	 * and UPDATEPPROVAL, so a value only has this meaning in a field that holds BPM states.
	 */
	public static final int BPM_NEW = 1;		//新建流程
	public static final int BPM_DOING = 2;		//审批中
	public static final int BPM_PASS = 3;		//通过
	public static final int BPM_ABORT = 4;		//驳回
	
	
	/**
	 * 功能：重置总裁基金 记录备注
	 */
	public static final int INC_DED_LOG_OPT_TYPE_SUB = 1;//操作类型 减
	/**
	 * The subtract and add operation types are 1 and -1, the negatives of each other.
	 */
	public static final int INC_DED_LOG_OPT_TYPE_ADD = -1;//操作类型 加
	/**
	 * Source types for the fund log run 1 to 5 as ints.
	 */
	public static final int INC_DED_LOG_SRC_TYPE_ISNOTTHIS = 1;//恢复释放 特批费用
	public static final int INC_DED_LOG_SRC_TYPE_HEADMARKETCOST = 2;//恢复释放 创新费用
	public static final int INC_DED_LOG_SRC_TYPE_STRIPPEDBUDGET = 3;//恢复释放 带入预算
	public static final int INC_DED_LOG_SRC_TYPE_STRIPPEDED = 4;//恢复释放扣减 带入已执行
	public static final int INC_DED_LOG_SRC_TYPE_RELEASE = 5;//恢复释放
	/**
	 * The fund source types are Strings "1" to "3", unlike the int log source types above, so the
	 * two sets are not interchangeable even where the digits agree.
	 */
	public static final String PRESIDENT_FUND_SOURCE_TYPE_STRIPPEDED = "1";//总裁基金审批同意-带入已执行费用
	public static final String PRESIDENT_FUND_SOURCE_TYPE_RELEASE = "2";//总裁基金审批同意-释放
	public static final String PRESIDENT_FUND_SOURCE_TYPE_USE = "3";//总裁基金 使用
	/**
	 * Use flag as an int, 1 for in use and 0 for not.
	 */
	public static final int BUDGET_COMM_LO_USE_TYPE_IS_USE = 1;//总裁基金使用标识 是
	public static final int BUDGET_COMM_LO_USE_TYPE_IS_NOTUSE = 0;//总裁基金使用标识 否

	
	/**
	 * These three strings are dictionary keys named in the trailing comments; the first two are
	 * the values of theBusinessPlanPaymentMap below.
	 */
	public static final String DIRECT_PAYMENT = "direct_payment";// 直营零售单价模式,字典表(sp_paramsconfig)
	
	public static final String DEALERS_PAYMENT = "dealers_payment";//经销商零售单价模式,字典表(sp_paramsconfig)
	
	public static final String CP_DEALERS_PAYMENT = "cp_dealers_payment";//餐饮零售单价模式,字典表(sp_paramsconfig)
	

	/**
	 * Maps the Integer channel codes to a payment dictionary key: get(DISTRIBUTOR), i.e. 1,
	 * returns "dealers_payment", get(directly), i.e. 2, returns "direct_payment", and get(3)
	 * returns null. A String "1" or a Long key finds nothing.
	 */
	public static final Map<Integer, String> theBusinessPlanPaymentMap = new HashMap<Integer,String>();
	static{
		// Reads DISTRIBUTOR and directly by simple name, which the compiler only allows because
		// their declarations come earlier; written as ParamsUtil.DISTRIBUTOR above those lines it
		// would still compile but put a null key.
		theBusinessPlanPaymentMap.put(DISTRIBUTOR, DEALERS_PAYMENT);
		theBusinessPlanPaymentMap.put(directly, DIRECT_PAYMENT);
	}
	
	
	//---------------------- 业务计划提交左页面(markSubmitFlag) -----------------------
	public static final int BUSINESS_OPERATION_TYPE_SUBIMT = 1;//提交
	public static final int BUSINESS_OPERATION_TYPE_REJECT = 2;//驳回
	public static final int BUSINESS_OPERATION_TYPE_PASS = 3;//通过
	
	//---------------------- 错误信息 -----------------------
	public static final String PARAM_NAME_ERROR_MSG = "errorMsg";

	public static final String ACTIVE="2";
	public static final String ZHENGCE="1";
	
	/**
	 * 返利分解application_purchase_back
	 * 备案流程
	 */
	public static final String BACKDONATION_APP_FLOW = "产品赠品-直营商超退货转赠";
	/**
	 * 预算表直营商超退货转赠申请费用小类
	 * 返利分解application_purchase_back
	 * 备案费用类型编码
	 */
	public static final String COST_TYPE_BACKDONATION_APP_CODE = "2804";
	
	
	/**
	 * 结案申请 区总分页定制标识
	 */
	public static final String VER_DIVISIONANDDIVISIONOTHERSTR = "'8','16'";
	
	/**
	 * @category 预算调整专用
	 */
	public static final String BUDGET_ADJUST_IS_BETWEEN_DEPART = "1";//是七大区大区经理之间的预算调整,不走流程
	public static final String BUDGET_ADJUST_IS_NOT_BETWEEN_DEPART = "2";//是七大区大区经理和大区专员之间的预算调整,不走流程
	//是大区专员之间的预算调整,不走流程,前两条标识的都走流程
	public static final String BUDGET_ADJUST_IS_PD_USE = "3";//是大区专员之间的预算调整,不走流程
	
	/**
	 * 预算调整专用
	 * 1.二次预算体系
	 * 2.渠道返利预算
	 * 3.行销费用预算(修改为固定费用)
	 */
	public static final String FUNCTION_URL_DIVISION_BUDGET = "budgetController.do?goDivisionBudget";
	/**
	 * Relative request strings of the form controller.do?method with no leading slash; anything
	 * appended to one of them must start with "&" because the query part already begins with "?".
	 */
	public static final String FUNCTION_URL_CUSTOMER_BUDGET = "xpsSalesmanBudgetController.do?xpsSalesmanBudgetManList";
	public static final String FUNCTION_URL_FIXED_COST = "xpsFixedCostController.do?xpsFixedCosts";
	public static final String FUNCTION_URL_FIXED_COST_NEW = "xpsFixedCostNewController.do?xpsFixedCosts";
	public static final String FUNCTION_URL_LABOUR_COST_ACT_CHECK = "xpsLabourCostActAuditController.do?goXpsLabourCostActAuditPanelSelect";
	/**
	 * Rights keys in camelCase, compared as exact, case-sensitive text.
	 */
	public static final String SEE_ZB_SCB_BUDGET_ROSE = "seeZbScbBudgetRose";
	public static final String SEE_ZB_XSB_BUDGET_ROSE = "seeZbXsbBudgetRose";
	
	/**
	 * 提成指引专用
	 */
	public static final String XPS_COST_GUIDE_OPERATE_TYPE_ADD = "1";
	/**
	 * Guide operation codes "1" to "5".
	 */
	public static final String XPS_COST_GUIDE_OPERATE_TYPE_UPDATE = "2";
	public static final String XPS_COST_GUIDE_OPERATE_TYPE_ADDITIONAL = "3";
	public static final String XPS_COST_GUIDE_OPERATE_TYPE_DEL = "4";
	public static final String XPS_COST_GUIDE_OPERATE_TYPE_PASS = "5";
	

	public static final String T_B_KA_SYSTEM_SQ = "3";
	
	
	/**
	 * Fixed-cost types "1" to "3"; they are the keys of the three original view maps below.
	 */
	public static final String XPS_FIXED_COST_TYPE_STANDARD  = "1";
	public static final String XPS_FIXED_COST_TYPE_FIXED  = "2";
	public static final String XPS_FIXED_COST_TYPE_PROPORTION  = "3";
	/**
	 * Six view-name tables in two families. The first three are keyed by
	 * XPS_FIXED_COST_TYPE_STANDARD, FIXED and PROPORTION ("1" to "3"); the three "New" ones are
	 * keyed by the terminal activity types as text ("14" and "15"). A key from one family returns
	 * null in the other.
	 */
	public static final  Map<String, String> xpsFixedCostTypeMap = new HashMap<String, String>();
	public static final  Map<String, String>  xpsFixedCostTypeNewMap = new HashMap<String, String>();
	public static final Map<String, String> xpsFixedCostTypeMapAdd = new HashMap<String, String>();//费用标准设置添加
	public static final Map<String, String>  xpsFixedCostTypeNewMapAdd = new HashMap<String, String>();//费用标准设置添加
	public static final Map<String, String> xpsFixedCostTypeMapUpdate = new HashMap<String, String>();//费用标准设置修改
	public static final Map<String, String>  xpsFixedCostTypeNewMapUpdate = new HashMap<String, String>();//费用标准设置修改
	
	static{
		// Values are view paths without a file extension, relative to the view root.
		xpsFixedCostTypeMap.put(XPS_FIXED_COST_TYPE_STANDARD, "cn/com/biz/fixedCostType/xpsFixedCostStandardList");
		xpsFixedCostTypeMap.put(XPS_FIXED_COST_TYPE_FIXED, "cn/com/biz/fixedCostType/xpsFixedCostFixedList");
		xpsFixedCostTypeMap.put(XPS_FIXED_COST_TYPE_PROPORTION, "cn/com/biz/fixedCostType/xpsFixedCostProportionList");
		// ACT_INFO_TYPE_FIXCOST_TER_DG is the Integer 14, and 14 + "" yields the key "14"; a
		// caller must convert the same way, since get(14) with an Integer key returns null here.
		xpsFixedCostTypeNewMap.put(ParamsUtil.ACT_INFO_TYPE_FIXCOST_TER_DG+"", "cn/com/biz/fixedCostType/xpsFixedCostFixedNewList");
		xpsFixedCostTypeNewMap.put(ParamsUtil.ACT_INFO_TYPE_FIXCOST_TER_XS+"", "cn/com/biz/fixedCostType/xpsFixedCostProportionNewList");
		xpsFixedCostTypeMapAdd.put(XPS_FIXED_COST_TYPE_STANDARD, "cn/com/biz/fixedCostType/xpsFixedCost-standard-add");
		xpsFixedCostTypeMapAdd.put(XPS_FIXED_COST_TYPE_FIXED, "cn/com/biz/fixedCostType/xpsFixedCost-fixed-add");
		xpsFixedCostTypeMapAdd.put(XPS_FIXED_COST_TYPE_PROPORTION, "cn/com/biz/fixedCostType/xpsFixedCost-proportion-add");
		// The add and update "New" maps use the same two keys, "14" and "15", so one type code
		// selects the list, add and update views.
		xpsFixedCostTypeNewMapAdd.put(ParamsUtil.ACT_INFO_TYPE_FIXCOST_TER_DG+"", "cn/com/biz/fixedCostType/xpsFixedCost-fixed-new-add");
		xpsFixedCostTypeNewMapAdd.put(ParamsUtil.ACT_INFO_TYPE_FIXCOST_TER_XS+"", "cn/com/biz/fixedCostType/xpsFixedCost-proportion-new-add");
		xpsFixedCostTypeMapUpdate.put(XPS_FIXED_COST_TYPE_STANDARD, "cn/com/biz/fixedCostType/xpsFixedCost-standard-update");
		xpsFixedCostTypeMapUpdate.put(XPS_FIXED_COST_TYPE_FIXED, "cn/com/biz/fixedCostType/xpsFixedCost-fixed-update");
		xpsFixedCostTypeMapUpdate.put(XPS_FIXED_COST_TYPE_PROPORTION, "cn/com/biz/fixedCostType/xpsFixedCost-proportion-update");
		xpsFixedCostTypeNewMapUpdate.put(ParamsUtil.ACT_INFO_TYPE_FIXCOST_TER_DG+"", "cn/com/biz/fixedCostType/xpsFixedCost-fixed-new-update");
		xpsFixedCostTypeNewMapUpdate.put(ParamsUtil.ACT_INFO_TYPE_FIXCOST_TER_XS+"", "cn/com/biz/fixedCostType/xpsFixedCost-proportion-new-update");
	}
	
	/**
	 * Category codes "1" to "3"; XPS_FIXED_COST_VERSION reuses "2".
	 */
	public static final String XPS_FIXED_COST_CATEGORY_ACROSS  = "1";
	public static final String XPS_FIXED_COST_CATEGORY_WITHIN  = "2";
	public static final String XPS_FIXED_COST_CATEGORY_DEALERS  = "3";
	public static final String XPS_FIXED_COST_VERSION = "2"; //判断是直营还渠道带系统属性的
	
	/**
	 * 带入释放-带入类型
	 */
	public static final String XPS_STRIPPING_DIVISION_MARKETING_SPECIALIST = "G003";//市区大区专员
	/**
	 * Role codes differ in form: XPS_STRIPPING_DIVISION_MARKETING_SPECIALIST is an upper-case code
	 * while the others are lowercase names with a prefix, and all of them are matched
	 * case-sensitively.
	 */
	public static final String XPS_STRIPPING_DIVISION_MARKETING_MANAGER = "bpm_fbxxjl";//分部销信经理
	public static final String BPM_DSXX = "bpm_dsxx";//大数信息
	//跳转需要的地址
	public static final String XPS_STRIPPED_LOOK_ADDRESS_MAIN = "main";
	/**
	 * Target names "main" and "apply" are compared as exact text when choosing where to go.
	 */
	public static final String XPS_STRIPPED_LOOK_ADDRESS_APPLY = "apply";
	//带入类型
	public static final String XPS_STRIPPED_SRCSTRIPPEDTYPE_NORMAL = "1";//正常带入
	public static final String XPS_STRIPPED_SRCSTRIPPEDTYPE_DIVISION = "2";//区总带入
	
	/**
	 * 公共方法
	 */
	public static final String BPM_CPJL = "bpm_cpjl";//产品经理
	/**
	 * Role codes keep their bpm_ or aw_ prefix as part of the stored value, so the prefix must be
	 * included in any comparison.
	 */
	public static final String AW_YDZG = "aw_ydzg";//元帅
	public static final String AW_FB = "aw_fb";//分部
	public static final String AW_ZBDQ = "aw_zbdq";//零售大区
	public static final String BPM_ZBXX = "bpm_zbxx";//零售信息专员
	public static final String AW_KAFZR = "aw_kafzr";//流程角色nka负责人
	public static final String BPM_KACJFZR = "bpm_kacjfzr";//流程角色nka产经负责人
	public static final String BPM_ZBTGZY = "bpm_zbtgzy";//nka推广专员
	public static final String BPM_CPZJ = "bpm_cpzj";//产品总监
	public static final String BPM_FBCW = "bpm_fbcw";//成本会计
	public static final String BPM_YSKJ = "bpm_yskj";//预算会计
	public static final String BPM_FYKJ = "bpm_fykj";//费用会计
	
	
	//nka流程标识
	public static final String KA_AUDIT = "ka_audit";
	//系统管控金额标识
	public static final String AUDIT_AMOUNT = "audit_amount";
	//零售价-专（非单品带）：
	public static final String ZFPrice = "ZFPrice";
	//（单品带）：
	public static final String DQPrice = "DQPrice";
	//专品：
	public static final String ZPrice = "ZPrice";
	//费用会计角色
	public static final String FEIYONGKUAIJI="H005";//费用会计
	
	/**
	 * "Y" and "N" flags, the same letters as YES and NOT.
	 */
	public static final String PROV = "Y";//区分省KA
	
	public static final String NOT_PROV = "N";//区分省KA
	
	//零售KA类型
	public static final String ZBusiness = "ZBusiness";//专营零售KA
	/**
	 * Each KA type string equals its constant name, so renaming a constant does not change the
	 * stored text.
	 */
	public static final String ZFBusiness = "ZFBusiness";//非单品带零售KA
	public static final String DBusiness = "DBusiness";//单品带带零售KA
	//推广KA类型
	public static final String ZPromotion = "ZPromotion";//专营推广KA
	public static final String ZFPromotion = "ZFPromotion";//非单品带推广KA
	public static final String DPromotion = "DPromotion";//单品带推广KA
	
	
	/**
	 * sq_tpm_budget_commlowners
	 * 钉钉菜单菜单id
	 */
	//给人员授权是否可以发起本月当月费用申请
	public static final String XPS_FIXED_IS_COULD_CREATE_THIS_MONTH_ROSE = "fedtmtcc";
	
	/**
	 * - 预算分解column-stripDetailSrcType
	 * 非本部带入：1，手动添加：2
	 */
	public static final String STRIP_DETAIL_SRC_TYPE_ONE = "1";
	/**
	 * Source types for a strip detail: the codes "1" and "2", each with its own label.
	 */
	public static final String STRIP_DETAIL_SRC_TYPE_TWO = "2";
	public static final String STRIP_DETAIL_SRC_TYPE_ONE_CHINESE = "非本带入";
	public static final String STRIP_DETAIL_SRC_TYPE_TWO_CHINESE = "手动添加";
	/**
	 * Filled in both directions: codes map to labels and labels map back to codes, so get("1")
	 * returns "非本带入" and get("非本带入") returns "1". This only works because no code equals a label.
	 */
	public static final Map<String, String>  stripDetailSrcTypeMap = new HashMap<String, String>();
	
	static{
		stripDetailSrcTypeMap.put(STRIP_DETAIL_SRC_TYPE_ONE, STRIP_DETAIL_SRC_TYPE_ONE_CHINESE);
		stripDetailSrcTypeMap.put(STRIP_DETAIL_SRC_TYPE_TWO, STRIP_DETAIL_SRC_TYPE_TWO_CHINESE);
		stripDetailSrcTypeMap.put(STRIP_DETAIL_SRC_TYPE_ONE_CHINESE, STRIP_DETAIL_SRC_TYPE_ONE);
		stripDetailSrcTypeMap.put(STRIP_DETAIL_SRC_TYPE_TWO_CHINESE, STRIP_DETAIL_SRC_TYPE_TWO);
		
	}
	
	public static final String STRIPPING_DEDUCTING_ROLE = "C015";//带入扣减，返利系列确认维护
	
	
	/**
	 * 信息接口专用
	 */
	public static final String SYSTEM_MESSAGE_ENABLED = "009";

	public static final String SYSTEM_MESSAGE_DISABLED = "003";
	
	/**
	 * Upper-case markers; "RANDOM" and "UNRANDOM" are compared as whole strings, so a contains
	 * check for "RANDOM" would match both.
	 */
	public static final String APPLY_PRICE_RANDOM = "RANDOM";//机动
	
	public static final String UN_APPLY_PRICE_RANDOM = "UNRANDOM";//非机动
	
	/**
	 * A comma-separated list of four duty codes. Splitting on "," gives the codes; a contains
	 * check on the whole string also matches fragments, e.g. "F00" returns true although no such
	 * code exists.
	 */
	public static final String ZHUGUAN_CODE = "F002,F004,F007,F008";//主管职务
	
	public static final String YES_ZH = "是";
	
	public static final String NO_ZH = "否";
	
	/**
	 * sp_org
	 * 渠道类型
	 * xslb销售类别
	 */
	public static final String ORG_CHANNEL_TYPE_XSZX = "1";//销售中心
	public static final String ORG_CHANNEL_TYPE_CYTT = "2";//餐饮团体
	
	
	/**
	 * 审批/操作类型常量 -- 非流程节点方法也需要使用'节点审批'
	 */
	public static final String SUBMIT_APPL_TYPE_BUDGET_COMM = "1";//总裁基金
	/**
	 * Submit types run as Strings from "1" to "17" with no gaps.
	 */
	public static final String SUBMIT_APPL_TYPE_MARKET_APPL = "2";//创新性
	public static final String SUBMIT_APPL_TYPE_NKA = "3";//NKA
	public static final String SUBMIT_APPL_TYPE_SALEPLAN = "4";
	public static final String SUBMIT_APPL_TYPE_DEPARTSALEPLAN = "5";//商超区域经理和商超区域专员,计划审批
	public static final String SUBMIT_APPL_TYPE_GUIDE = "6";//行销指引审批
	public static final String SUBMIT_APPL_TYPE_CHECK= "7";
	public static final String SUBMIT_APPL_PURCHASE_APP= "8";//产品赠品-直营商超退货转赠
	public static final String SUBMIT_APPL_STRIPP_BUDGET= "9";//预算分解确认带入预算
	public static final String SUBMIT_APPL_STRIPP_DED_BUDGET= "10";//预算分解带入扣减
	public static final String SUBMIT_APPL_STRIPP_DIVI_BETWEEN= "11";//大区间预算挪调
	public static final String SUBMIT_APPL_TYPE_AUDIT= "12";//结案申请
	public static final String SUBMIT_APPL_TYPE_ASINGLE_CHECK= "13";//一单多品、一单多地市变价申请
	public static final String SUBMIT_APPL_TYPE_APPLY_PRICE= "14";//分部申请审批
	public static final String SUBMIT_APPL_TYPE_BACKDONATION= "15";//返利分解,回款系列使用
	public static final String SUBMIT_APPL_TYPE_COSTMAKEUP= "16";//费用补录
	public static final String SUBMIT_APPL_TYPE_ADVANCE= "17";//预付款
	public static final String SUBMIT_APPL_TYPE___= "";//非流程节点方法也需要使用
	
	/**
	 * Maps a process or role key to a submit type; the only values are "7", equal to
	 * SUBMIT_APPL_TYPE_CHECK, and "5", equal to SUBMIT_APPL_TYPE_DEPARTSALEPLAN, but they are
	 * literals and do not follow changes to those constants.
	 */
	public static final Map<String, String> submitAppTypeAndProcessMap = new HashMap<String, String>();
	
	static{
		// Four keys map to "7". Several keys, such as SQ_TPM_TOBE_8_071, SQ_TPM_TOBE_8_092 and
		// SQ_TPM_TOBE_7_044, also exist as role constants further down.
		submitAppTypeAndProcessMap.put("SQ_TPM_TOBE_7_001","7");//预算表 费用操作类型
		submitAppTypeAndProcessMap.put("SQ_TPM_TOBE_8_071","7");//经销商资源包 稽查报备 Y/N 字段
		submitAppTypeAndProcessMap.put("SQ_TPM_TOBE_8_092","7");//终端资源包 稽查报备 Y/N 字段
		submitAppTypeAndProcessMap.put("SQ_TPM_TOBE_7_044","7");//稽查换箱终端 稽查报备 Y/N 字段

		// Four keys map to "5"; a key not listed returns null, not an empty string.
		submitAppTypeAndProcessMap.put("SQ_TPM_TOBE_8_051","5");//nka 计划 N/Y
		submitAppTypeAndProcessMap.put("SQ_TPM_TOBE_6_019","5");//nka 活动 N/YW
		submitAppTypeAndProcessMap.put("SQ_TPM_TOBE_6_071","5");//活动申请报备
		submitAppTypeAndProcessMap.put("SQ_TPM_TOBE_6_076","5");//稽查结案
		
	}
	
	public static final String SUBMIT_UPDATE_TYPE_PRICE = "PRICE";
	
	/**
	 * bpm 审批方式
	 */
	public static final String BPM_APPROVAL_TYPE_BY_POS_ID = "1";
	/**
	 * Approval modes run "1" to "4"; the filter modes below reuse "1" to "3" with other meanings.
	 */
	public static final String BPM_APPROVAL_TYPE_BY_ROLE = "2";
	public static final String BPM_APPROVAL_TYPE_BY_POS_AND_ROLE = "3";
	public static final String BPM_APPROVAL_TYPE_BY_SIGN = "4";
	
	/**
	 * bpm 过滤方式
	 */
	public static final String BPM_FILTER_TYPE_BY_ORGANIZATION_LOWER = "1";
	public static final String BPM_FILTER_TYPE_BY_SPECIFY_RGANIZATION = "2";
	public static final String BPM_FILTER_TYPE_BY_ROLE = "3";
	
	public static final String BPM_WHETHER_INDICATOR_KEY_YES = "1";
	
	public static final String PURCHASE_APPLY_TYPE_EDIT = "edit";
	public static final String PURCHASE_APPLY_TYPE_READ = "read";
	
	public static final int EXCEL_HEAD_ROW = 3;
	
	public static final String BAI_FEN_HAO_STR = "_bai_fen_hao";
	
	public static final String ADD_TYPE_NOT_ADD = "0";
	public static final String ADD_TYPE_ADD = "1";
	
	public static final String PRICEADMIN = "priceAdmin";
	
	/**
	 * 预付款
	 */
	public static final String ADVANCE_CUST_N_QUOTE = "0";
	public static final String ADVANCE_CUST_Y_QUOTE = "1";
	/**
	 * SUPERADD shares "1" with ADVANCE_CUST_Y_QUOTE; they are separate constants, so either
	 * matches the same stored value.
	 */
	public static final String SUPERADD = "1";
	public static final String ADVANCE_PAYMENT_CJYS = "CJYS";
	public static final String PZZF = "PZZF";
	public static final String ADVANCE_PAYMENT_ZJZF = "ZJZF";
	public static final String ADVANCE_PAYMENT_CYFK = "CYFK";
	
	/**
	 * Use states run "0" to "2", and the send flags below reuse "0" and "1" for a different field.
	 */
	public static final String XPS_ACT_COST_CHECK_ADV_BEEN_NO_USED = "0";
	public static final String XPS_ACT_COST_CHECK_ADV_BEEN_USED = "1";
	public static final String XPS_ACT_COST_CHECK_ADV_BEEN_SEND_SAP = "2";
	public static final String XPS_ACT_COST_CHECK_ADV_NO_USED_SEND_SAP = "0";
	public static final String XPS_ACT_COST_CHECK_ADV_USED_SEND_SAP = "1";
	/**
	 * A placeholder of six hyphens, compared as exact text.
	 */
	public static final String XPS_ACT_COST_CHECK_ADVANCE_DUFAULT = "------";
	
	/**
	 * 核销客户权限角色
	 */
	public static final String VERIFICATION_CUST_ONE_INDUSTRY_ROLE = "SQ_TPM_TOBE_7_026";
	public static final String VERIFICATION_CUST_ONE_DIRECTOR_ROLE = "SQ_TPM_TOBE_7_027";
	public static final String VERIFICATION_CUST_ONE_DIR_ROLE = "SQ_TPM_TOBE_8_082";
	/**
	 * The three role constants above joined with commas, without quotes or spaces; it is a
	 * separate literal, so it does not track edits to them.
	 */
	public static final String VERIFICATION_CUST_ONE_PERMISSIONS_ROLE = "SQ_TPM_TOBE_7_026,SQ_TPM_TOBE_7_027,SQ_TPM_TOBE_8_082";
	public static final String VERIFICATION_CUST_ONE_JXSINDUSTRY_ROLE = "SQ_TPM_TOBE_7_036";
	public static final String VERIFICATION_CUST_ONE_JXSCPINDUSTRY_ROLE = "SQ_TPM_TOBE_8_087";
	/**
	 * The two dealer verification role codes above joined with a comma.
	 */
	public static final String VERIFICATION_CUST_ONE_JXSPERMISSIONS_ROLE = "SQ_TPM_TOBE_7_036,SQ_TPM_TOBE_8_087";
	public static final String VERIFICATION_CUST_TWO_MARKETING_ROLE = "SQ_TPM_TOBE_7_028";
	public static final String VERIFICATION_CUST_TWO_CPMARKETING_ROLE = "SQ_TPM_TOBE_8_081";
	public static final String VERIFICATION_CUST_TWO_FINANCIAL_ROLE = "SQ_TPM_TOBE_7_029";
	public static final String VERIFICATION_CUST_TWO_CPFINANCIAL_ROLE = "SQ_TPM_TOBE_8_083";
	/**
	 * Joins the four role constants above in the order 7_028, 8_081, 7_029, 8_083; like the other
	 * lists, it is written out, not built from them.
	 */
	public static final String VERIFICATION_CUST_TWO_PERMISSIONS_ROLE = "SQ_TPM_TOBE_7_028,SQ_TPM_TOBE_8_081,SQ_TPM_TOBE_7_029,SQ_TPM_TOBE_8_083";
	
	public static final String SELECT_CUST_ROLE = "mulcustrole";
	public static final String SELECT_SYS_ROLE = "mulsysrole";
	
	public static final String VERIFICATION_NKA_ACT_ROLE = "tcrndnca";
	public static final String VERIFICATION_NKA_ISCOULDNOTUPDATE_INSQL = "该条数据不可修改";
	
	public static final String DICT_BZS_OFPAYMENT_JXSDD = "JXSDD";
	public static final String KA_TYPE_NKAZB = "nkaZB";
	/**
	 * The same key appears in NKA_KJ_MAP, where it maps to "zbnka".
	 */
	public static final String HEAD_NKA_MARKET_ROLE = "SQ_TPM_TOBE_6_041";
	public static final String DICT_ACT_INFO_TYPE = "ACT_INFO_TYPE";
	
	/**
	 * etl定时器 审批驳回 -- 重新分配人-只给本节点人 -- start
	 */
	public static final Map<String, String> procDefKeyisBackThisNode = new HashMap<String, String>();
	static{
		// All five entries hold "N", so get returns "N" for a listed key and null for any other.
		// Code that tells listed from unlisted keys has to use containsKey or a null check, not
		// the value.
		procDefKeyisBackThisNode.put("SQ_TPM_TOBE_6_037","N");//nka结案核销
		procDefKeyisBackThisNode.put("SQ_TPM_TOBE_6_036","N");//nka活动审批
		procDefKeyisBackThisNode.put("SQ_TPM_TOBE_8_101","N");//终端 nka 市调稽查扣罚申请
		procDefKeyisBackThisNode.put("SQ_TPM_TOBE_6_074","N");//业务奖金申请
		procDefKeyisBackThisNode.put("SQ_TPM_TOBE_8_102","N");//直营单品结案
		
		
	}
	/**
	 * etl定时器 审批驳回 -- 重新分配人-只给本节点人 -- end
	 */
	/**
	 * Flag 流程-稽查报备(需要同步到稽查表，做逻辑判断用)( 流程key：用审核key判断 )
	 */
	public static final Map<String, String> checkProcess = new HashMap<String, String>();//checkProcess
	/**
	 * specifyCostTypeMap and specifyCostTypeMapCWDS get the same two entries, but they are
	 * separate objects, so a change to one does not show in the other.
	 */
	public static final Map<String, String> specifyCostTypeMap = new HashMap<String, String>();//零售特指费用 
	public static final Map<String, String> specifyCostTypeMapCWDS = new HashMap<String, String>();//零售特指费用 
	public static final Map<String, String> specifyCostTypeMapQR = new HashMap<String, String>();//餐饮特指费用 
	public static final Map<String, String> verProcess = new HashMap<String, String>();//审核角色   (key：流程key)
	
	static{
		//零售单品带
		checkProcess.put("SQ_TPM_TOBE_7_015","1");//市调稽查扣罚
		// Starts with the four survey process keys, each mapped to "1".
		checkProcess.put("SQ_TPM_TOBE_7_010","1");//市调稽查稽中安排
		checkProcess.put("SQ_TPM_TOBE_7_025","1");//市调稽查终端
		checkProcess.put("SQ_TPM_TOBE_6_046","1");//市调稽查报备
		//零售审核Key (判断为零售单品带的费用结案，零售算单品带结案，直营算直营结案)
		verProcess.put("SQ_TPM_TOBE_7_026","1");//审核:单品带
		// verProcess holds twelve review keys, all mapped to "1".
		verProcess.put("SQ_TPM_TOBE_7_027","1");//审核:非单品带
		verProcess.put("SQ_TPM_TOBE_7_028","1");//审核:营销
		verProcess.put("SQ_TPM_TOBE_7_029","1");//审核:财务
		verProcess.put("SQ_TPM_TOBE_7_036","1");//审核:JXS单品带
		verProcess.put("SQ_TPM_TOBE_7_030","1");//审核steo0:审核营
		verProcess.put("SQ_TPM_TOBE_7_031","1");//审核steo1：审核区
		verProcess.put("SQ_TPM_TOBE_7_032","1");//审核steo2(直营):审核大区
		verProcess.put("SQ_TPM_TOBE_7_033","1");//审核steo2(零售):审核大区 二次核销
		verProcess.put("SQ_TPM_TOBE_7_034","1");//审核（零售审核：营销和大区）
		verProcess.put("SQ_TPM_TOBE_7_035","1");//审核（零售审核：营销、渠发、财务）
		verProcess.put("SQ_TPM_TOBE_8_098","1");//审核:区域经理
		
		// putAll copies the twelve entries of verProcess as they are at this moment, so
		// checkProcess ends with sixteen keys, none of them overlapping. It must run after the
		// verProcess puts above; run earlier, checkProcess would hold only its own four, and later
		// puts into verProcess are not copied.
		checkProcess.putAll(verProcess);//报备+审核：都算稽查报备的流程
		
		//稽查-特指费用
		specifyCostTypeMap.put("2501","SQ_TPM_TOBE_7_032");//零售定制费用。。。
		// Keys "2501" and "1604" hold the same text as XL_WYJ_CODE and XL_DZTC_CODE declared
		// further down, but they are written as literals, not read from those fields.
		specifyCostTypeMap.put("1604","SQ_TPM_TOBE_7_033");//零售定制二次体系。。。
		//稽查-财务稽查-特指费用
		specifyCostTypeMapCWDS.put("2501","SQ_TPM_TOBE_7_032");//零售定制费用。。。
		specifyCostTypeMapCWDS.put("1604","SQ_TPM_TOBE_7_033");//零售定制二次体系。。。
		//稽查-饭创-特指费用
		specifyCostTypeMapQR.put("2501","SQ_TPM_TOBE_7_052");//饭创定制费用。。。
		// Same two keys as the maps above, but here they point to SQ_TPM_TOBE_7_052 and
		// SQ_TPM_TOBE_7_051, which also exist as role constants.
		specifyCostTypeMapQR.put("1604","SQ_TPM_TOBE_7_051");//饭创定制二次体系。。。
	}

	
	/**
	 * Two-digit codes kept as text, so "1" does not match "01".
	 */
	public static final String BELONG_ORG_CODE_SQ="01";//区域
	public static final String BELONG_ORG_CODE_JXS="02";//经销商
	public static final String JXSWX = "JXS01";//经销商微信
	
	
	/***********price 申请类型 *********/
	public static final String ZPR1ZB ="ZPR1ZB";//1：专品，零售，标准
	/**
	 * Each price apply type string equals its constant name and starts with a code held in
	 * applyPrice, e.g. "ZPR1ZB" starts with PRICE_TYPE_ZPR1.
	 */
	public static final String ZPR1UNZB = "ZPR1UNZB";//2：专品，零售，非标准
	public static final String ZPR1NKARed = "ZPR1NKARed";//3：专品，NKA,特价活动,不计入区域指标
	public static final String ZPR1LKARed = "ZPR1LKARed";//4：专品，LKA,特价活动,不计入区域指标
	public static final String ZPR1NKAUnRed = "ZPR1NKAUnRed";//5：专品，NKA,特价活动,计入区域指标
	public static final String ZPR1LKAUnRed = "ZPR1LKAUnRed";//6：专品，LKA,特价活动,计入区域指标
	
	public static final String Z107ZB = "Z107ZB";//7：专品，零售，标准
	public static final String Z107NKARed = "Z107NKARed";//8：专品，NKA,保率，不计入区域指标
	public static final String Z107LKARed = "Z107LKARed";//9：专品，LKA,保率，不计入区域指标
	public static final String Z107NKAUnRed = "Z107NKAUnRed";//10：专品，NKA,保率，计入区域指标
	public static final String Z107LKAUnRed = "Z107LKAUnRed";//11：专品，LKA,保率，计入区域指标
	/**
	 * Seven process keys: five map to "zbprice" and two to "zbnka"; any other key returns null.
	 */
	public static final Map<String,String> NKA_KJ_MAP =new HashMap<String,String>();
	   static{
		   NKA_KJ_MAP.put("SQ_TPM_TOBE_99_018","zbprice");	//专品nka价格申请流程 
			NKA_KJ_MAP.put("SQ_TPM_TOBE_6_059","zbprice"); //专品KA Z107:统一保率申请
		    NKA_KJ_MAP.put("SQ_TPM_TOBE_6_067","zbprice"); // 专品：渠道申请MSM返利“指标非计划外”
			NKA_KJ_MAP.put("SQ_TPM_TOBE_6_068","zbprice");//专品：终端保率MSM返利“指标非计划外”
			NKA_KJ_MAP.put("SQ_TPM_TOBE_99_009","zbprice"); //专品：终端保率 返利
			NKA_KJ_MAP.put("SQ_TPM_TOBE_6_041","zbnka"); // 1:零售nka指标费用合并
			NKA_KJ_MAP.put("SQ_TPM_TOBE_6_051","zbnka"); // 1:零售nka指标二次核销
		    
		   
	  } 
	/**
	 * The "Sell" variants follow the same pattern: each value equals its name and starts with
	 * "Z107".
	 */
	public static final String Z107NKARedSell = "Z107NKARedSell";//12：单品带，NKA,保率，不计入区域指标
	public static final String Z107NKAUnRedSell = "Z107NKAUnRedSell";//13：单品带，NKA,保率，计入区域指标
	public static final String Z107LKARedSell = "Z107LKARedSell";//14：单品带，LKA,保率，不计入区域指标
	public static final String Z107LKAUnRedSell = "Z107LKAUnRedSell";//15：单品带，LKA,保率，计入区域指标
	public static final String Z107ZBRed = "Z107ZBRed";//16：专品保率零售-- 不计入区域指标
	public static final String Z107ZBUnRedSell = "Z107ZBUnRedSell";//17：专品保率NKA,BY-- 计入区域指标
	public static final String Z107ZBRedSell = "Z107ZBRedSell";//18：专品保率NKA,BY-- 不计入区域指标
	/*********************************************************************************************************************************/
	/*
	 * 总裁基金部门编码
	 */
	public static final String BUDGET_ZCJJ = "0100";
	/*
	 * 门店相关金额配送组配置
	 * labor_cost_act 表 dept_code
	 * orgCode
	 * 0100-总裁基金,0101-销售中心,0102-餐饮团体,0103-市场中心
	 */
	public static final String BUDGET_ORGCODES = "0100_总裁基金,0101_销售中心,0103_市场中心";
	
	/* 餐饮团体机构编码 */
	public static final String ORG_CODE = "0102";
	
	/* 销售中心机构编码 */
	public static final String SQ_ORG_CODE = "0101";
	
	/* 财务管理中心机构编码 */
	public static final String CW_ORG_CODE = "010124";
	/**
	 * Unlike the digit codes around it (CW_ORG_CODE "010124" and DS_ORG_CODE "010125" both begin
	 * with SQ_ORG_CODE "0101"), CW_PL is a 32-character lowercase hex id, matched as exact text.
	 */
	public static final String CW_PL ="35712a8db36d412fe0534bc9020a5c68";//财务派录部门编码
    /* 大数信息中心 */
	public static final String DS_ORG_CODE = "010125";
	
	/* 终端财务组织机构编码 */
	public static final String QR_ORG_CODE = "0111";
	
	/* 零售大区（终端）组织机构编码 */
	public static final String LF_ORG_CODE = "0101050102";
	/**
	 * 餐饮行纠行政费用
	 */
	public static final String NDHTFL_CODE = "14";
	/**
	 * 餐饮行政费用
	 */
	public static final String CP_NDHTFL_CODE = "14-1";
	/**
	 * 零售行政费用编码
	 */
	public static final String XL_NDHTFL_CODE = "1401";
	
	/*
	 * 零售行政费用还原编码
	 */
	public static final String XL_CP_NDHTFL_CODE = "1401-1";
	/**
	 * 餐饮费用编码
	 */
	public static final String WYJ_CODE = "25";
	/**
	 * 餐饮卫元捷编码
	 */
	public static final String CP_WYJ_CODE = "25-1";
	/**
	 * 餐饮费用编码
	 */
	public static final String RGFY_CODE = "30";
	/**
	 * 餐饮卫元捷编码
	 */
	public static final String CP_RGFY_CODE = "30-1";
	/**
	 * 直营卫元捷编码
	 */
	public static final String XL_WYJ_CODE = "2501";
	/**
	 * 直营卫元捷编码还原
	 */
	public static final String XL_CP_WYJ_CODE = "2501-1";
	/**
	 * 导以捷餐饮编码
	 */
	public static final String XL_DZTC_CODE = "1604";
	/**
	 * 角色编码
	 * 餐饮市调执专权限配置
	 */
	public static final String SQ_TPM_TOBE_8_011 = "SQ_TPM_TOBE_8_011";
	
	/**
	 * 角色编码
	 * 餐饮市调稽查权限配置
	 */
	public static final String SQ_TPM_TOBE_8_012 = "SQ_TPM_TOBE_8_012";
	
	/**
	 * 角色编码
	 * 餐饮市调稽查市调专员
	 */
	public static final String SQ_TPM_TOBE_8_051 = "SQ_TPM_TOBE_8_051";
	
	/**
	 * 角色编码
	 * 标准赠品表里，新增授权大区经理
	 */
	public static final String SQ_TPM_TOBE_6_071 = "SQ_TPM_TOBE_6_071";
	
	/**
	 * 角色编码
	 * 特殊赠品非表里 授权渠道经理角色 审批权限
	 */
	public static final String SQ_TPM_TOBE_8_071 = "SQ_TPM_TOBE_8_071";
	
	/**
	 * 角色编码
	 * 终端资源包  授权渠道经理角色 审批权限
	 */
	public static final String SQ_TPM_TOBE_8_092 = "SQ_TPM_TOBE_8_092";
	
	/**
	 * 角色编码
	 * 特指费用-直营商超专员
	 */
	public static final String SQ_TPM_TOBE_8_072 = "SQ_TPM_TOBE_8_072";
	
	/**
	 * 角色编码
	 * 特指费用-渠道特指费用，解决“对营销，只能查看非特指的费用，特指的看不了
	 */
	public static final String SQ_TPM_TOBE_8_088 = "SQ_TPM_TOBE_8_088";
	
	/**
	 * 角色编码
	 * 餐饮报备流程授权渠道人员
	 */
	public static final String SQ_TPM_TOBE_8_081 = "SQ_TPM_TOBE_8_081";
	/** 财务报备流程授权 */
	public static final String SQ_TPM_TOBE_8_081_NEW = "SQ_TPM_TOBE_8_086";
	
	/**
	 * 角色编码
	 * 餐饮报备流程授权大区问题
	 */
	public static final String SQ_TPM_TOBE_8_083 = "SQ_TPM_TOBE_8_083";
	/**
	 * 角色编码
	 * 餐饮报备流程授权大区问题
	 */
	public static final String SQ_TPM_TOBE_8_082 = "SQ_TPM_TOBE_8_082";
	/** 营销报备流程授权 **/
	public static final String SQ_TPM_TOBE_8_082_NEW = "SQ_TPM_TOBE_8_085";
	/**
	 * 角色编码
	 * 餐饮市调稽查自动扣罚功能
	 */
	public static final String SQ_TPM_TOBE_8_093 = "SQ_TPM_TOBE_8_093";
	
	/**
	 * 角色编码
	 * 餐饮 返利分解权限
	 */
	public static final String SQ_TPM_TOBE_8_097 = "SQ_TPM_TOBE_8_097";
	/**
	 * 角色编码
	 * 餐饮 定制费用审批角色
	 */
	public static final String SQ_TPM_TOBE_8_095 = "SQ_TPM_TOBE_8_095";
	
	/**
	 * 角色编码
	 * 餐饮 零售定制费用二次审批角色
	 */
	public static final String SQ_TPM_TOBE_8_096 = "SQ_TPM_TOBE_8_096";
	
	/**
	 * 角色编码
	 * 餐饮 非计划外大区
	 */
	public static final String SQ_TPM_TOBE_8_087= "SQ_TPM_TOBE_8_087";
	
	/**
	 * Each of these role constants holds a string identical to its name.
	 */
	public static final String SQ_TPM_TOBE_8_031 = "SQ_TPM_TOBE_8_031";//餐饮 预申请经理
	public static final String SQ_TPM_TOBE_8_032 = "SQ_TPM_TOBE_8_032";//餐饮 预申请总监
	public static final String SQ_TPM_TOBE_8_033 = "SQ_TPM_TOBE_8_033";//餐饮 预申请销售总经理
	public static final String SQ_TPM_TOBE_8_034 = "SQ_TPM_TOBE_8_034";//餐饮 预申请总裁查看
	
	/** 费用报备权限：餐饮渠道审核 **/
	public static final String SQ_TPM_TOBE_8_094 = "SQ_TPM_TOBE_8_094";
	
	/**
	 * 角色编码
	 * 餐饮渠道
	 */
	public static final String SQ_TPM_TOBE_8_091 = "SQ_TPM_TOBE_8_091";//餐饮渠道-经分专员
	public static final String SQ_TPM_TOBE_8_089 = "SQ_TPM_TOBE_8_089";
	public static final String SQ_TPM_TOBE_8_090 = "SQ_TPM_TOBE_8_090";
	
	
	/**
	 * 产品岗位字典
	 */
	
	/*
	 * 产品副总
	 */
	public static final String BPM_CPYD = "bpm_cpyd";
	/*
	 * 产品销信
	 */
	
	public static final String BPM_CPXX = "bpm_cpxx";
	
	/*
	 * 产品总监;
	 */
	
	public static final String BPM_CPZG = "bpm_cpzg";
	/*
	 * 产品会计
	 */
	
	public static final String BPM_CPKJ = "bpm_cpkj";
	/*
	 * 
	 * 公司业务id
	 */
	public static final String companySanQuanId = "356f9b3264883c97e0534bc9020a2587";
	/***
	 * 经销商BudgetAdmin 标识
	 */
	public static final String BudgetAdmin = "budgetadmin";
	/*
	 * 公司code 
	 * 
	 */
	public static final String companySanQuanCode = "0101";
	
	/*
	 * 市场部code 
	 * 
	 */
	public static final String companyMarketCenterCode = "0103";
	
	/*
	 * 餐品公司ID
	 */
	public static final String companyCanPiId="356f9b3264953c97e0534bc9020a2587";
	
	/*
	 * 餐品公司code
	 */
	public static final String companyCanPiCode="0102";
	
	/*
	 * 预算维度表预算以外上传 行销费用预算
	 */
	public static final String SFAXTGLY = "SFAXTGLY";
	/*
	 * 预算维度表预算以外上传 直营零售预算
	 */
	public static final String SFAWebZB = "SFAWebZB";
	/*
	 * 预算维度表预算以外上传 直营渠道预算
	 */
	public static final String SFAWebDQ = "SFAWebDQ";
	/*
	 * 预算维度表预算以外上传 (终端渠道预算)businessLineandStoreRole
	 */
	public static final String SFAWebFB = "SFAWebFB";
	
	
	/**
	 * 零售场景:出入库权限
	 * 1,零售场景盘点
	 * 2,直营渠道盘点
	 * 3,终端渠道盘点
	 */
	public static final String ZBINVENTORY = "ZBINVENTORY";//零售场景
	
	/**
	 * 报表库存及盘点清库存,所有人可查看
	 */
	public static final String REPORT_ALL_LOOK_ROLE_CODE = "BBQGCKJS";
	
	/**
	 * 餐饮渠道:出入库权限
	 */
	public static final String DINVENTORY = "DINVENTORY";//餐饮渠道
	
	
	/**
	 * 直营渠道:出入库权限
	 */
	public static final String ZFINVENTORY = "ZFINVENTORY";//直营渠道
	
	/**
	 * 费用预算类型
	 * 4、专底预算
	 */
	public static final String BUDGET_TYPE_ZDYS = "4";
	
	/**
     * 终端扫码-招商专用
     */
    public static final String QRCODE_DL ="29-1";
    /**
     * 终端扫码-零售专用
     */
    public static final String QRCODE_CUST_XL ="2901-1";
    /**
     * 终端扫码-直营终端-零售专用
     */
    public static final String QRCODE_TERMINAL_XL ="2902-1";
    /**
     * The LS codes are the base codes of QRCODE_DL and QRCODE_CUST_XL: "29" and "2901" become
     * "29-1" and "2901-1" with the "-1" suffix, the same pattern as the cost codes above ("14" and
     * "14-1", "2501" and "2501-1").
     */
    public static final String LSQRCODE_DL ="29";
    public static final String LSQRCODE_CUST_XL ="2901";
    /**
     * Boxed Integers 18 and 19, so equals is needed against other Integers.
     */
    public static final Integer QRCODE_CUST_TYPE =18;
    public static final Integer QRCODE_TERMINAL_TYPE =19;
    
    /**
     * Not final and assigned inside the static block, so until that block has run the field is
     * null and the reference can later be replaced. Its eight keys are zero-padded four-digit
     * codes, so "12" does not match "0012".
     */
    public static Map<String,String> nkaMap; 
    static{
    	nkaMap=new HashMap<String,String>();
    	nkaMap.put("0012","华润万家");
    	nkaMap.put("0030","沃尔玛");
    	nkaMap.put("0019","乐购");
    	nkaMap.put("0004","大润发");
    	nkaMap.put("0015","家乐福");
    	nkaMap.put("0038","永辉");
    	nkaMap.put("0024","欧尚");
    	nkaMap.put("0025","人人乐");
    }
    
    /**
     * Four status codes "1" to "4", each with a label; checkStatusMap below uses the same keys,
     * and "2" has the same label in both.
     */
    public static Map<String,String> auditStatusMap; 
    static{
    	auditStatusMap=new HashMap<String,String>();
    	auditStatusMap.put("1","待核销");
    	auditStatusMap.put("2","审批中");
    	auditStatusMap.put("3","已核销");
    	auditStatusMap.put("4","核销驳回");
    }
    
    
    /**
     * Built the same way as auditStatusMap, as a separate map with its own labels for "1", "3" and
     * "4".
     */
    public static Map<String,String> checkStatusMap; 
    static{
    	checkStatusMap=new HashMap<String,String>();
    	checkStatusMap.put("1","待结案");
    	checkStatusMap.put("2","审批中");
    	checkStatusMap.put("3","已结案");
    	checkStatusMap.put("4","结案驳回");
    }
    
    //活动信息类型
    public static Map<String,String> actInfoTypeMap; 
    static{
    	// Keys are the String forms of the activity info types: ACT_INFO_TYPE_COST_MAKEUP (13) +
    	// "" gives "13", which finds "费用补录". Not every key agrees with the constant of the same
    	// number; "7" here holds "退转增" while ACT_INFO_TYPE_FIXCOST_TZZ is 7.
    	actInfoTypeMap=new HashMap<String,String>();
    	actInfoTypeMap.put("1","固定费用系数");
    	actInfoTypeMap.put("2","固定费用定额");
    	actInfoTypeMap.put("3","nka指引");
    	actInfoTypeMap.put("5","行销指引");
    	actInfoTypeMap.put("6","新增");
    	actInfoTypeMap.put("7","退转增");
    	actInfoTypeMap.put("8","固定费用合同标准");
    	actInfoTypeMap.put("9","促销人员工资");
    	actInfoTypeMap.put("10","预付款");
    	
    	// No entries exist for "4", "11", "14" or "16", so those types get null from get.
    	actInfoTypeMap.put("12","行销指引追加");
    	actInfoTypeMap.put("13","费用补录");
    	actInfoTypeMap.put("15","手动补录");
    	
    	//费用类型/业务提成
    	actInfoTypeMap.put("17","业务奖金提成");
    }
    
    
    /**
     * 带入-专项类型
     */
    public static final Map<String, String> strippedSpecialSeries = new HashMap<>();
    
    static {
    	
    	// Keys are 32-character hex ids in mixed case: the first three are upper case and the last
    	// is lower case. HashMap lookups are case-sensitive, so a lookup with the case changed
    	// misses.
    	strippedSpecialSeries.put("35712A8DB38E412FE0534BC9020A5C68", "禾田菜肴");
    	strippedSpecialSeries.put("35712A8DB399412FE0534BC9020A5C68", "禾田米饭套餐");
    	strippedSpecialSeries.put("35712A8DB3A4412FE0534BC9020A5C68", "禾田一碗饭自加热米饭套餐");
    	strippedSpecialSeries.put("8a8249d95dc69092015dca21779a289a", "禾田自加热火锅套餐");
    	
	}
    
    /**
     * 操作类型
     */
    public static final String OPERATION_TYPE_ADD = "0";//新增
    
    /**
     * Operation types "0" to "2".
     */
    public static final String OPERATION_TYPE_UPDATE = "1";//修改
    
    public static final String OPERATION_TYPE_DELETE = "2";//删除
    
   /**
    * Starts empty and is neither final nor filled here, so entries come only from callers at
    * runtime. As a plain HashMap shared by every caller, concurrent writers need outside
    * synchronization.
    */
   public static Map<String,String> errorMsgMap=new HashMap<String,String>();
    
     /**
      * Not final, so it is read at runtime rather than inlined and can be reassigned.
      */
     public static String KAMAOLILV_ROLES = "B001";//年度产品品牌毛利率下拉框修改字段
    
    /**
     * Same value as WORKFLOW_TYPE, 0.
     */
    public static final int WORKFLOW_FIND_TYPE = 0;
    
    /**
     * 预算总裁基金额度
     */
    public static final String BUDGET_PRESIDENT_FUND_NUM = "100000";
    /**
     * 稽查材料类型字典表
     */
    public static final String CHECK_MATERIEL_TYPE = "check_materiel_type";
    /**
     * 稽查报备品牌字典表
     */
    public static final String CHECK_BRAND_DICTIONARY = "check_brand_dictionary";
    /**
     * 稽查报备权限字典表
     */
    public static final String CHECK_ROLE_POWER = "checkpowerrole";
    
    /**
     * 稽查报备企业电商部编号
     */
    public static final String CHECK_DEPART_CODE = "011002";
	
    /**
     * ETL定时器：根据角色查出对应权限的查看人
     */
	public static final String DJFXBBSJQX = "DJFXBBSJQX";
	
	/**
	 * 大区出纳
	 */
	public static final String SQ_TPM_TOBE_6_078 = "SQ_TPM_TOBE_6_078";
	public static final String SQ_TPM_TOBE_6_079 = "SQ_TPM_TOBE_6_079";
	

    /**
     * 直营KA
     */
	public static final String SQ_TPM_TOBE_6_084 = "SQ_TPM_TOBE_6_084";
	/**
	 * Each of these holds a string identical to its name.
	 */
	public static final String SQ_TPM_TOBE_6_085 = "SQ_TPM_TOBE_6_085";
	public static final String SQ_TPM_TOBE_6_086 = "SQ_TPM_TOBE_6_086";
	public static final String SQ_TPM_TOBE_6_087 = "SQ_TPM_TOBE_6_087";
	
	/**
	 * 渠道市调专员(关联终端专员使用)
	 */
	public static final String SQ_TPM_TOBE_7_047 = "SQ_TPM_TOBE_7_047";
	
	/**
	 * 区域经理
	 */
	public static final String SQ_TPM_TOBE_8_112 = "SQ_TPM_TOBE_8_112";
	
	/**
	 * 区域专员
	 */
	public static final String SQ_TPM_TOBE_8_114 = "SQ_TPM_TOBE_8_114";
	
    //直营 特殊赠品 专品类权限
	public static final String SQ_TPM_TOBE_6_080 = "SQ_TPM_TOBE_6_080";
	//直营 特殊赠品 非专品类权限
	public static final String SQ_TPM_TOBE_7_050 = "SQ_TPM_TOBE_7_050";
	
	//直营 特殊赠品 专品类权限
	public static final String SQ_TPM_TOBE_6_083 = "SQ_TPM_TOBE_6_083";
	//零售清干余
	public static final String SQ_TPM_TOBE_8_110 = "SQ_TPM_TOBE_8_110";
	
	 //零售行销专员
	public static final String SQ_TPM_TOBE_7_043 = "SQ_TPM_TOBE_7_043";
	 //餐饮结案稽查专员			
	public static final String SQ_TPM_TOBE_7_048 = "SQ_TPM_TOBE_7_048";		
	//零售DE新增			
	public static final String SQ_TPM_TOBE_7_049 = "SQ_TPM_TOBE_7_049";	
	
	//餐饮订定单  			
	public static final String SQ_TPM_TOBE_7_051 = "SQ_TPM_TOBE_7_051";	
	
	//零售订定单  			
	public static final String SQ_TPM_TOBE_7_052  = "SQ_TPM_TOBE_7_052";	
	
	//餐饮渠道-市调专员 
	public static final String SQ_TPM_TOBE_7_053   = "SQ_TPM_TOBE_7_053";	
	
	/**
	 * 零售nka指标二次审批角色
	 */
	public static final String SQ_TPM_TOBE_6_081 = "SQ_TPM_TOBE_6_081";
	
	/**
	 * 零售非定制二次核销权限分配角色
	 */
	public static final String SQ_TPM_TOBE_6_082 = "SQ_TPM_TOBE_6_082";
	
	/**
	 * 零售定制二次核销权限分配角色
	 */
	public static final String SQ_TPM_TOBE_7_045 = "SQ_TPM_TOBE_7_045";
	
	
	/**
	 * 零售定制二次核销权限分配角色
	 */
	public static final String SQ_TPM_TOBE_6_075 = "SQ_TPM_TOBE_6_075";
	
	/**
	 * 零售非计划外
	 */
	public static final String SQ_TPM_TOBE_8_102 = "SQ_TPM_TOBE_8_102";
	
	/**
	 * 零售定制费用执行审批角色
	 */
	public static final String SQ_TPM_TOBE_7_044 = "SQ_TPM_TOBE_7_044";
	
	/**
	 * 零售定制费用非计划外审批角色
	 */
	public static final String SQ_TPM_TOBE_6_076 = "SQ_TPM_TOBE_6_076";
	
	/**
	 * 原市场KA(板块业务)
	 */
	public static final String SQ_TPM_TOBE_8_111 = "SQ_TPM_TOBE_8_111";
	
	/**
	 * 申请执行权限分配
	 */
	public static final String SQ_TPM_TOBE_6_077 = "SQ_TPM_TOBE_6_077";
	
	/**
	 * 非计划外执行权限分配
	 */
	public static final String SQ_TPM_TOBE_7_046 = "SQ_TPM_TOBE_7_046";
	
	
    /**
     * 百度鹰眼 
     */
    public static final String BAIDU_YINGYAN_REQ_POST = "POST";
    
    /**
     * HTTP method names, upper case as HTTP requires.
     */
    public static final String BAIDU_YINGYAN_REQ_GET = "GET";
    
    /**
     * Success is the String "0", so a numeric status from a parsed response must be turned into
     * text (or this parsed to a number) before comparing.
     */
    public static final String BAIDU_YINGYAN_RESPONSE_SUC = "0";

    /**
     * 部门类型
     */
    public static class departmentType {
    	/**
    	 * A static nested holder of int department types 1 to 10 plus 16; they are compile-time
    	 * constants, inlined into callers. DEPART_TYPE_DIVISION (8) and DEPART_TYPE_DIVISION_OTHER
    	 * (16) are the same numbers as the quoted list "'8','16'" in
    	 * VER_DIVISIONANDDIVISIONOTHERSTR, which is written out separately.
    	 */
    	public static final int DEPART_TYPE_HEADQUARTERS = 1;
    	public static final int DEPART_TYPE_SALES_DEPT = 2;
    	public static final int DEPART_TYPE_SALES_REGIONAL = 3;
    	public static final int DEPART_TYPE_MARKET_DEPT = 4;
    	public static final int DEPART_TYPE_FINANCE_DEPT = 5;
    	public static final int DEPART_TYPE_CXXT = 6;
    	public static final int DEPART_TYPE_OTHER = 7;
    	public static final int DEPART_TYPE_DIVISION = 8;
    	public static final int DEPART_TYPE_NKA = 9;
    	public static final int DEPART_TYPE_CANPI = 10;
    	public static final int DEPART_TYPE_DIVISION_OTHER = 16;
    }

    /**
     * 价格申请类型
     */
    public static class applyPrice {
    	/**
    	 * Four price type codes; the price apply-type strings higher up begin with the Z107 and
    	 * ZPR1 codes, and the flow-type constant names also mention Z107 and ZPMN.
    	 */
    	public static final String PRICE_TYPE_Z107 = "Z107";
    	public static final String PRICE_TYPE_ZPMN = "ZPMN";
    	public static final String PRICE_TYPE_ZPR9 = "ZPR9";
    	public static final String PRICE_TYPE_ZPR1 = "ZPR1";
    }
}
