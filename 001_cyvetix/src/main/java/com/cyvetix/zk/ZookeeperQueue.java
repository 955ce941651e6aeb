/*
 * Uses Zookeeper ephemeral sequential nodes under /cyvetix for two jobs: choosing one process to
 * run timed tasks, and publishing per-host information that can be listed, read and rewritten.
 * rootElement registers under /cyvetix/timetask and sets TASK_RUN when this node holds the lowest
 * sequence number, rechecking whenever the children change. hostInfo registers under
 * /cyvetix/host_info and remembers the node in NOW_HOST_PATH. uploadHostInfo, monitorNowNodeData
 * and readNodeData with a null path all depend on that field, so hostInfo must run before them.
 */
package com.cyvetix.zk;

import com.alibaba.dubbo.config.DubboShutdownHook;

import java.util.Arrays;
import java.util.List;

import org.I0Itec.zkclient.IZkChildListener;
import org.I0Itec.zkclient.IZkDataListener;
import org.I0Itec.zkclient.ZkClient;
import org.apache.commons.lang3.StringUtils;
import org.apache.zookeeper.CreateMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.support.AbstractApplicationContext;

/**
 * 利用ZOOKEEPER实现的一个队列
 *
 */
public class ZookeeperQueue {
    
    private static Logger logger = LoggerFactory.getLogger(ZookeeperQueue.class);
    
    private static String ROOT_PATH = "/cyvetix";
    
    private static String TIME_TASK_PATH = "/timetask";
    
    /**
     * Full path of this process's host node, set by hostInfo and null until then.
     */
    private static String NOW_HOST_PATH = null;
    
    private static String HOST_NODE_PATH = "/host_info";
    
    /**
     * Once set to true it is never reset, so the election result lasts for the life of the
     * process.
     */
    private static volatile boolean TASK_RUN = false;
    
    public static boolean getTaskRun() {
        return TASK_RUN;
    }
    
    public static void rootElement() {
        logger.info("监听请求....");
        if (!ZookeeperFactory.isZkRun()) {
            throw new RuntimeException("Zookeeper Not Run!");
        }
        ZkClient client = ZookeeperFactory.getZkClient();
        // Parent nodes are persistent and shared by all processes. Each process's ephemeral child
        // vanishes when its session ends, which lets another process win the next election.
        if (!client.exists(ROOT_PATH)) {
            client.create(ROOT_PATH, null, CreateMode.PERSISTENT);
        }
        String task = ROOT_PATH + TIME_TASK_PATH;
        if (!client.exists(task)) {
            client.create(task, null, CreateMode.PERSISTENT);
        }
        // Zookeeper appends a zero-padded counter to the name, giving for example
        // /cyvetix/timetask/host_0000000003.
        String hostNowPath = client.create(task + "/host_", "host".getBytes(), CreateMode.EPHEMERAL_SEQUENTIAL);
        logger.info("当前机器的节点:" + hostNowPath);
        // The watch on the parent reruns the election whenever any member joins or leaves.
        client.subscribeChildChanges(task, new IZkChildListener() {

            @Override
            public void handleChildChange(String path, List<String> nowChilds) throws Exception {
                logger.info("节点变化:" + path);
                hostRun(client, task, hostNowPath);
            }
            
        });
        // The first check runs immediately instead of waiting for a child change.
        hostRun(client, task, hostNowPath);
    }
    
    public static void hostInfo() {
        logger.info("监听请求....");
        if (!ZookeeperFactory.isZkRun()) {
            throw new RuntimeException("Zookeeper Not Run!");
        }
        ZkClient client = ZookeeperFactory.getZkClient();
        if (!client.exists(ROOT_PATH)) {
            client.create(ROOT_PATH, null, CreateMode.PERSISTENT);
        }
        String hostsPath = ROOT_PATH + HOST_NODE_PATH;
        if (!client.exists(hostsPath)) {
            client.create(hostsPath, null, CreateMode.PERSISTENT);
        }
        String hostNowPath = client.create(hostsPath + "/hostNode_", "HN".getBytes(), CreateMode.EPHEMERAL_SEQUENTIAL);
        logger.info("当前机器的节点:" + hostNowPath);
        NOW_HOST_PATH = hostNowPath;
    }
    
