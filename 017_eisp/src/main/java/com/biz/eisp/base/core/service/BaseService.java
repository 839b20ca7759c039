package com.biz.eisp.base.core.service;

import com.biz.eisp.base.common.jsonmodel.ComboBox;
import com.biz.eisp.base.common.jsonmodel.ComboTree;
import com.biz.eisp.tree.TreeGrid;
import com.biz.eisp.base.common.tag.bean.ComboTreeModel;
import com.biz.eisp.tree.TreeGridModel;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.utils.UploadFile;
import com.biz.eisp.log.vo.OperationType;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.hibernate.Session;
import org.hibernate.criterion.Criterion;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 基础服务接口
 */
public interface BaseService {
	
	/**
	 * 获取HibernateSession.
	 * 
	 * @return Session Hibernate Session
	 */
	public Session getSession();
	
	/**
	 * 获取JdbcTemplate
	 * 
	 * @return JdbcTemplate jdbcTemplate对象
	 */
	public JdbcTemplate getJdbcTemplate();
	
	/**
	 * 保存实体对象.
	 * @param entity 实体对象
	 * @return Serializable
	 */
	public <T> Serializable save(T entity);

	/**
	 * 保存或更新实体对象.
	 * @param entity 实体对象
	 */
	public <T> void saveOrUpdate(T entity);

	/**
	 * 批量保存
	 * @param entities 实体对象
	 */
	public <T> void batchSave(List<T> entities);

	/**
	 * 删除实体对象.
	 * @param entity 实体对象
	 */
	public  <T> void delete(T entity);

	/**
	 * 根据sql更新数据.
	 */
	public void updateBySql(String sql, Object... param);

	/**
	 * 根据id删除实体对象.
	 * @param clazz 类
	 * @param id id主键
	 */
	public <T> void deleteEntityById(Class<T> clazz, Serializable id);

	/**
	 * 批量删除.
	 * @param entities 实体集合
	 */
	public <T> void deleteAllEntity(Collection<T> entities);
	
	/**
	 * 更新实体对象.
	 * @param entity 实体对象
	 */
	public <T> void updateEntity(T entity);

	/**
	 * 根据id获取实体对象.
	 * 
	 * @param clazz  类类型
	 * @param id 主键
	 * @return 泛型
	 */
	public <T> T get(Class<T> clazz, Serializable id);

	/**
	 * 根据属性获取实体对象集合.
	 * 
	 * @param clazz 类类型
	 * @param propertyName 属性名称
	 * @param value  属性值
	 * @return 泛型集合
	 */
	public <T> List<T> findByProperty(Class<T> clazz, String propertyName, Object value);
	
	/**
	 * 根据属性获取排序后的实体对象集合.
	 * 
	 * @param clazz 类类型
	 * @param propertyName 属性名称
	 * @param value 属性值
	 * @param isAsc 是否升序
	 * @param orderProperty 排序属性名称
	 * @return 泛型集合
	 */
	public <T> List<T> findByPropertyisOrder(Class<T> clazz, String propertyName, Object value, boolean isAsc, String orderProperty);

	/**
	 * 根据属性获取唯一对象.
	 * 
	 * @param clazz 类类型
	 * @param propertyName 属性名称
	 * @param value 属性值
	 * @return 泛型
	 */
	public <T> T findUniqueByProperty(Class<T> clazz, String propertyName, Object value);

	/**
	 * 获取全部实体.
	 * 
	 * @param clazz 类类型
	 * @return 泛型集合
	 */
	public <T> List<T> loadAll(Class<T> clazz);
	
	/**
	 * 根据条件查询并排序.
	 * 
	 * @param clazz 类类型
	 * @param isAsc 是否升序
	 * @param orderProperty 排序属性
	 * @param criterions 条件语句
	 * @return 泛型集合
	 */
	public <T> List<T> findByCriteria(Class<T> clazz, boolean isAsc, String orderProperty,Criterion... criterions);

	/**
	 * 根据条件查询.
	 * 
	 * @param clazz 类类型
	 * @param criterions 条件语句
	 * @return 泛型集合
	 */
	public <T> List<T> findByCriteria(Class<T> clazz, Criterion... criterions);

	/**
	 * 根据条件分页查询.
	 * 
	 * @param clazz 类类型
	 * @param page 分页对象
	 * @param criterions 条件语句
	 * @return 泛型集合
	 */
	public <T> List<T> findByCriteria(Class<T> clazz, Page page, List<Criterion> criterions);
		
	/**
	 * 执行sql
	 * 
	 * @param sql sql语句
	 * @param param 参数组
	 */
	public Integer executeSql(String sql, Object... param);

	/**
	 * 根据sql获取数据
	 * 
	 * @param sql sql语句
	 * @param value 参数
	 * @return 返回list集合
	 */
	public List<Map<String, Object>> findForMapList(String sql, Object... value);

	/**
	 * 根据sql获取数据
	 * 
	 * @param sql sql语句
	 * @param value 参数
	 * @return 返回map集合
	 */
	public Map<String, Object> findForMap(String sql, Object... value);
	
	/**
	 * 以jdbc的形式获取个数
	 * 
	 * @param sql sql语句
	 * @param param 参数组
	 * @return 个数
	 */
	public Long getCountForJdbcParam(String sql, Object... param);

	/**
	 * 根据sql获取对应列表(注意这个hql不支持as写法).
	 * 
	 * @param sql sql语句
	 * @param param 参数组
	 * @return 对应列表
	 */
	public <T> List<T> findByHql(String sql, Object... param);

