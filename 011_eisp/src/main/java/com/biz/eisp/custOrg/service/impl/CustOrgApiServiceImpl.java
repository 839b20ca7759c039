/*
 * Implements the customer organization service through one mapper, CustOrgApiDao, using tk.mybatis
 * Example criteria or the mapper's custom queries. Paged lookups hand a query lambda to
 * PageAutoHelperUtil.generatePage. The id-or-code lookups prefer the id when both are given. Tree
 * building loads all rows once and groups them by parentId; createOrgList and createchildList then
 * walk that map recursively, attaching each node's children with setTmCustOrgs.
 * findListCustOrgAndChild reuses findCustOrgEntityByIdOrCode and then adds one level of children.
 */
package com.biz.eisp.custOrg.service.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.custOrg.dao.CustOrgApiDao;
import com.biz.eisp.custOrg.entity.TmCustomerOrgEntity;
import com.biz.eisp.custOrg.service.CustOrgApiService;
import com.biz.eisp.custOrg.vo.TmCustomerOrgVo;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 * @Title: com.biz.eisp.custOrg.service.impl
 * @Descrition: 客户组织服务层接口实现类
 */
@Service
public class CustOrgApiServiceImpl implements CustOrgApiService {

    @Autowired
    private CustOrgApiDao custOrgApiDao;

    @Override
    public PageInfo<TmCustomerOrgEntity> getCustOrgList(TmCustomerOrgEntity entity, Page page){
        // With neither name nor code given, the Example has no criteria, so the page is cut from
        // all rows.
        Example example = new Example(TmCustomerOrgEntity.class);
        Example.Criteria criteria = example.createCriteria();

        // This is a substring match: a code of "01" matches "01", "A01" and "A01B".
        if (StringUtil.isNotBlank(entity.getCustOrgCode())){
            criteria.andLike("custOrgCode","%"+entity.getCustOrgCode()+"%");
        }

        if (StringUtil.isNotBlank(entity.getCustomerOrgName())){
            criteria.andLike("customerOrgName","%"+entity.getCustomerOrgName()+"%");
        }

        return PageAutoHelperUtil.<TmCustomerOrgEntity>generatePage(()->{
            return custOrgApiDao.selectByExample(example);
        },page);
    }

    @Override
    public List<TmCustomerOrgEntity> getCustOrgList(TmCustomerOrgEntity entity) {
        List<TmCustomerOrgEntity> tmOrgEntities = custOrgApiDao.selectAll();
        // There are three cases. With no id and no code, the whole forest is built from the roots.
        // With a code only, the code is first resolved to an id. Any id (the code is then ignored)
        // is looked up directly. If the lookup finds nothing, the flat selectAll list is returned
        // unchanged.
        if (StringUtil.isEmpty(entity.getCustOrgCode())&&StringUtil.isEmpty(entity.getId())){
            tmOrgEntities = createOrgList(tmOrgEntities,null);
        } else if (StringUtil.isEmpty(entity.getId())&&StringUtil.isNotEmpty(entity.getCustOrgCode())) {
            Example example = new Example(TmCustomerOrgEntity.class);
            Example.Criteria criteria = example.createCriteria();
            criteria.andEqualTo("custOrgCode",entity.getCustOrgCode());
            TmCustomerOrgEntity tmOrgEntity = custOrgApiDao.selectOneByExample(example);
            if (tmOrgEntity!=null){
                tmOrgEntities = createOrgList(tmOrgEntities,tmOrgEntity.getId());
            }
        } else {
            TmCustomerOrgEntity tmOrgEntity = custOrgApiDao.selectByPrimaryKey(entity.getId());
            if (tmOrgEntity!=null){
                tmOrgEntities = createOrgList(tmOrgEntities,tmOrgEntity.getId());
            }
        }

        return tmOrgEntities;
    }

