package com.biz.eisp.tkmybatis.prov;

import java.util.Set;

import org.apache.ibatis.mapping.MappedStatement;

import tk.mybatis.mapper.entity.EntityColumn;
import tk.mybatis.mapper.mapperhelper.EntityHelper;
import tk.mybatis.mapper.mapperhelper.MapperHelper;
import tk.mybatis.mapper.mapperhelper.MapperTemplate;
import tk.mybatis.mapper.mapperhelper.SqlHelper;

/**
 * Builds a single UPDATE for a list of records:
 * <pre>
 * UPDATE t SET pk = pk,
 *   col = CASE WHEN pk = #{i.pk} THEN #{i.col} ... ELSE col END, ...
 * WHERE 1 = 0 OR (pk = #{i.pk}) OR ...
 * </pre>
 * A column gets a WHEN branch only for records whose property is not null, and is left out when
 * no record sets it, so one statement serves without multi-query support.
 */
public class UpdateBatchByPrimaryKeySelectiveProvider extends MapperTemplate {

    /**
     * This name must match the foreach item in every placeholder built below.
     */
    private static final String ITEM = "record";

    public UpdateBatchByPrimaryKeySelectiveProvider(Class<?> mapperClass, MapperHelper mapperHelper) {
        super(mapperClass, mapperHelper);
    }

    public String updateBatchByPrimaryKeySelective(MappedStatement ms) {
        Class<?> entityClass = getEntityClass(ms);
        Set<EntityColumn> pkColumns = EntityHelper.getPKColumns(entityClass);
        Set<EntityColumn> columns = EntityHelper.getColumns(entityClass);
        // Without a key, neither the CASE branches nor the WHERE clause can address a row.
        if (pkColumns.isEmpty()) {
            throw new IllegalStateException(entityClass.getName() + " has no primary key for updateBatchByPrimaryKeySelective");
        }
        String pkMatch = pkMatch(pkColumns);
        // The first key column is assigned to itself, a no-op that keeps SET valid even when no
        // record sets any column.
        String firstPk = pkColumns.iterator().next().getColumn();

        StringBuilder sql = new StringBuilder();
        sql.append(SqlHelper.updateTable(entityClass, tableName(entityClass)));
        // suffixOverrides removes the trailing comma of the last assignment.
        sql.append("<trim prefix=\"SET\" suffixOverrides=\",\">");
        // always-valid first assignment, so the SET clause is never empty
        sql.append(firstPk).append(" = ").append(firstPk).append(",");
        for (EntityColumn column : columns) {
            // Keys are never rewritten, and columns marked not updatable are left out.
            if (column.isId() || !column.isUpdatable()) {
                continue;
            }
            // trim emits nothing when its body is empty, so a column no record sets drops out.
            // ELSE col keeps the value for records that leave it null.
            sql.append("<trim prefix=\"").append(column.getColumn()).append(" = CASE\" suffix=\"ELSE ")
                    .append(column.getColumn()).append(" END,\">");
            sql.append("<foreach collection=\"list\" item=\"").append(ITEM).append("\">");
            // With the mapper's notEmpty setting on, empty strings are skipped like null. Example:
            // ids a and b, only a sets name, gives name = CASE WHEN id = #{a.id} THEN #{a.name}
            // ELSE name END.
            sql.append(SqlHelper.getIfNotNull(ITEM, column,
                    " WHEN " + pkMatch + " THEN " + column.getColumnHolder(ITEM), isNotEmpty()));
            sql.append("</foreach>");
            sql.append("</trim>");
        }
        sql.append("</trim>");
        // Each record appends OR (its key), so an empty list leaves WHERE 1 = 0 and updates
        // nothing.
        sql.append(" WHERE 1 = 0");
        sql.append("<foreach collection=\"list\" item=\"").append(ITEM).append("\">");
        sql.append(" OR (").append(pkMatch).append(")");
        sql.append("</foreach>");
        return sql.toString();
    }

    /** pk1 = #{record.pk1} AND pk2 = #{record.pk2} */
    private String pkMatch(Set<EntityColumn> pkColumns) {
        // A composite key is joined with AND, so every key column must match.
        StringBuilder match = new StringBuilder();
        for (EntityColumn pk : pkColumns) {
            if (match.length() > 0) {
                match.append(" AND ");
            }
            match.append(pk.getColumn()).append(" = ").append(pk.getColumnHolder(ITEM));
        }
        return match.toString();
    }
}
