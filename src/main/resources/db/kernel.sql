-- Tables of the kernel group (028_base and its neighbours): entities written in src/main/java, and entities of other parts that the kernel DAOs map.

-- KnlRequestRecordEntity
CREATE TABLE IF NOT EXISTS knl_request_record (
    id varchar(64) primary key,
    create_by varchar(64),
    create_name varchar(255),
    create_date datetime,
    update_by varchar(64),
    update_name varchar(255),
    update_date datetime,
    position_code varchar(64),
    position_name varchar(255),
    head_id varchar(255),
    request_time varchar(255),
    is_success varchar(8),
    faild_msg text
);

-- KnlResponseFirstEntity
CREATE TABLE IF NOT EXISTS knl_response_first (
    id varchar(64) primary key,
    create_by varchar(64),
    create_name varchar(255),
    create_date datetime,
    update_by varchar(64),
    update_name varchar(255),
    update_date datetime,
    position_code varchar(64),
    position_name varchar(255),
    head_id varchar(255),
    text1 varchar(255),
    text2 varchar(255),
    text3 varchar(255),
    text4 varchar(255),
    text5 varchar(255),
    text6 varchar(255),
    text7 varchar(255),
    text8 varchar(255),
    text9 varchar(255),
    text10 varchar(255),
    text11 varchar(255),
    text12 varchar(255),
    text13 varchar(255),
    text14 varchar(255),
    text15 varchar(255),
    text16 varchar(255),
    text17 varchar(255),
    text18 varchar(255),
    text19 varchar(255),
    text20 varchar(255),
    text21 varchar(255),
    text22 varchar(255),
    text23 varchar(255),
    text24 varchar(255),
    text25 varchar(255),
    text26 varchar(255),
    text27 varchar(255),
    text28 varchar(255),
    text29 varchar(255),
    text30 varchar(255),
    text31 varchar(255),
    text32 varchar(255),
    text33 varchar(255),
    text34 varchar(255),
    text35 varchar(255),
    text36 varchar(255),
    text37 varchar(255),
    text38 varchar(255),
    text39 varchar(255),
    text40 varchar(255),
    text41 varchar(255),
    text42 varchar(255),
    text43 varchar(255),
    text44 varchar(255),
    text45 varchar(255),
    text46 varchar(255),
    text47 varchar(255),
    text48 varchar(255),
    text49 varchar(255),
    text50 varchar(255)
);

-- KnlResponseSecondEntity
CREATE TABLE IF NOT EXISTS knl_response_second (
    id varchar(64) primary key,
    create_by varchar(64),
    create_name varchar(255),
    create_date datetime,
    update_by varchar(64),
    update_name varchar(255),
    update_date datetime,
    position_code varchar(64),
    position_name varchar(255),
    head_id varchar(255),
    super_sign varchar(255),
    text1 varchar(255),
    text2 varchar(255),
    text3 varchar(255),
    text4 varchar(255),
    text5 varchar(255),
    text6 varchar(255),
    text7 varchar(255),
    text8 varchar(255),
    text9 varchar(255),
    text10 varchar(255),
    text11 varchar(255),
    text12 varchar(255),
    text13 varchar(255),
    text14 varchar(255),
    text15 varchar(255),
    text16 varchar(255),
    text17 varchar(255),
    text18 varchar(255),
    text19 varchar(255),
    text20 varchar(255),
    text21 varchar(255),
    text22 varchar(255),
    text23 varchar(255),
    text24 varchar(255),
    text25 varchar(255),
    text26 varchar(255),
    text27 varchar(255),
    text28 varchar(255),
    text29 varchar(255),
    text30 varchar(255),
    text31 varchar(255),
    text32 varchar(255),
    text33 varchar(255),
    text34 varchar(255),
    text35 varchar(255),
    text36 varchar(255),
    text37 varchar(255),
    text38 varchar(255),
    text39 varchar(255),
    text40 varchar(255),
    text41 varchar(255),
    text42 varchar(255),
    text43 varchar(255),
    text44 varchar(255),
    text45 varchar(255),
    text46 varchar(255),
    text47 varchar(255),
    text48 varchar(255),
    text49 varchar(255),
    text50 varchar(255)
);

