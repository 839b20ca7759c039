/*
 * Manages wares, each made of one or more product lines, with queries, editing and pricing. List
 * and page queries can take an extra authorization SQL fragment that optional extension beans
 * build. A ware save writes the main row and then replaces its product links, sale ranges,
 * pictures and rich text in that order, each child set keyed by the ware code and rewritten by
 * delete-then-insert. A ware's price is the sum of each component product's price times its
 * quantity, from standard, customer or cost prices. Optional hook beans run after delete, save or
 * update, and enable or disable.
 */
package com.biz.eisp.ware.service.impl;

import com.biz.eisp.base.common.constant.Globals;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.org.TmOrgVo;
import com.biz.eisp.org.entity.TmOrgEntity;
import com.biz.eisp.org.service.OrgService;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.price.PriceParamVo;
import com.biz.eisp.price.PriceReturnVo;
import com.biz.eisp.price.PriceWareReturnVo;
import com.biz.eisp.product.entity.TmProductInfoEntity;
import com.biz.eisp.product.service.TmProductInfoService;
import com.biz.eisp.productLevel.service.TmProductService;
import com.biz.eisp.productPrice.service.TmProductPriceService;
import com.biz.eisp.util.ModifyLog;
import com.biz.eisp.ware.dao.TmWareInfoDao;
import com.biz.eisp.ware.dao.TmWarePicDao;
import com.biz.eisp.ware.dao.TmWareProductDao;
import com.biz.eisp.ware.dao.TmWareSalerangeDao;
import com.biz.eisp.ware.dao.TmWareTextDao;
import com.biz.eisp.ware.entity.TmWareInfoEntity;
import com.biz.eisp.ware.entity.TmWarePicEntity;
import com.biz.eisp.ware.entity.TmWareProductEntity;
import com.biz.eisp.ware.entity.TmWareSalerangeEntity;
import com.biz.eisp.ware.entity.TmWareTextEntity;
import com.biz.eisp.ware.service.TmWareInfoDoPostExpand;
import com.biz.eisp.ware.service.TmWareInfoExpand;
import com.biz.eisp.ware.service.TmWareInfoForSelectExpand;
import com.biz.eisp.ware.service.TmWareInfoForSelectExtend;
import com.biz.eisp.ware.service.TmWareInfoService;
import com.biz.eisp.ware.vo.FindWarePriceVo;
import com.biz.eisp.ware.vo.TmWareInfoPriceVo;
import com.biz.eisp.ware.vo.TmWareInfoVo;
import com.biz.eisp.ware.vo.TmWarePicVo;
import com.biz.eisp.ware.vo.TmWareProductVo;
import com.biz.eisp.ware.vo.TmWareSalerangeVo;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * @desc: 商品主表业务实现接口
 */
@Service
@Transactional
public class TmWareInfoServiceImpl implements TmWareInfoService {

    private static final Logger log = LoggerFactory.getLogger(TmWareInfoServiceImpl.class);

    @Autowired
    private TmWareInfoDao tmWareInfoDao;

    @Autowired
    private TmWareProductDao tmWareProductDao;

    @Autowired
    private TmWareSalerangeDao tmWareSalerangeDao;

    @Autowired
    private TmWarePicDao tmWarePicDao;

    @Autowired
    private TmWareTextDao tmWareTextDao;

    @Autowired
    private OrgService orgService;

    @Autowired
    private TmProductPriceService tmProductPriceService;

    @Autowired
    private TmProductInfoService tmProductInfoService;

    /**
     * Optional, so it may be null; it supplies the authorization SQL for findWareInfoPriceByPage,
     * and every use checks it for null first.
     */
    @Autowired(required = false)
    private TmWareInfoExpand tmWareInfoExpand;
    
    /**
     * Optional; when present it adds the authorization SQL for findTmWareInfoPageNew.
     */
    @Autowired(required = false)
    private TmWareInfoForSelectExpand tmWareInfoForSelectExpand;
    
    
    /**
     * Optional; when present and the request has a selectType, it takes over the whole
     * findTmWareInfoPageNew query.
     */
    @Autowired(required = false)
    private TmWareInfoForSelectExtend tmWareInfoForSelectExtend;
    
    @Autowired
    private TmProductService tmProductService;
    
    /**
     * Optional hooks called after a successful delete, saveWareProduct or status change; each call
     * site checks for null.
     */
    @Autowired(required=false)
    private TmWareInfoDoPostExpand tmWareInfoDoPostExpand;

    /**
     * 组合商品展示
     *
     * @param param
     * @param page
     * @return
     */
    @Override
    public PageInfo<TmWareInfoVo> findTmWareInfoPage(Map<String, Object> param, Page page) {
        // The query is handed over as a lambda so the paging helper can apply the page settings
        // before it runs.
        return PageAutoHelperUtil.generatePage(() -> tmWareInfoDao.findTmWareInfoList(param), page);
    }
    
    @Override
    public PageInfo<TmWareInfoEntity> findTmWareInfoPageNew(Map<String, Object> param,Page page){
    	
    	// Only a non-null selectType matters here; its value is not read, and the extension then
    	// builds the whole page itself.
    	if(tmWareInfoForSelectExtend!=null&&param.get("selectType")!=null){
    		return tmWareInfoForSelectExtend.findTmWareInfoPage(param, page);
    	}else{
    	
	    	// The same buffer goes to the extension, and its return value is appended to that
	    	// buffer, so anything the extension writes into it and anything it returns both end up
	    	// in the SQL; if it writes "A" and returns "B", the fragment is "AB".
	    	StringBuffer buffer = new StringBuffer();
	        UserRedis userRedis = UserUtils.getUser();
	        // Boolean is immutable, so the extension cannot change this caller's value; it always
	        // receives true.
	        Boolean flagOr = true;
	        if (tmWareInfoForSelectExpand != null) {
	            String expandSql = tmWareInfoForSelectExpand.getMainListAuth(param, userRedis, flagOr, buffer);
	            if (StringUtil.isNotEmpty(expandSql)) {
	                //1、添加authSQl
	                buffer.append(expandSql);
	            }
	        }
	        //authSql
	        String aUsql = buffer.toString();
	    	// With no extension, or an empty result from it, the DAO gets a fragment with nothing
	    	// appended.
	    	return PageAutoHelperUtil.generatePage(() -> tmWareInfoDao.findTmWareInfoPageNew(param,aUsql), page);
    	}
    }

