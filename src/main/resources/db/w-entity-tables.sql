-- Tables of the built entities (@Table) that no other file of db/ creates, and the entity columns
-- those tables still lack. Applied after the files of the parts (names sort before it), before x-*.sql.

-- com.biz.eisp.account.entity.TtAccountDetailEntity
CREATE TABLE IF NOT EXISTS tt_account_detail (
  id varchar(64) NOT NULL,
  create_by varchar(255),
  create_name varchar(255),
  create_date varchar(255),
  update_by varchar(255),
  update_name varchar(255),
  update_date varchar(255),
  position_code varchar(255),
  position_name varchar(255),
  notes varchar(255),
  enable_status varchar(255),
  account_code varchar(255),
  audit_code varchar(255),
  audit_detail_code varchar(255),
  act_code varchar(255),
  act_name varchar(255),
  act_detail_code varchar(255),
  begin_date varchar(255),
  end_date varchar(255),
  audit_amount decimal(20,4),
  payment_code varchar(255),
  payment_name varchar(255),
  account_product_name varchar(255),
  account_amount decimal(20,4),
  credentials_code varchar(255),
  budget_subjects_code varchar(255),
  budget_subjects_name varchar(255),
  cust_code varchar(255),
  cust_name varchar(255),
  terminal_code varchar(255),
  terminal_name varchar(255),
  depart_code varchar(255),
  depart_name varchar(255),
  fine_code varchar(255),
  fine_name varchar(255),
  ext_char1 varchar(255),
  ext_char2 varchar(255),
  ext_char3 varchar(255),
  ext_char4 varchar(255),
  ext_char5 varchar(255),
  account_time varchar(255),
  group_id varchar(255),
  product_level_name varchar(255),
  pay_type_code varchar(255),
  act_type varchar(255),
  PRIMARY KEY (id)
);


-- com.biz.eisp.account.entity.TtAccountInvoiceEntity
CREATE TABLE IF NOT EXISTS tt_account_invoice (
  id varchar(64) NOT NULL,
  create_by varchar(255),
  create_name varchar(255),
  create_date varchar(255),
  update_by varchar(255),
  update_name varchar(255),
  update_date varchar(255),
  position_code varchar(255),
  position_name varchar(255),
  notes varchar(255),
  enable_status varchar(255),
  account_code varchar(255),
  invoice_code varchar(255),
  budget_subjects_code varchar(255),
  budget_subjects_name varchar(255),
  tax_code varchar(255),
  tax_amount decimal(20,4),
  tax_out_amount decimal(20,4),
  cost_centers varchar(255),
  invoice_count decimal(20,4),
  invoice_amount decimal(20,4),
  group_id varchar(255),
  PRIMARY KEY (id)
);


-- com.biz.eisp.act.entity.TtActDetailEntity
CREATE TABLE IF NOT EXISTS tt_act_detail (
  id varchar(64) NOT NULL,
  create_by varchar(100),
  create_name varchar(100),
  create_date varchar(100),
  update_by varchar(100),
  update_name varchar(100),
  update_date varchar(100),
  position_code varchar(100),
  position_name varchar(100),
  enable_status varchar(100),
  org_code varchar(100),
  org_name varchar(100),
  act_code varchar(100),
  act_type varchar(100),
  act_detail_type varchar(100),
  act_detail_code varchar(100),
  act_subclass_code varchar(100),
  categories_code varchar(100),
  categories_name varchar(100),
  act_subclass_name varchar(100),
  customer_code varchar(100),
  customer_name varchar(100),
  terminal_code varchar(100),
  terminal_name varchar(100),
  product_code varchar(100),
  product_name varchar(100),
  stand_price decimal(20,4),
  apply_price decimal(20,4),
  diff_price decimal(20,4),
  product_num decimal(20,4),
  gift_code varchar(100),
  gift_name varchar(100),
  gift_stand_price decimal(20,4),
  gift_num decimal(20,4),
  forecast_sales_num decimal(20,4),
  forecast_sales_amount decimal(20,4),
  num varchar(100),
  amount decimal(20,4),
  pay_type varchar(100),
  currency_types varchar(100),
  fsales_amount_customer decimal(20,4),
  fsales_amount_terminal decimal(20,4),
  scale varchar(100),
  matnr varchar(100),
  maktx varchar(100),
  price decimal(20,4),
  unit varchar(100),
  mini_pack varchar(100),
  audit_status varchar(100),
  audit_amount decimal(20,4),
  temp_uuid varchar(100),
  ext_char1 varchar(100),
  ext_char2 varchar(100),
  ext_char3 varchar(100),
  ext_char4 varchar(100),
  ext_char5 varchar(100),
  ext_char6 varchar(100),
  ext_char7 varchar(100),
  ext_char8 varchar(100),
  ext_char9 varchar(100),
  ext_char10 varchar(100),
  company_code varchar(100),
  price_type varchar(100),
  price_group varchar(100),
  remarks varchar(100),
  need_share varchar(100),
  need_status varchar(100),
  product_policy_code varchar(100),
  product_policy_name varchar(100),
  gift_cost_price varchar(100),
  gift_json varchar(100),
  temp_product_num decimal(20,4),
  temp_gift_num decimal(20,4),
  is_stack varchar(100),
  act_year_month varchar(100),
  group_code varchar(100),
  product_amount varchar(100),
  gift_amount varchar(100),
  gift_scale varchar(100),
  act_price_buy_type varchar(100),
  act_price_gift_type varchar(100),
  fee_rate decimal(20,4),
  temp_product_amount varchar(100),
  temp_gift_amount varchar(100),
  policy_code varchar(100),
  policy_name varchar(100),
  policy_act_detail_type varchar(100),
  cust_json varchar(100),
  org_json varchar(100),
  act_price_detail_dimension varchar(100),
  order_amount varchar(100),
  fullreduce_type varchar(100),
  fullreduce_amount varchar(100),
  fullreduce_scale varchar(100),
  each_fullreduce_amount varchar(100),
  is_add varchar(100),
  price_attribute varchar(100),
  discount_scale varchar(100),
  is_multiple_audit varchar(100),
  is_limit varchar(100),
  fine_str varchar(100),
  fine_name varchar(100),
  fine_update_date varchar(100),
  fine_update_by varchar(100),
  product_level_code varchar(100),
  product_level_name varchar(100),
  begin_date varchar(100),
  end_date varchar(100),
  nin_tax_price decimal(20,4),
  ext_char11 varchar(100),
  ext_char12 varchar(100),
  ext_char13 varchar(100),
  ext_char14 varchar(100),
  ext_char15 varchar(100),
  ext_char16 varchar(100),
  ext_char17 varchar(100),
  ext_char18 varchar(100),
  ext_char19 varchar(100),
  ext_char20 varchar(100),
  group_amount decimal(20,4),
  terminal_price decimal(20,4),
  PRIMARY KEY (id)
);


