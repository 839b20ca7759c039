/*
 * Transactional Spring service answering product-info queries through TmProductInfoDao, mostly
 * with tk.mybatis Example criteria, plus one paged search through the mapper's own list query.
 * Lookups by id-or-code, code or aiCode return the first matching row. getAllProduct also calls
 * TmProductPriceService to find which active products already have prices. Paged searches hand
 * their query to PageAutoHelperUtil as a lambda together with page.
 */
package com.biz.eisp.product.service.impl;

import com.alibaba.fastjson.JSON;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.price.PriceParamVo;
import com.biz.eisp.price.PriceReturnVo;
import com.biz.eisp.product.TmProductInfoVo;
import com.biz.eisp.product.dao.TmProductInfoDao;
import com.biz.eisp.product.entity.TmProductInfoEntity;
import com.biz.eisp.product.service.TmProductInfoService;
import com.biz.eisp.productPrice.service.TmProductPriceService;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service
@Transactional
public class TmProductInfoServiceImpl  implements TmProductInfoService{
    @Autowired
    private TmProductInfoDao tmProductInfoDao;
    
    @Autowired
    private TmProductPriceService tmProductPriceService;

	@Override
	public PageInfo<TmProductInfoEntity> findProductInfoByPage(Map<String, Object> param,Page page) {
		TmProductInfoVo vo = null;
		// A non-null map is turned into a TmProductInfoVo by a JSON round trip, so keys matching
		// vo property names populate those properties. A null map leaves vo null for the mapper.
		if(param!=null){
			vo = JSON.parseObject(JSON.toJSONString(param), TmProductInfoVo.class);
			// A comma list under "strs" becomes the product code list, e.g. "A01,B02" gives [A01,
			// B02].
			if(StringUtil.isNotEmpty(param.get("strs"))){
				List<String> strings = Arrays.asList(param.get("strs").toString().split(","));
				vo.setProductCodes(strings);
			}
		}
		// A lambda may only capture effectively final locals, and vo is reassigned above, hence
		// this copy.
		TmProductInfoVo finalVo = vo;
		// pageHelper 自动分页
		return PageAutoHelperUtil.generatePage(()->tmProductInfoDao.findProductInfoList(finalVo), page);
	}

	@Override
	public PageInfo<TmProductInfoEntity> findProductInfoPriceByPage(Map<String, Object> param, Page page, List<String> notCodes) {
		//判断QueryString参数是否为空
		Example example = new Example(TmProductInfoEntity.class);
		// param must be non-null. Each present key adds one ANDed condition: id and
		// productInfoType match exactly, and the three code or name keys match as substrings
		// (productInfoName "milk" becomes LIKE %milk%). A non-empty notCodes excludes those codes,
		// and with no keys every row qualifies.
		Example.Criteria criteria = example.createCriteria();

		if(StringUtil.isNotEmpty(param.get("id"))){
			criteria.andEqualTo("id",param.get("id"));
		}
		if(StringUtil.isNotEmpty(param.get("productCode"))){
			criteria.andLike("productCode","%"+param.get("productCode").toString()+"%");
		}
		if(StringUtil.isNotEmpty(param.get("productInfoCode"))){
			criteria.andLike("productInfoCode","%"+param.get("productInfoCode").toString()+"%");
		}
		if(StringUtil.isNotEmpty(param.get("productInfoName"))){
			criteria.andLike("productInfoName","%"+param.get("productInfoName").toString()+"%");
		}
		if(StringUtil.isNotEmpty(param.get("productInfoType"))){
			criteria.andEqualTo("productInfoType",param.get("productInfoType").toString());
		}
		if(CollectionUtil.listNotEmptyNotSizeZero(notCodes)){
			criteria.andNotIn("productInfoCode",notCodes);
		}
		// pageHelper 自动分页
		return PageAutoHelperUtil.generatePage(() -> tmProductInfoDao.selectByExample(example), page);
	}
    /**
     * 根据ID获取产品基础数据
     * @param id
     * @return
     */
	@Override
    public TmProductInfoEntity getTmProductInfoEntityById(String id) {
        return tmProductInfoDao.selectByPrimaryKey(id);
    }

