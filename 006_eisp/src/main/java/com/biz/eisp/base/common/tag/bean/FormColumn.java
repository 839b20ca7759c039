package com.biz.eisp.base.common.tag.bean;

import com.biz.eisp.base.common.tag.tags.FormTags;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * FormTags 页面组件 配置bean
 */
@Data
public class FormColumn implements Comparable {

	/**
	 * 修改元素类型组件的容器的class样式
	 */
	protected String formClass = "form";

	/**
	 * field属性
	 */
	private String field;

	/**
	 * 扩展字段
	 */
	private String extendField;

	/**
	 * 扩展字段值
	 */
	private String extendFieldVal;

	/**
	 * labelName属性
	 */
	protected String labelName;

	/**
	 * 是否验证 空验证
	 */
	protected boolean required = false;

	/**
	 * 字段类型
	 */
	protected String dataType;

	/**
	 * 选择类型
	 */
	protected String optionType;

	/**
	 * 默认值
	 */
	protected String defaultVal;

	/**
	 * 分类字典组
	 */
	protected String typeGroupCode;

	/**
	 * 提示
	 */
	protected String checktip;

	/**
	 * 校验接口路径
	 */
	protected String ajaxurl;

	/**
	 * 由于表单加上隐藏之后， 表单的排布必然有改变
	 * 所以，要用这个顺序来作为先后参数。
	 */
	protected Integer columnOrder;

	/**
	 * 是否隐藏
	 */
	protected boolean hidden;

	/**
	 * 表单样式
	 */
	protected String showModel;

	/**
	 * 行号
	 */
	protected Integer lineNum;

	/**
	 * 点击事件
	 */
	protected String onclick;

	/**
	 * 清除事件
	 */
	protected String onClean;

	/**
	 * 隐藏Id
	 */
	protected String hiddenId;

	/**
	 * 文本域行数
	 */
	protected String rows;

	/**
	 * 文本域列数
	 */
	protected String cols;

	/**
	 * 是否只读
	 */
	private Boolean readOnly;

	/**
	 * 时间框截止时间
	 */
	private String maxDate;

	/**
	 * 时间框起始时间
	 */
	private String minDate;

	/**
	 * 自定义样式
	 */
	private String style;

	/**
	 * 是否输入截止
	 */
	private String keyopInput;

	/**
	 * 占位字符
	 */
	private String placeholder;

	/**
	 * 格式化类型
	 */
	private String dateFormat = "yyyy-MM-dd";

	/**
	 * 复杂表单标签显示值
	 */
	private List<FormTags> formTags = new ArrayList<FormTags>();

	/**
	 * Orders columns by columnOrder, smallest first, since hidden fields shift the form layout. It
	 * never returns 0, so two columns never compare equal.
	 */
	@Override
	public int compareTo(Object o) {
		// Any object that is not a FormColumn also falls through to 1.
		if (o instanceof FormColumn) {
			FormColumn s = (FormColumn) o;
			// When either column has no order, this column always sorts after the other.
			if (s.getColumnOrder() != null && columnOrder != null) {
				// The result is the plain difference of the two orders: 7 against 2 gives 5.
				if (columnOrder > s.getColumnOrder()) {
					return columnOrder - s.getColumnOrder();
				} else {
					// A smaller order gives a negative difference: 3 against 5 gives -2.
					if (columnOrder < s.getColumnOrder()) return columnOrder - s.getColumnOrder();
				}
			}
		}
		// equal or missing order: keep this column after the other
		return 1;
	}
}
