package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.PaperBean;
import com.cyvetix.wechat.core.entity.cart.ShopOrderItemDto;
import com.cyvetix.wechat.core.entity.product.Product;

import java.util.List;

/**
 * 商品描述相关
 *
 */
public interface ProductInfoMapper {

    /**
     * 获取商品的信息
     * @param paperBean 搜索标准
     * @return 产品类 List<Product>
     */
    List<Product> selectPageProduct(PaperBean paperBean);

    /**
     * 根据产品id获取产品信息
     * @param productId 产品id
     * @return 产品类
     */
    Product getProductByProductId(Integer productId);

    /**
     * 根据产品名字查询产品信息
     * @param productName 产品名字
     * @return 产品类 List<Product>
     */
    List<Product> getProductByProductName(String productName);

    /**
     * 根据查询条件,获取商品的个数
     * @param product 产品Dto类
     * @return 产品类的个数
     */
    Integer selectProductCount(Product product);

    /**
     * 显示banner图信息
     * @return 产品类 List<Product>
     */
    List<Product> selectIndexPageProduct();

    /**
     * 批量修改产品数量
     * @param shopOrderItems 订单项表 List<ShopOrderItemDto>
     * @return 0:修改失败 1:修改成功
     */
    Integer updateProductNumList(List<ShopOrderItemDto> shopOrderItems);


}