    /**
     * 数据级联处理
     * @param tmOrgEntities 客户组织list
     * @param targetId 客户组织ID
     * @return 客户组织树集合
     */
    private List<TmCustomerOrgEntity> createOrgList(List<TmCustomerOrgEntity> tmOrgEntities,String targetId){
        List<TmCustomerOrgEntity> orgVos = new ArrayList<>();
        Map<String, List<TmCustomerOrgEntity>> orgListMap = new HashMap<>(); // 以父级id为key的客户组织list
        // Grouping once by parentId makes each node's children a map lookup instead of a rescan;
        // the grouped lists hold the same entity objects that selectAll returned.
        tmOrgEntities.stream().collect(Collectors.groupingBy(TmCustomerOrgEntity :: getParentId,Collectors.toList())).forEach((parentId,list) -> {
            orgListMap.put(parentId,list);
        });

        if (StringUtil.isEmpty(targetId)){
            // Top-level organizations are those whose parentId is the string "0"; if none exist,
            // the result is an empty list.
            List<TmCustomerOrgEntity> orgVosTemp = orgListMap.get("0");
            if (orgVosTemp != null){
                orgVosTemp.forEach(item -> createchildList(orgListMap,item));
                orgVos = orgVosTemp;
            }
        } else {
            // The target is reloaded by id, so the returned root is a fresh object, while its
            // descendants come from the grouped selectAll rows.
            TmCustomerOrgEntity tmOrgEntity = custOrgApiDao.selectByPrimaryKey(targetId);
            if (tmOrgEntity!=null){
                createchildList(orgListMap,tmOrgEntity);
                orgVos.add(tmOrgEntity);
            }
        }

        return orgVos;
    }

    /**
     * 构建客户组织树级联
     * @param orgListMap key父级id value客户组织list
     * @param entity 客户组织entity
     */
    private void createchildList(Map<String, List<TmCustomerOrgEntity>> orgListMap, TmCustomerOrgEntity entity){
        // Recursion ends at leaves: a node with no entry in the map gets a null child list, and
        // nothing further is visited.
        List<TmCustomerOrgEntity> list = orgListMap.get(entity.getId());
        entity.setTmCustOrgs(list);
        if(CollectionUtil.listNotEmptyNotSizeZero(list)){
            list.forEach(item -> createchildList(orgListMap,item));
        }
    }

	@Override
	public AjaxJson<TmCustomerOrgEntity> findCustOrgEntityByIdOrCode(TmCustomerOrgEntity tmCustomerOrgEntity) {
		AjaxJson<TmCustomerOrgEntity> ajaxJson = new AjaxJson<TmCustomerOrgEntity>();
		// Returns with only the error message set when both id and code are empty.
		if(StringUtil.isEmpty(tmCustomerOrgEntity.getId()) && StringUtil.isEmpty(tmCustomerOrgEntity.getCustOrgCode())){
			ajaxJson.setErrMsg("请传递id或者编码参数至少一个");
			return ajaxJson; 
		}
		// A non-empty id wins; the code is not consulted even if the id finds nothing.
		if(StringUtil.isNotEmpty(tmCustomerOrgEntity.getId())){
			TmCustomerOrgEntity tmcustOrg = custOrgApiDao.selectByPrimaryKey(tmCustomerOrgEntity.getId());
			ajaxJson.setObj(tmcustOrg);
			return ajaxJson;
		}
		if(StringUtil.isNotEmpty(tmCustomerOrgEntity.getCustOrgCode())){
			Example example = new Example(TmCustomerOrgEntity.class);
	        Example.Criteria criteria = example.createCriteria();
	        criteria.andEqualTo("custOrgCode",tmCustomerOrgEntity.getCustOrgCode());
	        List<TmCustomerOrgEntity> list = custOrgApiDao.selectByExample(example);
	        // Several rows with the same code yield the first one; no match leaves obj null with
	        // no message.
	        if(CollectionUtil.listNotEmptyNotSizeZero(list)){
				ajaxJson.setObj(list.get(0));
				return ajaxJson;
	        }
		}
		return ajaxJson;
	}

	@Override
	public AjaxJson<TmCustomerOrgEntity> findListCustOrgAndChild(TmCustomerOrgEntity tmCustomerOrgEntity) {
		AjaxJson<TmCustomerOrgEntity> ajaxJson = new AjaxJson<TmCustomerOrgEntity>();
		// The lookup's result replaces the fresh AjaxJson, so its error message for a missing id
		// and code is passed through.
		ajaxJson = this.findCustOrgEntityByIdOrCode(tmCustomerOrgEntity);
		TmCustomerOrgEntity parent =ajaxJson.getObj();
		if(parent!=null){
			Example example = new Example(TmCustomerOrgEntity.class);
	        Example.Criteria criteria = example.createCriteria();
	        criteria.andEqualTo("parentId",parent.getId());
	        List<TmCustomerOrgEntity> list = custOrgApiDao.selectByExample(example);
	        if(CollectionUtil.listNotEmptyNotSizeZero(list)){
	        	// Only direct children are fetched, and the parent is put at index 0, e.g.
	        	// [parent, childA, childB]. With no children, objList stays unset and only obj
	        	// holds the parent.
	        	list.add(0,parent);//封装上级组织机构
				ajaxJson.setObjList(list);
				return ajaxJson;
	        }
		}
		return ajaxJson;
	}

