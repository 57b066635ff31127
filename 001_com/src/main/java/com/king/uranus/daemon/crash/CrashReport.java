/*
 * Builds crash and device-info reports, serializes them with JCE, wraps them in a UniPacket
 * request that is compressed and then encrypted, and posts it through the strategy's runHttpPost,
 * trying up to three times. initReportInfo must run first, because every other path reads the
 * static sReportInfo; reportCrashInstantly returns -1 without sending anything when it is unset.
 * The device detail is built once and cached in sMobileDetail, so it is shared by every later
 * report. Replies are unpacked in the reverse order (decrypt, then unzip) and turned into a status
 * string, and only a result of 0 counts as success.
 */
package com.king.uranus.daemon.crash;

import android.util.Log;

import com.qq.jce.wup.UniPacket;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import common.RequestPackage;
import common.ResponsePackage;

import soltador.Attachment;
import soltador.SoltaDor;
import soltador.SoltaDorPackage;
import soltador.MobileDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mqq.sdet.server.compress.CompressFactory;
import mqq.sdet.server.compress.CompressInterface;
import mqq.sdet.server.encry.EncryFactory;
import mqq.sdet.server.encry.EncryInterface;

import userinfo.UserInfoPackage;

/**
 * 异常上报
 */
public class CrashReport {

	/**
	 * Gates only the extra log lines in the retry loop and in device-detail creation; the other
	 * log calls always run.
	 */
	private static final boolean DEBUG = true;

	private static final String TAG = "CrashReport";

	/**
	 * Sent as sdkVersion in every request in place of a real SDK version.
	 */
	private static final String FAKE_RQD_SDK_VERSION = "1.8.5";

	private static final String ENCTYPT_KEY = "<ENCRYPT_KEY>";

	private static final String DECTYPT_KEY = "<DECRYPT_KEY>";

	/**
	 * Supplies product ids, device data and the HTTP transport for every request; it stays null
	 * until initReportInfo runs.
	 */
	private static ICrashReportInternalStrategy sReportInfo;

	/**
	 * Number of POST attempts in doRetryPost. With the 500 ms pause after each failed attempt, a
	 * total failure takes at least 1.5 s plus network time.
	 */
	private static int MAX_TRY_TIME = 3;

	/**
	 * Built lazily from sReportInfo on first use and then reused unchanged.
	 */
	private static MobileDetail sMobileDetail;

	private CrashReport(){

	}

	/**
	 * 设置反馈策略指定, 在开始上报之前需要先设置它
	 * @param reportInfo
	 */
	public static void initReportInfo(ICrashReportInternalStrategy reportInfo){
		sReportInfo = reportInfo;
	}

    /**
     * 立即上报, 不存本地
     */
    public static int reportCrashInstantly(List<ICrashReportItem> itemList){
    	// -1 covers both a missing strategy and a failure on every attempt; 0 is returned only
    	// when the reply decodes to "upload success".
    	int result = -1;

    	if (sReportInfo != null) {
			long startTime = System.currentTimeMillis();
			Log.d(TAG, "*** reportInstantly ***");
    		Log.i(TAG, "productId : [ " + sReportInfo.getProcuctId() + " ] , productVersion : [ " + sReportInfo.getProductVersion() + " ]");
			Log.i(TAG, "itemSize : " + itemList.size());
			// All items go into one SoltaDorPackage, so the whole list is sent in a single request
			// with command 206.
			byte[] requestData = buildSoltaDorPackage(itemList);
			byte[] postData = buildRequestPackage(206, requestData);
			Log.i(TAG, "postData length : " + postData.length);
			String resultMessage = doRetryPost(postData);
			Log.i(TAG, "resultMessage : " + resultMessage);
			Log.d(TAG, "cost : " + (System.currentTimeMillis() - startTime) + " ms");

    		if("upload success".equals(resultMessage)){
				result = 0;
			}
    	}

		return result;
    }

    /**
     * Sends the IMEI as guid, plus the cached device detail, under command 110. The outcome is
     * only logged, and initReportInfo must already have been called.
     */
    public static void reportUserInfoPackage(){
		long startTime = System.currentTimeMillis();
		Log.d(TAG, "*** reportUserInfoPackage ***");
		Log.i(TAG, "productId : [ " + sReportInfo.getProcuctId() + " ] , productVersion : [ " + sReportInfo.getProductVersion() + " ]");
		UserInfoPackage userInfoPackage = new UserInfoPackage();
		userInfoPackage.guid = sReportInfo.getIMEI();
		userInfoPackage.mbInfo = buildMobileDetail();
		JceOutputStream os = new JceOutputStream();
		userInfoPackage.writeTo(os);
		byte[] data = os.toByteArray();
		byte[] postData = buildRequestPackage(110, data);
		Log.i(TAG, "postData length : " + postData.length);
		String resultMessage = doRetryPost(postData);
		Log.i(TAG, "resultMessage : " + resultMessage);
		Log.d(TAG, "cost : " + (System.currentTimeMillis() - startTime) + " ms");
	}

