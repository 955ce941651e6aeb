/*
 * Static helpers for blank checks, date formatting and parsing, rounding to two decimals, and
 * several fee calculations. The fee methods take a total, thresholds (tota, tota1), a rate and
 * add-on or deduction amounts (pos, pos1), all as arguments, and share no state between calls.
 * Each returns either the new total or a map holding "sumTotal" plus a "flag" of "Y" when pos was
 * added.
 */
package com.cyvetix.wechat.tools;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ToolsUtils {
	
	
	/**
	 * 验证对象为空、字符串“null”、""
	 * @param object
	 * @return
	 */
	public static boolean isNotEmpty(Object object){
		
		if(object == null){
			return false;
		}else if (object instanceof String) {
			// Strings are trimmed first, so "", "   " and " null " all count as empty; any
			// non-String object counts as not empty.
			if ("".equals(((String) object).trim())||"null".equals(((String) object).trim())) {
				return false;
			}
		}
		return true;
	}

	public static String dateToString(Date date){
		SimpleDateFormat sdf =   new SimpleDateFormat("yyyy-MM-dd");  
        return sdf.format( date );
	}
	
	public static String dateToStringFull(Date date){
		SimpleDateFormat sdf =   new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  
        return sdf.format( date );
	}
	
	public static Date stringToDateFull(String datestr) throws ParseException{
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  
		// Parsing reads from the start of the text and throws ParseException when it does not fit
		// the pattern; text after a full match is ignored.
		return format.parse(datestr);
       
	}
	
	
	/**
	 * 保留最多2位小数，null时返回0
	 * @param d
	 * @return
	 */
	public static Double Double2point(Double d){
		if(d != null ){
			// The pattern rounds to at most two decimals with DecimalFormat's default half-even
			// mode, e.g. 3.14159 becomes "3.14" and is parsed back to 3.14.
			DecimalFormat df = new DecimalFormat(".##");
			String st = df.format(d); 
			d = Double.parseDouble(st);
		}else{
			d = 0d;
		}
		return d;
		
	}
	
	/**
	 * 计算分阶段的
	 * 
	 * @param cardmember
	 * @param tota
	 * @param rate
	 * @param pos
	 * @param sumTotal
	 * @param tota1
	 * @param pos1
	 * @param loop(y)
	 * 
	 * @return
	 */
	public static Map<String, Object> getSumtotal100(Integer cardmember,
			Double tota, Double rate, Double pos, Double sumTotal,
			Double tota1, Double pos1,String loop) {
		Map<String, Object> map = new HashMap<String, Object>();
		// loop must be non-null; "y" after trimming deducts pos1 once per whole multiple of tota1,
		// while any other value deducts it once. The Double arguments are unboxed in the
		// comparisons, so a null one that is reached throws NullPointerException.
		if("y".equals(loop.trim())){
			// Only cardmember 101 applies the rate; other values, including null, leave the total
			// unscaled apart from pos and pos1.
			if(cardmember!= null && cardmember == 101){
				//小于上限且大于下限
				if (sumTotal > 0 && sumTotal < tota) {
					sumTotal = sumTotal * rate + pos;
					map.put("flag", "Y");
					//大于等于上限且小于第二阶段
				} else if (sumTotal >= tota && sumTotal < tota1) {
					sumTotal = sumTotal * rate;
				} else {
					// With tota1 500, pos1 50 and rate 0.9, a sumTotal of 1200 gives n = 2, so
					// (1200 - 100) * 0.9 = 990. A zero or negative total also lands here, with n =
					// 0, giving sumTotal * rate.
					int n = (int) (sumTotal/tota1);
					sumTotal = (sumTotal - n * pos1) * rate;
				} 
			}else{
				//小于上限且大于下限
				if (sumTotal > 0 && sumTotal < tota) {
					sumTotal = sumTotal + pos;
					map.put("flag", "Y");
					//大于等于上限且小于第二阶段
				} else if (sumTotal >= tota && sumTotal < tota1) {
					sumTotal = sumTotal ;
				} else {
					int n = (int) (sumTotal/tota1);
					sumTotal = sumTotal - n * pos1;
				} 
			}
		}else{
			if(cardmember!= null && cardmember == 101){
				if (sumTotal > 0 && sumTotal < tota) {
					sumTotal = sumTotal * rate + pos;
					map.put("flag", "Y");

				} else {
					if(sumTotal >= tota && sumTotal < tota1){
						sumTotal = sumTotal * rate;
					}else{
						// pos1 is deducted once, whatever the size: 1200 gives (1200 - 50) * 0.9 =
						// 1035.
						sumTotal = (sumTotal - pos1) * rate;
					}
				}
			}else{
				if (sumTotal > 0 && sumTotal < tota) {
					sumTotal = sumTotal + pos;
					map.put("flag", "Y");
				} else if(sumTotal >= tota && sumTotal < tota1){
					sumTotal = sumTotal;
				}else{
					sumTotal = sumTotal - pos1;
				}
			}
		}
		
		map.put("sumTotal", sumTotal);
		return map;
	}

	/**
	 * 计算不分阶段的
	 * 
	 * @param cardmember
	 * @param tota
	 * @param rate
	 * @param pos
	 * @param sumTotal
	 * @return
	 */
	public static Map<String, Object> getSumtotal(Integer cardmember,
			Double tota, Double rate, Double pos, Double sumTotal) {
		Map<String, Object> map = new HashMap<String, Object>();
		// 计算总金额
			if (sumTotal > 0 && sumTotal < tota) {
				sumTotal = sumTotal * rate + pos;
				map.put("flag", "Y");

			} else {
				// Totals at or above tota, or not above zero, are scaled first and still get pos
				// if the scaled value falls below tota. For example, tota 100, rate 0.8, pos 10
				// and sumTotal 110 give 88, then 98 with flag "Y".
				sumTotal = sumTotal * rate;
				if (sumTotal < tota) {
					sumTotal = sumTotal + pos;
					map.put("flag", "Y");
				}
			}

		map.put("sumTotal", sumTotal);
		return map;
	}

	/**
	 * 按费率计算总金额
	 * 
	 * @param cardmember
	 * @param tota
	 * @param rate
	 * @param pos
	 * @param sumTotal
	 * @return
	 */
	public static Double getSumtotal1(Integer cardmember, Double tota,
			Double rate, Double pos, Double sumTotal) {
		sumTotal = (sumTotal)*rate;
		
		return sumTotal;

	}

	/**
	 * 计算总金额
	 * 
	 * @param cardmember
	 * @param tota
	 * @param rate
	 * @param pos
	 * @param sumTotal
	 * 
	 * @return
	 */
	public static Map<String, Object> getSumtotal2(Integer cardmember,
			Double tota, Double rate, Double pos, Double sumTotal) {
		// 计算总金额
		Map<String, Object> map = new HashMap<String, Object>();
		// cardmember 0 follows the same rules as getSumtotal. Any other value, including null,
		// never applies the rate and only adds pos inside the band from 0 to tota.
		if (cardmember != null && cardmember == 0) {
			// 不封顶且应付总额大于0 且小于 上限
			if (sumTotal > 0 && sumTotal < tota) {
				sumTotal = sumTotal * rate + pos;
				map.put("flag", "Y");

			} else {
				sumTotal = sumTotal * rate;
				if (sumTotal < tota) {
					sumTotal = sumTotal + pos;
					map.put("flag", "Y");
				}
			}
		} else {
			// 封顶
			if (sumTotal > 0 && sumTotal < tota) {
				sumTotal = sumTotal + pos;
				map.put("flag", "Y");
			}
		}
		map.put("sumTotal", sumTotal);
		return map;
	}
	
	
	/**
	 * 计算是否封顶
	 * 
	 * @param cardmember
	 * @param tota
	 * @param rate
	 * @param pos
	 * @param sumTotal
	 * @return
	 */
	public static Double getSumtotal3(Integer cardmember, Double tota,
			Double rate, Double pos, Double sumTotal) {
		// 计算是否封顶

		if (cardmember != null && cardmember == 0) {
			// 不封顶
			sumTotal = sumTotal * rate;
		}
		// Only cardmember 0 scales by rate; otherwise sumTotal comes back unchanged.
		return sumTotal;

	}
	
	

}
