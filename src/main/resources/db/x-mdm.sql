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
