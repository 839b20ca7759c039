/*
 * Carries out entity and query work for the older service layer. Hibernate calls run on the
 * session bound to the current transaction, while plain SQL, stored procedures and bean-mapped
 * native queries go through the JdbcTemplate. Writes flush at once, so a failing statement throws
 * in the calling method rather than at commit. HQL strings pass through ordinal() before binding,
 * so bare '?' placeholders line up with the 1-based positions bind() sets. Paged finders first run
 * a count over the same statement and store it in the Page under TOTAL, then fetch the rows.
 */
package com.biz.eisp.base.core.dao.impl;

import com.biz.eisp.base.core.dao.BaseDao;
import com.biz.eisp.base.core.page.Page;

import java.io.Serializable;
import java.sql.CallableStatement;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.hibernate.query.Query;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Primary;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

/**
 * BaseDao over the Hibernate session of the current transaction and a JdbcTemplate for plain SQL.
 * Primary: the mapper scan of com.biz.eisp.**.dao also meets the BaseDao interface.
 */
@Primary
@Repository("baseDao")
@SuppressWarnings({"unchecked", "deprecation"})
public class BaseDaoImpl implements BaseDao {

	@Autowired
	private SessionFactory sessionFactory;

	@Autowired
	private JdbcTemplate jdbcTemplate;

	@Override
	public Session getSession() {
		// getCurrentSession returns the session tied to the running Spring transaction, so every
		// caller must run inside one; without a transaction the call fails instead of opening a
		// session.
		return sessionFactory.getCurrentSession();
	}

	public JdbcTemplate getJdbcTemplate() {
		return jdbcTemplate;
	}

	@Override
	public <T> Serializable save(T entity) {
		// The flush runs the INSERT now, so a constraint error surfaces here and not at commit.
		Serializable id = getSession().save(entity);
		getSession().flush();
		return id;
	}

	@Override
	public <T> void saveOrUpdate(T entity) {
		getSession().saveOrUpdate(entity);
		getSession().flush();
	}

	@Override
	public <T> void batchSave(List<T> entities) {
		Session session = getSession();
		for (int i = 0; i < entities.size(); i++) {
			session.save(entities.get(i));
			// flush in steps so the session does not hold every row
			if (i % 20 == 0) {
				// The test is true for i = 0, 20, 40, ..., so the first flush follows the very
				// first row and later ones come every 20 rows; clear() detaches the saved beans so
				// their memory can be released.
				session.flush();
				session.clear();
			}
		}
		// This final flush writes whatever came after the last multiple of 20, e.g. indexes 41 to
		// 44 of a 45-row list.
		session.flush();
		session.clear();
	}

	@Override
	public <T> void delete(T entity) {
		getSession().delete(entity);
		getSession().flush();
	}

	@Override
	public <T> void deleteEntityById(Class<T> clazz, Serializable id) {
		// A missing id is a no-op rather than an error, because get() returns null when no row
		// matches.
		T entity = get(clazz, id);
		if (entity != null) {
			delete(entity);
		}
	}

	@Override
	public <T> void deleteAllEntity(Collection<T> entities) {
		// Deletes are queued one by one and then written by a single flush.
		for (T entity : entities) {
			getSession().delete(entity);
		}
		getSession().flush();
	}

	@Override
	public <T> void updateEntity(T t) {
		getSession().update(t);
		getSession().flush();
	}

	@Override
	public void updateBySql(String sql, Object... param) {
		jdbcTemplate.update(sql, param);
	}

	@Override
	public <T> T get(Class<T> clazz, Serializable id) {
		return getSession().get(clazz, id);
	}

	@Override
	public <T> List<T> findByProperty(Class<T> clazz, String propertyName, Object value) {
		return createCriteria(clazz, Restrictions.eq(propertyName, value)).list();
	}

	@Override
	public <T> List<T> findByPropertyisOrder(Class<T> clazz, String propertyName, Object value,
			boolean isAsc, String orderProperty) {
		return findByCriteria(clazz, isAsc, orderProperty, Restrictions.eq(propertyName, value));
	}

