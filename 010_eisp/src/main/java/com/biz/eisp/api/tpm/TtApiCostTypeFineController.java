/*
 * Answers whether an activity subclass needs cost sharing, which release target it needs, and
 * which pay types it allows. One service call asks for the cost type detail lists under two keys,
 * act_release_need and pay_type. The first list is scanned for product, terminal and customer
 * codes to set numeric flags, and the second becomes code/name form tags. All results go into the
 * attributes map of a single AjaxJson response.
 */
package com.biz.eisp.api.tpm;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.tag.tags.FormTags;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.budget.config.entity.TtCostTypeFineDetailEntity;
import com.biz.eisp.budget.config.service.TtCostTypeFineService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/ttApiCostTypeFineController")
@RestController
public class TtApiCostTypeFineController {
    @Autowired
    private TtCostTypeFineService ttCostTypeFineService;

    /**
     * 切换调用，查询是否需要分摊、需要发布对象等
     * @param actSubclassCode 活动类型
     */
    @RequestMapping(value = "checkfindCostTypeCons")
    public AjaxJson checkfindCostTypeCons(String actSubclassCode){
        // When the service returns nothing, the response carries only needShare (0); pay_type
        // and needStatus are absent.
        AjaxJson j=new AjaxJson();
        Map<String,Object> attributes=new HashMap<>();
        //修改后活动是否需要分摊成本
        attributes.put(ConstantEnum.FIELD_NAME.needShare.name(), 0);
        // Field names whose detail lists the service is asked for; the returned map is keyed by
        // these same names.
        List<String> list=new ArrayList<String>();
        list.add(ConstantEnum.FIELD_NAME.act_release_need.name());
        list.add(ConstantEnum.FIELD_NAME.pay_type.name());
        Map<String, List<TtCostTypeFineDetailEntity>> costTypes=ttCostTypeFineService.findCostTypeCons(actSubclassCode,list);
        // Flags start at 0, and a repeated code only sets the same value again, so duplicates
        // never raise a flag further.
        if(costTypes!=null&&costTypes.size()>0){
            int needShare=0;
            int needStatus_cust=0;
            int needStatus_ter=0;
            if(costTypes.containsKey(ConstantEnum.FIELD_NAME.act_release_need.name())){
                List<TtCostTypeFineDetailEntity> fineDetailEntities=costTypes.get(ConstantEnum.FIELD_NAME.act_release_need.name());
                if(CollectionUtil.listNotEmptyNotSizeZero(fineDetailEntities)){
                    for (int i = 0; i < fineDetailEntities.size(); i++) {
                        TtCostTypeFineDetailEntity fdetail=fineDetailEntities.get(i);
                        // The three checks are independent, so one list can set all three flags,
                        // each from a different entry.
                        if(StringUtils.isNotBlank(fdetail.getCode())&&fdetail.getCode().equals(ConstantEnum.FIELD_NAME.product.name())){
                            needShare=1;
                        }
                        if(StringUtils.isNotBlank(fdetail.getCode())&&fdetail.getCode().equals(ConstantEnum.FIELD_NAME.ter.name())){
                            needStatus_ter=2;
                        }
                        if(StringUtils.isNotBlank(fdetail.getCode())&&fdetail.getCode().equals(ConstantEnum.FIELD_NAME.cust.name())){
                            needStatus_cust=1;
                        }
                    }
                }
            }
            // The pay type list stays empty when the key is absent, but it is still put into the
            // attributes below.
            List<FormTags> formTags=new ArrayList<>();
            if(costTypes.containsKey(ConstantEnum.FIELD_NAME.pay_type.name())){
            	costTypes.get(ConstantEnum.FIELD_NAME.pay_type.name()).forEach(item->{
            		FormTags form=new FormTags();
            		form.setCode(item.getCode());
            		form.setName(item.getName());
            		formTags.add(form);
            	});
            }
            // Overwrites the default needShare of 0 placed earlier.
            attributes.put(ConstantEnum.FIELD_NAME.needShare.name(), needShare);
            attributes.put(ConstantEnum.FIELD_NAME.pay_type.name(), formTags);
            // Customer adds 1 and terminal adds 2, so the sum gives 0 for neither, 1 for customer
            // only, 2 for terminal only and 3 for both.
            attributes.put(ConstantEnum.FIELD_NAME.needStatus.name(), needStatus_cust+needStatus_ter);
        }
        j.setAttributes(attributes);
        return j;
    }
}