-- com.biz.eisp.act.entity.TtActEntity
CREATE TABLE IF NOT EXISTS tt_act (
  id varchar(64) NOT NULL,
  create_by varchar(255),
  create_name varchar(255),
  create_date varchar(255),
  update_by varchar(255),
  update_name varchar(255),
  update_date varchar(255),
  position_code varchar(255),
  position_name varchar(255),
  act_type varchar(255),
  enable_status varchar(255),
  act_code varchar(255),
  act_name varchar(255),
  receiptor varchar(255),
  bpm_status varchar(255),
  budget_code varchar(255),
  budget_name varchar(255),
  org_code varchar(255),
  org_name varchar(255),
  apply_user_by varchar(255),
  apply_user_name varchar(255),
  apply_time varchar(255),
  amount decimal(20,4),
  begin_date varchar(255),
  end_date varchar(255),
  order_begin_date varchar(255),
  order_end_date varchar(255),
  remarks varchar(255),
  ext_char1 varchar(255),
  ext_char2 varchar(255),
  ext_char3 varchar(255),
  ext_char4 varchar(255),
  ext_char5 varchar(255),
  ext_char6 varchar(255),
  ext_char7 varchar(255),
  ext_char8 varchar(255),
  ext_char9 varchar(255),
  ext_char10 varchar(255),
  temp_uuid varchar(255),
  audit_status varchar(255),
  process_key varchar(255),
  need_share varchar(255),
  categories_code varchar(255),
  categories_name varchar(255),
  work_flow_key varchar(255),
  ext_char11 varchar(255),
  ext_char15 varchar(255),
  ext_char17 varchar(255),
  ext_char19 varchar(255),
  PRIMARY KEY (id)
);


-- com.biz.eisp.act.entity.TtActFineEntity
CREATE TABLE IF NOT EXISTS tt_act_fine (
  id varchar(64) NOT NULL,
  create_by varchar(255),
  create_name varchar(255),
  create_date varchar(255),
  update_by varchar(255),
  update_name varchar(255),
  update_date varchar(255),
  position_code varchar(255),
  position_name varchar(255),
  act_code varchar(255),
  act_subclass_code varchar(255),
  audit_material varchar(255),
  audit_material_name varchar(255),
  act_type varchar(255),
  PRIMARY KEY (id)
);


-- com.biz.eisp.act.entity.TtActbudgetEntity
CREATE TABLE IF NOT EXISTS tt_act_budget (
  id varchar(64) NOT NULL,
  act_code varchar(255),
  budget_code varchar(255),
  budget_name varchar(255),
  share_amount decimal(20,4),
  budget_year varchar(255),
  budget_month varchar(255),
  budget_depart_code varchar(255),
  budget_depart_name varchar(255),
  amount decimal(20,4),
  budget_subjects_name varchar(255),
  product_level_code varchar(255),
  product_level_name varchar(255),
  PRIMARY KEY (id)
);


