/*
 * Assembles what a DingTalk approval view shows for one activity: the activity, its enabled detail
 * lines, gifts grouped by detail, budgets, product shares, and dictionary-converted display
 * values. loadActForDingtalkBusData picks the project path or the regular path by bizType. The
 * regular path fills a DingtalkActBusDataResp step by step, and each loader reads what earlier
 * steps stored in it. Two optional extension beans may be absent; when present, they can reshape
 * or replace the response. All methods run in read-only transactions.
 */
package com.biz.eisp.act.service.impl;

import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.entity.TtActDetailGiftEntity;
import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.entity.TtActProductEntity;
import com.biz.eisp.act.entity.TtActbudgetEntity;
import com.biz.eisp.act.project.service.TtActbudgetService;
import com.biz.eisp.act.service.DingtalkActBusDataExtend;
import com.biz.eisp.act.service.DingtalkActBusDataService;
import com.biz.eisp.act.service.DingtalkProjectActBusDataExtend;
import com.biz.eisp.act.service.TtActDetailGiftService;
import com.biz.eisp.act.service.TtActDetailService;
import com.biz.eisp.act.service.TtActProductService;
import com.biz.eisp.act.service.TtActService;
import com.biz.eisp.act.vo.DingtalkActBusDataResp;
import com.biz.eisp.activiti.runtime.entity.TaBaseBusinessObjExtend;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.configure.vo.FormTableVo;
import com.biz.eisp.kernel.KnlDictDataFeign;
import com.biz.eisp.kernel.KnlFormConfigFeign;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service
@Transactional(readOnly = true)
public class DingtalkActBusDataServiceImpl implements DingtalkActBusDataService{
    @Autowired
    private TtActService ttActService;
    @Autowired
    private TtActDetailService ttActDetailService;

    /**
     * Optional: this field is null when no bean of this type exists, so each use is null-checked.
     */
    @Autowired(required = false)
    private DingtalkActBusDataExtend dingtalkActBusDataExtend;

    @Autowired(required = false)
    private DingtalkProjectActBusDataExtend dingtalkProjectActBusDataExtend;

    @Autowired
    private TtActProductService ttActProductService;
    @Autowired
    private TtActDetailGiftService ttActDetailGiftService;
    @Autowired
    private TtActbudgetService ttActbudgetService;

    @Autowired
    private KnlFormConfigFeign knlFormConfigFeign;

    @Autowired
    private KnlDictDataFeign knlDictDataFeign;

    /**
     * When the project extension is present, its response is used and a blank projectBusDataUrl
     * falls back to /template/projectActivity. Without the extension, an otherwise empty response
     * carries only that URL.
     */
    @Override
    public DingtalkActBusDataResp loadProjectActForDingtalkBusData(String businessObjId, String funid, String bizType){
        if(null !=dingtalkProjectActBusDataExtend){
            DingtalkActBusDataResp resp = dingtalkProjectActBusDataExtend.projectActExtend(businessObjId, funid, bizType);
            if(StringUtil.isBlank(resp.getProjectBusDataUrl())){
                resp.setProjectBusDataUrl("/template/projectActivity");
            }
            return resp;
        }
        DingtalkActBusDataResp resp = new DingtalkActBusDataResp();
        resp.setProjectBusDataUrl("/template/projectActivity");
        return resp;
    }

    @Override
    public DingtalkActBusDataResp loadActForDingtalkBusData(String businessObjId, String funid, String bizType) {
        DingtalkActBusDataResp resp;
        // Project activities go through the project loader; every other bizType gets the regular
        // data with projectBusDataUrl cleared.
        if(TaBaseBusinessObjExtend.BizType.PROJECT.getCode().equals(bizType)){
            resp = loadProjectActForDingtalkBusData(businessObjId, funid, bizType);
        }else{
            resp = doLoadActForDingtalkBusData(businessObjId, funid, bizType);
            resp.setProjectBusDataUrl(null);
        }
        return resp;
    }

