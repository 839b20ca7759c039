/*
 * Gives the older services one transactional entry point. Entity and query calls go straight to
 * BaseDao, while dictionary combos, tree codes, leaf flags and log rows are written as plain SQL
 * on the JdbcTemplate. The tree and combo builders read named fields from any bean or map through
 * property(), so a model object decides which values become ids, labels, icons and children.
 * Uploads are stored under uploadRoot and reported by a path relative to it, which
 * viewOrDownloadFile later resolves against the same root.
 */
package com.biz.eisp.base.core.service.impl;

import com.biz.eisp.base.common.jsonmodel.ComboBox;
import com.biz.eisp.base.common.jsonmodel.ComboTree;
import com.biz.eisp.base.common.tag.bean.ComboTreeModel;
import com.biz.eisp.base.core.dao.BaseDao;
import com.biz.eisp.base.core.page.Page;
import com.biz.eisp.base.core.service.BaseService;
import com.biz.eisp.base.utils.UploadFile;
import com.biz.eisp.log.vo.OperationType;
import com.biz.eisp.tree.TreeGrid;
import com.biz.eisp.tree.TreeGridModel;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.servlet.http.HttpServletResponse;

import org.hibernate.Session;
import org.hibernate.criterion.Criterion;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartHttpServletRequest;

/**
 * Base service of the older line: entity work through BaseDao, plain SQL through JdbcTemplate,
 * plus the tree, combo, upload and log helpers the services share.
 */
@Service("baseService")
@Transactional
public class BaseServiceImpl implements BaseService {

	private static final Logger log = LoggerFactory.getLogger(BaseServiceImpl.class);

	@Autowired
	private BaseDao baseDao;

	@Autowired
	private JdbcTemplate jdbcTemplate;

	/** root folder of uploaded files */
	@Value("${eisp.upload.path:${java.io.tmpdir}/eisp-upload}")
	private String uploadRoot;

	@Override
	public Session getSession() {
		return baseDao.getSession();
	}

	@Override
	public JdbcTemplate getJdbcTemplate() {
		return jdbcTemplate;
	}

	@Override
	public <T> Serializable save(T entity) {
		// This method and the data methods after it add nothing to BaseDao except running inside
		// this class's transaction; flushing, paging and null results work as the DAO defines
		// them.
		return baseDao.save(entity);
	}

	@Override
	public <T> void saveOrUpdate(T entity) {
		baseDao.saveOrUpdate(entity);
	}

	@Override
	public <T> void batchSave(List<T> entities) {
		baseDao.batchSave(entities);
	}

	@Override
	public <T> void delete(T entity) {
		baseDao.delete(entity);
	}

	@Override
	public void updateBySql(String sql, Object... param) {
		baseDao.updateBySql(sql, param);
	}

	@Override
	public <T> void deleteEntityById(Class<T> clazz, Serializable id) {
		baseDao.deleteEntityById(clazz, id);
	}

	@Override
	public <T> void deleteAllEntity(Collection<T> entities) {
		baseDao.deleteAllEntity(entities);
	}

	@Override
	public <T> void updateEntity(T entity) {
		baseDao.updateEntity(entity);
	}

	@Override
	public <T> T get(Class<T> clazz, Serializable id) {
		return baseDao.get(clazz, id);
	}

	@Override
	public <T> List<T> findByProperty(Class<T> clazz, String propertyName, Object value) {
		return baseDao.findByProperty(clazz, propertyName, value);
	}

	@Override
	public <T> List<T> findByPropertyisOrder(Class<T> clazz, String propertyName, Object value, boolean isAsc, String orderProperty) {
		return baseDao.findByPropertyisOrder(clazz, propertyName, value, isAsc, orderProperty);
	}

	@Override
	public <T> T findUniqueByProperty(Class<T> clazz, String propertyName, Object value) {
		return baseDao.findUniqueByProperty(clazz, propertyName, value);
	}

	@Override
	public <T> List<T> loadAll(Class<T> clazz) {
		return baseDao.loadAll(clazz);
	}

	@Override
	public <T> List<T> findByCriteria(Class<T> clazz, boolean isAsc, String orderProperty, Criterion... criterions) {
		return baseDao.findByCriteria(clazz, isAsc, orderProperty, criterions);
	}

