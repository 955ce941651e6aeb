/*
 * Holds database connection settings and connection-pool tuning values (sizes, timeouts, retry
 * counts, statement caching) behind getters and setters. The constructor reads the driver, user
 * name, password and URL from jdbc.properties on the classpath. If that resource is missing or
 * unreadable, it logs the error and uses built-in values instead. Pool values start from field
 * defaults and change only through setters that skip null, so optional configuration can be passed
 * through without clearing a default. The JDBC setters, by contrast, overwrite unconditionally.
 */
package com.cyvetix.wechat.service;

import com.cyvetix.app.tool.log.RatFWLogger;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class DataSourceManager {
    /**
     * Default logger tagged with the service name; setLogger swaps it for an injected one, and
     * getLogger returns whichever is current.
     */
    private com.cyvetix.app.tool.log.RatFWLogger logger = new RatFWLogger("cyvetix-wechat-service");

    // 连接池的注入需要这个jdbcdriver
    private String jdbcDriver;

    // 连接池连接数据库的用户名
    private String jdbcUserName;

    // 连接池连接数据库的密码
    private String jdbcPassword;

    // 连接池连接数据的url
    private String jdbcUrl;

    // 最小的连接数
    private Integer minPoolSize = 5;

    // 最多的连接数
    private Integer maxPoolSize = 100;

    // 连接池最开始时初始化连接池大小
    private Integer initialPoolSize = 3;

    // 连接的最大空闲时间
    private Integer maxIdleTime = 0;

    // 从池中获取连接的超时时长
    private Integer checkoutTimeout = 0;

    // 每次管理数据库连接池时创建的新的数据库连接时，一次性创建多少个连接
    private Integer acquireIncrement = 3;

    // 当获取连接或提交更改数据失败后反复重新获取次数
    private Integer acquireRetryAttempts = 30;

    // 每次重新获取连接等待的时间
    private Integer acquireRetryDelay = 1000;

    // 是否每次关闭保证提交事务
    private Boolean autoCommitOnClose = false;

    // 自动检查连接用的表
    private String automaticTestTable = "tb_ratfw_table_text";

    // 获取连接失败后是否不再尝试获取连接
    private Boolean breakAfterAcquireFailure = false;

    // 检查空闲连接是否有效的间隔
    private Integer idleConnectionTestPeriod = 0;

    // 可以提高执行效率的
    private Integer maxStatements = 0;

    // 可以提供执行效率的
    private Integer maxStatementsPerConnection = 0;

    public Integer getMinPoolSize() {
        return minPoolSize;
    }

    /**
     * Null is ignored, so the field keeps its current value (5 by default). The same null-skipping
     * rule applies to every other pool setter below, and values are stored without any range
     * check.
     */
    public void setMinPoolSize(Integer minPoolSize) {
        if (minPoolSize != null) {
            this.minPoolSize = minPoolSize;
        }

    }

    public Integer getMaxPoolSize() {
        return maxPoolSize;
    }

    public void setMaxPoolSize(Integer maxPoolSize) {
        if (maxPoolSize != null) {
            this.maxPoolSize = maxPoolSize;
        }
    }

    public Integer getInitialPoolSize() {
        return initialPoolSize;
    }

    public void setInitialPoolSize(Integer initialPoolSize) {
        if (initialPoolSize != null) {
            this.initialPoolSize = initialPoolSize;
        }
    }

    public Integer getMaxIdleTime() {
        return maxIdleTime;
    }

    public void setMaxIdleTime(Integer maxIdleTime) {
        if (maxIdleTime != null) {
            this.maxIdleTime = maxIdleTime;
        }
    }

    public Integer getCheckoutTimeout() {
        return checkoutTimeout;
    }

    public void setCheckoutTimeout(Integer checkoutTimeout) {
        if (checkoutTimeout != null) {
            this.checkoutTimeout = checkoutTimeout;
        }
    }

    public Integer getAcquireIncrement() {
        return acquireIncrement;
    }

    public void setAcquireIncrement(Integer acquireIncrement) {
        if (acquireIncrement != null) {
            this.acquireIncrement = acquireIncrement;
        }
    }

    public Integer getAcquireRetryAttempts() {
        return acquireRetryAttempts;
    }

    public void setAcquireRetryAttempts(Integer acquireRetryAttempts) {
        if (acquireRetryAttempts != null) {
            this.acquireRetryAttempts = acquireRetryAttempts;
        }
    }

    public Integer getAcquireRetryDelay() {
        return acquireRetryDelay;
    }

    public void setAcquireRetryDelay(Integer acquireRetryDelay) {
        if (acquireRetryDelay != null) {
            this.acquireRetryDelay = acquireRetryDelay;
        }
    }

    /**
     * Returns a primitive by unboxing; this cannot throw, because the field starts false and the
     * setter refuses null.
     */
    public boolean isAutoCommitOnClose() {
        return autoCommitOnClose;
    }

    public void setAutoCommitOnClose(Boolean autoCommitOnClose) {
        if (autoCommitOnClose != null) {
            this.autoCommitOnClose = autoCommitOnClose;
        }
    }

    public String getAutomaticTestTable() {
        return automaticTestTable;
    }

    /**
     * Rejects both null and the empty string, keeping the default table name in either case.
     */
    public void setAutomaticTestTable(String automaticTestTable) {
        if (automaticTestTable != null && !automaticTestTable.isEmpty()) {
            this.automaticTestTable = automaticTestTable;
        }
    }


    /**
     * Unboxing cannot fail here, for the same reason as in isAutoCommitOnClose.
     */
    public boolean isBreakAfterAcquireFailure() {
        return breakAfterAcquireFailure;
    }

    public void setBreakAfterAcquireFailure(Boolean breakAfterAcquireFailure) {
        if (breakAfterAcquireFailure != null) {
            this.breakAfterAcquireFailure = breakAfterAcquireFailure;
        }
    }


    public Integer getIdleConnectionTestPeriod() {
        return idleConnectionTestPeriod;
    }

    public void setIdleConnectionTestPeriod(Integer idleConnectionTestPeriod) {
        if (idleConnectionTestPeriod != null) {
            this.idleConnectionTestPeriod = idleConnectionTestPeriod;
        }
    }

    public Integer getMaxStatements() {
        return maxStatements;
    }

    public void setMaxStatements(Integer maxStatements) {
        if (maxStatements != null) {
            this.maxStatements = maxStatements;
        }
    }

    public Integer getMaxStatementsPerConnection() {
        return maxStatementsPerConnection;
    }

    public void setMaxStatementsPerConnection(Integer maxStatementsPerConnection) {
        if (maxStatementsPerConnection != null) {
            this.maxStatementsPerConnection = maxStatementsPerConnection;
        }
    }

    /**
     * Loads only the four connection settings at construction; pool values are not read from the
     * file and keep their field defaults.
     */
    public DataSourceManager() {
    	Properties prop = new Properties();
    	// getResourceAsStream resolves the name from the classpath root and returns null rather
    	// than throwing when it is absent; try-with-resources closes the stream on every path.
    	try (InputStream in = this.getClass().getClassLoader().getResourceAsStream("jdbc.properties")) {
			// FileNotFoundException is a subclass of IOException, so a missing resource goes to
			// the same fallback branch as a read failure.
			if (in == null) {
				throw new FileNotFoundException("jdbc.properties");
			}
			prop.load(in);
			 // Keys absent from the file come back as null, and unlike in the catch branch, no
			 // default is substituted for them.
			 jdbcDriver = prop.getProperty("jdbc.driver");
		     jdbcPassword = prop.getProperty("jdbc.password");
		     jdbcUserName = prop.getProperty("jdbc.username");
		     jdbcUrl = prop.getProperty("jdbc.url");
		} catch (IOException e) {
			// 构造时logger尚未注入，用字段上的默认logger
			logger.error(this, "load数据库配置文件error:"+e.getMessage());
		     // Fallback settings are used only when the resource is missing or unreadable, and
		     // they replace all four values together.
		     jdbcDriver="com.mysql.jdbc.Driver";
		     jdbcPassword="DB_PASSWORD_PLACEHOLDER";
		     jdbcUserName="root";
		     jdbcUrl="jdbc:mysql://203.0.113.10:3306/ratfw?useUnicode=true&characterEncoding=UTF-8&allowMultiQueries=true";
		}
    }

    public String getJdbcDriver() {
        return jdbcDriver;
    }

    public void setLogger(com.cyvetix.app.tool.log.RatFWLogger logger) {
        this.logger = logger;
    }

    /**
     * Unlike the pool setters, the JDBC setters store null or empty values as given.
     */
    public void setJdbcDriver(String jdbcDriver) {
        this.jdbcDriver = jdbcDriver;
    }

    public String getJdbcUserName() {
        return jdbcUserName;
    }

    public void setJdbcUserName(String jdbcUserName) {
        this.jdbcUserName = jdbcUserName;
    }

    public String getJdbcPassword() {
        return jdbcPassword;
    }

    public void setJdbcPassword(String jdbcPassword) {
        this.jdbcPassword = jdbcPassword;
    }

    public String getJdbcUrl() {
        return jdbcUrl;
    }

    public void setJdbcUrl(String jdbcUrl) {
        this.jdbcUrl = jdbcUrl;
    }

    public com.cyvetix.app.tool.log.RatFWLogger getLogger() {
        return logger;
    }

}