    /**
     * 获取商品价格
     *
     * @param param
     * @param page
     * @return
     */
    @Override
    public PageInfo<TmWareInfoEntity> findWareInfoPriceByPage(Map<String, Object> param, Page page, List<String> notCodes) {
        // Only the keys copied below reach the query: wareCode, wareName, barCode, shelfStatus,
        // rebateStatus, warePriority, enableStatus, brand, category, budgetCode and extChar10. Any
        // other key in param is ignored, and each value used is turned into a string.
        TmWareInfoVo tmWareInfoVo = new TmWareInfoVo();
        StringBuffer buffer = new StringBuffer();
        UserRedis userRedis = UserUtils.getUser();
        Boolean flagOr = true;
        //判断权限
        if (tmWareInfoExpand != null) {
            // A different extension method from the one findTmWareInfoPageNew uses, but the buffer
            // handling is the same.
            String expandSql = tmWareInfoExpand.getMaiListAuth(param, userRedis, flagOr, buffer);
            if (StringUtil.isNotEmpty(expandSql)) {
                //1、添加authSQl
                buffer.append(expandSql);
            }
        }
        //authSql
        String aUsql = buffer.toString();
        if (StringUtil.isNotEmpty(param.get("wareCode"))) {
            tmWareInfoVo.setWareCode(param.get("wareCode").toString());
        }
        if (StringUtil.isNotEmpty(param.get("wareName"))) {
            tmWareInfoVo.setWareName(param.get("wareName").toString());
        }
        if (StringUtil.isNotEmpty(param.get("barCode"))) {
            tmWareInfoVo.setBarCode(param.get("barCode").toString());
        }
        if (StringUtil.isNotEmpty(param.get("shelfStatus"))) {
            tmWareInfoVo.setShelfStatus(param.get("shelfStatus").toString());
        }
        if (StringUtil.isNotEmpty(param.get("rebateStatus"))) {
            tmWareInfoVo.setRebateStatus(param.get("rebateStatus").toString());
        }
        if (StringUtil.isNotEmpty(param.get("warePriority"))) {
            tmWareInfoVo.setWarePriority(param.get("warePriority").toString());
        }
        if (StringUtil.isNotEmpty(param.get("enableStatus"))) {
            tmWareInfoVo.setEnableStatus(param.get("enableStatus").toString());
        }
        if (StringUtil.isNotEmpty(param.get("brand"))) {
            tmWareInfoVo.setBrand(param.get("brand").toString());
        }
        if (StringUtil.isNotEmpty(param.get("category"))) {
            tmWareInfoVo.setCategory(param.get("category").toString());
        }
        if (StringUtil.isNotEmpty(param.get("budgetCode"))) {
            tmWareInfoVo.setBudgetCode(param.get("budgetCode").toString());
        }
        if (StringUtil.isNotEmpty(param.get("extChar10"))) {
            tmWareInfoVo.setExtChar10(param.get("extChar10").toString());
        }

        // notCodes goes straight to the DAO unchanged.
        return PageAutoHelperUtil.generatePage(() -> tmWareInfoDao.findWareInfoPriceByPage(tmWareInfoVo, aUsql, notCodes), page);
    }

    @Override
    public List<TmWareInfoEntity> findTmWareInfoList(TmWareInfoVo vo) {
        // Each non-empty field adds one AND condition. A vo with no fields set gives no
        // conditions, so every ware is returned. Unlike findWareInfoPriceByPage, budget code and
        // extChar10 are not used here.
        Example example = new Example(TmWareInfoEntity.class);
        Example.Criteria criteria = example.createCriteria();
        if (StringUtil.isNotEmpty(vo.getWareCode())) {
            criteria.andEqualTo("wareCode", vo.getWareCode());
        }
        if (StringUtil.isNotEmpty(vo.getWareName())) {
            // The name is matched as a substring, with wildcards on both sides; every other field
            // must match exactly.
            criteria.andLike("wareName", "%" + vo.getWareName() + "%");
        }
        if (StringUtil.isNotEmpty(vo.getBarCode())) {
            criteria.andEqualTo("barCode", vo.getBarCode());
        }
        if (StringUtil.isNotEmpty(vo.getShelfStatus())) {
            criteria.andEqualTo("shelfStatus", vo.getShelfStatus());
        }
        if (StringUtil.isNotEmpty(vo.getEnableStatus())) {
            criteria.andEqualTo("enableStatus", vo.getEnableStatus());
        }
        if (StringUtil.isNotEmpty(vo.getRebateStatus())) {
            criteria.andEqualTo("rebateStatus", vo.getRebateStatus());
        }
        if (StringUtil.isNotEmpty(vo.getWarePriority())) {
            criteria.andEqualTo("warePriority", vo.getWarePriority());
        }
        if (StringUtil.isNotEmpty(vo.getBrand())) {
            criteria.andEqualTo("brand", vo.getBrand());
        }
        if (StringUtil.isNotEmpty(vo.getCategory())) {
            criteria.andEqualTo("category", vo.getCategory());
        }

        return tmWareInfoDao.selectByExample(example);
    }

    @Override
    public TmWareInfoEntity getTmWareInfoEntityById(String id) {
        return tmWareInfoDao.selectByPrimaryKey(id);
    }

    @Override
    public List<TmWareInfoVo> findTmWareInfoListByWareCodes(List<String> wareCodes) {
        // A null or empty list returns a new empty list without calling the DAO.
        if (CollectionUtil.listEmpty(wareCodes)) {
            return new ArrayList<>();
        }
        return tmWareInfoDao.findTmWareInfoListByWareCodes(wareCodes);
    }

