-- Tables and columns the mdm api classes read (MariaDB).

-- com.biz.eisp.busarea.entity.TmBusinessAreaEntity (also the older line's business areas)
CREATE TABLE IF NOT EXISTS tm_business_area (
    id varchar(64) primary key,
    business_area_code varchar(100),
    business_area_name varchar(255),
    area_level int,
    parent_id varchar(64),
    latitude varchar(32),
    longitude varchar(32),
    enable_status int
);
ALTER TABLE tm_business_area ADD COLUMN IF NOT EXISTS business_area_code varchar(100);
ALTER TABLE tm_business_area ADD COLUMN IF NOT EXISTS business_area_name varchar(255);
ALTER TABLE tm_business_area ADD COLUMN IF NOT EXISTS area_level int;
ALTER TABLE tm_business_area ADD COLUMN IF NOT EXISTS parent_id varchar(64);
ALTER TABLE tm_business_area ADD COLUMN IF NOT EXISTS latitude varchar(32);
ALTER TABLE tm_business_area ADD COLUMN IF NOT EXISTS longitude varchar(32);
ALTER TABLE tm_business_area ADD COLUMN IF NOT EXISTS enable_status int;

