-- Columns the sfa mapper SQL and entities read that the earlier files lack (runs after them).
ALTER TABLE ts_order_item ADD COLUMN IF NOT EXISTS unit varchar(255);
ALTER TABLE ts_order_item ADD COLUMN IF NOT EXISTS num int;
ALTER TABLE ts_order ADD COLUMN IF NOT EXISTS terminal_code varchar(255);
ALTER TABLE ts_order ADD COLUMN IF NOT EXISTS terminal_name varchar(255);
ALTER TABLE ts_order ADD COLUMN IF NOT EXISTS remarks varchar(255);

-- Code rules the field-sales and AI services take codes of by name: orders (TsOrderServiceImpl),
-- competing goods (jp_code, the order page's competitive-goods form) and display configurations.
INSERT INTO knl_coding_rules (id, coding_rule_code, prefix, code_length, rule_description, initial_value, current_value)
SELECT 'sfa_order_code', 'order_code', 'DD', 12, 'order code', 0, 0 FROM dual
WHERE NOT EXISTS (SELECT 1 FROM knl_coding_rules WHERE coding_rule_code = 'order_code');
INSERT INTO knl_coding_rules (id, coding_rule_code, prefix, code_length, rule_description, initial_value, current_value)
SELECT 'sfa_jp_code', 'jp_code', 'JP', 12, 'competing goods code', 0, 0 FROM dual
WHERE NOT EXISTS (SELECT 1 FROM knl_coding_rules WHERE coding_rule_code = 'jp_code');
INSERT INTO knl_coding_rules (id, coding_rule_code, prefix, code_length, rule_description, initial_value, current_value)
SELECT 'sfa_display_code', 'display_code', 'CL', 12, 'display configuration code', 0, 0 FROM dual
WHERE NOT EXISTS (SELECT 1 FROM knl_coding_rules WHERE coding_rule_code = 'display_code');
