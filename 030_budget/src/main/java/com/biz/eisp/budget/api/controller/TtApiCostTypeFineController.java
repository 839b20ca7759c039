/*
 * One endpoint that turns a fine type's configured conditions into three flags for the caller. It
 * asks the fine service for two condition groups, release requirements and pay types. needShare is
 * derived from a "product" requirement. needStatus is built by adding a customer value and a
 * terminal value. Pay type codes become code and name tags through the pay_type dictionary.
 */
package com.biz.eisp.budget.api.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.tag.tags.FormTags;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.budget.config.entity.TtCostTypeFineDetailEntity;
import com.biz.eisp.budget.config.service.TtCostTypeFineService;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.tools.DictUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 
 * 类描述：费用小类 
 */

@RequestMapping("/ttApiCostTypeFineController")
@RestController
public class TtApiCostTypeFineController {

    @Autowired
    private TtCostTypeFineService ttCostTypeFineService;

    /**
     * 根据活动小类编号，获取活动小类是否需要共享、支付方式及发放条件
     * @param actSubclassCode 活动小类别Code
     * @return AjaxJson needShare:是否需要，1：需要，0不需要，pay_type:支付方式,needStatus:活动小类发放条件:1:经销商 2：商超，3经销商和商超都需要
     */
    @RequestMapping("checkfindCostTypeCons")
    public AjaxJson checkfindCostTypeCons(String actSubclassCode){
        AjaxJson j = new AjaxJson();
        //是否需要标识 0不需要 1需要
        Map<String, Object> attributes = new HashMap<>();
        // Default returned when no condition configuration is found; in that case needShare is the
        // only key in the attributes.
        attributes.put(ConstantEnum.FIELD_NAME.needShare.name(),0);
        // Only these two condition groups are requested, so any other group never reaches the
        // checks below.
        List<String> list = new ArrayList<>();
        list.add(ConstantEnum.FIELD_NAME.act_release_need.name());
        list.add(ConstantEnum.FIELD_NAME.pay_type.name());
        Map<String, List<TtCostTypeFineDetailEntity>> costTypes = ttCostTypeFineService.findCostTypeCons(actSubclassCode,list);
        // Both a null result and an empty map skip the block, so pay_type and needStatus are left
        // out of the response.
        if(costTypes != null && costTypes.size()>0){
            // Flag values are chosen so their sum encodes the case: customer 1, terminal 2.
            int needShare = 0;
            int needStatus_cust = 0;
            int needStatus_ter = 0;
            if(costTypes.containsKey(ConstantEnum.FIELD_NAME.act_release_need.name())){
                List<TtCostTypeFineDetailEntity> fineDetailEntities = costTypes.get(ConstantEnum.FIELD_NAME.act_release_need.name());
                if(CollectionUtil.listNotEmptyNotSizeZero(fineDetailEntities)){
                    for (int i = 0; i < fineDetailEntities.size(); i++) {
                        TtCostTypeFineDetailEntity fdetail = fineDetailEntities.get(i);
                        // A "product" release requirement is what makes sharing required.
                        if(StringUtils.isNotBlank(fdetail.getCode())
                                && fdetail.getCode().equals(ConstantEnum.FIELD_NAME.product.name())){
                            needShare = 1;
                        }
                        if(StringUtils.isNotBlank(fdetail.getCode())
                                && fdetail.getCode().equals(ConstantEnum.FIELD_NAME.ter.name())){
                            needStatus_ter = 2;
                        }
                        if(StringUtils.isNotBlank(fdetail.getCode())
                                && fdetail.getCode().equals(ConstantEnum.FIELD_NAME.cust.name())){
                            needStatus_cust = 1;
                        }
                    }
                }
            }
            List<FormTags> formTags = new ArrayList<>();
            // Pay type dictionary, keyed by code, that maps each configured code to its display
            // value.
            Map<Object, Object> dictMap = DictUtil.getDictMap("pay_type");
            if(costTypes.containsKey(ConstantEnum.FIELD_NAME.pay_type.name())){
                costTypes.get(ConstantEnum.FIELD_NAME.pay_type.name()).forEach(item -> {
                    FormTags form = new FormTags();
                    // A blank code, or one not found in the dictionary, still adds a FormTags
                    // entry, but with no code and no name set.
                    if(StringUtil.isNotEmpty(item.getCode()) && dictMap.containsKey(item.getCode())){
                        form.setCode(item.getCode());
                        // Dictionary values are cast to KnlDictDataEntity. The tag name is taken
                        // from the entry's dictValue.
                        KnlDictDataEntity knlDictDataEntity = (KnlDictDataEntity)dictMap.get(item.getCode());
                        form.setName(knlDictDataEntity.getDictValue());
                    }
                    formTags.add(form);
                });
            }
            attributes.put(ConstantEnum.FIELD_NAME.needShare.name(),needShare);
            attributes.put(ConstantEnum.FIELD_NAME.pay_type.name(),formTags);
            // Sum of the two flags: 0 means neither, 1 customer only, 2 terminal only, 3 both
            // (1+2). Duplicate codes still count once.
            attributes.put(ConstantEnum.FIELD_NAME.needStatus.name(),needStatus_cust+needStatus_ter);
        }
        j.setAttributes(attributes);
        return j;
    }

}
