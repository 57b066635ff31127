/*
 * Serializable holder of one update's data in public fields, filled by whoever builds it; it has
 * no behaviour of its own.
 */
package com.solviren.kingmaster.network.updata;

import java.io.Serializable;

/**
 * One available update: how to tell the user (type), where to get it and its version.
 */
public class UpdateInfo implements Serializable {
	public int type;
	public int flag;
	public int buildNum;
	public String fileName;
	public String title;
	public String message;
	public String url;
	public String version;
}
