/*
 * Serves customer queries: paged lists filtered by position, company, user or business group,
 * plain lists by org, position or code, and single lookups by id or code. The main path is
 * getCustomerComSelectPage, which turns the current user's data-permission objects for a clicked
 * function into an extra SQL condition string that is passed to the DAO with the search bean.
 * Three optional extension beans can change this behaviour: one edits the search bean first, one
 * appends its own condition, and one fully replaces the org-based list lookups. Paged methods run
 * their DAO call through PageAutoHelperUtil.generatePage with the caller's Page.
 */
package com.biz.eisp.customer.service.impl;

import com.biz.eisp.auth.entity.TmFunAuthEntity;
import com.biz.eisp.auth.service.TmFunAuthService;
import com.biz.eisp.base.common.constant.Globals;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.MapChangeUtil;
import com.biz.eisp.base.common.util.OConvertUtils;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.customer.CustomerFindVo;
import com.biz.eisp.customer.TmCustPostVo;
import com.biz.eisp.customer.TmCustomerResultVo;
import com.biz.eisp.customer.TmCustomerVo;
import com.biz.eisp.customer.TmRCustPosBgDetailVo;
import com.biz.eisp.customer.dao.CustomerDao;
import com.biz.eisp.customer.dao.TmRCustPosBgDetailDao;
import com.biz.eisp.customer.service.CustomerComSelectExpand;
import com.biz.eisp.customer.service.CustomerGetByOrgExpand;
import com.biz.eisp.customer.service.CustomerSelectCustExtend;
import com.biz.eisp.customer.service.CustomerService;
import com.biz.eisp.mdm.customer.entity.TmAddressEntity;
import com.biz.eisp.mdm.customer.entity.TmCustomerEntity;
import com.biz.eisp.mdm.customer.entity.TmRCustPosBgDetailEntity;
import com.biz.eisp.mdm.vo.OperationAuthobj;
import com.biz.eisp.operation.service.TmRoleFunctionService;
import com.biz.eisp.org.TmOrgVo;
import com.biz.eisp.org.service.OrgService;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.position.entity.TmPositionEntity;
import com.biz.eisp.position.service.PositionService;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service
@Transactional
public class CustomerServiceImpl implements CustomerService{
	
	private static final Logger log = Logger.getLogger(CustomerServiceImpl.class.getName());
	
	@Autowired
	private CustomerDao customerDao;
	
	@Autowired
	private TmFunAuthService tmFunAuthService;
	
	@Autowired
	private TmRoleFunctionService tmRoleFunctionService;
	
	@Autowired
	private OrgService orgService;
	
	@Autowired
	private PositionService positionService;
	
	//CRM 客户拓展类 主要作用  筛选客户
	@Autowired(required=false)
	private CustomerSelectCustExtend customerSelectCustExtend;
	
	/**
	 * Optional hook that may edit the search bean before any permission condition is built.
	 */
	@Autowired(required=false)
	private CustomerComSelectExpand customerComSelectExpand;
	
	/**
	 * Optional hook that, when present, fully replaces the built-in org-based customer list
	 * queries.
	 */
	@Autowired(required=false)
	private CustomerGetByOrgExpand customerGetByOrgExpand;
	
	@Autowired
	private TmRCustPosBgDetailDao tmRCustPosBgDetailDao;
	
	/**
	 * Returns true as soon as any permission object has value "10", which the caller treats as
	 * full data access. An empty list returns false.
	 */
	private boolean checAll(List<OperationAuthobj> authobjs){
		//判断是否是全部 true 表示全部数据权限
		for (OperationAuthobj item : authobjs) {
			if("10".equals(item.getAuthobjValue())){
				return true;
			}
		}
		return false;
	}
	
	@Override
	public PageInfo<TmCustomerEntity> getCustomerPage(Map<String, Object> param, Page page) {
		// Any failure, in the map-to-bean conversion or in the query itself, is printed and turned
		// into an empty PageInfo instead of being thrown.
		CustomerFindVo customerFindVo = new CustomerFindVo();
		try {
			customerFindVo = (CustomerFindVo) MapChangeUtil.mapToBean(param, CustomerFindVo.class);
			return getCustomerComSelectPage(customerFindVo,page);
		} catch (Exception e) {
			e.printStackTrace();
			PageInfo<TmCustomerEntity>  pageInfo = new PageInfo<TmCustomerEntity>();
			return pageInfo;
		}
		
	}
	
