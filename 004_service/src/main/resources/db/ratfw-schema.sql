-- Shop database (ratfw): tables of the shop provider and the rows its code reads by fixed id.
-- Safe to run again: tables are created when missing and fixed rows are inserted when missing.

CREATE TABLE IF NOT EXISTS tb_product_type (
  type_id INT AUTO_INCREMENT PRIMARY KEY,
  type_name VARCHAR(64) NOT NULL,
  type_detilas VARCHAR(255),
  type_create_date DATETIME DEFAULT CURRENT_TIMESTAMP,
  type_update_date DATETIME,
  type_state INT NOT NULL DEFAULT 1
) DEFAULT CHARSET=utf8mb4;


-- ---------------------------------------------------------------
-- products, shop front, member home, banners, news, device binding
-- ---------------------------------------------------------------




-- ---------------------------------------------------------------
-- cart, orders, coupons, payment, MQ messages, lucky draw
-- ---------------------------------------------------------------




-- ---------------------------------------------------------------
-- members, points, cash log, shares, withdrawals, agent centre
-- ---------------------------------------------------------------




-- ---------------------------------------------------------------
-- distributors, commissions, relations, rewards, templates
-- ---------------------------------------------------------------




-- ---------------------------------------------------------------
-- admins, permissions, admin log, shop rules, dashboard
-- ---------------------------------------------------------------




-- ---------------------------------------------------------------
-- official account, menus, keywords, image-text, QR codes, sales tasks
-- ---------------------------------------------------------------