-- KnlResponseThirdEntity
CREATE TABLE IF NOT EXISTS knl_response_third (
    id varchar(64) primary key,
    create_by varchar(64),
    create_name varchar(255),
    create_date datetime,
    update_by varchar(64),
    update_name varchar(255),
    update_date datetime,
    position_code varchar(64),
    position_name varchar(255),
    head_id varchar(255),
    super_sign varchar(255),
    text1 varchar(255),
    text2 varchar(255),
    text3 varchar(255),
    text4 varchar(255),
    text5 varchar(255),
    text6 varchar(255),
    text7 varchar(255),
    text8 varchar(255),
    text9 varchar(255),
    text10 varchar(255),
    text11 varchar(255),
    text12 varchar(255),
    text13 varchar(255),
    text14 varchar(255),
    text15 varchar(255),
    text16 varchar(255),
    text17 varchar(255),
    text18 varchar(255),
    text19 varchar(255),
    text20 varchar(255),
    text21 varchar(255),
    text22 varchar(255),
    text23 varchar(255),
    text24 varchar(255),
    text25 varchar(255),
    text26 varchar(255),
    text27 varchar(255),
    text28 varchar(255),
    text29 varchar(255),
    text30 varchar(255),
    text31 varchar(255),
    text32 varchar(255),
    text33 varchar(255),
    text34 varchar(255),
    text35 varchar(255),
    text36 varchar(255),
    text37 varchar(255),
    text38 varchar(255),
    text39 varchar(255),
    text40 varchar(255),
    text41 varchar(255),
    text42 varchar(255),
    text43 varchar(255),
    text44 varchar(255),
    text45 varchar(255),
    text46 varchar(255),
    text47 varchar(255),
    text48 varchar(255),
    text49 varchar(255),
    text50 varchar(255)
);

-- WebserviceLogEntity
CREATE TABLE IF NOT EXISTS webservice_log (
    id varchar(64) primary key,
    create_by varchar(64),
    create_name varchar(255),
    create_date datetime,
    update_by varchar(64),
    update_name varchar(255),
    update_date datetime,
    position_code varchar(64),
    position_name varchar(255),
    method varchar(255),
    token varchar(255),
    uuid varchar(255),
    req_json longtext,
    req_date varchar(32),
    resp_json longtext,
    resp_date varchar(32),
    status varchar(8),
    msg text,
    exception_stack longtext
);

-- KnlNoticeReadEntity
CREATE TABLE IF NOT EXISTS knl_notice_read (
    id varchar(64) primary key,
    create_by varchar(64),
    create_name varchar(255),
    create_date datetime,
    update_by varchar(64),
    update_name varchar(255),
    update_date datetime,
    position_code varchar(64),
    position_name varchar(255),
    notice_id varchar(255),
    user_name varchar(255),
    real_name varchar(255),
    read_date varchar(32)
);

-- KnlNoticeScopeEntity
CREATE TABLE IF NOT EXISTS knl_notice_scope (
    id varchar(64) primary key,
    create_by varchar(64),
    create_name varchar(255),
    create_date datetime,
    update_by varchar(64),
    update_name varchar(255),
    update_date datetime,
    position_code varchar(64),
    position_name varchar(255),
    notice_id varchar(64),
    code varchar(255),
    type varchar(32)
);

-- KnlSigninLoginEntity
CREATE TABLE IF NOT EXISTS KNL_SIGNIN_LOGIN (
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
    template_name varchar(255),
    title varchar(255),
    logo_real varchar(1000),
    logo_vurl varchar(1000),
    logo_url varchar(1000),
    logo_name varchar(255),
    logo_extend varchar(32),
    hotline varchar(255),
    cs_phone varchar(255),
    record_num varchar(255),
    company_name varchar(255),
    signin_but varchar(255),
    swiper_delay int,
    bottom_word varchar(1000)
);

-- KnlOperatelog (002_eisp)
CREATE TABLE IF NOT EXISTS knl_operate_log (
    id varchar(64) primary key,
    user_name varchar(64),
    real_name varchar(255),
    modifydate varchar(32),
    modifyname varchar(255),
    modifyobject varchar(255),
    modifycontent longtext,
    modifyip varchar(64),
    module varchar(255),
    business_key varchar(64)
);

-- KnlCodingRulesEntity (002_eisp)
CREATE TABLE IF NOT EXISTS knl_coding_rules (
    id varchar(64) primary key,
    create_by varchar(64),
    create_name varchar(255),
    create_date datetime,
    update_by varchar(64),
    update_name varchar(255),
    update_date datetime,
    position_code varchar(64),
    position_name varchar(255),
    coding_rule_code varchar(255),
    prefix varchar(255),
    code_length int,
    rule_description varchar(255),
    initial_value int,
    current_value int,
    generation_time varchar(255),
    date_str varchar(255)
);

-- KnlDictAttributeConfEntity (002_eisp)
CREATE TABLE IF NOT EXISTS knl_dict_attribute_conf (
    id varchar(64) primary key,
    dict_type_code varchar(255),
    field_code varchar(255),
    field_name varchar(255),
    data_dict_type varchar(255),
    show_order int,
    show_model varchar(255),
    data_type varchar(255),
    error_msg varchar(255),
    required int,
    call_back_conf varchar(255),
    call_back_field varchar(255)
);

