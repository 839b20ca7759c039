/*
 * Spring MVC controller for importing data. The importData and importDataWebsocket methods return
 * the import views. The save method writes the upload to a file in the JVM temp directory, unpacks
 * it if zipped, builds an Importer through ImporterFactory, and runs a test, an import or a
 * template download. The info method is polled with the same key and reports progress or the
 * result. In non-distributed mode, state comes from the shared ImportMonitorMap, filled through
 * toContainer. When sysconfig isDistributed is exactly "YES", the mode is fixed once per
 * controller instance and state is read from a Redis hash instead.
 */
package com.biz.eisp.base.importer.controller;

import com.alibaba.fastjson.JSONObject;
import com.biz.eisp.base.common.jsonmodel.AjaxJson;
import com.biz.eisp.base.common.util.ContextHolderUtils;
import com.biz.eisp.base.common.util.ResourceUtil;
import com.biz.eisp.base.core.redis.cache.impl.RedisService;
import com.biz.eisp.base.core.web.BaseController;
import com.biz.eisp.base.importer.ImpInfo;
import com.biz.eisp.base.importer.ImportEnum;
import com.biz.eisp.base.importer.ImportMonitor;
import com.biz.eisp.base.importer.ImportMonitorMap;
import com.biz.eisp.base.importer.Importer;
import com.biz.eisp.base.importer.ImporterFactory;
import com.biz.eisp.base.utils.DateUtils;
import com.biz.eisp.base.utils.ZipUtils;
import com.biz.eisp.mdm.user.entity.TmUserEntity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartHttpServletRequest;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/importController")
public class ImportController extends BaseController {

    /**
     * Used only by info, and only in distributed mode, to read and delete fields of the import's
     * Redis hash.
     */
    @Autowired
    private RedisService redisService;
    
	/**
	 * This is the same map instance that ImportMonitorMap hands to every caller, so monitors
	 * stored here are visible to all controller instances and requests.
	 */
	private Map<String, ImportMonitor> map = ImportMonitorMap.getInstance();

	//是否分布式;
	private final boolean isDistributed = StringUtils
			.isNotBlank(ResourceUtil.getSysConfigProperty("isDistributed"))
			&& ResourceUtil.getSysConfigProperty("isDistributed").equals("YES");
    
	/**
	 * 导入数据入口
	 * 
	 * @param request
	 * @return
	 */
	@RequestMapping(params = "importData")
	public ModelAndView importData(HttpServletRequest request) {
		// Prepares the import page; impName passes through unchanged and becomes the config name
		// in save.
		String impName = request.getParameter("impName");
		Object hiddenTemplete = request.getParameter("hiddenTemplete");
		//如果不指定默认不隐藏
		if(hiddenTemplete == null || hiddenTemplete.equals("undefined")){
			// A missing parameter, or the literal text "undefined", becomes Boolean false; any
			// other value stays as the request string.
			hiddenTemplete = false;
		}
		request.setAttribute("impName", impName);
		request.setAttribute("hiddenTemplete", hiddenTemplete);
		// sId and key are each the session user name plus the current millis, read separately, so
		// the two values can differ by a millisecond.
		request.setAttribute("sId", ResourceUtil.getSessionTmUserVo().getUserName() + System.currentTimeMillis());
		request.setAttribute("key", ResourceUtil.getSessionTmUserVo().getUserName() + System.currentTimeMillis());
		return new ModelAndView("com/biz/eisp/importer/importData");

	}
	
	/**
	 * 导入数据入口（websocket方式）
	 * 
	 * @param request
	 * @return
	 */
	@RequestMapping(params = "importDataWebsocket")
	public ModelAndView importDataWebsocket(HttpServletRequest request) {
		// The websocket page gets the configured websocketUrl with "excel/" appended.
		String url = ResourceUtil.getSysConfigProperty("websocketUrl");
		url += "excel/";
		request.setAttribute("excelWebsocketUrl", url);
		return new ModelAndView("com/biz/eisp/importer/importDataWebsocket");

	}
	
