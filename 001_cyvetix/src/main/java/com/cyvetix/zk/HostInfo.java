package com.cyvetix.zk;

import java.io.Serializable;

/**
 * What a provider writes to its node under /cyvetix/host_info: where it runs and its state
 * (0 running; 1 written by an operator asks it to stop).
 */
public class HostInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String host;
	private String port;
	private String applicationName;
	private int state;

	public HostInfo(String host, String port, String applicationName, int state) {
		this.host = host;
		this.port = port;
		this.applicationName = applicationName;
		this.state = state;
	}

	public String getHost() {
		return host;
	}

	public String getPort() {
		return port;
	}

	public String getApplicationName() {
		return applicationName;
	}

	public int getState() {
		return state;
	}

	@Override
	public String toString() {
		return "HostInfo[host=" + host + ", port=" + port + ", applicationName=" + applicationName + ", state=" + state + "]";
	}
}