	@Override
	public <T> T findUniqueByProperty(Class<T> clazz, String propertyName, Object value) {
		// uniqueResult() gives null when nothing matches and throws when more than one row
		// matches; use findByProperty where duplicates can occur.
		return (T) createCriteria(clazz, Restrictions.eq(propertyName, value)).uniqueResult();
	}

	@Override
	public <T> List<T> loadAll(Class<T> clazz) {
		return createCriteria(clazz).list();
	}

	@Override
	public List<Map<String, Object>> findForMapList(String sql, Object... value) {
		return jdbcTemplate.queryForList(sql, value);
	}

	@Override
	public Map<String, Object> findForMap(String sql, Object... value) {
		List<Map<String, Object>> list = jdbcTemplate.queryForList(sql, value);
		// Only the first row is returned; null means no rows, not a row of nulls.
		return list.isEmpty() ? null : list.get(0);
	}

	@Override
	public <T> List<T> findByCriteria(Class<T> clazz, boolean isAsc, String orderProperty, Criterion... criterions) {
		Criteria criteria = createCriteria(clazz, criterions);
		criteria.addOrder(isAsc ? Order.asc(orderProperty) : Order.desc(orderProperty));
		return criteria.list();
	}

	@Override
	public <T> List<T> findByCriteria(Class<T> clazz, Criterion... criterions) {
		return createCriteria(clazz, criterions).list();
	}

	@Override
	public <T> List<T> findByCriteria(Class<T> clazz, Page page, List<Criterion> criterions) {
		Criteria criteria = createCriteria(clazz, criterions.toArray(new Criterion[0]));
		if (page != null && page.isPaging()) {
			criteria.setFirstResult(page.getPageNo());
			criteria.setMaxResults(page.getInt(Page.ROWS));
		}
		return criteria.list();
	}

	@Override
	public Integer executeSql(String sql, Object... param) {
		return jdbcTemplate.update(sql, param);
	}

	@Override
	public Long getCountForJdbcParam(String sql, Object... param) {
		return jdbcTemplate.queryForObject(sql, Long.class, param);
	}

	@Override
	public <T> List<T> findByHql(String hqlOrCnsql, Object... param) {
		return this.<T>createQuery(hqlOrCnsql, param).list();
	}

	@Override
	public <T> List<T> findByHql(String hqlOrCnsql, Page page, Object... param) {
		Query<T> query = createQuery(hqlOrCnsql, param);
		if (page != null && page.isPaging()) {
			// The total is counted over the same HQL and parameters before the limits are set, and
			// it is stored as a string.
			page.put(Page.TOTAL, String.valueOf(countRows(hqlOrCnsql, false, param)));
			query.setFirstResult(page.getPageNo());
			query.setMaxResults(page.getInt(Page.ROWS));
		}
		return query.list();
	}

	@Override
	public <T> T getUniqueByHql(Class<T> clazz, String hqlOrCnsql, Object... param) {
		List<T> list = this.<T>createQuery(hqlOrCnsql, param).list();
		// Unlike uniqueResult, several matches do not throw here: the first row in the query's
		// order is returned.
		return list.isEmpty() ? null : list.get(0);
	}

	@Override
	public <T> T getUniqueBySql(Class<T> clazz, String sqlOrCnsql, Object... param) {
		List<T> list = findBySql(clazz, sqlOrCnsql, param);
		return list.isEmpty() ? null : list.get(0);
	}

	@Override
	public <T> List<T> findBySql(Class<T> clazz, String sqlOrCnsql, Object... param) {
		// BeanPropertyRowMapper fills each bean by matching column names to properties, so a
		// column create_date sets createDate.
		return jdbcTemplate.query(sqlOrCnsql, new BeanPropertyRowMapper<>(clazz), param);
	}

