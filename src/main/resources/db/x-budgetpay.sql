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

-- Dictionaries the budget and pay jobs read by name, in their plainest form: the lists the pages
-- offer get one entry; budget_group (subject groups under a group entry) and act_apply_audit_acount
-- (entries with extends actTypeEnum/isAudit/isAcount narrow the audit and accounting lists to those
-- activity types) start empty, which leaves the lists unnarrowed.
INSERT IGNORE INTO knl_dict_type (id, dict_type_code, dict_type_name, dict_type_desc, create_date) VALUES
    ('bp-dict-type-subjects-type', 'subjects_type', '科目类型', 'budget subject types', NOW()),
    ('bp-dict-type-act-collect-neet', 'act_collect_neet', '采集资料', 'collection materials', NOW()),
    ('bp-dict-type-audit-material', 'audit_material', '核销资料', 'audit materials', NOW()),
    ('bp-dict-type-act-release-need', 'act_release_need', '活动发布要求', 'what an activity detail names', NOW()),
    ('bp-dict-type-special-type', 'special_type', '特批类型', 'special area types', NOW()),
    ('bp-dict-type-budget-group', 'budget_group', '预算科目分组', 'budget subject groups', NOW()),
    ('bp-dict-type-act-apply-audit-acount', 'act_apply_audit_acount', '活动核销入账', 'activity types audited and accounted', NOW());
INSERT IGNORE INTO knl_dict_data (id, dict_type_code, dict_code, dict_value, dict_desc, order_num, create_date) VALUES
    ('bp-dict-subjects-type-1', 'subjects_type', '1', '费用科目', 'fee subjects', 1, NOW()),
    ('bp-dict-act-collect-neet-1', 'act_collect_neet', '1', '现场照片', 'site photos', 1, NOW()),
    ('bp-dict-audit-material-1', 'audit_material', '1', '发票', 'invoice', 1, NOW()),
    ('bp-dict-act-release-need-product', 'act_release_need', 'product', '产品', 'products', 1, NOW()),
    ('bp-dict-act-release-need-cust', 'act_release_need', 'cust', '客户', 'customers', 2, NOW()),
    ('bp-dict-act-release-need-ter', 'act_release_need', 'ter', '终端', 'terminals', 3, NOW()),
    ('bp-dict-special-type-1', 'special_type', '1', '特批区域', 'special area', 1, NOW());

-- Parameters read by name: start_subjects_detail (TtFeeBudgetServiceImpl.getMaiListSelect, budget
-- choice filtered by the fine's table type when Y) and cost_type_fine (fine choice multiple when Y).
INSERT IGNORE INTO knl_parameter_manage (id, parameter_code, parameter_name, parameter_value, default_value, parameter_desc, create_date) VALUES
    ('bp-param-start-subjects-detail', 'start_subjects_detail', '明细入口是否启用', 'N', 'N', 'filter the budget choice by table type', NOW()),
    ('bp-param-cost-type-fine', 'cost_type_fine', '费用细类多选', 'Y', 'Y', 'the fine choice allows several', NOW());
