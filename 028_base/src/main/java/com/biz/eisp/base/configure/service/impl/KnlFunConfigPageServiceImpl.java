/*
 * Paged search and single-row writes for function page configuration on KnlFunConfigPageDao.
 * Insert and update stamp the current time and the current user's real name before writing, and
 * turn any exception into a false result instead of letting it propagate. Delete reports whether a
 * row was removed.
 */
package com.biz.eisp.base.configure.service.impl;

import com.biz.eisp.base.common.util.DateUtils;
import com.biz.eisp.base.configure.dao.KnlFunConfigPageDao;
import com.biz.eisp.base.configure.service.KnlFunConfigPageService;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.configure.entity.KnlFunConfigPageEntity;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class KnlFunConfigPageServiceImpl implements KnlFunConfigPageService {
    @Autowired
    private KnlFunConfigPageDao knlFunConfigPageDao;

    @Override
    public PageInfo<KnlFunConfigPageEntity> findMdmFunConfigPage(KnlFunConfigPageEntity vo, Page page) {

        return PageAutoHelperUtil.generatePage(() -> knlFunConfigPageDao.findMdmFunConfigPage(vo), page);

    }

    @Override
    public boolean insertEntity(KnlFunConfigPageEntity mdmFunConfigPageEntity) {
        boolean flag = true;
        try {
            mdmFunConfigPageEntity.setCreateDate(DateUtils.dateNowStrHms());
            // If looking up the user fails, the catch below returns false and nothing is inserted.
            mdmFunConfigPageEntity.setCreateBy(UserUtils.getUser().getRealname());
            knlFunConfigPageDao.insert(mdmFunConfigPageEntity);
        }
        catch (Exception e) {
            // The exception is printed and swallowed; the caller sees only false.
            flag = false;
            e.printStackTrace();
        }
        return flag;
    }

    @Override
    public boolean updateEntity(KnlFunConfigPageEntity mdmFunConfigPageEntity) {
        boolean flag=true;
        try {
            mdmFunConfigPageEntity.setUpdateDate(DateUtils.dateNowStrHms());
            mdmFunConfigPageEntity.setUpdateBy(UserUtils.getUser().getRealname());
            // The single entity is wrapped in a one-element list because the mapper's update
            // method takes a batch.
            List<KnlFunConfigPageEntity> mdmFunConfigPageEntities = Lists.newArrayList();
            mdmFunConfigPageEntities.add(mdmFunConfigPageEntity);
            knlFunConfigPageDao.updateBatchByPrimaryKeySelective(mdmFunConfigPageEntities);
        } catch (Exception e) {
            flag = false;
            e.printStackTrace();
        }
        return flag;
    }

    @Override
    public boolean deleteByIds(String id) {
        // Deletes by a single primary key; any affected row count above zero gives true.
        int i = knlFunConfigPageDao.deleteByPrimaryKey(id);
        if (i > 0) {
            return true;
        }
        return false;
    }
}
