/*
 * Implements the work-summary service, with each public method running in a transaction. Adding a
 * summary checks four required fields, copies the request object onto a new entity and inserts
 * only its non-null columns. History covers only rows created by the logged-in user, optionally
 * filtered by a content keyword, and is returned newest first and paged. The detail grid pages the
 * DAO's custom query, and lookup reads one row by primary key.
 */
package com.biz.eisp.worksummary.service.impl;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.page.PageAutoHelperUtil;
import com.biz.eisp.service.BaseServiceImpl;
import com.biz.eisp.worksummary.dao.TsWorkSummaryDao;
import com.biz.eisp.worksummary.entity.TsWorkSummaryEntity;
import com.biz.eisp.worksummary.service.TsWorkSummaryService;
import com.biz.eisp.worksummary.vo.TsWorkSummaryVo;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service
@Transactional
public class TsWorkSummaryServiceImpl extends BaseServiceImpl<TsWorkSummaryEntity> implements TsWorkSummaryService {

    @Autowired
    TsWorkSummaryDao tsWorkSummaryDao;

    @Override
    public AjaxJson addTsWorkSummary(TsWorkSummaryVo vo) {

        AjaxJson ajaxJson = new AjaxJson();

        //校验工作总结是否为空
        ajaxJson = valite_addTsWorkSummary(vo,ajaxJson);
        // On failure nothing is inserted and the validator's message is returned.
        if (!ajaxJson.isSuccess()) {
            return ajaxJson;
        }

        TsWorkSummaryEntity tsWorkSummaryEntity = new TsWorkSummaryEntity();

        // Spring copies same-named properties, including null ones. insertSelective then leaves
        // every null column out of the insert.
        BeanUtils.copyProperties(vo,tsWorkSummaryEntity);

        //新增总结内容
        tsWorkSummaryDao.insertSelective(tsWorkSummaryEntity);

        return ajaxJson;
    }


    /**
     * Checks currentContent, nextContent, summaryType and protType in that order and stops at the
     * first empty one, so a caller sees only one error per call. When all four are set, the object
     * is returned unchanged.
     */
    private AjaxJson valite_addTsWorkSummary(TsWorkSummaryVo vo, AjaxJson ajaxJson) {

        if(StringUtil.isEmpty(vo.getCurrentContent())){
            ajaxJson.setErrMsg("当前工作内容必传");
            return ajaxJson;
        }

        if(StringUtil.isEmpty(vo.getNextContent())){
            ajaxJson.setErrMsg("下一个工作内容必传");
            return ajaxJson;
        }

        if(StringUtil.isEmpty(vo.getSummaryType())){
            ajaxJson.setErrMsg("总结类型必传");
            return ajaxJson;
        }

        if(StringUtil.isEmpty(vo.getProtType())){
            ajaxJson.setErrMsg("可见范围必传");
            return ajaxJson;
        }

        return ajaxJson;
    }

    @Override
    public AjaxJson<TsWorkSummaryEntity> findHistoryList(TsWorkSummaryVo vo, String page, String rows) {

        AjaxJson ajaxJson = new AjaxJson();

        //获取当前登录人用户信息
        UserRedis userRedis = UserUtils.getUser();

        // The createBy filter below needs the user's id, so the call ends here when there is no
        // user.
        if (userRedis == null){
            ajaxJson.setErrMsg("获取用户信息失败");
            return ajaxJson;
        }

        //分页信息
        Page page1 = new EuPage();
        // Example: page null and rows "20" become page "1" and rows "20".
        if (StringUtil.isEmpty(page)){
            page = "1";
        }
        if (StringUtil.isEmpty(rows)){
            rows = "15";
        }
        page1.setPage(page);
        page1.setRows(rows);

        //查询条件
        Example example1 = new Example(TsWorkSummaryEntity.class);
        // The criteria use entity property names, not column names. The keyword is wrapped in % on
        // both sides, so it matches content that contains it anywhere.
        Example.Criteria criteria1 = example1.createCriteria();
        //当前登录人创建的数据
        criteria1.andEqualTo("createBy",userRedis.getId());
        //搜索关键字模糊查询
        if (StringUtil.isNotEmpty(vo.getCurrentContent())){
            criteria1.andLike("currentContent","%"+vo.getCurrentContent()+"%");
        }
        //根据创建时间降序排序
        example1.orderBy("createDate").desc();

        //分页
        PageInfo<TsWorkSummaryEntity> pageInfo = PageAutoHelperUtil.generatePage(()->
                tsWorkSummaryDao.selectByExample(example1), page1);

        // Results are returned only through pageInfo; obj is left unset.
        ajaxJson.setPageInfo(pageInfo);
        return ajaxJson;
    }

    @Override
    public AjaxJson<TsWorkSummaryEntity> findWorkSummaryById(String id) {

        AjaxJson ajaxJson = new AjaxJson();

        if (StringUtil.isEmpty(id)){
            ajaxJson.setErrMsg("id必传");
            return ajaxJson;
        }

        // An unknown id is not treated as an error; obj is simply null.
        TsWorkSummaryEntity tsWorkSummaryEntity = tsWorkSummaryDao.selectByPrimaryKey(id);

        ajaxJson.setObj(tsWorkSummaryEntity);

        return ajaxJson;
    }

    @Override
    public AjaxJson<TsWorkSummaryEntity> findSummaryDetail(TsWorkSummaryVo vo, Page page) {
        AjaxJson ajaxJson = new AjaxJson();

        // Paging comes from the caller's Page, and filtering from the DAO's detail query.
        PageInfo<TsWorkSummaryEntity> pageInfo = PageAutoHelperUtil.generatePage(()->
                        tsWorkSummaryDao.findSummaryDetail(vo), page);

        ajaxJson.setPageInfo(pageInfo);

        return ajaxJson;
    }
}
