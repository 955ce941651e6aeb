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