-- com.biz.eisp.act.plans.entity.TtSalesPlansEntity
CREATE TABLE IF NOT EXISTS tt_sales_plans (
  id varchar(64) NOT NULL,
  create_by varchar(255),
  create_name varchar(255),
  create_date varchar(255),
  update_by varchar(255),
  update_name varchar(255),
  update_date varchar(255),
  position_code varchar(255),
  position_name varchar(255),
  enable_status varchar(255),
  sp_year varchar(255),
  sp_month varchar(255),
  sp_type varchar(255),
  org_code varchar(255),
  org_name varchar(255),
  channel_code varchar(255),
  channel_name varchar(255),
  customer_code varchar(255),
  customer_name varchar(255),
  product_level_code varchar(255),
  product_level_name varchar(255),
  product_code varchar(255),
  product_name varchar(255),
  amount varchar(255),
  currency_types varchar(255),
  ext_char1 varchar(255),
  ext_char2 varchar(255),
  ext_char3 varchar(255),
  ext_char4 varchar(255),
  ext_char5 varchar(255),
  PRIMARY KEY (id)
);


-- com.biz.eisp.ai.display.enity.TsAiDisplayConfEntity
CREATE TABLE IF NOT EXISTS ts_ai_display_conf (
  id int NOT NULL AUTO_INCREMENT,
  create_by varchar(255),
  create_name varchar(255),
  create_date varchar(255),
  update_by varchar(255),
  update_name varchar(255),
  update_date varchar(255),
  position_code varchar(255),
  position_name varchar(255),
  display_code varchar(255),
  display_name varchar(255),
  display_desc varchar(255),
  begin_date varchar(255),
  end_date varchar(255),
  exec_obj varchar(255),
  product_type varchar(255),
  display_scene varchar(255),
  have_prom varchar(255),
  PRIMARY KEY (id)
);


-- com.biz.eisp.ai.display.enity.TsAiDisplayRulesEntity
CREATE TABLE IF NOT EXISTS ts_ai_display_rules (
  id int NOT NULL AUTO_INCREMENT,
  display_id int,
  judge_result varchar(255),
  oper_sign varchar(255),
  distribution_rate double,
  surface_rate double,
  layer_rate double,
  PRIMARY KEY (id)
);


-- com.biz.eisp.attendance.entity.TsApprovalRecordEntity
CREATE TABLE IF NOT EXISTS ts_approval_record (
  id int NOT NULL AUTO_INCREMENT,
  create_by varchar(255),
  create_name varchar(255),
  create_date varchar(255),
  update_by varchar(255),
  update_name varchar(255),
  update_date varchar(255),
  position_code varchar(255),
  position_name varchar(255),
  business_type varchar(255),
  business_id int,
  approval_user_by varchar(255),
  approval_user_name varchar(255),
  approval_time varchar(255),
  approval_content varchar(255),
  bpm_status varchar(255),
  PRIMARY KEY (id)
);


-- com.biz.eisp.attendance.entity.TsFreesignConfigEntity
CREATE TABLE IF NOT EXISTS ts_freesign_config (
  id int NOT NULL AUTO_INCREMENT,
  create_by varchar(255),
  create_name varchar(255),
  create_date varchar(255),
  update_by varchar(255),
  update_name varchar(255),
  update_date varchar(255),
  position_code varchar(255),
  position_name varchar(255),
  freesign_name varchar(255),
  sign_type varchar(255),
  sign_obj varchar(255),
  PRIMARY KEY (id)
);


-- com.biz.eisp.attendance.entity.TsFreesignObjEntity
CREATE TABLE IF NOT EXISTS ts_freesign_obj (
  id int NOT NULL AUTO_INCREMENT,
  obj_type varchar(255),
  freesign_id int,
  sign_obj varchar(255),
  sign_obj_code varchar(255),
  PRIMARY KEY (id)
);


-- com.biz.eisp.attendance.entity.TsLeaveEntity
CREATE TABLE IF NOT EXISTS ts_leave (
  id int NOT NULL AUTO_INCREMENT,
  create_by varchar(255),
  create_name varchar(255),
  create_date varchar(255),
  update_by varchar(255),
  update_name varchar(255),
  update_date varchar(255),
  position_code varchar(255),
  position_name varchar(255),
  leave_type varchar(255),
  begin_time varchar(255),
  end_time varchar(255),
  num varchar(255),
  leave_reason varchar(255),
  bpm_status varchar(255),
  approvel_user_by varchar(255),
  approvel_user_name varchar(255),
  copier_by varchar(255),
  PRIMARY KEY (id)
);


-- com.biz.eisp.attendance.entity.TsWorkSignEntity
CREATE TABLE IF NOT EXISTS ts_work_sign (
  id int NOT NULL AUTO_INCREMENT,
  create_by varchar(255),
  create_name varchar(255),
  create_date varchar(255),
  update_by varchar(255),
  update_name varchar(255),
  update_date varchar(255),
  position_code varchar(255),
  position_name varchar(255),
  sign_type varchar(255),
  location_type varchar(255),
  sign_date varchar(255),
  address_in varchar(255),
  remarks varchar(255),
  lng_in double,
  lat_in double,
  freesign_name varchar(255),
  PRIMARY KEY (id)
);


