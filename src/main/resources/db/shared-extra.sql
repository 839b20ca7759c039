
-- 预算附件
CREATE TABLE IF NOT EXISTS tt_budget_attachment (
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

-- 线路组网点
CREATE TABLE IF NOT EXISTS ts_visit_client_rel (
  id int NOT NULL auto_increment primary key,
  create_by varchar(64),
  create_name varchar(64),
  create_date datetime,
  update_by varchar(64),
  update_name varchar(64),
  update_date datetime,
  position_code varchar(64),
  position_name varchar(128),
  group_id varchar(64),
  client_id varchar(64),
  client_code varchar(64),
  client_name varchar(255),
  client_type varchar(32),
  status varchar(32)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
