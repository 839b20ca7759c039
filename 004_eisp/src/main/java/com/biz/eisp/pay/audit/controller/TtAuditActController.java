/*
 * Serves the audit-activity table, which links an audit record's temporary UUID to activity codes.
 * One endpoint renders the activity-selection page and passes it the activity types whose
 * dictionary entry is marked for auditing. The other endpoints insert, page, save, delete and look
 * up these rows through TtAuditActService. One endpoint forwards an activity lookup by code to the
 * TtActFeign client. Results are wrapped in AjaxJson, or in DataGrid for paging.
 */
package com.biz.eisp.pay.audit.controller;

import com.biz.eisp.act.act.TtActFeign;
import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.audit.entity.TtAuditActEntity;
import com.biz.eisp.audit.vo.TtAuditActVo;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.pay.audit.service.TtAuditActService;
import com.biz.eisp.tools.DictUtil;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

import tk.mybatis.mapper.entity.Example;

/**
 * 核销活动表
 *
 */
@RestController
@RequestMapping("/ttAuditActController")
public class TtAuditActController {

    @Autowired
    private TtAuditActService ttAuditActService;
    @Autowired
    private TtActFeign ttActFeign;

    @RequestMapping("goTtAuditActMain")
    public ModelAndView goTtAuditActMain(HttpServletRequest request, TtAuditActVo vo, String lookdetail) {
        request.setAttribute("tempUuid", vo.getTempUuid());
        // Collects, as a comma-joined list, the actTypeEnum of each dictionary entry whose isAudit
        // equals YesNoEnum.ONE. Entries with an empty extendMap are skipped. A non-empty map that
        // lacks either key throws on toString.
        List<KnlDictDataEntity> list = DictUtil.getDictList("act_apply_audit_acount");
        StringBuffer isAuditStr = new StringBuffer();
        list.forEach(item -> {
            Map<String, Object> extendMap = item.getExtendMap();
            if (!extendMap.isEmpty()) {
                String actTypeEnum = extendMap.get("actTypeEnum").toString();
                String isAudit = extendMap.get("isAudit").toString();
                if (StringUtil.equals(isAudit, ConstantEnum.YesNoEnum.ONE.getValue())) {
                    isAuditStr.append(actTypeEnum + ",");
                }
            }
        });
        // The attribute is set only when at least one type qualifies. The substring drops the
        // trailing comma, so matches A and B give "A,B," trimmed to "A,B".
        if (isAuditStr.length() > 0) {
            request.setAttribute("isAuditStr", isAuditStr.substring(0, isAuditStr.toString().length() - 1));
        }
        request.setAttribute("lookdetail", lookdetail);
        request.setAttribute("clickFunctionId", request.getParameter("clickFunctionId"));
        ModelAndView modelAndView = new ModelAndView("com/biz/eisp/pay/audit/TtActSelectMain");
        return modelAndView;
    }

    @PostMapping(value = "insertSelective")
    public AjaxJson insertSelective(@RequestBody TtAuditActEntity actEntity){

        AjaxJson ajaxJson = new AjaxJson();
        Integer i = ttAuditActService.insertSelective(actEntity);
        // Only a negative count is treated as failure. A return of 0 still reports success.
        if(i<0){
            ajaxJson.setSuccess(false);
            ajaxJson.setMsg("添加核销对应活动表失败");
        }
        return ajaxJson;
    }

    @ResponseBody
    @RequestMapping("findTtAuditActPage")
    public DataGrid findTtAuditActPage(HttpServletRequest request,TtAuditActVo vo){
        Page page = new EuPage(request);
        PageInfo<TtAuditActVo> info = ttAuditActService.findTtAuditActPage(vo, page);
        // A null page result becomes an empty grid that keeps the paging read from the request.
        if (info != null) {
            return new DataGrid(info);
        }else {
            return new DataGrid(new ArrayList<>(), page);
        }
    }

    @ResponseBody
    @RequestMapping("saveAuditAct")
    public AjaxJson saveAuditAct(HttpServletRequest request, String tempUuid, String acts){
        AjaxJson j = new AjaxJson();
        // Exceptions from the service leave the method, and no success flag is set here.
        ttAuditActService.saveAuditAct(tempUuid,acts);
        return j;
    }

    @ResponseBody
    @RequestMapping("delAuditAct")
    public AjaxJson delAuditAct( HttpServletRequest request, String ids){
        AjaxJson j = new AjaxJson();
        try {
            // Blank ids skip the delete, and the untouched AjaxJson is returned.
            if(StringUtils.isNotBlank(ids)) {
                ttAuditActService.delByIds(ids);
            }
        } catch (RuntimeException e) {
            j.setSuccess(false);
            j.setMsg(e.getMessage());
        } catch (Exception e) {
            j.setSuccess(false);
            e.printStackTrace();
            j.setMsg("保存失败！");
        }
        return j;
    }


    @GetMapping(value = "getActCodeByTempId")
    public AjaxJson<TtAuditActEntity> getActCodeByTempId(@RequestParam("id") String id) {
        AjaxJson<TtAuditActEntity> ajaxJson = new AjaxJson<TtAuditActEntity>();
        Example example = new Example(TtAuditActEntity.class);
        Example.Criteria criteria = example.createCriteria();
        // Matches every row whose tempUuid equals id, so the list may hold several activity codes.
        criteria.andEqualTo("tempUuid",id);
        List<TtAuditActEntity> list = ttAuditActService.selectExample(example);
        ajaxJson.setList(list);
        return ajaxJson;
    }

    @RequestMapping(value = "getTtActVoByActCode")
    public AjaxJson<TtActEntity> getTtActVoByActCode(String actCode){
        AjaxJson<TtActEntity> ajaxJson = new AjaxJson<TtActEntity>();
        // Only the obj of the Feign response is copied. Any message or flag it carries is not
        // passed back to the caller.
        TtActEntity entity = ttActFeign.getTtActVoByActCode(actCode).getObj();
        ajaxJson.setObj(entity);
        return ajaxJson;
    }
}
