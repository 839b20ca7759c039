/*
 * Reads product price rows through tk.mybatis Example criteria and turns them into price results.
 * findProductPriceByPage builds fuzzy filters from a request map and returns a page, while
 * findProductPriceList builds exact filters from a PriceParamVo and keeps only rows whose
 * deleteStatus is "0". getPriceReturnVos runs findProductPriceList once per price dimension, in
 * the priority order read from the "price_dimension" dictionary; after each lookup, getList
 * removes the priced codes from the shared working list, so a higher-priority dimension wins and
 * later lookups only see the codes that are still unpriced. getCustPriceReturnVos runs the
 * customer lookup alone.
 */
package com.biz.eisp.productPrice.service.impl;

import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.price.PriceParamVo;
import com.biz.eisp.price.PriceReturnVo;
import com.biz.eisp.productPrice.dao.TmProductPriceDao;
import com.biz.eisp.productPrice.entity.TmProductPriceEntity;
import com.biz.eisp.productPrice.service.TmProductPriceService;
import com.biz.eisp.tools.DictUtil;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service
@Transactional
public class TmProductPriceServiceImpl implements TmProductPriceService {
    @Autowired
    private TmProductPriceDao tmProductPriceDao;

    /**
     * Each filter is added only when its map value is non-empty: id uses equality, and the text
     * fields use a LIKE with wildcards on both sides, so a productInfoCode of "A1" also matches
     * "XA12".
     */
    @Override
    public PageInfo<TmProductPriceEntity> findProductPriceByPage(Map<String, Object> param, Page page) {
        Example example = new Example(TmProductPriceEntity.class);
        Example.Criteria criteria = example.createCriteria();
        //商品价格ID
        if (StringUtil.isNotEmpty(param.get("id"))) {
            criteria.andEqualTo("id", param.get("id"));
        }
        //产品代码
        if (StringUtil.isNotEmpty(param.get("productInfoCode"))) {
            criteria.andLike("productInfoCode", "%" + param.get("productInfoCode").toString() + "%");
        }
        //产品名称
        if (StringUtil.isNotEmpty(param.get("productInfoName"))) {
            criteria.andLike("productInfoName", "%" + param.get("productInfoName").toString() + "%");
        }
        //售达方
        if (StringUtil.isNotEmpty(param.get("saleCompany"))) {
            criteria.andLike("saleCompany", "%" + param.get("saleCompany").toString() + "%");
        }
        //价格组
        if (StringUtil.isNotEmpty(param.get("priceGroup"))) {
            criteria.andLike("priceGroup", "%" + param.get("priceGroup").toString() + "%");
        }
        //客户代码
        if (StringUtil.isNotEmpty(param.get("customerCode"))) {
            criteria.andLike("customerCode", "%" + param.get("customerCode").toString() + "%");
        }
        //开始时间，当选择这个参数时，只保留结束时间大于该日期的数据
        if (StringUtil.isNotEmpty(param.get("beginDate"))) {
            // This check and the one below both use beginDate, so a row matches only when its
            // window strictly contains the date (endTime greater and beginTime less). A row whose
            // beginTime equals the date is therefore left out.
            criteria.andGreaterThan("endTime", param.get("beginDate").toString());
        }
        //开始时间，当选择这个参数时，只保留开始时间小于该日期的数据
        if (StringUtil.isNotEmpty(param.get("beginDate"))) {
            criteria.andLessThan("beginTime", param.get("beginDate").toString());
        }
        //排序
        example.setOrderByClause("price_priority ASC,end_time DESC");
        // The select is passed as a lambda together with page, and the result comes back wrapped
        // in a PageInfo.
        return PageAutoHelperUtil.generatePage(() -> tmProductPriceDao.selectByExample(example), page);
    }

