/*
 * Stages the detail rows of an advance application before its header exists. The rows are grouped
 * by a caller-supplied tempUuid. saveActAdvanceDetail takes a JSON array of activity-detail ids
 * and loads each one through TtActDetailFeign. It skips any detail already staged under the same
 * tempUuid and inserts the rest as new rows that copy its codes, customer, terminal, pay type and
 * amount. TtActAdvanceServiceImpl later finds these rows by that same tempUuid, stamps codes on
 * them and sums their prices. The class is @Transactional, so a RuntimeException thrown here rolls
 * back the call's inserts under Spring's default rule.
 */
package com.biz.eisp.pay.advance.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.act.act.TtActDetailFeign;
import com.biz.eisp.act.advance.entity.TtActAdvanceDetailEntity;
import com.biz.eisp.act.advance.vo.TtActAdvanceDetailVo;
import com.biz.eisp.act.entity.TtActDetailEntity;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.pay.advance.dao.TtActAdvanceDetailDao;
import com.biz.eisp.pay.advance.service.TtActAdvanceDetailService;
import com.biz.eisp.service.BaseServiceImpl;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * @Description 费用预申请明细service接口实现类
 */
@Service(value = "ttActAdvanceDetailService")
@Transactional
public class TtActAdvanceDetailServiceImpl extends BaseServiceImpl<TtActAdvanceDetailEntity> implements TtActAdvanceDetailService {

    /**
     * Used for the duplicate check and the paged list; the final insert goes through the inherited
     * insertList.
     */
    @Autowired
    private TtActAdvanceDetailDao ttActAdvanceDetailDao;

    /**
     * Remote source of the activity detail that each selected id refers to.
     */
    @Autowired
    private TtActDetailFeign ttActDetailFeign;

    @Override
    public PageInfo<TtActAdvanceDetailVo> findTtActAdvanceDetailPage(final TtActAdvanceDetailVo vo, Page page) {
        // The query is handed over as a lambda rather than run here, leaving the helper to run it
        // with the page settings.
        return PageAutoHelperUtil.generatePage(() -> ttActAdvanceDetailDao.findTtActAdvanceDetailList(vo), page);
    }

    @Override
    public TtActAdvanceDetailEntity getTtActAdvanceDetailEntity(String id) {
        return ttActAdvanceDetailDao.selectByPrimaryKey(id);
    }

    @Override
    public void saveActAdvanceDetail(String tempUuid, String acts) {
        // Every staged row is keyed by tempUuid, and the header save looks its rows up by it, so a
        // blank value is rejected before anything is parsed.
        if(StringUtils.isBlank(tempUuid)){
            throw new RuntimeException("明细数据出错，未找到对应关系！");
        }
        // If acts is blank it parses to null, and an empty array has size zero; either way the
        // method returns without saving or throwing.
        JSONArray jsonArray = JSONArray.parseArray(acts);
        if(jsonArray != null && jsonArray.size() > 0) {
            List<TtActAdvanceDetailEntity> list = new ArrayList<>();
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                // Each array element must carry an "id" key naming an activity detail record.
                TtActDetailEntity ttActEntity = ttActDetailFeign.selectByPrimaryKey(object.getString("id")).getObj();

                // 如果明细数据已选择，则不会重复选择
                Example example = new Example(TtActAdvanceDetailEntity.class);
                Example.Criteria criteria = example.createCriteria();
                criteria.andEqualTo("actCode", ttActEntity.getActCode());
                criteria.andEqualTo("actDetailCode", ttActEntity.getActDetailCode());
                // The check pairs actCode with actDetailCode inside one tempUuid, so the same
                // detail may still be staged under a different tempUuid.
                criteria.andEqualTo("tempUuid", tempUuid);
                List<TtActAdvanceDetailEntity> ttActAdvanceDetailEntities = ttActAdvanceDetailDao.selectByExample(example);
                if (CollectionUtil.listNotEmptyNotSizeZero(ttActAdvanceDetailEntities)) {
                    continue;
                }

                TtActAdvanceDetailEntity entity = new TtActAdvanceDetailEntity();
                // New rows start as NEW, and applyPrice is taken from the detail's amount.
                // advancePrice is left unset, and the header totals count it as zero until it is
                // edited.
                entity.setEnableStatus(ConstantEnum.StatusEnum.NEW.getValue());
                entity.setTempUuid(tempUuid);
                entity.setActCode(ttActEntity.getActCode());
                entity.setActDetailCode(ttActEntity.getActDetailCode());
                entity.setActSubclassCode(ttActEntity.getActSubclassCode());
                entity.setActSubclassName(ttActEntity.getActSubclassName());
                entity.setTerminalCode(ttActEntity.getTerminalCode());
                entity.setTerminalName(ttActEntity.getTerminalName());
                entity.setCustomerCode(ttActEntity.getCustomerCode());
                entity.setCustomerName(ttActEntity.getCustomerName());
                entity.setPayType(ttActEntity.getPayType());
                entity.setApplyPrice(ttActEntity.getAmount());
                list.add(entity);
            }
            // If every id in acts was already staged, the list is empty and the call fails. For
            // example, two ids that are both present throw, while one present and one new insert
            // only the new row.
            if(!CollectionUtil.listNotEmptyNotSizeZero(list)) throw new RuntimeException("该活动明细已被选择！");
            insertList(list);
        }
    }
}
