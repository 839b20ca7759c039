-- Seed rows the kernel group's jobs read by name (runs after the table files).

-- Notice types (dictionary notice_type): the labels of the notice list and the type picker.
INSERT IGNORE INTO knl_dict_type (id, dict_type_code, dict_type_name) VALUES ('knl_notice_type', 'notice_type', '公告类型');
INSERT IGNORE INTO knl_dict_data (id, dict_code, dict_value, dict_type_code, order_num) VALUES
    ('knl_notice_type_1', '1', '通知', 'notice_type', '1'),
    ('knl_notice_type_2', '2', '公告', 'notice_type', '2');

-- Modules (dictionary sys_modular): the exception monitor's pie has a slice for each, matched on
-- the application name a service reports its exceptions under.
INSERT IGNORE INTO knl_dict_type (id, dict_type_code, dict_type_name) VALUES ('knl_sys_modular', 'sys_modular', '系统模块');
INSERT IGNORE INTO knl_dict_data (id, dict_code, dict_value, dict_type_code, order_num) VALUES
    ('knl_sys_modular_base', 'base', 'crm-base', 'sys_modular', '1'),
    ('knl_sys_modular_mdm', 'mdm', 'crm-mdm', 'sys_modular', '2'),
    ('knl_sys_modular_tpm', 'tpm', 'crm-tpm', 'sys_modular', '3'),
    ('knl_sys_modular_budget', 'budget', 'crm-budget', 'sys_modular', '4'),
    ('knl_sys_modular_pay', 'pay', 'crm-pay', 'sys_modular', '5'),
    ('knl_sys_modular_activiti', 'activiti', 'crm-activiti', 'sys_modular', '6'),
    ('knl_sys_modular_sfa', 'sfa', 'crm-sfa-ai', 'sys_modular', '7');
