-- older line (017_eisp): seed rows the code reads by name

-- The LoginInterceptor reads the dictionary type sys_white_list for requests without a signed-in
-- user; the type must exist (the kernel answers a failure for an unknown type). No entries: no IP
-- passes without signing in.
INSERT IGNORE INTO knl_dict_type (id, dict_type_code, dict_type_name, dict_type_desc, create_date)
VALUES ('o17-dict-type-sys-white-list', 'sys_white_list', 'IP white list', 'IPs let through without sign-in', NOW());

-- Table config of the older line's product table: the product grid (TmProductInfoController
-- findProductInfoMainGrid) builds its query from these rows (DynamicConfigUtil.buildQuerySql);
-- query_status '1' makes a column a filter.
INSERT IGNORE INTO tm_mdm_table_config (id, table_name, column_name, field, field_property, field_desc, query_status, show_status, import_status, column_order) VALUES
('o17-cfg-pi-01', 'TM_PRODUCT_INFO', 'id', 'id', 'id', 'id', '0', '0', '0', 1),
('o17-cfg-pi-02', 'TM_PRODUCT_INFO', 'product_info_code', 'productInfoCode', 'productInfoCode', '产品编码', '1', '1', '1', 2),
('o17-cfg-pi-03', 'TM_PRODUCT_INFO', 'product_info_name', 'productInfoName', 'productInfoName', '产品名称', '1', '1', '1', 3),
('o17-cfg-pi-04', 'TM_PRODUCT_INFO', 'product_code', 'productCode', 'productCode', '产品层级编码', '1', '1', '1', 4),
('o17-cfg-pi-05', 'TM_PRODUCT_INFO', 'product_name', 'productName', 'productName', '产品层级名称', '0', '1', '1', 5),
('o17-cfg-pi-06', 'TM_PRODUCT_INFO', 'sale_company', 'saleCompany', 'saleCompany', '销售公司', '1', '1', '1', 6),
('o17-cfg-pi-07', 'TM_PRODUCT_INFO', 'specification', 'specification', 'specification', '规格', '0', '1', '1', 7),
('o17-cfg-pi-08', 'TM_PRODUCT_INFO', 'ai_code', 'aiCode', 'aiCode', 'AI编码', '0', '1', '1', 8),
('o17-cfg-pi-09', 'TM_PRODUCT_INFO', 'enable_status', 'enableStatus', 'enableStatus', '启用状态', '1', '1', '0', 9),
('o17-cfg-pi-10', 'TM_PRODUCT_INFO', 'create_date', 'createDate', 'createDate', '创建时间', '0', '1', '0', 10),
('o17-cfg-pi-11', 'TM_PRODUCT_INFO', 'update_date', 'updateDate', 'updateDate', '修改时间', '0', '1', '0', 11);

-- numbering rules of the older line (generatednum, TbNumRuleConfigDao.findMaxNumByKey):
-- under a key, the rule text, the length of the running number and the last number handed out
CREATE TABLE IF NOT EXISTS tb_num_rule_config (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    num_key VARCHAR(100) NOT NULL,
    rule_content VARCHAR(255),
    num_length INT,
    current_num VARCHAR(64),
    UNIQUE KEY uk_tb_num_rule_config_key (num_key)
);
