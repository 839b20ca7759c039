-- Tables of the older master-data classes of 017_eisp (com.biz.eisp.mdm.*, Hibernate entities).
-- com.biz.eisp.mdm.actrole.entity.TmActRoleEntity
CREATE TABLE IF NOT EXISTS tm_act_role (
    id varchar(64) primary key,
    role_code varchar(255),
    role_name varchar(255),
    position_id varchar(255),
    position_code varchar(255),
    position_name varchar(255),
    org_id varchar(255),
    org_name varchar(255),
    b_id varchar(255),
    create_by varchar(255),
    create_name varchar(255),
    update_by varchar(255),
    update_name varchar(255),
    create_date datetime,
    update_date datetime
);

-- com.biz.eisp.mdm.administrativearea.entity.TmAdministrativeAreaEntity
CREATE TABLE IF NOT EXISTS tm_administrative_area (
    id varchar(64) primary key,
    code varchar(255),
    name varchar(255),
    short_name varchar(255),
    city_code varchar(255),
    zip_code varchar(255),
    merger_short_name varchar(255),
    remark varchar(255),
    enable_status varchar(255),
    area_level int,
    is_leaf int,
    create_by varchar(255),
    create_name varchar(255),
    update_by varchar(255),
    update_name varchar(255),
    create_date datetime,
    update_date datetime,
    parent_id varchar(64)
);

-- com.biz.eisp.mdm.arearange.entity.TmAreaRangeEntity
CREATE TABLE IF NOT EXISTS tm_area_range (
    id varchar(64) primary key,
    parent_code varchar(255),
    parent_name varchar(255),
    code varchar(255),
    name varchar(255),
    business_area_id varchar(255),
    business_area_name varchar(255),
    sales_area_id varchar(255),
    sales_area_name varchar(255),
    create_by varchar(255),
    create_name varchar(255),
    update_by varchar(255),
    update_name varchar(255),
    create_date datetime,
    update_date datetime
);

ALTER TABLE tm_business_area ADD COLUMN IF NOT EXISTS business_area_code varchar(100);
ALTER TABLE tm_business_area ADD COLUMN IF NOT EXISTS business_area_name varchar(255);
ALTER TABLE tm_business_area ADD COLUMN IF NOT EXISTS short_name varchar(255);
ALTER TABLE tm_business_area ADD COLUMN IF NOT EXISTS city_code varchar(255);
ALTER TABLE tm_business_area ADD COLUMN IF NOT EXISTS zip_code varchar(255);
ALTER TABLE tm_business_area ADD COLUMN IF NOT EXISTS merger_short_name varchar(255);
ALTER TABLE tm_business_area ADD COLUMN IF NOT EXISTS remark varchar(255);
ALTER TABLE tm_business_area ADD COLUMN IF NOT EXISTS enable_status int;
ALTER TABLE tm_business_area ADD COLUMN IF NOT EXISTS area_level int;
ALTER TABLE tm_business_area ADD COLUMN IF NOT EXISTS create_by varchar(255);
ALTER TABLE tm_business_area ADD COLUMN IF NOT EXISTS create_name varchar(255);
ALTER TABLE tm_business_area ADD COLUMN IF NOT EXISTS update_by varchar(255);
ALTER TABLE tm_business_area ADD COLUMN IF NOT EXISTS update_name varchar(255);
ALTER TABLE tm_business_area ADD COLUMN IF NOT EXISTS create_date datetime;
ALTER TABLE tm_business_area ADD COLUMN IF NOT EXISTS update_date datetime;
ALTER TABLE tm_business_area ADD COLUMN IF NOT EXISTS is_leaf int;
ALTER TABLE tm_business_area ADD COLUMN IF NOT EXISTS parent_id varchar(64);
-- com.biz.eisp.mdm.collect.entity.TmUserCollectEntity
CREATE TABLE IF NOT EXISTS tm_user_collect (
    id varchar(64) primary key,
    user_id varchar(255),
    username varchar(255),
    function_id varchar(255),
    function_name varchar(255),
    function_url varchar(255),
    icon_id varchar(255),
    icon_path varchar(255),
    create_date datetime
);

-- com.biz.eisp.mdm.dict.entity.TmDictTypeEntity
CREATE TABLE IF NOT EXISTS tm_dict_type (
    id varchar(64) primary key,
    dict_type_code varchar(255),
    dict_type_name varchar(255),
    dict_desc varchar(255),
    create_by varchar(255),
    create_name varchar(255),
    update_by varchar(255),
    update_name varchar(255),
    create_date datetime,
    update_date datetime
);

