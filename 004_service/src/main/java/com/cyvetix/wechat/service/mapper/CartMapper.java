package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.PaperBean;
import com.cyvetix.wechat.core.entity.cart.CartDto;
import com.cyvetix.wechat.core.entity.cart.ShopOrderAndItemDto;
import com.cyvetix.wechat.core.entity.cart.ShopOrderItemDto;
import com.cyvetix.wechat.core.entity.cart.ShopSalesOrderDto;
import com.cyvetix.wechat.core.entity.coupon.CouponItem;
import com.cyvetix.wechat.core.entity.coupon.CouponType;
import com.cyvetix.wechat.core.entity.order.Order;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 购物车相关
 *
 */
public interface CartMapper {

    /**
     * 显示用户的购物车信息
     * @param openId 用户openId
     * @return 购物车表 List<CartDto>
     */
    List<CartDto> selectCartByOpenId(String openId);

    /**
     * 显示用户今天能购买的总数量
     * @param openId 用户openId
     * @return 购物车表数量
     */
    Integer getCartNumByCartOpenId(String openId);

    /**
     * 根据id修改商品数量
     * @param cart 上传商品类
     * @return 0:修改失败 1:修改成功
     */
    Integer updateCartByOpenId(CartDto cart);

    /**
     * 根据openid，cartId获取购物车数量
     * @param cart 购物车类
     * @return  查询个数
     */
    Integer getCartNumByOpenId(CartDto cart);

    /**
     * 根据用户openId和商品Id 判断用户是否已经存在购物车 已经存在则修改数量不用新增 不存在新增
     * @param cart 购物车类
     * @return 购物车表 CartDto
     */
    CartDto getCartByCartProductId(CartDto cart);

    /**
     *  用户加入购物车
     * @param cart 购物车类
     * @return 0:添加失败 1:添加成功
     */
    Integer addProductToCart(CartDto cart);

    /**
     * 根据购物车Id删除商品
     * @param cart 购物车类
     * @return 0:修改失败 1:修改成功
     */
    Integer deleteCartByCartId(CartDto cart);

    /**
     * 获取订单号
     * @param paperBean 搜索标准
     * @return 订单表+订单项表 List<ShopOrderAndItemDto>
     */
    List<ShopOrderAndItemDto> selectShopOrder(PaperBean paperBean);

    /**
     * 用订单表获取订单数量(未支付/已支付)
     * @param paperBean 搜索标准
     * @return 订单数量
     */
    Integer getOrderNumByOpenId(PaperBean paperBean);

    /**
     * 根据订单id获取订单项信息
     * @param orderId 订单号
     * @return 订单项表  List<ShopOrderItemDto>
     */
    List<ShopOrderItemDto> selectShopOrderItem(String orderId);

    /**
     * 根据openId和orderId 获取 订单表
     * @param openId 用户openId
     * @param orderId 订单号
     *                用法:支付完成--微信后台,删除购物车--逻辑删除
     * @return 订单表 ShopSalesOrderDto
     */
    ShopSalesOrderDto getShopOrderByOrderId(@Param("openId") String openId, @Param("orderId") String orderId);

    /**
     * cartList_Id批量查询出购物车信息(去冗余)
     * @param cartListId cartList_Id
     * @return  购物车表 List<CartDto>
     */
    List<CartDto> selectCartItemByListId(Integer[] cartListId);

    /**
     * 获取订单用户openid,状态
     * @param orderId 订单号
     * @return 订单表  ShopSalesOrderDto
     */
    ShopSalesOrderDto getOpenIdAndStatus(String orderId);

    /**
     * 根据修改 订单表--order_status:9关闭(后台定时检查)
     * @param order order订单类
     * @return 0:修改失败 1:修改成功
     */
    Integer updateOrderByOrderId(Order order);

    /**
     * 根据cartId批量修改订单号,使其不能再使用(逻辑删除)
     * @param cartListId cartId
     * @return 0:修改失败 1:修改成功
     */
    Integer deleteBatchCartListById(List<Integer> cartListId);

    /**
     * 根据itemId获取优惠券类
     * @param couponItem itemId 优惠券id
     * @return 优惠券面值和使用条件
     */
    CouponType getCouponReduceByItemId(CouponItem couponItem);

    /**
     * 根据status获取真实商城的订单列表(排除"未支付"订单,支持分页)
     * @param order shopSalesOrderDto订单类
     * @return List<ShopSalesOrderDto>订单类
     */
    List<ShopSalesOrderDto> getOrderList(ShopSalesOrderDto order);

}
