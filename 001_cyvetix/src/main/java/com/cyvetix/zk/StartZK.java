/*
 * Registers the running process in Zookeeper when it is constructed. It creates this host's
 * ephemeral node and stores the local address, the ports of every configured Dubbo protocol and
 * the application name in it. It then watches that node, so a later state change written to it can
 * shut the process down.
 */
package com.cyvetix.zk;

import com.alibaba.dubbo.config.ApplicationConfig;
import com.alibaba.dubbo.config.ProtocolConfig;

import java.net.InetAddress;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.support.AbstractApplicationContext;

public class StartZK {
    
    private Logger logger = LoggerFactory.getLogger(StartZK.class);
    
    public StartZK() {
        logger.info("StartZK start, start Zookeeper...");
        try {
            ZookeeperQueue.hostInfo();
            // The context is read from SpringContextHolder, so it must already be available there
            // when this runs.
            AbstractApplicationContext ctx = (AbstractApplicationContext) SpringContextHolder.getApplicationContext();
            ApplicationConfig applicationConfig = ctx.getBean(ApplicationConfig.class);
            Map<String, ProtocolConfig> beansOfType = ctx.getBeansOfType(ProtocolConfig.class);
            // Ports are joined with a trailing comma, for example protocols on 20880 and 20881
            // give "20880,20881," in map iteration order.
            String ports = "";
            for (Map.Entry<String, ProtocolConfig> entry : beansOfType.entrySet()) {
                ports += entry.getValue().getPort() + ",";
            }
            // State 0 is stored here, and monitorNowNodeData reacts only once the stored state
            // becomes 1.
            ZookeeperQueue.uploadHostInfo(InetAddress.getLocalHost().getHostAddress(),
                ports, 0, applicationConfig.getName());
            ZookeeperQueue.monitorNowNodeData(1, ctx);
        } catch (Exception e) {
            // Any failure, including Zookeeper not running, is only logged, so construction still
            // completes.
            logger.error("StartZK error : " + e.getMessage());
        }
        logger.info("StartZK start, end.");
    }
    
}
