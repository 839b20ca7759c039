/*
 * Manages payment product policies, each stored as a head row plus rows in four child tables keyed
 * by the head's productPolicyCode. A read loads the head and runs one query per child list. Each
 * list becomes a JSON array string on the view object, and the two cost rates are also rendered as
 * percentage strings. A save first writes the head, either updating it or inserting it with a
 * generated code. It then parses the client's policyJson and, for each child table, deletes every
 * stored row for that code before inserting the submitted rows. Status calls switch enableStatus
 * between "009" and "003" for comma-separated id lists.
 */
package com.biz.eisp.policy.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.api.feign.MdmApiFeign;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.DateUtils;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.org.TmOrgVo;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.pay.policy.entity.PayPolicyHeadEntity;
import com.biz.eisp.pay.policy.entity.PayProductPolicyAreaEntity;
import com.biz.eisp.pay.policy.entity.PayProductPolicyFormulaEntity;
import com.biz.eisp.pay.policy.entity.PayRMergeProdPolicyEntity;
import com.biz.eisp.pay.policy.entity.PayRProdPolicyProdEntity;
import com.biz.eisp.pay.policy.vo.PayPolicyVo;
import com.biz.eisp.policy.dao.PayPolicyDao;
import com.biz.eisp.policy.dao.PayProductPolicyAreaDao;
import com.biz.eisp.policy.dao.PayProductPolicyFormulaDao;
import com.biz.eisp.policy.dao.PayRMergeProdPolicyDao;
import com.biz.eisp.policy.dao.PayRProdPolicyProdDao;
import com.biz.eisp.policy.service.PayPolicyService;
import com.biz.eisp.tools.CodeRuleUtil;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jodd.util.StringUtil;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service
@Transactional
public class PayPolicyServiceImpl implements PayPolicyService {
	
	/**
	 * Used only when inserting a new policy, to look up the organisation of the current user's
	 * orgId.
	 */
	@Autowired
	private MdmApiFeign mdmApiFeign;
	/**
	 * Head table: one row per policy, addressed by primary key id and carrying the
	 * productPolicyCode that links every child row.
	 */
	@Autowired
	private PayPolicyDao  payPolicyDao;
    /**
     * Child rows for the cumulative target product list, each a productCode, productName and ratio
     * under a policy code.
     */
    @Autowired
    private PayRProdPolicyProdDao payRProdPolicyProdDao;
    /**
     * Child rows for the tiered merged-scoring product list, with the same shape as the cumulative
     * list but in a separate table.
     */
    @Autowired
    private PayRMergeProdPolicyDao payRMergeProdPolicyDao;

    /**
     * One table holds all four area lists; reads tell them apart by protype and by whether the org
     * or the customer columns are filled.
     */
    @Autowired
    private PayProductPolicyAreaDao payProductPolicyAreaDao;
    /**
     * Child rows for custom formulas, each a condition and value with their descriptions.
     */
    @Autowired
    private PayProductPolicyFormulaDao payProductPolicyFormulaDao;
    
