/*
 * Supports placing and listing orders. A single product is loaded for an order form and given the
 * discount that shop rule 20 holds. New orders get a generated id, a creation time and status 1
 * before they are inserted. Paid-order listings run a paged mapper query and attach each order's
 * product to it. Pages come from a fresh PageBean, a caller-supplied PageBean, or a PageBean built
 * from the admin's page number and size.
 */
package com.cyvetix.wechat.service.drp;

import com.cyvetix.wechat.core.entity.PageBean;
import com.cyvetix.wechat.core.entity.ResultMsg;
import com.cyvetix.wechat.core.entity.admin.ShopSystemRule;
import com.cyvetix.wechat.core.entity.drp.PlaceOrder;
import com.cyvetix.wechat.core.entity.product.Product;
import com.cyvetix.wechat.face.admin.SystemService;
import com.cyvetix.wechat.face.drp.PlaceOrderService;
import com.cyvetix.wechat.service.mapper.PlaceOrderMapper;
import com.cyvetix.wechat.service.mapper.ProductInfoMapper;
import com.cyvetix.wechat.tools.OrderNOUtil;
import com.cyvetix.wechat.tools.ResultInfo;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("placeOrderServiceImpl")
public class PlaceOrderServiceImpl implements PlaceOrderService {
	@Autowired
	private PlaceOrderMapper placeOrderMapper;
	@Autowired
	private ProductInfoMapper productInfoMapper;
	@Autowired
	private SystemService systemService;
	@Autowired
	private OrderNOUtil orderNOUtil;

	@Override
	public Product getOrderPaper(int productId) {
		// The product's own discount is replaced by the number of shop rule 20.
		// getSearchPaidOrderNext applies the same rule to every product it lists.
		Product product = productInfoMapper.getProductByProductId(productId);
		ShopSystemRule sr = systemService.selectOneShopRuleById(20);
		product.setProductDiscount(sr.getRuleNum());
		return product;
	}

	@Override
	public PlaceOrder getOrderPaperById(String id) {
		return placeOrderMapper.getOnePlaceOrder(id);
	}

	@Override
	public PlaceOrder submitOrder(PlaceOrder placeOrder, Integer placeId) {
		// The id comes from orderNOUtil for this placeId. The same object is inserted and
		// returned, so the caller sees the id, date and status that were set here.
		placeOrder.setId(orderNOUtil.createOrderCode(placeId));
		placeOrder.setCreateDate(new Date());
		placeOrder.setStatus(1);
		placeOrderMapper.insert(placeOrder);
		return placeOrder;
	}

	@Override
	@SuppressWarnings("unchecked")
	public ResultMsg payOrder(PlaceOrder placeOrder) {
		ResultMsg remsg = new ResultMsg();
		remsg.setResultCode(ResultInfo.SUCCESSCODE);
		remsg.setMessage(ResultInfo.SUCCESSINFO);
		return remsg;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<PlaceOrder> getSearchPaidOrder(PlaceOrder placeOrder) {
		// A fresh PageBean is used, so this always reads one page with the bean's default settings
		// and never one the caller asks for.
		PageBean page = new PageBean();
		page.initRecordBegin();
		placeOrder.setPage(page);
		List<PlaceOrder> placeOrders = placeOrderMapper.selectAll(placeOrder);
		for (PlaceOrder po : placeOrders) {
			Product product = productInfoMapper.getProductByProductId(new Integer(po.getProductId()));
			// Four product fields are cleared so that they are not returned with each order.
			product.setProductAccessnum(null);
			product.setProductParameterImg(null);
			product.setProductCreateDate(null);
			product.setProductSalesnum(null);
			po.setProduct(product);
		}
		// An empty result gives null, not an empty list, so callers must check for null.
		return placeOrders.size() == 0 ? null : placeOrders;
	}

	@Override
	@SuppressWarnings("unchecked")
	public Map getSearchPaidOrderNext(PlaceOrder placeOrder) {
		HashMap map = new HashMap();
		// The caller must supply a PlaceOrder whose page is already set. Its page number chooses
		// which slice is read.
		PageBean page = placeOrder.getPage();
		placeOrder.getPage().initRecordBegin();
		List<PlaceOrder> placeOrders = placeOrderMapper.selectAll(placeOrder);
		// Rule 20 is read once and the same value is applied to every product in the page.
		int discountMoney = systemService.selectOneShopRuleById(20).getRuleNum();
		for (PlaceOrder po : placeOrders) {
			Product product = productInfoMapper.getProductByProductId(new Integer(po.getProductId()));
			product.setProductDiscount(discountMoney);
			po.setProduct(product);
		}
		// The total is counted after the list query with the same conditions, and pageCount is
		// derived from it. The list again becomes null when it is empty.
		page.setCount(placeOrderMapper.getAllCount(placeOrder));
		map.put("list", placeOrders.size() == 0 ? null : placeOrders);
		map.put("pageCount", page.getPageCount());
		return map;
	}

	@Override
	public Integer UpdateOrder(PlaceOrder placeOrder) {
		return placeOrderMapper.update(placeOrder);
	}

	@Override
	@SuppressWarnings("unchecked")
	public Map getSearchPaidOrderAdmin(PageBean page) {
		Map hm = new HashMap();
		PageBean pageIndex = new PageBean();
		// The page condition must be a PlaceOrder, or the cast fails. A date-only end date gets "
		// 23:59:59" appended so that orders from that whole day fall inside the range.
		PlaceOrder placeOrder = (PlaceOrder) page.getCondition();
		String str = placeOrder.getEndDate();
		if (!(str == null || "".equals(str))) {
			placeOrder.setEndDate(str + " 23:59:59");
		}
		// 设置页码和每页展示的数量
		pageIndex.setPageNumber(page.getPageNumber());
		pageIndex.setPageSize(page.getPageSize());
		pageIndex.initRecordBegin();
		placeOrder.setPage(pageIndex);
		// A positive page count from the caller is passed to setCount, so the count query is
		// skipped. Otherwise getAllCount runs with the same conditions.
		if (page.getPageCount() > 0) {
			pageIndex.setCount(page.getPageCount());
		} else {
			pageIndex.setCount(placeOrderMapper.getAllCount(placeOrder));
		}

		// initRecordBegin runs again now that the count is set, just before the list query reads
		// the page.
		pageIndex.initRecordBegin();
		List<PlaceOrder> lists = placeOrderMapper.selectAllMore(placeOrder);
		hm.put("data", lists);
		hm.put("page", pageIndex);
		return hm;
	}
}
