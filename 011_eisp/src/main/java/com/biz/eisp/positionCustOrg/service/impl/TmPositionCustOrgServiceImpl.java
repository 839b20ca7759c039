/*
 * Resolves the customer-organization codes a position is mapped to, either only the direct ones or
 * those plus every organization beneath them in the parent hierarchy. getCustCodeByPosition
 * resolves a position id to its code when no code is given, then collects the mapped codes.
 * getCustCodeDownByPosition uses that list as roots, loads each root organization by code and
 * hands it to findDownCustOrgCode, which walks the children through a pending map and a visited
 * map. Both public methods drop duplicate codes before returning.
 */
package com.biz.eisp.positionCustOrg.service.impl;

import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.custOrg.dao.CustOrgApiDao;
import com.biz.eisp.custOrg.entity.TmCustomerOrgEntity;
import com.biz.eisp.position.dao.PositionDao;
import com.biz.eisp.position.entity.TmPositionEntity;
import com.biz.eisp.positionCustOrg.dao.TmPositionCustOrgDao;
import com.biz.eisp.positionCustOrg.entity.TmPositionCustOrgEntity;
import com.biz.eisp.positionCustOrg.service.TmPositionCustOrgService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service
@Transactional(rollbackFor= Exception.class)
public class TmPositionCustOrgServiceImpl implements TmPositionCustOrgService {
    private static final Logger log = LoggerFactory.getLogger(TmPositionCustOrgServiceImpl.class);

    /** 职位客户组织映射关系 */
    @Autowired
    private TmPositionCustOrgDao tmPositionCustOrgDao;
    /** 职位 */
    @Autowired
    private PositionDao positionDao;
    /**
     * Used both to find an organization by its code and to list the organizations whose parentId
     * equals a given id.
     */
    @Autowired
    private CustOrgApiDao custOrgApiDao;


    /**
     * 获取当前 人员（职位）对应的客户组织code
     * @param positionId 职位id 职位code为空时用于查询职位code
     * @param positionCode 职位code
     * @return 客户组织code集合
     */
    @Override
    public List<String> getCustCodeByPosition(String positionId, String positionCode) {
        List<String> result=new ArrayList<>();
        // With neither identifier there is nothing to look up, so the empty list is returned
        // without a database call.
        if(StringUtil.isEmpty(positionId) && StringUtil.isEmpty(positionCode)){
            return result;
        }

        //获取职位code
        Example example = new Example(TmPositionEntity.class);
        Example.Criteria criteria = example.createCriteria();
        // A non-blank code wins and positionId is ignored. Only when the code is blank is the
        // position row loaded by id, and an unknown id yields an empty list.
        if(StringUtil.isEmpty(positionCode)) {
            TmPositionEntity positionEntity = positionDao.selectByPrimaryKey(positionId);
            if(positionEntity==null){
                return result;
            }
            positionCode= positionEntity.getPositionCode();
        }
        criteria.andEqualTo("positionCode", positionCode);

        //根据职位code 获取职位客户组织关系 收集对应的客户组织code
        List<TmPositionCustOrgEntity> positionCustOrgEntities=tmPositionCustOrgDao.selectByExample(example);
        for (TmPositionCustOrgEntity entity : positionCustOrgEntities) {
            result.add(entity.getCustOrgCode());
        }

        // Mappings can repeat a code, and distinct keeps the first occurrence, so [A, B, A]
        // becomes [A, B].
        result=result.stream().distinct().collect(Collectors.toList());
        return result;
    }

