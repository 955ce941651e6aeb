-- The app provider's database (cyvetix_app; tests: cyvetix_app_test), loaded by bin/db.
-- Tables are tb_ + the entity's name in snake_case, columns the entity's field names, so
-- SELECT * fills the entities. Can be run again: tables are only made when missing.

CREATE TABLE IF NOT EXISTS tb_user (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  username VARCHAR(64) NOT NULL,
  password VARCHAR(128),
  token VARCHAR(255),
  display_name VARCHAR(64),
  display_picture VARCHAR(255),
  created_on DATETIME,
  ext_open_id VARCHAR(128),
  ext_name VARCHAR(64),
  ext_type VARCHAR(32),
  location VARCHAR(128),
  baby_nickname VARCHAR(64),
  baby_dob DATETIME,
  baby_gender VARCHAR(16),
  status_ VARCHAR(32),
  is_perfect_user INT,
  country_code VARCHAR(16),
  user_tel VARCHAR(32),
  UNIQUE KEY uk_user_username (username),
  KEY idx_user_token (token),
  KEY idx_user_ext_open_id (ext_open_id)
) DEFAULT CHARSET=utf8mb4;

-- UserAvator: one avatar per user
CREATE TABLE IF NOT EXISTS tb_user_avator (
  user_id BIGINT PRIMARY KEY,
  avator VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

-- settings the app reads by key (UserMapper.selectConfig)
CREATE TABLE IF NOT EXISTS tb_config (
  config_key VARCHAR(64) PRIMARY KEY,
  config_value VARCHAR(512)
) DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO tb_config (config_key, config_value) VALUES
  ('start_page', 'http://cdn.cyvetix.example/app/start/default.png'),
  ('apk_version', '1.0.0');

CREATE TABLE IF NOT EXISTS tb_code_valid (
  code_id BIGINT AUTO_INCREMENT PRIMARY KEY,
  code_phone VARCHAR(32),
  code_value INT,
  code_send_date DATETIME,
  code_valid_date DATETIME,
  code_status INT,
  code_msg VARCHAR(255),
  code_channel INT,
  code_use INT,
  code_scenario INT,
  KEY idx_code_valid_phone (code_phone)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_machine (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  owner BIGINT,
  machine_name VARCHAR(64),
  machine_mac VARCHAR(64),
  machine_info VARCHAR(255),
  status_ VARCHAR(32),
  location VARCHAR(128),
  created_on DATETIME,
  KEY idx_machine_mac (machine_mac),
  KEY idx_machine_owner (owner)
) DEFAULT CHARSET=utf8mb4;

-- source: 'app' (MilkService.setMilkMakingRecord) or 'machine' (addRecordData)
CREATE TABLE IF NOT EXISTS tb_milk_making_record (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  `user` BIGINT,
  machine VARCHAR(64),
  volume INT,
  timestamp_ DATETIME,
  source VARCHAR(16),
  KEY idx_milk_making_record_user (`user`, timestamp_),
  KEY idx_milk_making_record_machine (machine, timestamp_)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_milk_powder_info (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  powder_number VARCHAR(64),
  spoon_picture VARCHAR(255),
  bar_code VARCHAR(64),
  brand VARCHAR(64),
  series VARCHAR(64),
  `level` VARCHAR(64),
  version_ VARCHAR(32),
  age_range VARCHAR(64),
  weight_per_spoon FLOAT,
  milk_volume_per_spoon FLOAT,
  powder_ratio FLOAT,
  density FLOAT,
  `type` INT,
  status_ VARCHAR(32),
  created_on DATETIME,
  KEY idx_milk_powder_info_bar_code (bar_code),
  KEY idx_milk_powder_info_brand (brand)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_milk_images (
  image_id INT AUTO_INCREMENT PRIMARY KEY,
  image_milk_id BIGINT,
  image_front VARCHAR(255),
  image_bar VARCHAR(255),
  image_feed VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_message (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  user_id BIGINT,
  title VARCHAR(128),
  content VARCHAR(1024),
  create_date DATETIME,
  read_date DATETIME,
  is_read BIGINT,
  KEY idx_message_user (user_id)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_sys_log (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  user_id BIGINT,
  operation VARCHAR(64),
  content VARCHAR(1024),
  ip VARCHAR(64),
  created_on DATETIME
) DEFAULT CHARSET=utf8mb4;