    /**
     * 根据条件查询商品价格数据，逻辑是需要啥传啥
     *
     * @param priceParamVo
     * @return
     * @see PriceParamVo
     */
    @Override
    public List<TmProductPriceEntity> findProductPriceList(PriceParamVo priceParamVo) {
        Example example = new Example(TmProductPriceEntity.class);
        Example.Criteria criteria = example.createCriteria();
        // Every condition is optional and matched exactly, so callers set only the fields they
        // want to filter on.
        if (StringUtil.isNotEmpty(priceParamVo.getPriceDimension())) {
            criteria.andEqualTo("priceDimension", priceParamVo.getPriceDimension());
        }
        //价格组
        if (StringUtil.isNotEmpty(priceParamVo.getPriceGroup())) {
            criteria.andEqualTo("priceGroup", priceParamVo.getPriceGroup());
        }
        //客户代码
        if (StringUtil.isNotEmpty(priceParamVo.getCustCode())) {
            criteria.andEqualTo("customerCode", priceParamVo.getCustCode());
        }
        //价格日期，当选择这个参数时，只保留结束时间大于该日期的数据
        if (StringUtil.isNotEmpty(priceParamVo.getPriceDate())) {
            criteria.andGreaterThan("endTime", priceParamVo.getPriceDate());
        }
        //价格日期，当选择这个参数时，只保留开始时间小于该日期的数据
        if (StringUtil.isNotEmpty(priceParamVo.getPriceDate())) {
            criteria.andLessThan("beginTime", priceParamVo.getPriceDate());
        }
        //产品查询
        if (CollectionUtil.listNotEmptyNotSizeZero(priceParamVo.getProductCodes())) {
            criteria.andIn("productInfoCode", priceParamVo.getProductCodes());
        }
        // Always added, so logically deleted rows are never returned here, unlike the paged query
        // above.
        criteria.andEqualTo("deleteStatus", "0");
        example.setOrderByClause("price_priority ASC,end_time DESC");
        return tmProductPriceDao.selectByExample(example);
    }