	@Override
	public <T> List<T> findByCriteria(Class<T> clazz, Criterion... criterions) {
		return baseDao.findByCriteria(clazz, criterions);
	}

	@Override
	public <T> List<T> findByCriteria(Class<T> clazz, Page page, List<Criterion> criterions) {
		return baseDao.findByCriteria(clazz, page, criterions);
	}

	@Override
	public Integer executeSql(String sql, Object... param) {
		return baseDao.executeSql(sql, param);
	}

	@Override
	public List<Map<String, Object>> findForMapList(String sql, Object... value) {
		return baseDao.findForMapList(sql, value);
	}

	@Override
	public Map<String, Object> findForMap(String sql, Object... value) {
		return baseDao.findForMap(sql, value);
	}

	@Override
	public Long getCountForJdbcParam(String sql, Object... param) {
		return baseDao.getCountForJdbcParam(sql, param);
	}

	@Override
	public <T> List<T> findByHql(String sql, Object... param) {
		return baseDao.findByHql(sql, param);
	}

	@Override
	public <T> T getUniqueByHql(Class<T> clazz, String sql, Object... param) {
		return baseDao.getUniqueByHql(clazz, sql, param);
	}

	@Override
	public <T> List<T> findByHql(String sql, Page page, Object... param) {
		return baseDao.findByHql(sql, page, param);
	}

	@Override
	public <T> T getUniqueBySql(Class<T> clazz, String sql, Object... param) {
		return baseDao.getUniqueBySql(clazz, sql, param);
	}

	@Override
	public <T> List<T> findBySql(Class<T> clazz, String sql, Object... param) {
		return baseDao.findBySql(clazz, sql, param);
	}

	@Override
	public <T> List<T> findBySql(Class<T> clazz, String sql, Page page, Object... param) {
		return baseDao.findBySql(clazz, sql, page, param);
	}

	/**
	 * Builds one flat TreeGrid per input object, in input order; parent links are copied as ids
	 * rather than nested. Id and text are always read, each optional field only when the model
	 * names it, and a named field that is not found gives null.
	 */
	@Override
	public List<TreeGrid> treegrid(List list, TreeGridModel treeGridModel) {
		List<TreeGrid> treeGrids = new ArrayList<>();
		for (Object obj : list) {
			TreeGrid tg = new TreeGrid();
			tg.setId(str(property(obj, treeGridModel.getIdField())));
			tg.setText(str(property(obj, treeGridModel.getTextField())));
			if (treeGridModel.getParentId() != null) {
				tg.setParentId(str(property(obj, treeGridModel.getParentId())));
			}
			if (treeGridModel.getParentText() != null) {
				tg.setParentText(str(property(obj, treeGridModel.getParentText())));
			}
			if (treeGridModel.getSrc() != null) {
				tg.setSrc(str(property(obj, treeGridModel.getSrc())));
			}
			if (treeGridModel.getCode() != null) {
				tg.setCode(str(property(obj, treeGridModel.getCode())));
			}
			if (treeGridModel.getOrder() != null) {
				tg.setOrder(str(property(obj, treeGridModel.getOrder())));
			}
			if (treeGridModel.getIcon() != null) {
				tg.setIcon(str(property(obj, treeGridModel.getIcon())));
			}
			if (treeGridModel.getChildList() != null) {
				Object children = property(obj, treeGridModel.getChildList());
				// When the model names a child field, state is 'closed' for a non-empty collection
				// and 'open' otherwise, including null or non-collection values.
				tg.setState(children instanceof Collection && !((Collection<?>) children).isEmpty() ? "closed" : "open");
			}
			if (treeGridModel.getFieldMap() != null) {
				Map<String, Object> values = new HashMap<>();
				for (Map.Entry<String, Object> e : treeGridModel.getFieldMap().entrySet()) {
					// Each entry pairs an output key with a source field name; for example,
					// {"deptName": "name"} puts the object's name field under deptName.
					values.put(e.getKey(), property(obj, String.valueOf(e.getValue())));
				}
				tg.setFieldMap(values);
			}
			treeGrids.add(tg);
		}
		return treeGrids;
	}

	@Override
	public List<ComboTree> comboTree(List list, ComboTreeModel comboTreeModel, List recordList, boolean recursive) {
		List<ComboTree> trees = new ArrayList<>();
		for (Object obj : list) {
			trees.add(toComboTree(obj, comboTreeModel, recordList, recursive));
		}
		return trees;
	}

