/*
 * Table configuration endpoints: a paged list, the visible columns for a function id in display
 * order, save or update with one mode check, and delete. Service exceptions in save and delete are
 * caught and reported as a failed response.
 */
package com.biz.eisp.base.configure.controller;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.configure.service.KnlTableConfigService;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.configure.entity.KnlTableConfigEntity;
import com.biz.eisp.configure.vo.KnlTableConfigVo;
import com.biz.eisp.page.EuPage;
import com.biz.eisp.page.Page;
import com.biz.eisp.tk.utils.BeanCopyUtils;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import tk.mybatis.mapper.entity.Example;

@RestController
@RequestMapping("/knlTableConfigController")
public class KnlTableConfigController {

	@Autowired
	private KnlTableConfigService knlTableConfigService;


	@RequestMapping("findKnlTableConfigPage")
	public DataGrid findKnlTableConfigPage(HttpServletRequest request, KnlTableConfigVo vo) {

		// Paging parameters are taken from the request. A null result still yields an empty grid
		// for that page.
		Page page = new EuPage(request);

		PageInfo<KnlTableConfigVo> knlTableConfigVoPageInfo = knlTableConfigService.findKnlTableConfigPage(vo, page);

		if (knlTableConfigVoPageInfo != null) {
			return new DataGrid(knlTableConfigVoPageInfo);
		}

		return new DataGrid(new ArrayList<KnlTableConfigVo>(), page);
	}


	@GetMapping("findKnlTableConfigsByFuncId")
	public AjaxJson<KnlTableConfigVo> findKnlTableConfigsByFuncId(String functionId) {

		AjaxJson j = new AjaxJson();

		// A blank function id returns an empty list without querying.
		if (StringUtils.isBlank(functionId)) {
			j.setObjList(Lists.newArrayList());
			return j;
		}

		Example param = new Example(KnlTableConfigEntity.class);
		Example.Criteria builder = param.createCriteria();
		builder.andEqualTo("functionId", functionId);
		// Only rows whose isHide equals the enum's ZERO value are returned, sorted by showOrder in
		// ascending order.
		builder.andEqualTo("isHide", ConstantEnum.YesNoEnum.ZERO.getValue());
		param.orderBy("showOrder").asc();

		j.setObjList(BeanCopyUtils.copyToBeanList(this.knlTableConfigService.selectExample(param), KnlTableConfigVo.class));

		return j;
	}

	@RequestMapping("saveOrUpdate")
	public AjaxJson saveOrUpdate(KnlTableConfigVo vo) {

		AjaxJson j = new AjaxJson();

        // A "group" (range) query mode is accepted only for a date form type. Anything else fails
        // before saving.
        if("group".equals(vo.getQueryMode()) && !"date".equals(vo.getFormType())){
            return AjaxJson.failure(false, "时间区间只能是日期类型");
        }

        try {
			// A non-blank id updates, and otherwise a new row is saved. Any exception becomes the
			// "操作失败！" failure.
			if (StringUtils.isNotBlank(vo.getId())) {
				knlTableConfigService.update(vo);
			} else {
				knlTableConfigService.save(vo);
			}
		} catch (Exception e) {
			e.printStackTrace();

			j.setMsg("操作失败！");
			j.setSuccess(false);
		}


		return j;
	}

	@RequestMapping("deleteTableConfig")
	public AjaxJson deleteTableConfig(String ids) {

		AjaxJson j = new AjaxJson();
		try {
			// A false result and a thrown exception both end as success false with "删除失败".
			if (!knlTableConfigService.delete(ids)) {
				j.setSuccess(false);
				j.setMsg("删除失败");
			}
		} catch (Exception e) {
			e.printStackTrace();
			j.setSuccess(false);
			j.setMsg("删除失败");
		}
		return j;
	}




}
