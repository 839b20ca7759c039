/*
 * Writes an audit-log row after each insert, update or delete of an entity that implements
 * Loggerable; other entities are ignored. Each handler first asks the entity for its own log text
 * and otherwise builds HTML text by reflection. Column labels come from the DynamicConfigUtil
 * table maps and coded values from DictUtil dictionaries. The @Table and @JoinColumn annotations
 * link an entity to its table and to its related entities' tables, and a related entity is shown
 * by its "<name>Name" property. Every row is written through a new session and transaction opened
 * from the event's SessionFactory.
 */
package com.biz.eisp.log.curd;

import com.biz.eisp.base.common.exception.BusinessException;
import com.biz.eisp.base.common.util.CollectionUtil;
import com.biz.eisp.base.common.util.ResourceUtil;
import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.base.utils.DateUtils;
import com.biz.eisp.dict.entity.KnlDictDataEntity;
import com.biz.eisp.log.entity.TmExecuteMethodEntity;
import com.biz.eisp.log.entity.TmLogEntity;
import com.biz.eisp.mdm.config.util.DynamicConfigUtil;
import com.biz.eisp.mdm.dict.util.DictUtil;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import javax.persistence.JoinColumn;
import javax.persistence.Table;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.event.spi.AbstractEvent;
import org.hibernate.event.spi.PostDeleteEvent;
import org.hibernate.event.spi.PostDeleteEventListener;
import org.hibernate.event.spi.PostInsertEvent;
import org.hibernate.event.spi.PostInsertEventListener;
import org.hibernate.event.spi.PostUpdateEvent;
import org.hibernate.event.spi.PostUpdateEventListener;
import org.hibernate.persister.entity.EntityPersister;
import org.springframework.stereotype.Component;

/**
 * @ClassName: LoggerListener
 * @Description: 拦截保存、更新、删除事件，生成日志
 */
@Component
public class LoggerListener implements PostInsertEventListener, PostUpdateEventListener, PostDeleteEventListener {
    private static final long serialVersionUID = 1L;

    /**
     * Returns true for every persister, so Hibernate treats this listener as needing post-commit
     * handling for all entity types.
     */
    @Override
    public boolean requiresPostCommitHanding(EntityPersister entitypersister) {
        return true;
    }

    /**
     * Builds the insert log. The entity's own addLogContent text wins; only an empty result
     * triggers the reflective field dump.
     */
    @Override
    public void onPostInsert(PostInsertEvent event) {
        Object object = event.getEntity();
        /** 只拦截了继承了Loggerable的PO,其他的PO不做日志记录 */
        if (object instanceof Loggerable) {
            String businessDesc = ((Loggerable) object).businessDesc();
            String content = ((Loggerable) object).addLogContent();
            // An empty custom text falls back to getAddLogContent, which lists each non-empty
            // declared property that has a configured label.
            if (StringUtil.isEmpty(content)) {
                // 根据实体类找到对应的表名
                String tableName = getTableNameByEntity(object, null, null);
                content = getAddLogContent(tableName, object);
            }

            TmLogEntity tmLogEntity = new TmLogEntity();
            tmLogEntity.setContent(content);
            tmLogEntity.setOperationType("INSERT");
            // getPropertyValue reads "id" through the entity's superclass and casts it to String,
            // so a Loggerable entity must expose a String id there.
            tmLogEntity.setBusinessId(getPropertyValue(object, "id"));
            // 业务操作说明
            tmLogEntity.setBusinessDesc(businessDesc);
            // With no current position, the label "手机新增" is stored instead of a position name.
            tmLogEntity.setPositionName(StringUtil.isNotEmpty(ResourceUtil.getCurrPosition())
                    ? ResourceUtil.getCurrPosition().getPositionName()
                    : "手机新增");
            // The row is skipped only when both the custom text and the generated text are empty.
            // The fallback returns a fixed message when the table has no column config, so that
            // case is still logged.
            if (StringUtil.isNotEmpty(content)) {
                saveEntity(event, tmLogEntity);
            }
        }
    }

