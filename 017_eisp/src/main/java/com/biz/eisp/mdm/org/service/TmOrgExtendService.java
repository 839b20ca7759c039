package com.biz.eisp.mdm.org.service;

import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.org.entity.TmOrgEntity;
import com.biz.eisp.mdm.org.vo.TmOrgVo;

/**
 * 
 * <p>
 * Title:TmOrgExtendService.java
 * </p>
 * <p>
 * Description:组织机构扩展接口
 * </p>
 */
public interface TmOrgExtendService extends BaseService{
    /**
     * 数据保存之前执行扩展校验方法
     * @param tmOrgVo
     * @param page
     */
	public void validate(TmOrgVo tmOrgVo,Page page);
    /**
     * 数据保存之前执行扩展方法
     * @param tmOrgVo
     * @param page
     * @return
     */
	public TmOrgEntity saveBefore(TmOrgVo tmOrgVo,Page page);

    /**
     * 数据保存之前执行扩展方法
     * @param tmOrg
     * @param tmOrgVo
     * @param page
     * @return
     */
    public TmOrgEntity saveBefore(TmOrgEntity tmOrg,TmOrgVo tmOrgVo,Page page);

    /**
     * 数据保存之后执行扩展方法
     * @param tmOrg
     * @param tmOrgVo
     * @param page
     * @return
     */
    public TmOrgEntity savePost(TmOrgEntity tmOrg,TmOrgVo tmOrgVo,Page page);
}
