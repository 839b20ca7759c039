/*
 * Serves the data-report feature: it pages competitor goods as report-product rows, saves a report
 * together with its competitor products, own products and pictures, pages the current user's
 * report history with per-report product counts and quantity totals, loads one report's full
 * detail, and pages a grid limited to the caller's own rows. Child rows point back to their report
 * through otherId (products) or businessId (pictures). Product rows are split by a type column
 * holding the jp (competitor) or sp (own product) constant, and pictures are tagged with the sjsb
 * image type. Empty page and rows arguments default to "1" and "15". With Spring's @Transactional
 * on the class, a runtime exception during a save rolls back the report and any child rows already
 * inserted.
 */
package com.biz.eisp.datareport.service.impl;

import com.biz.eisp.actcheck.dao.TsPictureDao;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.common.FilePathUtil;
import com.biz.eisp.datareport.dao.TsDataReportDao;
import com.biz.eisp.datareport.dao.TsDatareportProductDao;
import com.biz.eisp.datareport.entity.TsDataReportEntity;
import com.biz.eisp.datareport.entity.TsDatareportProductEntity;
import com.biz.eisp.datareport.service.TsDataReportService;
import com.biz.eisp.datareport.vo.TsDataReportGridVo;
import com.biz.eisp.datareport.vo.TsDataReportVo;
import com.biz.eisp.datareport.vo.TsDatareportProductVo;
import com.biz.eisp.order.dao.TsCompetitiveDao;
import com.biz.eisp.order.entity.TsCompetitiveGoodsEntity;
import com.biz.eisp.order.vo.TsCompetitiveGoodsVo;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.params.Constant;
import com.biz.eisp.picture.entity.TsPictureEntity;
import com.biz.eisp.service.BaseServiceImpl;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * @Title :数据上报表
 * @Description: 数据上报表
 */
@Service
@Transactional
public class TsDataReportServiceImpl extends BaseServiceImpl<TsDataReportEntity> implements TsDataReportService {
    @Autowired
    TsDataReportDao tsDataReportDao;
    @Autowired
    TsDatareportProductDao tsDatareportProductDao;
    @Autowired
    TsPictureDao tsPictureDao;

    /**
     * Source of competitor goods for findProductInfoByPage.
     */
    @Autowired
    TsCompetitiveDao tsCompetitiveDao;
    /**
     * Rewrites each picture's path before the picture is stored.
     */
    @Autowired
    FilePathUtil filePathUtil;


    @Override
    public AjaxJson<TsDatareportProductVo> findProductInfoByPage(TsCompetitiveGoodsVo vo, String page, String rows) {
        AjaxJson<TsDatareportProductVo> ajaxJson = new AjaxJson<>();
        Page page1 = new EuPage();
        if (StringUtil.isEmpty(page)) {
            page = "1";
        }
        if (StringUtil.isEmpty(rows)) {
            rows = "15";
        }

        page1.setPage(page);
        page1.setRows(rows);

        // With no goodName the criteria stay empty, so every competitor good is paged.
        Example example = new Example(TsCompetitiveGoodsEntity.class);
        Example.Criteria criteria = example.createCriteria();

        if (StringUtil.isNotEmpty(vo.getGoodName())) {
            // Wildcards on both sides make this a substring match, e.g. "milk" matches "Fresh milk
            // 1L".
            criteria.andLike("goodName", "%" + vo.getGoodName() + "%");
        }

        // The lambda runs inside the paging helper, so only the requested page is fetched and the
        // PageInfo carries the total count.
        PageInfo<TsCompetitiveGoodsEntity> entityPageInfo = PageAutoHelperUtil.generatePage(() -> tsCompetitiveDao.selectByExample(example), page1);
        List<TsCompetitiveGoodsEntity> list = entityPageInfo.getList();

        List<TsDatareportProductVo> productVos = new ArrayList<>();

        if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
            for (TsCompetitiveGoodsEntity entity : list) {
                TsDatareportProductVo productVo = new TsDatareportProductVo();
                // Copies competitor-good fields into the report-product VO: the bar code, code,
                // name and unit become barCode, productInfoCode, productInfoName and saleUnit.
                productVo.setBarCode(entity.getGoodBar());
                productVo.setProductInfoCode(entity.getGoodCode());
                productVo.setProductInfoName(entity.getGoodName());
                productVo.setSaleUnit(entity.getGoodUnit());
                productVos.add(productVo);
            }
        }