	@Override
	public PageInfo<TmCustomerResultVo> getCustomerByPosIdPage(Map<String, Object> param, Page page) {
		// Each comma-separated parameter becomes a list that stays empty when the parameter is
		// empty. For example, posId "p1,p2" gives [p1, p2]. The raw posId string is also set on
		// the bean.
		TmCustomerVo vo = new TmCustomerVo();
		List<String> posList=new ArrayList<String>();
		String posId = OConvertUtils.getString(param.get("posId"));
		if (StringUtil.isNotEmpty(posId)) {
			String[] array = posId.split(",");
			for (String id : array) {
				posList.add(id);
			}
		}
		List<String> inIdList=new ArrayList<String>();
		String inIds = OConvertUtils.getString(param.get("inIds"));
		if (StringUtil.isNotEmpty(inIds)) {
			String[] inIdArray = inIds.split(",");
			for (String id : inIdArray) {
				inIdList.add(id);
			}
		}
		List<String> notIdList= new ArrayList<String>();
		String notIds = OConvertUtils.getString(param.get("notIds"));
		if (StringUtil.isNotEmpty(notIds)) {
			String[] notIdArray = notIds.split(",");
			for (String id : notIdArray) {
				notIdList.add(id);
			}
		}
		
		vo.setPosId(OConvertUtils.getString(param.get("posId")));
		vo.setCustomerCode(OConvertUtils.getString(param.get("customerCode")));
		vo.setCustomerName(OConvertUtils.getString(param.get("customerName")));
		vo.setExtChar16(OConvertUtils.getString(param.get("custLevel")));
		vo.setExtChar4(OConvertUtils.getString(param.get("custType")));
		return PageAutoHelperUtil.generatePage(()->customerDao.getCustomerByPosIdPage(posList,inIdList,notIdList,vo), page);
	}
	
	@Override
	public PageInfo<TmCustomerResultVo> getCustomerByPosPage(Map<String, Object> param, Page page) {
		TmCustomerVo vo = new TmCustomerVo();
		// There is no emptiness check here, and String.split on an empty string returns one empty
		// element, so an empty posId gives posList [""].
		String posId = OConvertUtils.getString(param.get("posId"));
		String[] array = posId.split(",");
		List<String> posList=new ArrayList<String>(array.length);
		Collections.addAll(posList, array);
		vo.setPosId(OConvertUtils.getString(param.get("posId")));
		vo.setCustomerCode(OConvertUtils.getString(param.get("customerCode")));
		vo.setCustomerName(OConvertUtils.getString(param.get("customerName")));
		vo.setExtChar16(OConvertUtils.getString(param.get("custLevel")));
		vo.setExtChar4(OConvertUtils.getString(param.get("custType")));
		return PageAutoHelperUtil.generatePage(()->customerDao.getCustomerByPosPage(posList,vo), page);
	}
	