-- com.biz.eisp.mdm.dict.entity.TmDictDataEntity
CREATE TABLE IF NOT EXISTS tm_dict_data (
    id varchar(64) primary key,
    dict_code varchar(255),
    dict_value varchar(255),
    dict_desc varchar(255),
    order_num varchar(255),
    create_by varchar(255),
    create_name varchar(255),
    update_by varchar(255),
    update_name varchar(255),
    create_date datetime,
    update_date datetime,
    dict_type_id varchar(64),
    parent_id varchar(64)
);

ALTER TABLE tm_position_cust_org ADD COLUMN IF NOT EXISTS position_code varchar(255);
ALTER TABLE tm_position_cust_org ADD COLUMN IF NOT EXISTS position_name varchar(255);
ALTER TABLE tm_position_cust_org ADD COLUMN IF NOT EXISTS cust_org_code varchar(255);
ALTER TABLE tm_position_cust_org ADD COLUMN IF NOT EXISTS cust_org_name varchar(255);
ALTER TABLE tm_position_cust_org ADD COLUMN IF NOT EXISTS cust_org_type varchar(255);
ALTER TABLE tm_position_org ADD COLUMN IF NOT EXISTS position_code varchar(255);
ALTER TABLE tm_position_org ADD COLUMN IF NOT EXISTS position_name varchar(255);
ALTER TABLE tm_position_org ADD COLUMN IF NOT EXISTS org_code varchar(255);
ALTER TABLE tm_position_org ADD COLUMN IF NOT EXISTS org_name varchar(255);
ALTER TABLE tm_position_org ADD COLUMN IF NOT EXISTS org_type varchar(255);
-- com.biz.eisp.mdm.product.entity.TmProductEntity
CREATE TABLE IF NOT EXISTS tm_product (
    id varchar(64) primary key,
    product_code varchar(255),
    product_name varchar(255),
    product_level varchar(255),
    product_attribute1 varchar(255),
    product_attribute2 varchar(255),
    product_attribute3 varchar(255),
    product_attribute4 varchar(255),
    remark varchar(255),
    level_id varchar(255),
    enable_status varchar(32),
    is_leaf int,
    create_by varchar(255),
    create_name varchar(255),
    update_by varchar(255),
    update_name varchar(255),
    create_date datetime,
    update_date datetime,
    parent_id varchar(64),
    budget_code varchar(255),
    cost_rate varchar(255),
    ext_char1 varchar(100),
    ext_char2 varchar(100),
    ext_char3 varchar(100),
    ext_char4 varchar(100),
    ext_char5 varchar(100),
    ext_char6 varchar(100),
    ext_char7 varchar(100),
    ext_char8 varchar(100),
    ext_char9 varchar(100),
    ext_char10 varchar(100)
);

-- com.biz.eisp.mdm.productInfo.entity.TmProductInfoEntity
CREATE TABLE IF NOT EXISTS tm_product_info (
    id varchar(64) primary key,
    product_info_code varchar(255),
    product_info_name varchar(255),
    product_id varchar(255),
    product_code varchar(255),
    product_name varchar(255),
    sale_company varchar(255),
    bar_code varchar(255),
    basic_unit varchar(255),
    sale_unit varchar(255),
    specification varchar(255),
    shelf_status varchar(255),
    delete_status varchar(255),
    enable_status varchar(255),
    ai_code varchar(255),
    product_info_type varchar(255),
    product_img_url varchar(255),
    unit_conversion varchar(255),
    cost_price decimal(20,4),
    stand_price decimal(20,4),
    create_by varchar(255),
    create_name varchar(255),
    update_by varchar(255),
    update_name varchar(255),
    create_date datetime,
    update_date datetime,
    ext_char1 varchar(100),
    ext_char2 varchar(100),
    ext_char3 varchar(100),
    ext_char4 varchar(100),
    ext_char5 varchar(100),
    ext_char6 varchar(100),
    ext_char7 varchar(100),
    ext_char8 varchar(100),
    ext_char9 varchar(100),
    ext_char10 varchar(100),
    ext_char11 varchar(100),
    ext_char12 varchar(100),
    ext_char13 varchar(100),
    ext_char14 varchar(100),
    ext_char15 varchar(100),
    ext_char16 varchar(100),
    ext_char17 varchar(100),
    ext_char18 varchar(100),
    ext_char19 varchar(100),
    ext_char20 varchar(100),
    ext_char21 varchar(100),
    ext_char22 varchar(100),
    ext_char23 varchar(100),
    ext_char24 varchar(100),
    ext_char25 varchar(100),
    ext_char26 varchar(100),
    ext_char27 varchar(100),
    ext_char28 varchar(100),
    ext_char29 varchar(100),
    ext_char30 varchar(100),
    ext_char31 varchar(100),
    ext_char32 varchar(100),
    ext_char33 varchar(100),
    ext_char34 varchar(100),
    ext_char35 varchar(100),
    ext_char36 varchar(100),
    ext_char37 varchar(100),
    ext_char38 varchar(100),
    ext_char39 varchar(100),
    ext_char40 varchar(100),
    ext_char41 varchar(100),
    ext_char42 varchar(100),
    ext_char43 varchar(100),
    ext_char44 varchar(100),
    ext_char45 varchar(100),
    ext_char46 varchar(100),
    ext_char47 varchar(100),
    ext_char48 varchar(100),
    ext_char49 varchar(100),
    ext_char50 varchar(100)
);

