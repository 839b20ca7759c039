package com.biz.eisp.mdm.productInfo.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.mdm.productInfo.vo.TmProductInfoVo;

import java.util.List;

public interface TmProductInfoService extends BaseService {

    /**
     * 保存或更新物料信息
     * @param tmProductInfoVo
     * @return
     */
    public String saveOrUpdateProductInfo(TmProductInfoVo tmProductInfoVo);

    /**
     * 根据编号获取相应的物料信息
     * @param productInfoId
     * @return
     */
    public TmProductInfoVo getProductInfoById(String productInfoId);

    /**
     * 获取物料信息列表
     * @param tmProductInfoVo
     * @param page
     * @return
     */
    public List<TmProductInfoVo> findProductInfoMainGrid(TmProductInfoVo tmProductInfoVo, Page page);

    /**
     * 删除物料{批量}
     * @param ids
     * @return
     */
    public AjaxJson delProductInfo(String ids);

	/**
	 * 获取产品信息列表
	 * @param tmProductInfoVo
	 * @return
	 */
	public List<TmProductInfoVo> getTmProductInfoList(TmProductInfoVo tmProductInfoVo);
	
	/**
	 * Sets the enable status given in the vo on the stored record.
	 */
	public AjaxJson startOrStop(TmProductInfoVo tmProductInfoVo);
}
