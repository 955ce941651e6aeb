/*
 * Product access (fuzzy name search, a filtered list with a count, fetch, add, full update and
 * status-only update), with the same pattern repeated for product types.
 */
package com.cyvetix.wechat.service.mapper;

import com.cyvetix.wechat.core.entity.product.Product;
import com.cyvetix.wechat.core.entity.product.ProductType;

import java.util.List;

public interface ProductMapper {

    List<Product> getProductByFuzzy(String productName);

    List<Product> selectAllProductInfo(Product product);

    Product selectProductByProductId(Integer id);

    Integer selectProductCount(Product product);

    Integer addProduct(Product product);

    Integer updateProductByProductId(Product product);

    /**
     * Status changes go through their own update, separate from updateProductByProductId; product
     * types follow the same split.
     */
    Integer updateProductStatusByProductId(Product product);

    /**
     * 获取所有产品的类型
     * @return 返回产品类型类 List<ProductType>
     */
    List<ProductType> getAll();

    ProductType selectOneById(Integer productTypeId);

    Integer insertProductType(ProductType productType);

    Integer updateProductTypeById(ProductType productType);

    Integer updateProductTypeStatusById(ProductType productType);
}
