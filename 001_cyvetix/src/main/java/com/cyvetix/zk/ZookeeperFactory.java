package com.cyvetix.zk;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

import org.I0Itec.zkclient.ZkClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.io.Resource;
import org.springframework.core.io.ResourceLoader;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.util.DefaultPropertiesPersister;
import org.springframework.util.PropertiesPersister;

public final class ZookeeperFactory {

    private static Logger logger = LoggerFactory.getLogger(ZookeeperFactory.class);

    /**
     * Passed to the ZkClient constructor as its timeout in milliseconds.
     */
    private static int TIME_OUT = 2000;

    /**
     * Set only after a client has been built, and volatile so callers that read it without
     * synchronizing still see the update.
     */
    private static volatile boolean IS_ZK_RUN = false;

    private static ZkClient zkClient = null;

    private static final String DEFAULT_ENCODING = "UTF-8";

    private static PropertiesPersister propertiesPersister = new DefaultPropertiesPersister();
    private static ResourceLoader resourceLoader = new PathMatchingResourcePatternResolver();

    public static boolean isZkRun() {
        return IS_ZK_RUN;
    }
    
    public static ZkClient getZkClient() {
        return zkClient;
    }

    static {
        String zkStart = System.getProperty("zk.start");
        logger.info("zk.start property:" + zkStart);
        // A missing property counts as enabled, while any other value, such as "false", skips
        // connecting at load time.
        if ("true".equals(zkStart) || zkStart == null) {
            initZookeeper();
        }
    }

    /**
     * The flag check sits inside the synchronized method, so concurrent callers build at most one
     * client. If construction fails the flag stays false, and a later call tries again.
     */
    public synchronized static void initZookeeper() {
        System.out.println("加载init");
        if (isZkRun()) {
            return;
        }
        logger.info("初始化Zookeeper连接");
        try {
            zkClient = new ZkClient(getConnectionStr(), TIME_OUT);
            IS_ZK_RUN = true;
        } catch (Exception e) {
            logger.error("初始化Zookeeper异常：" + e.getMessage());
        }
    }

    private static String getConnectionStr() throws FileNotFoundException, IOException {
        logger.info("读取zookeeper的配置文件...");
        try {
            Properties props = loadProperties("zk.properties");
            String host = props.getProperty("zookeeper.host", "127.0.0.1");
            String port = props.getProperty("zookeeper.port", "2181");
            logger.info("读取配置文件完毕," + "host:" + host + "," + "port:" + port);
            return host + ":" + port;
        } catch (Exception e) {
            return "127.0.0.1:2181";
        }
    }
    
    /**
     * All locations load into the same Properties, so keys in later files override keys in earlier
     * ones. A location that cannot be read is logged and skipped, so the result can be empty. An
     * IOException from closing a stream still propagates.
     */
    public static Properties loadProperties(String... resourcesPaths) throws IOException {
        // A null varargs array is rejected, while an empty array simply returns empty properties.
        if (resourcesPaths == null) {
            throw new NullPointerException("No resource path");
        }

        Properties props = new Properties();

        for (String location : resourcesPaths) {
            logger.debug("Loading properties file from:" + location);
            InputStream is = null;
            try {
                Resource resource = resourceLoader.getResource(location);
                is = resource.getInputStream();
                propertiesPersister.load(props, new InputStreamReader(is, DEFAULT_ENCODING));
            } catch (IOException ex) {
                logger.info("Could not load properties from classpath:" + location + ": " + ex.getMessage());
            } finally {
                if (is != null) {
                    is.close();
                }
            }

        }
        return props;
    }

}