	@Override
	public PageInfo<TmCustomerEntity> getCustomerComSelectPage(CustomerFindVo customerFindVo, Page page)  {
		// Builds the permission condition only when a function id was clicked, a user is logged in
		// and that user is not the admin name. Otherwise the buffer stays empty and the query is
		// unfiltered.
		String  clickFunctionId = customerFindVo.getClickFunctionId();
		StringBuffer stringBuffer = new StringBuffer();
		UserRedis userRedis = UserUtils.getUser();
		//拓展备用 客户根据不同业务 可区分行政区域等
		if(Objects.nonNull(customerComSelectExpand)){
			customerComSelectExpand.customerParam(customerFindVo);
		}	
		
		// A function with no SELECTCUST auth entries is not controlled, so no condition is added.
		// A controlled function where the user has no permission objects gets " and 1=2", which
		// matches no rows.
		if(StringUtil.isNotBlank(clickFunctionId) && userRedis != null && !Globals.Admin_Name.equals(userRedis.getUsername())) {
			List<TmFunAuthEntity> authEntities = tmFunAuthService.findListByFunidAndFuncode(clickFunctionId, Globals.SELECTCUST);
			//功能按钮是否被控制
			if (CollectionUtil.listNotEmptyNotSizeZero(authEntities)) {
				List<OperationAuthobj> authobjs = tmRoleFunctionService.findAuthobjUserAndFunIdAndFuncode(userRedis.getId(), clickFunctionId, Globals.SELECTCUST);
				if (CollectionUtil.listNotEmptyNotSizeZero(authobjs)){
					//判断是否是全部 true 表示全部数据权限
					if(!checAll(authobjs)){
						Map<String, List<OperationAuthobj>> auMap = new HashMap<String, List<OperationAuthobj>>();
						authobjs.stream().collect(Collectors.groupingBy(OperationAuthobj::getAuthobj, Collectors.toList())).forEach((k, v) -> auMap.put(k, v));
						// 按权限对象分组 岗位 组织
						boolean flagOr = false;
						stringBuffer.append(" and  (");
						if(auMap.containsKey("position")){
							flagOr = true;
							// The subquery refers to the outer customer row as alias t, so the
							// fragment only works in a DAO query that uses that alias.
							stringBuffer.append("  EXISTS( select aa.id from tm_r_cust_pos_bg aa left join tm_position bb on aa.POSITION_ID = bb.id where t.id = aa.CUSTOMER_ID ");
							List<OperationAuthobj> items = auMap.get("position");
							Map<String, OperationAuthobj> auValMap = new HashMap<String, OperationAuthobj>();
							// Collectors.toMap throws IllegalStateException if two objects in this
							// group share the same value. If both 40 and 50 are present, the
							// else-if lets 40 win.
							auValMap = items.stream().collect(Collectors.toMap(OperationAuthobj::getAuthobjValue, item->item));
							if(auValMap.containsKey("40")){
								//岗位及下属岗位
								stringBuffer.append(" and bb.code_rule like '"+userRedis.getPoscoderule()+"%' ");	
							}else if(auValMap.containsKey("50")){
								//本岗位
								stringBuffer.append(" and bb.id = '"+userRedis.getPosId()+"' ");	
							}
							stringBuffer.append(")");
						}
						
						if(auMap.containsKey("org")){
							// An OR is needed only when the position clause was already written
							// before this one.
							if(flagOr){
								stringBuffer.append(" or ");
							}
							flagOr = true;
							
							stringBuffer.append(" EXISTS( select b.id from tm_org b where t.org_id = b.id  ");
							List<OperationAuthobj> items = auMap.get("org");
							Map<String, OperationAuthobj> auValMap = new HashMap<String, OperationAuthobj>();
							// As with the position group, duplicate values here make toMap throw,
							// and if both 20 and 30 are present, 20 wins.
							auValMap = items.stream().collect(Collectors.toMap(OperationAuthobj::getAuthobjValue, item->item));
							if(auValMap.containsKey("20")){
								//机构及下属机构
								stringBuffer.append(" and b.code_rule like '"+userRedis.getOrgcoderule()+"%' ");	
							}else if(auValMap.containsKey("30")){
								//本机构
								stringBuffer.append(" and b.id = '"+userRedis.getOrgId()+"' ");	
							}
							stringBuffer.append(")");
						}
						//拓展备用 客户根据不同业务 可区分行政区域等
						if(customerSelectCustExtend != null){
							// The hook's return value is appended after it has seen the buffer, so
							// whatever it returns lands before the closing parenthesis.
							String sql = customerSelectCustExtend.getCustomerComSelectPage(customerFindVo,auMap,flagOr,userRedis,stringBuffer);
							stringBuffer.append(sql);
						}
						stringBuffer.append(" )");
					}
				}else {
					stringBuffer.append(" and 1=2");
				}
			}
		}
		return PageAutoHelperUtil.generatePage(()->customerDao.getCustomerPage(customerFindVo,stringBuffer.toString()), page);
	}

