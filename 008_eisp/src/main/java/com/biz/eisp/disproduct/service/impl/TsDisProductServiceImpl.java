/*
 * Implements product import handling on top of the mapper. checkImportList and saveProductList
 * both take a raw list whose elements are cast to ImportDisProductVo. Neither one calls the other,
 * so validation and saving are separate calls. The class-level @Transactional puts each public
 * method in a Spring transaction. This means the delete-then-insert pairs of one save run
 * together.
 */
package com.biz.eisp.disproduct.service.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.disproduct.dao.TsDisProductDao;
import com.biz.eisp.disproduct.entity.TsDisProductEntity;
import com.biz.eisp.disproduct.service.TsDisProductService;
import com.biz.eisp.disproduct.vo.ImportDisProductVo;
import com.biz.eisp.disproduct.vo.TsDisProductVo;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.service.BaseServiceImpl;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service
@Transactional
public class TsDisProductServiceImpl extends BaseServiceImpl<TsDisProductEntity> implements TsDisProductService {

    @Autowired
    TsDisProductDao tsDisProductDao;

    @Override
    public PageInfo<TsDisProductEntity> findDisProductList(TsDisProductVo tsDisProductVo, final Page page) {
        // The query is passed as a lambda rather than run here, so generatePage decides when it
        // executes against the given page.
        PageInfo<TsDisProductEntity> list = PageAutoHelperUtil.generatePage(() -> tsDisProductDao.findDisProductList(tsDisProductVo),
                page
        );
        return list;
    }

    @Override
    public AjaxJson checkImportList(List list) {
        AjaxJson ajaxJson = new AjaxJson();
            // A null or empty upload stops at once with an error message; success is signalled
            // only by leaving errMsg unset.
            if (!CollectionUtil.listNotEmptyNotSizeZero(list)) {
                ajaxJson.setErrMsg("上传数据不能为空");
                return ajaxJson;
            }
            // Only the first bad row is reported. Fields are checked in a fixed order: product
            // code, product name, store code, then store name. The row number is i + 1, so the
            // first element is row 1. For example, if the third element lacks a product name, the
            // message is "第3行，产品名称不能为空". An element that is not an ImportDisProductVo fails the
            // cast with a ClassCastException.
            for (int i = 0; i < list.size(); i++) {
                ImportDisProductVo importDisProductVo = (ImportDisProductVo) list.get(i);
                if (StringUtil.isEmpty(importDisProductVo.getProductCode())) {
                    ajaxJson.setErrMsg("第" + (Integer.valueOf(i + 1)) + "行，产品编码不能为空");
                    return ajaxJson;
                }
                if (StringUtil.isEmpty(importDisProductVo.getProductName())) {
                    ajaxJson.setErrMsg("第" + (Integer.valueOf(i + 1)) + "行，产品名称不能为空");
                    return ajaxJson;
                }
                if (StringUtil.isEmpty(importDisProductVo.getTernimalCode())) {
                    ajaxJson.setErrMsg("第" + (Integer.valueOf(i + 1)) + "行，门店编码不能为空");
                    return ajaxJson;
                }
                if (StringUtil.isEmpty(importDisProductVo.getTernimalName())) {
                    ajaxJson.setErrMsg("第" + (Integer.valueOf(i + 1)) + "行，门店名称不能为空");
                    return ajaxJson;
                }
            }
            return ajaxJson;
    }

    @Override
    public AjaxJson saveProductList(List list) {
        AjaxJson ajaxJson = new AjaxJson();
        // This is an unchecked assignment. A wrong element type surfaces only inside the loop,
        // when an element is read as ImportDisProductVo.
        List<ImportDisProductVo> entities = list;
        // A null or empty list saves nothing and still returns a fresh AjaxJson.
        if (CollectionUtil.listNotEmptyNotSizeZero(entities)) {
            for (ImportDisProductVo importDisProductVo : entities) {
                TsDisProductEntity tsDisProductEntity = new TsDisProductEntity();
                // Properties are copied by matching name, so only fields the VO and the entity
                // share reach the entity.
                BeanUtils.copyProperties(importDisProductVo, tsDisProductEntity);
                // Existing rows equal on all four fields are deleted before the insert.
                // Re-importing the same store and product combination therefore replaces the row
                // instead of duplicating it. The string property names must match the entity's
                // fields exactly as spelled.
                Example example=new Example(TsDisProductEntity.class);
                Example.Criteria criteria=example.createCriteria();
                criteria.andEqualTo("ternimalCode",tsDisProductEntity.getTernimalCode());
                criteria.andEqualTo("ternimalName",tsDisProductEntity.getTernimalName());
                criteria.andEqualTo("productCode",tsDisProductEntity.getProductCode());
                criteria.andEqualTo("productName",tsDisProductEntity.getProductName());
                tsDisProductDao.deleteByExample(example);
                tsDisProductDao.insertSelective(tsDisProductEntity);
            }
        }
        return ajaxJson;
    }


}
