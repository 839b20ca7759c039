package com.biz.eisp.base.common.tag.params;

import com.biz.eisp.base.common.tag.tags.FormTags;
import com.biz.eisp.base.common.util.StringReplace;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * 封装字段信息,供form标签内部使用
 * 
 *
 */
@Data
public class FormParams {
	private String flag;//标志
	private String field;//选项的字段
	private String extendField;// 拓展字段名称
	private String extendFieldVal;//拓展字段值

	private String id;//选项的id
	private String dataType;//选项的数据类型
	private String code;//选项的code
	private String defaultVal;//选项的默认值
	private String name;//名称
	private String ajaxUrl;//选项的ajax url;
	/**
	 * A raw List with no element type, so entries are not checked when compiled.
	 */
	private List map;//选项键值对列表
	/**
	 * Lombok generates isView() and setView() for this primitive boolean, not isIsView().
	 */
	private boolean isView;//是否可见
	private boolean required;//必填
	private String formClass;//表单样式
	private String labelName;// label名称
	private boolean hidden;// 是否隐藏
	private boolean checked;// 选中 
	protected String checktip;// 提示信息 
	protected Integer lineNum ;// 显示行位置
	protected String onclick;//事件
	protected String onClean;//事件
	protected String	hiddenId;// 隐藏域Id
	protected String  rows;
	protected String cols;
	protected StringReplace stringReplace;
	/**
	 * Nested params of the same type, kept for tags that group child fields.
	 */
	protected List<FormParams> list;
	/**
	 * Starts as an empty list, so callers may add to it without a null check.
	 */
	private List<FormTags> formTags = new ArrayList<FormTags>();
	/**日期选择器**/
	private Boolean  readOnly;//是否只读
	private String  style;//样式
	private String  maxDate; //开始日期最大不能大于该参数的指定时间，
	private String  minDate; //截至日期最小不能小于该参数的指定时间，
	private  String  dateFormat;//日期展现格式
	private  String  keyopInput;//手动输入日期
	private  String  placeholder;//默认为空
}
