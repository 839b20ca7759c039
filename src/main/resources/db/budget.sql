-- Tables of the budget and pay classes written for the build.

-- 预算科目映射明细
CREATE TABLE IF NOT EXISTS tt_budget_subjects_detail (
  id varchar(64) primary key,
  create_by varchar(64),
  create_name varchar(64),
  create_date datetime,
  update_by varchar(64),
  update_name varchar(64),
  update_date datetime,
  position_code varchar(64),
  position_name varchar(128),
  budget_subjects_code varchar(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 特殊区域明细
CREATE TABLE IF NOT EXISTS tt_special_area_detail (
  id varchar(64) primary key,
  create_by varchar(64),
  create_name varchar(64),
  create_date datetime,
  update_by varchar(64),
  update_name varchar(64),
  update_date datetime,
  position_code varchar(64),
  position_name varchar(128),
  main_code varchar(64),
  code varchar(64),
  name varchar(255),
  type varchar(32),
  type_name varchar(64),
  enable_status varchar(32)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 业务单据对应的码表客户岗位
CREATE TABLE IF NOT EXISTS tt_cust_post (
  id varchar(64) primary key,
  create_by varchar(64),
  create_name varchar(64),
  create_date varchar(32),
  update_by varchar(64),
  update_name varchar(64),
  update_date varchar(32),
  position_code varchar(64),
  position_name varchar(128),
  business_code varchar(64),
  customer_code varchar(64),
  customer_name varchar(255),
  post_code varchar(64),
  post_name varchar(128),
  cust_user varchar(64),
  full_name varchar(128),
  mobilephone varchar(32),
  org_code varchar(64),
  org_name varchar(255),
  business_group varchar(64),
  KEY idx_tt_cust_post_bc (business_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 业务单据对应的码表终端岗位
CREATE TABLE IF NOT EXISTS tt_term_cust_post (
  id varchar(64) primary key,
  create_by varchar(64),
  create_name varchar(64),
  create_date varchar(32),
  update_by varchar(64),
  update_name varchar(64),
  update_date varchar(32),
  position_code varchar(64),
  position_name varchar(128),
  business_code varchar(64),
  terminal_code varchar(64),
  terminal_name varchar(255),
  customer_code varchar(64),
  customer_name varchar(255),
  post_code varchar(64),
  post_name varchar(128),
  cust_user varchar(64),
  full_name varchar(128),
  mobilephone varchar(32),
  org_code varchar(64),
  org_name varchar(255),
  business_group varchar(64),
  business_group_name varchar(255),
  channel_code varchar(64),
  channel_name varchar(128),
  product_code varchar(64),
  product_name varchar(128),
  business_area_code varchar(64),
  business_area_name varchar(128),
  KEY idx_tt_term_cust_post_bc (business_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
