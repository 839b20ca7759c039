-- tables of the workflow part (015/017 activiti classes, DingTalk to-do items) not created by another db/*.sql

-- TaBaseBusinessObjEntity
CREATE TABLE IF NOT EXISTS ta_base_business_obj (
  id VARCHAR(64) NOT NULL,
  position_id VARCHAR(255),
  type_id VARCHAR(255),
  create_time VARCHAR(255),
  runtime_status_id VARCHAR(255),
  process_busiobj_config_id VARCHAR(255),
  num VARCHAR(255),
  process_title VARCHAR(255),
  user_name VARCHAR(255),
  full_name VARCHAR(255),
  position_code VARCHAR(255),
  position_name VARCHAR(255),
  read_reject_status INT,
  process_detail TEXT,
  process_key VARCHAR(255),
  PRIMARY KEY (id)
);

-- TaCirculationContentEntity
CREATE TABLE IF NOT EXISTS ta_circulation_content (
  id VARCHAR(64) NOT NULL,
  ta_circulation_id VARCHAR(255),
  circulation_code VARCHAR(255),
  circulation_name VARCHAR(255),
  content TEXT,
  recive_content TEXT,
  view_status VARCHAR(255),
  read_status VARCHAR(255),
  is_reply VARCHAR(255),
  create_date VARCHAR(255),
  create_name VARCHAR(255),
  update_date VARCHAR(255),
  update_name VARCHAR(255),
  PRIMARY KEY (id)
);

-- TaAgencyApprovalProcessEntity
CREATE TABLE IF NOT EXISTS ta_agency_approval_process (
  id VARCHAR(64) NOT NULL,
  process_key VARCHAR(255),
  process_name VARCHAR(255),
  represented_user_name VARCHAR(255),
  PRIMARY KEY (id)
);

-- TaCirculationEntity
CREATE TABLE IF NOT EXISTS ta_circulation (
  id VARCHAR(64) NOT NULL,
  business_key VARCHAR(255),
  process_instance_id VARCHAR(255),
  process_name VARCHAR(255),
  process_key VARCHAR(255),
  process_title VARCHAR(255),
  launch_code VARCHAR(255),
  launch_name VARCHAR(255),
  create_date VARCHAR(255),
  create_name VARCHAR(255),
  update_date VARCHAR(255),
  update_name VARCHAR(255),
  create_process_position_name VARCHAR(255),
  create_process_position_code VARCHAR(255),
  PRIMARY KEY (id)
);

-- TaJumpNodeEntity
CREATE TABLE IF NOT EXISTS ta_jump_node (
  id VARCHAR(64) NOT NULL,
  src_task_key VARCHAR(255),
  target_task_key VARCHAR(255),
  process_instance_id VARCHAR(255),
  create_date VARCHAR(255),
  create_name VARCHAR(255),
  PRIMARY KEY (id)
);

-- TaCommunicateEntity
CREATE TABLE IF NOT EXISTS ta_communicate (
  id VARCHAR(64) NOT NULL,
  business_key VARCHAR(255),
  process_instance_id VARCHAR(255),
  process_name VARCHAR(255),
  process_key VARCHAR(255),
  process_title VARCHAR(255),
  launch_code VARCHAR(255),
  launch_name VARCHAR(255),
  create_date VARCHAR(255),
  create_name VARCHAR(255),
  update_date VARCHAR(255),
  update_name VARCHAR(255),
  create_process_position_name VARCHAR(255),
  create_process_position_code VARCHAR(255),
  process_node_key VARCHAR(255),
  task_id VARCHAR(255),
  process_node_name VARCHAR(255),
  task_name VARCHAR(255),
  PRIMARY KEY (id)
);

-- TaCommunicateContentEntity
CREATE TABLE IF NOT EXISTS ta_communicate_content (
  id VARCHAR(64) NOT NULL,
  ta_communicate_id VARCHAR(255),
  circulation_code VARCHAR(255),
  circulation_name VARCHAR(255),
  content TEXT,
  recive_content TEXT,
  view_status VARCHAR(255),
  read_status VARCHAR(255),
  is_reply VARCHAR(255),
  create_date VARCHAR(255),
  create_name VARCHAR(255),
  update_date VARCHAR(255),
  update_name VARCHAR(255),
  force_reply_flag VARCHAR(255),
  PRIMARY KEY (id)
);

-- TaRejectRecordEntity
CREATE TABLE IF NOT EXISTS ta_reject_record (
  id VARCHAR(64) NOT NULL,
  process_instance_id VARCHAR(255),
  position_code VARCHAR(255),
  position_name VARCHAR(255),
  read_status INT,
  process_definition_name VARCHAR(255),
  create_user_name VARCHAR(255),
  process_title VARCHAR(255),
  create_time VARCHAR(255),
  pre_node_time VARCHAR(255),
  business_obj_id VARCHAR(255),
  reject_user_name VARCHAR(255),
  reject_position_code VARCHAR(255),
  reject_position_name VARCHAR(255),
  view_status INT,
  PRIMARY KEY (id)
);

-- TaCopyEntity
CREATE TABLE IF NOT EXISTS ta_copy (
  id VARCHAR(64) NOT NULL,
  business_key VARCHAR(255),
  process_instance_id VARCHAR(255),
  process_name VARCHAR(255),
  process_key VARCHAR(255),
  process_title VARCHAR(255),
  copy_code VARCHAR(255),
  copy_name VARCHAR(255),
  view_status VARCHAR(255),
  create_process_position_name VARCHAR(255),
  create_process_position_code VARCHAR(255),
  create_date VARCHAR(255),
  create_name VARCHAR(255),
  update_date VARCHAR(255),
  update_name VARCHAR(255),
  PRIMARY KEY (id)
);

-- TaProcessVariableProEntity
CREATE TABLE IF NOT EXISTS ta_process_variable_pro (
  id VARCHAR(64) NOT NULL,
  process_id VARCHAR(255),
  proc_def_id VARCHAR(255),
  process_node_id VARCHAR(255),
  process_variable_key VARCHAR(255),
  process_variable_name VARCHAR(255),
  process_variable_type VARCHAR(255),
  PRIMARY KEY (id)
);

-- TaProcessBusinessObjConfigEntity
CREATE TABLE IF NOT EXISTS ta_process_busiobj_config (
  id VARCHAR(64) NOT NULL,
  business_name VARCHAR(255),
  business_obj_id VARCHAR(255),
  process_id VARCHAR(255),
  PRIMARY KEY (id)
);

-- TaProcessVariableEntity
CREATE TABLE IF NOT EXISTS ta_process_variable (
  id VARCHAR(64) NOT NULL,
  process_variable_key VARCHAR(255),
  process_varibale_name VARCHAR(255),
  process_variable_type VARCHAR(255),
  process_node_id VARCHAR(255),
  process_id VARCHAR(255),
  PRIMARY KEY (id)
);

-- TaBusinessObjEntity
CREATE TABLE IF NOT EXISTS ta_business_obj (
  id VARCHAR(64) NOT NULL,
  tabletitle VARCHAR(255),
  entityname VARCHAR(255),
  tablename VARCHAR(255),
  entitykey VARCHAR(255),
  PRIMARY KEY (id)
);

-- TaProcessCheckRecord
CREATE TABLE IF NOT EXISTS ta_process_check_record (
  id VARCHAR(64) NOT NULL,
  process_id VARCHAR(255),
  check_time VARCHAR(255),
  title VARCHAR(255),
  state VARCHAR(255),
  ck_params VARCHAR(255),
  result_remark VARCHAR(255),
  is_batch_user INT,
  PRIMARY KEY (id)
);

-- TaProcessNodeAuthProEntity
CREATE TABLE IF NOT EXISTS ta_process_node_auth_pro (
  id VARCHAR(64) NOT NULL,
  proc_def_id VARCHAR(255),
  process_node_id VARCHAR(255),
  process_id VARCHAR(255),
  btn1 VARCHAR(255),
  btn2 VARCHAR(255),
  btn3 VARCHAR(255),
  btn4 VARCHAR(255),
  btn5 VARCHAR(255),
  btn6 VARCHAR(255),
  btn7 VARCHAR(255),
  btn8 VARCHAR(255),
  btn9 VARCHAR(255),
  btn10 VARCHAR(255),
  PRIMARY KEY (id)
);

-- TaProcessNodeProEntity
CREATE TABLE IF NOT EXISTS ta_process_node_pro (
  id VARCHAR(64) NOT NULL,
  process_id VARCHAR(255),
  proc_def_id VARCHAR(255),
  process_node_name VARCHAR(255),
  process_node_code VARCHAR(255),
  modelandview TEXT,
  role_code VARCHAR(255),
  position_code VARCHAR(255),
  sign INT,
  sort INT,
  filter INT,
  null_jump_node VARCHAR(255),
  duplicate_jump_node VARCHAR(255),
  PRIMARY KEY (id)
);

-- TaProcessOrgPageEntity
CREATE TABLE IF NOT EXISTS ta_process_org_page (
  id VARCHAR(64) NOT NULL,
  process_id VARCHAR(255),
  process_key VARCHAR(255),
  process_page VARCHAR(255),
  process_org_name VARCHAR(255),
  process_org_type VARCHAR(255),
  PRIMARY KEY (id)
);

-- TaListenerEntity
CREATE TABLE IF NOT EXISTS ta_listener (
  id VARCHAR(64) NOT NULL,
  listener_event VARCHAR(255),
  listener_type VARCHAR(255),
  listener_value VARCHAR(255),
  listener_name VARCHAR(255),
  listener_state SMALLINT,
  type_id SMALLINT,
  PRIMARY KEY (id)
);

-- TaProcessPageEntity
CREATE TABLE IF NOT EXISTS ta_process_page (
  id VARCHAR(64) NOT NULL,
  process_id VARCHAR(255),
  process_key VARCHAR(255),
  page_code VARCHAR(255),
  page_name VARCHAR(255),
  PRIMARY KEY (id)
);

-- TaProcessNodeEntity
CREATE TABLE IF NOT EXISTS ta_process_node (
  id VARCHAR(64) NOT NULL,
  process_id VARCHAR(255),
  process_node_name VARCHAR(255),
  process_node_code VARCHAR(255),
  modelandview TEXT,
  role_code VARCHAR(255),
  position_code VARCHAR(255),
  sign INT,
  sort INT,
  filter INT,
  null_jump_node VARCHAR(255),
  duplicate_jump_node VARCHAR(255),
  PRIMARY KEY (id)
);

-- TaProcessProEntity
CREATE TABLE IF NOT EXISTS ta_process_pro (
  id VARCHAR(64) NOT NULL,
  type_id VARCHAR(255),
  user_id VARCHAR(255),
  process_name VARCHAR(255),
  process_state SMALLINT,
  process_xmlpath TEXT,
  process_xml LONGBLOB,
  process_key VARCHAR(255),
  note TEXT,
  listener_class TEXT,
  table_name VARCHAR(255),
  redirect_url VARCHAR(255),
  proc_def_id VARCHAR(255),
  PRIMARY KEY (id)
);

-- ActTargetContentObjEntity
CREATE TABLE IF NOT EXISTS act_target_content_obj (
  id VARCHAR(64) NOT NULL,
  head_target VARCHAR(255),
  item_target VARCHAR(255),
  process_key VARCHAR(255),
  business_obj_id VARCHAR(255),
  PRIMARY KEY (id)
);

-- ActivitiTargetContentEntity
CREATE TABLE IF NOT EXISTS activiti_target_content (
  id VARCHAR(64) NOT NULL,
  business_id VARCHAR(255),
  bpm_key VARCHAR(255),
  head_text TEXT,
  item_text TEXT,
  PRIMARY KEY (id)
);

-- TaRProcessNodeListenerEntity
CREATE TABLE IF NOT EXISTS ta_r_processnode_listener (
  id VARCHAR(64) NOT NULL,
  listener_id VARCHAR(255),
  process_node_id VARCHAR(255),
  process_id VARCHAR(255),
  nodename VARCHAR(255),
  status SMALLINT,
  PRIMARY KEY (id)
);

-- TaRRoleProcDefEntity
CREATE TABLE IF NOT EXISTS ta_r_role_proc_def (
  id VARCHAR(64) NOT NULL,
  deployment_id VARCHAR(255),
  role_code VARCHAR(255),
  PRIMARY KEY (id)
);

-- TaProcessNodeAuthEntity
CREATE TABLE IF NOT EXISTS ta_process_node_auth (
  id VARCHAR(64) NOT NULL,
  process_node_id VARCHAR(255),
  process_id VARCHAR(255),
  btn1 VARCHAR(255),
  btn2 VARCHAR(255),
  btn3 VARCHAR(255),
  btn4 VARCHAR(255),
  btn5 VARCHAR(255),
  btn6 VARCHAR(255),
  btn7 VARCHAR(255),
  btn8 VARCHAR(255),
  btn9 VARCHAR(255),
  btn10 VARCHAR(255),
  PRIMARY KEY (id)
);

-- TaProcessEntity
CREATE TABLE IF NOT EXISTS ta_process (
  id VARCHAR(64) NOT NULL,
  type_id VARCHAR(255),
  user_id VARCHAR(255),
  process_name VARCHAR(255),
  process_state SMALLINT,
  process_xmlpath TEXT,
  process_xml LONGBLOB,
  process_key VARCHAR(255),
  note TEXT,
  listener_class TEXT,
  table_name VARCHAR(255),
  redirect_url VARCHAR(255),
  PRIMARY KEY (id)
);

-- TaHideNodeEntity
CREATE TABLE IF NOT EXISTS ta_hide_node_config (
  id VARCHAR(64) NOT NULL,
  process_instance_id VARCHAR(255),
  hidden_node_code VARCHAR(255),
  hidden_node_name VARCHAR(255),
  to_hidden_node_code VARCHAR(255),
  to_hidden_node_name VARCHAR(255),
  create_name VARCHAR(255),
  create_date VARCHAR(255),
  is_copy_cir VARCHAR(255),
  is_communicate VARCHAR(255),
  PRIMARY KEY (id)
);

-- DingtalkTodoEntity
CREATE TABLE IF NOT EXISTS ta_dingtalk_todo (
  id VARCHAR(64) NOT NULL,
  dingtalk_user_id VARCHAR(255),
  record_id VARCHAR(255),
  title VARCHAR(255),
  url TEXT,
  process_instance_id VARCHAR(255),
  task_id VARCHAR(255),
  status VARCHAR(255),
  create_date VARCHAR(255),
  update_date VARCHAR(255),
  PRIMARY KEY (id)
);

-- DemoEntity
CREATE TABLE IF NOT EXISTS ta_demo (
  id VARCHAR(64) NOT NULL,
  title VARCHAR(255),
  content TEXT,
  process_key VARCHAR(255),
  process_instance_id VARCHAR(255),
  status VARCHAR(255),
  create_date DATETIME,
  PRIMARY KEY (id)
);
