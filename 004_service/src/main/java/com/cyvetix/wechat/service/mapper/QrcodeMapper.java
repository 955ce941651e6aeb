package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.qrcode.Qrcode;

/**
 * 二维码相关 接口
 */

public interface QrcodeMapper {

    /**
     * 根据二维码id获取二维码表
     *
     * @param qrcodeId
     * @return
     */
    Qrcode selectQrcodeByQrcodeId(Integer qrcodeId);

    /**
     * 根据修改状态-新建可以使用的二维码的时候重置相关数据
     *
     * @param id
     * @return
     */
    Integer updateQrcodeStatusById(Integer id);

    /**
     * 修改用户的二维码状态
     *
     * @param openId
     * @return
     */
    Integer updateQRcodeStatusByUserOpenid(String openId);

    /**
     * 修改二维码的订阅量和扫码量
     *
     * @param qrcode
     * @return
     */
    Integer updateQRcodeScannNumAndSubNum(Qrcode qrcode);

    /**
     * 获取空闲的状态可用的二维码
     *
     * @return
     */
    Qrcode selectSpareQrcode();

    /**
     * 修改扫码停用的二维码指向的用户
     *
     * @param qrcode
     * @return
     */
    Integer updateQRcodeUserAndStatusById(Qrcode qrcode);

    /**
     * 增加二维码
     *
     * @param qrcode
     * @return
     */
    Integer insertQrcode(Qrcode qrcode);

    /**
     * 修改二维码的访问地址
     *
     * @param qrcode
     * @return
     */
    Integer updateQrcodeURLByOpenid(Qrcode qrcode);

    /**
     * 根据无效的openid查询对应的二维码地址
     *
     * @param id
     * @return
     */
    String selectQrcodeUrlByReplaceUser(String id);
}
