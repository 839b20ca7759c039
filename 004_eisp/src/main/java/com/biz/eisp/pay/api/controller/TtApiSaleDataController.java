/*
 * Builds sales summaries for each activity linked to an audit record's temporary UUID. The
 * endpoint finds the audit-activity rows by tempUuid and fetches each activity's header and detail
 * rows through Feign clients. It then queries the sales service once per detail row, using that
 * row's customer and terminal and the activity's date range, and totals the quantity and amount.
 * The caller-supplied vo is reused as the query object and changed on every pass. The endpoint
 * returns a plain list of summaries, or an AjaxJson failure when no activity row is found.
 */
package com.biz.eisp.pay.api.controller;

import com.biz.eisp.act.act.TtActDetailFeign;
import com.biz.eisp.act.act.TtActFeign;
import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.saledata.vo.TtRealSalesDataVo;
import com.biz.eisp.act.vo.TtActDetailVo;
import com.biz.eisp.audit.entity.TtAuditActEntity;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.pay.audit.service.TtAuditActService;
import com.biz.eisp.pay.saledata.service.TtRealSalesDataService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

import tk.mybatis.mapper.entity.Example;

/**
 * 支付销售回传API
 *
 */
@RequestMapping("/ttApiSaleDataController")
@RestController
public class TtApiSaleDataController {

    @Autowired
    private TtRealSalesDataService ttRealSalesDataService;

    @Autowired
    private TtActDetailFeign ttActDetailFeign;

    @Autowired
    private TtActFeign ttActFeign;

    @Autowired
    private TtAuditActService ttAuditActService;

    @RequestMapping("findTtRealSalesDataVoList")
    @ResponseBody
    public Object findTtRealSalesDataVoList(HttpServletRequest request, TtRealSalesDataVo vo,String tempUuid){
        //通过uuid或得到活动code
        Example example = new Example(TtAuditActEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("tempUuid",tempUuid);
        // A null tempUuid skips the database call and falls through to the failure branch. An
        // empty string still runs the query.
        List<TtAuditActEntity> ttAuditActEntities = tempUuid == null ? null : ttAuditActService.selectExample(example);
        if(ttAuditActEntities!=null && ttAuditActEntities.size()>0){
            List<TtRealSalesDataVo> ttRealSalesDataVos = new ArrayList<>();
            for(TtAuditActEntity ttAuditActEntity : ttAuditActEntities){
                String actCode = ttAuditActEntity.getActCode();
                // The header gives the activity name and the begin and end dates used for every
                // detail row of this activity.
                TtActEntity ttActEntity = ttActFeign.getTtActVoByActCode(actCode).getObj();
                TtActDetailVo ttActDetailVo = new TtActDetailVo();
                ttActDetailVo.setActCode(actCode);
                List<TtActDetailVo> ttActDetailVos = ttActDetailFeign.findTtActDetailByQuery(ttActDetailVo).getObjList();
                for(TtActDetailVo actDetailVo : ttActDetailVos){
                    // vo is overwritten for each detail row. Any other filter fields the client
                    // sent stay as received and apply to every query.
                    vo.setCustomerCode(actDetailVo.getCustomerCode());
                    vo.setTerminalCode(actDetailVo.getTerminalCode());
                    vo.setBeginDate(ttActEntity.getBeginDate());
                    vo.setEndDate(ttActEntity.getEndDate());
                    List<TtRealSalesDataVo> realSalesDataVos = ttRealSalesDataService.getTtRealSalesDataVoList(vo);
                    // Detail rows with no sales add no entry, so the returned list may be empty
                    // even when activities exist.
                    if(realSalesDataVos!=null && realSalesDataVos.size()>0){
                        TtRealSalesDataVo salesDataVo = new TtRealSalesDataVo();
                        int actNum = 0;
                        BigDecimal actPrice = new BigDecimal(0);
                        for(TtRealSalesDataVo ttRealSalesDataVo : realSalesDataVos){
                            // Example: rows with num 3 and 5 and amounts 10.00 and 20.50 give
                            // actNum 8 and actPrice 30.50.
                            actNum += ttRealSalesDataVo.getNum();
                            actPrice = actPrice.add(ttRealSalesDataVo.getTotalAmount());
                        }
                        //封装返回对象
                        salesDataVo.setActCode(ttActEntity.getActCode());
                        salesDataVo.setActName(ttActEntity.getActName());
                        // The period is the begin date, the character 至, and then the end date,
                        // each in its string form.
                        salesDataVo.setActTime(ttActEntity.getBeginDate()+"至"+ttActEntity.getEndDate());
                        salesDataVo.setActNum(actNum);
                        salesDataVo.setActPrice(actPrice);
                        salesDataVo.setCustomerCode(actDetailVo.getCustomerCode());
                        salesDataVo.setCustomerName(actDetailVo.getCustomerName());
                        salesDataVo.setTerminalCode(actDetailVo.getTerminalCode());
                        salesDataVo.setTerminalName(actDetailVo.getTerminalName());
                        ttRealSalesDataVos.add(salesDataVo);
                    }
                }
            }
            return ttRealSalesDataVos;
        }else{
            // Returned when no audit-activity row matches the tempUuid, asking the user to pick an
            // activity first.
            AjaxJson j = new AjaxJson();
            j.setMsg("请先选择活动！");
            j.setSuccess(false);
            return j;
        }
    }


}
