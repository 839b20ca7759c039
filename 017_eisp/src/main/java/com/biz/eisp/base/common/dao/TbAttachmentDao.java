/*
 * Declares attachment list queries for the @InterfaceDao mechanism; in each method the @Arguments
 * names follow the parameter order and @ResultType names the element type of the returned list.
 */
package com.biz.eisp.base.common.dao;

import com.biz.eisp.base.common.vo.TbAttachmentVo;
import com.biz.eisp.base.interfacedao.annotation.Arguments;
import com.biz.eisp.base.interfacedao.annotation.InterfaceDao;
import com.biz.eisp.base.interfacedao.annotation.ResultType;

import java.util.List;

@InterfaceDao
public interface TbAttachmentDao {
    @ResultType(TbAttachmentVo.class)
    @Arguments({"businessKey","attachmentType"})
    List<TbAttachmentVo> findTbAttachmentList(String businessKey, String attachmentType);

    /**
     * Same lookup as findTbAttachmentList, with a third position-id argument added to the bound
     * names.
     */
    @ResultType(TbAttachmentVo.class)
    @Arguments({"businessKey","attachmentType","positinoId"})
    List<TbAttachmentVo> findTbAttachmentListByPositionCode(String businessKey, String attachmentType, String positinoId);
}