    @Override
    public List<TmWareInfoEntity> findTmWareInfoEntityListByWareCodes(List<String> wareCodes) {
        // Same short-circuit as above, so the IN condition below always gets at least one code.
        if (CollectionUtil.listEmpty(wareCodes)) {
            return new ArrayList<>();
        }
        Example example = new Example(TmWareInfoEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andIn("wareCode", wareCodes);
        return tmWareInfoDao.selectByExample(example);
    }

    @Override
    public boolean delete(String id) {
        // The row is loaded first because its ware code is needed to find the child rows.
        TmWareInfoEntity tmWareInfoEntity = tmWareInfoDao.selectByPrimaryKey(id);
        if (tmWareInfoEntity == null) {
            return false;
        }
        int i = tmWareInfoDao.delete(tmWareInfoEntity);
        // Child rows are removed only when the main delete reports at least one row. The hook gets
        // the entity as it was before the delete.
        if (i > 0) {
            deleteWareProduct(tmWareInfoEntity.getWareCode());
            deleteWareSaleRange(tmWareInfoEntity.getWareCode());
            deleteWarePic(tmWareInfoEntity.getWareCode());
            deleteWareText(tmWareInfoEntity.getWareCode());
            if(Objects.nonNull(tmWareInfoDoPostExpand))
            	tmWareInfoDoPostExpand.deleteAfter(tmWareInfoEntity);
        }
        return i > 0;
    }

    @Override
    public boolean save(TmWareInfoVo vo) {
    	// Inserts only when the vo has no id; with an id it writes nothing and returns false.
    	int i = 0;
    	TmWareInfoEntity entity = new TmWareInfoEntity();
    	if (StringUtils.isBlank(vo.getId())) {
    		entity = getTmWareInfoEntity(vo);
    		
    		// A missing enable status defaults to NEW, so a new ware always has a status.
    		if(StringUtil.isEmpty(entity.getEnableStatus())) {
    			entity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
    		}
    	    
    	    // The selective insert writes only non-null fields.
    	    i = tmWareInfoDao.insertSelective(entity);
    	    
    	}
    	return i > 0;
    }

	@Override
	public boolean update(TmWareInfoVo vo) {
		int i = 0;
		TmWareInfoEntity entity = null;
		// Updates only when an id is present; without one it returns false and writes nothing.
		if (StringUtils.isNotBlank(vo.getId())) {
			entity = getTmWareInfoEntity(vo);
			
			if(StringUtil.isEmpty(entity.getEnableStatus())) {
    			entity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
    		}
			
			// The selective update leaves a column unchanged where the vo field is null. If no row
			// has the id, the count is 0 and false is returned.
			i = tmWareInfoDao.updateByPrimaryKeySelective(entity);
		}
		return i > 0;
	}

    /**
     * Copies same-named properties from the vo and defaults composeType to "30" when the vo has
     * none.
     */
    private TmWareInfoEntity getTmWareInfoEntity(TmWareInfoVo vo) {
        TmWareInfoEntity entity = new TmWareInfoEntity();
        BeanUtils.copyProperties(vo, entity);
        if (StringUtil.isNotEmpty(vo.getComposeType())) {
            entity.setComposeType(vo.getComposeType());
        } else {
            entity.setComposeType("30");
        }
        return entity;
    }

    /**
     * With an id, the ware is updated; without one, the code must not exist yet and a new ware is
     * inserted. Both paths then write product links, sale ranges, pictures and rich text in that
     * order. The first step that fails returns success false with a message naming that step, and
     * no later step runs.
     */
    @Override
    @ModifyLog(mapperBeanName = "tmWareInfoDao")
    public AjaxJson saveWareProduct(TmWareInfoVo vo) {
        AjaxJson ajaxJson = new AjaxJson();
        boolean rs = false;
        String wareId = vo.getId();
        if (StringUtil.isNotEmpty(wareId)) {
        	/*组合判断*/
        	if(vo.getTmWareProductVos().size()>1) {
        		vo.setIsPortfolio(ConstantEnum.YesNoEnum.ONE.getValue());
        	}else {
        		vo.setIsPortfolio( ConstantEnum.YesNoEnum.ZERO.getValue());
        	}
            rs = update(vo);
            if (!rs) {
                ajaxJson.setSuccess(false);
                ajaxJson.setMsg("添加商品主表失败");
                return ajaxJson;
            }
            if (rs) {
                rs = saveWareProduct(vo.getWareCode(), vo.getTmWareProductVos());
            }
            if (!rs) {
                ajaxJson.setSuccess(false);
                ajaxJson.setMsg("添加商品物料关联表失败");
                return ajaxJson;
            }
            if (rs) {
                rs = saveWareSaleRange(vo.getWareCode(), vo.getTmWareSalerangeVos());
            }
            if (!rs) {
                ajaxJson.setSuccess(false);
                ajaxJson.setMsg("添加商品销售范围失败");
                return ajaxJson;
            }
            if (rs) {
                rs = saveWarePic(vo.getWareCode(), vo.getUrlPath(), vo.getTmWarePicVos());
            }
            if (!rs) {
                ajaxJson.setSuccess(false);
                ajaxJson.setMsg("添加商品图片失败");
                return ajaxJson;
            }
            if (rs) {
                rs = saveWareText(vo.getWareCode(), vo.getWareText());
            }
            if (!rs) {
                ajaxJson.setSuccess(false);
                ajaxJson.setMsg("添加商品富文本失败");
                return ajaxJson;
            }
        } else {
            TmWareInfoVo tmWareInfoVo = new TmWareInfoVo();
            tmWareInfoVo.setWareCode(vo.getWareCode());
            // The code alone decides whether the ware already exists.
            List<TmWareInfoEntity> tmWareInfoEntities = findTmWareInfoList(tmWareInfoVo);
            // The check uses findTmWareInfoList with only the code set. If the code is empty there
            // are no conditions, so any existing ware blocks the insert.
            if (CollectionUtil.listNotEmptyNotSizeZero(tmWareInfoEntities)) {
                ajaxJson.setSuccess(false);
                ajaxJson.setMsg("该商品编码已存在");
                return ajaxJson;
            }
       	 	// Same portfolio rule as the update path: more than one product link gives ONE.
       	 	if(vo.getTmWareProductVos().size()>1) {
       	 		vo.setIsPortfolio(ConstantEnum.YesNoEnum.ONE.getValue());
       	 	}else {
       	 		vo.setIsPortfolio(ConstantEnum.YesNoEnum.ZERO.getValue());
       	 	}
            rs = save(vo);
            if (!rs) {
                ajaxJson.setSuccess(false);
                ajaxJson.setMsg("添加商品主表失败");
                return ajaxJson;
            }
            if (rs) {
                rs = saveWareProduct(vo.getWareCode(), vo.getTmWareProductVos());
            }
            if (!rs) {
                ajaxJson.setSuccess(false);
                ajaxJson.setMsg("添加商品物料关联表失败");
                return ajaxJson;
            }
            if (rs) {
                rs = saveWareSaleRange(vo.getWareCode(), vo.getTmWareSalerangeVos());
            }
            if (!rs) {
                ajaxJson.setSuccess(false);
                ajaxJson.setMsg("添加商品销售范围失败");
                return ajaxJson;
            }
            if (rs) {
                rs = saveWarePic(vo.getWareCode(), vo.getUrlPath(), vo.getTmWarePicVos());
            }
            if (!rs) {
                ajaxJson.setSuccess(false);
                ajaxJson.setMsg("添加商品图片失败");
                return ajaxJson;
            }
            if (rs) {
                rs = saveWareText(vo.getWareCode(), vo.getWareText());
            }
            if (!rs) {
                ajaxJson.setSuccess(false);
                ajaxJson.setMsg("添加商品富文本失败");
                return ajaxJson;
            }
        }
        //保存或编辑成功后置扩展
        if(Objects.nonNull(tmWareInfoDoPostExpand))
        	tmWareInfoDoPostExpand.saveOrUpdateAfter(vo);

        // On success the AjaxJson is returned as built, with no message set.
        return ajaxJson;
    }

    /**
     * 保存商品物料关联关系
     * <p>
     * 场景：添加商品物料明细
     *
     * @param wareCode
     * @param tmWareProductVos
     * @return
     */
    private boolean saveWareProduct(String wareCode, List<TmWareProductVo> tmWareProductVos) {
        // Existing links are always deleted first, so the new list fully replaces them. An empty
        // or null list leaves the ware with no links and still returns true.
        int i = 0;
        // 删除
        deleteWareProduct(wareCode);
        List<TmWareProductEntity> tmWareProductEntities = new ArrayList<>();
        if (CollectionUtil.listNotEmptyNotSizeZero(tmWareProductVos)) {
            // 构造数据
            tmWareProductVos.forEach(item -> {
                TmWareProductEntity entity = new TmWareProductEntity();
                BeanUtils.copyProperties(item, entity);
                // Set after the property copy so the link always points to this ware, whatever
                // ware code the item held.
                entity.setWareCode(wareCode);
                tmWareProductEntities.add(entity);
            });
            i = tmWareProductDao.insertList(tmWareProductEntities);

        } else {
            i = 1;
        }
        return i > 0;
    }

    /**
     * 删除商品物料关联关系
     *
     * @param wareCode 商品编码
     * @return
     */
    private void deleteWareProduct(String wareCode) {
    	// Without this early return the Example below would have no condition and would match
    	// every row. After it, the inner check is always true.
    	if(StringUtil.isEmpty(wareCode)){
    		return;
    	}
        Example exampleWareProduct = new Example(TmWareProductEntity.class);
        Example.Criteria criteria = exampleWareProduct.createCriteria();
        if (StringUtil.isNotEmpty(wareCode)) {
            criteria.andEqualTo("wareCode", wareCode);
        }
        // 查出来后逐条删除
        List<TmWareProductEntity> entities = tmWareProductDao.selectByExample(exampleWareProduct);
        // Rows are deleted one at a time, each by its loaded entity.
        entities.forEach(item -> tmWareProductDao.delete(item));
    }

    /**
     * 保存商品销售范围
     *
     * @param wareCode           商品编码
     * @param tmWareSalerangeVos 销售范围信息
     * @return
     */
    private boolean saveWareSaleRange(String wareCode, List<TmWareSalerangeVo> tmWareSalerangeVos) {
        // Replaces all sale ranges of the ware. Each new row gets this ware code and status NEW.
        int i = 0;
        // 先删除
        deleteWareSaleRange(wareCode);
        List<TmWareSalerangeEntity> tmWareSalerangeEntities = new ArrayList<>();
        if (CollectionUtil.listNotEmptyNotSizeZero(tmWareSalerangeVos)) {
            // 再重新添加
            tmWareSalerangeVos.forEach(item -> {
                TmWareSalerangeEntity entity = new TmWareSalerangeEntity();
                BeanUtils.copyProperties(item, entity);
                entity.setWareCode(wareCode);
                entity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
                tmWareSalerangeEntities.add(entity);
            });
            i = tmWareSalerangeDao.insertList(tmWareSalerangeEntities);
        } else {
            // 当维护为空时，销售范围为全部经销商
            TmWareSalerangeEntity entity = new TmWareSalerangeEntity();
            entity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
            // An empty list still stores one row, with org code "ALL". findWarePriceList always
            // puts "ALL" into its org codes, so it picks up this default row.
            entity.setOrgCode("ALL");
            entity.setContainStatus("1");
            //全部类型
            entity.setContainObjType("0");
            entity.setWareCode(wareCode);
            i = tmWareSalerangeDao.insert(entity);
        }
        return i > 0;
    }

    /**
     * 删除商品销售范围
     *
     * @param wareCode 商品编码
     * @return
     */
    private void deleteWareSaleRange(String wareCode) {
    	if(StringUtil.isEmpty(wareCode)){
    		return;
    	}
        Example exampleWareSalerange = new Example(TmWareSalerangeEntity.class);
        Example.Criteria criteria = exampleWareSalerange.createCriteria();
        if (StringUtil.isNotEmpty(wareCode)) {
            criteria.andEqualTo("wareCode", wareCode);
        }
        List<TmWareSalerangeEntity> entities = tmWareSalerangeDao.selectByExample(exampleWareSalerange);
        entities.forEach(item -> tmWareSalerangeDao.delete(item));
    }

    /**
     * 保存商品图片
     *
     * @param wareCode      商品编码
     * @param urlPath       首页图片路径
     * @param tmWarePicVos  商品图片
     * @return
     */
    private boolean saveWarePic(String wareCode, String urlPath,List<TmWarePicVo> tmWarePicVos) {
        // Old pictures are removed, then one INDEX picture is inserted from urlPath even when
        // urlPath is null. DETAIL pictures from the list are added only if that insert counts a
        // row.
        int i = 0;
        deleteWarePic(wareCode);
        TmWarePicEntity entity = new TmWarePicEntity();
        entity.setUrlPath(urlPath);
        entity.setWareCode(wareCode);
        entity.setPicType(ConstantEnum.picTypeEnum.INDEX.getValue());
		i = tmWarePicDao.insert(entity);
		if (i > 0) {
			List<TmWarePicEntity> tmWarePicEntities = new ArrayList<>();
			if (CollectionUtil.listNotEmptyNotSizeZero(tmWarePicVos)) {
				// 构造数据
				tmWarePicVos.forEach(item -> {
					TmWarePicEntity warePicEntity = new TmWarePicEntity();
					BeanUtils.copyProperties(item, warePicEntity);
					warePicEntity.setPicType(ConstantEnum.picTypeEnum.DETAIL.getValue());
					warePicEntity.setWareCode(wareCode);
					tmWarePicEntities.add(warePicEntity);
				});
				i = tmWarePicDao.insertList(tmWarePicEntities);
			} else {
				// No detail pictures still counts as success once the index picture exists.
				i = 1;
			}
		}
        return i > 0;
    }


    /**
     * 删除商品图片
     *
     * @param wareCode 商品编码
     * @return
     */
    private void deleteWarePic(String wareCode) {
    	if(StringUtil.isEmpty(wareCode)){
    		return;
    	}
        Example exampleWarePic = new Example(TmWarePicEntity.class);
        Example.Criteria criteria = exampleWarePic.createCriteria();
        if (StringUtil.isNotEmpty(wareCode)) {
            criteria.andEqualTo("wareCode", wareCode);
        }
        List<TmWarePicEntity> entities = tmWarePicDao.selectByExample(exampleWarePic);
        entities.forEach(item -> tmWarePicDao.delete(item));
    }

    /**
     * 保存富文本信息
     *
     * @param wareCode 商品编码
     * @param wareText 富文本信息
     * @return
     */
    private boolean saveWareText(String wareCode, String wareText) {
        // Always replaces the text with exactly one row, even when wareText is null or empty.
        int i = 0;
        deleteWareText(wareCode);
        TmWareTextEntity entity = new TmWareTextEntity();
        entity.setWareText(wareText);
        entity.setWareCode(wareCode);
        i = tmWareTextDao.insert(entity);
        return i > 0;
    }

    /**
     * 删除富文本信息
     *
     * @param wareCode 商品编码
     * @return
     */
    private void deleteWareText(String wareCode) {
    	// Same guard as the other deletes: an empty code returns before any query.
    	if(StringUtil.isEmpty(wareCode)){
    		return;
    	}
        Example exampleWareText = new Example(TmWareTextEntity.class);
        Example.Criteria criteria = exampleWareText.createCriteria();
        if (StringUtil.isNotEmpty(wareCode)) {
            criteria.andEqualTo("wareCode", wareCode);
        }
        List<TmWareTextEntity> entities = tmWareTextDao.selectByExample(exampleWareText);
        entities.forEach(item -> tmWareTextDao.delete(item));
    }

    /**
     * 获取商品标准价格
     *
     * @param priceParamVo
     * @return
     */
    @Override
    public List<PriceWareReturnVo> getStandPriceReturnVos(PriceParamVo priceParamVo) {
        // productCodes are ware codes here. They are expanded into component product codes, and
        // those are priced with the caller's group, customer, type and date. If no prices come
        // back, the result is an empty list.
        List<PriceWareReturnVo> priceWareReturnVos = new ArrayList<>();
        List<String> productCodes = priceParamVo.getProductCodes();
        List<TmWareProductVo> tmWareProductVos = tmWareProductDao.getTmWareProductListByWareCodes(productCodes);
        List<String> productInfoCodes = new ArrayList<>();
        tmWareProductVos.forEach(item -> {
            productInfoCodes.add(item.getProductInfoCode());
        });
        PriceParamVo paramVo = new PriceParamVo();
        paramVo.setProductCodes(productInfoCodes);
        paramVo.setPriceGroup(priceParamVo.getPriceGroup());
        paramVo.setCustCode(priceParamVo.getCustCode());
        paramVo.setPriceType(priceParamVo.getPriceType());
        paramVo.setPriceDate(priceParamVo.getPriceDate());

        List<PriceReturnVo> priceReturnVos = tmProductPriceService.getPriceReturnVos(paramVo);
        if (CollectionUtil.listEmpty(priceReturnVos)) {
            return priceWareReturnVos;
        }
        Map<String, BigDecimal> productInfoCodeMap = new HashMap<>();
        priceReturnVos.forEach(item -> {
            // A product code that comes back twice keeps the last price put.
            productInfoCodeMap.put(item.getProductInfoCode(), item.getPriceAmount());
        });
        Map<String, List<TmWareProductVo>> listMap = new HashMap<>();
        List<TmWareInfoVo> tmWareInfoVos = tmWareInfoDao.findTmWareInfoListByWareCodes(productCodes);
        if (CollectionUtil.listNotEmptyNotSizeZero(tmWareInfoVos)) {
            tmWareInfoVos.forEach(item -> {
                // Keyed by ware code, so one ware is priced once even if its code repeats.
                listMap.put(item.getWareCode(), item.getTmWareProductVos());
            });
            // 遍历map,筛选商品价格
            for (Map.Entry<String, List<TmWareProductVo>> entry : listMap.entrySet()) {
                PriceWareReturnVo priceWareReturnVo = new PriceWareReturnVo();
                BigDecimal priceAmount = new BigDecimal(0);
                List<TmWareProductVo> wareProductVos = entry.getValue();
                // Adds price times quantity for each component; a component with an empty quantity
                // adds nothing. Example: A at 2.50 × 3 and B at 1.00 × 2 gives 7.50 + 2.00 = 9.50.
                // If any component has no price, the total resets to 0 and the ware is left out.
                for (TmWareProductVo tmWareProductVo : wareProductVos) {
                    if (productInfoCodeMap.containsKey(tmWareProductVo.getProductInfoCode()) == false) {
                        priceAmount = new BigDecimal(0);
                        break;
                    } else {
                        if (StringUtil.isNotEmpty(tmWareProductVo.getProductNum())) {
                            BigDecimal bigDecimal = productInfoCodeMap.get(tmWareProductVo.getProductInfoCode()).multiply(new BigDecimal(tmWareProductVo.getProductNum()));
                            priceAmount = priceAmount.add(bigDecimal);
                        }
                    }
                }
                // BigDecimal.equals also compares scale. The reset value new BigDecimal(0) equals
                // ZERO and is dropped, as is a ware with no components. A computed 0.00 has scale
                // 2, so it is not equal and is kept.
                if (priceAmount.equals(BigDecimal.ZERO) == false) {
                    priceWareReturnVo.setWareCode(entry.getKey());
                    priceWareReturnVo.setPriceAmount(priceAmount);
                    priceWareReturnVos.add(priceWareReturnVo);
                }
            }
        }
        return priceWareReturnVos;
    }

    /**
     * 获取客户标准价格
     *
     * @param priceParamVo
     * @return
     */
    @Override
    public List<PriceWareReturnVo> getCustStandPriceReturnVos(PriceParamVo priceParamVo) {
        // Same as the standard pricing, but uses customer prices and has no early return on an
        // empty price list. With no prices, every ware that has a component resets to 0 and is
        // left out, so the result is empty.
        List<PriceWareReturnVo> priceWareReturnVos = new ArrayList<>();
        List<String> productCodes = priceParamVo.getProductCodes();
        List<TmWareProductVo> tmWareProductVos = tmWareProductDao.getTmWareProductListByWareCodes(productCodes);
        List<String> productInfoCodes = new ArrayList<>();
        tmWareProductVos.forEach(item -> {
            productInfoCodes.add(item.getProductInfoCode());
        });
        PriceParamVo paramVo = new PriceParamVo();
        paramVo.setProductCodes(productInfoCodes);
        paramVo.setPriceGroup(priceParamVo.getPriceGroup());
        paramVo.setCustCode(priceParamVo.getCustCode());
        paramVo.setPriceType(priceParamVo.getPriceType());
        paramVo.setPriceDate(priceParamVo.getPriceDate());
        List<PriceReturnVo> priceReturnVos = tmProductPriceService.getCustPriceReturnVos(paramVo);
        Map<String, BigDecimal> productInfoCodeMap = new HashMap<>();
        priceReturnVos.forEach(item -> {
            productInfoCodeMap.put(item.getProductInfoCode(), item.getPriceAmount());
        });
        Map<String, List<TmWareProductVo>> listMap = new HashMap<>();
        List<TmWareInfoVo> tmWareInfoVos = tmWareInfoDao.findTmWareInfoListByWareCodes(productCodes);
        tmWareInfoVos.forEach(item -> {
            listMap.put(item.getWareCode(), item.getTmWareProductVos());
        });
        if (!listMap.isEmpty()) {
            // 遍历map,筛选商品价格
            for (Map.Entry<String, List<TmWareProductVo>> entry : listMap.entrySet()) {
                PriceWareReturnVo priceWareReturnVo = new PriceWareReturnVo();
                BigDecimal priceAmount = new BigDecimal(0);
                List<TmWareProductVo> wareProductVos = entry.getValue();
                for (TmWareProductVo tmWareProductVo : wareProductVos) {
                    if (productInfoCodeMap.containsKey(tmWareProductVo.getProductInfoCode()) == false) {
                        priceAmount = new BigDecimal(0);
                        break;
                    } else {
                        if (StringUtil.isNotEmpty(tmWareProductVo.getProductNum())) {
                            BigDecimal bigDecimal = productInfoCodeMap.get(tmWareProductVo.getProductInfoCode()).multiply(new BigDecimal(tmWareProductVo.getProductNum()));
                            priceAmount = priceAmount.add(bigDecimal);
                        }
                    }
                }
                if (priceAmount.equals(BigDecimal.ZERO) == false) {
                    priceWareReturnVo.setWareCode(entry.getKey());
                    priceWareReturnVo.setPriceAmount(priceAmount);
                    priceWareReturnVos.add(priceWareReturnVo);
                }
            }
        }
        return priceWareReturnVos;
    }

    /**
     * 获取成本价格
     *
     * @param priceParamVo
     * @return
     */
    @Override
    public List<PriceWareReturnVo> getCostPriceReturnVos(PriceParamVo priceParamVo) {
        // Uses each product's stored cost price instead of a price service, so the group,
        // customer, type and date in the parameter are not used.
        List<PriceWareReturnVo> priceWareReturnVos = new ArrayList<>();
        List<String> productCodes = priceParamVo.getProductCodes();
        List<TmWareProductVo> tmWareProductVos = tmWareProductDao.getTmWareProductListByWareCodes(productCodes);
        List<String> productInfoCodes = new ArrayList<>();
        tmWareProductVos.forEach(item -> {
            productInfoCodes.add(item.getProductInfoCode());
        });
        List<TmProductInfoEntity> tmProductInfoEntities = tmProductInfoService.getTmProductInfoEntityByCodes(productInfoCodes);
        Map<String, BigDecimal> productInfoCodeMap = new HashMap<>();
        tmProductInfoEntities.forEach(item -> {
            productInfoCodeMap.put(item.getProductInfoCode(), item.getCostPrice());
        });
        Map<String, List<TmWareProductVo>> listMap = new HashMap<>();
        List<TmWareInfoVo> tmWareInfoVos = tmWareInfoDao.findTmWareInfoListByWareCodes(productCodes);
        tmWareInfoVos.forEach(item -> {
            listMap.put(item.getWareCode(), item.getTmWareProductVos());
        });
        if (!listMap.isEmpty()) {
            // 遍历map,筛选商品价格
            for (Map.Entry<String, List<TmWareProductVo>> entry : listMap.entrySet()) {
                PriceWareReturnVo priceWareReturnVo = new PriceWareReturnVo();
                BigDecimal priceAmount = new BigDecimal(0);
                List<TmWareProductVo> wareProductVos = entry.getValue();
                for (TmWareProductVo tmWareProductVo : wareProductVos) {
                    // Treats both an absent product and a null cost price as missing, which drops
                    // the ware through the reset to 0.
                    if (StringUtil.isEmpty(productInfoCodeMap.get(tmWareProductVo.getProductInfoCode()))) {
                        priceAmount = new BigDecimal(0);
                        break;
                    } else {
                        if (StringUtil.isNotEmpty(tmWareProductVo.getProductNum())) {
                            BigDecimal bigDecimal = productInfoCodeMap.get(tmWareProductVo.getProductInfoCode()).multiply(new BigDecimal(tmWareProductVo.getProductNum()));
                            priceAmount = priceAmount.add(bigDecimal);
                        }
                    }
                }
                // Same scale-sensitive zero test as in the standard pricing.
                if (priceAmount.equals(BigDecimal.ZERO) == false) {
                    priceWareReturnVo.setWareCode(entry.getKey());
                    priceWareReturnVo.setPriceAmount(priceAmount);
                    priceWareReturnVos.add(priceWareReturnVo);
                }
            }
        }
        return priceWareReturnVos;
    }

    /**
     * @param tmWareInfoVo
     * @param priceReturnVos
     * @return
     * @Desc 获取所有没有标准价的商品
     */
    @Override
    public List<TmWareInfoEntity> getAllNoStandPriceWare(TmWareInfoVo tmWareInfoVo, List<PriceWareReturnVo> priceReturnVos) {
        // Takes every ware with status NEW and prices them with the caller's group and customer.
        // The prices found are appended to the caller's list, so that list must be non-null and
        // mutable. The wares left without a price are returned.
        TmWareInfoVo vo = new TmWareInfoVo();
        vo.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
        List<TmWareInfoEntity> productInfoEntities = findTmWareInfoList(vo);
        List<String> productCodes = productInfoEntities.stream().map(TmWareInfoEntity::getWareCode).collect(Collectors.toList());
        PriceParamVo priceParamVo = new PriceParamVo(productCodes, tmWareInfoVo.getPriceGroup(), tmWareInfoVo.getCustCode());
        List<PriceWareReturnVo> priceReturnVos1 = getStandPriceReturnVos(priceParamVo);
        priceReturnVos1 = priceReturnVos1 == null ? new ArrayList<>() : priceReturnVos1;
        priceReturnVos.addAll(priceReturnVos1);

        // （过滤掉已存在的价格的物料）转换成map
        Map<String, String> mapPrice = priceReturnVos1.stream().collect(Collectors.toMap(PriceWareReturnVo::getWareCode, PriceWareReturnVo::getWareCode));
        // i is stepped back after each removal so the element that moves into slot i is checked
        // too. Example: with [A,B,C] where A and B are priced, A is removed and i goes back to 0,
        // B is removed the same way, and only C is returned.
        for (int i = 0; i < productInfoEntities.size(); i++) {
            // 已有价格的商品移除
        	if (mapPrice.containsKey(productInfoEntities.get(i).getWareCode())) {
        		productInfoEntities.remove(i);
        		i--;
            }
        }
        return productInfoEntities;
    }

    /**
     * @param tmWareInfoVo
     * @param priceReturnVos
     * @return
     * @Desc 获取所有没有成本价的商品
     */
    @Override
    public List<TmWareInfoEntity> getAllNoCostPriceWare(TmWareInfoVo tmWareInfoVo, List<PriceWareReturnVo> priceReturnVos) {
        // Same as getAllNoStandPriceWare, but "priced" means the ware has a cost price.
        TmWareInfoVo vo = new TmWareInfoVo();
        vo.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
        List<TmWareInfoEntity> productInfoEntities = findTmWareInfoList(vo);
        List<String> productCodes = productInfoEntities.stream().map(TmWareInfoEntity::getWareCode).collect(Collectors.toList());
        PriceParamVo priceParamVo = new PriceParamVo(productCodes, tmWareInfoVo.getPriceGroup(), tmWareInfoVo.getCustCode());
        List<PriceWareReturnVo> priceReturnVos1 = getCostPriceReturnVos(priceParamVo);
        priceReturnVos1 = priceReturnVos1 == null ? new ArrayList<>() : priceReturnVos1;
        priceReturnVos.addAll(priceReturnVos1);

        // （过滤掉已存在的价格的物料）转换成map
        Map<String, String> mapPrice = priceReturnVos1.stream().collect(Collectors.toMap(PriceWareReturnVo::getWareCode, PriceWareReturnVo::getWareCode));
        for (int i = 0; i < productInfoEntities.size(); i++) {
            // 已有价格的商品移除
        	if (mapPrice.containsKey(productInfoEntities.get(i).getWareCode())) {
        		productInfoEntities.remove(i);
        		i--;
            }
        }
        return productInfoEntities;
    }

    /**
     * @param tmWareInfoPriceVo
     * @return
     * @Desc 获取自主商品所有价格
     */
    @Override
    public PageInfo<TmWareInfoVo> findWarePriceSelfList(TmWareInfoPriceVo tmWareInfoPriceVo) {
        // Pages the wares by the include and exclude code lists and the customer. Then, for the
        // wares on this page only, it fills in the standard price for the requested date and
        // customer.
        String custCode = tmWareInfoPriceVo.getCustCode();
        FindWarePriceVo findWarePriceVo = new FindWarePriceVo();
        findWarePriceVo.setCustCode(custCode);
        findWarePriceVo.setCodesIn(tmWareInfoPriceVo.getCodesIn());
        findWarePriceVo.setCodesNotIn(tmWareInfoPriceVo.getCodesNotIn());
        Page page = new Page();
        page.setPage(tmWareInfoPriceVo.getPage());
        page.setRows(tmWareInfoPriceVo.getRows());
        PageInfo<TmWareInfoVo> pageInfo = PageAutoHelperUtil.generatePage(() -> tmWareInfoDao.findWarePriceSelfList(tmWareInfoPriceVo.getCodesIn(), tmWareInfoPriceVo.getCodesNotIn(), findWarePriceVo), page);
        PriceParamVo priceParamVo = new PriceParamVo();
        // 设置价格
        if (CollectionUtil.listNotEmptyNotSizeZero(pageInfo.getList())) {
            List<String> codes = pageInfo.getList().stream().map(e -> {
                return e.getWareCode();
            }).collect(Collectors.toList());
            priceParamVo.setProductCodes(codes);
            // Only the date and customer are set, so the group and type in the pricing lookup are
            // left unset.
            priceParamVo.setPriceDate(tmWareInfoPriceVo.getPriceDate());
            priceParamVo.setCustCode(custCode);
            List<PriceWareReturnVo> list = getStandPriceReturnVos(priceParamVo);
            if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
                // Wares with no price in the result keep whatever price they already had.
                Map<String, PriceWareReturnVo> map = list.stream().collect(Collectors.toMap(PriceWareReturnVo::getWareCode, item -> item));
                pageInfo.getList().forEach(item -> {
                    if (map.containsKey(item.getWareCode())) {
                        item.setPrice(map.get(item.getWareCode()).getPriceAmount());
                    }
                });
            }
        }

        return pageInfo;
    }

