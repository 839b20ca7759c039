-- Tables of the classes written for the api/websocket parts (MariaDB).

CREATE TABLE IF NOT EXISTS ts_ai_display_scope (
    id int auto_increment primary key,
    display_id int,
    type varchar(8),
    code varchar(64),
    name varchar(255)
);

CREATE TABLE IF NOT EXISTS ts_ai_display_standard (
    id int auto_increment primary key,
    display_id int,
    code varchar(64),
    name varchar(255),
    surface_num int,
    layer_num int
);

CREATE TABLE IF NOT EXISTS tt_audit_attachment (
    id varchar(64) primary key,
    business_key varchar(64),
    file_name varchar(255),
    file_path varchar(500),
    extend varchar(32)
);

CREATE TABLE IF NOT EXISTS tt_audit_act_attachment (
    id varchar(64) primary key,
    audit_detail_code varchar(64),
    act_detail_code varchar(64),
    act_subclass_code varchar(64),
    act_subclass_name varchar(255),
    example_code varchar(64),
    example_name varchar(255),
    temp_uuid varchar(64)
);
