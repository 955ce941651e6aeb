/*
 * Looks up a public account's stored config by app id and builds the signed parameter set a web
 * page needs for the WeChat JS-SDK. selectConfig reuses the jsapi ticket cached on the Config row,
 * and gets a new access token and ticket through WeixinUtil and saves them through ConfigDAO when
 * the cached one is missing or too old. It then signs ticket, nonce, timestamp and URL with SHA-1,
 * attaches any share record whose stored hash matches the URL, and returns the result as JSON.
 * getConfig and updateConfig pass straight through to the DAO.
 */
package com.cyvetix.wechat.service.wechat;

import com.cyvetix.wechat.core.entity.wx.Config;
import com.cyvetix.wechat.core.entity.wx.ConfigJSSDK;
import com.cyvetix.wechat.core.entity.wx.WechatShare;
import com.cyvetix.wechat.face.wechat.ConfigService;
import com.cyvetix.wechat.service.WeixinUtil;
import com.cyvetix.wechat.service.wechat.dao.ConfigDAO;
import com.cyvetix.wechat.tools.SignUtil;

import java.util.Date;

import net.sf.json.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ConfigServiceImpl implements ConfigService {
    @Autowired
    private ConfigDAO configDAO;

    @Autowired
    private WeixinUtil weixinUtil;

    public void setConfigDAO(ConfigDAO configDAO) {
        this.configDAO = configDAO;
    }

    public Config getConfig(String appId) {
        return configDAO.getConfig(appId);
    }

    public void updateConfig(Config config) {
        configDAO.updateConfig(config);
    }

    /**
     * Returns null when no config exists for appid, when the token or ticket call yields null, or
     * when any exception is thrown inside, so callers cannot tell these cases apart.
     */
    public JSONObject selectConfig(String appid,String url) {
        try {
            Config cfg = configDAO.getConfig(appid);
            if (cfg==null) {
                return null;
            }
            String nonceStr = SignUtil.getNonceStr();
            String timestamp = SignUtil.getTimeStamp();
            String ticket = cfg.getTicket();
            String appsecret = cfg.getAppsecret();

            // createTime holds milliseconds, so the difference divided by 1000 is the ticket's age
            // in seconds; a ticket stored 7,200,000 ms ago gives 7200, which is at least 7000, so
            // a new one is fetched.
            if (ticket == null || (new Date().getTime() - cfg.getCreateTime())/1000 >= 7000) {
                String token = weixinUtil.getAccessToken(appid,appsecret).getToken();
                if (token == null) {
                    return null;
                }
                //获取ticket
                ticket = weixinUtil.getTicket(token).getTicket();
                if (ticket == null) {
                    return null;
                }
                cfg.setTicket(ticket);
                cfg.setCreateTime(new Date().getTime());
                configDAO.updateConfig(cfg);
            }
            // ${jsapi_ticket}&noncestr=${noncestr}&timestamp=${timestamp}&url=${url}
            String signSource = "jsapi_ticket=%s&noncestr=%s&timestamp=%s&url=%s";
            // The four values fill the template in order: ticket, nonce, timestamp, then the page
            // URL exactly as passed in.
            signSource = String.format(signSource, ticket, nonceStr, timestamp, url);

            String signature = SignUtil.sha1(signSource).toLowerCase();
            ConfigJSSDK config = new ConfigJSSDK();
            config.setAppId(appid);
            config.setTicket(ticket);
            config.setNonceStr(nonceStr);
            config.setSignature(signature);
            config.setTimestamp(timestamp);

            //链接Url的哈希值转hashcode
            int urlHash = url.hashCode();
            // The share row is found by the URL's String.hashCode, so only the same URL string,
            // query included, matches it.
            WechatShare share = configDAO.selectWechatShareByHash(urlHash);

            if (share!=null) {
                config.setShare(share);
                //查询出来后将 次数更新 ，重新统计
                share.setShareUrlHash(urlHash);
                share.setShareDataNum(1);
                share.setShareNum(0);
                configDAO.updateWechatShareByHash(share);
            }
            return JSONObject.fromObject(config);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