	@Override
	public <T> List<T> findBySql(Class<T> clazz, String sqlOrCnsql, Page page, Object... param) {
		if (page == null || !page.isPaging()) {
			return findBySql(clazz, sqlOrCnsql, param);
		}
		page.put(Page.TOTAL, String.valueOf(countRows(sqlOrCnsql, true, param)));
		// Appends the LIMIT offset,count form, so the statement must end where a LIMIT clause is
		// allowed; for example, pageNo 20 with 10 rows adds ' LIMIT 20,10'.
		String pagedSql = sqlOrCnsql + " LIMIT " + page.getPageNo() + "," + page.getInt(Page.ROWS);
		return jdbcTemplate.query(pagedSql, new BeanPropertyRowMapper<>(clazz), param);
	}

	@Override
	public int callableStatementByName(String procedureName, List<String> params) {
		// Builds the JDBC call escape with one '?' per parameter: three params give '{call
		// name(?,?,?)}' and none give '{call name()}'.
		StringBuilder call = new StringBuilder("{call ").append(procedureName).append("(");
		for (int i = 0; i < params.size(); i++) {
			call.append(i == 0 ? "?" : ",?");
		}
		call.append(")}");
		Integer rows = jdbcTemplate.execute(call.toString(), (CallableStatement cs) -> {
			for (int i = 0; i < params.size(); i++) {
				cs.setString(i + 1, params.get(i));
			}
			cs.execute();
			// getUpdateCount() is -1 when the procedure produced a result set or no count, and
			// that -1 is returned unchanged; only a null result becomes 0.
			return cs.getUpdateCount();
		});
		return rows == null ? 0 : rows;
	}

	private <T> Criteria createCriteria(Class<T> clazz, Criterion... criterions) {
		Criteria criteria = getSession().createCriteria(clazz);
		for (Criterion c : criterions) {
			criteria.add(c);
		}
		return criteria;
	}

	private <T> Query<T> createQuery(String hql, Object... param) {
		Query<T> query = getSession().createQuery(ordinal(hql));
		bind(query, param);
		return query;
	}

	private void bind(Query<?> query, Object... param) {
		if (param != null) {
			for (int i = 0; i < param.length; i++) {
				// Positions 1..n match the ?1..?n written by ordinal(); a null array binds
				// nothing.
				query.setParameter(i + 1, param[i]);
			}
		}
	}

	/** Numbers bare '?' placeholders (?1, ?2, ...), the form this Hibernate accepts. */
	private static String ordinal(String hql) {
		// Example: 'a = ? and b = ?' becomes 'a = ?1 and b = ?2'; a '?' already followed by a
		// digit is copied as is and does not advance the counter.
		StringBuilder sb = new StringBuilder();
		int n = 0;
		for (int i = 0; i < hql.length(); i++) {
			char c = hql.charAt(i);
			sb.append(c);
			if (c == '?' && (i + 1 >= hql.length() || !Character.isDigit(hql.charAt(i + 1)))) {
				sb.append(++n);
			}
		}
		return sb.toString();
	}

	/** Row count of a query, for the page's total. */
	private long countRows(String statement, boolean nativeSql, Object... param) {
		if (nativeSql) {
			// Native SQL is wrapped as the derived table t_count, so the count uses the same
			// parameters as the row query.
			Long total = jdbcTemplate.queryForObject("SELECT COUNT(1) FROM (" + statement + ") t_count", Long.class, param);
			return total == null ? 0 : total;
		}
		String lower = statement.toLowerCase();
		// For HQL the count keeps everything from the first 'from ' up to the last ' order by '
		// and puts select count(*) before it; 'select u from User u where u.a = ? order by u.b' is
		// counted over 'from User u where u.a = ?'. Matching is case-insensitive because the
		// indexes come from the lower-cased copy.
		int from = lower.indexOf("from ");
		int order = lower.lastIndexOf(" order by ");
		String body = statement.substring(from, order > from ? order : statement.length());
		Query<?> query = getSession().createQuery(ordinal("select count(*) " + body));
		bind(query, param);
		Object total = query.uniqueResult();
		return total == null ? 0 : ((Number) total).longValue();
	}
}