	/**
	 * Posts the same bytes on each attempt and decodes each reply. It returns on the first "upload
	 * success"; otherwise it returns "times out" and drops the last error message.
	 */
	private static String doRetryPost(byte[] postData){
		String resultMessage = "";
		for (int i = 0 ; i < MAX_TRY_TIME ; i ++){
			byte[] upload = sReportInfo.runHttpPost("http://monitor.uu.qq.com/analytics/upload", postData);
			resultMessage = decodeResponse(upload);
			if ("upload success".equals(resultMessage)) {
				return resultMessage;
			}
			if (DEBUG) {
				Log.i(TAG, "report failed ,retry");
			}
			try {
				// An interrupt only ends the pause early; the loop goes on with the next attempt.
				Thread.sleep(500L);
			} catch (InterruptedException e) {
			}
		}
		resultMessage = "times out";
		return resultMessage;
	}

    /**
     * Maps each item field by field into a SoltaDor record, then writes the whole package into one
     * JCE byte array.
     */
    private static byte[] buildSoltaDorPackage(List<ICrashReportItem> itemList){
    	SoltaDorPackage eup = new SoltaDorPackage();
    	ArrayList<SoltaDor> eus = new ArrayList<SoltaDor>();
    	for (ICrashReportItem item : itemList){
    		SoltaDor eu = new SoltaDor();
    		eu.exceptionType = item.getExcepitonType();
    		eu.callStack = item.getCallStack();
    		eu.causeBy = item.getCauseBy();
    		eu.processName = item.getProcessName();
    		eu.excepitonAddress = item.getExceptionAddress();
    		eu.threadName = item.getThreadName();
    		eu.crashCount = item.getCrashCount();
    		eu.crashDetail = item.getCrashDetail();
			eu.attachmentList = buildAttachment(item);
			eu.cashTime = item.getCrashTime();
    		// Maps the crash type to a wire code: 1 becomes "100", 2 becomes "101" and 3 becomes
    		// "102". TYPE_NONE and any other value fall back to "100".
    		switch (item.getCrashType()) {
			case ICrashReportItem.TYPE_JAVA_CRASH:
				eu.type = "100";
				break;
			case ICrashReportItem.TYPE_NATIVE_CRASH:
				eu.type = "101";
				break;
			case ICrashReportItem.TYPE_CATCH_CRASH:
				eu.type = "102";
				break;
			default:
				eu.type = "100";
				break;
			}
    		// Every record points to the same cached MobileDetail instance.
    		eu.mobile = buildMobileDetail();
    		eus.add(eu);
    	}
    	eup.list = eus;

    	JceOutputStream os = new JceOutputStream();
    	eup.writeTo(os);
		return os.toByteArray();
    }

    private static MobileDetail buildMobileDetail(){
		if (sMobileDetail == null) {
			if (DEBUG) {
				Log.w(TAG, "create a mobile detail");
			}
			sMobileDetail = new MobileDetail();
			sMobileDetail.symbol = sReportInfo.getIMEI();
			sMobileDetail.deviceId = sReportInfo.getIMEI();
			sMobileDetail.model = sReportInfo.getModel();
			sMobileDetail.brand = sReportInfo.getBrand();
			sMobileDetail.other = "rom=" + sReportInfo.getRomInfo();
		}
		return sMobileDetail;
	}

    /**
     * Copies each attachment entry into an Attachment holding the file name and bytes. A null item
     * yields null, and an empty map yields an empty list.
     */
    private static ArrayList<Attachment> buildAttachment(ICrashReportItem item){
    	if (item == null){
    		return null;
    	}
    	ArrayList<Attachment> attachments = new ArrayList<Attachment>();
    	Set<Map.Entry<String, byte[]>> attachSet = item.getAttachment().entrySet();
    	for (Map.Entry<String, byte[]> o : attachSet) {
			Attachment attacher = new Attachment();
			attacher.fileName = o.getKey();
			attacher.data = o.getValue();
			attachments.add(attacher);
		}
    	return attachments;
    }

