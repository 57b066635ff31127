/*
 * Carries the client strategy: three switches, two server URLs, nested security parameters and a
 * string map of settings, encoded with JCE tags 0 to 6. The switches are required on read. The
 * later fields are optional and are written only when not null. readFrom uses shared static sample
 * objects to tell the stream which types to decode for tags 5 and 6.
 */
package soltador;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * 策略参数
 *
 */
public final class RqdStrategy extends JceStruct implements Cloneable {

	/**
	 * Type samples shared by all instances and created on the first readFrom; the stream reads
	 * tags 5 and 6 against them.
	 */
	static RqdSecurity cacheSecurity;
	static Map<String, String> cacheValueMap;

	/**
	 * 是否打开RQD总开关，默认开
	 */
	public boolean enable = true;

	/**
	 * 是否开启用户信息，默认开
	 */
	public boolean enableUserInfo = true;
	
	/**
	 * 是否开启查询策略，默认开
	 */
	public boolean enableQuery = true;
	
	/**
	 * 服务器url
	 */
	public String url = "";

	/**
	 * 服务器url（扩展）
	 */
	public String expUrl = "";

	/**
	 * 安全参数
	 */
	public RqdSecurity security = null;
	
	/**
	 * 可配置参数
	 */
	public Map<String, String> valueMap = null;

	public RqdStrategy() {
	}
	public RqdStrategy(boolean enable, boolean enableUserInfo, boolean enableQuery, String url, String expUrl , RqdSecurity security, Map<String, String> valueMap) {
		this.enable 		= enable;
		this.enableUserInfo = enableUserInfo;
		this.enableQuery 	= enableQuery;
		this.url 			= url;
		this.expUrl 		= expUrl;
		this.security 		= security;
		this.valueMap 		= valueMap;
	}

	public void writeTo(JceOutputStream os) {
		os.write(this.enable, 			0);
		os.write(this.enableUserInfo, 	1);
		os.write(this.enableQuery, 		2);
		// Null fields are skipped rather than written, so a reader must treat tags 3 to 6 as
		// optional, as readFrom does.
		if(null != this.url){
			os.write(this.url, 			3);
		}
		if(null != this.expUrl){
			os.write(this.expUrl, 		4);
		}
		if(null != this.security){
			os.write(this.security, 	5);
		}
		if(null != this.valueMap){
			os.write(this.valueMap, 	6);
		}
		
	}

	public void readFrom(JceInputStream is) {
		this.enable 		= is.read(this.enable, 			0, true);
		this.enableUserInfo = is.read(this.enableUserInfo, 	1, true);
		this.enableQuery 	= is.read(this.enableQuery, 	2, true);
		this.url 			= is.readString(3			  	, false);
		this.expUrl 		= is.readString(4			  	, false);

		if (null == cacheSecurity) {
			cacheSecurity 	= new RqdSecurity();
		}
		// Tag 5 is optional; the cached sample only tells the stream to decode an RqdSecurity
		// struct.
		this.security 		= (RqdSecurity) is.read(cacheSecurity, 5, false);
		
		// The single entry gives the reader a String key and a String value, so tag 6 is decoded
		// as a String to String map.
		if (null == cacheValueMap) {
			cacheValueMap = new HashMap<String, String>();
			String key 		= "";
			String value 	= "";
			cacheValueMap.put(key, value);
		}
		this.valueMap 		= (Map<String, String>) is.read(cacheValueMap, 6, false);
	}

	@Override
	public void display(StringBuilder os, int level) {
	}
}
