/*
 * Describes one machine with an owner held as a Long id, machine_name, machine_mac, machine_info,
 * status, location and creation date, made serializable through IEntity. It can be built empty and
 * filled through the setters, or built with all eight fields in one call, and toString prints
 * every field.
 */
package com.cyvetix.app.core.entity;

import java.util.Date;

public class Machine implements IEntity {

	private static final long serialVersionUID = 6397691966448996687L;
	
	private Long id;
	private Long owner;
	private String machine_name;
	private String machine_mac;
	private String machine_info;
	private String status_;
	private String location;
	private Date created_on;
	
	/**
	 * Leaves every field null, so an instance can be filled field by field through the setters.
	 */
	public Machine(){}

	/**
	 * Assigns the eight parameters in the order written, so positional callers must pass status_
	 * before location and created_on last.
	 */
	public Machine(Long id, Long owner, String machine_name,
			String machine_mac, String machine_info, String status_,
			String location, Date created_on) {
		super();
		this.id = id;
		this.owner = owner;
		this.machine_name = machine_name;
		this.machine_mac = machine_mac;
		this.machine_info = machine_info;
		this.status_ = status_;
		this.location = location;
		this.created_on = created_on;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getOwner() {
		return owner;
	}

	public void setOwner(Long owner) {
		this.owner = owner;
	}

	public String getMachine_name() {
		return machine_name;
	}

	public void setMachine_name(String machine_name) {
		this.machine_name = machine_name;
	}

	public String getMachine_mac() {
		return machine_mac;
	}

	public void setMachine_mac(String machine_mac) {
		this.machine_mac = machine_mac;
	}

	public String getMachine_info() {
		return machine_info;
	}

	public void setMachine_info(String machine_info) {
		this.machine_info = machine_info;
	}

	public String getStatus_() {
		return status_;
	}

	public void setStatus_(String status_) {
		this.status_ = status_;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public Date getCreated_on() {
		return created_on;
	}

	public void setCreated_on(Date created_on) {
		this.created_on = created_on;
	}

	/**
	 * String concatenation turns null fields into the text "null" and uses Date's own toString for
	 * created_on. An empty instance therefore prints as "Machine [id=null, owner=null, ...]".
	 */
	@Override
	public String toString() {
		return "Machine [id=" + id + ", owner=" + owner + ", machine_name="
				+ machine_name + ", machine_mac=" + machine_mac
				+ ", machine_info=" + machine_info + ", status_=" + status_
				+ ", location=" + location + ", created_on=" + created_on + "]";
	}

}
