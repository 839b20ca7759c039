/*
 * Loads an import configuration from an XML resource under import/ on the classpath. Root
 * attributes give the title, table, bean and handler classes, error mode and header row count. The
 * field elements give the ordered columns, with the table's configured import columns as a
 * fallback. DefaultImporter reads the result through the getters.
 */
package com.biz.eisp.base.importer;

import com.biz.eisp.base.common.util.StringUtil;
import com.biz.eisp.mdm.config.util.DynamicConfigUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.springframework.core.io.ClassPathResource;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * An import configuration, read from classpath:import/&lt;impName&gt;.xml:
 * <pre>
 * &lt;importer title="组织" table="TM_ORG" bean="com.biz.eisp.mdm.org.vo.TmOrgVo"
 *           handler="com.biz.eisp.mdm.org.service.TmOrgEventHandler" onError="skipRow" headerRows="1"&gt;
 *   &lt;field name="orgCode" title="组织编码" type="char" length="30" required="true" mask="" dictCode=""/&gt;
 * &lt;/importer&gt;
 * </pre>
 * Columns of the file are the fields in their order. Without field elements the fields are the
 * columns of the table configured for import (TM_MDM_TABLE_CONFIG).
 */
public class ImportConfig {

	/** folder of the configurations on the classpath */
	public static final String LOCATION = "import/";

	private String name;
	private String title;
	private String table;
	private Class<?> beanClass;
	private Class<?> handlerClass;
	private String onError = Importer.ONERROR_SKIP_ROW;
	private int headerRows = 1;
	private final List<DataField> fields = new ArrayList<DataField>();

	/** Reads the configuration of configFile ("mdm/tmOrg.xml"). */
	public static ImportConfig load(String configFile) throws Exception {
		// A leading slash is stripped, so "/mdm/tmOrg.xml" and "mdm/tmOrg.xml" name the same
		// resource.
		String path = configFile.startsWith("/") ? configFile.substring(1) : configFile;
		// Any path containing ".." is refused before the classpath lookup.
		if (path.contains("..")) {
			throw new IllegalArgumentException("invalid import configuration: " + configFile);
		}
		ClassPathResource resource = new ClassPathResource(LOCATION + path);
		if (!resource.exists()) {
			throw new NoCatchImportException("导入配置不存在: " + configFile);
		}
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Parsing fails on a DOCTYPE declaration, and entity references are not expanded.
		factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		factory.setExpandEntityReferences(false);
		Document document;
		try (InputStream in = resource.getInputStream()) {
			document = factory.newDocumentBuilder().parse(in);
		}
		Element root = document.getDocumentElement();
		ImportConfig config = new ImportConfig();
		// For example, "mdm/tmOrg.xml" gives the name "mdm/tmOrg". That name is also the default
		// title and the handler's table name when no table is set.
		config.name = path.endsWith(".xml") ? path.substring(0, path.length() - 4) : path;
		config.title = attr(root, "title", config.name);
		config.table = attr(root, "table", null);
		ClassLoader loader = ImportConfig.class.getClassLoader();
		String bean = attr(root, "bean", null);
		// Without a bean attribute, rows become HashMaps, which DefaultImporter fills with the
		// parameters and the cells.
		config.beanClass = bean == null ? java.util.HashMap.class : Class.forName(bean, true, loader);
		String handler = attr(root, "handler", null);
		config.handlerClass = handler == null ? null : Class.forName(handler, true, loader);
		config.onError = attr(root, "onError", Importer.ONERROR_SKIP_ROW);
		// A headerRows value that is not an integer throws NumberFormatException.
		config.headerRows = Integer.parseInt(attr(root, "headerRows", "1"));
		// Elements come back in document order, which fixes the column order of the file. Field 1
		// reads column 1.
		NodeList nodes = root.getElementsByTagName("field");
		for (int i = 0; i < nodes.getLength(); i++) {
			Element element = (Element) nodes.item(i);
			DataField field = new DataField();
			field.setField(attr(element, "name", null));
			// The title defaults to the property name.
			field.setTitle(attr(element, "title", field.getField()));
			field.setType(attr(element, "type", "char"));
			field.setLength(Integer.parseInt(attr(element, "length", "0")));
			field.setRequired(Boolean.parseBoolean(attr(element, "required", "false")));
			field.setMask(attr(element, "mask", null));
			field.setDictCode(attr(element, "dictCode", null));
			config.fields.add(field);
		}
		if (config.fields.isEmpty() && config.table != null) {
			// Consulted only when there are no field elements, with the table name upper-cased for
			// the lookup.
			config.fields.addAll(DynamicConfigUtil.getInstance().buildImportDataFieldList(config.table.toUpperCase()));
		}
		// A configuration with neither field elements nor table columns is refused.
		if (config.fields.isEmpty()) {
			throw new NoCatchImportException("导入配置没有字段: " + configFile);
		}
		return config;
	}

	private static String attr(Element element, String name, String defaultValue) {
		String value = element.getAttribute(name);
		// A DOM attribute that is missing reads as an empty string, so missing and empty
		// attributes both take the default. Other values are trimmed.
		return StringUtil.isNotEmpty(value) ? value.trim() : defaultValue;
	}

	public String getName() {
		return name;
	}

	public String getTitle() {
		return title;
	}

	public String getTable() {
		return table;
	}

	public Class<?> getBeanClass() {
		return beanClass;
	}

	public Class<?> getHandlerClass() {
		return handlerClass;
	}

	public String getOnError() {
		return onError;
	}

	public int getHeaderRows() {
		return headerRows;
	}

	public List<DataField> getFields() {
		return fields;
	}
}