    /**
     * Builds the update log from Hibernate's dirty-property indexes. The old and new state arrays
     * are indexed by the persister's property-name order, so all three arrays are read with the
     * same index.
     */
    @Override
    public void onPostUpdate(PostUpdateEvent event) {
        Object object = event.getEntity();
        /** 只拦截了继承了Loggerable的PO,其他的PO不做日志记录 */
        if (object instanceof Loggerable) {
            String businessDesc = ((Loggerable) object).businessDesc();
            // 更新字段的索引
            int[] dirtyProperties = event.getDirtyProperties();
            // 实体更新前的值
            Object[] old = event.getOldState();
            // 实体更新后的值
            Object[] now = event.getState();
            // 实体的字段数组
            String[] propertys = event.getPersister().getPropertyNames();
            // The entity gets the raw list of changed fields first. A null return selects the
            // generated text below, while an empty string means nothing is logged.
            String content = ((Loggerable) object)
                    .updateLogContent(getModifyObjectList(object, dirtyProperties, propertys, old, now));
            if (content == null) {
                // 如果updateLogContent(getModifyObjectList(object, dirtyProperties, propertys, old, now)),返回的content为null，
                // 开始FRAMWORK的默认执行内容，解析所有不为空的属性
                if (dirtyProperties != null && dirtyProperties.length > 0) {
                    // Each changed field appends one HTML fragment to this string. If every field
                    // is skipped, it stays empty and no row is saved.
                    String logContent = "";
                    // 一级表名
                    String tableName = getTableNameByEntity(object, null, null);
                    // 开始循环有修改的字段
                    String propertyDesc, propertyField;
                    Object oldVal, nowVal;

                    for (int i = 0; i < dirtyProperties.length; i++) {
                        propertyDesc = "";
                        // 更新的字段在数组对应的位置
                        int index = dirtyProperties[i];
                        // 字段名称
                        String field = propertys[index];
                        // Audit columns and the login error counter are excluded here and in
                        // getModifyObjectList. The two lists must be kept in step.
                        if ("updateName".equals(propertys[index]) || "createDate".equals(propertys[index])
                                || "createName".equals(propertys[index]) || "updateDate".equals(propertys[index])
                                || "createPosId".equals(propertys[index]) || "updatePosId".equals(propertys[index])||"loginErrTimes".equals(propertys[index])) {
                            continue;
                        }
                        // 先从主数据动态配置表字段的关联中找到字段名称
                        Map<String, String> descMap = DynamicConfigUtil.allTableConfigColumn.get(tableName);
                        if (descMap != null) {
                            propertyDesc = descMap.get(field);
                        }
                        if (StringUtil.isEmpty(propertyDesc)) {
                            // 主数据动态配置表找不到字段关联，从主数据动态配置表字段中根据字段名称找对应字段
                            Map<String, String> columnMap = DynamicConfigUtil.allTableConfigField.get(tableName);
                            if (columnMap != null) {
                                // 找到字段名称对应的字段
                                propertyField = getColumnNameByPropertyField(object, field);
                                // 字段名称
                                propertyDesc = columnMap.get(propertyField);
                            }
                        }
                        // 如果还是找不到指定字段的名称，则使用字段代替
                        if (StringUtil.isEmpty(propertyDesc)) {
                            propertyDesc = field;
                        }
                        // 原始值
                        oldVal = null;
                        // 修改的字段值
                        nowVal = null;

                        // An old or new state array that is null or too short for the index throws
                        // here. The field is then dropped instead of failing the whole update log.
                        try {
                            oldVal = old[index];
                            nowVal = now[index];
                            //新旧值都为空的则不做操作
                            if (StringUtil.isEmpty(oldVal) && StringUtil.isEmpty(nowVal)) {
                                continue;
                            }
                        } catch (Exception e) {
                            // Fields whose old and new values are both empty, as judged by
                            // StringUtil.isEmpty, produce no fragment.
                            continue;
                        }
                        // 获取该表关联表对应的查询条件
                        if (oldVal != null) {
                            // A non-basic old value is a related entity. The label is re-read from
                            // the join-column map, which can replace the label chosen above, and
                            // the value is replaced by one of the related entity's properties.
                            if (!isBaseDataType(oldVal)) {
                                propertyField = getColumnNameByPropertyField(object, field);
                                Map<String, String> fieldMap = DynamicConfigUtil.allTableConfigField.get(tableName);
                                if (fieldMap != null && !fieldMap.isEmpty()) {
                                    propertyDesc = fieldMap.get(propertyField);
                                }

                                // The related table is found from the value's own @Table
                                // annotation, or else from the declared type of the same-named
                                // property on the owning entity.
                                String propertyTableName = getTableNameByEntity(oldVal, object, field);

                                // With a related table such as TM_CUSTOMER, the shown value is
                                // getPropertyValue(old, "customerName"). Without one, the related
                                // entity's id is shown.
                                if (StringUtil.isNotEmpty(propertyTableName)) {
                                    String nameProperty = getSearchColumnName(propertyTableName);
                                    oldVal = getPropertyValue(oldVal, nameProperty);
                                } else {
                                    oldVal = getPropertyValue(oldVal, "id");
                                }
                            }

                            // Dates, whether the raw value or a value resolved from a related
                            // entity, are rendered with DateUtils.datetimeFormat so old and new
                            // text compare in one format.
                            if (oldVal instanceof Date) {
                                Date newDate = (Date) oldVal;
                                oldVal = DateUtils.date2Str(newDate, DateUtils.datetimeFormat);
                            }
                        }
                        // The new value goes through the same related-entity and date conversion
                        // as the old value, but the label is not looked up again.
                        if (nowVal != null) {
                            if (!isBaseDataType(nowVal)) {

                                String propertyTableName = getTableNameByEntity(nowVal, object, field);

                                if (StringUtil.isNotEmpty(propertyTableName)) {
                                    String nameProperty = getSearchColumnName(propertyTableName);
                                    nowVal = getPropertyValue(nowVal, nameProperty);
                                } else {
                                    nowVal = getPropertyValue(nowVal, "id");
                                }

                            }
                            if (nowVal instanceof Date) {
                                Date newDate = (Date) nowVal;
                                nowVal = DateUtils.date2Str(newDate, DateUtils.datetimeFormat);
                            }
                        }
                        // 如果有字段关联字典表数据
                        String propertyDictType = null;
                        // 根据字段名称查询关联字典的属性类型
                        Map<String, String> dictMap = DynamicConfigUtil.allTableConfigDictColumn.get(tableName);
                        // A dictionary type configured for this property switches the output to
                        // dictionary values instead of raw codes.
                        if (dictMap != null) {
                            propertyDictType = dictMap.get(field);
                        }
                        // 如果字段关联字典
                        if (StringUtil.isNotEmpty(propertyDictType)) {
                            // 字段值可能是以逗号分隔的多个字典编码，需逐个转换为字典值
                            Map<Object, Object> map = DictUtil.getDictMap(propertyDictType);
                            // 原来字典对应的值
                            AtomicReference<String> oldV = new AtomicReference<String>("");
                            // Every dictionary entry is checked against the value. For "A,B" where
                            // A maps to x and B to y, the result is " x y", with a leading space
                            // and in the map's iteration order. For the single code "A" the result
                            // is just "x". Codes with no entry add nothing.
                            if (null != map && map.size() > 0) {
                                Object finalOldVal = oldVal;
                                map.forEach((key, dictItem) -> {
                                    KnlDictDataEntity dictData = (KnlDictDataEntity) dictItem;
                                    String text = String.valueOf(finalOldVal);
                                    if (text.indexOf(",") != -1) {
                                        for (String str : text.split(",")) {
                                            if (str.equals(dictData.getDictCode())) {
                                                oldV.set(oldV.get() + " " + dictData.getDictValue());
                                            }
                                        }
                                    } else {
                                        if (text.equals(dictData.getDictCode())) {
                                            oldV.set(dictData.getDictValue());
                                        }
                                    }
                                });
                            }
                            // An old value that matches no dictionary code is shown with the "为空"
                            // label, even if the raw code was not empty.
                            if (StringUtil.isEmpty(oldV.get())) {
                                logContent = logContent + "字段[<b>" + propertyDesc + "</b>],原:<b>" + "为空" + "</b>";
                            } else {
                                logContent = logContent + "字段[<b>" + propertyDesc + "</b>],原:<b>" + escapeHtml(oldV.get()) + "</b>";
                            }
                            // 修改后的值
                            AtomicReference<String> newV = new AtomicReference<String>("");
                            // The new value is translated the same way into its own accumulator.
                            if (null != map && map.size() > 0) {
                                Object finalNowVal = nowVal;
                                map.forEach((key, dictItem) -> {
                                    KnlDictDataEntity dictData = (KnlDictDataEntity) dictItem;
                                    String text = String.valueOf(finalNowVal);
                                    if (text.indexOf(",") != -1) {
                                        for (String str : text.split(",")) {
                                            if (str.equals(dictData.getDictCode())) {
                                                newV.set(newV.get() + " " + dictData.getDictValue());
                                            }
                                        }
                                    } else {
                                        if (text.equals(dictData.getDictCode())) {
                                            newV.set(dictData.getDictValue());
                                        }
                                    }

                                });
                            }
                            // The "empty" test here uses the untranslated nowVal. A non-empty code
                            // with no dictionary match therefore prints an empty bold value rather
                            // than "空".
                            if (StringUtil.isEmpty(nowVal)) {
                                logContent = logContent + ",修改为:<b>空</b></br>";
                            } else {
                                logContent = logContent + ",修改为:<b>" + escapeHtml(newV.get()) + "</b></br>";
                            }
                        } else {
                            // Without a dictionary, a fragment is written only when at least one
                            // side has non-empty text. Null sides are replaced by the labels "为空"
                            // for old and "空" for new before escaping.
                            if ((oldVal != null && oldVal.toString().length() > 0)
                                    || (nowVal != null && nowVal.toString().length() > 0)) {
                                if (oldVal == null) {
                                    oldVal = "为空";
                                }
                                if (nowVal == null) {
                                    nowVal = "空";
                                }
                                logContent = logContent + "字段[<b>" + propertyDesc + "</b>],原:<b>" + escapeHtml(oldVal) + "</b>,修改为:<b>" + escapeHtml(nowVal) + "</b></br>";
                            }
                        }
                    }
                    // The generated text replaces the null custom text. An update with no dirty
                    // properties leaves content null, so no row is saved.
                    content = logContent;
                }
            }

            // The log row is assembled even when content is empty; the check below decides whether
            // it is persisted.
            TmLogEntity tmLogEntity = new TmLogEntity();
            tmLogEntity.setContent(content);
            tmLogEntity.setOperationType("UPDATE");
            tmLogEntity.setBusinessId(getPropertyValue(object, "id"));
            tmLogEntity.setBusinessDesc(businessDesc);
            tmLogEntity.setPositionName(
                    StringUtil.isNotEmpty(ResourceUtil.getCurrPosition()) ? ResourceUtil.getCurrPosition().getPositionName() : "无岗位用户");
            // The executed-method trace is saved only after the log row. It is linked through the
            // id the log entity holds once saveEntity has persisted it, and only when the system
            // property saveExecuteMethod equals "Y".
            if (StringUtil.isNotEmpty(content)) {
                saveEntity(event, tmLogEntity);
                String saveExecuteMethod = ResourceUtil.getSysConfigProperty("saveExecuteMethod");
                if (StringUtil.isNotBlank(saveExecuteMethod) && saveExecuteMethod.equals("Y")) {
                    saveExecuteMethodName(event, tmLogEntity.getId());
                }

            }
        }
    }

