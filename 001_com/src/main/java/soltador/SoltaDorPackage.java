/*
 * Carries the crash records of one upload as a required list at tag 0. readFrom uses a static
 * one-element list as the prototype that gives the element type.
 */
package soltador;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * The crash records of one upload (request cmd 206).
 */
public final class SoltaDorPackage extends JceStruct {

	static ArrayList<SoltaDor> cacheList;

	public ArrayList<SoltaDor> list = null;

	public void writeTo(JceOutputStream os) {
		os.write(list, 0);
	}

	public void readFrom(JceInputStream is) {
		if (cacheList == null) {
			cacheList = new ArrayList<SoltaDor>();
			cacheList.add(new SoltaDor());
		}
		list = (ArrayList<SoltaDor>) is.read(cacheList, 0, true);
	}
}