    /**
     * Puts the payload into a RequestPackage stored under the key "detail". Compression (type 2)
     * runs before encryption (type 1). Each step's output is kept only if the step returns
     * non-null without throwing, and only then is zipType or encryType set, so the receiver can
     * tell which steps were applied. For example, if zipping throws, the raw bytes are encrypted
     * and zipType keeps its default.
     */
    private static byte[] buildRequestPackage(int cmd, byte[] data){
    	UniPacket pakcage = new UniPacket();
		pakcage.setFuncName("analytics");
		pakcage.setRequestId(1);
		pakcage.setServantName("uploadServer");

		RequestPackage requestPackage = new RequestPackage();
		requestPackage.platformId = 1;
		requestPackage.productId = sReportInfo.getProcuctId();
		requestPackage.productVersion = sReportInfo.getProductVersion();
		// sdkId reuses the product id.
		requestPackage.sdkId = sReportInfo.getProcuctId();
		requestPackage.sdkVersion = FAKE_RQD_SDK_VERSION;//fake sdk version
		requestPackage.cmd = cmd;
		byte[] realData = data;
		byte zipType = 2;
		byte encryType = 1;

		CompressInterface compressUtil = CompressFactory.getCompress(zipType);
		try {
			byte[] tempData = compressUtil.zip(realData);
			if (tempData != null) {
				//压缩成功
				realData = tempData;
				requestPackage.zipType = zipType;
			}
		} catch (Throwable e1) {
			// 压缩失败时发送原始数据
		}
		
		// encode
		EncryInterface encodeUtil = EncryFactory.getEncryInterface(encryType);
		encodeUtil.setEncryKey(ENCTYPT_KEY);
		try {
			byte[] tempData = encodeUtil.encode(realData);
			if (tempData != null) {
				//加密成功
				realData = tempData;
				requestPackage.encryType = encryType;
			}
		} catch (Throwable e1) {
			// 加密失败时发送未加密数据
		}

    	requestPackage.sBuffer = realData;
    	requestPackage.hardware_os = sReportInfo.getHardwareOs();
    	requestPackage.qua = sReportInfo.getUa();
    	pakcage.put("detail", requestPackage);
    	return pakcage.encode();
    }

	/**
	 * Turns a raw reply into a status string. Only the exact text "upload success" is treated as
	 * success by its callers.
	 */
	private static String decodeResponse(byte[] input){

		// An empty reply, such as one from a failed transport call, ends decoding here.
		if (input.length == 0){
			//数据包为空
			return "response data was empty,may network error";
		}

		Log.i(TAG, "start decodeResponse data lenght : " + input.length);

		UniPacket packet = new UniPacket();

		try {
			packet.decode(input);
		} catch (Throwable e1) {
			return "response data may damaged";
		}

		ResponsePackage resp = (ResponsePackage) packet
				.get("detail");
		if (resp == null) {
			return "recv request error, byte_lenght:" + input.length;
		} else {

			int flag = resp.result;
			// A result of 0 means success whatever the payload holds; only non-zero results go on
			// to unpack sBuffer.
			if (flag == 0) {
				return "upload success";
			}

			int reCmd = resp.cmd;

			int encry = resp.encryType;
			int zipFlag = resp.zipType;

			// unpack response
			byte[] data = resp.sBuffer;
			// encry
			if (encry != -1) {
				// 需要解密
				EncryInterface encryUtil = EncryFactory
						.getEncryInterface(encry);
				if (encryUtil != null) {
					encryUtil.setEncryKey(DECTYPT_KEY);
					try {
						byte[] tempData = encryUtil.decode(data);
						if (tempData != null) {
							data = tempData;
						}
					} catch (Throwable e1) {
						return "response uncompress error";
					}
				}
			}
			// zip
			if (zipFlag != -1) {
				// 需要解压缩
				CompressInterface zipUtil = CompressFactory
						.getCompress(zipFlag);
				if (zipUtil != null) {
					try {
						byte[] tempData = zipUtil.unZip(data);
						if (tempData != null) {
							data = tempData;
						}
					} catch (Throwable e1) {
						return "response decrypt error";
					}
				}
			}

			// process
			JceInputStream inputData = new JceInputStream(data);
			// Only command 302 is understood: the payload is read as a CrashStrategy and its
			// toString is returned. Because that text is not "upload success", doRetryPost treats
			// this reply as a failure and tries again.
			if (reCmd == 302) {
				CrashStrategy strategy = new CrashStrategy();
				strategy.readFrom(inputData);
				return strategy.toString();
			} else {
				return "response unknow cmd " + reCmd;
			}
		}
	}

}
