/*
 * Declares the timed-task list query as an annotated interface DAO. It is filtered by a
 * TimeTaskEntity, paged by a Page, and returns TimeTaskEntity rows.
 */
package com.biz.eisp.mdm.timeTask.dao;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.interfacedao.annotation.Arguments;
import com.biz.eisp.base.interfacedao.annotation.InterfaceDao;
import com.biz.eisp.base.interfacedao.annotation.ResultType;
import com.biz.eisp.mdm.timeTask.entity.TimeTaskEntity;

import java.util.List;

@InterfaceDao
public interface TimeTaskDao{
    @Arguments({"timeTaskEntity","page"})
    @ResultType(TimeTaskEntity.class)
    public List<TimeTaskEntity> findTimeTaskList(TimeTaskEntity timeTaskEntity,Page page);


}