    /**
     * Stores the current Java call stack as a TmExecuteMethodEntity tied to the log row id.
     */
    private void saveExecuteMethodName(PostUpdateEvent event, String id) {
        // A new Throwable captures the stack at this point, from this method outward through the
        // listener and the caller that triggered the flush.
        Throwable ex = new Throwable();
        StackTraceElement[] stackElements = ex.getStackTrace();
        String msg = "调用方法：";
        if (stackElements != null) {
            for (StackTraceElement element : stackElements) {
                // Each frame adds "file;method<br>". A frame without file information contributes
                // the text "null".
                msg = msg + element.getFileName() + ";" + element.getMethodName() + "<br>";
            }
        }
        TmExecuteMethodEntity entity = new TmExecuteMethodEntity();
        entity.setBusinessId(id);
        entity.setContent(msg);
        saveEntity(event, entity);
    }

    /**
     * Builds the delete log the same way as the insert log, using addLogContent and the reflective
     * fallback. Unlike insert and update, the row is saved even when the content is empty.
     */
    @Override
    public void onPostDelete(PostDeleteEvent event) {
        Object object = event.getEntity();
        if (object instanceof Loggerable) {
            String content = ((Loggerable) object).addLogContent();
            String businessDesc = ((Loggerable) object).businessDesc();
            if (StringUtil.isEmpty(content)) {
                // 根据实体类找到对应的表名
                String tableName = getTableNameByEntity(object, null, null);
                content = getAddLogContent(tableName, object);
            }
            TmLogEntity tmLogEntity = new TmLogEntity();
            tmLogEntity.setContent(content);
            tmLogEntity.setOperationType("DELETE");
            tmLogEntity.setBusinessId(getPropertyValue(object, "id"));
            tmLogEntity.setBusinessDesc(businessDesc);
            tmLogEntity.setPositionName(
                    StringUtil.isNotEmpty(ResourceUtil.getCurrPosition()) ? ResourceUtil.getCurrPosition().getPositionName() : "手机新增");
            // No content check is made before saving, so a delete of a Loggerable entity always
            // attempts a log row.
            saveEntity(event, tmLogEntity);
        }
    }