-- com.biz.eisp.customer.entity.TmRCustPosBGEntity
CREATE TABLE IF NOT EXISTS tm_r_cust_pos_bg (
  id varchar(64) NOT NULL,
  customer_id varchar(255),
  position_id varchar(255),
  business_group varchar(255),
  create_date datetime,
  create_name varchar(255),
  org_id varchar(255),
  ext_char_1 varchar(255),
  ext_char_2 varchar(255),
  ext_char_3 varchar(255),
  ext_char_4 varchar(255),
  PRIMARY KEY (id)
);


-- com.biz.eisp.custproduct.entity.TmCustProductEntity
CREATE TABLE IF NOT EXISTS tm_cust_product (
  id varchar(64) NOT NULL,
  create_by varchar(255),
  create_name varchar(255),
  create_date varchar(255),
  update_by varchar(255),
  update_name varchar(255),
  update_date varchar(255),
  position_code varchar(255),
  position_name varchar(255),
  enable_status varchar(255),
  cust_org_code varchar(255),
  cust_org_name varchar(255),
  customer_code varchar(255),
  customer_name varchar(255),
  product_code varchar(255),
  product_name varchar(255),
  ext_char1 varchar(255),
  ext_char2 varchar(255),
  ext_char3 varchar(255),
  ext_char4 varchar(255),
  ext_char5 varchar(255),
  ext_char6 varchar(255),
  ext_char7 varchar(255),
  ext_char8 varchar(255),
  ext_char9 varchar(255),
  ext_char10 varchar(255),
  PRIMARY KEY (id)
);


-- com.biz.eisp.datareport.entity.TsDataReportEntity
CREATE TABLE IF NOT EXISTS ts_data_report (
  id int NOT NULL AUTO_INCREMENT,
  create_by varchar(255),
  create_name varchar(255),
  create_date varchar(255),
  update_by varchar(255),
  update_name varchar(255),
  update_date varchar(255),
  position_code varchar(255),
  position_name varchar(255),
  terminal_name varchar(255),
  terminal_code varchar(255),
  remark varchar(255),
  data_type varchar(255),
  PRIMARY KEY (id)
);


-- com.biz.eisp.datareport.entity.TsDatareportProductEntity
CREATE TABLE IF NOT EXISTS ts_datareport_product (
  id int NOT NULL AUTO_INCREMENT,
  create_by varchar(255),
  create_name varchar(255),
  create_date varchar(255),
  update_by varchar(255),
  update_name varchar(255),
  update_date varchar(255),
  position_code varchar(255),
  position_name varchar(255),
  product_info_code varchar(255),
  product_info_name varchar(255),
  sale_unit varchar(255),
  bar_code varchar(255),
  product_code varchar(255),
  product_name varchar(255),
  sale_company varchar(255),
  num int,
  other_id varchar(255),
  type varchar(255),
  PRIMARY KEY (id)
);


-- com.biz.eisp.fee.entity.TtFeePoolDetailEntity
CREATE TABLE IF NOT EXISTS tt_fee_pool_detail (
  id varchar(64) NOT NULL,
  create_by varchar(255),
  create_name varchar(255),
  create_date varchar(255),
  update_by varchar(255),
  update_name varchar(255),
  update_date varchar(255),
  position_code varchar(255),
  position_name varchar(255),
  notes varchar(255),
  enable_status varchar(255),
  pool_code varchar(255),
  fee_usable_amount decimal(20,4),
  fee_amount decimal(20,4),
  pool_detail_code varchar(255),
  fee_pool_type varchar(255),
  money_units varchar(255),
  company_code varchar(255),
  company_name varchar(255),
  cust_code varchar(255),
  cust_name varchar(255),
  from_code varchar(255),
  from_table varchar(255),
  pay_type varchar(255),
  act_detail_code varchar(255),
  act_name varchar(255),
  product_level varchar(255),
  product_level_name varchar(255),
  product_name varchar(255),
  product_code varchar(255),
  act_type varchar(255),
  audit_detail_code varchar(255),
  subject_code varchar(255),
  subject_name varchar(255),
  voucher_code varchar(255),
  fine_code varchar(255),
  fine_name varchar(255),
  categories_code varchar(255),
  categories_name varchar(255),
  ymonth varchar(255),
  pay_type_code varchar(255),
  send_type varchar(255),
  ext_char1 varchar(255),
  ext_char2 varchar(255),
  ext_char3 varchar(255),
  ext_char4 varchar(255),
  ext_char5 varchar(255),
  PRIMARY KEY (id)
);


