-- Tables of the older line's base, login, user and function classes (017_eisp, Hibernate entities).
-- customer org tree (com.biz.eisp.mdm.custorg.entity.TmCustomerOrgEntity; also the tk entity com.biz.eisp.custOrg.entity.TmCustomerOrgEntity)
CREATE TABLE IF NOT EXISTS tm_customer_org (
  id varchar(64) NOT NULL PRIMARY KEY,
  parent_id varchar(64),
  cust_org_code varchar(100),
  cust_org_name varchar(255),
  headstring varchar(100),
  cust_org_desc varchar(500),
  cust_org_type varchar(32),
  cust_org_level int,
  enable_status varchar(8),
  position_id varchar(64),
  is_system varchar(8),
  sub_code varchar(255),
  is_leaf int,
  ext_char_1 varchar(255), ext_char_2 varchar(255), ext_char_3 varchar(255), ext_char_4 varchar(255), ext_char_5 varchar(255),
  ext_number_1 int, ext_number_2 int, ext_number_3 int,
  create_name varchar(100),
  create_date datetime,
  update_name varchar(100),
  update_date datetime
);
-- attachments (com.biz.eisp.base.core.entity.TbAttachmentQueryEntity; also the tk entity com.biz.eisp.productPic.entity.TbAttachmentEntity)
CREATE TABLE IF NOT EXISTS tb_attachment (
  id varchar(64) NOT NULL PRIMARY KEY,
  position_id varchar(64),
  business_key varchar(64),
  subclass_name varchar(255),
  attachment_title varchar(255),
  attachment_content longblob,
  real_path varchar(500),
  create_date datetime,
  note varchar(500),
  swf_path varchar(500),
  extend varchar(32),
  attachment_type varchar(64),
  url_path varchar(500)
);
-- a user's roles (MenuPermissionServiceImpl, TmFunctionServiceImpl.findMobileTerminalMenuList)
CREATE TABLE IF NOT EXISTS tm_r_user_role (
  id varchar(64) NOT NULL PRIMARY KEY,
  user_id varchar(64),
  role_id varchar(64)
);
-- a user's positions with their validity (com.biz.eisp.mdm.user.entity.TmUserPositionEntity); the table is created in mdm.sql, which runs before this file
ALTER TABLE tm_r_user_position ADD COLUMN IF NOT EXISTS start_date datetime;
ALTER TABLE tm_r_user_position ADD COLUMN IF NOT EXISTS end_date datetime;
ALTER TABLE tm_r_user_position ADD COLUMN IF NOT EXISTS status varchar(8);
