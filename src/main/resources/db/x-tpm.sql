-- Code rules that the tpm and fee jobs read by name (CodeRuleUtil): prefix + yyyyMMdd + a running
-- number, 16 characters. Inserted once; the running number then lives on in the row.
INSERT INTO knl_coding_rules (id, coding_rule_code, prefix, code_length, rule_description, initial_value, current_value, date_str)
SELECT 'tpm_account_code', 'account_code', 'AC', 16, 'account code', 0, 0, 'yyyyMMdd' FROM dual
WHERE NOT EXISTS (SELECT 1 FROM knl_coding_rules WHERE coding_rule_code = 'account_code');
INSERT INTO knl_coding_rules (id, coding_rule_code, prefix, code_length, rule_description, initial_value, current_value, date_str)
SELECT 'tpm_act_quota', 'act_quota', 'AQ', 16, 'activity code', 0, 0, 'yyyyMMdd' FROM dual
WHERE NOT EXISTS (SELECT 1 FROM knl_coding_rules WHERE coding_rule_code = 'act_quota');
INSERT INTO knl_coding_rules (id, coding_rule_code, prefix, code_length, rule_description, initial_value, current_value, date_str)
SELECT 'tpm_act_quota_detail', 'act_quota_detail', 'AD', 16, 'activity detail code', 0, 0, 'yyyyMMdd' FROM dual
WHERE NOT EXISTS (SELECT 1 FROM knl_coding_rules WHERE coding_rule_code = 'act_quota_detail');
INSERT INTO knl_coding_rules (id, coding_rule_code, prefix, code_length, rule_description, initial_value, current_value, date_str)
SELECT 'tpm_act_rebate', 'act_rebate', 'AR', 16, 'rebate activity code', 0, 0, 'yyyyMMdd' FROM dual
WHERE NOT EXISTS (SELECT 1 FROM knl_coding_rules WHERE coding_rule_code = 'act_rebate');
INSERT INTO knl_coding_rules (id, coding_rule_code, prefix, code_length, rule_description, initial_value, current_value, date_str)
SELECT 'tpm_act_rebate_detail', 'act_rebate_detail', 'RD', 16, 'rebate activity detail code', 0, 0, 'yyyyMMdd' FROM dual
WHERE NOT EXISTS (SELECT 1 FROM knl_coding_rules WHERE coding_rule_code = 'act_rebate_detail');
INSERT INTO knl_coding_rules (id, coding_rule_code, prefix, code_length, rule_description, initial_value, current_value, date_str)
SELECT 'tpm_act_project', 'act_project', 'AP', 16, 'activity project code', 0, 0, 'yyyyMMdd' FROM dual
WHERE NOT EXISTS (SELECT 1 FROM knl_coding_rules WHERE coding_rule_code = 'act_project');
INSERT INTO knl_coding_rules (id, coding_rule_code, prefix, code_length, rule_description, initial_value, current_value, date_str)
SELECT 'tpm_act_project_detail', 'act_project_detail', 'PD', 16, 'activity project detail code', 0, 0, 'yyyyMMdd' FROM dual
WHERE NOT EXISTS (SELECT 1 FROM knl_coding_rules WHERE coding_rule_code = 'act_project_detail');
INSERT INTO knl_coding_rules (id, coding_rule_code, prefix, code_length, rule_description, initial_value, current_value, date_str)
SELECT 'tpm_fee_pool_code', 'fee_pool_code', 'FP', 16, 'fee pool code', 0, 0, 'yyyyMMdd' FROM dual
WHERE NOT EXISTS (SELECT 1 FROM knl_coding_rules WHERE coding_rule_code = 'fee_pool_code');
INSERT INTO knl_coding_rules (id, coding_rule_code, prefix, code_length, rule_description, initial_value, current_value, date_str)
SELECT 'tpm_fee_pool_detail_code', 'fee_pool_detail_code', 'FD', 16, 'fee pool detail code', 0, 0, 'yyyyMMdd' FROM dual
WHERE NOT EXISTS (SELECT 1 FROM knl_coding_rules WHERE coding_rule_code = 'fee_pool_detail_code');
INSERT INTO knl_coding_rules (id, coding_rule_code, prefix, code_length, rule_description, initial_value, current_value, date_str)
SELECT 'tpm_dms_policy', 'dms_policy', 'PP', 16, 'product policy code', 0, 0, 'yyyyMMdd' FROM dual
WHERE NOT EXISTS (SELECT 1 FROM knl_coding_rules WHERE coding_rule_code = 'dms_policy');

-- The pay types (dictionary pay_type) that the activity and account jobs read by name; the extend
-- field pay_type_code tells the bill (BILL) ones, which an advance leaves out.
INSERT IGNORE INTO knl_dict_type (id, dict_type_code, dict_type_name, dict_type_desc, create_date)
VALUES ('tpm-dict-pay-type', 'pay_type', '支付方式', 'pay types', NOW());
INSERT IGNORE INTO knl_dict_data (id, dict_type_code, dict_code, dict_value, dict_desc, order_num, create_date)
VALUES ('tpm-dict-pay-type-10', 'pay_type', '10', '现金', 'cash', 1, NOW());
INSERT IGNORE INTO knl_dict_data (id, dict_type_code, dict_code, dict_value, dict_desc, order_num, create_date)
VALUES ('tpm-dict-pay-type-20', 'pay_type', '20', '票据', 'bill', 2, NOW());
INSERT IGNORE INTO knl_dict_data (id, dict_type_code, dict_code, dict_value, dict_desc, order_num, create_date)
VALUES ('tpm-dict-pay-type-30', 'pay_type', '30', '货补', 'goods', 3, NOW());
INSERT IGNORE INTO knl_dict_extends (id, field_code, extend_value, dict_data_id)
VALUES ('tpm-dict-pay-type-10-code', 'pay_type_code', 'CASH', 'tpm-dict-pay-type-10');
INSERT IGNORE INTO knl_dict_extends (id, field_code, extend_value, dict_data_id)
VALUES ('tpm-dict-pay-type-20-code', 'pay_type_code', 'BILL', 'tpm-dict-pay-type-20');
INSERT IGNORE INTO knl_dict_extends (id, field_code, extend_value, dict_data_id)
VALUES ('tpm-dict-pay-type-30-code', 'pay_type_code', 'GOODS', 'tpm-dict-pay-type-30');

-- A product policy keeps the whole form (its formulas too) in policy_json: text, also in databases
-- made while w-entity-tables.sql still gave it varchar(255).
ALTER TABLE pay_policy_head MODIFY COLUMN policy_json text;
