-- AI recognition results and logs (001_com grpc, grpc.parse); the ids are generated UUIDs (BaseIdEntity).

-- 识别处理日志
CREATE TABLE IF NOT EXISTS ai_identify_log (
  id varchar(64) NOT NULL primary key,
  created_time datetime,
  img_path varchar(1000),
  business_key varchar(64),
  model_type varchar(128),
  push_content text,
  receive_content mediumtext,
  is_success varchar(8),
  exception text
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 人员数量画框后的图片
CREATE TABLE IF NOT EXISTS ai_personnel_redraw_picture (
  id varchar(64) NOT NULL primary key,
  created_time datetime,
  business_id varchar(64),
  img_path varchar(1000),
  KEY idx_ai_personnel_redraw_business (business_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 人员识别结果
CREATE TABLE IF NOT EXISTS ai_personnel_result (
  id varchar(64) NOT NULL primary key,
  created_time datetime,
  img_id varchar(64),
  personnel_num int,
  KEY idx_ai_personnel_result_img (img_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 价签识别结果
CREATE TABLE IF NOT EXISTS ai_price_tag_result (
  id varchar(64) NOT NULL primary key,
  created_time datetime,
  business_id varchar(64),
  img_id varchar(64),
  price varchar(64),
  KEY idx_ai_price_tag_img (img_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 生产日期识别结果
CREATE TABLE IF NOT EXISTS ai_produce_date_result (
  id varchar(64) NOT NULL primary key,
  created_time datetime,
  img_id varchar(64),
  produce_date varchar(32),
  factory_number varchar(32),
  KEY idx_ai_produce_date_img (img_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 产品识别后绘制的图片
CREATE TABLE IF NOT EXISTS ai_product_redraw_picture (
  id varchar(64) NOT NULL primary key,
  created_time datetime,
  business_id varchar(64),
  img_path varchar(1000),
  KEY idx_ai_product_redraw_business (business_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 产品识别结果
CREATE TABLE IF NOT EXISTS ai_product_result (
  id varchar(64) NOT NULL primary key,
  created_time datetime,
  business_id varchar(64),
  product_code varchar(64),
  product_name varchar(255),
  product_type varchar(32),
  ai_code varchar(64),
  product_count int,
  layer_count int,
  KEY idx_ai_product_result_business (business_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 场景识别结果
CREATE TABLE IF NOT EXISTS ai_scene_result (
  id varchar(64) NOT NULL primary key,
  created_time datetime,
  business_id varchar(64),
  img_id varchar(64),
  classes varchar(64),
  classes_name varchar(128),
  KEY idx_ai_scene_result_img (img_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 店招识别信息 (entity in 006_eisp)
CREATE TABLE IF NOT EXISTS ai_terminal_result (
  id varchar(64) NOT NULL primary key,
  created_by varchar(64),
  created_time datetime,
  business_id varchar(64),
  img_id varchar(64),
  terminal_name varchar(255),
  terminal_tel varchar(255),
  terminal_address varchar(1000),
  has_logo varchar(8),
  color_name varchar(64),
  KEY idx_ai_terminal_result_img (img_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- 相似终端 (entity in 006_eisp)
CREATE TABLE IF NOT EXISTS ai_terminal_similar (
  id varchar(64) NOT NULL primary key,
  created_by varchar(64),
  created_time datetime,
  business_id varchar(64),
  img_id varchar(64),
  terminal_code varchar(64),
  terminal_name varchar(255),
  similarity varchar(32),
  KEY idx_ai_terminal_similar_name (terminal_name)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
