/*
 * Adds a product type, reads it back, renames it and sets its state to 0, then finds it in the
 * full list. A new type reads state 1, and an unknown id gives null.
 */
package com.cyvetix.wechat.service.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvetix.wechat.core.entity.product.ProductType;
import com.cyvetix.wechat.face.porduct.ProductTypeService;
import com.cyvetix.wechat.service.ShopContextTest;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ProductTypeServiceTest extends ShopContextTest {

	@Autowired
	private ProductTypeService productTypeService;

	@Test
	public void aProductTypeIsAddedReadChangedAndListed() {
		ProductType type = new ProductType();
		type.setTypeName("Milk powder");
		type.setTypeDetilas("formula for babies");
		// insertProductType returns 1 and fills in the new type id on the object.
		assertEquals(Integer.valueOf(1), productTypeService.insertProductType(type));
		Integer id = type.getTypeId();

		ProductType read = productTypeService.selectOneById(id);
		assertEquals("Milk powder", read.getTypeName());
		// State was never set and reads back as 1.
		assertEquals(Integer.valueOf(1), read.getTypeState());

		// The name and the state change through separate calls; the read after both shows both
		// changes.
		read.setTypeName("Milk machines");
		productTypeService.updateProductTypeById(read);
		read.setTypeState(0);
		productTypeService.updateProductTypeStatusById(read);
		ProductType changed = productTypeService.selectOneById(id);
		assertEquals("Milk machines", changed.getTypeName());
		assertEquals(Integer.valueOf(0), changed.getTypeState());

		// getAll still includes the type at state 0, so the list doesn't drop that state.
		assertTrue(productTypeService.getAll().stream().anyMatch(t -> id.equals(t.getTypeId())));
		// Id -1 matches no type, so the read gives null.
		assertNull(productTypeService.selectOneById(-1));
	}
}