    @Override
    public PageInfo<PayPolicyVo> findPayPolicyList(PayPolicyVo dmsPolicyVo , Page page) {
        // A null page is replaced by a default Page, so callers may omit paging and still get a
        // PageInfo back.
        if (null==page) {
            page = new Page();
        }
        // A non-empty nowDate is overwritten with the server's current date as yyyy-MM-dd, so the
        // caller's value only switches the parameter on and never reaches the DAO itself; an empty
        // or null nowDate is passed through unchanged.
        if (StringUtil.isNotEmpty(dmsPolicyVo.getNowDate())) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            dmsPolicyVo.setNowDate(formatter.format(new Date()));
        }
        // The DAO query is passed as a lambda so PageAutoHelperUtil can run it under the given
        // page settings and build the PageInfo from its result.
        PageInfo<PayPolicyVo> pageInfo = PageAutoHelperUtil.generatePage(() -> payPolicyDao.findDmsPolicyList(dmsPolicyVo), page);
        return pageInfo;

    }

	@Override
	public PayPolicyVo getPayPolicyVoInfoById(String id) {
        // A blank id returns null at once, without touching the database.
        if (StringUtil.isBlank(id)) return null;
        PayPolicyHeadEntity entity = payPolicyDao.selectByPrimaryKey(id);
        // apply adds the child lists and percentage strings, which a plain select of the head row
        // does not provide.
        PayPolicyVo vo = apply(entity);
        return vo;
    }

    /**
     * Copies the head's same-named properties, then runs six child queries, all keyed on the
     * head's productPolicyCode. Each list comes back as "[]" rather than null when no rows match,
     * so the client always receives a parsable array.
     */
    public PayPolicyVo apply(PayPolicyHeadEntity entity){
        PayPolicyVo vo = new PayPolicyVo();
        BeanUtils.copyProperties(entity, vo);

        // 累计达标参与工具清单
        vo.setAssessmentProItemsJson(getAssessmentProItemsJson(entity.getProductPolicyCode()));
        // 阶梯达标合并计分参与工具清单
        vo.setAssessmentMergeProItemsJson(getAssessmentMergeProItemsJson(entity.getProductPolicyCode()));
        // 动销率排除区域
        vo.setPolicyAreaItemsJson_aex(getPolicyAreaItemsJson_aex(entity.getProductPolicyCode()));
        // 动销率适用区域
        vo.setPolicyAreaItemsJson_ain(getPolicyAreaItemsJson_ain(entity.getProductPolicyCode()));

        // 分销率自定义公式 排除区域
        vo.setPolicyAreaItemsJson_dex(getPolicyAreaItemsJson_dex(entity.getProductPolicyCode()));
        // 分销率自定义公式 适用区域
        vo.setPolicyAreaItemsJson_din(getPolicyAreaItemsJson_din(entity.getProductPolicyCode()));

        // 自定义公式
        vo.setPolicyFormulasJson(getPolicyFormulasJson(entity.getProductPolicyCode()));
        // 费用比例 转百分数
        if ( vo.getDmsCostRate()!=null ) {
            // The stored fraction is scaled by 100 and its trailing zeros are stripped. For
            // example, 0.0350 becomes 3.5000 and then "3.5". toPlainString keeps a value like 0.1,
            // which becomes 10.0 and then 1E+1 after stripping, printed as "10" rather than in
            // exponent form.
            vo.setDmsCostRateStr( vo.getDmsCostRate().multiply(new BigDecimal("100")).stripTrailingZeros().toPlainString());
        }
        // Same conversion for the TPM rate; a null rate leaves its percentage string unset.
        if ( vo.getTpmCostRate()!=null ) {
            vo.setTpmCostRateStr( vo.getTpmCostRate().multiply(new BigDecimal("100")).stripTrailingZeros().toPlainString());
        }
        return vo;
    }

    /** 累计达标参与工具清单 */
    private String getAssessmentProItemsJson(String productPolicyCode) {
        // Selects every cumulative row with this policy code. There is no order clause, so rows
        // come back in database order, and the keys written match the ones
        // buildTtRProdPolicyProdEntityList reads on save.
        Example example = new Example(PayRProdPolicyProdEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("productPolicyCode",productPolicyCode);
        List<PayRProdPolicyProdEntity> entityList = payRProdPolicyProdDao.selectByExample(example);
        JSONArray array = new JSONArray();
        if (CollectionUtil.listNotEmptyNotSizeZero(entityList)) {
            for (PayRProdPolicyProdEntity entity : entityList) {
                JSONObject obj = new JSONObject();
                obj.put("productCode", entity.getProductCode());
                obj.put("productName", entity.getProductName());
                obj.put("ratio", entity.getRatio());
                array.add(obj);
            }
        }
        return array.toJSONString();
    }

    /** 阶梯达标合并计分参与工具清单 */
    private String getAssessmentMergeProItemsJson(String productPolicyCode) {
        // Same query and JSON shape as the cumulative list, but read from the merged-scoring
        // table.
        Example example2 = new Example(PayRMergeProdPolicyEntity.class);
        Example.Criteria criteria2 = example2.createCriteria();
        criteria2.andEqualTo("productPolicyCode",productPolicyCode);
        List<PayRMergeProdPolicyEntity> entityList2 = payRMergeProdPolicyDao.selectByExample(example2);
        JSONArray array2 = new JSONArray();
        if (CollectionUtil.listNotEmptyNotSizeZero(entityList2)) {
            for (PayRMergeProdPolicyEntity entity : entityList2) {
                JSONObject obj = new JSONObject();
                obj.put("productCode", entity.getProductCode());
                obj.put("productName", entity.getProductName());
                obj.put("ratio", entity.getRatio());
                array2.add(obj);
            }
        }
        return array2.toJSONString();
    }

    /** 动销率适用区域 */
    private String getPolicyAreaItemsJson_ain(String productPolicyCode) {
        // Activity-rate included areas are rows with protype "1" and both orgCode and orgName
        // present. saveTtProductPolicyArea nulls the org fields on distribution rows, which keeps
        // those rows out of this result.
        Example example = new Example(PayProductPolicyAreaEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("productPolicyCode",productPolicyCode)
                .andIsNotNull("orgCode")
                .andIsNotNull("orgName")
                .andEqualTo("protype","1");
        List<PayProductPolicyAreaEntity> entityList = payProductPolicyAreaDao.selectByExample(example);
        JSONArray array = new JSONArray();
        if (CollectionUtil.listNotEmptyNotSizeZero(entityList)) {
            for (PayProductPolicyAreaEntity entity : entityList) {
                JSONObject obj = new JSONObject();
                obj.put("orgCode", entity.getOrgCode());
                obj.put("orgName", entity.getOrgName());
                array.add(obj);
            }
        }
        return array.toJSONString();
    }

    /** 动销率排除区域 */
    private String getPolicyAreaItemsJson_aex(String productPolicyCode) {
        // Activity-rate excluded areas use the same filter as the included query, except protype
        // is "0".
        Example example = new Example(PayProductPolicyAreaEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("productPolicyCode",productPolicyCode)
                .andIsNotNull("orgCode")
                .andIsNotNull("orgName")
                .andEqualTo("protype","0");
        List<PayProductPolicyAreaEntity> entityList = payProductPolicyAreaDao.selectByExample(example);
        JSONArray array = new JSONArray();
        if (CollectionUtil.listNotEmptyNotSizeZero(entityList)) {
            for (PayProductPolicyAreaEntity entity : entityList) {
                JSONObject obj = new JSONObject();
                obj.put("orgCode", entity.getOrgCode());
                obj.put("orgName", entity.getOrgName());
                array.add(obj);
            }
        }
        return array.toJSONString();
    }

    /** 分销率自定义公式 适用区域 */
    private String getPolicyAreaItemsJson_din(String productPolicyCode) {
        // Distribution-formula included areas are rows with protype "1" and a non-null
        // customerCode. Only the customer fields are emitted, and customerName may be null because
        // it is not filtered.
        Example example = new Example(PayProductPolicyAreaEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("productPolicyCode",productPolicyCode)
                .andIsNotNull("customerCode")
                .andEqualTo("protype","1");
        List<PayProductPolicyAreaEntity> entityList = payProductPolicyAreaDao.selectByExample(example);
        JSONArray array = new JSONArray();
        if (CollectionUtil.listNotEmptyNotSizeZero(entityList)) {
            for (PayProductPolicyAreaEntity entity : entityList) {
                JSONObject obj = new JSONObject();
                obj.put("customerCode", entity.getCustomerCode());
                obj.put("customerName", entity.getCustomerName());
                array.add(obj);
            }
        }
        return array.toJSONString();
    }

    /** 分销率自定义公式 排除区域 */
    private String getPolicyAreaItemsJson_dex(String productPolicyCode) {
        // Distribution-formula excluded areas use the same customer filter with protype "0".
        Example example = new Example(PayProductPolicyAreaEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("productPolicyCode",productPolicyCode)
                .andIsNotNull("customerCode")
                .andEqualTo("protype","0");
        List<PayProductPolicyAreaEntity> entityList = payProductPolicyAreaDao.selectByExample(example);
        JSONArray array = new JSONArray();
        if (CollectionUtil.listNotEmptyNotSizeZero(entityList)) {
            for (PayProductPolicyAreaEntity entity : entityList) {
                JSONObject obj = new JSONObject();
                obj.put("customerCode", entity.getCustomerCode());
                obj.put("customerName", entity.getCustomerName());
                array.add(obj);
            }
        }
        return array.toJSONString();
    }

    /** 自定义公式 */
    private String getPolicyFormulasJson(String productPolicyCode) {
        Example example = new Example(PayProductPolicyFormulaEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("productPolicyCode",productPolicyCode);
        // This is the only child query with an explicit order: formulas are returned by the
        // create_date column ascending, oldest first.
        example.setOrderByClause("create_date asc");
        List<PayProductPolicyFormulaEntity> entityList = payProductPolicyFormulaDao.selectByExample(example);
        JSONArray array = new JSONArray();
        if (CollectionUtil.listNotEmptyNotSizeZero(entityList)) {
            for (PayProductPolicyFormulaEntity entity : entityList) {
                JSONObject obj = new JSONObject();
                obj.put("formulaCon", entity.getFormulaCon());
                obj.put("formulaVal", entity.getFormulaVal());
                obj.put("formulaConDesc", entity.getFormulaConDesc());
                obj.put("formulaValDesc", entity.getFormulaValDesc());
                array.add(obj);
            }
        }
        return array.toJSONString();
    }

	@Override
	public AjaxJson savePayPolicy(PayPolicyVo payPolicyVo) {
		
		// The success message is set up front and the object is never changed afterwards. Any
		// failure in this method leaves as an exception, not as a message in this object.
		AjaxJson json = new AjaxJson();
        json.setSuccessMsg("保存成功");

        // 当前用户信息
        UserRedis userRedis = UserUtils.getUser();
        // One timestamp string is used for every create and update field written by this save, so
        // they all match.
        String dateStr = DateUtils.datetimeFormat.format(new Date());
        PayPolicyHeadEntity entity = null;
        // A non-empty id means an edit of an existing head. An empty or null id creates a new
        // policy with a new code.
        if (StringUtil.isNotEmpty(payPolicyVo.getId())) {
            entity = payPolicyDao.selectByPrimaryKey(payPolicyVo.getId());
            // Every edit resets the status to "003", the value stopPayProductPolicy writes, so an
            // edited policy stays in that state until it is started again.
            entity.setEnableStatus("003");
            entity.setUpdateName(userRedis.getRealname());
            entity.setUpdateDate(dateStr);
            
            // Only these eight user-editable fields are taken from the view object. The other
            // columns, including productPolicyCode, keep their stored values, so the child rows
            // below stay keyed on the existing code.
            entity.setProductPolicyName(payPolicyVo.getProductPolicyName());
            entity.setBeginDate(payPolicyVo.getBeginDate());
            entity.setEndDate(payPolicyVo.getEndDate());
            entity.setPolicyCycle(payPolicyVo.getPolicyCycle());
            entity.setApplyBeginDate(payPolicyVo.getApplyBeginDate());
            entity.setApplyEndDate(payPolicyVo.getApplyEndDate());
            entity.setPolicyDesc(payPolicyVo.getPolicyDesc());
            entity.setFeeRate(payPolicyVo.getFeeRate());
            // updateByPrimaryKey writes every column of the entity, including nulls, so a null
            // sent for one of the copied fields clears the stored value.
            payPolicyDao.updateByPrimaryKey(entity);
        } else {
            // Insert path for a policy without an id.
            entity = new PayPolicyHeadEntity();
            // 忽略部分属性
            BeanUtils.copyProperties(payPolicyVo, entity, new String[]{"earlyPolicyCode", "earlyPolicyName"});
            // Clears any id copied from the view object, so the insert never reuses an id the
            // client sent.
            entity.setId(null);
            
            // 政策编码 自动编码
            String productPolicyCode = CodeRuleUtil.getKnlCodingRulesString("dms_policy");
            // The code must be set before the child lists are saved, because every child row is
            // built with it and old rows are deleted by it.
            entity.setProductPolicyCode(productPolicyCode);
            
            // New policies always start with superimpositionFlag "N" and status "003", whatever
            // the view object carried.
            entity.setSuperimpositionFlag("N");
            entity.setEnableStatus("003");
            entity.setPositionCode(userRedis.getPosCode());
            entity.setPositionName(userRedis.getPosName());
            // The user's own org code is the fallback; the lookup below replaces it and also sets
            // orgName when it returns an organisation.
            entity.setOrgCode(userRedis.getOrgCode());

         // 组织信息设置
            if(StringUtil.isNotEmpty(userRedis.getOrgId())){
    			// Looks up the user's org by orgId through the MDM API. A null result keeps the
    			// fallback code and leaves orgName unset.
    			TmOrgVo tmOrgVo = ApiResultUtil.objResult(mdmApiFeign.getOrgUpById(userRedis.getOrgId()));
    	        if(null != tmOrgVo){
    	        	 entity.setOrgCode(tmOrgVo.getOrgCode());
    	             entity.setOrgName(tmOrgVo.getOrgName());
    	        }
    	       
    		}
            // Create and update stamps get the same time and the same user name on insert.
            entity.setCreateDate(dateStr);
            entity.setCreateName(userRedis.getRealname());
            entity.setUpdateDate(dateStr);
            entity.setUpdateName(userRedis.getRealname());
            
            // 用户自定义
            entity.setProductPolicyName(payPolicyVo.getProductPolicyName());
            entity.setBeginDate(payPolicyVo.getBeginDate());
            entity.setEndDate(payPolicyVo.getEndDate());
            entity.setPolicyCycle(payPolicyVo.getPolicyCycle());
            entity.setApplyBeginDate(payPolicyVo.getApplyBeginDate());
            entity.setApplyEndDate(payPolicyVo.getApplyEndDate());
            entity.setPolicyDesc(payPolicyVo.getPolicyDesc());
            entity.setFeeRate(payPolicyVo.getFeeRate());

            // insertSelective leaves null properties out of the INSERT, so those columns take
            // their database defaults.
            payPolicyDao.insertSelective(entity);
        }
        // policyJson is an object whose fields hold each child list as a JSON array string, under
        // the same names that apply fills on the view object. This runs after the head write, so
        // the head's productPolicyCode is already fixed or generated when the children are built.
        JSONObject jsonObject = JSONObject.parseObject(payPolicyVo.getPolicyJson());

        // 保存累计达标参与工具清单
        saveTtRProdPolicyProd(entity, jsonObject.getString("assessmentProItemsJson"));
        // 阶梯达标合并计分参与工具清单
        saveTtRMergeProdPolicy(entity, jsonObject.getString("assessmentMergeProItemsJson"));
        // 保存适用区域
        saveTtProductPolicyArea(entity
                                , jsonObject.getString("policyAreaItemsJson_din")
                                , jsonObject.getString("policyAreaItemsJson_dex")
                                , jsonObject.getString("policyAreaItemsJson_ain")
                                , jsonObject.getString("policyAreaItemsJson_aex")
                                );
        
        // 保存自定义公式信息
        saveTtProductPolicyFormula(entity, jsonObject.getString("policyFormulasJson"));

        // Every child list has been replaced by the submitted content, inside the same transaction
        // as the head write.
        return json;

    }

    /** 累计达标参与工具清单 */
    private void saveTtRProdPolicyProd(PayPolicyHeadEntity policyHead, String jsonArrayString) {
        // 删除原数据
        deleteTtRProdPolicyProdByPolicy(policyHead.getProductPolicyCode());
        // Old rows for the code were deleted first, so the stored list now equals the submitted
        // one. An empty array leaves the policy with no rows in this table.
        List<PayRProdPolicyProdEntity> entityList = buildTtRProdPolicyProdEntityList(policyHead, jsonArrayString);
        for (PayRProdPolicyProdEntity entity : entityList) {
            this.payRProdPolicyProdDao.insertSelective(entity);
        }
    }
    /**
     * Each array element gives one row: ratio is parsed as a BigDecimal, and the head's code and
     * name are stamped on the row so it follows the head.
     */
    private List<PayRProdPolicyProdEntity> buildTtRProdPolicyProdEntityList(PayPolicyHeadEntity policyHead, String jsonData) {
        JSONArray jsonArray = JSONArray.parseArray(jsonData);
        List<PayRProdPolicyProdEntity> entityList = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject obj = jsonArray.getJSONObject(i);
            String productCode = obj.getString("productCode");
            String productName = obj.getString("productName");
            BigDecimal ratio = obj.getBigDecimal("ratio");
            PayRProdPolicyProdEntity entity = new PayRProdPolicyProdEntity();
            entity.setProductCode(productCode);
            entity.setProductName(productName);
            entity.setRatio(ratio);

            entity.setProductPolicyCode(policyHead.getProductPolicyCode());
            entity.setProductPolicyName(policyHead.getProductPolicyName());
            entityList.add(entity);
        }
        return entityList;
    }
    /**
     * Removes every cumulative row carrying this policy code, whatever its product.
     */
    private void deleteTtRProdPolicyProdByPolicy(String productPolicyCode) {
        Example example = new Example(PayRProdPolicyProdEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("productPolicyCode",productPolicyCode);
        this.payRProdPolicyProdDao.deleteByExample(example);
    }

    /** 阶梯达标合并计分参与工具清单 */
    private void saveTtRMergeProdPolicy(PayPolicyHeadEntity policyHead, String jsonArrayString) {
        // 删除原数据
        deleteTtRMergeProdPolicyByPolicy(policyHead.getProductPolicyCode());
        // Delete-then-insert, as for the cumulative list, so the merged-scoring table mirrors the
        // submitted array.
        List<PayRMergeProdPolicyEntity> entityList = buildTtRMergeProdPolicyEntityList(policyHead, jsonArrayString);
        for (PayRMergeProdPolicyEntity entity : entityList) {
            this.payRMergeProdPolicyDao.insertSelective(entity);
        }
    }
    /**
     * Builds merged-scoring rows from the array the same way as the cumulative builder, stamping
     * the head's code and name.
     */
    private List<PayRMergeProdPolicyEntity> buildTtRMergeProdPolicyEntityList(PayPolicyHeadEntity policyHead, String jsonData) {
        JSONArray jsonArray = JSONArray.parseArray(jsonData);
        List<PayRMergeProdPolicyEntity> entityList = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject obj = jsonArray.getJSONObject(i);
            String productCode = obj.getString("productCode");
            String productName = obj.getString("productName");
            BigDecimal ratio = obj.getBigDecimal("ratio");
            PayRMergeProdPolicyEntity entity = new PayRMergeProdPolicyEntity();
            entity.setProductCode(productCode);
            entity.setProductName(productName);
            entity.setRatio(ratio);

            entity.setProductPolicyCode(policyHead.getProductPolicyCode());
            entity.setProductPolicyName(policyHead.getProductPolicyName());

            entityList.add(entity);
        }
        return entityList;
    }
    /**
     * Removes every merged-scoring row with this policy code.
     */
    private void deleteTtRMergeProdPolicyByPolicy(String productPolicyCode) {
        Example example = new Example(PayRMergeProdPolicyEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("productPolicyCode",productPolicyCode);
        this.payRMergeProdPolicyDao.deleteByExample(example);
    }

    /**
     * All four area lists share one table, so a single delete by policy code clears all of them
     * before the four lists are reinserted.
     */
    private void saveTtProductPolicyArea(PayPolicyHeadEntity policyHead
            , String policyAreaItemsJson_din
            , String policyAreaItemsJson_dex
            , String policyAreaItemsJson_ain
            , String policyAreaItemsJson_aex) {
        // 删除原数据
        deleteTtProductPolicyAreaByPolicy(policyHead.getProductPolicyCode());
        // protype is taken from each JSON element, not from which of the four lists it arrived in.
        // An item's own protype therefore decides which read query returns it later.
        List<PayProductPolicyAreaEntity> dinList = buildTtProductPolicyAreaEntityList(policyHead, policyAreaItemsJson_din);
        List<PayProductPolicyAreaEntity> dexList = buildTtProductPolicyAreaEntityList(policyHead, policyAreaItemsJson_dex);
        List<PayProductPolicyAreaEntity> ainList = buildTtProductPolicyAreaEntityList(policyHead, policyAreaItemsJson_ain);
        List<PayProductPolicyAreaEntity> aexList = buildTtProductPolicyAreaEntityList(policyHead, policyAreaItemsJson_aex);
        // 保存分销率数据
        for (PayProductPolicyAreaEntity entity : dinList) {
            // Distribution rows lose their org fields. This keeps them out of the activity-rate
            // reads, which require orgCode and orgName.
            entity.setOrgCode(null);
            entity.setOrgName(null);
            this.payProductPolicyAreaDao.insertSelective(entity);
        }
        // Excluded distribution rows are handled the same way as included ones; only their protype
        // from the JSON differs.
        for (PayProductPolicyAreaEntity entity : dexList) {
            entity.setOrgCode(null);
            entity.setOrgName(null);
            this.payProductPolicyAreaDao.insertSelective(entity);
        }
        // 保存动销率数据
        for (PayProductPolicyAreaEntity entity : ainList) {
            // Activity-rate rows keep every field from the JSON, including any customer fields
            // that were sent.
            this.payProductPolicyAreaDao.insertSelective(entity);
        }
        for (PayProductPolicyAreaEntity entity : aexList) {
            this.payProductPolicyAreaDao.insertSelective(entity);
        }
    }
    /**
     * Copies org, customer and protype from each element. A missing key gives null on the entity,
     * and insertSelective then omits that column.
     */
    private List<PayProductPolicyAreaEntity> buildTtProductPolicyAreaEntityList(PayPolicyHeadEntity policyHead, String jsonData) {
        JSONArray jsonArray = JSONArray.parseArray(jsonData);
        List<PayProductPolicyAreaEntity> entityList = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject obj = jsonArray.getJSONObject(i);

            String orgCode = obj.getString("orgCode");
            String orgName = obj.getString("orgName");
            String customerCode = obj.getString("customerCode");
            String customerName = obj.getString("customerName");
            Integer protype = obj.getInteger("protype");

            PayProductPolicyAreaEntity entity = new PayProductPolicyAreaEntity();
            entity.setProductPolicyCode(policyHead.getProductPolicyCode());
            entity.setProductPolicyName(policyHead.getProductPolicyName());
            entity.setOrgCode(orgCode);
            entity.setOrgName(orgName);
            entity.setCustomerCode(customerCode);
            entity.setCustomerName(customerName);
            entity.setProtype(protype);

            entityList.add(entity);
        }
        return entityList;
    }
    /**
     * Removes every area row of this policy, covering all four lists at once.
     */
    private void deleteTtProductPolicyAreaByPolicy(String productPolicyCode) {
        Example example = new Example(PayProductPolicyAreaEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("productPolicyCode",productPolicyCode);
        this.payProductPolicyAreaDao.deleteByExample(example);
    }

    /** 保存自定义公式信息 */
    private void saveTtProductPolicyFormula(PayPolicyHeadEntity policyHead, String policyFormulasJson) {
        // 删除原数据
        deleteTtProductPolicyFormulaByPolicy(policyHead.getProductPolicyCode());
        // Delete-then-insert keeps the formula table equal to the submitted array for this policy.
        List<PayProductPolicyFormulaEntity> entityList = buildTtProductPolicyFormulaEntityList(policyHead, policyFormulasJson);
        for (PayProductPolicyFormulaEntity entity : entityList) {
            this.payProductPolicyFormulaDao.insertSelective(entity);
        }
    }
    /**
     * Copies the four formula strings and stamps the head's code and name. No create date is set
     * here.
     */
    private List<PayProductPolicyFormulaEntity> buildTtProductPolicyFormulaEntityList(PayPolicyHeadEntity policyHead, String jsonData) {
        JSONArray jsonArray = JSONArray.parseArray(jsonData);
        List<PayProductPolicyFormulaEntity> entityList = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject obj = jsonArray.getJSONObject(i);

            String formulaCon = obj.getString("formulaCon");
            String formulaVal = obj.getString("formulaVal");
            String formulaConDesc = obj.getString("formulaConDesc");
            String formulaValDesc = obj.getString("formulaValDesc");

            PayProductPolicyFormulaEntity entity = new PayProductPolicyFormulaEntity();
            entity.setFormulaCon(formulaCon);
            entity.setFormulaVal(formulaVal);
            entity.setFormulaConDesc(formulaConDesc);
            entity.setFormulaValDesc(formulaValDesc);
            entity.setProductPolicyCode(policyHead.getProductPolicyCode());
            entity.setProductPolicyName(policyHead.getProductPolicyName());
            entityList.add(entity);
        }
        return entityList;
    }
    /**
     * Removes every formula row with this policy code.
     */
    private void deleteTtProductPolicyFormulaByPolicy(String productPolicyCode) {
        Example example = new Example(PayProductPolicyFormulaEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("productPolicyCode",productPolicyCode);
        this.payProductPolicyFormulaDao.deleteByExample(example);
    }
	
	@Override
	public AjaxJson startPayProductPolicy(String ids) {
		AjaxJson ajaxJson = new AjaxJson();
        ajaxJson.setSuccessMsg("启用成功");
        // Ids are split on commas without trimming. For example, "a,b" gives two ids, while "a, b"
        // looks up " b" with a leading space.
        String idsArr[] = ids.split(",");
        for (String id : idsArr) {
        	PayPolicyHeadEntity dmsPolicyHeadEntity = payPolicyDao.selectByPrimaryKey(id);
            // Ids with no head row are skipped without error.
            if (null != dmsPolicyHeadEntity) {
                // A policy already at "009" is not written again; only policies in another state
                // are updated.
                if (!"009".equals(dmsPolicyHeadEntity.getEnableStatus())) {
                    dmsPolicyHeadEntity.setEnableStatus("009");
                    payPolicyDao.updateByPrimaryKey(dmsPolicyHeadEntity);
                }
            }
        }
        return ajaxJson;
	}

	@Override
	public AjaxJson stopPayProductPolicy(String ids) {
		AjaxJson ajaxJson = new AjaxJson();
        ajaxJson.setSuccessMsg("停用成功");
        // Same comma splitting as start, with no trimming.
        String idsArr[] = ids.split(",");
        for (String id : idsArr) {
        	PayPolicyHeadEntity dmsPolicyHeadEntity = payPolicyDao.selectByPrimaryKey(id);
            if (null != dmsPolicyHeadEntity) {
                // Mirror of start: "003" is written only when the status differs, and unknown ids
                // are skipped.
                if (!"003".equals(dmsPolicyHeadEntity.getEnableStatus())) {
                    dmsPolicyHeadEntity.setEnableStatus("003");
                    payPolicyDao.updateByPrimaryKey(dmsPolicyHeadEntity);
                }
            }
        }
        return ajaxJson;
	}

	@Override
	public AjaxJson deletePayProductPolicy(String ids) {
		AjaxJson ajaxJson = new AjaxJson();
        ajaxJson.setSuccessMsg("删除成功");
        // Each comma-separated id is deleted by primary key; an id with no row deletes nothing.
        String idsArr[] = ids.split(",");
        for (String id : idsArr) {
        	// Only the head row is deleted here; this method does not touch the child tables
        	// filled by savePayPolicy.
        	payPolicyDao.deleteByPrimaryKey(id);
       }
       return ajaxJson;
	}
	
}
