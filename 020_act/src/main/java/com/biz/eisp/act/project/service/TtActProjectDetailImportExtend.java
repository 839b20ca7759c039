package com.biz.eisp.act.project.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.vo.ExcelDate;

import java.util.List;

/**
 * Description：活动列表扩展服务接口<br>
 */
public interface TtActProjectDetailImportExtend {

	/**
	 * 导入列表数据提交
	 * @param excelData 获取到的Excel的数据
	 * @param excelDate 获取到的Excel表头等信息
	 * @return
	 */
	AjaxJson doImportList(List excelData, ExcelDate excelDate);
}
