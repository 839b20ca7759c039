-- Workflow tables of the activiti group's entities (MariaDB). The engine's own act_* tables are
-- created by the engine.

CREATE TABLE IF NOT EXISTS act_target_config_pro (
    id varchar(64) primary key,
    proc_def_id varchar(64),
    process_id varchar(64),
    filed varchar(100),
    name varchar(255),
    default_value varchar(255),
    order_num int
);

CREATE TABLE IF NOT EXISTS act_target_content (
    id varchar(64) primary key,
    process_instance_id varchar(64),
    target_text longtext
);

CREATE TABLE IF NOT EXISTS ta_process_function_auth (
    id varchar(64) primary key,
    function_id varchar(64),
    function_name varchar(255),
    org_id varchar(64),
    org_code varchar(100),
    org_name varchar(255),
    process_code varchar(100),
    process_name varchar(255),
    create_by varchar(100),
    create_name varchar(100),
    create_date varchar(32),
    update_by varchar(100),
    update_name varchar(100),
    update_date varchar(32),
    position_code varchar(100),
    position_name varchar(255)
);

CREATE TABLE IF NOT EXISTS ta_process_org (
    id varchar(64) primary key,
    process_id varchar(64),
    process_key varchar(255),
    type varchar(32),
    type_name varchar(100),
    org_code varchar(100),
    org_name varchar(255),
    org_type_code varchar(100),
    org_type_name varchar(255)
);

CREATE TABLE IF NOT EXISTS ta_carbon_copy (
    id varchar(64) primary key,
    ta_process_id varchar(64),
    ta_process_key varchar(255),
    code varchar(100),
    name varchar(255),
    state varchar(8),
    choose_condition varchar(32)
);

CREATE TABLE IF NOT EXISTS ta_agency_approval (
    id varchar(64) primary key,
    user_id varchar(64),
    username varchar(100),
    fullname varchar(100),
    agent_position_code varchar(100),
    agent_position_name varchar(255),
    begin_time varchar(32),
    end_time varchar(32),
    represented_user_name varchar(100),
    represented_position_code varchar(100),
    represented_position_name varchar(255)
);