    /**
     * The order of the result follows the dimension order, and within one lookup it follows
     * price_priority and then end_time. Example: codes [A,B,C]; the customer lookup finds A, so
     * only [B,C] go on to the price group lookup; if it finds B, only [C] reaches the product
     * lookup.
     */
    @Override
    public List<PriceReturnVo> getPriceReturnVos(PriceParamVo priceParamVo) {
        //返回的结果集
        List<PriceReturnVo> priceReturnVos = new ArrayList<>();
        //如果用户带来为空的数据则直接返回空
        List<String> strings = priceParamVo.getProductCodes();
        // Null or empty product codes return an empty list without reading the dictionary or
        // running a query.
        if (!CollectionUtil.listNotEmptyNotSizeZero(strings)) {
            return priceReturnVos;
        }
        // The codes are deduplicated into a new list, and getList later shrinks this list in
        // place; keeping it distinct also keeps getList's value-to-index map accurate.
        strings = strings.stream().distinct().collect(Collectors.toList());
        //查询字典，按优先级进行查询
        List<KnlDictDataEntity> list = DictUtil.getDictList("price_dimension");
        // Entries with a missing or blank priority are dropped before sorting, because the
        // comparator would fail to parse them. The index is stepped back after each removal so the
        // element that shifts into slot i is still checked.
        for (int i = 0; i < list.size(); i++) {
            KnlDictDataEntity temp = list.get(i);
            Object o = temp.getExtendMap().get("priority");
            if (o == null || StringUtil.isBlank(o.toString())) {
                list.remove(i);
                i--;
            }
        }
        //对获得的字段进行优先级排序 从小到大
        list.sort(new Comparator<KnlDictDataEntity>() {
            @Override
            public int compare(KnlDictDataEntity o1, KnlDictDataEntity o2) {
                // Integer.valueOf throws NumberFormatException when a priority is not numeric,
                // which aborts the whole lookup.
                Integer o1sort = Integer.valueOf(String.valueOf(o1.getExtendMap().get("priority")));
                Integer o2sort = Integer.valueOf(String.valueOf(o2.getExtendMap().get("priority")));
                return o1sort.compareTo(o2sort);
            }
        });
        //已经查询出来的
        List<String> newStrings = new ArrayList<>();

        // Dictionary codes that match none of the three dimensions below are ignored.
        for (KnlDictDataEntity entity : list) {
            if (StringUtil.equals(entity.getDictCode(), ConstantEnum.PriceDimensionEnum.CUSTOMER.getValue())) {
                // The customer dimension is skipped when no customer code is given or when every
                // product already has a price.
                if (StringUtil.isEmpty(priceParamVo.getCustCode()) || strings.size() == 0) {
                    continue;
                }
                //查询客户价格
                newStrings = new ArrayList<>();
                PriceParamVo priceParamVoTemp = new PriceParamVo();
                priceParamVoTemp.setProductCodes(strings);
                priceParamVoTemp.setCustCode(priceParamVo.getCustCode());
                priceParamVoTemp.setPriceDate(priceParamVo.getPriceDate());
                priceParamVoTemp.setPriceDimension(ConstantEnum.PriceDimensionEnum.CUSTOMER.getValue());
                List<TmProductPriceEntity> tmProductPriceEntities = this.findProductPriceList(priceParamVoTemp);
                if (CollectionUtil.listNotEmptyNotSizeZero(tmProductPriceEntities)) {
                    // A product with several matching rows, for example overlapping date windows,
                    // adds one result for each row. Its code is also added to newStrings more than
                    // once, which getList tolerates.
                    for (TmProductPriceEntity tmProductPriceEntity : tmProductPriceEntities) {
                        newStrings.add(tmProductPriceEntity.getProductInfoCode());
                        PriceReturnVo priceReturnVo = new PriceReturnVo();
                        priceReturnVo.setPriceAmount(tmProductPriceEntity.getUnitPrice());
                        priceReturnVo.setProductInfoCode(tmProductPriceEntity.getProductInfoCode());
                        priceReturnVo.setProductInfoName(tmProductPriceEntity.getProductInfoName());
                        priceReturnVos.add(priceReturnVo);
                    }
                }
                // The return value is not needed, because getList removes the priced codes from
                // strings in place.
                getList(strings, newStrings);
            } else if (StringUtil.equals(entity.getDictCode(), ConstantEnum.PriceDimensionEnum.PRICEGROUP.getValue())) {
                // The price group dimension is skipped when no price group is given or when no
                // codes remain.
                if (StringUtil.isEmpty(priceParamVo.getPriceGroup()) || strings.size() == 0) {
                    continue;
                }
                //按价格组进行查询
                newStrings = new ArrayList<>();
                PriceParamVo priceParamVoTemp = new PriceParamVo();
                priceParamVoTemp.setProductCodes(strings);
                priceParamVoTemp.setPriceGroup(priceParamVo.getPriceGroup());
                priceParamVoTemp.setPriceDate(priceParamVo.getPriceDate());
                priceParamVoTemp.setPriceDimension(ConstantEnum.PriceDimensionEnum.PRICEGROUP.getValue());
                List<TmProductPriceEntity> tmProductPriceEntities = this.findProductPriceList(priceParamVoTemp);
                // 查询出以下产品
                if (CollectionUtil.listNotEmptyNotSizeZero(tmProductPriceEntities)) {
                    for (TmProductPriceEntity tmProductPriceEntity : tmProductPriceEntities) {
                        newStrings.add(tmProductPriceEntity.getProductInfoCode());
                        PriceReturnVo priceReturnVo = new PriceReturnVo();
                        priceReturnVo.setPriceAmount(tmProductPriceEntity.getUnitPrice());
                        priceReturnVo.setProductInfoCode(tmProductPriceEntity.getProductInfoCode());
                        priceReturnVo.setProductInfoName(tmProductPriceEntity.getProductInfoName());
                        priceReturnVos.add(priceReturnVo);
                    }
                }
                getList(strings, newStrings);
            } else if (StringUtil.equals(entity.getDictCode(), ConstantEnum.PriceDimensionEnum.PRODUCT.getValue())) {
                // The product dimension needs only the remaining codes and the date, with no
                // customer or group key.
                if (strings.size() > 0) {
                    //按产品查询
                    PriceParamVo priceParamVoTemp = new PriceParamVo();
                    priceParamVoTemp.setProductCodes(strings);
                    priceParamVoTemp.setPriceDate(priceParamVo.getPriceDate());
                    priceParamVoTemp.setPriceDimension(ConstantEnum.PriceDimensionEnum.PRODUCT.getValue());
                    newStrings = new ArrayList<>();
                    List<TmProductPriceEntity> tmProductPriceEntities = this.findProductPriceList(priceParamVoTemp);
                    if (CollectionUtil.listNotEmptyNotSizeZero(tmProductPriceEntities)) {
                        for (TmProductPriceEntity tmProductPriceEntity : tmProductPriceEntities) {
                            newStrings.add(tmProductPriceEntity.getProductInfoCode());
                            PriceReturnVo priceReturnVo = new PriceReturnVo();
                            priceReturnVo.setPriceAmount(tmProductPriceEntity.getUnitPrice());
                            priceReturnVo.setProductInfoCode(tmProductPriceEntity.getProductInfoCode());
                            priceReturnVo.setProductInfoName(tmProductPriceEntity.getProductInfoName());
                            priceReturnVos.add(priceReturnVo);
                        }
                    }
                    getList(strings, newStrings);
                }
            }
        }
        return priceReturnVos;
    }

