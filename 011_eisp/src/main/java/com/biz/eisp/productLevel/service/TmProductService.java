package com.biz.eisp.productLevel.service;

import com.biz.eisp.page.Page;
import com.biz.eisp.product.TmProductVo;
import com.biz.eisp.productLevel.entity.TmProductEntity;
import com.biz.eisp.tree.TreeGrid;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

/**
 *
 * @Title: service接口
 */
public interface TmProductService {
  
  /**
   * 查询指定产品层级及其下级
   * @param productId
   * @param productCode
   * @return
   */
  List<TmProductEntity> getTmProductList(String productId, String productCode);

  /**
   * 查询指定的产品层级及其所有下级
   *
   * @param productId
   * @param productCode
   * @return
   */
  List<TmProductEntity> getTmProductLevelList(String productId, String productCode);
  /**
   * 查询所以父级和指定产品层级所有子集
   * @param tmProductVo
   * @return
   */
  List<TreeGrid> findTmProductVoList(TmProductVo tmProductVo);
  
  /**
   *  查询一个产品树
   * @param tmProductVo
   * @return
   */
  List<TreeGrid> findTmProductVoNameList(TmProductVo tmProductVo);

  /**
   *  查询一个产品列表
   * @return
   */
  @Deprecated
  PageInfo<TmProductEntity> findProductByPage(Map<String, Object> paramMap, Page page);

  /**
   * 分页查询
   * @param vo
   * @param page
   * @return
   */
  PageInfo<TmProductEntity> findProductListByPage(TmProductEntity vo, Page page);

  /**
   * 根据唯一值查询产品信息
   * @param productId
   * @param productCode
   * @return
   */
  TmProductEntity getTmProductEntity(String productId, String productCode);

  /**
   * 查询所有的产品层级信息
   * @return
   */
  List<TmProductEntity> list();

  /**
   * 根据产品层级获取其下的所有子级
   * @param productLevelCode
   * @return
   */
  List<String> findSubCode(String productLevelCode);
}
