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
  product_type INT,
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
  sales_lock_type INT DEFAULT 0,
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


-- ---------------------------------------------------------------
-- members, points, cash log, shares, withdrawals, agent centre
-- ---------------------------------------------------------------

-- Members (every field of com.cyvetix.wechat.core.entity.member.Member; other services read this table too).
-- user_income and the integral columns are counters the code moves by deltas, so they start at 0.
-- user_is_flag 1 = has subscribed once (a member still free to be bound under a sharer);
-- user_res_type 1 member, 2 bound through a share/temporary code, 3 bound through a place code.
CREATE TABLE IF NOT EXISTS tb_member (
  user_id INT AUTO_INCREMENT PRIMARY KEY,
  user_openid VARCHAR(64),
  user_head VARCHAR(512),
  user_nickname VARCHAR(512),
  user_addr VARCHAR(255),
  user_sex INT DEFAULT 0,
  user_integral INT DEFAULT 0,
  user_account_num VARCHAR(64),
  user_birth_date DATETIME,
  user_create_date DATETIME DEFAULT CURRENT_TIMESTAMP,
  user_identity INT DEFAULT 1,
  user_is_flag INT DEFAULT 0,
  user_name VARCHAR(64),
  user_pwd VARCHAR(128),
  user_tel VARCHAR(32),
  user_qrcode VARCHAR(512),
  user_res_type INT DEFAULT 1,
  user_status INT DEFAULT 1,
  user_sub_date DATETIME,
  user_surplus_integral INT DEFAULT 0,
  user_use_integral INT DEFAULT 0,
  user_income INT DEFAULT 0,
  template_id INT,
  user_dealers INT,
  user_res_info VARCHAR(255),
  UNIQUE KEY uk_member_openid (user_openid)
) DEFAULT CHARSET=utf8mb4;

-- Points log (Integral). type 1 gained, 2 spent; res type 2 = withdrawal.
CREATE TABLE IF NOT EXISTS tb_integral (
  integral_logs_id INT AUTO_INCREMENT PRIMARY KEY,
  integral_logs_openid VARCHAR(64),
  integral_logs_num INT,
  integral_logs_type INT,
  integral_logs_introduction VARCHAR(255),
  integral_logs_res_type INT,
  integral_logs_create_date DATETIME DEFAULT CURRENT_TIMESTAMP,
  KEY idx_integral_openid (integral_logs_openid)
) DEFAULT CHARSET=utf8mb4;

-- Cash log (CashLog), amounts in fen. type 1 income, 2 expense; res type 2 = withdrawal (order id = the
-- withdrawal id), 4 = agent rebate (order id = the sales order id), 6 = task reward (order id = the task id).
CREATE TABLE IF NOT EXISTS tb_cash_log (
  cash_logs_id INT AUTO_INCREMENT PRIMARY KEY,
  cash_logs_openid VARCHAR(64),
  cash_logs_num INT,
  cash_logs_type INT,
  cash_logs_introduction VARCHAR(512),
  cash_logs_res_type INT,
  cash_logs_create_date DATETIME DEFAULT CURRENT_TIMESTAMP,
  cash_logs_orderid VARCHAR(64),
  KEY idx_cash_log_openid (cash_logs_openid),
  KEY idx_cash_log_orderid (cash_logs_orderid)
) DEFAULT CHARSET=utf8mb4;

-- Share records (ShareInfo).
CREATE TABLE IF NOT EXISTS tb_share_info (
  share_id INT AUTO_INCREMENT PRIMARY KEY,
  share_img_url VARCHAR(512),
  share_message VARCHAR(512),
  share_user_type INT,
  share_user_openid VARCHAR(64),
  create_date DATETIME DEFAULT CURRENT_TIMESTAMP,
  KEY idx_share_openid (share_user_openid)
) DEFAULT CHARSET=utf8mb4;

-- Withdrawal requests (Withdraw; sum_money is a computed total, not a column). Amount in fen.
-- status 2 pending, 1 approved, 3 rejected.
CREATE TABLE IF NOT EXISTS tb_withdraw (
  withdrawals_logs_id INT AUTO_INCREMENT PRIMARY KEY,
  withdrawals_openid VARCHAR(64),
  withdrawals_logs_integral_num INT DEFAULT 0,
  withdrawals_logs_amount INT DEFAULT 0,
  withdrawals_logs_date DATETIME DEFAULT CURRENT_TIMESTAMP,
  withdrawals_username VARCHAR(64),
  withdrawals_tel VARCHAR(32),
  withdrawals_status INT DEFAULT 2,
  withdrawals_card_no VARCHAR(64),
  withdrawals_bank_name VARCHAR(128),
  withdrawals_branch VARCHAR(128),
  withdrawals_remark VARCHAR(255),
  KEY idx_withdraw_openid (withdrawals_openid)
) DEFAULT CHARSET=utf8mb4;

