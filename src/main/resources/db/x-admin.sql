-- The first account of a new install (README, "Sign in first"): admin / 123456, signed in like any
-- other account with its password. An internal user (type 0), enabled with the code the login
-- accepts (Globals.ZERO, "009"), the MD5 digest of its password that the login compares, one org, its main
-- position (is_main 0) and the administrators' role (ParamsUtil.ADMINISTRATORSROLE), held by the user
-- and by the position. Menus and further users are then set up through the program's own screens.
INSERT IGNORE INTO tm_org (id, org_code, org_name, org_type, code_rule, enable_status, create_date)
VALUES ('admin-org', 'ADMIN', 'Head office', '1', 'ADMIN', '0', NOW());
INSERT IGNORE INTO tm_position (id, position_code, position_name, position_level, org_id, code_rule, enable_status, create_date)
VALUES ('admin-position', 'ADMIN', 'Administrator', 1, 'admin-org', 'ADMIN', '0', NOW());
INSERT IGNORE INTO tm_user (id, username, fullname, password, user_type, enable_status, create_date)
VALUES ('admin', 'admin', 'Administrator', 'e10adc3949ba59abbe56e057f20f883e', '0', '009', NOW());
INSERT IGNORE INTO tm_r_user_position (id, user_id, position_id, is_main, status)
VALUES ('admin-user-position', 'admin', 'admin-position', 0, '0');
INSERT IGNORE INTO tm_role (id, role_code, role_name, enable_status, create_date)
VALUES ('admin-role', 'admin', 'Administrators', '0', NOW());
INSERT IGNORE INTO tm_r_user_role (id, user_id, role_id) VALUES ('admin-user-role', 'admin', 'admin-role');
INSERT IGNORE INTO tm_r_position_role (id, position_id, role_id) VALUES ('admin-position-role', 'admin-position', 'admin-role');