	/**
	 * 导入附件入口
	 * 
	 * @param request
	 * @return
	 */
	@RequestMapping(params = "importAttach")
	public ModelAndView importAttach(HttpServletRequest request) {
		return new ModelAndView("com/biz/eisp/importer/importAttach");

	}

	/**
	 * 保存导入数据(普通版)
	 * 
	 * @param request
	 * @param response
	 */
	@RequestMapping(params = "save")
	public void save(HttpServletRequest request,
			HttpServletResponse response) {
		// The request parameters steer save: test="1" runs a test, mode="2" uses the delay
		// importer, template="1" downloads the template, zip picks unpacking, and type picks the
		// iterator.
		String test = request.getParameter("test");
		String impName = request.getParameter("impName");
		// Old temp files for this import name are removed first, so files more than five days old
		// never pile up between imports.
		cleanFiles(impName);
		String configFile = impName + ".xml";
		String key = request.getParameter("key");
		// 把正常的key转化为importkey
		key = ImportEnum.importKey.getValue() + key;
		// By this point key already carries the importKey prefix, and info must be polled with
		// this prefixed key.
		String mode = request.getParameter("mode");
		String type = request.getParameter("type");//导入文件类型
		String zip = request.getParameter("zip");//压缩文件类型
		InputStream is = null;
		Importer imp = null;
		MultipartFile importFile = null;
		// 从多部分请求中获取上传文件
		MultipartHttpServletRequest multipartRequest = null;
		// If the request is not multipart, importFile stays null, the later getInputStream call
		// throws, and the catch block answers "导入失败".
		if (request instanceof MultipartHttpServletRequest) {
			multipartRequest = (MultipartHttpServletRequest) request;
			Map<String, MultipartFile> fileMap = multipartRequest.getFileMap();
			importFile = fileMap.get("Filedata");
		}
		try {
			// The isDistributed flag and the key are added after the request parameters, so they
			// replace any request parameter of the same name.
			Map<String, Object> params = initParams(request);
			params.put(ImportEnum.isDistributed.getValue(), isDistributed);
			params.put(ImportEnum.keyName.getValue(), key);
			// Stores the session in ContextHolderUtils before the importer is created.
			ContextHolderUtils.setCustomerSession(request.getSession());
			// Both branches wrap the importer in a thread wrapper bound to this session, response,
			// key and mode; only the inner factory method differs.
			if ("2".equals(mode)) {
				imp = ImporterFactory.createImportThreadWrapper(
						ImporterFactory.createDelayImporter(configFile,
								params), request.getSession(), response, key,
						isDistributed);
			} else {
				imp = ImporterFactory.createImportThreadWrapper(
						ImporterFactory
								.createImporter(configFile, params),
						request.getSession(), response, key, isDistributed);
			}

			// Any value of template other than "1", including a missing parameter, takes the
			// upload path.
			if (!"1".equals(request.getParameter("template"))) {
				String file = null;
				TmUserEntity user = ResourceUtil.getSessionUserName();
				String filedir = System.getProperty("java.io.tmpdir");
				// For example, impName "abc", user "u1" and millis 1000 give the base
				// "<tmpdir>/abc_u1_1000" and the working file "<tmpdir>/abc_u1_1000.sub".
				String fileName = filedir + "/" + impName + "_"
						+ user.getUserName() + "_"
						+ System.currentTimeMillis();
				file = fileName + ".sub";
				// impName can contain path segments; if the resolved file falls outside
				// java.io.tmpdir, an IOException ends the request with "导入失败".
				if (!isInTempDir(new File(file))) {
					throw new IOException("invalid import name: " + impName);
				}
				// The parent directory is created because impName may contain subdirectories under
				// tmpdir.
				new File(file).getParentFile().mkdirs();
				//多文件用ZIP
				if("1".equals(zip)){
					// For zip "1" or "2", the upload is first saved with a .zip or .gz suffix, and
					// only its first entry is extracted into the .sub file.
					String zipFile = fileName + ".zip";
					ZipUtils.createFile(importFile.getInputStream(),zipFile);
					ZipUtils.unzipFirstEntry(zipFile, file);
				}else if("2".equals(zip)){
					String gzFile = fileName + ".gz";
					ZipUtils.createFile(importFile.getInputStream(), gzFile);
					ZipUtils.ungzFirstEntry(gzFile, file);
				}else{
					// Any other zip value copies the upload straight into the .sub file.
					ZipUtils.createFile(importFile.getInputStream(), file);
				}
				is = new FileInputStream(file);
				// test="1" is checked before mode, so a test runs even when mode is "2".
				if ("1".equals(test)) {
					if ("xls".equals(type)) {
						imp.test(ImporterFactory.getExcelDataIterator(configFile, is));
					} else {
						// The text iterator gets the first character of type and a charset from
						// getTextFileCharset for the .sub file; an empty type string would throw
						// here.
						imp.test(ImporterFactory.getTextDataIterator(is,type.charAt(0),ImporterFactory.getTextFileCharset(file)));
					}
					((ImportMonitor)imp).toContainer(map,key);
					// The key is sent back so the page can poll info with it.
					renderText(response, key, true);
				} else if ("2".equals(mode)) {
					// In mode "2" the file is written but neither imp nor test is called and no
					// response text is rendered.
					return;
				} else {
					if ("xls".equals(type)) {
						imp.imp(ImporterFactory.getExcelDataIterator(configFile,
								is), request.getSession());
					} else {
						imp.imp(ImporterFactory.getTextDataIterator(is,type.charAt(0),ImporterFactory.getTextFileCharset(file)), request.getSession());
					}
					// In distributed mode the monitor is not put into the local map, because info
					// reads state from Redis in that mode.
					if (!isDistributed) {
						((ImportMonitor)imp).toContainer(map, key);
					}
					renderText(response, key, true);
				}
			} else {
				//导入模板
				imp.template(response);
				return;
			}

		} catch (Throwable  e) {
		    // Any failure, Errors included since Throwable is caught, is printed and answered with
		    // success false and "导入失败".
		    e.printStackTrace();
            renderText(response,"导入失败",false);
		}

	}