	@Override
	public List<ComboBox> comboBoxByDict(String typeCode) {
		// No ORDER BY, so entries come back in database order; an unknown type code gives an empty
		// list.
		List<Map<String, Object>> rows = jdbcTemplate.queryForList(
				"SELECT dict_code, dict_value FROM tm_dict_data WHERE dict_type_code = ?", typeCode);
		List<ComboBox> boxes = new ArrayList<>();
		for (Map<String, Object> row : rows) {
			ComboBox box = new ComboBox();
			box.setId(str(row.get("dict_code")));
			box.setText(str(row.get("dict_value")));
			boxes.add(box);
		}
		return boxes;
	}

	@Override
	public List<ComboTree> findComboTreeByAll(List<?> all, ComboTreeModel comboTreeModel, List<?> ck, ComboTreeModel otherComboTreeModel) {
		List<ComboTree> trees = new ArrayList<>();
		for (Object obj : all) {
			// Converted without recursion, so the main model's children only close the node and
			// are not expanded; ck marks checked nodes of both kinds.
			ComboTree tree = toComboTree(obj, comboTreeModel, ck, false);
			// the other model adds the nodes of a second kind hanging under this one
			if (otherComboTreeModel != null && otherComboTreeModel.getChildField() != null) {
				Object others = property(obj, otherComboTreeModel.getChildField());
				if (others instanceof Collection && !((Collection<?>) others).isEmpty()) {
					List<ComboTree> children = tree.getChildren() == null ? new ArrayList<>() : tree.getChildren();
					for (Object other : (Collection<?>) others) {
						// Nodes of the other kind are added after any children the node already
						// has, and the node is closed so they show on expansion.
						children.add(toComboTree(other, otherComboTreeModel, ck, false));
					}
					tree.setChildren(children);
					tree.setState("closed");
				}
			}
			trees.add(tree);
		}
		return trees;
	}

	@Override
	public String generateTreeSubCode(Integer codeLength, String parentCode, String tableName) {
		String prefix = parentCode == null ? "" : parentCode;
		int length = prefix.length() + codeLength;
		// Example: parentCode '001' with codeLength 3 gives length 6; the query returns the
		// largest 6-character code starting with '001', say '001007', whose suffix 7 becomes 8 and
		// is padded to '001008'. Filtering by length keeps deeper codes such as '001007002' out of
		// MAX, and the zero padding makes string order match numeric order.
		String max = jdbcTemplate.queryForObject(
				"SELECT MAX(sub_code) FROM " + tableName + " WHERE sub_code LIKE ? AND LENGTH(sub_code) = ?",
				String.class, prefix + "%", length);
		long next = 1;
		// With no sibling yet, numbering starts at 1 ('001001'); a null parentCode numbers
		// top-level codes the same way with an empty prefix.
		if (max != null && max.length() == length) {
			next = Long.parseLong(max.substring(prefix.length())) + 1;
		}
		String seq = String.valueOf(next);
		// After '001999' the next value, 1000, has four digits, more than codeLength 3, so the
		// call fails instead of returning a longer code.
		if (seq.length() > codeLength) {
			throw new IllegalStateException("no free sub code under " + prefix + " in " + tableName);
		}
		StringBuilder sb = new StringBuilder(prefix);
		for (int i = seq.length(); i < codeLength; i++) {
			sb.append('0');
		}
		return sb.append(seq).toString();
	}

	/**
	 * Recomputes is_leaf for every row in one statement. The parent ids are read through derived
	 * table c, so the database works on a copy and not on the table being updated, which MySQL
	 * otherwise refuses.
	 */
	@Override
	public void updateIsLeafColumn(String tableName) {
		// a node with children is no leaf; one without is
		jdbcTemplate.update("UPDATE " + tableName + " t SET t.is_leaf = CASE WHEN EXISTS "
				+ "(SELECT 1 FROM (SELECT parent_id FROM " + tableName + ") c WHERE c.parent_id = t.id) THEN 0 ELSE 1 END");
	}