-- KnlDictExtendsEntitiy (002_eisp)
CREATE TABLE IF NOT EXISTS knl_dict_extends (
    id varchar(64) primary key,
    field_code varchar(255),
    extend_value varchar(255),
    dict_data_id varchar(255)
);

-- KnlDictTypeEntity (002_eisp)
CREATE TABLE IF NOT EXISTS knl_dict_type (
    id varchar(64) primary key,
    create_by varchar(64),
    create_name varchar(255),
    create_date datetime,
    update_by varchar(64),
    update_name varchar(255),
    update_date datetime,
    position_code varchar(64),
    position_name varchar(255),
    dict_type_code varchar(255),
    dict_type_name varchar(255),
    dict_type_desc varchar(255),
    dict_model varchar(255)
);

-- KnlDownAttachmentEntity (006_eisp)
CREATE TABLE IF NOT EXISTS knl_down_attachment (
    id varchar(64) primary key,
    create_by varchar(64),
    create_name varchar(255),
    create_date datetime,
    update_by varchar(64),
    update_name varchar(255),
    update_date datetime,
    position_code varchar(64),
    position_name varchar(255),
    attachment_title varchar(255),
    real_path varchar(255),
    abs_path varchar(255),
    url_path varchar(255),
    note varchar(255),
    extend varchar(255),
    enable_status varchar(255)
);

-- KnlIconManageEntity (014_eisp)
CREATE TABLE IF NOT EXISTS knl_icon_manage (
    id varchar(64) primary key,
    create_by varchar(64),
    create_name varchar(255),
    create_date datetime,
    update_by varchar(64),
    update_name varchar(255),
    update_date datetime,
    position_code varchar(64),
    position_name varchar(255),
    icon_name varchar(255),
    icon_path varchar(255),
    icon_extend_name varchar(255),
    icon_style varchar(255),
    icon_type int,
    icon_content varchar(255)
);

-- KnlPositionCategoryRelationEntity (014_eisp)
CREATE TABLE IF NOT EXISTS knl_position_category_relation (
    id varchar(64) primary key,
    create_by varchar(64),
    create_name varchar(255),
    create_date datetime,
    update_by varchar(64),
    update_name varchar(255),
    update_date datetime,
    position_code varchar(64),
    position_name varchar(255),
    work_code varchar(255),
    work_name varchar(255),
    categories_code varchar(255),
    categories_name varchar(255)
);

-- KnlResponseParamEntity (014_eisp)
CREATE TABLE IF NOT EXISTS knl_response_param (
    id varchar(64) primary key,
    create_by varchar(64),
    create_name varchar(255),
    create_date datetime,
    update_by varchar(64),
    update_name varchar(255),
    update_date datetime,
    position_code varchar(64),
    position_name varchar(255),
    fit_field varchar(255),
    attribute varchar(255),
    super_attribute varchar(255),
    value_type varchar(255),
    value_extend varchar(255),
    description varchar(255),
    head_id varchar(255),
    param_level varchar(255)
);

-- KnlSfaappLoginEntity (006_eisp)
CREATE TABLE IF NOT EXISTS KNL_SFAAPP_LOGIN (
    id varchar(64) primary key,
    create_by varchar(255),
    create_name varchar(255),
    create_date varchar(255),
    update_by varchar(255),
    update_name varchar(255),
    update_date varchar(255),
    position_code varchar(255),
    position_name varchar(255),
    status varchar(255),
    template_name varchar(255),
    logo_real varchar(255),
    logo_vurl varchar(255),
    logo_url varchar(255),
    logo_name varchar(255),
    logo_extend varchar(255),
    mlam_real varchar(255),
    mlam_vurl varchar(255),
    mlam_url varchar(255),
    mlam_name varchar(255),
    mlam_extend varchar(255),
    login_des varchar(255),
    home_des varchar(255)
);

-- KnlSigninLoginMlamEntity (006_eisp)
CREATE TABLE IF NOT EXISTS KNL_SIGNIN_LOGIN_MLAM (
    id varchar(64) primary key,
    other_id varchar(255),
    mlam_real varchar(255),
    mlam_vurl varchar(255),
    mlam_url varchar(255),
    mlam_name varchar(255),
    mlam_extend varchar(255),
    group_order int
);

-- KnlSigninLoginQrcodeEntity (006_eisp)
CREATE TABLE IF NOT EXISTS KNL_SIGNIN_LOGIN_QRCODE (
    id varchar(64) primary key,
    other_id varchar(255),
    note varchar(255),
    real_path varchar(255),
    vurl_path varchar(255),
    url_path varchar(255),
    file_name varchar(255),
    extend varchar(255),
    group_order int
);