-- Agent applications (AgentApply). apply_is_read 0/1, apply_status 0 refused, 1 passed, 2 applied.
CREATE TABLE IF NOT EXISTS tb_agent_apply (
  apply_id INT AUTO_INCREMENT PRIMARY KEY,
  apply_openid VARCHAR(64),
  apply_is_read INT DEFAULT 0,
  apply_status INT DEFAULT 2,
  apply_create_date DATETIME DEFAULT CURRENT_TIMESTAMP,
  KEY idx_agent_apply_openid (apply_openid)
) DEFAULT CHARSET=utf8mb4;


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


-- ---------------------------------------------------------------
-- admins, permissions, admin log, shop rules, dashboard
-- ---------------------------------------------------------------

-- the super admin; the password is stored as the login encrypts it (com.cyvetix.app.tool.des.MD5 with the
-- key AdminLoginServiceImpl uses)
CREATE TABLE IF NOT EXISTS tb_admin_info (
  admin_id INT AUTO_INCREMENT PRIMARY KEY,
  admin_login_name VARCHAR(64) NOT NULL UNIQUE,
  admin_login_pwd VARCHAR(255) NOT NULL
) DEFAULT CHARSET=utf8mb4;

-- sub-admins; admin_status '1' may log in, '0' is disabled
CREATE TABLE IF NOT EXISTS tb_admin_child_info (
  admin_child_id INT AUTO_INCREMENT PRIMARY KEY,
  admin_login_name VARCHAR(64) NOT NULL UNIQUE,
  admin_login_pwd VARCHAR(255) NOT NULL,
  admin_status VARCHAR(8) NOT NULL DEFAULT '1',
  admin_create_date DATETIME DEFAULT CURRENT_TIMESTAMP
) DEFAULT CHARSET=utf8mb4;

