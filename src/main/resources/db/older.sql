-- older line (017_eisp): relation tables, a position and the ware / product / category linked to it
CREATE TABLE IF NOT EXISTS TM_WARE_POSITION (
  ID varchar(64) NOT NULL PRIMARY KEY,
  POSITION_CODE varchar(100),
  POSITION_NAME varchar(255),
  WARE_CODE varchar(100),
  WARE_NAME varchar(255)
);
CREATE TABLE IF NOT EXISTS TM_PRODUCT_POSITION (
  ID varchar(64) NOT NULL PRIMARY KEY,
  POSITION_CODE varchar(100),
  POSITION_NAME varchar(255),
  PRODUCT_CODE varchar(100),
  PRODUCT_NAME varchar(255)
);
CREATE TABLE IF NOT EXISTS TM_POSITON_CATEGORY_RELATION (
  ID varchar(64) NOT NULL PRIMARY KEY,
  POSITION_CODE varchar(100),
  POSITION_NAME varchar(255),
  CATEGORY_CODE varchar(100),
  CATEGORY_NAME varchar(255)
);
-- log rows written by BaseServiceImpl.addLog and the entity listener
CREATE TABLE IF NOT EXISTS tm_log (
  id varchar(64) NOT NULL PRIMARY KEY,
  operation_type varchar(32),
  content text,
  business_id varchar(64),
  business_desc varchar(255),
  position_name varchar(255),
  create_date datetime
);
-- users of the older line's sign-in (TmUserEntity) and of the tk entity com.biz.eisp.user.entity.TmUserEntity
CREATE TABLE IF NOT EXISTS tm_user (
  id varchar(64) NOT NULL PRIMARY KEY,
  username varchar(64),
  fullname varchar(128),
  password varchar(128),
  sex varchar(8),
  email varchar(128),
  mobilephone varchar(32),
  headstring varchar(64),
  enable_status varchar(8),
  user_type varchar(8),
  is_system varchar(8),
  has_first_time int,
  login_err_times int,
  ext_char_1 varchar(255), ext_char_2 varchar(255), ext_char_3 varchar(255), ext_char_4 varchar(255),
  ext_char_5 varchar(255), ext_char_6 varchar(255), ext_char_7 varchar(255), ext_char_8 varchar(255),
  ext_char_9 varchar(255), ext_char_10 varchar(255), ext_char_11 varchar(255), ext_char_12 varchar(255),
  ext_char_13 varchar(255), ext_char_14 varchar(255), ext_char_15 varchar(255), ext_char_16 varchar(255),
  ext_char_17 varchar(255), ext_char_18 varchar(255), ext_char_19 varchar(255), ext_char_20 varchar(255),
  ext_number_1 decimal(20,4), ext_number_2 decimal(20,4), ext_number_3 decimal(20,4),
  begin_date varchar(32),
  end_date varchar(32),
  create_by varchar(64),
  create_name varchar(100),
  create_date datetime,
  update_by varchar(64),
  update_name varchar(100),
  update_date datetime,
  UNIQUE KEY uk_tm_user_username (username)
);
-- one row a sign-in attempt (TmSysLoginLogEntity)
CREATE TABLE IF NOT EXISTS tm_sys_login_log (
  id varchar(64) NOT NULL PRIMARY KEY,
  user_name varchar(64),
  full_name varchar(128),
  login_ip varchar(64),
  login_date datetime,
  login_source varchar(8),
  login_status varchar(8),
  login_msg varchar(255)
);
-- phone (IMEI) bound to an account by the app sign-in
CREATE TABLE IF NOT EXISTS tm_user_phone_binding (
  id varchar(64) NOT NULL PRIMARY KEY,
  user_name varchar(64),
  imei varchar(64),
  bind_date datetime
);
-- interface texts by language (MutiLangEntity)
CREATE TABLE IF NOT EXISTS tm_muti_lang (
  id varchar(64) NOT NULL PRIMARY KEY,
  lang_key varchar(100),
  lang_code varchar(32),
  lang_context varchar(500)
);
-- call stacks of logged updates (TmExecuteMethodEntity)
CREATE TABLE IF NOT EXISTS tm_execute_method (
  id varchar(64) NOT NULL PRIMARY KEY,
  business_id varchar(64),
  content text
);
-- menu functions (TmFunctionEntity)
CREATE TABLE IF NOT EXISTS tm_function (
  id varchar(64) NOT NULL PRIMARY KEY,
  parent_id varchar(64),
  function_name varchar(255),
  function_url varchar(500),
  function_module varchar(100),
  function_level int,
  function_order int,
  icon_id varchar(64),
  -- com.biz.eisp.function.entity.TmFunctionEntity (011_eisp)
  is_configure varchar(2),
  -- the menu type (TmFuncionDao.findMenuByTypeAndRoleIds) and the system flag (MenuPermissionServiceImpl)
  function_type int,
  is_system int
);
-- org tree (TmOrgEntity)
CREATE TABLE IF NOT EXISTS tm_org (
  id varchar(64) NOT NULL PRIMARY KEY,
  parent_id varchar(64),
  org_name varchar(50),
  org_desc varchar(100),
  org_code varchar(30),
  org_type varchar(8),
  status varchar(8),
  headstring varchar(50),
  enable_status varchar(5),
  sub_code varchar(255),
  code_rule varchar(255),
  is_leaf int,
  ext_char_1 varchar(255), ext_char_2 varchar(255), ext_char_3 varchar(255), ext_char_4 varchar(255),
  ext_char_5 varchar(255), ext_char_6 varchar(255), ext_char_7 varchar(255), ext_char_8 varchar(255),
  ext_char9 varchar(255), ext_char10 varchar(255), ext_char11 varchar(255), ext_char12 varchar(255),
  ext_char13 varchar(255), ext_char14 varchar(255), ext_char15 varchar(255), ext_char16 varchar(255),
  ext_char17 varchar(255), ext_char18 varchar(255), ext_char19 varchar(255), ext_char20 varchar(255),
  ext_number_1 int, ext_number_2 int, ext_number_3 int,
  ext_date_1 datetime, ext_date_2 datetime,
  create_date datetime,
  create_name varchar(30),
  update_date datetime,
  update_name varchar(30)
);
-- Auth object value granted to a role function (tm_r_role_function row); value "10" means all (TmRoleFuncAuthobjEntity)
CREATE TABLE IF NOT EXISTS tm_r_role_func_authobj (
  id varchar(64) NOT NULL PRIMARY KEY,
  authobj varchar(255),
  authobj_value varchar(255),
  fun_code varchar(255),
  role_function_id varchar(255),
  create_name varchar(255),
  create_date datetime,
  update_name varchar(255),
  update_date datetime
);
-- Function add-on (a function code under a menu) that auth objects are set for (TmFunctionFunEntity)
CREATE TABLE IF NOT EXISTS tm_function_fun (
  id varchar(64) NOT NULL PRIMARY KEY,
  function_id varchar(255),
  fun_code varchar(255),
  fun_name varchar(255),
  create_name varchar(255),
  create_date datetime,
  update_name varchar(255),
  update_date datetime
);
-- Column config of a master-data table: query, grid, form and import settings per field (TmMdmTableConfigEntity)
CREATE TABLE IF NOT EXISTS tm_mdm_table_config (
  id varchar(64) NOT NULL PRIMARY KEY,
  table_name varchar(255),
  column_name varchar(255),
  field varchar(255),
  field_property varchar(255),
  field_desc varchar(255),
  field_type varchar(255),
  dict_code varchar(255),
  query_status varchar(255),
  show_status varchar(255),
  import_status varchar(255),
  column_order int,
  form_order int,
  create_name varchar(255),
  create_date datetime,
  update_name varchar(255),
  update_date datetime
);
-- Head of a dynamic report: code, name and the sql it runs (TmCgDynamicHeadEntity)
CREATE TABLE IF NOT EXISTS tm_cg_dynamic_head (
  id varchar(64) NOT NULL PRIMARY KEY,
  code varchar(255),
  name varchar(255),
  cgr_sql varchar(255),
  content varchar(255),
  create_name varchar(255),
  create_date datetime,
  update_name varchar(255),
  update_date datetime
);
-- Column of a dynamic report, under a TmCgDynamicHeadEntity (TmCgDynamicItemEntity)
CREATE TABLE IF NOT EXISTS tm_cg_dynamic_item (
  id varchar(64) NOT NULL PRIMARY KEY,
  field_name varchar(255),
  order_num int,
  field_txt varchar(255),
  field_type varchar(255),
  field_href varchar(255),
  is_show varchar(255),
  search_mode varchar(255),
  replace_va varchar(255),
  dict_code varchar(255),
  search_flag varchar(255),
  cgrhead_id varchar(255)
);