-- com.biz.eisp.fee.entity.TtFeePoolDetailUsedEntity
CREATE TABLE IF NOT EXISTS tt_fee_pool_detail_used (
  id varchar(64) NOT NULL,
  create_by varchar(255),
  create_name varchar(255),
  create_date varchar(255),
  update_by varchar(255),
  update_name varchar(255),
  update_date varchar(255),
  position_code varchar(255),
  position_name varchar(255),
  notes varchar(255),
  enable_status varchar(255),
  pool_code varchar(255),
  fee_usable_amount decimal(20,4),
  fee_amount decimal(20,4),
  pool_detail_code varchar(255),
  fee_pool_type varchar(255),
  money_units varchar(255),
  company_code varchar(255),
  company_name varchar(255),
  cust_code varchar(255),
  cust_name varchar(255),
  from_code varchar(255),
  from_table varchar(255),
  pay_type varchar(255),
  use_amount decimal(20,4),
  useable_amount decimal(20,4),
  total_amount decimal(20,4),
  use_type varchar(255),
  PRIMARY KEY (id)
);


-- com.biz.eisp.fee.entity.TtFeePoolEntity
CREATE TABLE IF NOT EXISTS tt_fee_pool (
  id varchar(64) NOT NULL,
  create_by varchar(255),
  create_name varchar(255),
  create_date varchar(255),
  update_by varchar(255),
  update_name varchar(255),
  update_date varchar(255),
  position_code varchar(255),
  position_name varchar(255),
  notes varchar(255),
  enable_status varchar(255),
  cust_code varchar(255),
  cust_name varchar(255),
  company_code varchar(255),
  company_name varchar(255),
  fee_usable_amount decimal(20,4),
  fee_amount decimal(20,4),
  money_units varchar(255),
  pool_code varchar(255),
  ext_char1 varchar(255),
  ext_char2 varchar(255),
  ext_char3 varchar(255),
  ext_char4 varchar(255),
  ext_char5 varchar(255),
  PRIMARY KEY (id)
);


-- com.biz.eisp.mdm.customer.entity.TmRCustPosBgDetailEntity
CREATE TABLE IF NOT EXISTS tm_r_cust_pos_bg_detail (
  id varchar(64) NOT NULL,
  type_name varchar(255),
  type_code varchar(255),
  business_group varchar(255),
  detail_name varchar(255),
  detail_code varchar(255),
  PRIMARY KEY (id)
);


-- com.biz.eisp.order.entity.TsCompetitiveGoodsEntity
CREATE TABLE IF NOT EXISTS ts_competitive_goods (
  id int NOT NULL AUTO_INCREMENT,
  create_by varchar(255),
  create_name varchar(255),
  create_date varchar(255),
  update_by varchar(255),
  update_name varchar(255),
  update_date varchar(255),
  position_code varchar(255),
  position_name varchar(255),
  good_code varchar(255),
  good_name varchar(255),
  good_bar varchar(255),
  good_unit varchar(255),
  PRIMARY KEY (id)
);


-- com.biz.eisp.pay.policy.entity.PayPolicyCalculationResultEntity
CREATE TABLE IF NOT EXISTS pay_policy_calculation_result (
  id varchar(64) NOT NULL,
  create_date varchar(255),
  policy_product_code varchar(255),
  policy_product_name varchar(255),
  policy_calculation_year_month varchar(255),
  customer_code varchar(255),
  customer_name varchar(255),
  condition_formula varchar(255),
  formula varchar(255),
  result_value decimal(20,4),
  product_code varchar(255),
  product_name varchar(255),
  act_code varchar(255),
  act_name varchar(255),
  org_code varchar(255),
  org_name varchar(255),
  policy_cycle varchar(255),
  start_date varchar(255),
  end_date varchar(255),
  policy_start_date varchar(255),
  policy_end_date varchar(255),
  update_by varchar(255),
  update_name varchar(255),
  update_date varchar(255),
  adjust_value decimal(20,4),
  final_value decimal(20,4),
  apply_value decimal(20,4),
  confirm_value decimal(20,4),
  confirm_status varchar(255),
  confirm_date varchar(255),
  act_detail_code varchar(255),
  remark varchar(255),
  back_flag varchar(255),
  PRIMARY KEY (id)
);


-- com.biz.eisp.pay.policy.entity.PayPolicyHeadEntity
CREATE TABLE IF NOT EXISTS pay_policy_head (
  id varchar(64) NOT NULL,
  product_policy_code varchar(255),
  product_policy_name varchar(255),
  begin_date varchar(255),
  end_date varchar(255),
  policy_cycle varchar(255),
  apply_begin_date varchar(255),
  apply_end_date varchar(255),
  policy_desc varchar(255),
  fee_rate decimal(20,4),
  dms_cost_account_name varchar(255),
  dms_cost_account_code varchar(255),
  customer_group varchar(255),
  enable_status varchar(255),
  superimposition_flag varchar(255),
  update_name varchar(255),
  update_date varchar(255),
  create_name varchar(255),
  create_date varchar(255),
  position_code varchar(255),
  position_name varchar(255),
  org_code varchar(255),
  org_name varchar(255),
  policy_json text,
  PRIMARY KEY (id)
);