	@Override
	public void updateAllIsLeafColumn(String tableName) {
		// The first statement marks every row as a leaf, and the second clears the flag on each id
		// that appears as a parent_id. Run in the other order, every row would end up marked as a
		// leaf.
		jdbcTemplate.update("UPDATE " + tableName + " SET is_leaf = 1");
		jdbcTemplate.update("UPDATE " + tableName + " t SET t.is_leaf = 0 WHERE t.id IN "
				+ "(SELECT parent_id FROM (SELECT DISTINCT parent_id FROM " + tableName + " WHERE parent_id IS NOT NULL) c)");
	}

	@Override
	public Object uploadFile(UploadFile uploadFile, String doPath, String orgPath) {
		// Joins the parts with the platform separator; for example, doPath 'contract', orgPath
		// 'org1' and cusPath 'img' give contract/org1/img under uploadRoot.
		String folder = (doPath == null ? "" : doPath) + (orgPath == null ? "" : File.separator + orgPath);
		// Only the request, the response and the combined path are carried into the new
		// UploadFile; other settings of the argument do not reach the upload.
		UploadFile target = new UploadFile(uploadFile.getRequest(), uploadFile.getResponse());
		target.setCusPath(uploadFile.getCusPath() == null ? folder : folder + File.separator + uploadFile.getCusPath());
		return uploadFile(target);
	}

	@Override
	public Object uploadFile(UploadFile uploadFile) {
		if (!(uploadFile.getRequest() instanceof MultipartHttpServletRequest)) {
			throw new IllegalArgumentException("the request holds no uploaded files");
		}
		MultipartHttpServletRequest request = (MultipartHttpServletRequest) uploadFile.getRequest();
		String cusPath = uploadFile.getCusPath() == null ? "" : uploadFile.getCusPath();
		File dir = new File(uploadRoot, cusPath);
		// The exists() test is needed because mkdirs returns false when nothing was created, which
		// would otherwise count an existing folder as a failure.
		if (!dir.exists() && !dir.mkdirs()) {
			throw new IllegalStateException("cannot create " + dir);
		}
		List<Map<String, Object>> stored = new ArrayList<>();
		for (MultipartFile file : request.getFileMap().values()) {
			String original = file.getOriginalFilename();
			// The extension is the text after the last dot, so 'report.final.pdf' gives 'pdf'; a
			// name without a dot, or no name, gives ''.
			String extend = original != null && original.contains(".") ? original.substring(original.lastIndexOf('.') + 1) : "";
			// A random 32-character name stops uploads with the same file name from overwriting
			// each other; only the original extension is kept on disk.
			String name = UUID.randomUUID().toString().replace("-", "") + (extend.isEmpty() ? "" : "." + extend);
			try {
				file.transferTo(new File(dir, name));
			} catch (IOException e) {
				// One failure ends the call; files stored earlier in the loop stay on disk but
				// appear in no result.
				throw new IllegalStateException("cannot store " + original, e);
			}
			Map<String, Object> info = new HashMap<>();
			info.put("fileName", original);
			info.put("extend", extend);
			// realPath is relative to uploadRoot and joined with '/', the form viewOrDownloadFile
			// resolves against the same root.
			info.put("realPath", cusPath.isEmpty() ? name : cusPath + "/" + name);
			info.put("size", file.getSize());
			stored.add(info);
		}
		return stored;
	}

	@Override
	public HttpServletResponse viewOrDownloadFile(UploadFile uploadFile) {
		HttpServletResponse response = uploadFile.getResponse();
		try {
			// Content already held by the UploadFile is sent as is; otherwise the whole file under
			// uploadRoot is read into memory.
			byte[] content = uploadFile.getContent() != null ? uploadFile.getContent()
					: Files.readAllBytes(new File(uploadRoot, uploadFile.getRealPath()).toPath());
			// With a title, the name is the title plus '.' and the extension, so 'Invoice' and
			// 'pdf' give Invoice.pdf; without one, it is the last segment of realPath.
			String name = uploadFile.getTitleField() == null ? new File(String.valueOf(uploadFile.getRealPath())).getName()
					: uploadFile.getTitleField() + (uploadFile.getExtend() == null ? "" : "." + uploadFile.getExtend());
			response.setContentType(uploadFile.isView() ? "application/octet-stream;charset=UTF-8" : "application/x-msdownload;charset=UTF-8");
			// URLEncoder uses form encoding, so spaces in the name arrive as '+'.
			response.setHeader("Content-Disposition", (uploadFile.isView() ? "inline" : "attachment") + ";filename="
					+ URLEncoder.encode(name, StandardCharsets.UTF_8.name()));
			response.setContentLength(content.length);
			OutputStream out = response.getOutputStream();
			out.write(content);
			out.flush();
		} catch (IOException e) {
			throw new IllegalStateException("cannot send " + uploadFile.getRealPath(), e);
		}
		return response;
	}

