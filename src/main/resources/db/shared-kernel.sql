-- Kernel tables of the shared entities: dictionary data, table/form config, exceptions, notices,
-- parameters, postman requests, SQL config/log, schedule jobs, attachments, pictures, attendance
-- (MariaDB). Tables of BaseEntity / BaseTsEntity subclasses carry the inherited columns.

CREATE TABLE IF NOT EXISTS knl_attachment (
    id varchar(64) primary key,
    create_by varchar(64),
    create_name varchar(255),
    create_date datetime,
    update_by varchar(64),
    update_name varchar(255),
    update_date datetime,
    position_code varchar(64),
    position_name varchar(255),
    business_key varchar(64),
    attachment_title varchar(255),
    real_path varchar(1000),
    url_path varchar(1000),
    attachment_type varchar(64),
    extend varchar(255),
    KEY idx_knl_attachment_business_key (business_key)
);

CREATE TABLE IF NOT EXISTS knl_dict_data (
    id varchar(64) primary key,
    create_by varchar(64),
    create_name varchar(255),
    create_date datetime,
    update_by varchar(64),
    update_name varchar(255),
    update_date datetime,
    position_code varchar(64),
    position_name varchar(255),
    dict_code varchar(100),
    dict_value varchar(255),
    dict_desc varchar(500),
    dict_type_code varchar(100),
    parent_id varchar(64),
    order_num varchar(32),
    KEY idx_knl_dict_data_type (dict_type_code),
    KEY idx_knl_dict_data_parent (parent_id)
);

CREATE TABLE IF NOT EXISTS knl_form_config (
    id varchar(64) primary key,
    create_by varchar(64),
    create_name varchar(255),
    create_date datetime,
    update_by varchar(64),
    update_name varchar(255),
    update_date datetime,
    position_code varchar(64),
    position_name varchar(255),
    status varchar(32),
    function_id varchar(100),
    form_tags varchar(100),
    field_code varchar(100),
    field_name varchar(255),
    show_order varchar(32),
    show_model varchar(32),
    update_show_model varchar(32),
    detail_show_model varchar(32),
    required varchar(32),
    show_width varchar(32),
    dictionary varchar(100),
    check_expect varchar(255),
    option_type varchar(64),
    date_format varchar(64),
    default_val varchar(255),
    data_type varchar(255),
    ajaxurl varchar(500),
    style varchar(500),
    text_area_rows varchar(32),
    text_area_cols varchar(32),
    placeholder varchar(255),
    KEY idx_knl_form_config_function (function_id)
);

CREATE TABLE IF NOT EXISTS knl_table_config (
    id varchar(64) primary key,
    create_by varchar(64),
    create_name varchar(255),
    create_date datetime,
    update_by varchar(64),
    update_name varchar(255),
    update_date datetime,
    position_code varchar(64),
    position_name varchar(255),
    function_id varchar(100),
    table_tags varchar(100),
    field varchar(100),
    title varchar(255),
    show_order int,
    is_search varchar(8),
    is_hide varchar(8),
    is_excel varchar(8),
    show_width varchar(32),
    dictionary varchar(100),
    query_mode varchar(64),
    form_type varchar(64),
    formatter varchar(255),
    status varchar(32),
    user_name varchar(100),
    KEY idx_knl_table_config_function (function_id, user_name)
);

CREATE TABLE IF NOT EXISTS knl_fun_config_page (
    id varchar(64) primary key,
    create_by varchar(64),
    create_name varchar(255),
    create_date datetime,
    update_by varchar(64),
    update_name varchar(255),
    update_date datetime,
    position_code varchar(64),
    position_name varchar(255),
    fun_id varchar(64),
    page_name varchar(255),
    page_url varchar(1000),
    remark varchar(500),
    KEY idx_knl_fun_config_page_fun (fun_id)
);

CREATE TABLE IF NOT EXISTS knl_exception (
    id varchar(64) primary key,
    create_by varchar(64),
    create_name varchar(255),
    create_date datetime,
    update_by varchar(64),
    update_name varchar(255),
    update_date datetime,
    position_code varchar(64),
    position_name varchar(255),
    application_name varchar(100),
    request_url varchar(1000),
    exception_name varchar(255),
    exception_msg text,
    status varchar(8),
    process_name varchar(255),
    process_date varchar(32),
    process_remark varchar(1000)
);

