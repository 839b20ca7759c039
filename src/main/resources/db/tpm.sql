-- Tables of the TPM fee classes (templates, pay policies, fee bill heads).

-- 模板
CREATE TABLE IF NOT EXISTS td_template (
  id varchar(64) primary key,
  create_by varchar(64),
  create_name varchar(64),
  create_date datetime,
  update_by varchar(64),
  update_name varchar(64),
  update_date datetime,
  position_code varchar(64),
  position_name varchar(128),
  tpl_name varchar(255),
  tpl_path varchar(255),
  tpl_xml longtext,
  tpl_type varchar(64),
  risk varchar(64),
  status int
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 模板部件
CREATE TABLE IF NOT EXISTS td_template_part (
  id varchar(64) primary key,
  create_by varchar(64),
  create_name varchar(64),
  create_date datetime,
  update_by varchar(64),
  update_name varchar(64),
  update_date datetime,
  position_code varchar(64),
  position_name varchar(128),
  tpl_id varchar(64),
  tpl_part_name varchar(255),
  tpl_part_tag varchar(64),
  replace_tag varchar(255),
  tpl_part_xml longtext,
  is_photo varchar(8),
  banner_pic_id varchar(64),
  img_element varchar(255),
  display_sort int,
  risk varchar(64),
  is_show varchar(8),
  status int
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 模板配置
CREATE TABLE IF NOT EXISTS td_template_config (
  id varchar(64) primary key,
  create_by varchar(64),
  create_name varchar(64),
  create_date datetime,
  update_by varchar(64),
  update_name varchar(64),
  update_date datetime,
  position_code varchar(64),
  position_name varchar(128),
  tpl_part_id varchar(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 模块组织维护
CREATE TABLE IF NOT EXISTS td_org_template_part (
  id varchar(64) primary key,
  create_by varchar(64),
  create_name varchar(64),
  create_date datetime,
  update_by varchar(64),
  update_name varchar(64),
  update_date datetime,
  position_code varchar(64),
  position_name varchar(128),
  org_code varchar(64),
  org_name varchar(255),
  status int
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 累计达标参与工具清单
CREATE TABLE IF NOT EXISTS pay_r_prod_policy_prod (
  id varchar(64) primary key,
  product_policy_code varchar(64),
  product_policy_name varchar(255),
  product_code varchar(64),
  product_name varchar(255),
  ratio decimal(20,4)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 阶梯达标合并计分参与工具清单
CREATE TABLE IF NOT EXISTS pay_r_merge_prod_policy (
  id varchar(64) primary key,
  product_policy_code varchar(64),
  product_policy_name varchar(255),
  product_code varchar(64),
  product_name varchar(255),
  ratio decimal(20,4)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 政策区域 (protype 1包含 0排除)
CREATE TABLE IF NOT EXISTS pay_product_policy_area (
  id varchar(64) primary key,
  product_policy_code varchar(64),
  product_policy_name varchar(255),
  org_code varchar(64),
  org_name varchar(255),
  customer_code varchar(64),
  customer_name varchar(255),
  protype int
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 返利计算过程
CREATE TABLE IF NOT EXISTS pay_policy_calculation_process (
  id varchar(64) primary key,
  policy_product_code varchar(64),
  policy_calculation_year_month varchar(16),
  customer_code varchar(64),
  act_code varchar(64),
  act_name varchar(255),
  condition_formula varchar(2000),
  condition_value text,
  condition_result varchar(2000),
  formula varchar(2000),
  formula_value text,
  result_value varchar(2000),
  result_id varchar(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 核销票据头
CREATE TABLE IF NOT EXISTS tt_fee_bill_head (
  id varchar(64) primary key,
  create_by varchar(64),
  create_name varchar(64),
  create_date datetime,
  update_by varchar(64),
  update_name varchar(64),
  update_date datetime,
  position_code varchar(64),
  position_name varchar(128),
  group_id varchar(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