-- com.biz.eisp.pay.policy.entity.PayProductPolicyFormulaEntity
CREATE TABLE IF NOT EXISTS pay_product_policy_formula (
  id varchar(64) NOT NULL,
  create_name varchar(255),
  create_date varchar(255),
  formula_val varchar(255),
  formula_con varchar(255),
  formula_val_desc varchar(255),
  formula_con_desc varchar(255),
  product_policy_name varchar(255),
  product_policy_code varchar(255),
  order_num int,
  PRIMARY KEY (id)
);


-- com.biz.eisp.terminal.TmRTermCustPosBGEntity
CREATE TABLE IF NOT EXISTS tm_r_term_cust_pos_bg (
  id varchar(64) NOT NULL,
  terminal_id varchar(255),
  customer_id varchar(255),
  position_id varchar(255),
  business_group varchar(255),
  create_date varchar(255),
  create_name varchar(255),
  org_id varchar(255),
  deliver varchar(255),
  remark varchar(255),
  ext_char_1 varchar(255),
  ext_char_2 varchar(255),
  ext_char_3 varchar(255),
  ext_char_4 varchar(255),
  PRIMARY KEY (id)
);


-- com.biz.eisp.visitnote.entity.VisitInfoEntity
CREATE TABLE IF NOT EXISTS ts_visit_info (
  id int NOT NULL AUTO_INCREMENT,
  create_by varchar(255),
  create_name varchar(255),
  create_date varchar(255),
  update_by varchar(255),
  update_name varchar(255),
  update_date varchar(255),
  position_code varchar(255),
  position_name varchar(255),
  visit_id varchar(255),
  visit_type varchar(255),
  visit_action varchar(255),
  visit_status varchar(255),
  in_sub_time varchar(255),
  out_sub_time varchar(255),
  client_id varchar(255),
  client_code varchar(255),
  client_name varchar(255),
  client_type varchar(255),
  visit_in_longitude varchar(255),
  visit_in_latitude varchar(255),
  visit_out_longitude varchar(255),
  visit_out_latitud varchar(255),
  visit_date varchar(255),
  pos_id int,
  remark varchar(255),
  in_address varchar(255),
  out_address varchar(255),
  PRIMARY KEY (id)
);


-- com.biz.eisp.ware.entity.TmWareInfoEntity
CREATE TABLE IF NOT EXISTS tm_ware_info (
  id varchar(64) NOT NULL,
  create_by varchar(255),
  create_name varchar(255),
  create_date varchar(255),
  update_by varchar(255),
  update_name varchar(255),
  update_date varchar(255),
  position_code varchar(255),
  position_name varchar(255),
  enable_status varchar(255),
  ware_code varchar(255),
  ware_name varchar(255),
  materiel_desc varchar(255),
  bar_code varchar(255),
  shelf_status varchar(255),
  rebate_status varchar(255),
  ware_priority varchar(255),
  is_market_materiel varchar(255),
  brand varchar(255),
  category varchar(255),
  sale_unit varchar(255),
  meter_unit varchar(255),
  specification varchar(255),
  delete_status varchar(255),
  product_level_code varchar(255),
  product_level_name varchar(255),
  scope_price decimal(20,4),
  is_portfolio varchar(255),
  compose_type varchar(255),
  ext_char1 varchar(255),
  ext_char2 varchar(255),
  ext_char3 varchar(255),
  ext_char4 varchar(255),
  ext_char5 varchar(255),
  ext_char6 varchar(255),
  ext_char7 varchar(255),
  ext_char8 varchar(255),
  ext_char9 varchar(255),
  ext_char10 varchar(255),
  begin_time varchar(255),
  end_time varchar(255),
  PRIMARY KEY (id)
);


-- com.biz.eisp.ware.entity.TmWarePicEntity
CREATE TABLE IF NOT EXISTS tm_ware_pic (
  id varchar(64) NOT NULL,
  create_by varchar(255),
  create_name varchar(255),
  create_date varchar(255),
  update_by varchar(255),
  update_name varchar(255),
  update_date varchar(255),
  position_code varchar(255),
  position_name varchar(255),
  enable_status varchar(255),
  ware_id varchar(255),
  ware_code varchar(255),
  pic_type varchar(255),
  file_name varchar(255),
  real_path varchar(255),
  url_path varchar(255),
  sort_num varchar(255),
  PRIMARY KEY (id)
);


-- com.biz.eisp.ware.entity.TmWareProductEntity
CREATE TABLE IF NOT EXISTS tm_ware_product (
  id varchar(64) NOT NULL,
  create_by varchar(255),
  create_name varchar(255),
  create_date varchar(255),
  update_by varchar(255),
  update_name varchar(255),
  update_date varchar(255),
  position_code varchar(255),
  position_name varchar(255),
  enable_status varchar(255),
  ware_id varchar(255),
  ware_name varchar(255),
  ware_code varchar(255),
  product_info_id varchar(255),
  product_info_name varchar(255),
  product_info_code varchar(255),
  product_num varchar(255),
  scale varchar(255),
  PRIMARY KEY (id)
);


