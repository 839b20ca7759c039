package com.biz.eisp.org.service.impl;

import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.org.TmOrgVo;
import com.biz.eisp.org.dao.OrgDao;
import com.biz.eisp.org.entity.TmOrgEntity;
import com.biz.eisp.org.service.OrgService;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.position.dao.PositionDao;
import com.biz.eisp.position.entity.TmPositionEntity;
import com.biz.eisp.tree.TreeGrid;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;
import tk.mybatis.mapper.entity.Example.Criteria;

/**
 * Organisation (tm_org) lookups: by position, up and down the parentId tree, and by attributes.
 */
@Service
@Transactional
public class OrgServiceImpl implements OrgService {

    @Autowired
    private OrgDao orgDao;
    @Autowired
    private PositionDao positionDao;

    /**
     * The org of the position given by id or, without id, by code; null when either is unknown.
     */
    @Override
    public TmOrgVo getOrgByPos(String id, String posCode) {
        TmPositionEntity position = null;
        // id wins over posCode; posCode is read only when id is empty.
        if (StringUtil.isNotEmpty(id)) {
            position = positionDao.selectByPrimaryKey(id);
        } else if (StringUtil.isNotEmpty(posCode)) {
            Example example = new Example(TmPositionEntity.class);
            example.createCriteria().andEqualTo("positionCode", posCode);
            List<TmPositionEntity> list = positionDao.selectByExample(example);
            // If several positions share the code, the first row returned is taken.
            if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
                position = list.get(0);
            }
        }
        // A position without orgId gives null rather than a lookup by an empty key.
        if (position == null || StringUtil.isEmpty(position.getOrgId())) {
            return null;
        }
        return toVo(orgDao.selectByPrimaryKey(position.getOrgId()));
    }

    /**
     * The org itself first, then its parent, grandparent and so on up to the root.
     */
    @Override
    public List<TmOrgVo> getOrgUpById(String id) {
        List<TmOrgVo> result = new ArrayList<>();
        // seen ends the climb when parentIds loop; e.g. A with parent B whose parent is A yields
        // [A, B] and stops.
        Set<String> seen = new HashSet<>();
        String currentId = id;
        while (StringUtil.isNotEmpty(currentId) && seen.add(currentId)) {
            TmOrgEntity entity = orgDao.selectByPrimaryKey(currentId);
            // A parentId naming a missing row ends the chain there instead of failing.
            if (entity == null) {
                break;
            }
            result.add(toVo(entity));
            currentId = entity.getParentId();
        }
        return result;
    }

    /**
     * The org given by id or code and every org under it, optionally narrowed to names containing
     * orgName; with neither id nor code, all orgs. Answered as a tree: each org carries its
     * children in tmOrgList, and only the orgs whose parent is not among them stand at the top.
     */
    @Override
    public List<TmOrgEntity> getOrgList(String id, String orgCode, String orgName) {
        List<TmOrgEntity> orgs;
        // With neither id nor code every org is loaded; otherwise the subtree, which is empty for
        // an unknown id or code.
        if (StringUtil.isEmpty(id) && StringUtil.isEmpty(orgCode)) {
            orgs = orgDao.selectAll();
        } else {
            orgs = getOrgListDown(id, orgCode);
        }
        if (StringUtil.isNotEmpty(orgName)) {
            // The name filter runs before linking, so a kept org whose parent was filtered out
            // becomes a top entry.
            orgs = orgs.stream().filter(o -> o.getOrgName() != null && o.getOrgName().contains(orgName))
                    .collect(Collectors.toList());
        }
        Map<String, TmOrgEntity> byId = new LinkedHashMap<>();
        orgs.forEach(o -> byId.put(o.getId(), o));
        List<TmOrgEntity> tops = new ArrayList<>();
        for (TmOrgEntity org : orgs) {
            // parent != org keeps an org whose parentId is its own id from becoming its own child;
            // it stands at the top instead.
            TmOrgEntity parent = org.getParentId() == null ? null : byId.get(org.getParentId());
            if (parent != null && parent != org) {
                // Children are appended to the loaded entities themselves, in the order the orgs
                // were loaded.
                parent.getTmOrgList().add(org);
            } else {
                tops.add(org);
            }
        }
        return tops;
    }

    /**
     * The org given by id or code and all orgs under it; empty when it is unknown.
     */
    @Override
    public List<TmOrgEntity> getOrgListDown(String id, String orgCode) {
        List<TmOrgEntity> orgs = new ArrayList<>();
        TmOrgEntity root = findOne(id, orgCode);
        if (root == null) {
            return orgs;
        }
        orgs.add(root);
        List<String> parentIds = new ArrayList<>();
        parentIds.add(root.getId());
        // Result order is the root first, then each level below it in turn.
        getOrgListChirld(parentIds, orgs);
        return orgs;
    }

    /**
     * Adds the children of parentIds to orgs, level by level, skipping orgs already in the list.
     */
    @Override
    public void getOrgListChirld(List<String> parentIds, List<TmOrgEntity> orgs) {
        // Empty parentIds ends the recursion and keeps an empty IN list out of the query.
        if (CollectionUtil.listEmpty(parentIds)) {
            return;
        }
        Example example = new Example(TmOrgEntity.class);
        example.createCriteria().andIn("parentId", parentIds);
        List<TmOrgEntity> children = orgDao.selectByExample(example);
        if (CollectionUtil.listEmpty(children)) {
            return;
        }
        // known is rebuilt from orgs on every call, so no org, the root included, is added twice;
        // this also ends the recursion on a parentId loop.
        Set<String> known = orgs.stream().map(TmOrgEntity::getId).collect(Collectors.toSet());
        List<String> nextIds = new ArrayList<>();
        for (TmOrgEntity child : children) {
            if (known.add(child.getId())) {
                orgs.add(child);
                nextIds.add(child.getId());
            }
        }
        // One query per level, so recursion depth and query count equal the tree depth.
        getOrgListChirld(nextIds, orgs);
    }

    /**
     * All orgs, narrowed to the given status and, when orgId is given, to that org's subtree.
     */
    @Override
    public List<TmOrgEntity> getOrgListAll(String status, String orgId) {
        List<TmOrgEntity> orgs;
        // With orgId only that subtree is used, empty for an unknown id.
        if (StringUtil.isNotEmpty(orgId)) {
            orgs = getOrgListDown(orgId, null);
        } else {
            orgs = orgDao.selectAll();
        }
        if (StringUtil.isNotEmpty(status)) {
            // status.equals keeps rows with a null status out instead of throwing.
            orgs = orgs.stream().filter(o -> status.equals(o.getStatus())).collect(Collectors.toList());
        }
        return orgs;
    }

    @Override
    public TmOrgVo getOrgByIdOrCode(String orgId, String orgCode) {
        // null when neither id nor code is given or nothing matches.
        return toVo(findOne(orgId, orgCode));
    }

    /**
     * Orgs equal to every attribute set on the query object; none set gives an empty list.
     */
    @Override
    public List<TmOrgVo> getOrgByparam(TmOrgVo tmOrgVo) {
        List<TmOrgVo> result = new ArrayList<>();
        if (tmOrgVo == null) {
            return result;
        }
        Example example = new Example(TmOrgEntity.class);
        Criteria criteria = example.createCriteria();
        // any stays false while no condition is added; the early return stops an empty criteria
        // from selecting every org.
        boolean any = false;
        any |= eq(criteria, "id", tmOrgVo.getId());
        any |= eq(criteria, "orgCode", tmOrgVo.getOrgCode());
        any |= eq(criteria, "orgName", tmOrgVo.getOrgName());
        any |= eq(criteria, "orgType", tmOrgVo.getOrgType());
        any |= eq(criteria, "parentId", tmOrgVo.getParentId());
        any |= eq(criteria, "codeRule", tmOrgVo.getCodeRule());
        // status and enableStatus are compared as their toString() text; empty values are skipped
        // like nulls.
        any |= eq(criteria, "status", tmOrgVo.getStatus() == null ? null : tmOrgVo.getStatus().toString());
        any |= eq(criteria, "enableStatus", tmOrgVo.getEnableStatus() == null ? null : tmOrgVo.getEnableStatus().toString());
        if (!any) {
            return result;
        }
        for (TmOrgEntity entity : orgDao.selectByExample(example)) {
            result.add(toVo(entity));
        }
        return result;
    }

    /**
     * One tree level: the children of tmOrgVo.id (the node the tree expands) or of
     * tmOrgVo.parentId, or the root orgs when both are empty; a node with children comes closed.
     */
    @Override
    public List<TreeGrid> findTmOrgList(TmOrgVo tmOrgVo) {
        Example example = new Example(TmOrgEntity.class);
        Criteria criteria = example.createCriteria();
        // id wins over parentId, since expanding a node sends that node's id.
        String parentId = tmOrgVo == null ? null
                : StringUtil.isNotEmpty(tmOrgVo.getId()) ? tmOrgVo.getId() : tmOrgVo.getParentId();
        if (StringUtil.isNotEmpty(parentId)) {
            criteria.andEqualTo("parentId", parentId);
        } else {
            // Roots are orgs whose parent_id is null or an empty string; both count as no parent.
            criteria.andCondition("(parent_id is null or parent_id = '')");
        }
        if (tmOrgVo != null && StringUtil.isNotEmpty(tmOrgVo.getOrgName())) {
            // Name and code filters apply to this level only, so a match deeper under a
            // non-matching node is not listed.
            criteria.andLike("orgName", "%" + tmOrgVo.getOrgName() + "%");
        }
        if (tmOrgVo != null && StringUtil.isNotEmpty(tmOrgVo.getOrgCode())) {
            criteria.andLike("orgCode", "%" + tmOrgVo.getOrgCode() + "%");
        }
        List<TmOrgEntity> orgs = orgDao.selectByExample(example);
        List<TreeGrid> grids = new ArrayList<>();
        // Returns before the child query, which would otherwise get an empty IN list.
        if (CollectionUtil.listEmpty(orgs)) {
            return grids;
        }
        Example childExample = new Example(TmOrgEntity.class);
        // One query finds which of these orgs have children, instead of one per org.
        childExample.createCriteria().andIn("parentId", orgs.stream().map(TmOrgEntity::getId).collect(Collectors.toList()));
        Set<String> withChildren = orgDao.selectByExample(childExample).stream().map(TmOrgEntity::getParentId)
                .collect(Collectors.toSet());
        for (TmOrgEntity org : orgs) {
            TreeGrid grid = new TreeGrid();
            grid.setId(org.getId());
            grid.setText(org.getOrgName());
            grid.setCode(org.getOrgCode());
            grid.setParentId(org.getParentId());
            // e.g. for orgs A and B where only A has a child, A comes closed and expandable and B
            // open.
            grid.setState(withChildren.contains(org.getId()) ? "closed" : "open");
            grids.add(grid);
        }
        return grids;
    }

    @Override
    public List<TmOrgEntity> findOrgListByCustcode(String custCode) {
        return orgDao.findOrgListByCustcode(custCode);
    }

    /**
     * A page of the org list; no data-permission condition is added here.
     */
    @Override
    public PageInfo<TmOrgVo> findOrgListMainPage(TmOrgVo tmOrgVo, Page page) {
        return PageAutoHelperUtil.generatePage(() -> orgDao.findOrgListMainPage(tmOrgVo, ""), page);
    }

    /**
     * For each wanted org type, the nearest org of that type at or above the position's org,
     * keyed by org type; types not found are left out.
     */
    @Override
    public Map<String, TmOrgVo> mapOrgByOrgtypeUp(List<String> tempOrgList, String posCode) {
        Map<String, TmOrgVo> result = new LinkedHashMap<>();
        if (CollectionUtil.listEmpty(tempOrgList)) {
            return result;
        }
        // Only posCode is used; an unknown position or one without an org gives an empty map.
        TmOrgVo own = getOrgByPos(null, posCode);
        if (own == null) {
            return result;
        }
        // The walk runs from the position's org upward, so the first org of a type met is the
        // nearest; containsKey stops higher ones replacing it. Map order is the order types are
        // met going up.
        for (TmOrgVo org : getOrgUpById(own.getId())) {
            if (org.getOrgType() != null && tempOrgList.contains(org.getOrgType())
                    && !result.containsKey(org.getOrgType())) {
                result.put(org.getOrgType(), org);
            }
        }
        return result;
    }

    /**
     * id wins over orgCode; several rows with the same code give the first returned; null when
     * neither is given or nothing matches.
     */
    private TmOrgEntity findOne(String id, String orgCode) {
        if (StringUtil.isNotEmpty(id)) {
            return orgDao.selectByPrimaryKey(id);
        }
        if (StringUtil.isNotEmpty(orgCode)) {
            Example example = new Example(TmOrgEntity.class);
            example.createCriteria().andEqualTo("orgCode", orgCode);
            List<TmOrgEntity> list = orgDao.selectByExample(example);
            return CollectionUtil.listNotEmptyNotSizeZero(list) ? list.get(0) : null;
        }
        return null;
    }

    /**
     * Adds an equality only for a non-empty value and reports whether it did.
     */
    private static boolean eq(Criteria criteria, String property, String value) {
        if (StringUtil.isEmpty(value)) {
            return false;
        }
        criteria.andEqualTo(property, value);
        return true;
    }

    /**
     * null in, null out; tmOrgList is excluded from the copy, so a vo never carries a child list.
     */
    private static TmOrgVo toVo(TmOrgEntity entity) {
        if (entity == null) {
            return null;
        }
        TmOrgVo vo = new TmOrgVo();
        BeanUtils.copyProperties(entity, vo, "tmOrgList");
        return vo;
    }
}