	/**
	 * 根据sql获取唯一对象(注意这个hql的写法中不支持as).
	 * 
	 * @param sql 要执行的sql
	 * @param param 参数组
	 * @return 唯一对象
	 * 
	 */
	public <T> T getUniqueByHql(Class<T> clazz, String sql, Object... param);

	/**
	 * 根据sql获取对象集合, 该方法支持分页(注意这里sql的写法中不支持as).
	 * 
	 * @param sql 要执行的sql语句，支持命名查询方法
	 * @param page 分页对象
	 * @param param 参数组
	 * @return 返回的泛型集合
	 * 
	 */
	public <T> List<T> findByHql(String sql, Page page, Object... param);

	/**
	 * 根据sql获取对象(注意这里的sql写法中不支持as).
	 * 
	 * @param sql 要执行的sql语句，支持命名查询方法
	 * @param param 参数组
	 * @return 返回的泛型对象
	 * 
	 */
	public <T> T getUniqueBySql(Class<T> clazz, String sql, Object... param);

	/**
	 * 根据sql获取对象(注意这里的sql写法中不支持as)
	 * @param sql 要执行的sql语句
	 * @param param 参数组
	 * @param clazz 返回的泛型
	 */
	public <T> List<T> findBySql(Class<T> clazz, String sql, Object... param);
	
	/**
	 * 根据sql获取对象(注意这里的sql写法中不支持as)
	 * @param sql 要执行的sql语句，支持命名查询方法
	 * @param page 页面对象，用于分页条件
	 * @param param 参数组
	 * @param clazz 返回的泛型
	 */
	public <T> List<T> findBySql(Class<T> clazz, String sql, Page page, Object... param);

	/**
	 * 根据类型获取树形节点信息,将对象集合转换为treegrid的节点
	 * 
	 * @param list		对象信息
	 * @param treeGrid	树形分析对象
	 * @return 树形节点集合
	 */
	public List<TreeGrid> treegrid(List list, TreeGridModel treeGrid);

	/**
	 * 根据指定类型获取树形节点信息,将对象集合转换为ComboTree节点
	 * 
	 * @param list		对象信息
	 * @param comboTreeModel	树形分析对象
	 * @param recordList	选择信息
	 * @param recursive	是否递归
	 * @return 树形节点集合
	 */
	public List<ComboTree> comboTree(List list, ComboTreeModel comboTreeModel, List recordList, boolean recursive);

	/**
	 * 根据指定类型获取树形节点信息,将对象集合转换为ComboBox节点
	 * 
	 * @param typeCode	树形分析对象
	 * @return 树形节点集合
	 */
	public List<ComboBox> comboBoxByDict(String typeCode);

	/**
	 * 将对象转换为ComboTree节点,不忽略树父层级
	 * 
	 * @param all		对象信息
	 * @param comboTreeModel	树形分析对象
	 * @param ck	选择信息
	 * @param otherComboTreeModel	其他树形分析对象
	 * @return 树形节点集合
	 */
	public List<ComboTree> findComboTreeByAll(List<?> all, ComboTreeModel comboTreeModel, List<?> ck, ComboTreeModel otherComboTreeModel);

	/**
	 * 根据父节点sub code来生成子节点sub code
	 * 
	 * @param codeLength 子代码长度
	 * @param parentCode 父代码
	 * @param tableName 表名
	 * @return String 子代码
	 */
	public String generateTreeSubCode(Integer codeLength, String parentCode, String tableName);
	
	/**
	 * 更新树中某个子节点的isleaf字段
	 * @param tableName  树表名
	 */
	public void updateIsLeafColumn(String tableName);
	/**
	 * 根据根节点更新树表的isleaf标记
	 * @param tableName 树表名
	 */
	public void updateAllIsLeafColumn(String tableName);
	
	/**
	 * 文件上传
	 * @param uploadFile 文件上传实体
	 * @param doPath 处理路径
	 * @param orgPath 其他参照路径
	 * @return 文件的相关信息
	 */
	public Object uploadFile(UploadFile uploadFile, String doPath, String orgPath);
	
	/**
	 * 文件上传
	 * @param uploadFile 文件上传类
	 * @return 操作结果类
	 */
	public Object uploadFile(UploadFile uploadFile);
	
	/**
	 * 文件查看 or 文件下载
	 * @param uploadFile 文件上传类
	 * @return 响应实体
	 */
	public HttpServletResponse viewOrDownloadFile(UploadFile uploadFile);
	
	/**
	 * 添加日志&删除无效数据，带主子表
	 * @param logContent 日志内容
	 * @param Object 操作对象
	 * @param entityName 对象注解
	 * @param entityId 对象id
	 * @param operateType 操作类型
	 */
	public void addLogAndRemoveInvalidInfo(String logContent,Object Object,String entityName,String entityId,String operateType);
	
	/**
	 * 添加日志&删除无效数据
	 * @param logContent 日志内容
	 * @param Object 操作对象
	 * @param entityName 对象注解
	 * @param entityId 对象id
	 */
	public void addLogAndRemoveInvalidInfo(String logContent,Object Object, String entityName,String entityId);
	
    /**
     * 添加日志
     * @param operationType  操作类型
     * @param operationContent 操作内容
     * @param logName 日志内容
     * @param roleNames 角色信息
     */
    public void addLog(OperationType operationType,String operationContent,String logName,String roleNames);
    
    /**
     * 调用存储过程
     * @param procedureName 存储过程名字
     * @param params 所需的参数 只支持string类型
     * @return 返回变更行数
     */
    public int callableStatementByName(String procedureName,List<String> params);
}