CREATE TABLE IF NOT EXISTS knl_notice (
    id varchar(64) primary key,
    create_by varchar(64),
    create_name varchar(255),
    create_date datetime,
    update_by varchar(64),
    update_name varchar(255),
    update_date datetime,
    position_code varchar(64),
    position_name varchar(255),
    notice_title varchar(255),
    notice_type varchar(64),
    notice_content text,
    receiving_org_code text,
    receiving_org_name text
);

CREATE TABLE IF NOT EXISTS knl_parameter_manage (
    id varchar(64) primary key,
    create_by varchar(64),
    create_name varchar(255),
    create_date datetime,
    update_by varchar(64),
    update_name varchar(255),
    update_date datetime,
    position_code varchar(64),
    position_name varchar(255),
    parameter_code varchar(100),
    parameter_name varchar(255),
    parameter_value varchar(1000),
    default_value varchar(1000),
    parameter_desc varchar(1000),
    KEY idx_knl_parameter_manage_code (parameter_code)
);

CREATE TABLE IF NOT EXISTS knl_post_request (
    id varchar(64) primary key,
    create_by varchar(64),
    create_name varchar(255),
    create_date datetime,
    update_by varchar(64),
    update_name varchar(255),
    update_date datetime,
    position_code varchar(64),
    position_name varchar(255),
    request_url varchar(1000),
    request_type varchar(32),
    headers text,
    params text,
    body varchar(64),
    extend_params varchar(1000),
    enable_status varchar(32)
);

CREATE TABLE IF NOT EXISTS knl_sql_config (
    id varchar(64) primary key,
    create_by varchar(64),
    create_name varchar(255),
    create_date datetime,
    update_by varchar(64),
    update_name varchar(255),
    update_date datetime,
    position_code varchar(64),
    position_name varchar(255),
    sql_key varchar(100),
    sql_content text,
    status varchar(32),
    notes varchar(1000),
    limite_time varchar(32)
);

CREATE TABLE IF NOT EXISTS knl_sql_log (
    id varchar(64) primary key,
    create_by varchar(64),
    create_name varchar(255),
    create_date datetime,
    update_by varchar(64),
    update_name varchar(255),
    update_date datetime,
    position_code varchar(64),
    position_name varchar(255),
    sql_key varchar(100),
    sql_content text,
    execute_status varchar(32),
    execute_time varchar(32),
    error_msg text
);

CREATE TABLE IF NOT EXISTS knl_schedule_job (
    id varchar(64) primary key,
    create_by varchar(64),
    create_name varchar(255),
    create_date datetime,
    update_by varchar(64),
    update_name varchar(255),
    update_date datetime,
    position_code varchar(64),
    position_name varchar(255),
    job_name varchar(255),
    job_group varchar(100),
    cron_expression varchar(100),
    bean_class varchar(255),
    method_name varchar(100),
    job_status varchar(32),
    description varchar(1000)
);

CREATE TABLE IF NOT EXISTS ts_dis_product (
    id int auto_increment primary key,
    create_by varchar(64),
    create_name varchar(255),
    create_date datetime,
    update_by varchar(64),
    update_name varchar(255),
    update_date datetime,
    position_code varchar(64),
    position_name varchar(255),
    ternimal_code varchar(64),
    ternimal_name varchar(255),
    product_code varchar(64),
    product_name varchar(255),
    KEY idx_ts_dis_product_terminal (ternimal_code)
);

CREATE TABLE IF NOT EXISTS ts_picture (
    id int auto_increment primary key,
    create_by varchar(64),
    create_name varchar(255),
    create_date datetime,
    update_by varchar(64),
    update_name varchar(255),
    update_date datetime,
    position_code varchar(64),
    position_name varchar(255),
    business_id int,
    img_type varchar(64),
    img_path varchar(1000),
    img_url varchar(1000),
    KEY idx_ts_picture_business (business_id, img_type)
);

CREATE TABLE IF NOT EXISTS ts_sign_type (
    id int auto_increment primary key,
    name varchar(255),
    order_number varchar(32),
    photo_req varchar(32),
    time_req varchar(32),
    begin_date varchar(32),
    end_date varchar(32)
);

CREATE TABLE IF NOT EXISTS ts_freesign_sign (
    id int auto_increment primary key,
    other_id varchar(64),
    type_id varchar(64),
    type_name varchar(255),
    KEY idx_ts_freesign_sign_other (other_id)
);