    /**
     * 根据ID或者Code获取产品基础数据
     * @param id
     * @param code
     * @return
     */
	@Override
    public TmProductInfoEntity getTmProductInfoEntityByIdOrCode(String id, String code) {
        // When both arguments are empty, no query runs and null is returned. When both are given,
        // the row must match id and code together, and the first row of the result wins.
        if (StringUtil.isEmpty(id) && StringUtil.isEmpty(code)) return null;
        Example example = new Example(TmProductInfoEntity.class);
        Example.Criteria criteria = example.createCriteria();

        if (StringUtil.isNotEmpty(id)) criteria.andEqualTo("id", id);
        if (StringUtil.isNotEmpty(code)) criteria.andEqualTo("productInfoCode", code);

        List<TmProductInfoEntity> list = tmProductInfoDao.selectByExample(example);

        if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 根据AICode获取产品基础数据
     * @param aiCode
     * @return
     */
	@Override
    public TmProductInfoEntity getTmProductInfoEntityByAiCode(String aiCode) {
        // Returns a new empty entity, not null, when nothing matches. An empty aiCode adds no
        // condition, so the first row of the whole table comes back.
        TmProductInfoEntity tmProductInfoEntity = new TmProductInfoEntity();
        Example example = new Example(TmProductInfoEntity.class);
        Example.Criteria criteria = example.createCriteria();
        if (StringUtil.isNotEmpty(aiCode)) {
            criteria.andEqualTo("aiCode", aiCode);
        }
        List<TmProductInfoEntity> tmProductInfoEntities = tmProductInfoDao.selectByExample(example);
        if (CollectionUtil.listNotEmptyNotSizeZero(tmProductInfoEntities)) {
            tmProductInfoEntity = tmProductInfoEntities.get(0);
        }
        return tmProductInfoEntity;
    }

    /**
     * 产品+搭赠
     *
     * @param tmProductInfoVo
     * @param priceReturnVos
     * @return
     */
	@Override
    public List<TmProductInfoEntity> getAllProduct(TmProductInfoVo tmProductInfoVo, List<PriceReturnVo> priceReturnVos) {
        // Finds NEW-status products and asks the price service for prices built from their codes
        // plus the vo's price group and customer code. It appends those prices to the caller's
        // priceReturnVos, which must be a non-null, modifiable list, and returns only the products
        // that got no price.
        Example example = new Example(TmProductInfoEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("enableStatus", ConstantEnum.StatusEnum.NEW.getValue());//产品，赠品新建状态
        List<TmProductInfoEntity> productInfoEntities = tmProductInfoDao.selectByExample(example);
        List<String> productCodes = productInfoEntities.stream().map(TmProductInfoEntity::getProductInfoCode).collect(Collectors.toList());
        PriceParamVo priceParamVo = new PriceParamVo(productCodes, tmProductInfoVo.getPriceGroup(), tmProductInfoVo.getCustCode());
        List<PriceReturnVo> priceReturnVos1 = tmProductPriceService.getPriceReturnVos(priceParamVo);
        priceReturnVos1 = priceReturnVos1 == null ? new ArrayList<>() : priceReturnVos1;
        priceReturnVos.addAll(priceReturnVos1);
        // Keys are product codes, and Collectors.toMap throws IllegalStateException if the price
        // results repeat a code.
        Map<String, String> mapPrice = priceReturnVos1.stream().collect(Collectors.toMap(PriceReturnVo::getProductInfoCode, PriceReturnVo::getProductInfoCode));
        //1获取所有,删除有价格的
        for (int i = 0; i < productInfoEntities.size(); i++) {
            if (mapPrice.containsKey(productInfoEntities.get(i).getProductInfoCode())) {
                productInfoEntities.remove(i);
                // Stepping back after remove keeps the element shifted into slot i from being
                // skipped: for [A, B, C] with A and B priced, A goes, i returns to 0, B goes, and
                // C stays.
                i--;
            }
        }
        return productInfoEntities;
    }

    /**
     * 根据产品信息编号查询
     * @param productInfoCode
     * @return
     */
	@Override
    public TmProductInfoEntity getTmProductInfoEntityByCode(String productInfoCode) {
        // As with aiCode, no match gives an empty entity, and an empty code returns the first row
        // of the table.
        TmProductInfoEntity tmProductInfoEntity = new TmProductInfoEntity();
        Example example = new Example(TmProductInfoEntity.class);
        Example.Criteria criteria = example.createCriteria();
        if (StringUtil.isNotEmpty(productInfoCode)) {
            criteria.andEqualTo("productInfoCode", productInfoCode);
        }
        List<TmProductInfoEntity> tmProductInfoEntities = tmProductInfoDao.selectByExample(example);
        if (CollectionUtil.listNotEmptyNotSizeZero(tmProductInfoEntities)) {
            tmProductInfoEntity = tmProductInfoEntities.get(0);
        }
        return tmProductInfoEntity;
    }
    
    /**
     * 根据产品信息编号查询所有
     * @param productInfoCodes
     * @return
     */
	@Override
    public List<TmProductInfoEntity> getTmProductInfoEntityByCodes(List<String> productInfoCodes) {
        TmProductInfoEntity tmProductInfoEntity = new TmProductInfoEntity();
        Example example = new Example(TmProductInfoEntity.class);
        Example.Criteria criteria = example.createCriteria();
        // A null or empty code list adds no condition and so returns every product row.
        if (CollectionUtil.listNotEmptyNotSizeZero(productInfoCodes)) {
            criteria.andIn("productInfoCode", productInfoCodes);
        }
        List<TmProductInfoEntity> tmProductInfoEntities = tmProductInfoDao.selectByExample(example);
        return tmProductInfoEntities;
    }
    
}