    /**
     * The fixed-width suffixes make the string sort match numeric order, and the number after "_"
     * in the first name is compared with this node's number. For example, with children
     * host_0000000002 and host_0000000005 and this node at 5, 2 != 5, so TASK_RUN stays false
     * until node 2 is deleted and the listener runs again.
     */
    private synchronized static void hostRun(ZkClient client, String task, String hostNowPath) {
        if (!TASK_RUN) {
            List<String> childs = client.getChildren(task);
            String[] sorts = childs.toArray(new String[childs.size()]);
            Arrays.sort(sorts);
            String minHost = sorts[0];
            Integer ver = new Integer(minHost.split("_")[1]);
            Integer nowVer = new Integer(hostNowPath.split("_")[1]);
            if (ver.intValue() == nowVer.intValue()) {
                TASK_RUN = true;
                logger.info("选举出的节点:" + minHost);
            }
        }
    }
    
    public synchronized static void uploadHostInfo(String host, String port, int state, String applicationName) {
        if (!ZookeeperFactory.isZkRun()) {
            return;
        }
        logger.info("为" + NOW_HOST_PATH + "保存信息," + "HOST:" + host + ",PORT:" + port + ",STATE:"
            + state + ",applicationName:" + applicationName);
        // The HostInfo object is written through the client's serializer and replaces the node's
        // whole data.
        HostInfo hostInfo = new HostInfo(host, port, applicationName, state);
        ZookeeperFactory.getZkClient().writeData(NOW_HOST_PATH, hostInfo);
    }
    
    /**
     * Watches this process's own node. When a HostInfo with state 1 is written there, for instance
     * by writeNodeData from another process, it closes the Spring context and runs Dubbo's
     * destroyAll unless the dubbo.shutdown.hook property is "true". It then exits the JVM with
     * status 0. Nothing happens if hostInfo has not set NOW_HOST_PATH.
     */
    public synchronized static void monitorNowNodeData(int state, AbstractApplicationContext context) {
        if (!ZookeeperFactory.isZkRun()) {
            return;
        }
        if (StringUtils.isEmpty(NOW_HOST_PATH)) {
            return;
        }
        ZookeeperFactory.getZkClient().subscribeDataChanges(NOW_HOST_PATH,
            new IZkDataListener() {
                
                @Override
                public void handleDataDeleted(String dataPath) throws Exception {
                    logger.info("节点数据被删除:" + dataPath);
                }
                
                @Override
                public void handleDataChange(String dataPath, Object data) throws Exception {
                    logger.info("节点数据被修改:" + dataPath);
                    HostInfo hostInfo = (HostInfo) data;
                    // Any other state, such as the 0 written at startup, only logs the change.
                    if (hostInfo.getState() == 1 && NOW_HOST_PATH.equals(dataPath)) {
                        context.destroy();
                        if (!"true".equals(System.getProperty("dubbo.shutdown.hook"))) {
                            DubboShutdownHook.getDubboShutdownHook().destroyAll();
                        }
                        Runtime.getRuntime().exit(0);
                    }
                }
            });
    }
    
    /**
     * Returns child names rather than full paths, and these names are what readNodeData and
     * writeNodeData expect. Returns null when Zookeeper is not running.
     */
    public static List<String> listHostInfo() {
        if (!ZookeeperFactory.isZkRun()) {
            return null;
        }
        return ZookeeperFactory.getZkClient().getChildren(ROOT_PATH + HOST_NODE_PATH);
    }
    
    public static HostInfo readNodeData(String path) {
        if (!ZookeeperFactory.isZkRun()) {
            return null;
        }
        if (path == null) {
            // NOW_HOST_PATH already holds the full node path
            return (HostInfo) ZookeeperFactory.getZkClient().readData(NOW_HOST_PATH);
        }
        // For example, path hostNode_0000000001 reads /cyvetix/host_info/hostNode_0000000001.
        String nodePath = ROOT_PATH + HOST_NODE_PATH + "/" + path;
        return (HostInfo) ZookeeperFactory.getZkClient().readData(nodePath);
    }
    
    public static void writeNodeData(String path, HostInfo hostInfo) {
        if (!ZookeeperFactory.isZkRun()) {
            return;
        }
        // Builds the full path the same way readNodeData does, so a state of 1 written to another
        // host's node makes that host's watcher shut it down.
        String nodePath = ROOT_PATH + HOST_NODE_PATH + "/" + path;
        ZookeeperFactory.getZkClient().writeData(nodePath, hostInfo);
    }
    
}
