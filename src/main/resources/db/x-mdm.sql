-- Seed rows the mdm group's jobs read by name (runs after the table files).

-- Price dimensions (dictionary price_dimension) with the priority the price lookup tries them in:
-- customer price first, then price group, then the plain product price.
INSERT IGNORE INTO knl_dict_type (id, dict_type_code, dict_type_name) VALUES ('mdm_price_dimension', 'price_dimension', '价格维度');
INSERT IGNORE INTO knl_dict_data (id, dict_code, dict_value, dict_type_code, order_num) VALUES
    ('mdm_price_dimension_1', '1', '产品', 'price_dimension', '3'),
    ('mdm_price_dimension_2', '2', '产品+客户', 'price_dimension', '1'),
    ('mdm_price_dimension_3', '3', '产品+价格组', 'price_dimension', '2');
INSERT IGNORE INTO knl_dict_extends (id, field_code, extend_value, dict_data_id) VALUES
    ('mdm_price_dimension_1p', 'priority', '3', 'mdm_price_dimension_1'),
    ('mdm_price_dimension_2p', 'priority', '1', 'mdm_price_dimension_2'),
    ('mdm_price_dimension_3p', 'priority', '2', 'mdm_price_dimension_3');

-- Org types (dictionary org_type): the org type picker lists them, and the activity jobs look up
-- the orgs of the user by these codes (company, sales division, sales region, regional office, office).
INSERT IGNORE INTO knl_dict_type (id, dict_type_code, dict_type_name) VALUES ('mdm_org_type', 'org_type', '组织类型');
INSERT IGNORE INTO knl_dict_data (id, dict_code, dict_value, dict_type_code, order_num) VALUES
    ('mdm_org_type_gs', 'GS', '公司', 'org_type', '1'),
    ('mdm_org_type_xsbb', 'XSBB', '销售本部', 'org_type', '2'),
    ('mdm_org_type_xsdq', 'XSDQ', '销售大区', 'org_type', '3'),
    ('mdm_org_type_qybsc', 'QYBSC', '区域办事处', 'org_type', '4'),
    ('mdm_org_type_bsc', 'BSC', '办事处', 'org_type', '5');

-- Units of a product (dictionaries sale_unit and basic_unit): the product list shows their labels.
INSERT IGNORE INTO knl_dict_type (id, dict_type_code, dict_type_name) VALUES
    ('mdm_sale_unit', 'sale_unit', '销售单位'),
    ('mdm_basic_unit', 'basic_unit', '基本单位');
INSERT IGNORE INTO knl_dict_data (id, dict_code, dict_value, dict_type_code, order_num) VALUES
    ('mdm_sale_unit_1', '1', '箱', 'sale_unit', '1'),
    ('mdm_sale_unit_2', '2', '件', 'sale_unit', '2'),
    ('mdm_basic_unit_1', '1', '瓶', 'basic_unit', '1'),
    ('mdm_basic_unit_2', '2', '个', 'basic_unit', '2');

-- Code rule business_group: the business-group code given to each new customer/terminal position
-- relation (TmRTermCustPosBgServiceImpl, TmRCustPosBGServiceImpl).
INSERT INTO knl_coding_rules (id, coding_rule_code, prefix, code_length, rule_description, initial_value, current_value)
SELECT 'mdm_business_group', 'business_group', 'BG', 12, 'business group code', 0, 0 FROM dual
WHERE NOT EXISTS (SELECT 1 FROM knl_coding_rules WHERE coding_rule_code = 'business_group');