ALTER TABLE tm_product_info ADD COLUMN IF NOT EXISTS product_info_code varchar(255);
ALTER TABLE tm_product_info ADD COLUMN IF NOT EXISTS product_info_name varchar(255);
ALTER TABLE tm_product_info ADD COLUMN IF NOT EXISTS product_id varchar(255);
ALTER TABLE tm_product_info ADD COLUMN IF NOT EXISTS product_code varchar(255);
ALTER TABLE tm_product_info ADD COLUMN IF NOT EXISTS product_name varchar(255);
ALTER TABLE tm_product_info ADD COLUMN IF NOT EXISTS sale_company varchar(255);
ALTER TABLE tm_product_info ADD COLUMN IF NOT EXISTS bar_code varchar(255);
ALTER TABLE tm_product_info ADD COLUMN IF NOT EXISTS basic_unit varchar(255);
ALTER TABLE tm_product_info ADD COLUMN IF NOT EXISTS sale_unit varchar(255);
ALTER TABLE tm_product_info ADD COLUMN IF NOT EXISTS specification varchar(255);
ALTER TABLE tm_product_info ADD COLUMN IF NOT EXISTS shelf_status varchar(255);
ALTER TABLE tm_product_info ADD COLUMN IF NOT EXISTS delete_status varchar(255);
ALTER TABLE tm_product_info ADD COLUMN IF NOT EXISTS enable_status varchar(255);
ALTER TABLE tm_product_info ADD COLUMN IF NOT EXISTS ai_code varchar(255);
ALTER TABLE tm_product_info ADD COLUMN IF NOT EXISTS product_info_type varchar(255);
ALTER TABLE tm_product_info ADD COLUMN IF NOT EXISTS product_img_url varchar(255);
ALTER TABLE tm_product_info ADD COLUMN IF NOT EXISTS unit_conversion varchar(255);
ALTER TABLE tm_product_info ADD COLUMN IF NOT EXISTS cost_price decimal(20,4);
ALTER TABLE tm_product_info ADD COLUMN IF NOT EXISTS stand_price decimal(20,4);
ALTER TABLE tm_product_info ADD COLUMN IF NOT EXISTS create_by varchar(255);
ALTER TABLE tm_product_info ADD COLUMN IF NOT EXISTS create_name varchar(255);
ALTER TABLE tm_product_info ADD COLUMN IF NOT EXISTS update_by varchar(255);
ALTER TABLE tm_product_info ADD COLUMN IF NOT EXISTS update_name varchar(255);
ALTER TABLE tm_product_info ADD COLUMN IF NOT EXISTS create_date datetime;
ALTER TABLE tm_product_info ADD COLUMN IF NOT EXISTS update_date datetime;
-- com.biz.eisp.mdm.productPrice.entity.TmProductPriceEntity
CREATE TABLE IF NOT EXISTS tm_product_price (
    id varchar(64) primary key,
    price_type varchar(255),
    price_dimension varchar(255),
    price_priority varchar(255),
    product_info_code varchar(255),
    product_info_name varchar(255),
    sale_company varchar(255),
    price_group varchar(255),
    customer_code varchar(255),
    customer_name varchar(255),
    terminal_code varchar(255),
    terminal_name varchar(255),
    sale_unit varchar(255),
    price_currency varchar(255),
    delete_status varchar(255),
    unit_price decimal(20,4),
    begin_time datetime,
    end_time datetime,
    create_by varchar(255),
    create_name varchar(255),
    update_by varchar(255),
    update_name varchar(255),
    create_date datetime,
    update_date datetime,
    ext_char1 varchar(100),
    ext_char2 varchar(100),
    ext_char3 varchar(100),
    ext_char4 varchar(100),
    ext_char5 varchar(100),
    ext_char6 varchar(100),
    ext_char7 varchar(100),
    ext_char8 varchar(100),
    ext_char9 varchar(100),
    ext_char10 varchar(100)
);