    /**
     * 获取当前 人员（职位）对应的客户组织及其下级组织code
     * @param positionId 职位id 职位code为空时用于查询职位code
     * @param positionCode 职位code
     * @return 客户组织及其下级组织code集合
     */
    @Override
    public List<String> getCustCodeDownByPosition(String positionId, String positionCode) {
        List<String> parentResult = this.getCustCodeByPosition(positionId, positionCode);

        List<String> result=new ArrayList<>();
        if(CollectionUtil.listEmpty(parentResult)){
            return result;
        }

        //得到下级 递归调用
        //根据客户组织code 查询客户组织
        for (String s : parentResult) {
            Example example = new Example(TmCustomerOrgEntity.class);
            Example.Criteria criteria = example.createCriteria();
            criteria.andEqualTo("custOrgCode", s);
            List<TmCustomerOrgEntity> customerOrgEntityList=custOrgApiDao.selectByExample(example);
            //找到对应客户组织 递归找 对应下级
            if(CollectionUtil.listNotEmptyNotSizeZero(customerOrgEntityList)){
                // If several organizations share the code, only the first row's subtree is walked.
                // A code with no organization row adds nothing to the result, not even itself.
                TmCustomerOrgEntity customerOrgEntity=customerOrgEntityList.get(0);
                Map<String, TmCustomerOrgEntity> mapCustOrg=new HashMap<>();
                // Fresh maps are created for each root, so the visited set does not carry across
                // roots. Overlapping subtrees are collapsed by the distinct step at the end.
                Map<String, String> hadQuery=new HashMap<>();
                mapCustOrg.put(customerOrgEntity.getId(),customerOrgEntity);

                findDownCustOrgCode(mapCustOrg,hadQuery,result);
            }
        }

        result=result.stream().distinct().collect(Collectors.toList());
        return result;
    }

    /**
     * 递归查询下级客户组织code
     * @param parentEntitys 需要查询的客户组织
     * @param hadQuery 已经查询过了的
     * @param result 返回的下级信息
     */
    private void findDownCustOrgCode(Map<String, TmCustomerOrgEntity> parentEntitys,Map<String, String> hadQuery,List<String> result){
        //取第一条数据 作为父亲
        //查询其下级子客户组织 待查询的客户组织为空的时候进行返回
        if(parentEntitys!=null && parentEntitys.size()>0){
            TmCustomerOrgEntity entity=null;
            // Takes one arbitrary pending organization, in HashMap order, and removes it. The map
            // therefore acts as a work list, and the recursion stops once it is empty.
            Iterator<TmCustomerOrgEntity> iterator = parentEntitys.values().iterator();
            if (iterator.hasNext()) {
                TmCustomerOrgEntity value = iterator.next();
                entity= value;
                parentEntitys.remove(value.getId());
            }

            //递归查询其子对应的客户组织 如果不存在 递归回去 存在 添加到子集中 并递归去查询其子对应的
            String parentId = entity.getId();
            // Every processed organization, the root included, adds its code and is marked visited
            // by id before its children are queried.
            result.add(entity.getCustOrgCode());
            //列表中数据 不进行重复查询
            hadQuery.put(parentId,parentId);

            Example example = new Example(TmCustomerOrgEntity.class);
            Example.Criteria criteriaCust = example.createCriteria();
            criteriaCust.andEqualTo("parentId", parentId);
            List<TmCustomerOrgEntity> parentEntityList=custOrgApiDao.selectByExample(example);
            // A leaf adds nothing new, but the call still recurses to drain the organizations left
            // pending.
            if(CollectionUtil.listEmpty(parentEntityList)){
                findDownCustOrgCode(parentEntitys, hadQuery,result);
            }else {
                for (TmCustomerOrgEntity parentEntity : parentEntityList) {
                    //保证不会 自己指向自己 或者多次查询
                    if(!parentEntity.getId().equals(parentEntity.getParentId())
                            && !hadQuery.containsKey(parentEntity.getId())) {
                        // Self-parented or already visited rows are skipped, and keying by id
                        // queues a child only once. Example: root A has children B and C, and B
                        // has child D. Pending becomes {B, C}, then {C, D} after B, so the result
                        // holds A, B, C and D in map order.
                        parentEntitys.put(parentEntity.getId(), parentEntity);
                    }
                }
                //待查询的客户组织放在同一个集合里继续传递 已查询过的不再重复查询
                findDownCustOrgCode(parentEntitys, hadQuery,result);
            }
        }
    }


}