    /**
     * Collects name, old value and new value for each dirty property, skipping the same audit
     * fields as onPostUpdate, and hands the list to the entity's updateLogContent.
     */
    private List<ModifyObject> getModifyObjectList(Object object, int[] dirtyProperties, String[] propertys, Object[] oldVals, Object[] newVals) {
        List<ModifyObject> modifyList = new ArrayList<ModifyObject>();
        // A null dirtyProperties array gives an empty list. Unlike onPostUpdate, old or new state
        // arrays that are too short are not caught here.
        if (StringUtil.isNotEmpty(dirtyProperties) && dirtyProperties.length > 0) {
            for (int i = 0; i < dirtyProperties.length; i++) {
                ModifyObject modifyObject = new ModifyObject();
                // 更新的字段在数组对应的位置
                int index = dirtyProperties[i];
                // 字段名称
                String field = propertys[index];
                // Skipped fields get no ModifyObject. The list therefore can be shorter than
                // dirtyProperties, and its order follows the dirty indexes.
                if ("updateName".equals(propertys[index]) || "createDate".equals(propertys[index])
                        || "createName".equals(propertys[index]) || "updateDate".equals(propertys[index])
                        || "createPosId".equals(propertys[index]) || "updatePosId".equals(propertys[index])||"loginErrTimes".equals(propertys[index])) {
                    continue;
                }
                // 原始值
                Object oldVal = oldVals[index];
                // 修改的字段值
                Object nowVal = newVals[index];
                modifyObject.setFieldName(field);
                modifyObject.setNowVal(nowVal);
                modifyObject.setOldVal(oldVal);
                modifyList.add(modifyObject);
            }
        }
        return modifyList;
    }

