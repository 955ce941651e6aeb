/*
 * Holds process-wide static objects shared across the service: an AntiXSS instance, an AntiSamy
 * scanner, its Policy (null at start), a volatile task flag, a shared list of maps and a constant
 * count of 30.
 */
package com.cyvetix.wechat.service;

import com.cyvetix.wechat.autiXSS.AntiXSS;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.owasp.validator.html.AntiSamy;
import org.owasp.validator.html.Policy;

/**
 * 静态缓存
 *
 */
public class StaticCacheMemory {
    public static final AntiXSS XSS = new AntiXSS();
    /**
     * 全局标识变量，判断定时任务是否开启
     */
    public static volatile boolean isStartTask = true;
    /**
     * XSS策略文件
     */
    public static Policy policy = null;
    public static AntiSamy antiSamy=new AntiSamy();
    public static List<Map<String,Integer>> lists=new ArrayList<Map<String,Integer>>();
    public static final int count=30;
}