	@Override
	public TmCustomerVo getCustomerByIdOrCode(String id, String customerCode) {
		// Returns null when both keys are empty. A non-empty id takes precedence, and the code is
		// used only when id is empty.
		if(StringUtil.isEmpty(id) && StringUtil.isEmpty(customerCode)){
			return null;
		}
		TmCustomerEntity entity = null;
		if(StringUtil.isNotEmpty(id)){
			entity = customerDao.selectByPrimaryKey(id);
		}else{
			Example example = new Example(TmCustomerEntity.class);
			Example.Criteria criteria = example.createCriteria();
			criteria.andEqualTo("customerCode", customerCode);
			List<TmCustomerEntity> list = customerDao.selectByExample(example);
			if(!CollectionUtil.listNotEmptyNotSizeZero(list)){
				return null;
			}
			// Several customers with the same code resolve to the first row returned.
			entity = list.get(0);
		}
		TmCustomerVo tmCustomerVo=new TmCustomerVo();
		if(entity!=null){
			// Properties are copied from entity to VO by matching names, so the caller gets a VO
			// rather than the entity.
			BeanUtils.copyProperties(entity, tmCustomerVo);
			return tmCustomerVo;
		}else{
			return null;
		}
	}

	@Override
	public List<TmCustPostVo> findTmCustPostDetailList(String customerId) {
		return customerDao.findTmCustPostDetailList(customerId);
	}

	@Override
	public List<TmCustomerEntity> getCustListByOrgCodes(List<String> orgCodes) {
		return customerDao.getCustListByOrgCodes(orgCodes);
	}

	@Override
	public List<TmCustomerEntity> getCustListByCurrentUser(String userId,
			String userName) {
		return customerDao.getCustListByCurrentUser(userId,userName);
	}

	@Override
	public List<TmAddressEntity> getCustAddressListByCustomerCodeOrId(String customerCode, String customerId) {
		return customerDao.getCustAddressListByCustomerCodeOrId(customerCode,customerId);
	}

	@Override
	public PageInfo<TmCustomerEntity> getCustomerByCompanyCodes(Map<String, Object> param, Page page) {
		TmCustomerVo vo = new TmCustomerVo();
		// Each of the five comma-separated filters becomes a list, left empty when its parameter
		// is empty. The DAO receives all five lists together with the name, code, level and type
		// fields on the bean.
		String companyCodes = OConvertUtils.getString(param.get("companyCodes"));
		List<String> companyCodeList=new ArrayList<>();
		if (StringUtil.isNotEmpty(companyCodes)) {
			String[] array = companyCodes.split(",");
			Collections.addAll(companyCodeList, array);
		}

		String posIds = OConvertUtils.getString(param.get("posIds"));
		List<String> posIdList=new ArrayList<>();
		if (StringUtil.isNotEmpty(posIds)) {
			String[] array = posIds.split(",");
			Collections.addAll(posIdList, array);
		}

		String posCodes = OConvertUtils.getString(param.get("posCodes"));
		List<String> posCodeList=new ArrayList<>();
		if (StringUtil.isNotEmpty(posCodes)) {
			String[] array = posCodes.split(",");
			Collections.addAll(posCodeList, array);
		}

		String userIds = OConvertUtils.getString(param.get("userIds"));
		List<String> userIdList=new ArrayList<>();
		if (StringUtil.isNotEmpty(userIds)) {
			String[] array = userIds.split(",");
			Collections.addAll(userIdList, array);
		}

		String userNames = OConvertUtils.getString(param.get("userNames"));
		List<String> userNameList=new ArrayList<>();
		if (StringUtil.isNotEmpty(userNames)) {
			String[] array = userNames.split(",");
			Collections.addAll(userNameList, array);
		}

		vo.setCustomerCode(OConvertUtils.getString(param.get("customerCode")));
		vo.setCustomerName(OConvertUtils.getString(param.get("customerName")));
		vo.setExtChar16(OConvertUtils.getString(param.get("custLevel")));
		vo.setExtChar4(OConvertUtils.getString(param.get("custType")));
		return PageAutoHelperUtil.generatePage(()->customerDao
				.getCustomerByCompanyCodes(
				companyCodeList,
				posIdList,
				posCodeList,
				userIdList,
				userNameList,
				vo), page);
	}
	
