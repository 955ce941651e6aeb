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

-- distributors ("places"): every scalar field of PlaceInfo (page and order are objects, no columns)
CREATE TABLE IF NOT EXISTS tb_place_info (
  id INT AUTO_INCREMENT PRIMARY KEY,
  supper_id INT NOT NULL DEFAULT 0,
  supper_name VARCHAR(64),
  parent_name VARCHAR(64),
  name VARCHAR(64),
  user_nickname VARCHAR(64),
  addr VARCHAR(255),
  user_name VARCHAR(64),
  tel VARCHAR(20),
  amount INT NOT NULL DEFAULT 0,
  status INT NOT NULL DEFAULT 1,
  openid VARCHAR(64),
  init_code VARCHAR(32),
  create_date DATETIME,
  update_date DATETIME,
  role_id INT NOT NULL DEFAULT 0,
  place_pid INT NOT NULL DEFAULT 0,
  place_ids INT,
  template_id INT NOT NULL DEFAULT 0,
  has_qrcode INT NOT NULL DEFAULT 0,
  role_name VARCHAR(64),
  template_name VARCHAR(64),
  area_name VARCHAR(64),
  remark VARCHAR(255),
  qrcode_url VARCHAR(255),
  user_head VARCHAR(255),
  place_info_stus INT,
  KEY idx_place_info_openid (openid),
  KEY idx_place_info_init_code (init_code),
  KEY idx_place_info_pid (place_pid)
) DEFAULT CHARSET=utf8mb4;

-- a member's application to run a place
CREATE TABLE IF NOT EXISTS tb_apply_place_logs (
  apply_id INT AUTO_INCREMENT PRIMARY KEY,
  apply_open_id VARCHAR(64),
  apply_to_place_id INT,
  apply_name VARCHAR(64),
  apply_user_name VARCHAR(64),
  apply_tel VARCHAR(20),
  apply_area VARCHAR(64),
  apply_date DATETIME,
  apply_status INT NOT NULL DEFAULT 1,
  apply_addr VARCHAR(255),
  KEY idx_apply_place_logs_place (apply_to_place_id)
) DEFAULT CHARSET=utf8mb4;

-- a place's account flow (nums in hundredths)
CREATE TABLE IF NOT EXISTS tb_place_logs (
  id INT AUTO_INCREMENT PRIMARY KEY,
  place_id INT NOT NULL,
  nums INT NOT NULL DEFAULT 0,
  type INT NOT NULL DEFAULT 0,
  res_type INT NOT NULL DEFAULT 0,
  introduction VARCHAR(255),
  create_date DATETIME,
  KEY idx_place_logs_place (place_id)
) DEFAULT CHARSET=utf8mb4;

-- a place's withdrawal applications (with_drawals_num in hundredths; status 1 applied, 2 paid, other refused)
CREATE TABLE IF NOT EXISTS tb_place_with_drawals_logs (
  id INT AUTO_INCREMENT PRIMARY KEY,
  place_id INT NOT NULL,
  openid VARCHAR(64),
  with_drawals_num INT NOT NULL DEFAULT 0,
  status INT NOT NULL DEFAULT 1,
  create_date DATETIME,
  KEY idx_place_with_drawals_logs_openid (openid)
) DEFAULT CHARSET=utf8mb4;

-- orders a place places for itself
CREATE TABLE IF NOT EXISTS tb_place_order (
  id VARCHAR(32) PRIMARY KEY,
  product_id VARCHAR(16),
  status INT NOT NULL DEFAULT 1,
  create_date DATETIME
) DEFAULT CHARSET=utf8mb4;

-- distributor roles
CREATE TABLE IF NOT EXISTS tb_place_role_info (
  role_id INT AUTO_INCREMENT PRIMARY KEY,
  role_name VARCHAR(64) NOT NULL,
  role_state INT NOT NULL DEFAULT 1
) DEFAULT CHARSET=utf8mb4;

-- commission records (money in hundredths; user_type 1 network member, 2 dealer; status 1 unpaid)
CREATE TABLE IF NOT EXISTS tb_reback_info (
  id INT AUTO_INCREMENT PRIMARY KEY,
  order_id VARCHAR(32) NOT NULL,
  from_openid VARCHAR(64),
  to_openid VARCHAR(64),
  user_type INT NOT NULL DEFAULT 0,
  money INT NOT NULL DEFAULT 0,
  status INT NOT NULL DEFAULT 1,
  role_id INT NOT NULL DEFAULT 0,
  user_id INT,
  create_date DATETIME,
  KEY idx_reback_info_order (order_id),
  KEY idx_reback_info_to (to_openid)
) DEFAULT CHARSET=utf8mb4;

-- a place's dealer chain, first = top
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

-- a member's network ("wd") chain of member ids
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