        PageInfo<TsDatareportProductVo> pageInfo = new PageInfo<>();
        // Copies the paging metadata (page number, size, totals) from the goods query. The list is
        // then replaced so that the caller gets VOs instead of entities.
        BeanUtils.copyProperties(entityPageInfo, pageInfo);
        pageInfo.setList(productVos);

        ajaxJson.setPageInfo(pageInfo);

        return ajaxJson;
    }

    @Override
    public AjaxJson addDataReport(TsDataReportVo vo) {
        AjaxJson ajaxJson = new AjaxJson();
        // Validation reuses and returns the same AjaxJson. Its result is checked before anything
        // is written.
        ajaxJson = valite_addDataReport(vo, ajaxJson);
        if (!ajaxJson.isSuccess()) {
            return ajaxJson;
        }

        TsDataReportEntity entity = new TsDataReportEntity();
        BeanUtils.copyProperties(vo, entity);
        // Each child row below reads entity.getId() after this insert, so the report must be
        // stored first.
        tsDataReportDao.insertSelective(entity);

        List<TsDatareportProductEntity> competitiveEntities = vo.getComList();

        if (CollectionUtil.listNotEmptyNotSizeZero(competitiveEntities)) {
            for (TsDatareportProductEntity entity1 : competitiveEntities) {
                // Links the competitor row to its report, marks it with the jp type, and clears
                // any id sent by the client so that a new row is inserted.
                entity1.setOtherId(entity.getId() + "");
                entity1.setType(Constant.productType.jp.getValue() + "");
                entity1.setId(null);
                tsDatareportProductDao.insertSelective(entity1);
            }

        }

        List<TsDatareportProductEntity> productEntities = vo.getProList();

        if (CollectionUtil.listNotEmptyNotSizeZero(productEntities)) {
            for (TsDatareportProductEntity entity1 : productEntities) {
                // Same linking as above, but tagged sp to mark the row as an own-product row.
                entity1.setOtherId(entity.getId() + "");
                entity1.setType(Constant.productType.sp.getValue() + "");
                entity1.setId(null);
                tsDatareportProductDao.insertSelective(entity1);
            }
        }

        List<TsPictureEntity> pictureEntities = vo.getPicList();

        if (CollectionUtil.listNotEmptyNotSizeZero(pictureEntities)) {
            for (TsPictureEntity tsPictureEntity : pictureEntities) {
                tsPictureEntity.setBusinessId(entity.getId());
                tsPictureEntity.setImgType(Constant.imgType.sjsb.getValue());
                tsPictureEntity.setId(null);
                // The path must be rewritten before the insert so that the stored picture holds
                // the adjusted path.
                filePathUtil.getChangePicturePath(tsPictureEntity);
                tsPictureDao.insertSelective(tsPictureEntity);
            }
        }

        return ajaxJson;
    }

    /**
     * Checks the fields in order and stops at the first failure with its message. Empty product
     * lists pass. A product with a null num or a num of zero or less is rejected, e.g. num 0
     * fails.
     */
    private AjaxJson valite_addDataReport(TsDataReportVo vo, AjaxJson ajaxJson) {

        if (StringUtil.isEmpty(vo.getTerminalName())) {
            ajaxJson.setErrMsg("门店名字必传");
            return ajaxJson;
        }
        if (StringUtil.isEmpty(vo.getTerminalCode())) {
            ajaxJson.setErrMsg("门店编码必传");
            return ajaxJson;
        }

        if (StringUtil.isEmpty(vo.getDataType())) {
            ajaxJson.setErrMsg("数据类型必传");
            return ajaxJson;
        }

        if (CollectionUtil.listNotEmptyNotSizeZero(vo.getComList())) {
            for (TsDatareportProductEntity tsDatareportProductEntity : vo.getComList()) {
                if (tsDatareportProductEntity.getNum() == null || tsDatareportProductEntity.getNum() <= 0) {
                    ajaxJson.setErrMsg("竞品数量不能小于0");
                    return ajaxJson;
                }
            }
        }

        if (CollectionUtil.listNotEmptyNotSizeZero(vo.getProList())) {
            for (TsDatareportProductEntity tsDatareportProductEntity : vo.getProList()) {
                if (tsDatareportProductEntity.getNum() == null || tsDatareportProductEntity.getNum() <= 0) {
                    ajaxJson.setErrMsg("商品数量不能小于0");
                    return ajaxJson;
                }
            }
        }


        return ajaxJson;
    }

    @Override
    public AjaxJson<TsDataReportEntity> findDataHistoryList(TsDataReportVo vo, String page, String rows) {
        AjaxJson ajaxJson = new AjaxJson();
        // The data type is required because history is always filtered by it.
        if (StringUtil.isEmpty(vo.getDataType())) {
            ajaxJson.setErrMsg("数据类型必传");
            return ajaxJson;
        }

        // The current user is required because history is limited to reports created by that user.
        UserRedis userRedis = UserUtils.getUser();
        if (userRedis == null) {
            ajaxJson.setErrMsg("获取用户信息失败");
            return ajaxJson;
        }

        Page page1 = new EuPage();

        if (StringUtil.isEmpty(page)) {
            page = "1";
        }
        if (StringUtil.isEmpty(rows)) {
            rows = "15";
        }

        page1.setPage(page);
        page1.setRows(rows);


        Example example = new Example(TsDataReportEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("dataType", vo.getDataType());
        criteria.andEqualTo("createBy", userRedis.getId());
        // Newest reports come first.
        example.orderBy("createDate").desc();

        PageInfo<TsDataReportEntity> pageInfo = PageAutoHelperUtil.generatePage(() -> tsDataReportDao.selectByExample(example), page1);

        List<TsDataReportEntity> entities = pageInfo.getList();
        if (CollectionUtil.listNotEmptyNotSizeZero(entities)) {
            // Collects the ids of the reports on this page only, so the product lookup covers just
            // the visible rows.
            List<String> ids = new ArrayList<>();

            for (TsDataReportEntity tsDataReportEntity : entities) {
                ids.add(tsDataReportEntity.getId() + "");
            }

            List<TsDataReportGridVo> gridVos = tsDataReportDao.findProductListByIds(ids);

            if (CollectionUtil.listNotEmptyNotSizeZero(gridVos)) {

                // Keys of the form otherId_productCode_productType collapse repeated rows, so the
                // counts below count distinct products per type. For example, report 7 with two sp
                // rows for code A and one jp row for code B gives keys 7_A_sp and 7_B_jp, which
                // yield bpNum 1 and jpNum 1.
                Map<String, Integer> ttMap = new HashMap<>();

                for (TsDataReportGridVo reportGridVo : gridVos) {
                    String key = reportGridVo.getOtherId() + "_" + reportGridVo.getProductCode() + "_" + reportGridVo.getProductType();
                    ttMap.put(key, 0);
                }

                for (TsDataReportEntity tsDataReportEntity : entities) {
                    for (String key : ttMap.keySet()) {
                        String[] strings = key.split("_");
                        if (StringUtil.equals(strings[0], tsDataReportEntity.getId() + "")) {
                            // The counts add to any existing jpNum or bpNum, with null treated as
                            // 0. Any type other than sp is counted as a competitor product.
                            Integer jpNum = tsDataReportEntity.getJpNum() == null ? 0 : tsDataReportEntity.getJpNum();
                            Integer spNum = tsDataReportEntity.getBpNum() == null ? 0 : tsDataReportEntity.getBpNum();
                            if (StringUtil.equals(strings[2], Constant.productType.sp.getValue() + "")) {
                                tsDataReportEntity.setBpNum(spNum + 1);
                            } else {
                                tsDataReportEntity.setJpNum(jpNum + 1);
                            }
                        }
                    }

                    // Totals sum num over every product row of the report without deduplication.
                    // For example, two sp rows with num 3 and 4 give bpTotalNum 7, and a null num
                    // adds 0.
                    for (TsDataReportGridVo tsDataReportGridVo : gridVos) {
                        if (StringUtil.equals(tsDataReportGridVo.getOtherId(), tsDataReportEntity.getId().toString())) {
                            if (StringUtil.equals(tsDataReportGridVo.getProductType(), Constant.productType.sp.getValue() + "")) {
                                Integer bpTotal = tsDataReportEntity.getBpTotalNum() == null ? 0 : tsDataReportEntity.getBpTotalNum();
                                Integer proTotal = tsDataReportGridVo.getNum() == null ? 0 : tsDataReportGridVo.getNum();
                                tsDataReportEntity.setBpTotalNum(bpTotal + proTotal);
                            } else {
                                Integer bpTotal = tsDataReportEntity.getJpTotalNum() == null ? 0 : tsDataReportEntity.getJpTotalNum();
                                Integer proTotal = tsDataReportGridVo.getNum() == null ? 0 : tsDataReportGridVo.getNum();
                                tsDataReportEntity.setJpTotalNum(bpTotal + proTotal);
                            }
                        }
                    }
                }
            }
        }

        // The entities were changed in place, so the page info already holds the counts and
        // totals.
        ajaxJson.setPageInfo(pageInfo);

        return ajaxJson;
    }

    @Override
    public AjaxJson<TsDataReportVo> findDataReportInfo(TsDataReportVo vo) {
        AjaxJson ajaxJson = new AjaxJson();
        if (StringUtil.isEmpty(vo.getId())) {
            ajaxJson.setErrMsg("id必传");
            return ajaxJson;
        }

        // An unknown id ends the call with an error instead of returning an empty detail.
        TsDataReportEntity entity = tsDataReportDao.selectByPrimaryKey(vo.getId());

        if (entity == null) {
            ajaxJson.setErrMsg("获取实体失败");
            return ajaxJson;
        }

        TsDataReportVo tsDataReportVo = new TsDataReportVo();
        BeanUtils.copyProperties(entity, tsDataReportVo);
        // Set explicitly because the entity id is not a string and copyProperties does not fill
        // this field.
        tsDataReportVo.setId(entity.getId() + "");

        Example example1 = new Example(TsDatareportProductEntity.class);
        Example.Criteria criteria1 = example1.createCriteria();
        // Competitor rows of this report. The later query differs only in type and fetches the
        // own-product rows.
        criteria1.andEqualTo("otherId", vo.getId());
        criteria1.andEqualTo("type", Constant.productType.jp.getValue() + "");
        List<TsDatareportProductEntity> list1 = tsDatareportProductDao.selectByExample(example1);
        if (CollectionUtil.listNotEmptyNotSizeZero(list1)) {
            // The list is set only when rows exist, so a report without competitors leaves comList
            // as it was after the copy.
            tsDataReportVo.setComList(list1);
        }

        Example example2 = new Example(TsDatareportProductEntity.class);
        Example.Criteria criteria2 = example2.createCriteria();
        criteria2.andEqualTo("otherId", vo.getId());
        criteria2.andEqualTo("type", Constant.productType.sp.getValue() + "");
        List<TsDatareportProductEntity> list2 = tsDatareportProductDao.selectByExample(example2);
        if (CollectionUtil.listNotEmptyNotSizeZero(list2)) {
            tsDataReportVo.setProList(list2);
        }

        Example example3 = new Example(TsPictureEntity.class);
        Example.Criteria criteria3 = example3.createCriteria();
        // businessId is matched as an Integer, so the id must be numeric, or Integer.valueOf
        // throws a NumberFormatException.
        criteria3.andEqualTo("businessId", Integer.valueOf(vo.getId()));
        criteria3.andEqualTo("imgType", Constant.imgType.sjsb.getValue());
        List<TsPictureEntity> list3 = tsPictureDao.selectByExample(example3);
        if (CollectionUtil.listNotEmptyNotSizeZero(list3)) {
            tsDataReportVo.setPicList(list3);
        }

        ajaxJson.setObj(tsDataReportVo);
        return ajaxJson;
    }

    @Override
    public PageInfo<TsDataReportGridVo> findPhMainList(TsDataReportGridVo vo, Page page) {
        UserRedis userRedis = UserUtils.getUser();

        // Stamping createBy onto the filter restricts the grid to rows created by the current
        // user.
        vo.setCreateBy(userRedis.getId());

        // The paging helper applies the given Page to the annotated findProductList query and
        // returns its result directly.
        PageInfo<TsDataReportGridVo> pageInfo = PageAutoHelperUtil.generatePage(() -> tsDataReportDao.findProductList(vo), page);


        return pageInfo;
    }


}