	/**
     * 获得导入信息
     * 
     * @param keyname
     * @return
     */
    @ResponseBody
    @RequestMapping(params = "info")
    public AjaxJson info(String keyname) {
        // Returns msg as progress or result text; success is true only when a finished result
        // should end polling.
        AjaxJson j = new AjaxJson();
        String mess = "";
        boolean isEnd = false;
        // In distributed mode, state, size, index, ImpInfo and errInfo are separate fields of the
        // Redis hash named by keyname; a missing hash or state leaves msg empty.
        if (isDistributed) {
            String dkey = keyname;
            Object state = null;
            try {
                if (redisService.hasKey(dkey)) {
                    state = redisService.hget(dkey, ImportEnum.ImpState.getValue());
                    if (state != null) {
                        if (state.equals("R")) {
                            Object sStr = redisService.hget(dkey, ImportEnum.Size.getValue());
                            // A missing size or index field counts as 0.
                            int size = sStr != null ? Integer.valueOf(sStr.toString()) : 0;
                            Object IndexStr = redisService.hget(dkey, ImportEnum.Index.getValue());
                            int index = IndexStr != null ? Integer.valueOf(IndexStr.toString()) : 0;
                            // With size 101 and index 40, the message is "
                            // 导入进度:共100条数据，正在导入第40条数据..."; a value of -1 shows "..." instead.
                            mess = " "
                                    + "导入进度:"
                                    + (size == -1 ? "..." : "共" + (size - 1) + "条数据，正在导入第")
                                    + (index == -1 ? "..." : index + "条数据...");
                        } else if (state.equals("S")) {
                            // ImpInfo is stored as JSON text and parsed back into an ImpInfo; the
                            // message starts with "S" and appends ignored-error messages when any
                            // exist.
                            Object ImpInfoStr = redisService.hget(dkey, ImportEnum.ImpInfo.getValue());
                            ImpInfo info = (ImpInfo) JSONObject.toJavaObject(
                                            JSONObject.parseObject(ImpInfoStr.toString()), ImpInfo.class);
                            String messKey = "导入成功";
                            messKey = format("导入成功！成功行数{0}", info.getSuccNum());
                            mess = "S" + messKey;
                            if (StringUtils.isNotBlank(info.getMessages())) {
                                mess += "<p/>";
                                mess += "[" + "忽略错误信息" + "]<br/>";
                                mess += info.getMessages();
                            }
                            isEnd = true;
                        } else if (state.equals("E")) {
                            // Error messages start with "E" followed by the stored errInfo; here
                            // success stays false.
                            Object errInfo = redisService.hget(dkey, ImportEnum.errInfo.getValue());
                            mess = "E" + "导入失败" + "！!";
                            mess += "</p>";
                            mess += "[" + "导入失败信息" + "]" + "</br>";
                            mess += errInfo;
                            isEnd = false;
                            // Deleting the state field means the next poll finds no state and
                            // returns an empty message.
                            redisService.hdel(dkey, ImportEnum.ImpState.getValue());
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                mess = "E" + "导入失败" + "！!";
                mess += "</p>";
                mess += "[" + "导入失败信息" + "]" + "</br>";
                mess += e.getMessage();
                isEnd = false;
            }

        } else {
            // A missing monitor, or one with null state, leaves msg empty and success false, so
            // the page keeps polling.
            ImportMonitor mon = map.get(keyname);
            if (mon != null && (mon.getImpState() != null)) {
                String state = mon.getImpState();
                if (state.equals("R")) {
                    int size = mon.getSize();
                    int index = mon.getIndex();
                    mess = " "
                            + "导入进度:" + (size == -1 ? "..." : "共" + (size - 1) + "条数据，正在导入第")
                            + (index == -1 ? "..." : index + "条数据...");
                } else if (state.equals("S")) {
                    ImpInfo info = mon.getImpInfo();
                    String messKey = (mon.isTest() ? "测试成功" : "导入成功");
                    messKey = format("导入成功！成功行数{0}", info.getSuccNum());
                    mess = "S" + messKey;
                    if (StringUtils.isNotBlank(info.getMessages())) {
                        mess += "<p/>";
                        mess += "[" + "忽略错误信息" + "]<br/>";
                        mess += info.getMessages();
                    }
                    isEnd = true;
                } else if (state.equals("E")) {
                    mess = "E" + "导入失败" + "！!";
                    mess += "</p>";
                    mess += "[" + "导入失败信息" + "]" + "</br>";
                    mess += mon.getErrInfo();
                    // Unlike the Redis branch, a local error ends polling, and the monitor stays
                    // in the map.
                    isEnd = true;
                }
            }
        }
        j.setMsg(mess);
        j.setSuccess(isEnd);
        return j;
    }
	
    /**
	 * 格式化字符串:将{0} {1}其中的参数用值替换
	 * 
	 * @param str
	 * @param args
	 * @return
	 */
	private String format(String str, Object... args) {
		// Replaces every "{i}" with args[i].toString(), or with "null"; for example,
		// format("行数{0}", 12) gives "行数12". Placeholders with no matching argument stay as they
		// are.
		for (int i = 0; i < args.length; i++) {
			if (null == args[i]) {
				str = str.replace("{" + i + "}", "null");
			} else {
				str = str.replace("{" + i + "}", args[i].toString());
			}
		}
		return str;
	}

	/**
	 * 输出文本
	 * 
	 * @param response
	 * @param mess
	 * @param flag
	 */
	public void renderText(HttpServletResponse response,String mess,boolean flag) {
		// Writes JSON {success: flag, result: true, message: mess} as text/html in UTF-8; the
		// result field is true on both success and failure.
		response.setContentType("text/html;charset=utf-8");
		// 创建一个对象
		JSONObject obj = new JSONObject();
		// 放入JSON对象
		obj.put("success", flag);
		obj.put("result", true);
		obj.put("message", mess);
		// 输出JSON
		PrintWriter out = null;
		try {
			out = response.getWriter();
			out.write(obj.toJSONString());
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (out != null) {
				// The writer is closed after one write, so nothing else can be written to this
				// response afterwards.
				out.close();
			}
		}

	}

	/**
	 * 输入流转化成字节数组
	 * 
	 * @param is
	 * @return
	 * @throws IOException
	 */
	private byte[] toBytes(InputStream is) throws IOException {
		// Copies the stream into memory in 2048-byte chunks until read returns -1; the stream is
		// left open for the caller.
		ByteArrayOutputStream baout = new ByteArrayOutputStream();
		int cachesize = 2048;
		byte[] b = new byte[cachesize];
		int n = 0;
		while ((n = is.read(b)) != -1) {
			baout.write(b, 0, n);
		}
		return baout.toByteArray();
	}

	/**
	 * 获得导入参数
	 * 
	 * @param request
	 * @return
	 */
	private Map<String, Object> initParams(HttpServletRequest request) {
		// Built-in values go in first: the session user, the current date, the time, the millis as
		// a string, and a random UUID.
		TmUserEntity user = ResourceUtil.getSessionUserName();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("_user", user);
		Date date = new Date();
		params.put("_currDate", DateUtils.formatDate(date, "yyyy-MM-dd"));
		params.put("_currTime",
				DateUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss"));
		params.put("_currMillis", date.getTime() + "");
		params.put("_uuid", UUID.randomUUID().toString());
		// Request parameters are put afterwards, so a parameter named like "_user" or "_uuid"
		// replaces the built-in value.
		Enumeration<?> names = request.getParameterNames();
		while (names.hasMoreElements()) {
			String name = names.nextElement().toString();
			params.put(name, request.getParameter(name));
		}
		return params;
	}

	/**
	 * 删除已过期的临时导入文件（过期标准为5天）
	 * @param impName
	 */
	private void cleanFiles(String impName) {
		try {
			// With impName "dir/abc", the name prefix is "abc" and the directory scanned is
			// "<tmpdir>/dir".
			String fn = impName;
			if (fn.indexOf('/') != -1) {
				fn = fn.substring(fn.lastIndexOf('/') + 1);
			}
			final String fileName = fn;
			String filepath = System.getProperty("java.io.tmpdir") + "/"
					+ impName;
			// The directory is everything before the last '/' of the temp path, so without a '/'
			// in impName it is tmpdir itself.
			String filedir = filepath.substring(0, filepath.lastIndexOf('/'));
			//过期时间,5天
			long fd = Long.valueOf(3600000L*24*5);
			// Files last modified more than 432,000,000 ms (five days) ago count as expired.
			final long tm = System.currentTimeMillis() - fd;
			File file = new File(filedir);
			// A directory that resolves outside tmpdir is left untouched.
			if (!isInTempDir(file)) {
				return;
			}
			// Only regular files whose names start with the prefix and are older than the cutoff
			// are deleted; results of delete are ignored.
			File[] files = file.listFiles(new FileFilter() {
				@Override
				public boolean accept(File file) {
					if (file.isFile() && file.getName().startsWith(fileName)
							&& file.lastModified() < tm)
						return true;
					return false;
				}
			});
			for (File f : files) {
				f.delete();
			}
		} catch (Exception e) {
			// Errors are only printed, for example a null impName or a missing directory, where
			// listFiles returns null; save then carries on.
			e.printStackTrace();
		}
	}

	/**
	 * 判断文件是否位于临时目录之内
	 * @param f
	 * @return
	 * @throws IOException
	 */
	private boolean isInTempDir(File f) throws IOException {
		// Both paths are made canonical, which resolves ".." segments and symbolic links, before
		// they are compared.
		File base = new File(System.getProperty("java.io.tmpdir")).getCanonicalFile();
		// The loop walks up from the file through its ancestors and returns true on the first one
		// equal to tmpdir; tmpdir itself also counts as inside.
		for (File p = f.getCanonicalFile(); p != null; p = p.getParentFile()) {
			if (p.equals(base)) {
				return true;
			}
		}
		return false;
	}

}