	@Override
	public AjaxJson<TmCustomerOrgEntity> findTreeCustOrgAndChild(TmCustomerOrgEntity tmCustomerOrgEntity){
		AjaxJson<TmCustomerOrgEntity> ajaxJson = new AjaxJson<TmCustomerOrgEntity>();
		// There is no id or code check here; the entity goes to the mapper as is, and its result
		// becomes obj.
		TmCustomerOrgEntity tmCustomerOrg = custOrgApiDao.findTreeCustOrgAndChild(tmCustomerOrgEntity);
		ajaxJson.setObj(tmCustomerOrg);
		return ajaxJson;
	}
	
	/**
     * 客户组织查询接口
     * @param vo
     * @return
     */
	@Override
	public List<TmCustomerOrgEntity> getCustOrgInterfaceList(TmCustomerOrgVo vo) {
		// A blank enableStatus is replaced with "009" on the caller's vo itself before the query
		// runs.
		if(StringUtil.isBlank(vo.getEnableStatus())) {
			vo.setEnableStatus("009");
		}
		return custOrgApiDao.getCustOrgInterFaceList(vo);
	}
	
	 /**
     * 客户组织查询接口，分页查询
     * @param vo
     * @param page
     * @return
     */
	@Override
	public PageInfo<TmCustomerOrgEntity> getCustOrgInterfaceByPage(TmCustomerOrgVo vo , Page page){
		
		// The list is fetched inside the supplier after paging starts, so paging limits the query.
		return  PageAutoHelperUtil.<TmCustomerOrgEntity>generatePage(() -> custOrgApiDao.getCustOrgInterFaceList(vo), page);
	}

	/**
	 * 根据组织id或编码查询客户组织信息
	 * @param id 客户组织id
	 * @param custOrgCode 客户组织编码
	 * @return
	 */
	@Override
	public TmCustomerOrgEntity getTmCustomerOrgByIdOrCode(String id, String custOrgCode) {
		if(StringUtil.isEmpty(id) && StringUtil.isEmpty(custOrgCode) ){
			return null;
		}
		Example example = new Example(TmCustomerOrgEntity.class);
        Example.Criteria criteria = example.createCriteria();
        // The id takes precedence, so only one condition is ever added; selectOneByExample raises
        // an error if more than one row matches.
        if(StringUtil.isNotEmpty(id)) {
        	criteria.andEqualTo("id",id);
        }else if(StringUtil.isNotEmpty(custOrgCode)) {
        	criteria.andEqualTo("custOrgCode",custOrgCode);
        }
        
		return custOrgApiDao.selectOneByExample(example);
	}

	/**
	 * 根据组织id或编码查询客户组织信息列表
	 * @param ids 客户组织id列表
	 * @param custOrgCodes 客户组织编码列表
	 * @return
	 */
	@Override
	public List<TmCustomerOrgEntity> getTmCustomerOrgListByIdOrCode(List<String> ids, List<String> custOrgCodes) {
		// Returning early matters: with both lists empty, the Example would have no criteria and
		// would select every row.
		if(CollectionUtil.listEmpty(ids) && CollectionUtil.listEmpty(custOrgCodes) ){
			return new ArrayList<TmCustomerOrgEntity>();
		}
		Example example = new Example(TmCustomerOrgEntity.class);
        Example.Criteria criteria = example.createCriteria();
        if(CollectionUtil.listNotEmptyNotSizeZero(ids)) {
        	criteria.orIn("id",ids);
        }
        if(CollectionUtil.listNotEmptyNotSizeZero(custOrgCodes)) {
        	// The two orIn calls combine as id IN (...) OR custOrgCode IN (...), so ids [a] and
        	// codes [c] return rows matching either.
        	criteria.orIn("custOrgCode",custOrgCodes);
        }
        
		return custOrgApiDao.selectByExample(example);
	}

}
