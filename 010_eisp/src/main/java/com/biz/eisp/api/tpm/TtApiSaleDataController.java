/*
 * Builds a sales summary for the activities linked to an audit, identified by tempUuid. For each
 * audit activity it loads the activity and its detail rows, then queries real sales data for each
 * detail's customer and terminal within the activity's begin and end dates. The sales rows of each
 * detail are added up into one summary row holding the activity code, name, date range, total
 * quantity and total amount. The endpoint returns Object because it sends either that list or an
 * AjaxJson error.
 */
package com.biz.eisp.api.tpm;

import com.biz.eisp.act.entity.TtActEntity;
import com.biz.eisp.act.saledata.service.TtRealSalesDataService;
import com.biz.eisp.act.saledata.vo.TtRealSalesDataVo;
import com.biz.eisp.act.service.TtActDetailService;
import com.biz.eisp.act.service.TtActService;
import com.biz.eisp.act.vo.TtActDetailVo;
import com.biz.eisp.audit.entity.TtAuditActEntity;
import com.biz.eisp.audit.service.TtAuditActService;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

import tk.mybatis.mapper.entity.Example;

/**
 * @Title: Controller
 * @Description: 销售数据
 */
@RequestMapping("/ttApiSaleDataController")
@Controller
public class TtApiSaleDataController {

    @Autowired
    private TtRealSalesDataService ttRealSalesDataService;
    @Autowired
    private TtActDetailService ttActDetailService;
    @Autowired
    private TtActService ttActService;
    @Autowired
    private TtAuditActService ttAuditActService;

    /**
     * 销售数据知识库页面
     */
    @RequestMapping(value = "goApiSaleDataMain")
    public ModelAndView goApiActMain(HttpServletRequest request, String tempUuid) {
        // tempUuid is passed to the view so that the page can send it back to
        // findTtRealSalesDataVoList.
        request.setAttribute("tempUuid", tempUuid);
        return new ModelAndView("com/biz/eisp/api/tpm/TtApiSaleDataListMain");
    }

    /**
     * 查询销售数据知识库
     */
    @RequestMapping(value = "findTtRealSalesDataVoList")
    @ResponseBody
    public Object findTtRealSalesDataVoList(HttpServletRequest request, TtRealSalesDataVo vo,String tempUuid){
        //1.查询审核活动
        Example example = new Example(TtAuditActEntity.class);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo("tempUuid", tempUuid);
        // Audit activities are linked by tempUuid; a missing tempUuid or an empty set returns an
        // error message instead of a list.
        List<TtAuditActEntity> ttAuditActEntities= tempUuid == null ? null : ttAuditActService.selectExample(example);
        // Only a non-empty audit activity list leads to the summary; other cases fall through to
        // the error below.
        if(ttAuditActEntities!=null && ttAuditActEntities.size()>0){
            //2.查选择的活动
            List<TtRealSalesDataVo> ttRealSalesDataVos=new ArrayList<>();
            for (TtAuditActEntity ttAuditActEntity : ttAuditActEntities) {
                //3.活动详情
                String actCode=ttAuditActEntity.getActCode();
                // The activity supplies the date range and the name copied into each summary row.
                TtActEntity ttActEntity=this.ttActService.getTtActVoByActCode(actCode);
                TtActDetailVo ttActDetailVo=new TtActDetailVo();
                ttActDetailVo.setActCode(actCode);
                // Detail rows are queried by activity code only.
                List<TtActDetailVo> ttActDetailVos=ttActDetailService.findTtActDetailByQuery(ttActDetailVo);
                for(TtActDetailVo actDetailVo:ttActDetailVos){
                    //4.查询客户活动的活动销量和活动金额
                    vo.setCustomerCode(actDetailVo.getCustomerCode());
                    vo.setTerminalCode(actDetailVo.getTerminalCode());
                    vo.setBeginDate(ttActEntity.getBeginDate());
                    vo.setEndDate(ttActEntity.getEndDate());
                    //5.销售数据
                    List<TtRealSalesDataVo> realSalesDataVos=ttRealSalesDataService.getTtRealSalesDataVoList(vo);
                    // A detail with no sales rows adds no summary row.
                    if(realSalesDataVos!=null && realSalesDataVos.size()>0){
                        TtRealSalesDataVo salesDataVo=new TtRealSalesDataVo();
                        int actNum=0;
                        BigDecimal actPrice=new BigDecimal(0);
                        for (TtRealSalesDataVo ttRealSalesDataVo:realSalesDataVos) {
                            // Each quantity goes through intValue before being added, while
                            // amounts stay BigDecimal, e.g. amounts 10.50 and 4.25 give actPrice
                            // 14.75.
                            actNum+=ttRealSalesDataVo.getNum().intValue();
                            actPrice=actPrice.add(ttRealSalesDataVo.getTotalAmount());
                        }
                        salesDataVo.setActCode(ttActEntity.getActCode());
                        salesDataVo.setActName(ttActEntity.getActName());
                        // Begin and end dates are joined by their string form with 至 between them.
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
        }
        // Reached when tempUuid is null or no audit activity carries it.
        AjaxJson j=new AjaxJson();
        j.setMsg("请先选择活动！");
        j.setSuccess(false);
        return j;
    }
}
