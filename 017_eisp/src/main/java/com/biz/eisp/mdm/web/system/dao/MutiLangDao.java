/*
 * Declares the two multi-language lookups, one paged through Page and one unpaged, on an
 * @InterfaceDao interface. The @Arguments names match the parameters in order, and @ResultType
 * maps each row to a MutiLangEntity.
 */
package com.biz.eisp.mdm.web.system.dao;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.interfacedao.annotation.Arguments;
import com.biz.eisp.base.interfacedao.annotation.InterfaceDao;
import com.biz.eisp.base.interfacedao.annotation.ResultType;
import com.biz.eisp.mdm.web.system.entity.MutiLangEntity;

import java.util.List;

@InterfaceDao
public interface MutiLangDao {

    @Arguments({"mutiLang", "page"})
    @ResultType(MutiLangEntity.class)
    List<MutiLangEntity> findDatagridPage(MutiLangEntity mutiLang, Page page);

    @Arguments({"mutiLang"})
    @ResultType(MutiLangEntity.class)
    List<MutiLangEntity> findMutiLangList(MutiLangEntity mutiLang);

}
