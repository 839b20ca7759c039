-- Tables of the shared TPM classes (activity, activity check, budget config).

-- 活动分摊产品
CREATE TABLE IF NOT EXISTS tt_act_product (
  id varchar(64) primary key,
  create_by varchar(64),
  create_name varchar(64),
  create_date datetime,
  update_by varchar(64),
  update_name varchar(64),
  update_date datetime,
  position_code varchar(64),
  position_name varchar(128),
  enable_status varchar(32),
  act_code varchar(64),
  categories_code varchar(64),
  product_code varchar(64),
  product_name varchar(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 活动明细赠品
CREATE TABLE IF NOT EXISTS tt_act_detail_gift (
  id varchar(64) primary key,
  create_by varchar(64),
  create_name varchar(64),
  create_date datetime,
  update_by varchar(64),
  update_name varchar(64),
  update_date datetime,
  position_code varchar(64),
  position_name varchar(128),
  act_detail_code varchar(64),
  gift_code varchar(64),
  gift_name varchar(255),
  gift_stand_price decimal(20,4),
  gift_num decimal(20,4)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 活动附件
CREATE TABLE IF NOT EXISTS tt_act_attachment (
  id varchar(64) primary key,
  create_by varchar(64),
  create_name varchar(64),
  create_date datetime,
  update_by varchar(64),
  update_name varchar(64),
  update_date datetime,
  position_code varchar(64),
  position_name varchar(128),
  business_key varchar(64),
  attachment_type varchar(64),
  status varchar(32),
  attachment_title varchar(255),
  vurl_path varchar(1000)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 活动检查
CREATE TABLE IF NOT EXISTS ts_act_check (
  id int NOT NULL auto_increment primary key,
  create_by varchar(64),
  create_name varchar(64),
  create_date datetime,
  update_by varchar(64),
  update_name varchar(64),
  update_date datetime,
  position_code varchar(64),
  position_name varchar(128),
  act_code varchar(64),
  act_detail_code varchar(64),
  act_subclass_code varchar(64),
  act_subclass_name varchar(255),
  customer_code varchar(64),
  customer_name varchar(255),
  terminal_code varchar(64),
  terminal_name varchar(255),
  visit_id int,
  visit_type varchar(32),
  check_date varchar(32),
  is_ai varchar(8),
  remarks varchar(1000)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- AI检核记录
CREATE TABLE IF NOT EXISTS ts_ai_check (
  id int NOT NULL auto_increment primary key,
  create_by varchar(64),
  create_name varchar(64),
  create_date datetime,
  update_by varchar(64),
  update_name varchar(64),
  update_date datetime,
  position_code varchar(64),
  position_name varchar(128),
  terminal_code varchar(64),
  terminal_name varchar(255),
  cust_code varchar(64),
  cust_name varchar(255),
  dict_code varchar(64),
  is_terminal_type varchar(8),
  check_date varchar(32),
  status int,
  msg varchar(1000)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 必传资料
CREATE TABLE IF NOT EXISTS tt_audit_info (
  id varchar(64) primary key,
  create_by varchar(64),
  create_name varchar(64),
  create_date datetime,
  update_by varchar(64),
  update_name varchar(64),
  update_date datetime,
  position_code varchar(64),
  position_name varchar(128),
  code varchar(64),
  name varchar(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 采集资料
CREATE TABLE IF NOT EXISTS tt_collection_info (
  id varchar(64) primary key,
  create_by varchar(64),
  create_name varchar(64),
  create_date datetime,
  update_by varchar(64),
  update_name varchar(64),
  update_date datetime,
  position_code varchar(64),
  position_name varchar(128),
  code varchar(64),
  name varchar(255),
  sort_num int
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 费用大类扩展字段
CREATE TABLE IF NOT EXISTS tt_cost_type_categories_extend (
  id varchar(64) primary key,
  create_by varchar(64),
  create_name varchar(64),
  create_date datetime,
  update_by varchar(64),
  update_name varchar(64),
  update_date datetime,
  position_code varchar(64),
  position_name varchar(128),
  categories_code varchar(64),
  field varchar(64),
  is_show varchar(8),
  order_num int
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 费用细类/大类配置明细
CREATE TABLE IF NOT EXISTS tt_cost_type_fine_detail (
  id varchar(64) primary key,
  create_by varchar(64),
  create_name varchar(64),
  create_date datetime,
  update_by varchar(64),
  update_name varchar(64),
  update_date datetime,
  position_code varchar(64),
  position_name varchar(128),
  fine_code varchar(64),
  type varchar(64),
  type_name varchar(255),
  code varchar(64),
  name varchar(255),
  enable_status varchar(32)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 特殊区域
CREATE TABLE IF NOT EXISTS tt_special_area (
  id varchar(64) primary key,
  create_by varchar(64),
  create_name varchar(64),
  create_date datetime,
  update_by varchar(64),
  update_name varchar(64),
  update_date datetime,
  position_code varchar(64),
  position_name varchar(128),
  code varchar(64),
  name varchar(255),
  type varchar(64),
  type_name varchar(255),
  notes varchar(1000),
  enable_status varchar(32),
  ext_char1 varchar(255),
  ext_char2 varchar(255),
  ext_char3 varchar(255),
  ext_char4 varchar(255),
  ext_char5 varchar(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