-- reward ranks per product type (product_type holds the ProductType's type_id)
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

-- sales per member and product type
CREATE TABLE IF NOT EXISTS tb_sales_log (
  sales_id INT AUTO_INCREMENT PRIMARY KEY,
  sales_user_open_id VARCHAR(64),
  sales_product_type INT,
  sales_product_id INT,
  sales_num INT,
  sales_create_time DATETIME,
  KEY idx_sales_log_user (sales_user_open_id)
) DEFAULT CHARSET=utf8mb4;

-- commission templates and their steps (flow_type 1 dealer, 2 network; flow_money in hundredths a unit)
CREATE TABLE IF NOT EXISTS tb_template_info (
  template_id INT AUTO_INCREMENT PRIMARY KEY,
  template_name VARCHAR(64) NOT NULL,
  template_state INT NOT NULL DEFAULT 1
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_template_flow_info (
  flow_id INT AUTO_INCREMENT PRIMARY KEY,
  template_id INT NOT NULL,
  flow_level INT,
  flow_skip_step INT,
  flow_money INT,
  flow_role_id INT,
  flow_type INT,
  flow_create_date DATETIME,
  flow_update_date DATETIME,
  flow_state INT NOT NULL DEFAULT 1,
  flow_no VARCHAR(32),
  flow_product_type INT,
  KEY idx_template_flow_info_template (template_id)
) DEFAULT CHARSET=utf8mb4;

-- issue 9's shop rules, the rows these paths read by number
CREATE TABLE IF NOT EXISTS tb_shop_system_rule (
  rule_id INT AUTO_INCREMENT PRIMARY KEY,
  rule_num INT,
  rule_desc VARCHAR(255),
  rule_type INT,
  rule_create_date DATETIME,
  rule_status INT NOT NULL DEFAULT 1
) DEFAULT CHARSET=utf8mb4;

INSERT IGNORE INTO tb_shop_system_rule (rule_id, rule_num, rule_desc, rule_type, rule_create_date, rule_status) VALUES
  (20, 90, 'discount (percent) on the orders a distributor places', 2, NOW(), 1),
  (100, 2, 'withdrawals a distributor may apply for in a month', 3, NOW(), 1),
  (101, 1000, 'smallest withdrawal, in hundredths', 3, NOW(), 1),
  (102, 7, 'days after shipping before a commission is paid', 2, NOW(), 1),
  (120, 1, 'commission template of network members who have none', 2, NOW(), 1);

-- issue 7's member table (every scalar field of Member)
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
  user_create_date DATETIME,
  user_identity INT,
  user_is_flag INT,
  user_name VARCHAR(64),
  user_pwd VARCHAR(64),
  user_tel VARCHAR(20),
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

-- issue 6's orders and order items (every scalar field of Order and OrderItem)
CREATE TABLE IF NOT EXISTS tb_order (
  sales_orderid VARCHAR(32) PRIMARY KEY,
  sales_openid VARCHAR(64),
  sales_yet_amount INT,
  sales_amount INT,
  sales_integral_num INT,
  sales_rate_amount INT,
  sales_create_date DATETIME,
  sales_reward_integral_num INT,
  sales_post_num VARCHAR(64),
  sales_post_firm VARCHAR(64),
  sales_status INT,
  sales_send_date DATETIME,
  sales_return_date DATETIME,
  sales_address_info VARCHAR(255),
  sales_address_postnum VARCHAR(16),
  sales_address_tel VARCHAR(20),
  sales_address_name VARCHAR(64),
  sales_return_des VARCHAR(1024),
  sales_admin_remark VARCHAR(255),
  sales_user_remark VARCHAR(255),
  sales_transaction_id VARCHAR(64),
  sales_transaction_date DATETIME,
  sales_refund_no VARCHAR(64),
  sales_transaction_refund_id VARCHAR(64),
  sales_color_type INT,
  sales_proxy_reward INT,
  sales_reward_num INT NOT NULL DEFAULT 0,
  user_nickname VARCHAR(64),
  item_total INT,
  balance_pay_amount INT,
  coupon_id VARCHAR(64),
  sales_change_orderid VARCHAR(32),
  order_link_status VARCHAR(32),
  begin_date DATETIME,
  end_date DATETIME,
  old_status INT,
  deadline INT NOT NULL DEFAULT 0,
  place_id INT,
  item_sum INT,
  KEY idx_order_openid (sales_openid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_order_item (
  item_id INT AUTO_INCREMENT PRIMARY KEY,
  item_sales_orderid VARCHAR(32) NOT NULL,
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
  KEY idx_order_item_order (item_sales_orderid)
) DEFAULT CHARSET=utf8mb4;

-- issue 5's products (every scalar field of Product; product_type holds the ProductType's type_id)
CREATE TABLE IF NOT EXISTS tb_product (
  product_id INT AUTO_INCREMENT PRIMARY KEY,
  product_name VARCHAR(128),
  product_abbreviation VARCHAR(64),
  product_discount INT,
  product_price INT,
  product_salesnum INT,
  product_accessnum INT,
  product_status INT,
  product_introduce_img VARCHAR(255),
  product_parameter_img VARCHAR(255),
  product_create_date DATETIME,
  product_sort_num INT,
  product_color_des VARCHAR(255),
  product_remark VARCHAR(255),
  product_color INT,
  product_type INT,
  min_money INT,
  max_money INT,
  begin_date DATETIME,
  end_date DATETIME
) DEFAULT CHARSET=utf8mb4;



-- ---------------------------------------------------------------
-- admins, permissions, admin log, shop rules, dashboard
-- ---------------------------------------------------------------




-- ---------------------------------------------------------------
-- official account, menus, keywords, image-text, QR codes, sales tasks
-- ---------------------------------------------------------------




-- ---------------------------------------------------------------
-- questionnaires
-- ---------------------------------------------------------------