-- com.biz.eisp.ware.entity.TmWareSalerangeEntity
CREATE TABLE IF NOT EXISTS tm_ware_salerange (
  id varchar(64) NOT NULL,
  create_by varchar(255),
  create_name varchar(255),
  create_date varchar(255),
  update_by varchar(255),
  update_name varchar(255),
  update_date varchar(255),
  position_code varchar(255),
  position_name varchar(255),
  enable_status varchar(255),
  ware_id varchar(255),
  ware_name varchar(255),
  ware_code varchar(255),
  contain_status varchar(255),
  contain_obj_type varchar(255),
  org_code varchar(255),
  org_name varchar(255),
  cust_code varchar(255),
  cust_name varchar(255),
  PRIMARY KEY (id)
);


-- com.biz.eisp.ware.entity.TmWareTextEntity
CREATE TABLE IF NOT EXISTS tm_ware_text (
  id varchar(64) NOT NULL,
  create_by varchar(255),
  create_name varchar(255),
  create_date varchar(255),
  update_by varchar(255),
  update_name varchar(255),
  update_date varchar(255),
  position_code varchar(255),
  position_name varchar(255),
  enable_status varchar(255),
  ware_id varchar(255),
  ware_code varchar(255),
  ware_text varchar(255),
  PRIMARY KEY (id)
);


-- com.biz.eisp.worksummary.entity.TsWorkSummaryEntity
CREATE TABLE IF NOT EXISTS ts_work_summary (
  id int NOT NULL AUTO_INCREMENT,
  create_by varchar(255),
  create_name varchar(255),
  create_date varchar(255),
  update_by varchar(255),
  update_name varchar(255),
  update_date varchar(255),
  position_code varchar(255),
  position_name varchar(255),
  summary_type varchar(255),
  current_content varchar(255),
  next_content varchar(255),
  prot_type varchar(255),
  PRIMARY KEY (id)
);


-- com.biz.eisp.worktask.entity.TsWorkTaskEntity
CREATE TABLE IF NOT EXISTS ts_work_task (
  id int NOT NULL AUTO_INCREMENT,
  create_by varchar(255),
  create_name varchar(255),
  create_date varchar(255),
  update_by varchar(255),
  update_name varchar(255),
  update_date varchar(255),
  position_code varchar(255),
  position_name varchar(255),
  release_time varchar(255),
  task_content varchar(255),
  executor_by varchar(255),
  executor_name varchar(255),
  executor_pos_code varchar(255),
  executor_pos_name varchar(255),
  end_time varchar(255),
  copier_by varchar(255),
  task_status varchar(255),
  remark varchar(255),
  copier_name varchar(255),
  PRIMARY KEY (id)
);