	@Override
	public PageInfo<TmRCustPosBgDetailVo> getCustomerBusinesGroup(Map<String, Object> param, Page page) {
		TmCustomerVo vo = new TmCustomerVo();
		// Both customerId and customerCode are passed on the bean, so the DAO query decides how
		// they combine.
		vo.setId(OConvertUtils.getString(param.get("customerId")));
		vo.setCustomerCode(OConvertUtils.getString(param.get("customerCode")));
		return PageAutoHelperUtil.generatePage(()->customerDao.getCustomerBusinesGroup(vo), page);
	}
	
	@Override
	public List<TmCustomerEntity> getCustListByPosCodes(List<String> codes){
		// A null or empty list is replaced with a new list, so the caller's list is never
		// modified.
		if(!CollectionUtil.listNotEmptyNotSizeZero(codes)){
			// 占位值 避免空的 IN 条件
			codes = new ArrayList<>();
			codes.add("_");
		}
		return customerDao.getCustListByPosCodes(codes);
	}
	
	@Override
	public List<TmCustomerEntity> getCustListByOrgDown(String orgId,String orgCode){
		// When the hook is present, it answers alone and the org service is not called.
		if( null != customerGetByOrgExpand){
			return customerGetByOrgExpand.getCustListByOrgDown(orgId,orgCode);
		}
		TmOrgVo tmOrgVo = orgService.getOrgByIdOrCode(orgId, orgCode);
		// The org is resolved first by id or code, and its code rule is passed to the DAO.
		return customerDao.getCustListByOrgDown(tmOrgVo.getCodeRule());
	}
	
	@Override
	public List<TmCustomerEntity> getCustListByOrg(String orgId,String orgCode){
		if( null != customerGetByOrgExpand){
			return customerGetByOrgExpand.getCustListByOrg(orgId,orgCode);
		}
		
		TmOrgVo tmOrgVo = orgService.getOrgByIdOrCode(orgId, orgCode);
		Example example = new Example(TmCustomerEntity.class);
		Example.Criteria criteria = example.createCriteria();
		// Matches only customers whose orgId equals the resolved org's id.
		criteria.andEqualTo("orgId", tmOrgVo.getId());
		return customerDao.selectByExample(example);
	}
	
	@Override
	public List<TmCustomerEntity> getCustListByPosDown(String posId,String posCode){
		// The position is resolved by id or code, and its code rule is passed to the DAO.
		TmPositionEntity positionEntity = positionService.getTmPosition(posId,posCode);
		return customerDao.getCustListByPosDown(positionEntity.getCodeRule());
	}
	
	@Override
	public List<TmCustomerEntity> getCustListByPos(String posId,String posCode){
		TmPositionEntity positionEntity = positionService.getTmPosition(posId,posCode);
		// The lookup is done by the resolved position's id rather than by the raw arguments.
		return customerDao.getCustListByPos(positionEntity.getId());
	}

	@Override
	public List<TmRCustPosBgDetailEntity> getTmRCustPosBgDetail(String custCode, List<String> typeCode) {
		return tmRCustPosBgDetailDao.getTmRCustPosBgDetail(custCode, typeCode);
	}

	@Override
	public List<TmCustomerEntity> getCustomerListByCustomerCodeOrId(List<String> customerCodes, List<String> customerIds) {
		// If both lists are empty, an empty list is returned without querying.
		if(CollectionUtil.listEmpty(customerCodes) && CollectionUtil.listEmpty(customerIds)){
			return new ArrayList<>();
		}
		Example example = new Example(TmCustomerEntity.class);
		Example.Criteria criteria = example.createCriteria();
		// orIn joins the conditions with OR, so a customer matches by code or by id. When only one
		// list is given, only that condition is used.
		if(CollectionUtil.listNotEmptyNotSizeZero(customerCodes)){
			criteria.orIn("customerCode",customerCodes);
		}
		if(CollectionUtil.listNotEmptyNotSizeZero(customerIds)){
			criteria.orIn("id",customerIds);
		}
		return customerDao.selectByExample(example);
	}

	@Override
	public List<TmCustomerVo> findCustomerByOrgCodes(List<String> orgCodes) {
		return customerDao.findCustomerByOrgCodes(orgCodes);
	}
}