    /**
     * @param tmWareInfoPriceVo
     * @return
     * @Desc 获取代理商品所有价格
     */
    @Override
    public PageInfo<TmWareInfoVo> findWarePriceList(TmWareInfoPriceVo tmWareInfoPriceVo) {
        // 1、根据客户Code获取组织树下的组织信息
        String custCode = tmWareInfoPriceVo.getCustCode();
        // Collects "ALL" plus, for each org of the customer, the org codes getOrgUpById returns.
        // "ALL" matches the default sale range that saveWareSaleRange writes.
        List<TmOrgEntity> orgEntities = orgService.findOrgListByCustcode(custCode);
        List<String> orgCodes = new ArrayList<>();
        orgCodes.add("ALL");
        if (CollectionUtil.listNotEmptyNotSizeZero(orgEntities)) {
            orgEntities.forEach(item -> {
                List<TmOrgVo> orgVos = orgService.getOrgUpById(item.getId());
                if (CollectionUtil.listNotEmptyNotSizeZero(orgVos)) {
                    orgVos.forEach(temp -> {
                        orgCodes.add(temp.getOrgCode());
                    });
                }
            });
        }
        orgCodes.stream().distinct();
        // 2、根据这些组织信息获取不能购物的商品信息
        List<String> noBuyCodes = tmWareSalerangeDao.findWareNoBuyList(orgCodes, custCode);
        FindWarePriceVo findWarePriceVo = new FindWarePriceVo();
        findWarePriceVo.setCustCode(custCode);
        Page page = new Page();
        page.setPage(tmWareInfoPriceVo.getPage());
        page.setRows(tmWareInfoPriceVo.getRows());
        // 3、根据以上条件筛选出商品展示
        PageInfo<TmWareInfoVo> pageInfo = PageAutoHelperUtil.generatePage(() -> tmWareInfoDao.findWarePriceList(noBuyCodes, orgCodes, findWarePriceVo), page);
        PriceParamVo priceParamVo = new PriceParamVo();
        // 设置价格
        if (CollectionUtil.listNotEmptyNotSizeZero(pageInfo.getList())) {
            List<String> codes = pageInfo.getList().stream().map(e -> {
                return e.getWareCode();
            }).collect(Collectors.toList());
            priceParamVo.setProductCodes(codes);
            priceParamVo.setPriceDate(tmWareInfoPriceVo.getPriceDate());
            priceParamVo.setCustCode(custCode);
            // Pricing is the same as in findWarePriceSelfList, applied only to the wares on the
            // returned page.
            List<PriceWareReturnVo> list = getStandPriceReturnVos(priceParamVo);
            if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
                Map<String, PriceWareReturnVo> map = list.stream().collect(Collectors.toMap(PriceWareReturnVo::getWareCode, item -> item));
                pageInfo.getList().forEach(item -> {
                    if (map.containsKey(item.getWareCode())) {
                        item.setPrice(map.get(item.getWareCode()).getPriceAmount());
                    }
                });
            }
        }
        return pageInfo;
    }

    @Override
    public TmWareInfoEntity getTmWareInfoEntityByIdOrCode(String id, String code) {

        // The id wins when it is given. The code is tried only when the id is blank.
        if (StringUtil.isNotBlank(id)) {
            return tmWareInfoDao.selectByPrimaryKey(id);
        }

        if (StringUtil.isNotBlank(code)) {
            Example example = new Example(TmWareInfoEntity.class);
            Example.Criteria criteria = example.createCriteria();
            criteria.andEqualTo("wareCode", code);
            List<TmWareInfoEntity> wareInfoEntities = tmWareInfoDao.selectByExample(example);
            if (CollectionUtil.listNotEmptyNotSizeZero(wareInfoEntities)) {
                // When several wares share the code, the first row returned is used. When none
                // match, null is returned.
                return wareInfoEntities.get(0);
            }
        }
        return null;
    }

    @Override
    public AjaxJson startOrStop(TmWareInfoVo tmWareInfoVo) {

        AjaxJson j = new AjaxJson();

        // Looks up by id only, because the code passed is empty. A blank or unknown id gives null
        // and ends in the BusinessException below.
        TmWareInfoEntity tmWareInfoEntity = this.getTmWareInfoEntityByIdOrCode(tmWareInfoVo.getId(), "");

        if (StringUtil.isNotEmpty(tmWareInfoEntity)) {
            // Both the stored and the requested status must be non-null, since toString is called
            // on each. Asking for the status the ware already has is reported as a failure and
            // nothing is written.
            if (tmWareInfoEntity.getEnableStatus().toString().equals(tmWareInfoVo.getEnableStatus().toString())) {
                j.setSuccess(false);
                // The label in the message depends only on whether the requested status equals
                // Globals.ZERO.
                String fg = Globals.ZERO.equals(tmWareInfoVo.getEnableStatus()) ? "启用" : "停用";
                j.setMsg("该数据状态已经为" + fg + "，无需再次操作");
            } else {
                tmWareInfoEntity.setEnableStatus(tmWareInfoVo.getEnableStatus());
                // Writes the loaded entity back with its new status. The selective update writes
                // its non-null fields, and only the status has changed.
                tmWareInfoDao.updateByPrimaryKeySelective(tmWareInfoEntity);
                if(Objects.nonNull(tmWareInfoDoPostExpand))
                	tmWareInfoDoPostExpand.startOrStopAfter(tmWareInfoEntity);
            }
        } else {
            throw new BusinessException("未找到该纪录");
        }
        return j;
    }
    
    @Override
    public PageInfo<TmWareInfoEntity> findTmWareInfoPageByCode(TmWareInfoVo tmWareInfoVo,String code,Page page){
    	
    	// The sub codes are fetched before, and outside, the lambda handed to the paging helper,
    	// so the page settings apply only to the ware query.
    	List<String> list = tmProductService.findSubCode(code);
    	return PageAutoHelperUtil.generatePage(() -> tmWareInfoDao.findTmWareInfoPageByCode(tmWareInfoVo,list), page);
    }

}
