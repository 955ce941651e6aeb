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
  (20, 500, 'Discount on a distributor''s own product order, in cents', 2, 1),
  (100, 3, 'Withdrawal applications a distributor may make per month', 3, 1),
  (101, 10000, 'Least withdrawal: number / 100 is the lowest amount in cents', 3, 1),
  (102, 7, 'Days after shipping before a commission can be drawn', 2, 1),
  (106, 1, 'Image-text id sent to a new follower', 0, 1),
  (107, 2, 'Image-text id sent to a new follower brought by a shopping guide', 0, 1),
  (120, 1, 'Commission template for members without one', 2, 1),
  (121, 0, 'Place roles whose shares make cloud-store agents:3,4,5,6', 0, 1),
  (202, 1, 'Coupon type given with lucky-draw prize 2', 0, 1),
  (205, 2, 'Coupon type given with lucky-draw prize 5', 0, 1),
  (217, 3, 'Coupon type given with lucky-draw prize 17', 0, 1),
  (220, 4, 'Coupon type given with lucky-draw prize 20', 0, 1);

-- dashboard reads (issue 7 owns it): members; user_status 2 follows the account, 1 has unfollowed; user_dealers is the place that brought the member
CREATE TABLE IF NOT EXISTS tb_member (
  user_id INT AUTO_INCREMENT PRIMARY KEY,
  user_openid VARCHAR(255),
  user_head VARCHAR(255),
  user_nickname VARCHAR(255),
  user_addr VARCHAR(255),
  user_sex INT,
  user_integral INT,
  user_account_num VARCHAR(255),
  user_birth_date DATETIME,
  user_create_date DATETIME,
  user_identity INT,
  user_is_flag INT,
  user_name VARCHAR(255),
  user_pwd VARCHAR(255),
  user_tel VARCHAR(255),
  user_qrcode VARCHAR(255),
  user_res_type INT,
  user_status INT,
  user_sub_date DATETIME,
  user_surplus_integral INT,
  user_use_integral INT,
  user_income INT,
  template_id INT,
  user_dealers INT
) DEFAULT CHARSET=utf8mb4;

-- dashboard reads (issue 8 owns it): places; place_pid is the parent place, a place whose parent is no place is a province-level node
CREATE TABLE IF NOT EXISTS tb_place_info (
  id INT AUTO_INCREMENT PRIMARY KEY,
  supper_id INT NOT NULL DEFAULT 0,
  supper_name VARCHAR(255),
  parent_name VARCHAR(255),
  name VARCHAR(255),
  user_nickname VARCHAR(255),
  addr VARCHAR(255),
  user_name VARCHAR(255),
  tel VARCHAR(255),
  amount INT NOT NULL DEFAULT 0,
  status INT NOT NULL DEFAULT 0,
  openid VARCHAR(255),
  init_code VARCHAR(255),
  create_date DATETIME,
  update_date DATETIME,
  role_id INT NOT NULL DEFAULT 0,
  place_pid INT NOT NULL DEFAULT 0,
  place_ids INT,
  template_id INT NOT NULL DEFAULT 0,
  has_qrcode INT NOT NULL DEFAULT 0,
  role_name VARCHAR(255),
  template_name VARCHAR(255),
  area_name VARCHAR(255),
  remark VARCHAR(255),
  qrcode_url VARCHAR(255),
  user_head VARCHAR(255),
  place_info_stus INT
) DEFAULT CHARSET=utf8mb4;

-- dashboard reads (issue 8 owns it): place roles
CREATE TABLE IF NOT EXISTS tb_place_role_info (
  role_id INT AUTO_INCREMENT PRIMARY KEY,
  role_name VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

-- dashboard reads (issue 8 owns it): distributor withdrawals; status 1 is applied and not yet paid
CREATE TABLE IF NOT EXISTS tb_place_with_drawals_logs (
  id INT AUTO_INCREMENT PRIMARY KEY,
  place_id INT NOT NULL DEFAULT 0,
  openid VARCHAR(255),
  with_drawals_num INT NOT NULL DEFAULT 0,
  status INT NOT NULL DEFAULT 0,
  create_date DATETIME,
  end_date VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

-- dashboard reads (issue 6 owns it): sales orders; sales_status 2 paid, 5 shipped, 12 finished count as sales
CREATE TABLE IF NOT EXISTS tb_order (
  sales_orderid VARCHAR(64) PRIMARY KEY,
  sales_openid VARCHAR(255),
  sales_yet_amount INT,
  sales_amount INT,
  sales_integral_num INT,
  sales_rate_amount INT,
  sales_create_date DATETIME,
  sales_reward_integral_num INT,
  sales_post_num VARCHAR(255),
  sales_post_firm VARCHAR(255),
  sales_status INT,
  sales_send_date DATETIME,
  sales_return_date DATETIME,
  sales_address_info VARCHAR(255),
  sales_address_postnum VARCHAR(255),
  sales_address_tel VARCHAR(255),
  sales_address_name VARCHAR(255),
  sales_return_des VARCHAR(255),
  sales_admin_remark VARCHAR(255),
  sales_user_remark VARCHAR(255),
  sales_transaction_id VARCHAR(255),
  sales_transaction_date DATETIME,
  sales_refund_no VARCHAR(255),
  sales_transaction_refund_id VARCHAR(255),
  sales_color_type INT,
  sales_proxy_reward INT,
  sales_reward_num INT NOT NULL DEFAULT 0,
  user_nickname VARCHAR(255),
  item_total INT,
  balance_pay_amount INT,
  coupon_id VARCHAR(255),
  sales_change_orderid VARCHAR(255),
  order_link_status VARCHAR(255),
  begin_date DATETIME,
  end_date DATETIME,
  old_status INT,
  deadline INT NOT NULL DEFAULT 0,
  place_id INT,
  item_sum INT
) DEFAULT CHARSET=utf8mb4;

-- dashboard reads (issue 10 owns it): QR codes
CREATE TABLE IF NOT EXISTS tb_qrcode (
  qrcode_id INT AUTO_INCREMENT PRIMARY KEY,
  qrcode_type INT,
  qrcode_openid VARCHAR(255),
  qrcode_replace_openid VARCHAR(255),
  qrcode_create_date DATETIME,
  qrcode_url VARCHAR(255),
  qrcode_status INT,
  qrcode_scann_num INT,
  qrcode_sub_num INT,
  qrcode_value VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;


-- ---------------------------------------------------------------
-- official account, menus, keywords, image-text, QR codes, sales tasks
-- ---------------------------------------------------------------




-- ---------------------------------------------------------------
-- questionnaires
-- ---------------------------------------------------------------


