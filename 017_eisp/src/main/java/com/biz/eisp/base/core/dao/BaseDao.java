package com.biz.eisp.base.core.dao;

import com.biz.eisp.base.core.page.Page;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.hibernate.criterion.Criterion;

/**
 * BaseDao接口.
 */
public interface BaseDao {
	
	/**
	 * 获取HibernateSession.
	 * 
	 * @return Session Hibernate Session
	 */
	public Session getSession();

	/**
	 * 保存实体对象.
	 * 
	 * @param entity 对象
	 * @return 唯一标识
	 */
	<T> Serializable save(T entity);

	/**
	 * 保存或更新实体对象.
	 * 
	 * @param entity 对象
	 */
	<T> void saveOrUpdate(T entity);

	/**
	 * 批量保存
	 * 
	 * @param entities 对象集合
	 */
	<T> void batchSave(List<T> entities);

	/**
	 * 删除实体对象.
	 * 
	 * @param entity 要删除的实体对象
	 */
	<T> void delete(T entity);

	/**
	 * 根据实体id删除对象.
	 * 
	 * @param clazz 对象类型
	 * @param id 对象id
	 */
	<T> void deleteEntityById(Class<T> clazz, Serializable id);

	/**
	 * 删除实体集合.
	 * 
	 * @param entities 实体集合
	 */
	<T> void deleteAllEntity(Collection<T> entities);

	/**
	 * 更新对象.
	 * 
	 * @param t 对象
	 */
	<T> void updateEntity(T t);

	/**
	 * 根据sql更新.
	 * 
	 * @param sql sql
	 * @param param 参数
	 */
	void updateBySql(String sql, Object... param);

	/**
	 * 根据id获取实体对象.
	 * 
	 * @param clazz 实体类型
	 * @param id 唯一标识
	 * @return 实体对象
	 */
	<T> T get(Class<T> clazz, Serializable id);

	/**
	 * 根据属性获取实体列表.
	 * 
	 * @param clazz 实体类型
	 * @param propertyName 属性名称
	 * @param value 属性值
	 * @return 实体列表
	 */
	<T> List<T> findByProperty(Class<T> clazz, String propertyName, Object value);

	/**
	 * 根据属性获取实体列表，并按某一个属性排序.
	 * 
	 * @param clazz 实体类型
	 * @param propertyName 属性名称
	 * @param value 属性值
	 * @param isAsc true 升序
	 * @param orderProperty 排序字段属性
	 * @return 实体列表
	 */
	<T> List<T> findByPropertyisOrder(Class<T> clazz, String propertyName,
			Object value, boolean isAsc, String orderProperty);

	/**
	 * 根据属性值获取唯一对象.
	 * 
	 * @param clazz 实体类型
	 * @param propertyName 属性名称
	 * @param value 属性值
	 * @return 实体对象
	 */
	<T> T findUniqueByProperty(Class<T> clazz, String propertyName, Object value);

	/**
	 * 获取全部实体.
	 * 
	 * @param clazz 实体类型
	 * @return 实体列表
	 */
	<T> List<T> loadAll(Class<T> clazz);
	
	
	/**
	 * 根据sql获取列表数据，返回类型为Map
	 * 
	 * @param sql 查询sql
	 * @param value 条件
	 * @return 列表
	 */
	List<Map<String, Object>> findForMapList(String sql, Object... value);
	
	/**
	 * 根据sql获取到map
	 * 
	 * @param sql 查询sql
	 * @param value 条件
	 * @return map对象
	 */
	Map<String, Object> findForMap(String sql, Object... value);
	/**
	 * 根据条件查询并排序.
	 * 
	 * @param clazz 实体类型
	 * @param isAsc true 升序
	 * @param orderProperty 排序字段
	 * @param criterions 实体标准
	 * @return 实体列表
	 */
	<T> List<T> findByCriteria(Class<T> clazz, boolean isAsc,
			String orderProperty, Criterion... criterions);

	/**
	 * 根据条件查询.
	 * 
	 * @param clazz 实体类型
	 * @param criterions 实体标准
	 * @return 实体列表
	 */
	<T> List<T> findByCriteria(Class<T> clazz, Criterion... criterions);

	/**
	 * 根据条件分页查询.
	 * 
	 * @param clazz 实体类型
	 * @param page 分页对象
	 * @param criterions 实体标准
	 * @return 实体列表
	 */
	<T> List<T> findByCriteria(Class<T> clazz, Page page,
			List<Criterion> criterions);

	/**
	 * 执行sql(注意：本方法只支持单条sql语句).
	 * 
	 * @param sql 要执行的sql语句
	 * @param param sql语句的参数组
	 */
	Integer executeSql(String sql, Object... param);

	/**
	 * 以jdbc的形式获取个数.
	 * 
	 * @param sql 要执行的sql语句
	 * @param param sql参数组
	 * @return 个数
	 */
	Long getCountForJdbcParam(String sql, Object... param);

	/**
	 * 根据sql或者命名查询语句来取得对象集合(注意这个hql不支持as写法)
	 * 
	 * @param <T> 泛型
	 * @param hqlOrCnsql 查询语句
	 * @param param 参数组
	 * @return 返回结果集
	 */
	<T> List<T> findByHql(String hqlOrCnsql, Object... param);

	/**
	 * 根据sql或者命名查询语句来取得对象集合(注意这个hql不支持as写法)
	 * 
	 * @param <T> 泛型
	 * @param hqlOrCnsql 查询语句
	 * @param page 分页对象
	 * @param param 参数组
	 * @return 返回结果集
	 */
	<T> List<T> findByHql(String hqlOrCnsql, Page page, Object... param);

	/**
	 * 根据命名查询条件或条件语句来取得唯一对象(注意这个hql不支持as写法)
	 * 
	 * @param hqlOrCnsql 查询语句，支持注解方式，需要在命名sql添加注解
	 * @param param 参数组
	 * @return 返回结果集
	 */
	<T> T getUniqueByHql(Class<T> clazz, String hqlOrCnsql, Object... param);

	
	
	/**
	 * 根据命名查询条件或条件语句来取得唯一对象
	 * 
	 * @param <T> 泛型
	 * @param sqlOrCnsql 查询语句，支持注解方式，需要在命名sql添加注解
	 * @param param 参数组
	 * @param clazz 对象类型
	 * @return java.lang.Object
	 */
	<T> T getUniqueBySql(Class<T> clazz, String sqlOrCnsql, Object... param);

	/**
	 * 根据命名查询条件或条件语句来取得对象集合(注意这个sql不支持as写法)
	 * 
	 * @param sqlOrCnsql 查询语句，支持注解方式，需要在命名sql添加注解
	 * @param param 参数组
	 * @param clazz 对象类型
	 * @return 返回结果集
	 */
	<T> List<T> findBySql(Class<T> clazz, String sqlOrCnsql, Object... param);
	
	/**
	 * 根据命名查询条件或条件语句来取得对象集合(注意这个sql不支持as写法)
	 * 
	 * @param sqlOrCnsql 查询语句，支持注解方式，需要在命名sql添加注解
	 * @param param 参数组
	 * @param page 分页对象
	 * @param clazz 对象类型
	 * @return 返回结果集
	 */
	<T> List<T> findBySql(Class<T> clazz, String sqlOrCnsql, Page page,
			Object... param);

	/**
	 * 调用存储过程
	 * @param procedureName 存储过程名字
	 * @param params 所需的参数 只支持string类型
	 * @return 返回变更行数
	 */
	public int callableStatementByName(String procedureName,List<String> params);
}