ALTER TABLE tm_product_price ADD COLUMN IF NOT EXISTS price_type varchar(255);
ALTER TABLE tm_product_price ADD COLUMN IF NOT EXISTS price_dimension varchar(255);
ALTER TABLE tm_product_price ADD COLUMN IF NOT EXISTS price_priority varchar(255);
ALTER TABLE tm_product_price ADD COLUMN IF NOT EXISTS product_info_code varchar(255);
ALTER TABLE tm_product_price ADD COLUMN IF NOT EXISTS product_info_name varchar(255);
ALTER TABLE tm_product_price ADD COLUMN IF NOT EXISTS sale_company varchar(255);
ALTER TABLE tm_product_price ADD COLUMN IF NOT EXISTS price_group varchar(255);
ALTER TABLE tm_product_price ADD COLUMN IF NOT EXISTS customer_code varchar(255);
ALTER TABLE tm_product_price ADD COLUMN IF NOT EXISTS customer_name varchar(255);
ALTER TABLE tm_product_price ADD COLUMN IF NOT EXISTS terminal_code varchar(255);
ALTER TABLE tm_product_price ADD COLUMN IF NOT EXISTS terminal_name varchar(255);
ALTER TABLE tm_product_price ADD COLUMN IF NOT EXISTS sale_unit varchar(255);
ALTER TABLE tm_product_price ADD COLUMN IF NOT EXISTS price_currency varchar(255);
ALTER TABLE tm_product_price ADD COLUMN IF NOT EXISTS delete_status varchar(255);
ALTER TABLE tm_product_price ADD COLUMN IF NOT EXISTS unit_price decimal(20,4);
ALTER TABLE tm_product_price ADD COLUMN IF NOT EXISTS begin_time datetime;
ALTER TABLE tm_product_price ADD COLUMN IF NOT EXISTS end_time datetime;
ALTER TABLE tm_product_price ADD COLUMN IF NOT EXISTS create_by varchar(255);
ALTER TABLE tm_product_price ADD COLUMN IF NOT EXISTS create_name varchar(255);
ALTER TABLE tm_product_price ADD COLUMN IF NOT EXISTS update_by varchar(255);
ALTER TABLE tm_product_price ADD COLUMN IF NOT EXISTS update_name varchar(255);
ALTER TABLE tm_product_price ADD COLUMN IF NOT EXISTS create_date datetime;
ALTER TABLE tm_product_price ADD COLUMN IF NOT EXISTS update_date datetime;
-- com.biz.eisp.mdm.terminal.entity.TmRTermCustPosBGDetailEntity
CREATE TABLE IF NOT EXISTS tm_r_term_cust_pos_bg_detail (
    id varchar(64) primary key,
    terminal_id varchar(255),
    terminal_code varchar(255),
    customer_id varchar(255),
    customer_code varchar(255),
    position_id varchar(255),
    position_code varchar(255),
    business_group varchar(255),
    type_code varchar(255),
    type_name varchar(255),
    detail_code varchar(255),
    detail_name varchar(255),
    create_by varchar(255),
    create_name varchar(255),
    update_by varchar(255),
    update_name varchar(255),
    create_date datetime,
    update_date datetime
);

-- com.biz.eisp.mdm.timeTask.entity.TimeTaskEntity
CREATE TABLE IF NOT EXISTS t_s_timetask (
    id varchar(64) primary key,
    task_id varchar(255),
    task_describe varchar(255),
    cron_expression varchar(255),
    is_effect varchar(255),
    is_start varchar(255),
    create_by varchar(255),
    create_name varchar(255),
    update_by varchar(255),
    update_name varchar(255),
    create_date datetime,
    update_date datetime
);

-- com.biz.eisp.mdm.customer.entity.TmAddressEntity (first commit): addresses of the customers
CREATE TABLE IF NOT EXISTS tm_address (
    id varchar(64) primary key,
    company_code varchar(100),
    company_name varchar(255),
    provider_code varchar(100),
    provider_name varchar(255),
    province varchar(100),
    city varchar(100),
    area varchar(100),
    address varchar(500),
    link_person varchar(100),
    link_phone varchar(50),
    ext_char_1 varchar(255),
    ext_char_2 varchar(255),
    ext_char_3 varchar(255),
    ext_char_4 varchar(255),
    ext_char_5 varchar(255),
    create_name varchar(100),
    create_date datetime,
    update_name varchar(100),
    update_date datetime,
    enable_status varchar(32),
    default_status varchar(32),
    customer_id varchar(64)
);

