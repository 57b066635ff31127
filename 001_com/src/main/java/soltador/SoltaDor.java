/*
 * Holds one crash record as a JCE struct. Tags 0 to 7 are the eight strings in the order of the
 * array in writeTo, not their declaration order. crashCount and cashTime take tags 8 and 9. The
 * attachments and the device take tags 10 and 11. Every tag is optional on read.
 */
package soltador;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * One crash record: its type ("100" java, "101" native, "102" caught), where and how often it
 * happened, its stack and attachments, and the device it happened on.
 */
public final class SoltaDor extends JceStruct {

	/**
	 * The JCE reader is given these prototypes to learn the element and struct types. A list needs
	 * one element for that.
	 */
	static ArrayList<Attachment> cacheAttachmentList;
	static MobileDetail cacheMobile;

	public String type = "";
	public String exceptionType = "";
	public String callStack = "";
	public String causeBy = "";
	public String processName = "";
	public String excepitonAddress = "";
	public String threadName = "";
	public long crashCount = 0;
	public String crashDetail = "";
	public long cashTime = 0;
	public ArrayList<Attachment> attachmentList = null;
	public MobileDetail mobile = null;

	public void writeTo(JceOutputStream os) {
		String[] texts = {type, exceptionType, callStack, causeBy, processName, excepitonAddress, threadName, crashDetail};
		for (int i = 0; i < texts.length; i++) {
			if (texts[i] != null) {
				os.write(texts[i], i);
			}
		}
		os.write(crashCount, 8);
		os.write(cashTime, 9);
		// An empty list is left out like a null one, so a reader gets null for both.
		if (attachmentList != null && !attachmentList.isEmpty()) {
			os.write(attachmentList, 10);
		}
		if (mobile != null) {
			os.write(mobile, 11);
		}
	}

	public void readFrom(JceInputStream is) {
		type = is.readString(0, false);
		exceptionType = is.readString(1, false);
		callStack = is.readString(2, false);
		causeBy = is.readString(3, false);
		processName = is.readString(4, false);
		excepitonAddress = is.readString(5, false);
		threadName = is.readString(6, false);
		crashDetail = is.readString(7, false);
		crashCount = is.read(crashCount, 8, false);
		cashTime = is.read(cashTime, 9, false);
		// The prototypes are made once and shared by all instances. They are never filled, since
		// read returns new objects.
		if (cacheAttachmentList == null) {
			cacheAttachmentList = new ArrayList<Attachment>();
			cacheAttachmentList.add(new Attachment());
			cacheMobile = new MobileDetail();
		}
		attachmentList = (ArrayList<Attachment>) is.read(cacheAttachmentList, 10, false);
		mobile = (MobileDetail) is.read(cacheMobile, 11, false);
	}
}
