-- Workflow tables of the shared activiti classes (MariaDB).

CREATE TABLE IF NOT EXISTS ta_process_check_detail (
    id varchar(64) primary key,
    record_id varchar(64),
    check_type varchar(32),
    node_key varchar(255),
    node_name varchar(255),
    state varchar(8),
    check_time varchar(32),
    check_result text,
    process_ins_id varchar(64),
    next_node varchar(255),
    user_name varchar(100)
);

CREATE TABLE IF NOT EXISTS ta_process_check_batch (
    id varchar(64) primary key,
    record_id varchar(64),
    user_name varchar(100),
    json_data longtext
);

CREATE TABLE IF NOT EXISTS act_target_config (
    id varchar(64) primary key,
    process_id varchar(64),
    filed varchar(100),
    name varchar(255),
    default_value varchar(255),
    order_num int
);

CREATE TABLE IF NOT EXISTS ta_base_business_obj_extend (
    id varchar(64) primary key,
    process_instance_id varchar(64),
    process_title varchar(500),
    process_detail text,
    business_url varchar(1000),
    funcid varchar(100),
    biz_type varchar(32),
    runtime_status_id varchar(64)
);

CREATE TABLE IF NOT EXISTS ta_process_approval_log (
    id varchar(64) primary key,
    process_inst_id varchar(64),
    task_def_key varchar(255),
    type int,
    content text,
    account varchar(100),
    name varchar(100),
    position_code varchar(100),
    position_name varchar(255),
    create_date datetime
);

CREATE TABLE IF NOT EXISTS ta_runtime_status (
    id varchar(64) primary key,
    code varchar(32),
    name varchar(100)
);

-- The status codes the workflow looks up (WorkFlowGlobals.RUNTIME_STATUS_*).
INSERT IGNORE INTO ta_runtime_status (id, code, name) VALUES
    ('new', 'new', '已创建'),
    ('doing', 'doing', '运行中'),
    ('completed', 'completed', '已完成'),
    ('reject', 'reject', '驳回至初始节点'),
    ('recover', 'recover', '驳回至本人');
