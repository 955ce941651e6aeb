/*
 * Drives the product, picture, image-text and product-type services against the database. A
 * product is added with a picture and detail text, read back with both, searched, edited and taken
 * off sale. Pictures are deleted by their own ids, and a filtered count must equal the rows its
 * pages return. Fresh names and types from System.nanoTime keep each test's filters to its own
 * rows.
 */
package com.cyvetix.wechat.service.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvetix.wechat.core.entity.product.Product;
import com.cyvetix.wechat.core.entity.product.ProductImageText;
import com.cyvetix.wechat.core.entity.product.ProductPicture;
import com.cyvetix.wechat.core.entity.product.ProductType;
import com.cyvetix.wechat.face.porduct.ProductImageTextService;
import com.cyvetix.wechat.face.porduct.ProductPictureService;
import com.cyvetix.wechat.face.porduct.ProductService;
import com.cyvetix.wechat.face.porduct.ProductTypeService;
import com.cyvetix.wechat.service.ShopContextTest;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ProductServiceTest extends ShopContextTest {

	@Autowired
	private ProductService productService;
	@Autowired
	private ProductPictureService productPictureService;
	@Autowired
	private ProductImageTextService productImageTextService;
	@Autowired
	private ProductTypeService productTypeService;

	/**
	 * Inserts a type with a unique name; the object then carries its new id, which later filters
	 * and checks use.
	 */
	private ProductType newType() {
		ProductType type = new ProductType();
		type.setTypeName("type-" + System.nanoTime());
		productTypeService.insertProductType(type);
		return type;
	}

	/**
	 * Stock is fixed at 50; a null status is left to the service, which stores 1 as the first test
	 * shows.
	 */
	private Product product(String name, ProductType type, int price, Integer status) {
		Product p = new Product();
		p.setProductName(name);
		p.setProductPrice(price);
		p.setProductStatus(status);
		p.setProductType(type);
		p.setProductNum(50);
		return p;
	}

	@Test
	public void aProductIsAddedWithPicturesAndTextThenFoundEditedAndTakenOffSale() {
		ProductType type = newType();
		String name = "Milk powder " + System.nanoTime();
		// addProduct returns the new product id, while the picture and text services return a row
		// count.
		Integer id = productService.addProduct(product(name, type, 19900, null));
		assertNotNull(id);

		ProductPicture pic = new ProductPicture();
		pic.setPictureProductId(id);
		pic.setPictureUrl("/img/" + id + ".png");
		assertEquals(Integer.valueOf(1), productPictureService.addProductPicture(pic));
		ProductImageText text = new ProductImageText();
		text.setImagetextProduectId(id);
		text.setImagetextContext("<p>detail " + id + "</p>");
		assertEquals(Integer.valueOf(1), productImageTextService.addProductImageText(text));

		Product read = productService.selectProductByProductId(id);
		assertEquals(name, read.getProductName());
		assertEquals(Integer.valueOf(19900), read.getProductPrice());
		// The status was given as null and reads back as 1.
		assertEquals(Integer.valueOf(1), read.getProductStatus());
		assertEquals(type.getTypeName(), read.getProductType().getTypeName());
		assertEquals(1, read.getPictureList().size());
		assertEquals("/img/" + id + ".png", read.getPictureList().get(0).getPictureUrl());
		assertEquals("<p>detail " + id + "</p>", read.getProductImageText().getImagetextContext());
		// Searching with the name minus its first five characters finds exactly this product,
		// because of the nanoTime suffix.
		assertEquals(1, productService.getProductByFuzzy(name.substring(5)).size());

		Product filter = new Product();
		filter.setProductType(type);
		assertEquals(Integer.valueOf(1), productService.selectProductCount(filter));
		assertEquals(id, productService.selectAllProductInfo(filter).get(0).getProductId());

		// edit carries only id and price, yet the name survives, as checked below, so null fields
		// leave columns as they were.
		Product edit = new Product();
		edit.setProductId(id);
		edit.setProductPrice(17900);
		assertEquals(Integer.valueOf(1), productService.updateProductByProductId(edit));
		edit.setProductStatus(0);
		assertEquals(Integer.valueOf(1), productService.updateProductStatusByProductId(edit));
		read = productService.selectProductByProductId(id);
		assertEquals(Integer.valueOf(17900), read.getProductPrice());
		assertEquals(name, read.getProductName());
		assertEquals(Integer.valueOf(0), read.getProductStatus());

		text = productImageTextService.getProductImageTextByProduectId(id);
		text.setImagetextContext("changed");
		assertEquals(Integer.valueOf(1), productImageTextService.updateProductImageTextById(text));
		assertEquals("changed", productImageTextService.getProductImageTextByProduectId(id).getImagetextContext());
		// Id -1 matches nothing, so both reads give null.
		assertNull(productService.selectProductByProductId(-1));
		assertNull(productImageTextService.getProductImageTextByProduectId(-1));
	}

	@Test
	public void aPictureIsDeletedByItsOwnIdNotByTheProductId() {
		// Made with no type; the final read shows the type stays null.
		Integer id = productService.addProduct(product("pictures " + System.nanoTime(), null, 100, 1));
		Integer[] pictureIds = new Integer[3];
		for (int i = 0; i < 3; i++) {
			ProductPicture pic = new ProductPicture();
			pic.setPictureProductId(id);
			pic.setPictureUrl("/p/" + i);
			productPictureService.addProductPicture(pic);
			// addProductPicture fills in the new picture id, used for the delete.
			pictureIds[i] = pic.getPictureId();
		}
		// Deleting the middle picture by its id leaves /p/0 and /p/2, in the order the service
		// lists them.
		assertEquals(Integer.valueOf(1), productPictureService.deleteProductPicture(pictureIds[1]));
		List<String> urls = productPictureService.getProductPictureByproductId(id).stream()
				.map(ProductPicture::getPictureUrl).collect(Collectors.toList());
		assertEquals(java.util.Arrays.asList("/p/0", "/p/2"), urls);
		// the product id is no picture id: nothing of this product goes
		assertEquals(Integer.valueOf(0), productPictureService.deleteProductPicture(-id));
		// Both pictures remain after the delete by -id.
		assertEquals(2, productPictureService.getProductPictureByproductId(id).size());
		assertNull(productService.selectProductByProductId(id).getProductType());
	}

	@Test
	public void searchFiltersAndPagesAgreeWithTheCount() {
		ProductType type = newType();
		String tag = "srch" + System.nanoTime();
		// Five products priced 100 to 500 in steps of 100; the one at 300 has status 0.
		for (int price = 100; price <= 500; price += 100) {
			productService.addProduct(product(tag + "-" + price, type, price, price == 300 ? 0 : 1));
		}
		Product filter = new Product();
		// Name tag, price 200 to 500 and status 1 leave 200, 400 and 500: 100 is below the range
		// and 300 has status 0, so the count is 3.
		filter.setProductName(tag);
		filter.setMinMoney(200);
		filter.setMaxMoney(500);
		filter.setProductStatus(1);
		assertEquals(Integer.valueOf(3), productService.selectProductCount(filter));

		// Page 2 of size 2 starts at record (2 − 1) × 2 = 2 and holds the one remaining match.
		filter.getPage().setPageSize(2);
		filter.getPage().setPageNumber(2);
		List<Product> page2 = productService.selectAllProductInfo(filter);
		assertEquals(2, filter.getPage().getRecordBegin());
		assertEquals(1, page2.size());
		// Page 1 holds two rows; with page 2 they give the three matches with no repeat.
		filter.getPage().setPageNumber(1);
		List<Product> page1 = productService.selectAllProductInfo(filter);
		assertEquals(2, page1.size());
		page1.addAll(page2);
		assertTrue(page1.stream().allMatch(p -> p.getProductPrice() >= 200 && p.getProductStatus() == 1));
		assertEquals(3, page1.stream().map(Product::getProductId).distinct().count());
		// Listed products carry their type.
		assertEquals(type.getTypeId(), page1.get(0).getProductType().getTypeId());

		// Type alone counts all five, whatever their price or status.
		Product byType = new Product();
		byType.setProductType(type);
		assertEquals(Integer.valueOf(5), productService.selectProductCount(byType));
	}
}
