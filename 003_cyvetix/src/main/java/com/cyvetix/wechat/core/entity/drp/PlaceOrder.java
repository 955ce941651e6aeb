/*
 * Holds the product both as a productId string and as a loaded Product, along with a status and a
 * creation time. A text end date and a PageBean let the same object serve as a paged search.
 */
package com.cyvetix.wechat.core.entity.drp;

import com.cyvetix.wechat.core.entity.PageBean;
import com.cyvetix.wechat.core.entity.product.Product;

import java.io.Serializable;
import java.util.Date;

/**
 * Order placed by a place (store).
 */
public class PlaceOrder implements Serializable {

	private static final long serialVersionUID = 3017375220482498139L;

	/**
	 * productId and product are separate fields, so setting one leaves the other unchanged.
	 */
	private String id;
	private String productId;
	private Product product;
	private int status;
	private Date createDate;
	/**
	 * End of the search range as text; the service widens a bare day to its last second.
	 */
	private String endDate;
	/**
	 * Created with the bean, so paging defaults to page 1 of 10 rows and getPage is non-null
	 * unless it is replaced with null.
	 */
	private PageBean page = new PageBean();

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public Product getProduct() {
		return product;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public PageBean getPage() {
		return page;
	}

	public void setPage(PageBean page) {
		this.page = page;
	}
}
