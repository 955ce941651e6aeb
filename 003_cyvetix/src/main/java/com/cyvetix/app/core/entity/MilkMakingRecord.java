package com.cyvetix.app.core.entity;

import java.util.Date;

/**
 * One milk-making record: which user made how much milk (volume) on which machine and when
 * (timestamp_). machine holds the device id / mac string. source is "app" for records the app
 * sends (MilkService.setMilkMakingRecord) and "machine" for those the machine reports
 * (addRecordData); the insert statements write it.
 */
public class MilkMakingRecord implements IEntity {

	private static final long serialVersionUID = -2715402958761543290L;

	private Long id;
	private Long user;
	private String machine;
	private Integer volume;
	private Date timestamp_;
	private String source;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getUser() {
		return user;
	}

	public void setUser(Long user) {
		this.user = user;
	}

	public String getMachine() {
		return machine;
	}

	public void setMachine(String machine) {
		this.machine = machine;
	}

	public Integer getVolume() {
		return volume;
	}

	public void setVolume(Integer volume) {
		this.volume = volume;
	}

	public Date getTimestamp_() {
		return timestamp_;
	}

	public void setTimestamp_(Date timestamp_) {
		this.timestamp_ = timestamp_;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

}