    /**
     * @param event       事件
     * @param tmLogEntity 保存的实体
     * @desc 保存实体
     */
    private void saveEntity(AbstractEvent event, TmLogEntity tmLogEntity) {
        // Opens a separate session and transaction on the event's factory, so the log write is
        // committed or rolled back on its own, independent of the event's session.
        SessionFactory sessionFactory = event.getSession().getSessionFactory();
        Session session = sessionFactory.openSession();
        Transaction tx = session.beginTransaction();
        try {

            session.persist(tmLogEntity);

            tx.commit();
        } catch (Exception e) {
            // A failed persist or commit is printed and rolled back; the exception does not reach
            // the entity operation that raised the event.
            e.printStackTrace();
            tx.rollback();
        }
        session.close();
    }

    /**
     * @param event                 事件
     * @param tmExecuteMethodEntity 保存的实体
     * @desc 保存实体
     */
    private void saveEntity(AbstractEvent event, TmExecuteMethodEntity tmExecuteMethodEntity) {
        // Same separate-session write as the TmLogEntity overload, used for the call-stack record.
        SessionFactory sessionFactory = event.getSession().getSessionFactory();
        Session session = sessionFactory.openSession();
        Transaction tx = session.beginTransaction();
        try {
            session.persist(tmExecuteMethodEntity);

            tx.commit();
        } catch (Exception e) {
            e.printStackTrace();
            tx.rollback();
        }
        session.close();
    }

