/*
 * Exports the data of any grid query as an xlsx download. Request parameters name a Spring bean
 * and a method on it. A matching controller request method that returns DataGrid is found, its
 * arguments are built from the request, and it is invoked. The export columns come from the
 * current user's table configuration for the function id, or from the base configuration if the
 * user has none. Each row's properties are read through their getters, dictionary codes are
 * swapped for their values, and EasyExcel writes a temporary file that is then streamed to the
 * response. A failure in the reflective or column phase redirects to an exception page.
 */
package com.biz.eisp.base;

import com.alibaba.excel.EasyExcel;
import com.alibaba.excel.support.ExcelTypeEnum;
import com.alibaba.fastjson.JSON;
import com.biz.eisp.base.common.jsonmodel.DataGrid;
import com.biz.eisp.base.common.util.ApiResultUtil;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.common.utils.JsonPropertyUtil;
import com.biz.eisp.base.pojo.ConstantEnum;
import com.biz.eisp.base.util.DictExcelSelectVo;
import com.biz.eisp.base.util.DictSheetWriteHandler;
import com.biz.eisp.base.util.ExcelTempPathUtil;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.config.SpringApplicationContextUtil;
import com.biz.eisp.configure.entity.KnlTableConfigEntity;
import com.biz.eisp.configure.vo.KnlTableConfigVo;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.kernel.KnlTableConfigFeign;
import com.biz.eisp.service.RedisService;
import com.biz.eisp.thread.ThreadLocalUtil;
import com.biz.eisp.tools.DictUtil;

import java.beans.PropertyDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.LocalVariableTableParameterNameDiscoverer;
import org.springframework.core.annotation.AnnotatedElementUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
@RequestMapping(value = "/commonExcelController")
public class CommonExcelController {
    private final static Logger log = LoggerFactory.getLogger(CommonExcelController.class);

    /**
     * Holds the cached table configuration hashes that getUserSet and getBaseSet read first.
     */
    @Autowired(required = false)
    private RedisService redisService;
    /**
     * Source of table configuration when the Redis hash for a key is empty or absent.
     */
    @Autowired(required = false)
    private KnlTableConfigFeign knlTableConfigFeign;
    /**
     * Supplies the directory prefix that writeExcel puts in front of the temporary file name.
     */
    @Autowired
    private ExcelTempPathUtil excelTempPathUtil;

    /**
     * Port for the failure redirect URL; it falls back to 80 when the property is unset.
     */
    @Value("${crm.main.port:80}")
    private String port;

    /**
     * 提取方法
     *
     * @param request
     */
    private void setOpertion(HttpServletRequest request) {
        // The parameter "clickFunctionId" is checked first, then the header
        // "clickFunctionIdToken"; this key has no trailing underscore, unlike the
        // "clickFunctionId_" that excel reads for column configuration.
        String clickFunctionIdToken = request.getParameter("clickFunctionId");
        if (StringUtil.isBlank(clickFunctionIdToken)) {
            clickFunctionIdToken = request.getHeader("clickFunctionIdToken");
        }
        // A blank value becomes the empty string, so the thread-local is never set to null here.
        clickFunctionIdToken = StringUtil.isBlank(clickFunctionIdToken) ? "" : clickFunctionIdToken;
        // Stored on the current thread so code that runs later on this request thread, such as the
        // reflectively invoked method, can read it.
        ThreadLocalUtil.setVal(clickFunctionIdToken);
    }

