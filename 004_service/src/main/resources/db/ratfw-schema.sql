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

CREATE TABLE IF NOT EXISTS tb_product (
  product_id INT AUTO_INCREMENT PRIMARY KEY,
  product_name VARCHAR(128) NOT NULL,
  product_abbreviation VARCHAR(128),
  product_discount INT,
  product_price INT,
  product_salesnum INT NOT NULL DEFAULT 0,
  product_accessnum INT NOT NULL DEFAULT 0,
  product_status INT NOT NULL DEFAULT 1,
  product_introduce_img VARCHAR(255),
  product_parameter_img VARCHAR(255),
  product_create_date DATETIME DEFAULT CURRENT_TIMESTAMP,
  product_sort_num INT,
  product_color_des VARCHAR(255),
  product_remark VARCHAR(255),
  product_color INT,
  product_num INT NOT NULL DEFAULT 0,
  product_type_id INT,
  KEY idx_product_type (product_type_id)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_product_picture (
  picture_id INT AUTO_INCREMENT PRIMARY KEY,
  picture_product_id INT NOT NULL,
  picture_url VARCHAR(255),
  picture_create_date DATETIME DEFAULT CURRENT_TIMESTAMP,
  KEY idx_picture_product (picture_product_id)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_product_image_text (
  imagetext_id INT AUTO_INCREMENT PRIMARY KEY,
  imagetext_produect_id INT NOT NULL,
  imagetext_context TEXT,
  imagetext_create_date DATETIME DEFAULT CURRENT_TIMESTAMP,
  KEY idx_imagetext_product (imagetext_produect_id)
) DEFAULT CHARSET=utf8mb4;

-- shared with issue 7 (members): all fields of Member
CREATE TABLE IF NOT EXISTS tb_member (
  user_id INT AUTO_INCREMENT PRIMARY KEY,
  user_openid VARCHAR(64) NOT NULL,
  user_head VARCHAR(255),
  user_nickname VARCHAR(128),
  user_addr VARCHAR(255),
  user_sex INT,
  user_integral INT NOT NULL DEFAULT 0,
  user_account_num VARCHAR(64),
  user_birth_date DATETIME,
  user_create_date DATETIME DEFAULT CURRENT_TIMESTAMP,
  user_identity INT,
  user_is_flag INT,
  user_name VARCHAR(64),
  user_pwd VARCHAR(128),
  user_tel VARCHAR(32),
  user_qrcode VARCHAR(255),
  user_res_type INT,
  user_status INT NOT NULL DEFAULT 1,
  user_sub_date DATETIME,
  user_surplus_integral INT NOT NULL DEFAULT 0,
  user_use_integral INT NOT NULL DEFAULT 0,
  user_income INT NOT NULL DEFAULT 0,
  template_id INT,
  user_dealers INT,
  user_res_info VARCHAR(255),
  UNIQUE KEY uk_member_openid (user_openid)
) DEFAULT CHARSET=utf8mb4;

-- shared with issue 8 (distributors): all fields of PlaceInfo
CREATE TABLE IF NOT EXISTS tb_place_info (
  id INT AUTO_INCREMENT PRIMARY KEY,
  supper_id INT NOT NULL DEFAULT 0,
  supper_name VARCHAR(128),
  parent_name VARCHAR(128),
  name VARCHAR(128),
  user_nickname VARCHAR(128),
  addr VARCHAR(255),
  user_name VARCHAR(64),
  tel VARCHAR(32),
  amount INT NOT NULL DEFAULT 0,
  status INT NOT NULL DEFAULT 0,
  openid VARCHAR(64),
  init_code VARCHAR(64),
  create_date DATETIME DEFAULT CURRENT_TIMESTAMP,
  update_date DATETIME,
  role_id INT NOT NULL DEFAULT 0,
  place_pid INT NOT NULL DEFAULT 0,
  place_ids INT,
  template_id INT NOT NULL DEFAULT 0,
  has_qrcode INT NOT NULL DEFAULT 0,
  role_name VARCHAR(64),
  template_name VARCHAR(64),
  area_name VARCHAR(128),
  remark VARCHAR(255),
  qrcode_url VARCHAR(255),
  user_head VARCHAR(255),
  place_info_stus INT,
  KEY idx_place_init_code (init_code),
  KEY idx_place_openid (openid)
) DEFAULT CHARSET=utf8mb4;

-- shared with issue 6 (orders): all fields of OrderItem (ShopOrderItemDto rows)
CREATE TABLE IF NOT EXISTS tb_order_item (
  item_id INT AUTO_INCREMENT PRIMARY KEY,
  item_sales_orderid VARCHAR(64) NOT NULL,
  item_product_id INT,
  item_product_type INT,
  item_num INT,
  item_total INT,
  item_product_name VARCHAR(128),
  item_product_discount INT,
  item_product_price INT,
  item_product_pic VARCHAR(255),
  product_discount INT,
  product_price INT,
  product_status INT,
  product_color INT,
  produect_remark VARCHAR(255),
  KEY idx_item_order (item_sales_orderid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_action_banner (
  banner_id INT AUTO_INCREMENT PRIMARY KEY,
  banner_start_date DATETIME,
  banner_end_date DATETIME,
  banner_status INT NOT NULL DEFAULT 1,
  banner_create_date DATETIME DEFAULT CURRENT_TIMESTAMP,
  banner_name VARCHAR(128),
  banner_desc VARCHAR(255),
  banner_type INT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_action_banner_image (
  banner_image_id INT AUTO_INCREMENT PRIMARY KEY,
  banner_image_url VARCHAR(255),
  banner_image_check_out_url VARCHAR(255),
  banner_create_date DATETIME DEFAULT CURRENT_TIMESTAMP,
  banner_id INT NOT NULL,
  KEY idx_banner_image_banner (banner_id)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_news (
  news_id INT AUTO_INCREMENT PRIMARY KEY,
  news_title VARCHAR(255),
  news_contexts TEXT,
  news_desc VARCHAR(512),
  news_author VARCHAR(64),
  news_image VARCHAR(255),
  news_source VARCHAR(128),
  news_source_url VARCHAR(255),
  news_access_num INT NOT NULL DEFAULT 0,
  news_share_num INT NOT NULL DEFAULT 0,
  news_create_date DATETIME DEFAULT CURRENT_TIMESTAMP,
  news_sn VARCHAR(64)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_binding_mac (
  binding_id INT AUTO_INCREMENT PRIMARY KEY,
  binding_mac VARCHAR(64) NOT NULL,
  binding_openid VARCHAR(64),
  binding_create_date DATETIME DEFAULT CURRENT_TIMESTAMP,
  KEY idx_binding_mac (binding_mac)
) DEFAULT CHARSET=utf8mb4;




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




-- ---------------------------------------------------------------
-- questionnaires
-- ---------------------------------------------------------------

CREATE TABLE IF NOT EXISTS tb_questionnaire_paper (
  paper_id INT AUTO_INCREMENT PRIMARY KEY,
  paper_name VARCHAR(128) NOT NULL,
  paper_pic VARCHAR(255),
  paper_number INT NOT NULL DEFAULT 0,
  paper_share_number INT NOT NULL DEFAULT 0,
  paper_create_date DATETIME DEFAULT CURRENT_TIMESTAMP,
  paper_status INT NOT NULL DEFAULT 1,
  page_start_month INT,
  page_end_month INT
) DEFAULT CHARSET=utf8mb4;

-- A question sits on at most one paper (question_paper_id) at a place in it (question_order).
CREATE TABLE IF NOT EXISTS tb_questionnaire_question (
  question_id INT AUTO_INCREMENT PRIMARY KEY,
  question_name VARCHAR(255) NOT NULL,
  question_pic VARCHAR(255),
  question_desc VARCHAR(1000),
  question_type INT,
  question_update_date DATETIME,
  question_create_date DATETIME DEFAULT CURRENT_TIMESTAMP,
  question_statu INT NOT NULL DEFAULT 1,
  question_is_chekcbox INT,
  question_calculation INT,
  question_paper_id INT,
  question_order INT,
  KEY idx_question_paper (question_paper_id)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_questionnaire_option (
  option_id INT AUTO_INCREMENT PRIMARY KEY,
  option_quesion_id INT NOT NULL,
  option_name VARCHAR(255) NOT NULL,
  option_order INT,
  option_score INT,
  option_create_date DATETIME DEFAULT CURRENT_TIMESTAMP,
  option_update_date DATETIME,
  option_status INT NOT NULL DEFAULT 1,
  option_number INT NOT NULL DEFAULT 0,
  option_is_chekcbox INT,
  option_desc VARCHAR(255),
  KEY idx_option_question (option_quesion_id)
) DEFAULT CHARSET=utf8mb4;

-- Answer sheets and their details are written by the questionnaire front end; this provider reads them.
CREATE TABLE IF NOT EXISTS tb_questionnaire_answer (
  answer_id INT AUTO_INCREMENT PRIMARY KEY,
  answer_baby_pic VARCHAR(255),
  answer_baby_name VARCHAR(64),
  answer_head_with INT,
  answer_baby_age INT,
  answer_is_eutocia INT,
  answer_is_fullmoon INT,
  answer_create_date DATETIME DEFAULT CURRENT_TIMESTAMP,
  answer_baby_sex INT,
  answer_baby_height INT,
  answer_baby_weight INT,
  answer_user_score INT,
  answer_scanned_number INT NOT NULL DEFAULT 0,
  answer_share_number INT NOT NULL DEFAULT 0,
  answer_remark VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_questionnaire_answer_detailed (
  detailed_id INT AUTO_INCREMENT PRIMARY KEY,
  detailed_answer_id INT NOT NULL,
  detailed_question_id INT NOT NULL,
  detailed_option_id INT,
  detailed_create_date DATETIME DEFAULT CURRENT_TIMESTAMP,
  detailed_score INT,
  detailed_status INT NOT NULL DEFAULT 1,
  KEY idx_detailed_answer (detailed_answer_id)
) DEFAULT CHARSET=utf8mb4;