-- JS-SDK settings of an account (Config), the shared-page counters (WechatShare), stored tokens (Token)
CREATE TABLE IF NOT EXISTS tb_config (
  appid VARCHAR(64) PRIMARY KEY,
  appsecret VARCHAR(128),
  ticket VARCHAR(512),
  create_time BIGINT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_wechat_share (
  share_id INT AUTO_INCREMENT PRIMARY KEY,
  share_url VARCHAR(1024),
  share_url_hash INT,
  share_title VARCHAR(255),
  share_desc VARCHAR(1024),
  share_data_num INT,
  share_num INT,
  share_end_date DATETIME,
  share_create_date DATETIME,
  KEY idx_wechat_share_hash (share_url_hash)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_token (
  appid VARCHAR(64) PRIMARY KEY,
  token VARCHAR(512)
) DEFAULT CHARSET=utf8mb4;

-- the custom menu (MenuInfo) and the replies of its click keys (MenuKeySet)
CREATE TABLE IF NOT EXISTS tb_menu_info (
  menu_id INT NOT NULL,
  parent_menu_id BIGINT,
  menu_name VARCHAR(64),
  menu_type VARCHAR(8),
  url VARCHAR(1024),
  order_no BIGINT,
  wxpublic_no VARCHAR(64) NOT NULL,
  op_time DATETIME,
  vchar1 TEXT,
  vchar3 VARCHAR(255),
  PRIMARY KEY (wxpublic_no, menu_id)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_menu_key_set (
  menu_id BIGINT,
  key_word VARCHAR(64),
  re_type VARCHAR(8),
  ref_text TEXT,
  ref_image_text_id VARCHAR(32),
  wxpublic_no VARCHAR(64),
  create_time DATETIME,
  KEY idx_menu_key_set_word (wxpublic_no, key_word)
) DEFAULT CHARSET=utf8mb4;

-- keyword replies (KeyWord) and the welcome on subscribe (FirstJoinKey), one per account
CREATE TABLE IF NOT EXISTS tb_key_word (
  key_service_no BIGINT AUTO_INCREMENT PRIMARY KEY,
  key_word VARCHAR(255),
  wxpublic_no VARCHAR(64),
  re_type VARCHAR(8),
  ref_text TEXT,
  ref_image_text_id BIGINT,
  KEY idx_key_word_word (key_word)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_first_join_key (
  wxpublic_no VARCHAR(64) PRIMARY KEY,
  re_message_type VARCHAR(8),
  re_text TEXT,
  image_text_no BIGINT
) DEFAULT CHARSET=utf8mb4;

-- image-text material: the main item (ImageTextInfo) and the further items of a multi-item one (ImageTextMore)
CREATE TABLE IF NOT EXISTS tb_image_text_info (
  image_text_no BIGINT AUTO_INCREMENT PRIMARY KEY,
  title VARCHAR(255),
  digest VARCHAR(1024),
  main_text TEXT,
  image_url VARCHAR(1024),
  source_url VARCHAR(1024),
  click_out_url VARCHAR(1024),
  image_text_type VARCHAR(8),
  wxpublic_no VARCHAR(64),
  create_time DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_image_text_more (
  more_image_text_no BIGINT AUTO_INCREMENT PRIMARY KEY,
  image_text_no BIGINT,
  title VARCHAR(255),
  digest VARCHAR(1024),
  main_text TEXT,
  image_url VARCHAR(1024),
  source_url VARCHAR(1024),
  click_out_url VARCHAR(1024),
  wxpublic_no VARCHAR(64),
  create_time DATETIME,
  KEY idx_image_text_more_main (image_text_no)
) DEFAULT CHARSET=utf8mb4;

-- permanent QR codes of members (type 1) and places (type 2); status 1 in use, 0 spare
CREATE TABLE IF NOT EXISTS tb_qrcode (
  qrcode_id INT AUTO_INCREMENT PRIMARY KEY,
  qrcode_type INT,
  qrcode_openid VARCHAR(64),
  qrcode_replace_openid VARCHAR(64),
  qrcode_create_date DATETIME,
  qrcode_url VARCHAR(512),
  qrcode_status INT,
  qrcode_scann_num INT,
  qrcode_sub_num INT,
  qrcode_value VARCHAR(64)
) DEFAULT CHARSET=utf8mb4;

-- a member's 30-day QR code, one per openid; its id is the scene value
CREATE TABLE IF NOT EXISTS tb_temporary_qrcode (
  qr_id INT AUTO_INCREMENT PRIMARY KEY,
  qr_openid VARCHAR(64) NOT NULL,
  qr_url VARCHAR(512),
  qr_value VARCHAR(64),
  qr_create_date DATETIME,
  qr_end_date DATETIME,
  qr_update_date DATETIME,
  UNIQUE KEY uk_temporary_qrcode_openid (qr_openid)
) DEFAULT CHARSET=utf8mb4;

-- sales tasks (WechatTask) and the log of rewards paid for them (WechatTaskLogs)
CREATE TABLE IF NOT EXISTS tb_wechat_task (
  task_id INT AUTO_INCREMENT PRIMARY KEY,
  task_sales_num INT,
  task_start_date DATETIME,
  task_end_date DATETIME,
  task_desc VARCHAR(1024)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_wechat_task_logs (
  logs_id INT AUTO_INCREMENT PRIMARY KEY,
  logs_task_id INT,
  logs_user_open_id VARCHAR(64),
  logs_product_type INT,
  logs_num INT,
  logs_money INT,
  logs_start_date DATETIME,
  logs_end_date DATETIME,
  logs_desc VARCHAR(1024),
  logs_create_time DATETIME,
  KEY idx_wechat_task_logs_task (logs_task_id, logs_user_open_id)
) DEFAULT CHARSET=utf8mb4;

-- Tables of other sections that the official account's paths read or write (the same definitions
-- by the naming rule): members (Member), places (PlaceInfo), relations (WdRelation), the cash log
-- (CashLog) and shop rules (ShopSystemRule).
CREATE TABLE IF NOT EXISTS tb_member (
  user_id INT AUTO_INCREMENT PRIMARY KEY,
  user_openid VARCHAR(64),
  user_head VARCHAR(512),
  user_nickname VARCHAR(255),
  user_addr VARCHAR(255),
  user_sex INT,
  user_integral INT,
  user_account_num VARCHAR(64),
  user_birth_date DATETIME,
  user_create_date DATETIME,
  user_identity INT,
  user_is_flag INT,
  user_name VARCHAR(64),
  user_pwd VARCHAR(128),
  user_tel VARCHAR(32),
  user_qrcode VARCHAR(512),
  user_res_type INT,
  user_status INT,
  user_sub_date DATETIME,
  user_surplus_integral INT,
  user_use_integral INT,
  user_income INT,
  template_id INT,
  user_dealers INT,
  UNIQUE KEY uk_member_openid (user_openid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_place_info (
  id INT AUTO_INCREMENT PRIMARY KEY,
  supper_id INT,
  supper_name VARCHAR(255),
  parent_name VARCHAR(255),
  name VARCHAR(255),
  user_nickname VARCHAR(255),
  addr VARCHAR(255),
  user_name VARCHAR(64),
  tel VARCHAR(32),
  amount INT,
  status INT,
  openid VARCHAR(64),
  init_code VARCHAR(64),
  create_date DATETIME,
  update_date DATETIME,
  role_id INT,
  place_pid INT,
  place_ids INT,
  template_id INT,
  has_qrcode INT,
  role_name VARCHAR(64),
  template_name VARCHAR(64),
  area_name VARCHAR(255),
  remark VARCHAR(1024),
  qrcode_url VARCHAR(512),
  user_head VARCHAR(512),
  place_info_stus INT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_wd_relation (
  wd_id INT AUTO_INCREMENT PRIMARY KEY,
  openid VARCHAR(64),
  wd_first INT,
  wd_second INT,
  wd_third INT,
  wd_fourth INT,
  wd_count INT,
  create_date DATETIME,
  update_date DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_cash_log (
  cash_logs_id INT AUTO_INCREMENT PRIMARY KEY,
  cash_logs_openid VARCHAR(64),
  cash_logs_num INT,
  cash_logs_type INT,
  cash_logs_introduction VARCHAR(255),
  cash_logs_res_type INT,
  cash_logs_create_date DATETIME,
  cash_logs_orderid VARCHAR(64)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_shop_system_rule (
  rule_id INT AUTO_INCREMENT PRIMARY KEY,
  rule_num INT,
  rule_desc VARCHAR(255),
  rule_type INT,
  rule_create_date DATETIME,
  rule_status INT
) DEFAULT CHARSET=utf8mb4;

-- Fixed rows: the account of wechat.properties (JS-SDK settings and its stored token), the coupon
-- image-texts sent after a subscribe or scan through a QR code and the shop rules naming them
-- (106 for most members, 107 for members who came through a place), and the welcome of the
-- account the subscribe reply reads (gh_63843ac1ca52).
INSERT IGNORE INTO tb_config (appid, appsecret) VALUES ('wx5c1e0a7b3d9f2468', 'b7e2f04c9a1d4e6f8a3c5b7d9e1f2a4c');
INSERT IGNORE INTO tb_token (appid) VALUES ('wx5c1e0a7b3d9f2468');
INSERT IGNORE INTO tb_image_text_info (image_text_no, title, digest, image_url, click_out_url, image_text_type, wxpublic_no, create_time) VALUES
  (1, 'Your welcome coupon', 'A coupon is waiting for you in the shop.', '/images/coupon.jpg', 'http://h5.shop.example/shop/wechat/coupon', '1', 'gh_0123456789ab', NOW()),
  (2, 'Your coupon from the shop near you', 'The place you scanned gives you a coupon.', '/images/place-coupon.jpg', 'http://h5.shop.example/shop/wechat/coupon', '1', 'gh_0123456789ab', NOW());
INSERT IGNORE INTO tb_shop_system_rule (rule_id, rule_num, rule_desc, rule_type, rule_create_date, rule_status) VALUES
  (106, 1, 'Image-text sent after a subscribe through a QR code', 1, NOW(), 1),
  (107, 2, 'Image-text sent after a subscribe through a place QR code', 1, NOW(), 1);
INSERT IGNORE INTO tb_first_join_key (wxpublic_no, re_message_type, re_text) VALUES
  ('gh_63843ac1ca52', '1', 'Welcome! Reply with a keyword, or use the menu below.');




-- ---------------------------------------------------------------
-- questionnaires
-- ---------------------------------------------------------------