    /**
     * @desc 通过反射，获取实体属性值方法
     */
    private String getPropertyValue(Object entity, String propertyName) {
        // A null entity yields null, which is how a missing related entity becomes a null old or
        // new value.
        if (entity == null) {
            return null;
        }
        Class clazz = entity.getClass();
        Object value = null;

        // Only Loggerable classes are read. Any other object, such as a related entity that does
        // not implement Loggerable, yields null instead of a value.
        boolean flag = Loggerable.class.isAssignableFrom(clazz);
        if (flag) {
            try {
                PropertyDescriptor property = null;
                // For "id", the property descriptor is built on the direct superclass. Other names
                // are looked up on the concrete class.
                if (propertyName.equals("id")) {
                    Class c = clazz.getSuperclass();
                    property = new PropertyDescriptor(propertyName, c);
                } else {
                    property = new PropertyDescriptor(propertyName, clazz);
                }
                Method getMethod = property.getReadMethod();
                value = getMethod.invoke(entity);
            } catch (Exception e) {
                e.printStackTrace();
                throw new BusinessException(entity.getClass().getName() + "未找到" + propertyName + "属性字段");
            }
        }
        // The raw value is cast to String, so the property must hold a String or null; any other
        // type fails the cast here.
        return (String) value;

    }

    /**
     * 这个方法用于判断是否属于基础数据类型, 以及是否是对象（为更新对表多查询提供支持）
     */
    private boolean isBaseDataType(Object param) {
        // Returns true for empty values and the listed scalar types. Any other object, such as a
        // related entity, returns false and is resolved as a relation.
        boolean flag = false;
        // 为空时视为基础数据类型
        if (!StringUtil.isNotEmpty(param)) {
            flag = true;
        }

        // Subclasses of Date count as basic, because the check uses instanceof.
        if (param instanceof Integer || param instanceof String || param instanceof Double || param instanceof Float
                || param instanceof Long || param instanceof Boolean || param instanceof Date || param instanceof Short
                || param instanceof BigDecimal) {
            flag = true;
        }
        return flag;
    }