-- menu groups (a permission is granted per group)
CREATE TABLE IF NOT EXISTS tb_admin_child_permissions (
  permissions_id INT AUTO_INCREMENT PRIMARY KEY,
  permissions_name VARCHAR(64) NOT NULL,
  permissions_url VARCHAR(255),
  permissions_desc VARCHAR(255),
  permissions_img VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

-- menu entries of a group; ermissions_status '1' is shown, '0' hidden
CREATE TABLE IF NOT EXISTS tb_admin_child_permission_ermissions (
  ermissions_id INT AUTO_INCREMENT PRIMARY KEY,
  ermissions_name VARCHAR(64) NOT NULL,
  ermissions_url VARCHAR(255),
  ermissions_desc VARCHAR(255),
  permission_id INT NOT NULL,
  ermissions_status VARCHAR(8) NOT NULL DEFAULT '1',
  ermissions_img VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

-- groups granted to a sub-admin
CREATE TABLE IF NOT EXISTS tb_admin_child_have_permission (
  have_id INT AUTO_INCREMENT PRIMARY KEY,
  permission_id INT NOT NULL,
  admin_child_id INT NOT NULL,
  KEY (admin_child_id)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS tb_admin_log (
  admin_log_id INT AUTO_INCREMENT PRIMARY KEY,
  admin_log_user INT,
  admin_log_grade INT,
  admin_log_date DATETIME,
  admin_log_desc VARCHAR(1000),
  admin_log_ip VARCHAR(64),
  admin_log_parent_page VARCHAR(255),
  admin_log_now_page VARCHAR(255),
  admin_log_use_time INT,
  admin_log_status INT,
  admin_log_other VARCHAR(1000),
  admin_log_method INT,
  admin_log_cookie VARCHAR(1000)
) DEFAULT CHARSET=utf8mb4;

-- shop rules; rule_type 1 points, 2 commission, 3 wallet, 0 other
CREATE TABLE IF NOT EXISTS tb_shop_system_rule (
  rule_id INT AUTO_INCREMENT PRIMARY KEY,
  rule_num INT,
  rule_desc VARCHAR(255),
  rule_type INT,
  rule_create_date DATETIME DEFAULT CURRENT_TIMESTAMP,
  rule_status INT NOT NULL DEFAULT 1
) DEFAULT CHARSET=utf8mb4;

-- admin / ratfw-admin
INSERT IGNORE INTO tb_admin_info (admin_id, admin_login_name, admin_login_pwd) VALUES
  (1, 'admin', '72bc6a63e8d392c9156b1778d6a3f1138e01818a11bc74938ee96592b9f37e5e');

INSERT IGNORE INTO tb_admin_child_permissions (permissions_id, permissions_name, permissions_url, permissions_desc, permissions_img) VALUES
  (1, 'Products', '/admin/product', 'product types, products, pictures', 'icon-product'),
  (2, 'Orders', '/admin/order', 'orders, refunds, coupons', 'icon-order'),
  (3, 'Members', '/admin/member', 'members, points, withdrawals', 'icon-member'),
  (4, 'Distribution', '/admin/drp', 'places, roles, commissions', 'icon-drp'),
  (5, 'Official account', '/admin/wechat', 'menus, keywords, image-text, QR codes', 'icon-wechat'),
  (6, 'Statistics', '/admin/statistics', 'dashboard figures', 'icon-statistics'),
  (7, 'System', '/admin/system', 'sub-admins, permissions, shop rules, admin log', 'icon-system');

INSERT IGNORE INTO tb_admin_child_permission_ermissions (ermissions_id, ermissions_name, ermissions_url, ermissions_desc, permission_id, ermissions_status, ermissions_img) VALUES
  (1, 'Product types', '/admin/product/types', 'list and edit product types', 1, '1', NULL),
  (2, 'Products', '/admin/product/list', 'list and edit products', 1, '1', NULL),
  (3, 'Orders', '/admin/order/list', 'search orders and ship them', 2, '1', NULL),
  (4, 'Coupons', '/admin/coupon/list', 'coupon types and issued coupons', 2, '1', NULL),
  (5, 'Members', '/admin/member/list', 'members and their points', 3, '1', NULL),
  (6, 'Withdrawals', '/admin/member/withdraw', 'points withdrawal requests', 3, '1', NULL),
  (7, 'Places', '/admin/drp/places', 'distributors and stores', 4, '1', NULL),
  (8, 'Roles', '/admin/drp/roles', 'distribution roles', 4, '1', NULL),
  (9, 'Menus', '/admin/wechat/menus', 'official account menus', 5, '1', NULL),
  (10, 'Keywords', '/admin/wechat/keywords', 'automatic replies', 5, '1', NULL),
  (11, 'Dashboard', '/admin/statistics/index', 'followers, sales, activation', 6, '1', NULL),
  (12, 'Sub-admins', '/admin/system/admins', 'add, change, enable or disable sub-admins', 7, '1', NULL),
  (13, 'Shop rules', '/admin/system/rules', 'view the shop rules', 7, '1', NULL);

-- every rule the code reads by number
INSERT IGNORE INTO tb_shop_system_rule (rule_id, rule_num, rule_desc, rule_type, rule_status) VALUES
  (13, 100, 'Points withdrawal: amount paid = points * number / 100', 1, 1),
  (20, 90, 'Discount (percent) on the orders a distributor places', 2, 1),
  (100, 2, 'Withdrawal applications a distributor may make per month', 3, 1),
  (101, 1000, 'Least withdrawal, in hundredths', 3, 1),
  (102, 7, 'Days after shipping before a commission can be drawn', 2, 1),
  (106, 1, 'Image-text id sent to a new follower', 0, 1),
  (107, 2, 'Image-text id sent to a new follower brought by a shopping guide', 0, 1),
  (120, 1, 'Commission template for members without one', 2, 1),
  (121, 0, 'Place roles whose shares make cloud-store agents:3,4,5,6', 0, 1),
  (202, 1, 'Coupon type given with lucky-draw prize 2', 0, 1),
  (205, 2, 'Coupon type given with lucky-draw prize 5', 0, 1),
  (217, 3, 'Coupon type given with lucky-draw prize 17', 0, 1),
  (220, 4, 'Coupon type given with lucky-draw prize 20', 0, 1);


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


-- Fixed rows: the account of wechat.properties (JS-SDK settings and its stored token), the coupon
-- image-texts sent after a subscribe or scan through a QR code and the shop rules naming them
-- (106 for most members, 107 for members who came through a place), and the welcome of the
-- account the subscribe reply reads (gh_63843ac1ca52).
INSERT IGNORE INTO tb_config (appid, appsecret) VALUES ('wx5c1e0a7b3d9f2468', 'b7e2f04c9a1d4e6f8a3c5b7d9e1f2a4c');
INSERT IGNORE INTO tb_token (appid) VALUES ('wx5c1e0a7b3d9f2468');
INSERT IGNORE INTO tb_image_text_info (image_text_no, title, digest, image_url, click_out_url, image_text_type, wxpublic_no, create_time) VALUES
  (1, 'Your welcome coupon', 'A coupon is waiting for you in the shop.', '/images/coupon.jpg', 'http://h5.shop.example/shop/wechat/coupon', '1', 'gh_0123456789ab', NOW()),
  (2, 'Your coupon from the shop near you', 'The place you scanned gives you a coupon.', '/images/place-coupon.jpg', 'http://h5.shop.example/shop/wechat/coupon', '1', 'gh_0123456789ab', NOW());
INSERT IGNORE INTO tb_first_join_key (wxpublic_no, re_message_type, re_text) VALUES
  ('gh_63843ac1ca52', '1', 'Welcome! Reply with a keyword, or use the menu below.');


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


