/*
 * Loads and saves fee applications by coordinating the head and detail services. Loading either
 * prefills a blank head from the current user and their org hierarchy via the user and org Feign
 * clients, or reads a stored head and its detail rows by activity code. Saving runs the optional
 * check extension first, then writes head before detail only for the NEW status, so the activity
 * code set on a new head reaches the detail rows through the shared head object. A budget lookup
 * through the cost-type and fee-budget clients fills each detail row's budget code.
 */
package com.biz.eisp.act.feeapply.service.impl;

import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.feeapply.service.FeeapplyDetailService;
import com.biz.eisp.act.feeapply.service.FeeapplyHeadService;
import com.biz.eisp.act.feeapply.service.FeeapplyService;
import com.biz.eisp.act.feeapply.service.FeeapplyServiceImplCheckDateExtend;
import com.biz.eisp.act.feeapply.vo.FeeapplyVo;
import com.biz.eisp.api.feign.TmOrgFeign;
import com.biz.eisp.api.feign.TmUserFeign;
import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.budget.config.TtCostTypeFineFeign;
import com.biz.eisp.budget.config.entity.TtBudgetSubjectsEntity;
import com.biz.eisp.budget.config.vo.TtCostTypeFineVo;
import com.biz.eisp.budget.fee.TtFeeBudgetFeign;
import com.biz.eisp.budget.fee.entity.TtFeeBudgetEntity;
import com.biz.eisp.mdm.user.NowUserVo;
import com.biz.eisp.org.TmOrgVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service
@Transactional
public class FeeapplyServiceImpl implements FeeapplyService {

    @Autowired
    private FeeapplyHeadService feeapplyHeadService;
    @Autowired
    private FeeapplyDetailService feeapplyDetailService;
    @Autowired
    private TmUserFeign tmUserFeign;
    @Autowired
    private TmOrgFeign tmOrgFeign;
    /**
     * Optional bean; when none is present, the check step does nothing.
     */
    @Autowired(required = false)
    private FeeapplyServiceImplCheckDateExtend feeapplyServiceImplCheckDateExtend;
    @Autowired
    private TtCostTypeFineFeign ttCostTypeFineFeign;
    @Autowired
    private TtFeeBudgetFeign ttFeeBudgetFeign;


    @Override
    public FeeapplyVo getFeeapplyDetail(String id) {
        FeeapplyVo feeapplyVo = null;
        // A blank id means a new application: only the head is set, prefilled for the current
        // user, and detail rows stay unset.
        if (StringUtil.isBlank(id)) {
            feeapplyVo = new FeeapplyVo();
            TtActEntity ttActEntity = initHead();
            feeapplyVo.setHead(ttActEntity);
        } else {
            feeapplyVo = new FeeapplyVo();
            // The id must exist; a missing head gives null, and the actCode lookup below then
            // fails with a NullPointerException.
            TtActEntity ttActEntity = feeapplyHeadService.selectByPrimaryKey(id);
            feeapplyVo.setHead(ttActEntity);
            // 固定成当前活动的
            Example example = new Example(TtActDetailEntity.class);
            Example.Criteria criteria = example.createCriteria();
            // Detail rows are linked by activity code, not by head id.
            criteria.andEqualTo("actCode", ttActEntity.getActCode());
            List<TtActDetailEntity> ttActDetailEntities = feeapplyDetailService.selectExample(example);
            feeapplyVo.setTtActDetailEntities(ttActDetailEntities);
        }
        return feeapplyVo;
    }

    @Override
    public AjaxJson saveOrUpdate(FeeapplyVo feeapplyVo, AjaxJson ajaxJson) {
        checkDate(feeapplyVo, ajaxJson);
        // A failure reported by the check extension stops the save before anything is written.
        if (!ajaxJson.isSuccess()) {
            return ajaxJson;
        }
        // Any other status writes nothing and returns the AjaxJson unchanged; the head goes first
        // because saveDetail needs the actCode it generates.
        if (ConstantEnum.StatusEnum.NEW.getValue().equals(feeapplyVo.getStatus())) {
            feeapplyHeadService.saveHead(feeapplyVo);
            feeapplyDetailService.saveDetail(feeapplyVo);
        }
        return ajaxJson;
    }

