-- Code rules that the budget and pay jobs read by name (CodeRuleUtil / knlApiCodeRuleController):
-- prefix + yyyyMMdd + a running number, 16 or more characters. Inserted once; the running number
-- then lives on in the row.
INSERT INTO knl_coding_rules (id, coding_rule_code, prefix, code_length, rule_description, initial_value, current_value, date_str)
SELECT 'bp_fee_budget', 'fee_budget', 'FB', 16, 'fee budget code', 0, 0, 'yyyyMMdd' FROM dual
WHERE NOT EXISTS (SELECT 1 FROM knl_coding_rules WHERE coding_rule_code = 'fee_budget');
INSERT INTO knl_coding_rules (id, coding_rule_code, prefix, code_length, rule_description, initial_value, current_value, date_str)
SELECT 'bp_income_budget', 'income_budget', 'IB', 16, 'income budget code', 0, 0, 'yyyyMMdd' FROM dual
WHERE NOT EXISTS (SELECT 1 FROM knl_coding_rules WHERE coding_rule_code = 'income_budget');
INSERT INTO knl_coding_rules (id, coding_rule_code, prefix, code_length, rule_description, initial_value, current_value, date_str)
SELECT 'bp_act_categories', 'act_categories', 'CA', 16, 'cost type category code', 0, 0, 'yyyyMMdd' FROM dual
WHERE NOT EXISTS (SELECT 1 FROM knl_coding_rules WHERE coding_rule_code = 'act_categories');
INSERT INTO knl_coding_rules (id, coding_rule_code, prefix, code_length, rule_description, initial_value, current_value, date_str)
SELECT 'bp_act_fine', 'act_fine', 'FI', 16, 'cost type fine code', 0, 0, 'yyyyMMdd' FROM dual
WHERE NOT EXISTS (SELECT 1 FROM knl_coding_rules WHERE coding_rule_code = 'act_fine');
INSERT INTO knl_coding_rules (id, coding_rule_code, prefix, code_length, rule_description, initial_value, current_value, date_str)
SELECT 'bp_special_area', 'special_area', 'SA', 16, 'special area code', 0, 0, 'yyyyMMdd' FROM dual
WHERE NOT EXISTS (SELECT 1 FROM knl_coding_rules WHERE coding_rule_code = 'special_area');
INSERT INTO knl_coding_rules (id, coding_rule_code, prefix, code_length, rule_description, initial_value, current_value, date_str)
SELECT 'bp_advance_code', 'advance_code', 'AV', 16, 'advance code', 0, 0, 'yyyyMMdd' FROM dual
WHERE NOT EXISTS (SELECT 1 FROM knl_coding_rules WHERE coding_rule_code = 'advance_code');
INSERT INTO knl_coding_rules (id, coding_rule_code, prefix, code_length, rule_description, initial_value, current_value, date_str)
SELECT 'bp_advance_detail_code', 'advance_detail_code', 'ADD', 18, 'advance detail code', 0, 0, 'yyyyMMdd' FROM dual
WHERE NOT EXISTS (SELECT 1 FROM knl_coding_rules WHERE coding_rule_code = 'advance_detail_code');
INSERT INTO knl_coding_rules (id, coding_rule_code, prefix, code_length, rule_description, initial_value, current_value, date_str)
SELECT 'bp_audit_head', 'audit_head', 'AH', 16, 'audit code', 0, 0, 'yyyyMMdd' FROM dual
WHERE NOT EXISTS (SELECT 1 FROM knl_coding_rules WHERE coding_rule_code = 'audit_head');
INSERT INTO knl_coding_rules (id, coding_rule_code, prefix, code_length, rule_description, initial_value, current_value, date_str)
SELECT 'bp_audit_detail', 'audit_detail', 'AT', 16, 'audit detail code', 0, 0, 'yyyyMMdd' FROM dual
WHERE NOT EXISTS (SELECT 1 FROM knl_coding_rules WHERE coding_rule_code = 'audit_detail');
INSERT INTO knl_coding_rules (id, coding_rule_code, prefix, code_length, rule_description, initial_value, current_value, date_str)
SELECT 'bp_estimate_code', 'estimate_code', 'ES', 16, 'estimate code', 0, 0, 'yyyyMMdd' FROM dual
WHERE NOT EXISTS (SELECT 1 FROM knl_coding_rules WHERE coding_rule_code = 'estimate_code');

-- Dictionary act_expand_type, read by name when a cost type fine is saved
-- (TtCostTypeFineServiceImpl.saveOrUpdateFineExpand): each entry names a detail type (dict_code)
-- and the fine field (dict_value) holding that type's comma-separated codes.
INSERT IGNORE INTO knl_dict_type (id, dict_type_code, dict_type_name, dict_type_desc, create_date)
VALUES ('bp-dict-type-act-expand-type', 'act_expand_type', 'cost type fine extras', 'detail types of a fine and their fields', NOW());
INSERT IGNORE INTO knl_dict_data (id, dict_type_code, dict_code, dict_value, dict_desc, order_num, create_date)
VALUES ('bp-dict-act-expand-type-1', 'act_expand_type', 'act_release_need', 'actReleaseNeed', 'release needs', 1, NOW());
INSERT IGNORE INTO knl_dict_data (id, dict_type_code, dict_code, dict_value, dict_desc, order_num, create_date)
VALUES ('bp-dict-act-expand-type-2', 'act_expand_type', 'audit_material', 'auditMaterial', 'audit materials', 2, NOW());
INSERT IGNORE INTO knl_dict_data (id, dict_type_code, dict_code, dict_value, dict_desc, order_num, create_date)
VALUES ('bp-dict-act-expand-type-3', 'act_expand_type', 'pay_type', 'payType', 'pay types', 3, NOW());
