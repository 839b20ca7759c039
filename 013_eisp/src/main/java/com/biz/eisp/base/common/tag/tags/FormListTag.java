/*
 * Renders a form as a JSP custom tag. doStartTag empties the column list, columns are then added
 * through setColumn, and doEndTag writes the result of end(). end() first lets dealConf add or
 * adjust columns from cached configuration. It then turns each column into one FormParams, or into
 * a group holding child FormParams, according to its option type, filling option lists from the
 * data dictionary or from the column's own tags. The collected params, the layout style and a
 * script edition value go to the Form.ftl Freemarker template, whose text is appended after
 * anything already written to the shared buffer.
 */
package com.biz.eisp.base.common.tag.tags;

import com.biz.eisp.base.common.tag.bean.FormColumn;
import com.biz.eisp.base.common.tag.tags.FormTags;
import com.biz.eisp.base.common.tag.params.FormParams;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.DealTableCofUtil;
import com.biz.eisp.base.common.util.FormEnum;
import com.biz.eisp.base.common.util.MyBeanUtils;
import com.biz.eisp.base.common.util.StringReplace;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.utils.FreemarkerParseUtils;
import com.biz.eisp.base.utils.SysParamUtil;
import com.biz.eisp.config.SpringApplicationContextUtil;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.parameter.entity.KnlParameterManageEntity;
import com.biz.eisp.service.RedisService;
import com.biz.eisp.tools.DictUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.apache.commons.lang3.StringUtils;

