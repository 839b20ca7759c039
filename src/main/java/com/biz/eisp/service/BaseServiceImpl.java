package com.biz.eisp.service;

import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.common.util.DateUtils;
import com.biz.eisp.base.pojo.glob.entity.BaseEntity;
import com.biz.eisp.base.utils.UserUtils;
import com.biz.eisp.tkmybatis.CommonMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.core.ResolvableType;

import tk.mybatis.mapper.entity.EntityColumn;
import tk.mybatis.mapper.entity.Example;
import tk.mybatis.mapper.mapperhelper.EntityHelper;

/**
 * Base CRUD over the CommonMapper bean of the entity type T.
 * The mapper is looked up lazily by its generic type, so subclasses need no mapper wiring; when
 * several mappers serve the same entity any of them is used, as they generate the same SQL.
 * A BaseEntity row that is inserted gets its creation time, creator and position where the
 * caller left them empty.
 *
 * @param <T> entity type, resolved from the subclass declaration
 */
public abstract class BaseServiceImpl<T> implements BaseService<T> {

    @Autowired
    private ApplicationContext applicationContext;

    /**
     * volatile makes the lazily set mapper visible to all threads. Two threads racing here both
     * resolve the same bean type, so either result is fine.
     */
    private volatile CommonMapper<T> mapper;

    /** The CommonMapper of T. */
    @SuppressWarnings("unchecked")
    protected CommonMapper<T> getMapper() {
        if (mapper == null) {
            // Reads T from the subclass declaration: class XService extends
            // BaseServiceImpl<XEntity> gives XEntity. A subclass that leaves T open gives null.
            Class<?> entityClass = ResolvableType.forClass(getClass()).as(BaseServiceImpl.class).resolveGeneric(0);
            if (entityClass == null) {
                throw new IllegalStateException(getClass().getName() + " does not declare the entity type of BaseServiceImpl");
            }
            mapper = (CommonMapper<T>) mapperFor(entityClass);
        }
        return mapper;
    }

    /** The CommonMapper bean of the given entity type. */
    protected CommonMapper<?> mapperFor(Class<?> entityClass) {
        ResolvableType type = ResolvableType.forClassWithGenerics(CommonMapper.class, entityClass);
        // With several matching mappers, the first in Spring's order is used; with none, it fails.
        return (CommonMapper<?>) applicationContext.getBeanProvider(type).orderedStream().findFirst()
                .orElseThrow(() -> new IllegalStateException("No CommonMapper bean for " + entityClass.getName()));
    }

    @Override
    public T selectByPrimaryKey(Object key) {
        return getMapper().selectByPrimaryKey(key);
    }

    @Override
    public List<T> select(T record) {
        return getMapper().select(record);
    }

    @Override
    public List<T> selectExample(Object example) {
        return getMapper().selectByExample(example);
    }

    @Override
    public int insertSelective(T record) {
        // Filled before the insert, so insertSelective writes the filled columns.
        fillBaseColumns(record);
        return getMapper().insertSelective(record);
    }

    @Override
    public int insertList(List<? extends T> records) {
        if (records == null || records.isEmpty()) {
            // An empty or null list returns 0 without calling the mapper.
            return 0;
        }
        records.forEach(this::fillBaseColumns);
        return getMapper().insertList(records);
    }

    /** Now, and the signed-in user and position, in the empty base columns of a new BaseEntity row. */
    private void fillBaseColumns(Object record) {
        if (!(record instanceof BaseEntity)) {
            return;
        }
        BaseEntity entity = (BaseEntity) record;
        if (entity.getCreateDate() == null) {
            // createDate is set even when no user is signed in; the creator and position are set
            // only when a user is.
            entity.setCreateDate(DateUtils.dateNowStrHms());
        }
        UserRedis user = UserUtils.getUser();
        if (user == null) {
            return;
        }
        // Only a null createBy triggers this. It then sets both createBy and createName, so an
        // empty string is left as is.
        if (entity.getCreateBy() == null) {
            entity.setCreateBy(user.getUsername());
            entity.setCreateName(user.getRealname());
        }
        if (entity.getPositionCode() == null) {
            entity.setPositionCode(user.getPosCode());
            entity.setPositionName(user.getPosName());
        }
    }

    @Override
    public int updateByPrimaryKey(T record) {
        return getMapper().updateByPrimaryKey(record);
    }

    @Override
    public int updateByPrimaryKeySelective(T record) {
        return getMapper().updateByPrimaryKeySelective(record);
    }

    @Override
    public int delete(T record) {
        return getMapper().delete(record);
    }

    @Override
    public int deleteByPrimaryKey(Object key) {
        return getMapper().deleteByPrimaryKey(key);
    }

    @Override
    public int deleteByExample(Object example) {
        return getMapper().deleteByExample(example);
    }

    @Override
    public int delByIds(String ids) {
        List<String> list = new ArrayList<>();
        if (ids != null) {
            // Blank parts are dropped and the rest trimmed: "a, b,,c" gives [a, b, c].
            for (String id : ids.split(",")) {
                if (!id.trim().isEmpty()) {
                    list.add(id.trim());
                }
            }
        }
        // Uses T's own mapper, with T resolved the same way as in getMapper.
        return deleteIn(getMapper(), ResolvableType.forClass(getClass()).as(BaseServiceImpl.class).resolveGeneric(0), list);
    }

    @Override
    public int delByIdList(List<String> ids, Class<?> entityClass) {
        return deleteIn(mapperFor(entityClass), entityClass, ids == null ? Collections.emptyList() : ids);
    }

    /** One parameterised DELETE ... WHERE pk IN (...) on the entity's primary key. */
    private int deleteIn(CommonMapper<?> commonMapper, Class<?> entityClass, List<String> ids) {
        if (ids.isEmpty()) {
            // No ids returns 0 and runs no SQL.
            return 0;
        }
        Set<EntityColumn> pks = EntityHelper.getPKColumns(entityClass);
        // Entities with no key or a composite key are refused here.
        if (pks.size() != 1) {
            throw new IllegalStateException(entityClass.getName() + " needs exactly one primary key column to delete by ids");
        }
        Example example = new Example(entityClass);
        // andIn takes the property name, not the column name.
        example.createCriteria().andIn(pks.iterator().next().getProperty(), ids);
        return commonMapper.deleteByExample(example);
    }
}
