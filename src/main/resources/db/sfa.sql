-- sfa: field sales tables of 008_eisp (entities written under src/main/java)

-- 拜访单
CREATE TABLE IF NOT EXISTS ts_visit_note (
  id int NOT NULL auto_increment primary key,
  create_by varchar(64),
  create_name varchar(64),
  create_date varchar(32),
  update_by varchar(64),
  update_name varchar(64),
  update_date varchar(32),
  position_code varchar(64),
  position_name varchar(128),
  user_id varchar(255),
  user_name varchar(255),
  pos_id int,
  pos_name varchar(255),
  visit_user_id varchar(255),
  visit_pos_id int,
  assist_id varchar(255),
  client_id varchar(255),
  client_name varchar(255),
  client_type varchar(255),
  visit_date varchar(255),
  plan_type varchar(255),
  route_type varchar(255),
  sfa_order varchar(255),
  visit_status varchar(255),
  audit_status varchar(255),
  status varchar(255),
  type varchar(255),
  visit_remind varchar(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 拜访线路组
CREATE TABLE IF NOT EXISTS ts_visit_group (
  id int NOT NULL auto_increment primary key,
  create_by varchar(64),
  create_name varchar(64),
  create_date varchar(32),
  update_by varchar(64),
  update_name varchar(64),
  update_date varchar(32),
  position_code varchar(64),
  position_name varchar(128),
  group_name varchar(255),
  group_order int,
  status varchar(255),
  user_id varchar(255),
  full_name varchar(255),
  pos_id varchar(255),
  pos_name varchar(255),
  org_id varchar(255),
  org_name varchar(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 出差
CREATE TABLE IF NOT EXISTS ts_travel (
  id int NOT NULL auto_increment primary key,
  create_by varchar(64),
  create_name varchar(64),
  create_date varchar(32),
  update_by varchar(64),
  update_name varchar(64),
  update_date varchar(32),
  position_code varchar(64),
  position_name varchar(128),
  begin_time varchar(255),
  end_time varchar(255),
  travel_objective varchar(255),
  address varchar(255),
  is_stay varchar(255),
  gps_address varchar(255),
  lat varchar(255),
  lng varchar(255),
  bpm_status varchar(255),
  approvel_user_by varchar(255),
  approvel_user_name varchar(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 公告
CREATE TABLE IF NOT EXISTS ts_notice (
  id int NOT NULL auto_increment primary key,
  create_by varchar(64),
  create_name varchar(64),
  create_date varchar(32),
  update_by varchar(64),
  update_name varchar(64),
  update_date varchar(32),
  position_code varchar(64),
  position_name varchar(128),
  notice_title varchar(255),
  notice_content text
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 订单
CREATE TABLE IF NOT EXISTS ts_order (
  id int NOT NULL auto_increment primary key,
  create_by varchar(64),
  create_name varchar(64),
  create_date varchar(32),
  update_by varchar(64),
  update_name varchar(64),
  update_date varchar(32),
  position_code varchar(64),
  position_name varchar(128),
  order_sn varchar(255),
  order_num varchar(255),
  order_date varchar(255),
  enable_status varchar(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 订单明细
CREATE TABLE IF NOT EXISTS ts_order_item (
  id int NOT NULL auto_increment primary key,
  create_by varchar(64),
  create_name varchar(64),
  create_date varchar(32),
  update_by varchar(64),
  update_name varchar(64),
  update_date varchar(32),
  position_code varchar(64),
  position_name varchar(128),
  order_sn varchar(255),
  product_code varchar(255),
  product_name varchar(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 周计划
CREATE TABLE IF NOT EXISTS ts_week_plan (
  id int NOT NULL auto_increment primary key,
  create_by varchar(64),
  create_name varchar(64),
  create_date varchar(32),
  update_by varchar(64),
  update_name varchar(64),
  update_date varchar(32),
  position_code varchar(64),
  position_name varchar(128),
  type varchar(255),
  year varchar(255),
  user_name varchar(255),
  full_name varchar(255),
  user_org_code varchar(255),
  user_org_name varchar(255),
  week_json varchar(255),
  month_json varchar(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 证照目录 (visit steps)
CREATE TABLE IF NOT EXISTS TS_DIRECTORY_CONFIG (
  id int NOT NULL auto_increment primary key,
  create_by varchar(64),
  create_name varchar(64),
  create_date varchar(32),
  update_by varchar(64),
  update_name varchar(64),
  update_date varchar(32),
  position_code varchar(64),
  position_name varchar(128),
  remarks varchar(255),
  enable_status varchar(32),
  need_picture int,
  visit_type varchar(64),
  sfacus_type varchar(64),
  classification varchar(64),
  begin_date varchar(32),
  end_date varchar(32),
  directory_name varchar(255),
  directory_code varchar(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 采集输入项模版
CREATE TABLE IF NOT EXISTS TS_INPUT_CONFIG (
  id int NOT NULL auto_increment primary key,
  create_by varchar(64),
  create_name varchar(64),
  create_date varchar(32),
  update_by varchar(64),
  update_name varchar(64),
  update_date varchar(32),
  position_code varchar(64),
  position_name varchar(128),
  remarks varchar(255),
  enable_status varchar(32),
  height int,
  width int,
  postfix varchar(64),
  input_type varchar(32),
  lable_name varchar(255),
  lable_code varchar(64),
  dictionary_code varchar(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 目录与输入项关系
CREATE TABLE IF NOT EXISTS TS_R_DIRECTORY_INPUT (
  id int NOT NULL auto_increment primary key,
  enable_status varchar(32),
  lable_name varchar(255),
  lable_code varchar(64),
  lable_id int,
  directory_name varchar(255),
  directory_code varchar(64),
  directory_id int,
  sort int,
  is_need int
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 拜访步骤执行值
CREATE TABLE IF NOT EXISTS TS_DIRECTORY_INPUT (
  id int NOT NULL auto_increment primary key,
  create_by varchar(64),
  create_name varchar(64),
  create_date varchar(32),
  update_by varchar(64),
  update_name varchar(64),
  update_date varchar(32),
  position_code varchar(64),
  position_name varchar(128),
  visit_id int,
  lable_id int,
  lable_code varchar(64),
  lable_value text,
  client_type varchar(64),
  client_id varchar(64),
  client_code varchar(64),
  client_name varchar(255),
  info_uuid varchar(128),
  directory_id int,
  directory_code varchar(64),
  directory_name varchar(255),
  status varchar(32),
  collection_date varchar(32),
  visit_type int
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
