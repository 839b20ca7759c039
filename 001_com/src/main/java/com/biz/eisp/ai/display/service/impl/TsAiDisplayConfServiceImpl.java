/*
 * Maintains display configurations, each made of a header row plus rule, scope and standard child
 * rows tied to it by displayId. Reads copy the header's non-null fields into a VO and attach the
 * child lists. Saves write the header, then rebuild each child table by deleting the old rows and
 * inserting the submitted ones. The two lookups take the configurations active on today's date,
 * newest created first, and return the first one whose scope covers a given terminal or customer.
 * A scope covers it either by a direct code or through organisation codes expanded by remote
 * calls.
 */
package com.biz.eisp.ai.display.service.impl;

import com.biz.eisp.ai.display.dao.TsAiDisplayConfDao;
import com.biz.eisp.ai.display.dao.TsAiDisplayRulesDao;
import com.biz.eisp.ai.display.dao.TsAiDisplayScopeDao;
import com.biz.eisp.ai.display.dao.TsAiDisplayStandardDao;
import com.biz.eisp.ai.display.enity.TsAiDisplayConfEntity;
import com.biz.eisp.ai.display.enity.TsAiDisplayRulesEntity;
import com.biz.eisp.ai.display.enity.TsAiDisplayScopeEntity;
import com.biz.eisp.ai.display.enity.TsAiDisplayStandardEntity;
import com.biz.eisp.ai.display.service.TsAiDisplayConfService;
import com.biz.eisp.ai.display.vo.TsAiDisplayConfVo;
import com.biz.eisp.ai.display.vo.TsAiDisplayRulesVo;
import com.biz.eisp.ai.display.vo.TsAiDisplayScopeVo;
import com.biz.eisp.ai.display.vo.TsAiDisplayStandardVo;
import com.biz.eisp.api.feign.CustomerFeign;
import com.biz.eisp.api.feign.TmTerminalFeign;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.DateUtils;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.mdm.customer.entity.TmCustomerEntity;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.tools.CodeRuleUtil;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service
@Transactional
public class TsAiDisplayConfServiceImpl extends BaseServiceImpl<TsAiDisplayConfEntity> implements TsAiDisplayConfService {

    @Autowired
    private TsAiDisplayRulesDao tsAiDisplayRulesDao;

    @Autowired
    private TsAiDisplayStandardDao tsAiDisplayStandardDao;

    @Autowired
    private TsAiDisplayScopeDao tsAiDisplayScopeDao;

    /**
     * Used only to expand organisation codes from scope rows into terminal codes for the terminal
     * lookup.
     */
    @Autowired
    private TmTerminalFeign tmTerminalFeign;

    /**
     * Used only to expand organisation codes into customer entities for the customer lookup.
     */
    @Autowired
    private CustomerFeign customerFeign;

    @Autowired
    private TsAiDisplayConfDao tsAiDisplayConfDao;

    @Override
    public PageInfo<TsAiDisplayConfEntity> findDisplayConfPage(Map<String, Object> param, Page page) {
        // The dao query is handed to PageAutoHelperUtil as a supplier together with page, so the
        // helper decides when the query runs under the paging settings; param reaches the dao
        // unchanged.
        return PageAutoHelperUtil.generatePage(() -> tsAiDisplayConfDao.findDisplayConfPage(param), page);
    }

    @Override
    public TsAiDisplayConfVo getDisplayConfId(Integer id) throws Exception {
        // Returns null when no header row has this id. Otherwise the VO gets rules, scopes and
        // standards, and a child list's setter is skipped when that table has no rows for the id.
        TsAiDisplayConfEntity entity = selectByPrimaryKey(id);
        if (entity != null) {
            TsAiDisplayConfVo vo = new TsAiDisplayConfVo();
            MyBeanUtils.copyBeanNotNull2Bean(entity,vo);
            //查询详情
            getRules(vo,id);
            getScope(vo,id);
            getStandard(vo,id);
            return vo;
        }
        return null;
    }

