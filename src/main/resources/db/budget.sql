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
