/*
 * Checks the shop-front product reads: paged lists by type, single products with pictures and
 * type, search by name, the index list and counts. It also checks that an order's items are taken
 * off the stock. Each test makes its own product type and products through the admin services, so
 * type-scoped queries see only this run's rows. Products are added with sort numbers 1..n, price
 * 100 × i and stock 10, and some are marked off sale so the tests can show they are left out.
 */
package com.cyvetix.wechat.service.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyvetix.wechat.core.entity.product.Product;
import com.cyvetix.wechat.core.entity.product.ProductPicture;
import com.cyvetix.wechat.core.entity.product.ProductType;
import com.cyvetix.wechat.face.cart.ProductInfoService;
import com.cyvetix.wechat.face.porduct.ProductPictureService;
import com.cyvetix.wechat.face.porduct.ProductService;
import com.cyvetix.wechat.face.porduct.ProductTypeService;
import com.cyvetix.wechat.service.ShopContextTest;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

public class ProductInfoServiceTest extends ShopContextTest {

	@Autowired
	private ProductInfoService productInfoService;
	@Autowired
	private ProductService productService;
	@Autowired
	private ProductPictureService productPictureService;
	@Autowired
	private ProductTypeService productTypeService;
	@Autowired
	private DataSource dataSource;

	/**
	 * A new type with a unique name; the insert fills in the type id used for filtering.
	 */
	private ProductType newType() {
		ProductType type = new ProductType();
		type.setTypeName("front-" + System.nanoTime());
		productTypeService.insertProductType(type);
		return type;
	}

	/** Adds products of the type, sort numbers 1..n, the ones in offSale taken off sale; returns their ids. */
	private List<Integer> addProducts(ProductType type, String name, int n, int... offSale) {
		List<Integer> ids = new ArrayList<>();
		for (int i = 1; i <= n; i++) {
			Product p = new Product();
			p.setProductName(name + "-" + i);
			p.setProductPrice(100 * i);
			p.setProductSortNum(i);
			p.setProductNum(10);
			p.setProductType(type);
			final int k = i;
			// Status 0 for the listed positions, 1 for the rest.
			p.setProductStatus(java.util.Arrays.stream(offSale).anyMatch(o -> o == k) ? 0 : 1);
			ids.add(productService.addProduct(p));
		}
		return ids;
	}

	private List<Integer> ids(List<Product> products) {
		return products.stream().map(Product::getProductId).collect(Collectors.toList());
	}

	@Test
	public void theShopFrontListsPagesByTypeReadsByIdAndNameAndCounts() {
		ProductType type = newType();
		String name = "front" + System.nanoTime();
		// Three products, the third off sale.
		List<Integer> ids = addProducts(type, name, 3, 3);
		ProductPicture pic = new ProductPicture();
		pic.setPictureProductId(ids.get(0));
		pic.setPictureUrl("/front.png");
		productPictureService.addProductPicture(pic);

		// Only the first two, on sale, are listed in sort order.
		assertEquals(ids.subList(0, 2), ids(productInfoService.selectPageProduct(10, 1, String.valueOf(type.getTypeId()))));
		Product one = productInfoService.getProductByProductId(ids.get(0));
		assertEquals(name + "-1", one.getProductName());
		assertEquals("/front.png", one.getPictureList().get(0).getPictureUrl());
		assertEquals(type.getTypeName(), one.getProductType().getTypeName());
		// A name search also returns only products on sale.
		assertEquals(ids.subList(0, 2), ids(productInfoService.getProductByProductName(name)));
		List<Integer> index = ids(productInfoService.selectIndexPageProduct());
		assertTrue(index.containsAll(ids.subList(0, 2)));
		assertFalse(index.contains(ids.get(2)));

		Product filter = new Product();
		filter.setProductType(type);
		// With only the type set, the count covers the two on sale.
		assertEquals(Integer.valueOf(2), productInfoService.selectProductCount(filter));
		filter.setProductStatus(0);
		// With status 0 the count is 1, the product off sale.
		assertEquals(Integer.valueOf(1), productInfoService.selectProductCount(filter));
	}

	@Test
	public void pagesFollowOneAnotherWithoutGapOrOverlap() {
		ProductType type = newType();
		// Six products, the fourth off sale; removing index 3 leaves the five on sale in sort
		// order.
		List<Integer> ids = addProducts(type, "paged" + System.nanoTime(), 6, 4);
		ids.remove(3);
		String t = String.valueOf(type.getTypeId());
		List<Integer> all = new ArrayList<>();
		all.addAll(ids(productInfoService.selectPageProduct(2, 1, t)));
		all.addAll(ids(productInfoService.selectPageProduct(2, 2, t)));
		all.addAll(ids(productInfoService.selectPageProduct(2, 3, t)));
		// Pages of 2 give 2, 2 and 1 rows, which together equal the five ids in order.
		assertEquals(ids, all);
		// Page 2 holds products 3 and 5, since 4 is off sale.
		assertEquals(ids.subList(2, 4), ids(productInfoService.selectPageProduct(2, 2, t)));
		// a page number below 1 leaves the offset unset: the first rows come back
		assertEquals(ids.subList(0, 2), ids(productInfoService.selectPageProduct(2, 0, t)));
		// no type: every type's products on sale, still pageSize rows
		assertEquals(2, productInfoService.selectPageProduct(2, 1, "").size());
	}

	@Test
	public void anOrdersItemsAreTakenOffTheStock() {
		ProductType type = newType();
		List<Integer> ids = addProducts(type, "stock" + System.nanoTime(), 2);
		String orderId = "o" + System.nanoTime();
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		String sql = "INSERT INTO tb_order_item (item_sales_orderid, item_product_id, item_num) VALUES (?, ?, ?)";
		jdbc.update(sql, orderId, ids.get(0), 3);
		jdbc.update(sql, orderId, ids.get(1), 1);
		// Product 0 has two lines, 3 + 2 pieces; product 1 has one line of 1.
		jdbc.update(sql, orderId, ids.get(0), 2);

		// The return value is only checked to be at least 1.
		assertTrue(productInfoService.updateProductNumList(orderId) >= 1);
		Product first = productInfoService.getProductByProductId(ids.get(0));
		// Lines of the same product are summed: stock 10 − 5 = 5 and sales 5.
		assertEquals(Integer.valueOf(10 - 5), first.getProductNum());
		assertEquals(Integer.valueOf(5), first.getProductSalesnum());
		assertEquals(Integer.valueOf(9), productInfoService.getProductByProductId(ids.get(1)).getProductNum());

		// An unknown, empty or null order id changes nothing and returns 0.
		assertEquals(Integer.valueOf(0), productInfoService.updateProductNumList("no-such-order-" + System.nanoTime()));
		assertEquals(Integer.valueOf(0), productInfoService.updateProductNumList(""));
		assertEquals(Integer.valueOf(0), productInfoService.updateProductNumList(null));
		// Product 1 still has 9, so none of these calls took stock again.
		assertEquals(Integer.valueOf(9), productInfoService.getProductByProductId(ids.get(1)).getProductNum());
	}
}
