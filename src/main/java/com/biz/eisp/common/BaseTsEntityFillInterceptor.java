package com.biz.eisp.common;

import com.biz.eisp.base.common.user.UserRedis;
import com.biz.eisp.base.utils.UserUtils;
import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.mapping.SqlCommandType;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Plugin;
import org.apache.ibatis.plugin.Signature;
import org.springframework.stereotype.Component;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Collections;

/**
 * Fills the record fields of the ts_* entities (BaseTsEntity) that the field-work services leave to
 * the persistence layer: on insert the creator (user id, name, position) and creation time, on
 * update the updater and update time, from the signed-in user. Fields already set are kept.
 */
@Component
@Intercepts({@Signature(type = Executor.class, method = "update", args = {MappedStatement.class, Object.class})})
public class BaseTsEntityFillInterceptor implements Interceptor {

    // Fills the entities before the statement runs, so the filled fields are part of its SQL
    // parameters. Other command types pass through untouched.
    @Override
    public Object intercept(Invocation invocation) throws Throwable {
        MappedStatement ms = (MappedStatement) invocation.getArgs()[0];
        SqlCommandType type = ms.getSqlCommandType();
        if (type == SqlCommandType.INSERT || type == SqlCommandType.UPDATE) {
            // Compares by identity, not equals. @Data entities compare by field values, so two
            // equal new entities would count as one and the second would go unfilled. The set also
            // stops cycles.
            Set<Object> seen = Collections.newSetFromMap(new IdentityHashMap<>());
            fill(invocation.getArgs()[1], type == SqlCommandType.INSERT, null, seen);
        }
        return invocation.proceed();
    }

    @Override
    public Object plugin(Object target) {
        return Plugin.wrap(target, this);
    }

    @Override
    public void setProperties(Properties properties) {
        // no settings
    }

    /** Walks the parameter (an entity, a mapper's parameter map or a list of entities). */
    private UserRedis[] fill(Object param, boolean insert, UserRedis[] user, Set<Object> seen) {
        if (param == null || !seen.add(param)) {
            return user;
        }
        if (param instanceof Map) {
            for (Object v : ((Map<?, ?>) param).values()) {
                user = fill(v, insert, user, seen);
            }
        } else if (param instanceof Collection) {
            for (Object v : (Collection<?>) param) {
                user = fill(v, insert, user, seen);
            }
        } else if (param instanceof BaseTsEntity) {
            // The user is looked up once per statement, on the first entity found. A one-element
            // array lets a null user count as already looked up.
            if (user == null) {
                user = new UserRedis[] {currentUser()};
            }
            BaseTsEntity e = (BaseTsEntity) param;
            UserRedis u = user[0];
            // Each entity takes its own timestamp, so the entities of one list may differ by a
            // second.
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            if (insert) {
                if (e.getCreateDate() == null) {
                    e.setCreateDate(now);
                }
                // With no signed-in user, only the time is set. A preset createBy also leaves
                // createName, positionCode and positionName as they are.
                if (u != null && e.getCreateBy() == null) {
                    e.setCreateBy(u.getId());
                    e.setCreateName(e.getCreateName() == null ? u.getRealname() : e.getCreateName());
                    e.setPositionCode(e.getPositionCode() == null ? u.getPosCode() : e.getPositionCode());
                    e.setPositionName(e.getPositionName() == null ? u.getPosName() : e.getPositionName());
                }
            } else {
                if (e.getUpdateDate() == null) {
                    e.setUpdateDate(now);
                }
                if (u != null && e.getUpdateBy() == null) {
                    e.setUpdateBy(u.getId());
                    // updateName is overwritten, unlike createName on insert.
                    e.setUpdateName(u.getRealname());
                }
            }
        }
        return user;
    }

    /** The signed-in user of the current request, or null (no request, no token, no record). */
    private static UserRedis currentUser() {
        // Any runtime failure of the lookup counts as no user, so saves outside a request still go
        // through with only the times filled.
        try {
            return UserUtils.getUser();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
