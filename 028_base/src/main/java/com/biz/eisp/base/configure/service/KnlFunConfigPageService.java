/*
 * Contract for paged search and single-row insert, update and delete of function page
 * configuration; the write methods report success as a boolean.
 */
package com.biz.eisp.base.configure.service;

import com.biz.eisp.configure.entity.KnlFunConfigPageEntity;
import com.biz.eisp.page.Page;
import com.github.pagehelper.PageInfo;

public interface KnlFunConfigPageService {
    PageInfo<KnlFunConfigPageEntity> findMdmFunConfigPage(KnlFunConfigPageEntity vo, Page page);

    boolean insertEntity(KnlFunConfigPageEntity mdmFunConfigPageEntity);

    boolean updateEntity(KnlFunConfigPageEntity mdmFunConfigPageEntity);

    boolean deleteByIds(String id);
}