ALTER TABLE ta_agency_approval_process ADD COLUMN IF NOT EXISTS create_by varchar(255);
ALTER TABLE ta_agency_approval_process ADD COLUMN IF NOT EXISTS create_name varchar(255);
ALTER TABLE ta_agency_approval_process ADD COLUMN IF NOT EXISTS create_date varchar(255);
ALTER TABLE ta_agency_approval_process ADD COLUMN IF NOT EXISTS update_by varchar(255);
ALTER TABLE ta_agency_approval_process ADD COLUMN IF NOT EXISTS update_name varchar(255);
ALTER TABLE ta_agency_approval_process ADD COLUMN IF NOT EXISTS update_date varchar(255);
ALTER TABLE ta_agency_approval_process ADD COLUMN IF NOT EXISTS position_code varchar(255);
ALTER TABLE ta_agency_approval_process ADD COLUMN IF NOT EXISTS position_name varchar(255);
ALTER TABLE tb_attachment ADD COLUMN IF NOT EXISTS task_id varchar(255);
ALTER TABLE tb_attachment ADD COLUMN IF NOT EXISTS proc_inst_id varchar(255);
ALTER TABLE tb_attachment ADD COLUMN IF NOT EXISTS position_code varchar(255);
ALTER TABLE tb_attachment ADD COLUMN IF NOT EXISTS file_id varchar(255);
ALTER TABLE tm_business_area ADD COLUMN IF NOT EXISTS code varchar(255);
ALTER TABLE tm_business_area ADD COLUMN IF NOT EXISTS name varchar(255);
ALTER TABLE tm_address ADD COLUMN IF NOT EXISTS ext_char1 varchar(255);
ALTER TABLE tm_address ADD COLUMN IF NOT EXISTS ext_char2 varchar(255);
ALTER TABLE tm_address ADD COLUMN IF NOT EXISTS ext_char3 varchar(255);
ALTER TABLE tm_address ADD COLUMN IF NOT EXISTS ext_char4 varchar(255);
ALTER TABLE tm_address ADD COLUMN IF NOT EXISTS ext_char5 varchar(255);
ALTER TABLE tm_customer_org ADD COLUMN IF NOT EXISTS customer_org_name varchar(255);
ALTER TABLE tm_customer_org ADD COLUMN IF NOT EXISTS head_string varchar(255);
ALTER TABLE tm_customer_org ADD COLUMN IF NOT EXISTS ext_char1 varchar(255);
ALTER TABLE tm_customer_org ADD COLUMN IF NOT EXISTS ext_char2 varchar(255);
ALTER TABLE tm_customer_org ADD COLUMN IF NOT EXISTS ext_char3 varchar(255);
ALTER TABLE tm_customer_org ADD COLUMN IF NOT EXISTS ext_char4 varchar(255);
ALTER TABLE tm_customer_org ADD COLUMN IF NOT EXISTS ext_char5 varchar(255);
ALTER TABLE tm_customer_org ADD COLUMN IF NOT EXISTS ext_number1 int;
ALTER TABLE tm_customer_org ADD COLUMN IF NOT EXISTS ext_number2 int;
ALTER TABLE tm_customer_org ADD COLUMN IF NOT EXISTS ext_number3 int;
ALTER TABLE tm_icon ADD COLUMN IF NOT EXISTS create_by varchar(255);
ALTER TABLE tm_icon ADD COLUMN IF NOT EXISTS create_name varchar(255);
ALTER TABLE tm_icon ADD COLUMN IF NOT EXISTS create_date varchar(255);
ALTER TABLE tm_icon ADD COLUMN IF NOT EXISTS update_by varchar(255);
ALTER TABLE tm_icon ADD COLUMN IF NOT EXISTS update_name varchar(255);
ALTER TABLE tm_icon ADD COLUMN IF NOT EXISTS update_date varchar(255);
ALTER TABLE tm_icon ADD COLUMN IF NOT EXISTS position_code varchar(255);
ALTER TABLE tm_icon ADD COLUMN IF NOT EXISTS position_name varchar(255);
ALTER TABLE tm_operation ADD COLUMN IF NOT EXISTS create_by varchar(255);
ALTER TABLE tm_operation ADD COLUMN IF NOT EXISTS create_name varchar(255);
ALTER TABLE tm_operation ADD COLUMN IF NOT EXISTS create_date varchar(255);
ALTER TABLE tm_operation ADD COLUMN IF NOT EXISTS update_by varchar(255);
ALTER TABLE tm_operation ADD COLUMN IF NOT EXISTS update_name varchar(255);
ALTER TABLE tm_operation ADD COLUMN IF NOT EXISTS update_date varchar(255);
ALTER TABLE tm_operation ADD COLUMN IF NOT EXISTS position_code varchar(255);
ALTER TABLE tm_operation ADD COLUMN IF NOT EXISTS position_name varchar(255);
ALTER TABLE tm_org ADD COLUMN IF NOT EXISTS head_string varchar(255);
ALTER TABLE tm_org ADD COLUMN IF NOT EXISTS ext_char1 varchar(255);
ALTER TABLE tm_org ADD COLUMN IF NOT EXISTS ext_char2 varchar(255);
ALTER TABLE tm_org ADD COLUMN IF NOT EXISTS ext_char3 varchar(255);
ALTER TABLE tm_org ADD COLUMN IF NOT EXISTS ext_char4 varchar(255);
ALTER TABLE tm_org ADD COLUMN IF NOT EXISTS ext_char5 varchar(255);
ALTER TABLE tm_org ADD COLUMN IF NOT EXISTS ext_char6 varchar(255);
ALTER TABLE tm_org ADD COLUMN IF NOT EXISTS ext_char7 varchar(255);
ALTER TABLE tm_org ADD COLUMN IF NOT EXISTS ext_char8 varchar(255);
ALTER TABLE tm_org ADD COLUMN IF NOT EXISTS ext_number1 int;
ALTER TABLE tm_org ADD COLUMN IF NOT EXISTS ext_number2 int;
ALTER TABLE tm_org ADD COLUMN IF NOT EXISTS ext_number3 int;
ALTER TABLE tm_org ADD COLUMN IF NOT EXISTS ext_date1 datetime;
ALTER TABLE tm_org ADD COLUMN IF NOT EXISTS ext_date2 datetime;
ALTER TABLE tm_role ADD COLUMN IF NOT EXISTS head_string varchar(255);
ALTER TABLE tm_user ADD COLUMN IF NOT EXISTS user_name varchar(255);
ALTER TABLE tm_user ADD COLUMN IF NOT EXISTS full_name varchar(255);
ALTER TABLE tm_user ADD COLUMN IF NOT EXISTS mobile_phone varchar(255);
ALTER TABLE tm_user ADD COLUMN IF NOT EXISTS lang_code varchar(255);