    /**
     * 获取评判规则详情
     * @param hvo
     * @param disPlayId
     */
    private void getRules(TsAiDisplayConfVo hvo, Integer disPlayId){
        // Loads every rule row with this displayId. A row whose copy throws is printed and left
        // out. setRulues is called only for a non-empty result, so the VO keeps whatever it held
        // when there are no rules.
        Example example = new Example(TsAiDisplayRulesEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("displayId",disPlayId);
        List<TsAiDisplayRulesEntity> list = tsAiDisplayRulesDao.selectByExample(example);
        if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
            List<TsAiDisplayRulesVo> vos = new ArrayList<>();
            list.forEach(item -> {
                TsAiDisplayRulesVo vo = new TsAiDisplayRulesVo();
                try {
                    MyBeanUtils.copyBeanNotNull2Bean(item,vo);
                    vos.add(vo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            hvo.setRulues(vos);
        }
    }
    /**
     * 获取陈列范围详情
     * @param hvo
     * @param disPlayId
     */
    private void getScope(TsAiDisplayConfVo hvo, Integer disPlayId){
        // Same pattern as getRules for scope rows: failed copies are skipped, and setScopeVos is
        // not called when nothing matches.
        Example example = new Example(TsAiDisplayScopeEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("displayId",disPlayId);
        List<TsAiDisplayScopeEntity> list = tsAiDisplayScopeDao.selectByExample(example);
        if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
            List<TsAiDisplayScopeVo> vos = new ArrayList<>();
            list.forEach(item -> {
                TsAiDisplayScopeVo vo = new TsAiDisplayScopeVo();
                try {
                    MyBeanUtils.copyBeanNotNull2Bean(item,vo);
                    vos.add(vo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            hvo.setScopeVos(vos);
        }
    }
    /**
     * 陈列标准
     * @param hvo
     * @param disPlayId
     */
    private void getStandard(TsAiDisplayConfVo hvo, Integer disPlayId){
        // Same pattern for standard rows; standardVos is filled only when at least one row
        // matches.
        Example example = new Example(TsAiDisplayStandardEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("displayId",disPlayId);
        List<TsAiDisplayStandardEntity> list = tsAiDisplayStandardDao.selectByExample(example);
        if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
            List<TsAiDisplayStandardVo> vos = new ArrayList<>();
            list.forEach(item -> {
                TsAiDisplayStandardVo vo = new TsAiDisplayStandardVo();
                try {
                    MyBeanUtils.copyBeanNotNull2Bean(item,vo);
                    vos.add(vo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            hvo.setStandardVos(vos);
        }
    }

    /**
     * Writes the header first, then validates and inserts rules, scopes and standards in that
     * order. The empty-list checks therefore run after the header is written and, on update, after
     * the old children are deleted. A row whose bean copy fails is printed and left out of its
     * batch.
     */
    @Override
    public void saveOrUpdateDisplayConf(TsAiDisplayConfVo vo) throws Exception {
        //主对象
        TsAiDisplayConfEntity entity = new TsAiDisplayConfEntity();
        MyBeanUtils.copyBeanNotNull2Bean(vo,entity);
        // A code is generated from the display_code coding rule only when the caller left it
        // blank, so an update that sends the existing code keeps it.
        if (StringUtils.isBlank(entity.getDisplayCode())) {
            String code = CodeRuleUtil.getKnlCodingRulesString("display_code");
            entity.setDisplayCode(code);
        }
        // The branch keys on vo.getId(). With an id, only non-null fields of the header are
        // updated; without one, the header is inserted.
        if (vo.getId() != null) {
            this.updateByPrimaryKeySelective(entity);
            //如果id不为空，则先删除所有，然后再新增
            deleteByCon(entity.getId());
        }else {
            // The children below read entity.getId(). On this path their displayId is whatever
            // value insertSelective leaves on the entity.
            this.insertSelective(entity);
        }
        //插入规则
        List<TsAiDisplayRulesVo> rulues = vo.getRulues();
        // This throw comes after the header write and any child deletion. An empty rules list
        // fails here before scopes or standards are examined.
        if (!CollectionUtil.listNotEmptyNotSizeZero(rulues)) {
            throw new BusinessException("评判规则不能为空");
        }
        List<TsAiDisplayRulesEntity> rulesEntities = new ArrayList<>();
        rulues.forEach(item -> {
            // This sets displayId on the caller's own VO items as well as on the copied entities,
            // so the submitted lists are modified in place.
            item.setDisplayId(entity.getId());
            TsAiDisplayRulesEntity entity1 = new TsAiDisplayRulesEntity();
            try {
                MyBeanUtils.copyBeanNotNull2Bean(item,entity1);
                rulesEntities.add(entity1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Only rows that copied successfully are inserted. The list passed in was non-empty, but
        // copy failures can still shrink this batch.
        tsAiDisplayRulesDao.insertList(rulesEntities);
        //插入范围
        List<TsAiDisplayScopeVo> scopeVos = vo.getScopeVos();
        if (!CollectionUtil.listNotEmptyNotSizeZero(scopeVos)) {
            throw new BusinessException("陈列范围不能为空");
        }
        List<TsAiDisplayScopeEntity> scopeEntities = new ArrayList<>();
        scopeVos.forEach(item -> {
            item.setDisplayId(entity.getId());
            TsAiDisplayScopeEntity entity1 = new TsAiDisplayScopeEntity();
            try {
                MyBeanUtils.copyBeanNotNull2Bean(item,entity1);
                scopeEntities.add(entity1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Scopes are inserted only after every rule row; a missing scope list throws with the
        // rules already inserted.
        tsAiDisplayScopeDao.insertList(scopeEntities);
        //插入陈列标准
        List<TsAiDisplayStandardVo> standardVos = vo.getStandardVos();
        if (!CollectionUtil.listNotEmptyNotSizeZero(standardVos)) {
            throw new BusinessException("陈列产品不能为空");
        }
        List<TsAiDisplayStandardEntity> standardEntities = new ArrayList<>();
        standardVos.forEach(item -> {
            item.setDisplayId(entity.getId());
            TsAiDisplayStandardEntity entity1 = new TsAiDisplayStandardEntity();
            try {
                MyBeanUtils.copyBeanNotNull2Bean(item,entity1);
                standardEntities.add(entity1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Standards come last, so an empty standard list is rejected only after rules and scopes
        // were inserted.
        tsAiDisplayStandardDao.insertList(standardEntities);
    }

    /**
     * Deletes the header rows for the comma-separated ids, then the children of each id. Blank
     * pieces are skipped, so "3,,7" clears the children of 3 and 7. A non-numeric piece makes
     * Integer.parseInt throw after the headers are already deleted.
     */
    @Override
    public void delDisplayConfId(String ids) {
        //删除主表数据
        delByIds(ids);
        String[] arrid = ids.split(",");
        for (int i = 0; i < arrid.length; i++) {
            if (StringUtils.isNotBlank(arrid[i])) {
                Integer disPlayId = Integer.parseInt(arrid[i]);
                //删除明细数据
                deleteByCon(disPlayId);
            }
        }
    }

    /**
     * Removes the standard, scope and rule rows for one displayId. It clears children before an
     * update rewrites them and when a configuration is deleted. Matching no rows is not an error.
     */
    private void deleteByCon(Integer disPlayId) {
        //删除陈列标准数据
        Example example = new Example(TsAiDisplayStandardEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("displayId",disPlayId);
        tsAiDisplayStandardDao.deleteByExample(example);
        //删除范围数据
        Example example1 = new Example(TsAiDisplayScopeEntity.class);
        Example.Criteria criteria1 = example1.createCriteria();
        criteria1.andEqualTo("displayId",disPlayId);
        tsAiDisplayScopeDao.deleteByExample(example1);
        //删除规则数据
        Example example2 = new Example(TsAiDisplayRulesEntity.class);
        Example.Criteria criteria2 = example2.createCriteria();
        criteria2.andEqualTo("displayId",disPlayId);
        tsAiDisplayRulesDao.deleteByExample(example2);
    }

    @Override
    public TsAiDisplayConfVo findOneDisPlayConfObj(String terminalCode) throws Exception {
        // Today as yyyy-MM-dd. The window is beginDate <= today <= endDate with both ends
        // inclusive, so a configuration ending today still qualifies.
        String nowDate =  DateUtils.getDate("yyyy-MM-dd");
        //根据日期
        Example example = new Example(TsAiDisplayConfEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andLessThanOrEqualTo("beginDate",nowDate);
        criteria.andGreaterThanOrEqualTo("endDate",nowDate);
        // Newest configurations come first, and the first match, the newest created, wins.
        example.orderBy("createDate").desc();
        List<TsAiDisplayConfEntity> confs = selectExample(example);
        if (CollectionUtil.listNotEmptyNotSizeZero(confs)) {
            //根据终端查询陈列算法
            AtomicReference<TsAiDisplayConfEntity> finalItem = new AtomicReference<>();
            confs.forEach(item -> {
                if (finalItem.get() != null) {
                    return;
                }
                //根据陈列id查询范围（客户和终端）
                Example exampleScope = new Example(TsAiDisplayScopeEntity.class);
                Example.Criteria criteriaScope = exampleScope.createCriteria();
                criteriaScope.andEqualTo("displayId",item.getId());
                List<TsAiDisplayScopeEntity> list = tsAiDisplayScopeDao.selectByExample(exampleScope);
                if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
                    // Type 02 scope rows hold terminal codes, which are compared directly with
                    // terminalCode.
                    Set<String> setM = list.stream().filter(d -> d.getType().equals("02")).map(TsAiDisplayScopeEntity::getCode).collect(Collectors.toSet());
                    if (!setM.isEmpty() && setM.contains(terminalCode)) {
                        finalItem.set(item);
                    }else {
                        //根据机构获取终端编码
                        List<String> codes = list.stream().filter(dd -> dd.getType().equals("03")).map(TsAiDisplayScopeEntity::getCode).collect(Collectors.toList());
                        // Type 03 rows hold organisation codes, consulted only when the direct set
                        // misses. Example: scope rows {02:T1, 03:ORG1} with terminalCode T9 miss
                        // the direct set, fetch the terminals of ORG1, and match only if T9 is
                        // among them.
                        if (CollectionUtil.listNotEmptyNotSizeZero(codes)) {
                            List<String> result = ApiResultUtil.listResult(tmTerminalFeign.findTerminalsByOrgCodes(codes));
                            if (CollectionUtil.listNotEmptyNotSizeZero(result)) {
                                Set<String> setM_ = new HashSet<>(result);
                                if (setM_ != null && setM_.contains(terminalCode)) {
                                    finalItem.set(item);
                                }
                            }
                        }
                    }
                }
            });
            // The returned VO carries rules and standards but no scope rows, unlike
            // getDisplayConfId; a copy failure propagates as the declared Exception.
            if (finalItem != null && finalItem.get() != null) {
                TsAiDisplayConfEntity entity = finalItem.get();
                TsAiDisplayConfVo vo = new TsAiDisplayConfVo();
                MyBeanUtils.copyBeanNotNull2Bean(entity,vo);
                //查询规则和陈列标准
                getRules(vo,entity.getId());
                getStandard(vo,entity.getId());
                return vo;
            }
        }
        return null;
    }

    /**
     * Customer counterpart of findOneDisPlayConfObj, with the same date window and newest-first
     * order. Type 01 rows are direct customer codes, and type 03 organisation codes are expanded
     * to customers through customerFeign. This method declares no checked exception, so a copy
     * failure is rethrown as BusinessException.
     */
    @Override
    public TsAiDisplayConfVo findOneDisPlayConfObjByCust(String custCode){
        String nowDate =  DateUtils.getDate("yyyy-MM-dd");
        //根据日期
        Example example = new Example(TsAiDisplayConfEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andLessThanOrEqualTo("beginDate",nowDate);
        criteria.andGreaterThanOrEqualTo("endDate",nowDate);
        example.orderBy("createDate").desc();
        List<TsAiDisplayConfEntity> confs = selectExample(example);
        if (CollectionUtil.listNotEmptyNotSizeZero(confs)) {
            //根据客户查询陈列算法
            AtomicReference<TsAiDisplayConfEntity> finalItem = new AtomicReference<>();
            confs.forEach(item -> {
                if (finalItem.get() != null) {
                    return;
                }
                //根据陈列id查询范围（客户和终端） -- 过滤类型为客户
                Example exampleScope = new Example(TsAiDisplayScopeEntity.class);
                Example.Criteria criteriaScope = exampleScope.createCriteria();
                criteriaScope.andEqualTo("displayId",item.getId());
                List<TsAiDisplayScopeEntity> list = tsAiDisplayScopeDao.selectByExample(exampleScope);
                if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
                    //根据客户编码匹配
                    Set<String> setM = list.stream().filter(item_ -> item_.getType().equals("01")).map(TsAiDisplayScopeEntity::getCode).collect(Collectors.toSet());
                    // An empty type 01 set just fails contains and falls through to the
                    // organisation path.
                    if (setM != null && setM.contains(custCode)) {
                        finalItem.set(item);
                    }else {
                        //根据机构获取客户编码
                        List<String> codes = list.stream().filter(dd -> dd.getType().equals("03")).map(TsAiDisplayScopeEntity::getCode).collect(Collectors.toList());
                        if (CollectionUtil.listNotEmptyNotSizeZero(codes)) {
                            // The customer entities are reduced to their customer codes. When none
                            // come back, result stays empty and this configuration does not match.
                            List<TmCustomerEntity> customerEntities = ApiResultUtil.listResult(customerFeign.getCustListByOrgCodes(codes));
                            List<String> result = new ArrayList<>();
                            if (CollectionUtil.listNotEmptyNotSizeZero(customerEntities)) {
                                result = customerEntities.stream().map(TmCustomerEntity::getCustomerCode).collect(Collectors.toList());
                            }
                            if (CollectionUtil.listNotEmptyNotSizeZero(result)) {
                                Set<String> setM_ = new HashSet<>(result);
                                if (setM_ != null && setM_.contains(custCode)) {
                                    finalItem.set(item);
                                }
                            }
                        }
                    }
                }
            });
            // As with the terminal lookup, the newest matching configuration wins and scope is not
            // loaded.
            if (finalItem != null && finalItem.get() != null) {
                TsAiDisplayConfEntity entity = finalItem.get();
                TsAiDisplayConfVo vo = new TsAiDisplayConfVo();
                try {
                    MyBeanUtils.copyBeanNotNull2Bean(entity,vo);
                } catch (Exception e) {
                    throw new BusinessException("对象复制失败");
                }
                //查询规则和陈列标准
                getRules(vo,entity.getId());
                getStandard(vo,entity.getId());
                return vo;
            }
        }
        return null;
    }
}