    /**
     * 费用预算查询规则
     *
     * @param feeapplyVo
     */
    private void getBudget(FeeapplyVo feeapplyVo) {
        // The UPDATE status skips the lookup, leaving each row's extChar3 as sent.
        if (ConstantEnum.StatusEnum.UPDATE.getValue().equals(feeapplyVo.getStatus())) {
            return;
        }
        TtActEntity actEntity = feeapplyVo.getHead();
        for (int i = 0; i < feeapplyVo.getTtActDetailEntities().size(); i++) {
            TtActDetailEntity actDetailEntity = feeapplyVo.getTtActDetailEntities().get(i);

            TtFeeBudgetEntity budgetEntity = new TtFeeBudgetEntity();
            // Query dimensions come from the head: its extChar19, extChar11 and extChar17 fill the
            // budget's extChar1, customer code and customer org code.
            budgetEntity.setExtChar1(actEntity.getExtChar19());
            budgetEntity.setCustCode(actEntity.getExtChar11());
            budgetEntity.setCustOrgCode(actEntity.getExtChar17());
            // 明细行有产品 取明细行的 没有找头的
            String productLevelCode = StringUtil.isBlank(actDetailEntity.getExtChar1()) ? actEntity.getExtChar15() : actDetailEntity.getExtChar1();
            budgetEntity.setProductLevelCode(productLevelCode);

            budgetEntity.setTerminalCode(actDetailEntity.getTerminalCode());
            String actYearMonth = actDetailEntity.getActYearMonth();
            // actYearMonth must contain a hyphen. The part before it becomes the budget year and
            // the part after it the budget year-month; a null or hyphen-free value throws.
            String[] yearMont = actYearMonth.split("-");
            budgetEntity.setBudgetYear(yearMont[0]);
            budgetEntity.setBudgetYearMonth(yearMont[1]);
            // 根据细类查询预算科目
            TtCostTypeFineVo ttCostTypeFineVo = ApiResultUtil.objResult(this.ttCostTypeFineFeign.getTtCostTypeFineByIdOrCode(null, actDetailEntity.getActSubclassCode()));
            // The fine cost type must map to exactly one budget subject; zero, several or a null
            // list abort with a BusinessException.
            if (ttCostTypeFineVo.getTtBudgetSubjectsEntities() == null || ttCostTypeFineVo.getTtBudgetSubjectsEntities().size() != 1) {
                throw new BusinessException("第" + i + "条明细费用细类未查询到唯一科目");
            }
            // 预算科目
            budgetEntity.setBudgetSubjectsCode(ttCostTypeFineVo.getTtBudgetSubjectsEntities().get(0).getBudgetSubjectsCode());
            // 根据 品牌 维度 客户 渠道 年月 调用 预算接口
            List<TtFeeBudgetEntity> ttFeeBudgetEntity = ApiResultUtil.listResult(this.ttFeeBudgetFeign.getFeeBudgetList(budgetEntity));
            // Exactly one matching budget is required. Its code is written back into the detail
            // row's extChar3, so the input rows are modified in place.
            if (ttFeeBudgetEntity != null && ttFeeBudgetEntity.size() == 1) {
                actDetailEntity.setExtChar3(ttFeeBudgetEntity.get(0).getBudgetCode());
            } else {
                throw new BusinessException("第" + i + "条预算未找到唯一预算");
            }
        }
    }