    /**
     * 获取C端的特殊价格
     *
     * @param priceParamVo
     * @return
     */
    @Override
    public List<PriceReturnVo> getCustPriceReturnVos(PriceParamVo priceParamVo) {
        //返回的结果集
        List<PriceReturnVo> priceReturnVos = new ArrayList<>();
        // Without a customer code the result is empty and no query runs.
        if (StringUtil.isEmpty(priceParamVo.getCustCode())) {
            return priceReturnVos;
        }
        List<String> strings = priceParamVo.getProductCodes();
        // productCodes must be non-null here. An empty list adds no product filter in
        // findProductPriceList, so every customer-dimension row for that customer and date is
        // returned.
        strings = strings.stream().distinct().collect(Collectors.toList());
        PriceParamVo priceParamVoTemp = new PriceParamVo();
        priceParamVoTemp.setProductCodes(strings);
        priceParamVoTemp.setCustCode(priceParamVo.getCustCode());
        priceParamVoTemp.setPriceDate(priceParamVo.getPriceDate());
        priceParamVoTemp.setPriceDimension(ConstantEnum.PriceDimensionEnum.CUSTOMER.getValue());
        // No priority fallback is applied: every matching row becomes a result, even when one
        // product has several rows.
        List<TmProductPriceEntity> tmProductPriceEntities = this.findProductPriceList(priceParamVoTemp);
        if (CollectionUtil.listNotEmptyNotSizeZero(tmProductPriceEntities)) {
            for (TmProductPriceEntity tmProductPriceEntity : tmProductPriceEntities) {
                PriceReturnVo priceReturnVo = new PriceReturnVo();
                priceReturnVo.setPriceAmount(tmProductPriceEntity.getUnitPrice());
                priceReturnVo.setProductInfoCode(tmProductPriceEntity.getProductInfoCode());
                priceReturnVo.setProductInfoName(tmProductPriceEntity.getProductInfoName());
                priceReturnVos.add(priceReturnVo);
            }
        }
        return priceReturnVos;
    }

    /**
     * @param mAllList -----所有list集合
     * @param mSubList -----子list集合
     * @return 两个集合的差集部分
     */
    private List<String> getList(List<String> mAllList, List<String> mSubList) {
        // Maps each value to its last index in mAllList. Example: all [A,B,C] and sub [B] give
        // {A:0,B:1,C:2}; index 1 is nulled, and the sweep below leaves [A,C].
        Map<String, Integer> map = new HashMap<String, Integer>();
        //将全部数据放置到map中
        for (int i = 0; i < mAllList.size(); i++) {
            map.put(mAllList.get(i), i);
        }
        //对子集数据进行删除操作
        for (int i = 0; i < mSubList.size(); i++) {
            Integer pos = map.get(mSubList.get(i));
            if (pos != null) {
                // Values are nulled instead of removed so that the indices stored in the map stay
                // valid while the loop runs.
                mAllList.set(pos, null);
            }
        }
        // The removal sweep walks backwards so that removing an element does not shift the
        // elements not yet checked.
        for (int i = mAllList.size() - 1; i >= 0; i--) {
            if (mAllList.get(i) == null) {
                mAllList.remove(i);
            }
        }
        // The same list object the caller passed in is returned, now shortened.
        return mAllList;
    }

    /**
     * Returns a new empty list for any productCodes and type, because the "0" branch contains no
     * statements.
     */
    @Override
    public List<String> deleteProductForList(List<String> productCodes, String type) {
        List<String> list = new ArrayList<>();
        if ("0".equals(type)) {
        }
        return list;
    }
}
