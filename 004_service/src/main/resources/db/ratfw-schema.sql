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

CREATE TABLE IF NOT EXISTS tb_cart (
  cart_id INT AUTO_INCREMENT PRIMARY KEY,
  cart_open_id VARCHAR(64) NOT NULL,
  cart_product_id INT NOT NULL,
  cart_num INT NOT NULL DEFAULT 1,
  cart_state INT NOT NULL DEFAULT 1,
  cart_create_date DATETIME DEFAULT CURRENT_TIMESTAMP,
  KEY idx_cart_open_id (cart_open_id)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_order (
  sales_orderid VARCHAR(64) PRIMARY KEY,
  sales_openid VARCHAR(64),
  sales_yet_amount INT,
  sales_amount INT,
  sales_integral_num INT,
  sales_rate_amount INT,
  sales_create_date DATETIME DEFAULT CURRENT_TIMESTAMP,
  sales_reward_integral_num INT,
  sales_post_num VARCHAR(64),
  sales_post_firm VARCHAR(64),
  sales_status INT NOT NULL DEFAULT 1,
  sales_send_date DATETIME,
  sales_return_date DATETIME,
  sales_address_info VARCHAR(255),
  sales_address_postnum VARCHAR(16),
  sales_address_tel VARCHAR(32),
  sales_address_name VARCHAR(64),
  sales_return_des VARCHAR(255),
  sales_admin_remark VARCHAR(255),
  sales_user_remark VARCHAR(255),
  sales_transaction_id VARCHAR(64),
  sales_transaction_date DATETIME,
  sales_refund_no VARCHAR(64),
  sales_transaction_refund_id VARCHAR(64),
  sales_color_type INT,
  sales_proxy_reward INT NOT NULL DEFAULT 0,
  sales_reward_num INT NOT NULL DEFAULT 0,
  balance_pay_amount INT,
  coupon_id VARCHAR(64),
  sales_change_orderid VARCHAR(64),
  order_link_status VARCHAR(64),
  place_id INT,
  KEY idx_order_openid (sales_openid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_order_item (
  item_id INT AUTO_INCREMENT PRIMARY KEY,
  item_sales_orderid VARCHAR(64) NOT NULL,
  item_product_id INT,
  item_product_type INT,
  item_num INT NOT NULL,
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
  KEY idx_order_item_order (item_sales_orderid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_coupon_type (
  coupon_id INT AUTO_INCREMENT PRIMARY KEY,
  coupon_name VARCHAR(64) NOT NULL,
  coupon_total INT NOT NULL DEFAULT 0,
  coupon_used_num INT NOT NULL DEFAULT 0,
  coupon_remaining_num INT NOT NULL DEFAULT 0,
  coupon_get_limit INT,
  coupon_type INT,
  coupon_is_concern INT,
  coupon_is_purchase INT,
  coupon_consume_enough INT,
  coupon_reduce INT,
  coupon_get_days INT,
  coupon_limit_hours INT,
  coupon_end_date DATETIME,
  coupon_create_date DATETIME DEFAULT CURRENT_TIMESTAMP,
  coupon_update_date DATETIME,
  coupon_is_give INT,
  coupon_priority_levels INT,
  coupon_remark VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_coupon_item (
  coupon_item_id VARCHAR(64) PRIMARY KEY,
  coupon_id INT NOT NULL,
  coupon_item_useropenid VARCHAR(64),
  coupon_use_end_date DATETIME,
  coupon_receive_date DATETIME DEFAULT CURRENT_TIMESTAMP,
  coupon_use_status INT NOT NULL DEFAULT 0,
  coupon_use_date DATETIME,
  coupon_item_remark VARCHAR(255),
  KEY idx_coupon_item_openid (coupon_item_useropenid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_mq_message (
  service_id INT AUTO_INCREMENT PRIMARY KEY,
  service_to_message VARCHAR(2000),
  service_is_send INT NOT NULL DEFAULT 0,
  service_status INT NOT NULL DEFAULT 0,
  service_type INT,
  service_other_message VARCHAR(2000),
  service_create_date DATETIME DEFAULT CURRENT_TIMESTAMP,
  service_handler_object_name VARCHAR(128),
  service_handler_method_name VARCHAR(128),
  service_error_message VARCHAR(2000)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_game (
  game_id INT AUTO_INCREMENT PRIMARY KEY,
  game_type INT,
  game_name VARCHAR(64),
  game_start_date DATETIME,
  game_end_date DATETIME,
  game_threshold_num INT NOT NULL DEFAULT 1
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_game_prize (
  prize_id INT AUTO_INCREMENT PRIMARY KEY,
  prize_name VARCHAR(64),
  prize_num INT NOT NULL DEFAULT 0,
  prize_probability INT NOT NULL DEFAULT 0,
  prize_desc VARCHAR(255),
  prize_level INT,
  prize_image VARCHAR(255),
  prize_price DOUBLE NOT NULL DEFAULT 0,
  prize_game_id INT NOT NULL,
  prize_type INT,
  prize_winning_num DOUBLE NOT NULL DEFAULT 0,
  prize_winning_type INT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_game_logs (
  logs_id INT AUTO_INCREMENT PRIMARY KEY,
  logs_game_id INT NOT NULL,
  logs_open_id VARCHAR(64),
  logs_date DATETIME DEFAULT CURRENT_TIMESTAMP,
  logs_order_id VARCHAR(64),
  logs_state INT,
  logs_prize_id INT,
  KEY idx_game_logs_game (logs_game_id, logs_open_id)
) DEFAULT CHARSET=utf8mb4;

-- Tables of other sections that the order, MQ and rebate paths read or write, by the same rule.
CREATE TABLE IF NOT EXISTS tb_product (
  product_id INT AUTO_INCREMENT PRIMARY KEY,
  product_name VARCHAR(128),
  product_abbreviation VARCHAR(64),
  product_discount INT,
  product_price INT,
  product_salesnum INT NOT NULL DEFAULT 0,
  product_accessnum INT NOT NULL DEFAULT 0,
  product_status INT,
  product_introduce_img VARCHAR(255),
  product_parameter_img VARCHAR(255),
  product_create_date DATETIME DEFAULT CURRENT_TIMESTAMP,
  product_sort_num INT,
  product_color_des VARCHAR(255),
  product_remark VARCHAR(255),
  product_color INT,
  product_type INT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_member (
  user_id INT AUTO_INCREMENT PRIMARY KEY,
  user_openid VARCHAR(64),
  user_head VARCHAR(255),
  user_nickname VARCHAR(64),
  user_addr VARCHAR(255),
  user_sex INT,
  user_integral INT,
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
  user_status INT,
  user_sub_date DATETIME,
  user_surplus_integral INT,
  user_use_integral INT,
  user_income INT,
  template_id INT,
  user_dealers INT,
  KEY idx_member_openid (user_openid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_reback_info (
  id INT AUTO_INCREMENT PRIMARY KEY,
  order_id VARCHAR(64),
  from_openid VARCHAR(64),
  to_openid VARCHAR(64),
  user_type INT,
  money INT,
  status INT,
  role_id INT,
  user_id INT,
  create_date DATETIME,
  KEY idx_reback_order (order_id)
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
  update_date DATETIME,
  KEY idx_wd_relation_openid (openid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_dealer_relation (
  dealer_id INT AUTO_INCREMENT PRIMARY KEY,
  dealer_first INT,
  dealer_second INT,
  dealer_third INT,
  dealer_fourth INT,
  dealer_fifth INT,
  dealer_sixth INT,
  dealer_count INT,
  create_date DATETIME,
  update_date DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_place_info (
  id INT AUTO_INCREMENT PRIMARY KEY,
  supper_id INT,
  supper_name VARCHAR(64),
  parent_name VARCHAR(64),
  name VARCHAR(64),
  user_nickname VARCHAR(64),
  addr VARCHAR(255),
  user_name VARCHAR(64),
  tel VARCHAR(32),
  amount INT NOT NULL DEFAULT 0,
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
  area_name VARCHAR(64),
  remark VARCHAR(255),
  qrcode_url VARCHAR(255),
  user_head VARCHAR(255),
  place_info_stus INT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_place_logs (
  id INT AUTO_INCREMENT PRIMARY KEY,
  place_id INT,
  nums INT,
  type INT,
  res_type INT,
  introduction VARCHAR(1000),
  create_date DATETIME,
  end_date VARCHAR(32)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_template_flow_info (
  flow_id INT AUTO_INCREMENT PRIMARY KEY,
  template_id INT,
  flow_level INT,
  flow_skip_step INT,
  flow_money INT,
  flow_role_id INT,
  flow_type INT,
  flow_create_date DATETIME,
  flow_update_date DATETIME,
  flow_state INT,
  flow_no VARCHAR(64),
  flow_product_type INT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_sales_log (
  sales_id INT AUTO_INCREMENT PRIMARY KEY,
  sales_user_open_id VARCHAR(64),
  sales_product_type INT,
  sales_product_id INT,
  sales_num INT,
  sales_create_time DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_rewards_rank (
  rank_id INT AUTO_INCREMENT PRIMARY KEY,
  rank_name VARCHAR(64),
  rank_desc VARCHAR(255),
  rank_num INT,
  rank_money INT,
  product_type INT,
  rank_create_date DATETIME,
  rank_update_date DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_rewards_log (
  logs_id INT AUTO_INCREMENT PRIMARY KEY,
  logs_rank_id INT,
  logs_user_open_id VARCHAR(64),
  logs_product_type INT,
  logs_num INT,
  logs_money INT,
  logs_desc VARCHAR(255),
  logs_create_time DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_cash_log (
  cash_logs_id INT AUTO_INCREMENT PRIMARY KEY,
  cash_logs_openid VARCHAR(64),
  cash_logs_num INT,
  cash_logs_type INT,
  cash_logs_introduction VARCHAR(1000),
  cash_logs_res_type INT,
  cash_logs_create_date DATETIME,
  cash_logs_orderid VARCHAR(64)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_shop_system_rule (
  rule_id INT AUTO_INCREMENT PRIMARY KEY,
  rule_num INT,
  rule_desc VARCHAR(255),
  rule_type INT,
  rule_create_date DATETIME DEFAULT CURRENT_TIMESTAMP,
  rule_status INT NOT NULL DEFAULT 1
) DEFAULT CHARSET=utf8mb4;

-- Shop rules read by fixed id: 120 is the rebate template of members without one; 202, 205, 217
-- and 220 name the coupon type that lucky-draw prizes 2, 5, 17 and 20 hand out (0: none set yet).
INSERT IGNORE INTO tb_shop_system_rule (rule_id, rule_num, rule_desc, rule_type) VALUES
  (120, 1, 'rebate template of members without one', 1),
  (202, 0, 'coupon type of lucky-draw prize 2', 2),
  (205, 0, 'coupon type of lucky-draw prize 5', 2),
  (217, 0, 'coupon type of lucky-draw prize 17', 2),
  (220, 0, 'coupon type of lucky-draw prize 20', 2);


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