    /**
     * 校验方法
     *
     * @param feeapplyVo
     * @param ajaxJson
     */
    private void checkDate(FeeapplyVo feeapplyVo, AjaxJson ajaxJson) {

        // Delegates all validation to the extension; without one, ajaxJson is left as the caller
        // built it.
        if (feeapplyServiceImplCheckDateExtend != null) {
            feeapplyServiceImplCheckDateExtend.checkDate(feeapplyVo, ajaxJson);
            return;
        }
    }

    /**
     * 初始化主表数据
     *
     * @return
     */
    private TtActEntity initHead() {
        TtActEntity ttActEntity = new TtActEntity();
        // Relies on a logged-in user. The head gets their real name and position name and, if the
        // org lookup finds one, the org name and code.
        UserRedis userRedis = UserUtils.getUser();
        ttActEntity.setCreateName(userRedis.getRealname());
        ttActEntity.setPositionName(userRedis.getPosName());

        TmOrgVo tmOrgVo = tmOrgFeign.getOrgByIdOrCode(userRedis.getOrgId(), userRedis.getOrgCode()).getObj();
        if (tmOrgVo != null) {
            ttActEntity.setOrgName(tmOrgVo.getOrgName());
            ttActEntity.setOrgCode(tmOrgVo.getOrgCode());
        }
        // 查询当前用户各层级组织
        List<String> orgTypes = Arrays.asList(new String[]{"GS", "XSBB", "XSDQ", "QYBSC", "BSC"});
        // One call fetches the user's orgs for the five listed types. Each type's code and name
        // then fill a pair of extChar fields; for example, an XSDQ org with code C and name N sets
        // extChar5 to C and extChar6 to N, and an absent type leaves its pair null.
        NowUserVo nowUserVo = tmUserFeign.posNowUserVo(orgTypes).getObj();
        if (nowUserVo != null) {
            String[] extChar1_2 = this.changeOrgType(nowUserVo, "GS");
            ttActEntity.setExtChar1(extChar1_2[0]);
            ttActEntity.setExtChar2(extChar1_2[1]);
            String[] extChar3_4 = this.changeOrgType(nowUserVo, "XSBB");
            ttActEntity.setExtChar3(extChar3_4[0]);
            ttActEntity.setExtChar4(extChar3_4[1]);

            String[] extChar5_6 = this.changeOrgType(nowUserVo, "XSDQ");
            ttActEntity.setExtChar5(extChar5_6[0]);
            ttActEntity.setExtChar6(extChar5_6[1]);

            String[] extChar7_8 = this.changeOrgType(nowUserVo, "QYBSC");
            ttActEntity.setExtChar7(extChar7_8[0]);
            ttActEntity.setExtChar8(extChar7_8[1]);

            String[] extChar9_10 = this.changeOrgType(nowUserVo, "BSC");
            ttActEntity.setExtChar9(extChar9_10[0]);
            ttActEntity.setExtChar10(extChar9_10[1]);
        }
        return ttActEntity;
    }

    /**
     * 根据类型查询 code name
     *
     * @param nowUserVo
     * @param orgType
     * @return
     */
    private String[] changeOrgType(NowUserVo nowUserVo, String orgType) {
        // Both entries stay null unless an org of the requested type exists.
        String[] returnStr = new String[2];
        List<TmOrgVo> orgVos = nowUserVo.getOrgVos();
        orgVos = orgVos == null ? new ArrayList<TmOrgVo>() : orgVos;
        Map<String, TmOrgVo> orgMap = new ConcurrentHashMap<>();
        // Orgs are indexed by type, so with duplicate types the last one wins. ConcurrentHashMap
        // rejects null keys, so an org with no type throws a NullPointerException.
        orgVos.forEach(item -> orgMap.put(item.getOrgType(), item));
        if (orgMap.containsKey(orgType) && orgMap.get(orgType) != null) {
            returnStr[0] = orgMap.get(orgType).getOrgCode();
            returnStr[1] = orgMap.get(orgType).getOrgName();
        }
        return returnStr;
    }
}