    /**
     * Steps run in an order the loaders rely on: act and tempUuid before loadShare, details before
     * loadGifts and convertData, and the extension last. Running the extension last means it sees
     * the complete response and may return a different object.
     */
    private DingtalkActBusDataResp doLoadActForDingtalkBusData(String businessObjId, String funid, String bizType) {
        TtActEntity entity = (TtActEntity)this.ttActService.selectByPrimaryKey(businessObjId);
        if(null==entity){
            // A missing activity is an error here, unlike the project path, which returns a
            // response in every case.
            throw new BusinessException("未加载到活动数据，请重试！");
        }
        DingtalkActBusDataResp resp = new DingtalkActBusDataResp();
        String tempUuid = entity.getTempUuid();
        resp.setTempUuid(tempUuid);
        resp.setAct(entity);
        loadShare(resp);

        // Only enabled details are loaded, looked up by the activity code.
        resp.setActDetails(this.ttActDetailService.findEnableByActCodes(Lists.newArrayList(entity.getActCode())));

        loadGifts(resp);
        loadBudets(resp);

        convertData(funid, bizType, resp);

        if(null !=dingtalkActBusDataExtend){
            resp = dingtalkActBusDataExtend.actExtend(resp, businessObjId, funid, bizType);
        }

        return resp;
    }

    /**
     * checkShareProduct counts against the act's tempUuid. A positive count sets needShare to 1
     * and loads the activity's products; otherwise needShare is left as is and an empty product
     * list is set.
     */
    private void loadShare(DingtalkActBusDataResp resp) {
        int need = this.ttActDetailService.checkShareProduct(resp.getTempUuid());
        if(need>0){
            resp.setNeedShare(1);
            TtActProductEntity productEntity = new TtActProductEntity();
            productEntity.setActCode(resp.getAct().getActCode());
            List<TtActProductEntity> products = this.ttActProductService.select(productEntity);
            resp.setProductShare(products);
        }else{
            resp.setProductShare(Lists.newArrayList());
        }
    }

    private void loadGifts(DingtalkActBusDataResp resp) {

        List<TtActDetailEntity> actDetails = resp.getActDetails();
        // With no details, the gift map is never set.
        if(CollectionUtil.listEmpty(actDetails))return;

        // Blank detail codes are dropped, and duplicates collapse in the set.
        Set<String> codes = actDetails.stream().map(TtActDetailEntity::getActDetailCode).filter(v -> StringUtil.isNotBlank(v)).collect(Collectors.toSet());

        Example example = new Example(TtActDetailGiftEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andIn("actDetailCode", codes);
        // Gifts are grouped by their detail code, so a detail with no gifts has no key in the map.
        Map<String, List<TtActDetailGiftEntity>> map = this.ttActDetailGiftService.selectExample(example).stream()
                .collect(Collectors.groupingBy(TtActDetailGiftEntity::getActDetailCode, Collectors.toList()));
        resp.setActDetailGiftMap(map);
    }

    private void loadBudets(DingtalkActBusDataResp resp) {
        Example example = new Example(TtActbudgetEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("actCode", resp.getAct().getActCode());
        resp.setActbudgets(this.ttActbudgetService.selectExample(example));
    }

    /**
     * Replaces dictionary codes with display values on the act and its details, using the form
     * configuration chosen by funid and bizType. A blank funid or bizType leaves the data
     * unconverted.
     */
    private void convertData(String funid, String bizType, DingtalkActBusDataResp resp) {
        if(StringUtil.isBlank(funid) || StringUtil.isBlank(bizType)){
            return;
        }
        FormTableVo config = (FormTableVo)this.knlFormConfigFeign.getEnableConfigByFuncid(funid, bizType).getObj();
        Set<String> dictTypeKeys = FormTableVo.takeDictTypeKeys(config);//收集字典类型
        if(dictTypeKeys.size()>0){
            //加载字典数据
            Map<String, Map<String, String>> dict = (Map<String, Map<String, String>>)this.knlDictDataFeign.loadDictTypeKVByCodes(
                    dictTypeKeys.stream().collect(Collectors.joining(","))).getObj();
            //转换字典数据
            FormTableVo.convertDict(dict, config, resp.getAct(), resp.getActDetails());
        }
    }
}
