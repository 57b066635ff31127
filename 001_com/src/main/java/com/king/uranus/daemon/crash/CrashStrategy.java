/*
 * Carries JCE tag 0, the enable flag, which is required on read, and tag 1, maxCount, which is
 * optional.
 */
package com.king.uranus.daemon.crash;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * The crash strategy the server answers an upload with (response cmd 302): whether crash reports
 * are taken and how many records one upload may carry.
 */
public final class CrashStrategy extends JceStruct {

	public boolean enable = true;
	public int maxCount = 0;

	public void writeTo(JceOutputStream os) {
		os.write(enable, 0);
		os.write(maxCount, 1);
	}

	public void readFrom(JceInputStream is) {
		enable = is.read(enable, 0, true);
		// When tag 1 is absent, maxCount keeps its current value, 0 on a fresh object.
		maxCount = is.read(maxCount, 1, false);
	}

	@Override
	public String toString() {
		return "CrashStrategy{enable=" + enable + ", maxCount=" + maxCount + "}";
	}
}