    /**
     * 从插入实体类获取日志默认的内容
     *
     * @param tableName 表名
     * @param entity    实体
     * @return 日志内容
     */
    private String getAddLogContent(String tableName, Object entity) {
        // Walks only the fields declared on the concrete entity class, not inherited ones, and
        // joins "label:value<br>" fragments.
        String logContent = "";
        Field[] fields = entity.getClass().getDeclaredFields(); // 获得属性

        // Without a column-label map for the table, a fixed message naming the entity class is
        // returned, so insert and delete still log something.
        if (!CollectionUtil.mapNotEmpty(DynamicConfigUtil.allTableConfigColumn.get(tableName))) {

            return "实体" + entity.getClass().getSimpleName() + ",新增日志logContent方法返回为空且不存在主数据动态配置表";
        }

        try {
            // The try wraps the whole loop. A field without a matching getter and setter throws
            // IntrospectionException, and the fragments built so far are returned without the
            // remaining fields.
            for (Field field : fields) {
                String name = field.getName(); // 获得属性的名字
                // This list skips the audit fields but not loginErrTimes, unlike the update path.
                if (StringUtil.equals(name, "serialVersionUID")) {
                    continue;
                }

                // 以下几个属性不做日志记录
                if ("updateName".equals(name) || "updateDate".equals(name) || "createName".equals(name)
                        || "createPosId".equals(name) || "updatePosId".equals(name) || "createDate".equals(name)) {
                    continue;
                }
                PropertyDescriptor property = new PropertyDescriptor(name, entity.getClass());
                Method getMethod = property.getReadMethod();
                Object value = getMethod.invoke(entity);
                Object propertyValue = null;
                // Null values and List-valued properties, such as collections, are left out of the
                // log.
                if (value != null && !(value instanceof List)) {
                    String propertyDesc = "";
                    // 判断是属于基础数据类型还是关系字段
                    if (isBaseDataType(value)) {
                        // 基础数据从主数据动态配置表字段关联获取字段名称
                        Map<String, String> fieldMap = DynamicConfigUtil.allTableConfigColumn.get(tableName);
                        // A basic value takes its label straight from the column-label map. A
                        // property missing there leaves the label null and suppresses the
                        // fragment.
                        propertyDesc = fieldMap.get(name);
                        propertyValue = value;

                        // 如果有字段关联字典表数据
                        String propertyDictType = null;
                        // 根据字段名称查询关联字典的属性类型
                        Map<String, String> dictMap = DynamicConfigUtil.allTableConfigDictColumn.get(tableName);
                        if (dictMap != null) {
                            propertyDictType = dictMap.get(name);
                        }
                        // 如果字段关联字典
                        if (StringUtil.isNotEmpty(propertyDictType)) {
                            // 字段值可能是以逗号分隔的多个字典编码，需逐个转换为字典值
                            AtomicReference<String> dictValue = new AtomicReference<String>("");
                            Map<Object, Object> map = DictUtil.getDictMap(propertyDictType);
                            if (null != map && map.size() > 0) {
                                // Dictionary translation works as in onPostUpdate: comma-separated
                                // codes become space-prefixed values, and a single code maps
                                // directly.
                                map.forEach((key, dictItem) -> {
                                    KnlDictDataEntity dictData = (KnlDictDataEntity) dictItem;
                                    String text = String.valueOf(value);
                                    if (text.indexOf(",") != -1) {
                                        for (String str : text.split(",")) {
                                            if (str.equals(dictData.getDictCode())) {
                                                dictValue.set(dictValue.get() + " " + dictData.getDictValue());
                                            }
                                        }
                                    } else {
                                        if (text.equals(dictData.getDictCode())) {
                                            dictValue.set(dictData.getDictValue());
                                        }
                                    }

                                });
                            }
                            // When no code matches, the raw value is kept instead of an empty
                            // string.
                            propertyValue = StringUtil.isNotEmpty(dictValue.get()) ? dictValue.get() : propertyValue;
                        }
                    } else {
                        // 关联数据从主数据动态配置表字段中根据字段名称找对应字段
                        Map<String, String> columnMap = DynamicConfigUtil.allTableConfigField.get(tableName);
                        // 找到字段名称对应的字段
                        String fieldName = getColumnNameByPropertyField(entity, field.getName());
                        // 字段名称
                        propertyDesc = columnMap.get(fieldName);
                        // A related entity shows its "<name>Name" property only if the declared
                        // property type carries @Table. Otherwise propertyValue stays null and
                        // nothing is written.
                        Class clazz = property.getPropertyType();
                        boolean hasTable = clazz.isAnnotationPresent(Table.class);
                        if (hasTable) {
                            Table table = (Table) clazz.getAnnotation(Table.class);
                            String tablename = table.name();
                            String propertyName = getSearchColumnName(tablename);
                            propertyValue = getPropertyValue(value, propertyName);
                        }
                    }

                    // Both a value and a label are required, so properties with no configured
                    // label never appear in the log.
                    if (StringUtil.isNotEmpty(propertyValue) && StringUtil.isNotEmpty(propertyDesc)) {
                        logContent = logContent + "字段[<b>" + propertyDesc + "</b>]:" + escapeHtml(propertyValue) + "<br>";
                    }

                }
            }
        } catch (IntrospectionException e) {
            // Reflection failures are only printed, and the partial content is returned.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return logContent;

    }

    private String getTableNameByEntity(Object obj, Object pobj, String field) {
        String tableName = null;
        boolean hasTableName = obj.getClass().isAnnotationPresent(Table.class);
        if (hasTableName) {
            Table table = obj.getClass().getAnnotation(Table.class);
            tableName = table.name().toUpperCase();
        } else {
            // The declared property type is used when the runtime class of the value carries no
            // @Table annotation.
            try {
                PropertyDescriptor property = new PropertyDescriptor(field, pobj.getClass());
                Class clazz = property.getPropertyType();
                boolean hasTable = clazz.isAnnotationPresent(Table.class);
                if (hasTable) {
                    Table table = (Table) clazz.getAnnotation(Table.class);
                    tableName = table.name().toUpperCase();
                }
            } catch (IntrospectionException e) {
                e.printStackTrace();
            }
        }
        return tableName;
    }

    private String getColumnNameByPropertyField(Object entity, String field) {
        if (entity == null) {
            return null;
        }
        String fieldName = null;
        try {
            Class clazz = entity.getClass();
            PropertyDescriptor property = new PropertyDescriptor(field, clazz);
            Method getMethod = property.getReadMethod();
            // Only annotations on the read method are seen; @JoinColumn placed on the field itself
            // is not detected.
            boolean hasJoinColumn = getMethod.isAnnotationPresent(JoinColumn.class);
            if (hasJoinColumn) {
                JoinColumn table = (JoinColumn) getMethod.getAnnotation(JoinColumn.class);
                fieldName = table.name().toUpperCase();
            }
        } catch (IntrospectionException e) {
            e.printStackTrace();
        }
        return fieldName;
    }

    // 去掉表名前三位前缀后转为驼峰，再拼接"Name"作为名称属性
    private String getSearchColumnName(String tableName) {
        // The name is lower-cased and its first three characters are dropped. For example,
        // "TM_CUSTOMER" becomes "customer", giving "customerName". Names containing further
        // underscores are camel-cased by StringUtil.underlineToCamel before "Name" is appended.
        // The input must be at least three characters long.
        if (StringUtil.isNotEmpty(tableName)) {
            tableName = tableName.toLowerCase();
        }
        tableName = tableName.substring(3, tableName.length());
        StringBuffer sb = new StringBuffer("Name");
        String propertyName = "";
        if (tableName.indexOf("_") == -1) {
            propertyName = tableName;
        } else {
            propertyName = StringUtil.underlineToCamel(tableName);
        }
        return sb.insert(0, propertyName).toString();
    }

    // 将字段值作为纯文本写入HTML日志内容
    private String escapeHtml(Object value) {
        // Escapes the five HTML-significant characters so field values cannot change the markup of
        // the log text. For example, "a<b" becomes "a&lt;b", and a null value becomes the text
        // "null".
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

}
