/*
 * Maps integer status codes to description strings for responses. It mixes the HTTP codes 404 and
 * 500 with custom codes 1001–1013 and 2000. A static block fills one shared map when the class
 * loads. After that, getMessage only reads the map, so an unknown code gives null.
 */
package com.biz.eisp.base.common.util.json;

import java.util.HashMap;

/**
 * 自定义HTTP响应状态码.
 */
public class HttpStatusCode {
	/**
	 * Only the static block writes this map. A new constant therefore needs a matching put there,
	 * or getMessage returns null for it.
	 */
	private static HashMap<Integer, String> map = new HashMap<Integer, String>();
	public static final int NOT_FOUNT = 404; // 找不到
	public static final int SERVER_ERROR = 500; // 服务端内部错误
	/**
	 * 自定义响应代码
	 */
	public static final int SERVER_OP_SUCCESS = 2000; // 服务端处理成功!
	public static final int REQUEST_PARAMS_MUST_NOT_NULL = 1001; // 请求参数不能为空
	public static final int INVOK_MENTHOD_MUST_NOT_NULL = 1002; // 调用方法不能为空
	public static final int CLASSNAME_MUST_NOT_NULL = 1003; // 类名称不能为空
	public static final int JSON_MAPPING_EXCEPTION = 1004; // json->object转换异常
	public static final int JSON_PARSE_EXCEPTION = 1005; // json解析转换异常
	public static final int IO_EXCEPTION = 1006; // i/o异常
	public static final int CLASS_NOT_FOUND_EXCEPTION = 1007; // 未找到对应的处理类
	public static final int INSTANTIATION_EXCEPTION = 1008; // 对象实例化异常
	public static final int ILLEGAL_ACCESS_EXCEPTION = 1009; // 非法访问异常
	public static final int NO_SUCH_METHOD_EXCEPTION = 1010; // 调用方法不存在
	public static final int ILLEGAL_ARGUMENT_EXCEPTION = 1011; // 非法参数
	public static final int INVOCATION_TARGET_EXCEPTION = 1012;// 调用目标方法异常
	public static final int INVOK_MENTHOD_ARGUMENT_MUST_NOT_NULL = 1013; // 参数不能为空

	static {
		// Every put uses a distinct key, so the order of these lines does not matter and no
		// description overwrites another.
		map.put(SERVER_OP_SUCCESS, "服务端处理成功!");
		map.put(NOT_FOUNT, "未找到相应资源");
		map.put(SERVER_ERROR, "服务端内部错误");
		map.put(REQUEST_PARAMS_MUST_NOT_NULL, "请求参数不能为空");
		map.put(INVOK_MENTHOD_MUST_NOT_NULL, "调用方法不能为空");
		map.put(INVOK_MENTHOD_ARGUMENT_MUST_NOT_NULL, "参数不能为空");
		map.put(CLASSNAME_MUST_NOT_NULL, "类名称不能为空");
		map.put(JSON_MAPPING_EXCEPTION, "JSON对象转换异常");
		map.put(JSON_PARSE_EXCEPTION, "JSON解析转换异常");
		map.put(IO_EXCEPTION, "程序I/O异常");
		map.put(CLASS_NOT_FOUND_EXCEPTION, "未找到对应的处理类");
		map.put(INSTANTIATION_EXCEPTION, "对象实例化异常");
		map.put(ILLEGAL_ACCESS_EXCEPTION, "非法访问异常");
		map.put(NO_SUCH_METHOD_EXCEPTION, "调用方法不存在");
		map.put(ILLEGAL_ARGUMENT_EXCEPTION, "非法参数");
		map.put(INVOCATION_TARGET_EXCEPTION, "调用目标方法异常");
	}

	public HttpStatusCode() {
	}

	/**
	 * 获取status描述
	 * 
	 * @param code 状态码
	 * @return 状态描述，未定义时为null
	 */
	public static String getMessage(int code) {
		// The int is boxed for the lookup. For example, getMessage(1006) returns the I/O
		// description, while getMessage(200) returns null because 200 is never added.
		return map.get(Integer.valueOf(code));
	}
}