	@Override
	public void addLogAndRemoveInvalidInfo(String logContent, Object object, String entityName, String entityId, String operateType) {
		// Writes one tm_log row with entityId as business_id and entityName as business_desc.
		writeLog(operateType, logContent, entityId, entityName);
	}

	@Override
	public void addLogAndRemoveInvalidInfo(String logContent, Object object, String entityName, String entityId) {
		writeLog(OperationType.UPDATE.name(), logContent, entityId, entityName);
	}

	@Override
	public void addLog(OperationType operationType, String operationContent, String logName, String roleNames) {
		// Here logName goes to business_id and roleNames to business_desc, the same columns the
		// entity variants use for id and name.
		writeLog(operationType.name(), operationContent, logName, roleNames);
	}

	@Override
	public int callableStatementByName(String procedureName, List<String> params) {
		return baseDao.callableStatementByName(procedureName, params);
	}

	/** One row of tm_log. */
	private void writeLog(String operationType, String content, String businessId, String businessDesc) {
		// Each row gets a fresh 32-character id, from a UUID with its hyphens removed, and the
		// current server time as create_date.
		jdbcTemplate.update("INSERT INTO tm_log (id, operation_type, content, business_id, business_desc, create_date) VALUES (?,?,?,?,?,?)",
				UUID.randomUUID().toString().replace("-", ""), operationType, content, businessId, businessDesc, new Date());
		log.debug("log {} {}", operationType, businessId);
	}

	private ComboTree toComboTree(Object obj, ComboTreeModel model, List<?> recordList, boolean recursive) {
		ComboTree tree = new ComboTree();
		// The id is kept as a string so it can be compared with the records' ids by string value;
		// a Long 5 matches a String '5'.
		String id = str(property(obj, model.getIdField()));
		tree.setId(id);
		tree.setText(str(property(obj, model.getTextField())));
		if (model.getIconCls() != null) {
			tree.setIconCls(model.getIconCls());
		}
		if (model.getSrcField() != null) {
			Map<String, Object> attributes = new HashMap<>();
			attributes.put("url", property(obj, model.getSrcField()));
			tree.setAttributes(attributes);
		}
		if (recordList != null) {
			for (Object record : recordList) {
				// A node is checked when any record's idField equals its id; records are read with
				// this node's model, so they must have the same field name.
				if (id != null && id.equals(str(property(record, model.getIdField())))) {
					tree.setChecked(true);
					break;
				}
			}
		}
		// A null childField means children are never looked for. A non-empty collection closes the
		// node, and when recursive is set, each child is converted with the same model and
		// records.
		Object children = model.getChildField() == null ? null : property(obj, model.getChildField());
		if (children instanceof Collection && !((Collection<?>) children).isEmpty()) {
			tree.setState("closed");
			if (recursive) {
				List<ComboTree> childTrees = new ArrayList<>();
				for (Object child : (Collection<?>) children) {
					childTrees.add(toComboTree(child, model, recordList, true));
				}
				tree.setChildren(childTrees);
			}
		}
		return tree;
	}

	/** Value of a field (or map key) of an object, looked up through its class hierarchy. */
	private static Object property(Object obj, String name) {
		// For a map the name is a key. Otherwise the lookup starts at the object's own class and
		// moves up, and the first class that declares the name wins, so a field redeclared in a
		// subclass hides the parent's.
		if (obj == null || name == null) {
			return null;
		}
		if (obj instanceof Map) {
			return ((Map<?, ?>) obj).get(name);
		}
		for (Class<?> c = obj.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				// setAccessible allows private fields to be read. A name found in no class below
				// Object returns null instead of failing, so a misspelt model field shows up as
				// empty values.
				f.setAccessible(true);
				return f.get(obj);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		return null;
	}

	private static String str(Object o) {
		// Keeps null as null instead of the text 'null', so missing values stay missing in tree
		// and combo nodes.
		return o == null ? null : String.valueOf(o);
	}
}
