package com.cyvetix.app.core.dto;

import java.io.Serializable;

/**
 * Milk-making statistics of one user (MilkMapper.getMilkPowderSumByUser): the milk volume made
 * today, this week, this year and in total. Each value is a Double object, so a period without a
 * record may come back as null rather than 0.
 */
public class RecordCountInfoDTO implements Serializable {

	private static final long serialVersionUID = -1482302660530816907L;

	private Double dayVolume;

	private Double weekVolume;

	private Double yearVolume;

	private Double totalVolume;

	public Double getDayVolume() {
		return dayVolume;
	}

	public void setDayVolume(Double dayVolume) {
		this.dayVolume = dayVolume;
	}

	public Double getWeekVolume() {
		return weekVolume;
	}

	public void setWeekVolume(Double weekVolume) {
		this.weekVolume = weekVolume;
	}

	public Double getYearVolume() {
		return yearVolume;
	}

	public void setYearVolume(Double yearVolume) {
		this.yearVolume = yearVolume;
	}

	public Double getTotalVolume() {
		return totalVolume;
	}

	public void setTotalVolume(Double totalVolume) {
		this.totalVolume = totalVolume;
	}

}
