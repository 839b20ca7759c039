/*
 * Builds the fixed default grid columns and form-field settings for a dictionary screen, both over
 * the same four DictEnum fields. columnListInit returns four new grid columns with columnOrder 1
 * to 4. atrributeinit returns four new form attribute configs with showOrder 1 to 4, all shown as
 * text. The two lists put the tcode and fcode fields in opposite order. Nothing is shared between
 * calls, so each call returns fresh objects.
 */
package com.biz.eisp.base.common.tag.params;

import com.biz.eisp.base.common.tag.bean.DataGridColumn;
import com.biz.eisp.base.utils.UUIDGenerator;
import com.biz.eisp.dict.entity.KnlDictAttributeConfEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 静态数据中初始化columns对象
 * 
 *
 */
public class DictColumnUtil {
	/**
	 * Display model given to every attribute built in atrributeinit.
	 */
	public static final String TEXT = "text";
	/**
	 * 初始化columns对象
	 * @return
	 */
	public static List<DataGridColumn> columnListInit(){
		List<DataGridColumn> columnList = new ArrayList<DataGridColumn>();
		DataGridColumn columnv = new DataGridColumn();
		// Each column gets a new random UUID with its hyphens removed, so method names differ
		// across calls and across columns.
		columnv.setMethodname(UUIDGenerator.generate().replaceAll("-", ""));
		columnv.setField(DictEnum.tcode.getVal());
		columnv.setTitle(DictEnum.tname.getVal());
        columnv.setColumnOrder(1);
		
		DataGridColumn columnf = new DataGridColumn();
		columnf.setMethodname(UUIDGenerator.generate().replaceAll("-", ""));
		columnf.setField(DictEnum.fcode.getVal());
		columnf.setTitle(DictEnum.fname.getVal());
		// Only this column is set as queryable and explicitly not hidden.
		columnf.setTreefield(DictEnum.fcode.getVal());
		columnf.setQuery(true);
		columnf.setColumnOrder(2);
		columnf.setHidden(false);
		
		DataGridColumn columnd = new DataGridColumn();
		columnd.setMethodname(UUIDGenerator.generate().replaceAll("-", ""));
		columnd.setField(DictEnum.dcode.getVal());
		columnd.setTitle(DictEnum.dname.getVal());
		columnd.setTreefield(DictEnum.dcode.getVal());
        columnd.setColumnOrder(3);
        
        DataGridColumn columnsort = new DataGridColumn();
        columnsort.setMethodname(UUIDGenerator.generate().replaceAll("-", ""));
        columnsort.setField(DictEnum.order_code.getVal());
        columnsort.setTitle(DictEnum.order_name.getVal());
        columnsort.setTreefield(DictEnum.order_code.getVal());
        columnsort.setColumnOrder(4);
		
		// Adding order matches columnOrder, so list position equals columnOrder minus one.
		columnList.add(columnv);
		columnList.add(columnf);
		columnList.add(columnd);
		columnList.add(columnsort);
		return columnList;
	}
	/**
	 * 初始化表单
	 * @return
	 */
	public static List<KnlDictAttributeConfEntity> atrributeinit(){
		List<KnlDictAttributeConfEntity> atrributeList = new ArrayList<KnlDictAttributeConfEntity>();
		KnlDictAttributeConfEntity atrributef = new KnlDictAttributeConfEntity();
		atrributef.setFieldCode(DictEnum.fcode.getVal());
		atrributef.setFieldName(DictEnum.fname.getVal());
		// Required is 1 for every field except dcode, which is set to 0 below.
		atrributef.setRequired(1);
		atrributef.setDataType("*");
		atrributef.setShowOrder(1);
		atrributef.setShowModel(TEXT);
		
		KnlDictAttributeConfEntity atrributet = new KnlDictAttributeConfEntity();
		atrributet.setFieldCode(DictEnum.tcode.getVal());
		atrributet.setFieldName(DictEnum.tname.getVal());
		atrributet.setRequired(1);
		atrributet.setDataType("*");
		atrributet.setShowOrder(2);
		atrributet.setShowModel(TEXT);
		
		KnlDictAttributeConfEntity atrributed = new KnlDictAttributeConfEntity();
		atrributed.setFieldCode(DictEnum.dcode.getVal());
		atrributed.setFieldName(DictEnum.dname.getVal());
		atrributed.setRequired(0);
		atrributed.setDataType("*");
		atrributed.setShowOrder(3);
		atrributed.setShowModel(TEXT);
		
		KnlDictAttributeConfEntity atrributeo = new KnlDictAttributeConfEntity();
		atrributeo.setFieldCode(DictEnum.order_code.getVal());
		atrributeo.setFieldName(DictEnum.order_name.getVal());
		atrributeo.setRequired(1);
		// The order field alone uses data type "n"; the other three use "*".
		atrributeo.setDataType("n");
		atrributeo.setShowOrder(4);
		atrributeo.setShowModel(TEXT);
		
		// Adding order follows showOrder, so fcode comes first here, unlike the column list.
		atrributeList.add(atrributef);
		atrributeList.add(atrributet);
		atrributeList.add(atrributed);
		atrributeList.add(atrributeo);
		return atrributeList;
	}
}