/**
 * Lombok generates accessors for every field, so tagConf, expandParam and layoutStyle can be set
 * through setters. The column list lives in the instance between doStartTag and doEndTag.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class FormListTag extends TagSupport {
	/**
	 * Looked up once per instance in the constructor and passed to DealTableCofUtil in dealConf.
	 */
	private RedisService redisService;// 缓存服务

	/**
	 * When empty, dealConf leaves columnList untouched; when set, it is the key given to
	 * setFormExtendColumn.
	 */
	private String tagConf; // 表单标签配置id

	/**
	 * Only used when tagConf is also non-empty.
	 */
	private String expandParam; // 扩展字段

	/**
	 * Defaults to the vertical layout name and is passed to the template unchanged as layoutStyle.
	 */
	private String layoutStyle = ConstantEnum.layoutStyle.vertical.name(); // 标签布局样式

	/**
	 * 列表-单列配置
	 */
	protected List<FormColumn> columnList = new ArrayList<FormColumn>();

	/**
	 * Requires the Spring application context to be available when the tag handler is created,
	 * since the bean is fetched by name here.
	 */
	public FormListTag() {
		redisService = (RedisService) SpringApplicationContextUtil.getApplicationContext().getBean("redisService");
	}

	/**
	 * An IOException while writing is printed and swallowed, and the rest of the page is still
	 * evaluated.
	 */
	@Override
	public int doEndTag() throws JspException {
		try {
			JspWriter out = this.pageContext.getOut();

			out.print(end().toString());

		} catch (IOException e) {
			e.printStackTrace();
		}
		return EVAL_PAGE;
	}

	/**
	 * Null columns are ignored; the others keep insertion order, which is the order in which end()
	 * converts them.
	 */
	public void setColumn(FormColumn column) {
		if (column != null) {
			this.columnList.add(column);
		}
	}

	/**
	 * Builds params in columnList order. Radio, checkbox and text columns whose dictionary is
	 * missing or empty add nothing, so that field does not appear in the form. The buffer may
	 * already hold line-break markup from radio columns before the template output is appended.
	 */
	public StringBuffer end() {
		StringBuffer sb = new StringBuffer();
		List<FormParams> params = new ArrayList<FormParams>();
		// Must run before the loop so that columns added or extended from configuration are
		// converted too.
		dealConf();
		columnList.forEach(item->{
			String type = item.getOptionType();
			if (FormEnum.input.name().equals(type)) {

				commonuse(params, item, FormEnum.input.name());

			} else if (FormEnum.date_begin_end.name().equals(type)) {

				commonuse(params, item, FormEnum.date_begin_end.name());

			} else if (FormEnum.date.name().equals(type)) {

				commonuse(params, item, FormEnum.date.name());

			} else if (FormEnum.tags.name().equals(type)) {

				commonuse(params, item, FormEnum.tags.name());
			} else if (FormEnum.radio.name().equals(type) || FormEnum.checkbox.name().equals(type) || FormEnum.text.name().equals(type)) {
				// Radio, checkbox and text options come only from the dictionary group; unlike
				// select, there is no fallback to the column's own tags.
				Map<Object, Object> map1 = DictUtil.getDictMap(item.getTypeGroupCode());
				
				if (map1 != null && map1.size() > 0) {
					// 判断是否是有数据字典
					chooseTheDoLine(params, map1, sb, item);
				}
			} else if (FormEnum.select.name().equals(type)) {

				// 根据type_code 查出相应的map
				if (StringUtil.isNotEmpty(item.getTypeGroupCode())) {
					Map<Object, Object> map1 = DictUtil.getDictMap(item.getTypeGroupCode());
					if (map1 != null && map1.size() > 0) {
						// 判断是否是有数据字典
						chooseTheDoLine(params, map1, sb, item);
					}
				} else {
					// Without a dictionary group code, the options come from the column's formTags
					// instead.
					createSelectForLisy(params, sb, item);
				}
			} else if (FormEnum.choseDialog.name().equals(type)) {

				commonuse(params, item, FormEnum.choseDialog.name());

			} else if (FormEnum.textarea.name().equals(type) || FormEnum.rich_text.name().equals(type)) {

				// The option type itself is used as the flag, so textarea and rich_text stay
				// distinct in the template.
				commonuse(params, item, type);
			} else if (FormEnum.areaSelect.name().equals(type)) {
				// areaSelect is rendered with the input flag.
				commonuse(params, item, FormEnum.input.name());
			} else if (FormEnum.selectComponent.name().equals(type)) {
				// Differs from commonuse only by passing keyopInput and not passing placeholder.
				selectComponent(params, item, FormEnum.selectComponent.name());
			}
		});

		FreemarkerParseUtils freemarkerParseUtils = new FreemarkerParseUtils();
		Map<String, Object> map = new HashMap<String, Object>(4);
        map.put("params", params);
        map.put("layoutStyle", layoutStyle);
        KnlParameterManageEntity knlParameterManageEntity = SysParamUtil.getPatamByCode("jsedition");
        // Falls back to "1" when the jsedition system parameter is not defined.
        String jsedition = knlParameterManageEntity == null ? "1" : knlParameterManageEntity.getParameterValue();
	    map.put("jsedition", jsedition);
		// The template output is appended after whatever the per-column steps already wrote into
		// sb.
		sb.append(freemarkerParseUtils.parseTemplate("com/biz/eisp/base/common/tag/ftl/Form.ftl", map));
		return sb;
	}

	/**
	 * With tagConf set, createColumn runs first when expandParam is non-empty, then
	 * setFormExtendColumn runs. Both receive the live columnList, so whatever it holds afterwards
	 * is what end() iterates.
	 */
	public void  dealConf(){
		if (StringUtils.isNotEmpty(tagConf)){
			if(StringUtil.isNotEmpty(expandParam) && StringUtil.isNotEmpty(tagConf)){
				DealTableCofUtil.createColumn(columnList,redisService,expandParam);
			}
			DealTableCofUtil.setFormExtendColumn(columnList,redisService,tagConf);
		}
	}
	/**
	 * 公共的用的
	 *
	 * @param params
	 * @param url
	 * @param flag
	 */
	private void commonuse(List<FormParams> params, FormColumn url, String flag) {
		// Copies the column's display, validation and date settings into a new FormParams carrying
		// the given flag, and appends it to params.
		FormParams param = new FormParams();
		param.setFormClass(url.getFormClass());
		param.setLabelName(url.getLabelName());
		param.setRequired(url.isRequired());
		param.setHidden(url.isHidden());
		param.setOnclick(url.getOnclick());
		param.setHiddenId(url.getHiddenId());
		param.setFlag(flag);
		// rows defaults to "3" and cols to "5" unless the column gives non-empty values. For
		// example, rows "" and cols "8" yield 3 and 8.
		String rows = "3";// 行
		String cols = "5";// 列

		if (StringUtil.isNotEmpty(url.getRows())) {
			rows = url.getRows();
		}
		if (StringUtil.isNotEmpty(url.getCols())) {
			cols = url.getCols();
		}

		param.setRows(rows);
		param.setCols(cols);
		param.setField(url.getField());
		param.setDefaultVal(url.getDefaultVal());
		// makeDataType turns a blank rule on a required column into "*".
		param.setDataType(makeDataType(url.isRequired(), url.getDataType()));
		param.setChecktip(url.getChecktip());
		param.setAjaxUrl(url.getAjaxurl());
		param.setReadOnly(url.getReadOnly());
		param.setFormTags(url.getFormTags());
		param.setExtendField(url.getExtendField());
		param.setExtendFieldVal(url.getExtendFieldVal());
		param.setStyle(url.getStyle());
		param.setMaxDate(url.getMaxDate());
		param.setMinDate(url.getMinDate());
		param.setDateFormat(url.getDateFormat());
		param.setOnClean(url.getOnClean());
		param.setPlaceholder(url.getPlaceholder());
		params.add(param);
	}
	/**
	 * 构建selectComponent对象，并放入list中
	 * 
	 * @param params
	 * @param url
	 * @param flag
	 */
	private void selectComponent(List<FormParams> params, FormColumn url, String flag) {
		// Same copying as commonuse, plus keyopInput and without placeholder.
		FormParams param = new FormParams();
		param.setFormClass(url.getFormClass());
		param.setLabelName(url.getLabelName());
		param.setRequired(url.isRequired());
		param.setHidden(url.isHidden());
		param.setOnclick(url.getOnclick());
		param.setHiddenId(url.getHiddenId());
		param.setFlag(flag);
		String rows = "3";// 行
		String cols = "5";// 列
		
		if (StringUtil.isNotEmpty(url.getRows())) {
			rows = url.getRows();
		}
		if (StringUtil.isNotEmpty(url.getCols())) {
			cols = url.getCols();
		}
		
		param.setRows(rows);
		param.setCols(cols);
		param.setField(url.getField());
		param.setDefaultVal(url.getDefaultVal());
		param.setDataType(makeDataType(url.isRequired(), url.getDataType()));
		param.setChecktip(url.getChecktip());
		param.setAjaxUrl(url.getAjaxurl());
		param.setReadOnly(url.getReadOnly());
		param.setFormTags(url.getFormTags());
		param.setExtendField(url.getExtendField());
		param.setExtendFieldVal(url.getExtendFieldVal());
		param.setStyle(url.getStyle());
		param.setMaxDate(url.getMaxDate());
		param.setMinDate(url.getMinDate());
		param.setDateFormat(url.getDateFormat());
		param.setOnClean(url.getOnClean());
		param.setKeyopInput(url.getKeyopInput());
		params.add(param);
	}
	/**
	 * 根据type不同生成html标签
	 * 
	 * @param params
	 * @param datasmap
	 * @param sb
	 * @param url
	 */
	private void chooseTheDoLine(List<FormParams> params, Map<Object, Object> datasmap, StringBuffer sb,
			FormColumn url) {

		// Reached only for the radio, checkbox, text and select types, so optionType is non-null
		// here; select falls to the default branch.
		switch (url.getOptionType()) {
		case "radio":
			createRadioLabel(params, datasmap, sb, url);
			break;
		case "checkbox":
			createCheckboxLabel(params, datasmap, sb, url);
			break;
		case "text":
			createTextLabel(params, datasmap, sb, url);
			break;
		default:
			createDefaultLabel(params, datasmap, sb, url);
			break;
		}
	}

	/**
	 * 如果不是radio也不是checkbox也不是text的回显时
	 * 
	 * @param params
	 * @param datasmap
	 * @param sb
	 * @param column
	 */
	private void createDefaultLabel(List<FormParams> params, Map<Object, Object> datasmap, StringBuffer sb,
			FormColumn column) {
		// Each dictionary entry becomes a map with TEXT set to the dictionary value, FIELD set to
		// the code, and an order key.
		List<Map<String, Object>> mapList = new ArrayList<Map<String, Object>>();
		if (datasmap != null && datasmap.size() > 0) {
			datasmap.forEach((k, v) -> {
				KnlDictDataEntity entity = (KnlDictDataEntity) v;
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("TEXT", entity.getDictValue());
				map.put("FIELD", entity.getDictCode());
				// An empty orderNum becomes 0, so entries without an order sort before those with
				// a positive order.
				map.put("order",StringUtil.isEmpty(entity.getOrderNum()) ? 0: entity.getOrderNum());
				mapList.add(map);
			});
		}
		if(CollectionUtil.listNotEmptyNotSizeZero(mapList)){
			// Ascending by order: orders 2, 0, 1 become 0, 1, 2. Ties keep the map's iteration
			// order because List.sort is stable. Order values must be integer text for
			// Integer.valueOf.
			mapList.sort((ord2, ord1)->{
				return Integer.valueOf(ord2.get("order").toString()).compareTo(Integer.valueOf(ord1.get("order").toString()));
			});
		}
		// The whole option list goes into one select FormParams, with "---请选择---" set as its name.
		select(params, "---请选择---", mapList, sb, column);
	}

	/**
	 * 构建下拉框的对象，并放入list中
	 * 
	 * @param params
	 * @param sb
	 * @param column
	 */
	private void createSelectForLisy(List<FormParams> params, StringBuffer sb, FormColumn column) {
		// Uses the same TEXT and FIELD keys as createDefaultLabel but has no order key and keeps
		// formTags order. Empty or missing formTags still yields a select with no options.
		List mapList =new ArrayList<Map<String, Object>>();
		List<FormTags> formTags = column.getFormTags();
		if(CollectionUtil.listNotEmptyNotSizeZero(formTags)){
			formTags.forEach(item->{
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("TEXT", item.getName());
				map.put("FIELD", item.getCode());
				mapList.add(map);
			});
		}	
		select(params, "---请选择---", mapList, sb, column);
	}

	private void createTextLabel(List<FormParams> params, Map<Object, Object> datasmap, StringBuffer sb,
			FormColumn column) {
		// Adds one flat text FormParams per dictionary entry, not a grouped one, in the map's
		// iteration order.
		if (datasmap != null && datasmap.size() > 0) {
			datasmap.forEach((k, v) -> {
				KnlDictDataEntity entity = (KnlDictDataEntity) v;
				text(params, entity.getDictValue(), entity.getDictCode(), sb, column);
			});
		}
	}

	private void createCheckboxLabel(List<FormParams> params, Map<Object, Object> datasmap, StringBuffer sb,
			FormColumn column) {
		// A null default is treated as empty so split does not fail. The comma-split codes decide
		// which boxes start checked.
		String defaultVal = column.getDefaultVal() == null ? "" : column.getDefaultVal();
		Map<String, String> defaultValMap = MyBeanUtils.changeStringArrayToMap(defaultVal.split(","));
		AtomicInteger i = new AtomicInteger();
		if (datasmap != null && datasmap.size() > 0) {
			// Children go into params_ and hang under a single group FormParams flagged checkbox;
			// nothing is added when the dictionary is empty.
			List<FormParams> params_ = new ArrayList<FormParams>();
			FormParams param = new FormParams();
			param.setFormClass(column.getFormClass());
			param.setLabelName(column.getLabelName());
			param.setRequired(column.isRequired());
			param.setHidden(column.isHidden());
			param.setFlag("checkbox");
			param.setField(column.getField());
			param.setDefaultVal(column.getDefaultVal());
			param.setDataType(makeDataType(column.isRequired(), column.getDataType()));
			param.setView(column.isHidden());
			param.setLineNum(column.getLineNum());
			// id is the tag's id attribute inherited from TagSupport.
			param.setId(id);
			param.setChecktip(column.getChecktip());
			param.setStringReplace(new StringReplace());
			datasmap.forEach((k, v) -> {
				KnlDictDataEntity entity = (KnlDictDataEntity) v;
				checkbox(params_, entity.getDictValue(), entity.getDictCode(), defaultValMap, sb, column);
				i.getAndIncrement();
			});
			param.setList(params_);
			params.add(param);
		}

	}

	private void createRadioLabel(List<FormParams> params, Map<Object, Object> datasmap, StringBuffer sb,
			FormColumn column) {
		// Builds a group FormParams flagged radio whose list holds one child per dictionary entry.
		// The group is added even if the list stays empty.
		FormParams param = new FormParams();
		param.setFormClass(column.getFormClass());
		param.setLabelName(column.getLabelName());
		param.setRequired(column.isRequired());
		param.setHidden(column.isHidden());
		param.setFlag("radio");
		param.setField(column.getField());
		param.setDefaultVal(column.getDefaultVal());
		param.setDataType(makeDataType(column.isRequired(), column.getDataType()));
		param.setView(column.isHidden());
		param.setLineNum(column.getLineNum());
		param.setChecktip(column.getChecktip());
		param.setStringReplace(new StringReplace());
		AtomicInteger i = new AtomicInteger();
		List<FormParams> params_ = new ArrayList<FormParams>();
		if (datasmap != null && datasmap.size() > 0) {
			datasmap.forEach((k, v) -> {
				KnlDictDataEntity entity = (KnlDictDataEntity) v;
				// Before each option that follows a full line, a break is written into sb. For
				// example, lineNum 3 gives breaks before the 4th and 7th options.
				checkIsNeedTheNextTr(i.get(), sb, column.getLineNum());
				radio(params_, entity.getDictValue(), entity.getDictCode(), sb, column);
				i.getAndIncrement();
			});
		}
		param.setList(params_);
		params.add(param);

	}

	/**
	 * A non-blank dataType is returned as is. A blank one gives "*" when required; otherwise the
	 * original null or blank value comes back.
	 */
	private String makeDataType(boolean required, String dataType) {
		if (StringUtils.isNotBlank(dataType)) {
			return dataType;
		} else {
			// 没有规则时，必填项返回*
			if (required) {
				return "*";
			}
		}
		return dataType;
	}

	/**
	 * 判断在第几个时下一个要换行
	 * 
	 * @param i
	 * @param sb
	 * @param lineNum
	 */
	private void checkIsNeedTheNextTr(int i, StringBuffer sb, Integer lineNum) {
		// A null or zero lineNum disables wrapping, which also keeps the modulo below from
		// dividing by zero.
		if (lineNum != null && lineNum != 0) {
			// The i > 0 check keeps a break from being written before the first option.
			if ((i % lineNum) == 0 && i > 0) {
				sb.append("</br>");
			}
		}
	}

	/**
	 * 构建text对象并放入到list中
	 * 
	 * @param params
	 * @param name
	 * @param code
	 * @param sb
	 * @param column
	 */
	private void text(List<FormParams> params, String name, String code, StringBuffer sb, FormColumn column) {
		// One option of a text column: it carries the column settings plus this entry's code and
		// display name.
		FormParams param = new FormParams();
		param.setFormClass(column.getFormClass());
		param.setLabelName(column.getLabelName());
		param.setRequired(column.isRequired());
		param.setHidden(column.isHidden());
		param.setFlag("text");
		param.setField(column.getField());
		param.setDefaultVal(column.getDefaultVal());
		param.setDataType(makeDataType(column.isRequired(), column.getDataType()));
		param.setCode(code);
		param.setView(column.isHidden());
		param.setName(name);
		param.setChecktip(column.getChecktip());

		params.add(param);
	}

	/**
	 * 构建单选按钮对象并放入到list中
	 * 
	 * @param params
	 * @param name
	 * @param code
	 * @param sb
	 * @param column
	 */
	private void radio(List<FormParams> params, String name, String code, StringBuffer sb, FormColumn column) {
		FormParams param = new FormParams();
		param.setFormClass(column.getFormClass());
		param.setLabelName(column.getLabelName());
		param.setRequired(column.isRequired());
		param.setHidden(column.isHidden());
		param.setFlag("radio");
		param.setField(column.getField());
		param.setDefaultVal(column.getDefaultVal());
		param.setDataType(makeDataType(column.isRequired(), column.getDataType()));
		param.setCode(code);
		param.setView(column.isHidden());
		param.setName(name);
		param.setLineNum(column.getLineNum());
		param.setChecktip(column.getChecktip());
		param.setStringReplace(new StringReplace());
		params.add(param);
	}

	/**
	 * 构建多选按钮对象并放入到list中
	 * 
	 * @param params
	 * @param name
	 * @param code
	 * @param defaultValMap
	 * @param sb
	 * @param column
	 */
	private void checkbox(List<FormParams> params, String name, String code, Map<String, String> defaultValMap,
			StringBuffer sb, FormColumn column) {
		// checked becomes true only when defaultValMap holds a non-empty value under this option's
		// code.
		Boolean checked = false;
		if (StringUtil.isNotEmpty(defaultValMap.get(code))) {
			checked = true;
		}
		FormParams param = new FormParams();
		param.setFormClass(column.getFormClass());
		param.setLabelName(column.getLabelName());
		param.setRequired(column.isRequired());
		param.setHidden(column.isHidden());
		// Child entries use the flag checked, while their group uses checkbox.
		param.setFlag("checked");
		param.setField(column.getField());
		param.setDefaultVal(column.getDefaultVal());
		param.setDataType(makeDataType(column.isRequired(), column.getDataType()));
		param.setCode(code);
		param.setView(column.isHidden());
		param.setName(name);
		param.setLineNum(column.getLineNum());
		param.setChecked(checked);
		param.setId(id);
		param.setChecktip(column.getChecktip());
		params.add(param);
	}

	/**
	 * 构建下拉框对象并放入到list中
	 * 
	 * @param params
	 * @param name
	 * @param map
	 * @param sb
	 * @param column
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private void select(List<FormParams> params, String name, List map, StringBuffer sb, FormColumn column) {
		// The option list is stored through setMap, and view mirrors hidden as in the other
		// builders.
		FormParams param = new FormParams();
		param.setFormClass(column.getFormClass());
		param.setLabelName(column.getLabelName());
		param.setRequired(column.isRequired());
		param.setHidden(column.isHidden());
		param.setFlag(FormEnum.select.name());
		param.setField(column.getField());
		param.setDefaultVal(column.getDefaultVal());
		param.setDataType(makeDataType(column.isRequired(), column.getDataType()));
		param.setView(column.isHidden());
		param.setName(name);
		param.setLineNum(column.getLineNum());
		param.setId(id);
		param.setMap(map);
		param.setChecktip(column.getChecktip());
		params.add(param);
	}

	@Override
	public int doStartTag() throws JspTagException {
		// Tag handlers may be pooled and reused, so columns from an earlier use are dropped before
		// new ones are added.
		columnList.clear();
		return TagSupport.EVAL_PAGE;
	}
}