    /**
     * 公用excel
     *
     * @param request
     * @param paramMap 来自分页展示查询的数据
     */
    @RequestMapping(value = "/excel")
    public void excel(HttpServletRequest request, HttpServletResponse response,
                      @RequestParam Map<String, Object> paramMap) {
        //功能id
        String functionId = paramMap.containsKey("clickFunctionId_") ? paramMap.get("clickFunctionId_").toString() : "";
        //支撑类
        String controllerTarget_ = paramMap.containsKey("controllerTarget_") ? paramMap.get("controllerTarget_").toString() : "";
        //支撑类的方法
        String methedTarget_ = paramMap.containsKey("methedTarget_") ? paramMap.get("methedTarget_").toString() : "";
        //excel名称
        String excelName = paramMap.containsKey("excelName_") ? paramMap.get("excelName_").toString() : UUID.randomUUID().toString().replace("-", "");
        //excel sheet名称
        String excelSheetName = paramMap.containsKey("excelSheetName_") ? paramMap.get("excelSheetName_").toString() : UUID.randomUUID().toString().replace("-", "");
        // A parameter that is present but empty gets the same 32-character random hex name as one
        // that is absent.
        excelSheetName = StringUtil.isEmpty(excelSheetName) ? UUID.randomUUID().toString().replace("-", "") : excelSheetName;
        excelName = StringUtil.isEmpty(excelName) ? UUID.randomUUID().toString().replace("-", "") : excelName;

        // Without a function id, bean name and method name, the method returns without writing
        // anything to the response.
        if (StringUtil.isBlank(functionId) ||
                StringUtil.isBlank(controllerTarget_) ||
                StringUtil.isBlank(methedTarget_)) {
            return;
        }
        //设置操作
        setOpertion(request);
        try {
            //反射调用方法
            Object obj = SpringApplicationContextUtil.getApplicationContext().getBean(controllerTarget_);
            // The discoverer reads parameter names from local variable debug info; when that info
            // is absent it returns null, and the params[i] access below throws into the redirect
            // handler.
            LocalVariableTableParameterNameDiscoverer parameterNameDiscoverer =
                    new LocalVariableTableParameterNameDiscoverer();
            //获取类
            Method[] methods = obj.getClass().getDeclaredMethods();

            DataGrid dataGrid = null;
            // getDeclaredMethods skips inherited methods and has no fixed order. If overloads
            // share the name, whichever matches first is invoked, and break stops the search.
            for (Method method : methods) {
                //only a request method of a controller, as a direct request could call it
                if (StringUtil.equals(method.getName(), methedTarget_)
                        && DataGrid.class.isAssignableFrom(method.getReturnType())
                        && AnnotatedElementUtils.hasAnnotation(obj.getClass(), Controller.class)
                        && AnnotatedElementUtils.hasAnnotation(method, RequestMapping.class)) {
                    //获取参数名称
                    String[] params = parameterNameDiscoverer.getParameterNames(method);
                    //获取参数类型
                    Class[] paramTypes = method.getParameterTypes();
                    //执行参数
                    Object[] paramVals = new Object[paramTypes.length];
                    // Each argument is built by checkData from the parameter's declared type and
                    // its name in the source.
                    for (int i = 0; i < paramTypes.length; i++) {
                        Object objVal = checkData(paramTypes[i], request, response, paramMap, params[i]);

                        paramVals[i] = objVal;
                    }
                    //获取返回值：只取DataGrid类型的
                    dataGrid = (DataGrid) method.invoke(obj, paramVals);
                    break;
                }
            }
            // If no method matched, dataGrid stays null and the response is left empty.
            if (dataGrid != null) {

                // headname and headMap are output parameters that getExcelHead fills alongside the
                // returned field list.
                List<String> headname = new ArrayList<>();
                Map<String, String> headMap = new HashMap<>();
                //导出字段
                List<String> head = getExcelHead(functionId, headname, headMap);
                // Each title becomes its own one-element list, EasyExcel's form for one header
                // row. For example, ["Name","Code"] becomes [["Name"],["Code"]].
                List<List<String>> headnames = createHeads(headname);
                // With no visible columns configured, nothing is exported.
                if (CollectionUtil.listEmpty(head)) {
                    return;
                }

                List<DictExcelSelectVo> dictExcelSelectVos = new ArrayList<>();
                // getVal fills dictExcelSelectVos as a side output, which writeExcel then passes
                // to the dictionary sheet handler.
                List<List<String>> vals = getVal(head, dataGrid, headMap, dictExcelSelectVos);

                writeExcel(request, response, excelName, headnames, vals, excelSheetName, dictExcelSelectVos);
            }

        } catch (Exception e) {


            //路径添加请求标识
            String requestPathFirst = request.getScheme() + "://" + request.getServerName()
                    + ":" + port + "/page/commonExcelExceptionController/excelException?1=1";


            // The redirect uses the request's scheme and host with the configured port, not the
            // port the request came in on. Failures inside writeExcel are caught there and never
            // reach this handler.
            try {
                response.sendRedirect(requestPathFirst);
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }

    }


    private List<List<String>> createHeads(List<String> head) {
        List<List<String>> heads = new ArrayList<>();

        head.forEach(item -> {
            List<String> headTmep = new ArrayList<>();
            headTmep.add(item);
            heads.add(headTmep);
        });
        return heads;
    }

    /**
     * write excel
     *
     * @param request
     * @param response
     * @param fileName
     * @param heads
     * @param vals
     */
    private void writeExcel(HttpServletRequest request, HttpServletResponse response, String fileName, List<List<String>> heads, List<List<String>> vals, String sheetName
            , List<DictExcelSelectVo> dictExcelSelectVos) {

        String createExcelPath = excelTempPathUtil.getPath();

        OutputStream out = null;
        InputStream inStream = null;
        String filePath = null;

        try {

            String outName = null;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            // The download name is the base name, a 14-digit yyyyMMddHHmmss stamp and ".xlsx". For
            // example, "orders" becomes "orders" followed by 14 digits and ".xlsx".
            outName = fileName + sdf.format(new Date()) + ExcelTypeEnum.XLSX.getValue();
            // The temporary file sits under the temp path prefix and is named separately from the
            // download name; format is called again here rather than reused.
            fileName = createExcelPath + fileName + sdf.format(new Date());

            filePath = fileName + ExcelTypeEnum.XLSX.getValue();
            //注册字典sheet
            outName = new String(outName.getBytes(), "ISO-8859-1");
            // The handler receives the row values and the dictionary column ranges so it can add
            // dictionary data to the workbook alongside the main sheet.
            EasyExcel.write(filePath).registerWriteHandler(new DictSheetWriteHandler(vals, dictExcelSelectVos)).head(heads).sheet(sheetName).doWrite(vals);

            // The finished file is read back from disk and copied into the response body.
            inStream = new FileInputStream(filePath);
            //设置属性
            response.reset();
            response.setContentType("application/octet-stream");
            response.addHeader("Content-Disposition", "attachment;filename=" + outName);
            out = response.getOutputStream();

            int len;// 自定义buffer
            // The file is copied in chunks of at most 1024 bytes until read returns a count of
            // zero or less.
            byte[] buffer = new byte[1024];

            //输入流读到buffer，response的输出流写buffer
            while ((len = inStream.read(buffer)) > 0) {
                response.getOutputStream().write(buffer, 0, len);
            }
        } catch (Exception e) {
            // Errors are only logged and not rethrown, so excel() does not redirect when writing
            // or streaming fails.
            log.error("公用导出方法excel生成失败", e);
        } finally {
            try {
                inStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取数据
     *
     * @param heads
     * @param dataGrid
     * @param headMap
     * @return
     */
    private List<List<String>> getVal(List<String> heads, DataGrid dataGrid, Map<String, String> headMap, List<DictExcelSelectVo> dictExcelSelectVos) {
        // When the grid has no rows, an empty list is returned and no dictionary ranges are added.
        List<List<String>> lists = new ArrayList<>();
        //数据
        if (CollectionUtil.listNotEmptyNotSizeZero(dataGrid.getRows())) {
            //字段对应的字典数据
            Map<String, List<KnlDictDataEntity>> map = new HashMap<>();

            //  inner map
            Map<String, Map<String, String>> mapVal = new HashMap<>();
            // For each column with a dictionary code, the entries are kept twice: as a list for
            // the select ranges, and as a code-to-value map for translating cells.
            for (Map.Entry<String, String> entry : headMap.entrySet()) {
                String mapKey = entry.getKey();
                String mapValue = entry.getValue();
                if (StringUtil.isNotEmpty(mapValue)) {
                    List<KnlDictDataEntity> objectList = DictUtil.getDictList(mapValue);
                    if (CollectionUtil.listNotEmptyNotSizeZero(objectList)) {
                        map.put(mapKey, objectList);

                        Map<String, String> tempMap = new HashMap<>();
                        for (KnlDictDataEntity item : objectList) {
                            tempMap.put(item.getDictCode(), item.getDictValue());

                        }
                        mapVal.put(mapKey, tempMap);
                    }
                }
            }

            // Field lookup is rebuilt for every row because rows may be of different classes.
            for (Object obj : dataGrid.getRows()) {
                List<String> vals = new ArrayList<>();

                Class clazz = obj.getClass();
                //获取字段
                List<Field> fieldsAll = new ArrayList<>();
                // Collects the declared fields of the class and of every superclass, with subclass
                // fields first.
                fieldsAll = this.getAllField(fieldsAll, obj.getClass());
                // The TreeSet compares by name, so a superclass field with the same name as a
                // subclass field is dropped because the subclass one was added first. The result
                // is in name order.
                List<Field> fields = fieldsAll.stream().collect(Collectors.collectingAndThen(
                        Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(Field::getName))), ArrayList::new)
                );
                Map<String, Field> mapFile = new HashMap<>(fieldsAll.size());
                for (Field field : fields) {
                    mapFile.put(field.getName(), field);
                }


                // cal is the zero-based column index and follows the order of heads.
                int cal = 0;
                for (String head : heads) {
                    //属性值
                    String val = "";

                    //获取字段
                    Field field = mapFile.get(head);

                    // A configured field that the row's class lacks still yields an empty cell, so
                    // every row has one cell per head.
                    if (field != null) {
                        try {
                            // This PropertyDescriptor constructor needs both a getter and a setter
                            // for the name. Without them it throws, and the cell falls back to "".
                            PropertyDescriptor pd = new PropertyDescriptor(field.getName(), clazz);

                            //获取get方法
                            Method getMethod = pd.getReadMethod();

                            Object o = getMethod.invoke(obj);
                            if (o != null) {
                                val = o.toString();
                            }


                            List<KnlDictDataEntity> knlDictDataEntities = map.get(head);


                            // One select entry is added per row for each dictionary column. With
                            // three rows, a dictionary column adds three entries with the same
                            // {cal, cal} range.
                            if (knlDictDataEntities != null) {
                                DictExcelSelectVo dictExcelSelecTemp = new DictExcelSelectVo();
                                dictExcelSelecTemp.setDictDataEntities(knlDictDataEntities);
                                int[] cols = {cal, cal};
                                dictExcelSelecTemp.setCol(cols);

                                dictExcelSelectVos.add(dictExcelSelecTemp);

                                // The raw value is swapped for its dictionary value; a code with
                                // no dictionary entry gives null.
                                val = mapVal.get(head).get(val);
                            }
                        } catch (Exception e) {
                            val = "";
                            e.printStackTrace();
                        }
                    }
                    vals.add(val);
                    cal++;
                }
                lists.add(vals);

            }

        }

        return lists;
    }

    /**
     * 获取所有field ： 递归
     *
     * @param fields
     * @param clazz
     * @return
     */
    private List<Field> getAllField(List<Field> fields, Class clazz) {
        // Recursion stops once getSuperclass returns null, which is after Object for ordinary
        // classes.
        if (clazz != null) {
            Field[] fieldArrayTemp = clazz.getDeclaredFields();
            fields.addAll(Arrays.asList(fieldArrayTemp));
            if (clazz.getSuperclass() != null) {
                getAllField(fields, clazz.getSuperclass());
            }
        }
        return fields;
    }

    /**
     * 获取dataGrid的头部名称
     *
     * @param functionId
     * @param names      名称
     * @param headMap    标识，字段字典
     * @return
     */
    private List<String> getExcelHead(String functionId, List<String> names, Map<String, String> headMap) {
        List<String> head = new ArrayList<>();

        List<KnlTableConfigEntity> userSet = new ArrayList<>();
        // The username selects the user-specific configuration key and query in getUserSet.
        String userName = UserUtils.getUser().getUsername();
        //1.获取用户设置明细
        //用户的可能为空
        userSet = this.getUserSet(userName, functionId);

        //2.没有用户设置取基础设置
        if (!CollectionUtil.listNotEmptyNotSizeZero(userSet)) {
            // The base configuration is used only when the user has no configuration at all; the
            // two are never merged.
            userSet = this.getBaseSet(functionId);
        }

        //处理用户表设置
        if (CollectionUtil.listNotEmptyNotSizeZero(userSet)) {
            //判空
            userSet.forEach(
                    item -> {
                        // A null showOrder is treated as 0 so the comparator never meets null;
                        // since the sort is stable, ties keep their order from the cache or the
                        // query.
                        if (item.getShowOrder() == null) {
                            item.setShowOrder(0);
                        }
                    }
            );
            //排序
            Collections.sort(userSet, Comparator.comparing(KnlTableConfigEntity::getShowOrder));

            //检查是否在excel显示，并且不隐藏
            for (int i = 0; i < userSet.size(); i++) {
                // After a removal, i is decremented so the element that shifted into slot i is
                // checked too.
                if (!checkExcelFieldStatus(userSet.get(i).getIsHide(), userSet.get(i).getIsExcel())) {
                    userSet.remove(i);
                    i--;
                }
            }


            //赋值head
            head = userSet.stream().map(KnlTableConfigEntity::getField).collect(Collectors.toList());

            //名称的得出

            userSet.forEach(item -> {
                // Titles and dictionary codes are taken from the same filtered, sorted list as
                // head, so names.get(n) and headMap entries line up with head.get(n).
                names.add(item.getTitle());
                headMap.put(item.getField(), item.getDictionary());
            });
        }

        return head;
    }

    /**
     * 隐藏字段或者不导出的字段不再展示在Excel
     *
     * @param isHide
     * @param isExcel
     * @return
     */
    private static boolean checkExcelFieldStatus(String isHide, String isExcel) {
        // A non-blank isExcel other than the TWO value decides the case alone: ZERO excludes the
        // field and any other value includes it. When isExcel is blank or TWO, isHide decides
        // instead, and ONE excludes the field.
        if (!StringUtils.isBlank(isExcel) && (!ConstantEnum.YesNoEnum.TWO.getValue().equals(isExcel))) {
            if (ConstantEnum.YesNoEnum.ZERO.getValue().equals(isExcel)) {
                return false;
            }
        } else {
            if (ConstantEnum.YesNoEnum.ONE.getValue().equals(isHide)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取基础设置集合
     *
     * @param functionId
     * @return
     */
    private List<KnlTableConfigEntity> getBaseSet(String functionId) {
        List<KnlTableConfigEntity> returnList = new ArrayList<>();
        //缓存内
        Map<Object, Object> confMap = redisService.hmget("TABLE_CONFIG_" + functionId);
        if (confMap != null && !confMap.isEmpty()) {
            confMap.forEach((k, v) -> {
                returnList.add((KnlTableConfigEntity) v);
            });
        } else {
            // On a cache miss, the configuration is fetched through the feign client with isInit
            // set to true; the result is not written back to the cache here.
            KnlTableConfigVo vo = new KnlTableConfigVo();
            vo.setFunctionId(functionId);
            vo.setIsInit(true);
            List<KnlTableConfigEntity> configs = ApiResultUtil.listResult(knlTableConfigFeign.getTableConfigByParam(vo));

            if (CollectionUtil.listNotEmptyNotSizeZero(configs)) {
                returnList.addAll(configs);
            }
        }

        return returnList;
    }

    /**
     * 获取用户设置集合
     *
     * @param userName
     * @param functionId
     * @return
     */
    private List<KnlTableConfigEntity> getUserSet(String userName, String functionId) {
        List<KnlTableConfigEntity> returnList = new ArrayList<>();

        // The user key also includes the username, as "TABLE_CONFIG_<user>_<functionId>", so it
        // differs from the base key.
        Map<Object, Object> map = redisService.hmget("TABLE_CONFIG_" + userName + "_" + functionId);
        if (map != null && !map.isEmpty()) {
            map.forEach((k, v) -> {
                returnList.add((KnlTableConfigEntity) v);
            });
        } else {
            // The query sets the username and leaves isInit unset, unlike getBaseSet.
            KnlTableConfigVo tableConfigVo = new KnlTableConfigVo();
            tableConfigVo.setFunctionId(functionId);
            tableConfigVo.setUserName(userName);
            List<KnlTableConfigEntity> list = ApiResultUtil.listResult(knlTableConfigFeign.getTableConfigByParam(tableConfigVo));
            if (CollectionUtil.listNotEmptyNotSizeZero(list)) {
                list.forEach(item -> {
                    returnList.add(item);
                });
            }
        }
        return returnList;
    }


    /**
     * 从map中获取对象
     *
     * @param clazz
     * @param request
     * @param response
     * @param paramMap
     * @param name
     * @return
     */
    private Object checkData(Class clazz, HttpServletRequest request, HttpServletResponse response,
                             Map<String, Object> paramMap, String name) {
        Object objVal = null;

        // The branch is chosen by the parameter's declared class name, so primitive types such as
        // int fall through to the default branch.
        String className = clazz.getName();
        switch (className) {
            case "java.lang.String":

                objVal = paramMap.get(name);
                break;

            case "java.lang.Integer":
                Object intVal = paramMap.get(name);
                // A missing or blank value gives null. Otherwise the trimmed text is parsed, and
                // non-numeric text throws NumberFormatException, which excel() turns into the
                // redirect.
                objVal = intVal == null || StringUtils.isBlank(intVal.toString()) ? null : Integer.valueOf(intVal.toString().trim());
                break;
            case "javax.servlet.http.HttpServletRequest":
                objVal = request;
                break;
            case "javax.servlet.http.HttpServletResponse":

                objVal = response;
                break;
            default:
                // Any other type is bound by serializing the whole parameter map to JSON and
                // converting it into that type, so each property whose name matches a request
                // parameter gets filled.
                String json = JSON.toJSONString(paramMap);

                objVal = JsonPropertyUtil.toObject(json, clazz);
                break;
        }
        return objVal;
    }


}
