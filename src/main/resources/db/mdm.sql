-- Master-data tables of the mdm group's entities (MariaDB).

CREATE TABLE IF NOT EXISTS tm_role (
    id varchar(64) primary key,
    role_code varchar(100),
    role_name varchar(255),
    enable_status varchar(32),
    create_date datetime,
    create_name varchar(100),
    update_date datetime,
    update_name varchar(100)
);

CREATE TABLE IF NOT EXISTS tm_r_role_function (
    id varchar(64) primary key,
    role_id varchar(64),
    function_id varchar(64),
    operation varchar(2000)
);

CREATE TABLE IF NOT EXISTS tm_position_org (
    id varchar(64) primary key,
    position_code varchar(100),
    position_name varchar(255),
    org_code varchar(100),
    org_name varchar(255)
);

CREATE TABLE IF NOT EXISTS tm_position_cust_org (
    id varchar(64) primary key,
    position_code varchar(100),
    position_name varchar(255),
    cust_org_code varchar(100),
    cust_org_name varchar(255)
);

CREATE TABLE IF NOT EXISTS tm_r_user_position (
    id varchar(64) primary key,
    user_id varchar(64),
    position_id varchar(64),
    is_main int
);

CREATE TABLE IF NOT EXISTS tm_dingtalk_user_binding (
    id varchar(64) primary key,
    sys_user_id varchar(64),
    sys_user_name varchar(100),
    dingtalk_user_id varchar(100),
    token varchar(255)
);

CREATE TABLE IF NOT EXISTS tm_terminal (
    id varchar(64) primary key,
    terminal_code varchar(100),
    erp_code varchar(100),
    terminal_name varchar(255),
    terminal_type varchar(32),
    channel_type varchar(32),
    cooperative varchar(32),
    province varchar(100),
    province_code varchar(32),
    city varchar(100),
    city_code varchar(32),
    area varchar(100),
    area_code varchar(32),
    address varchar(500),
    linkman varchar(100),
    linkman_phone varchar(50),
    enable_status int,
    org_id varchar(64),
    business_area_id varchar(64),
    create_date datetime,
    create_name varchar(100),
    update_date datetime,
    update_name varchar(100),
    ext_char1 varchar(255),
    ext_char2 varchar(255),
    ext_char3 varchar(255),
    ext_char4 varchar(255),
    ext_char5 varchar(255),
    ext_char6 varchar(255),
    ext_char7 varchar(255),
    ext_char8 varchar(255),
    ext_char9 varchar(255),
    ext_char10 varchar(255),
    ext_number1 int,
    ext_number2 int,
    ext_number3 int,
    ext_number4 int,
    ext_number5 int
);

-- Menu data-permission controls, read through TmFunAuthDao (TmFunAuthEntity) and TmFunctionAuthobjEntity.
CREATE TABLE IF NOT EXISTS tm_r_function_authobj (
    id varchar(64) primary key,
    function_id varchar(64),
    authobj varchar(64),
    fun_code varchar(100)
);

-- Roles of a position (read by the role, menu and permission queries of mapper/mdm).
CREATE TABLE IF NOT EXISTS tm_r_position_role (
    id varchar(64) primary key,
    position_id varchar(64),
    role_id varchar(64)
);
