package com.biz.eisp.act.project.service;

import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.vo.ExcelDate;

import java.util.List;

/**
 * Description：活动明细表Vo导入扩展服务Service接口<br>
 */
public interface TtActProjectDetailImportCheckExtend {
	
	/**
	 * 检查活动Excel导入的数据
	 * @param excelData Excel导入的数据
	 * @param excelDate Excel导入的表头等信息
	 * @return
	 */
	AjaxJson checkImportList(List excelData,ExcelDate excelDate);
	
}
