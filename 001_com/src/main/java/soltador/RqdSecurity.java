/*
 * Holds the security parameters of a protocol message (a symmetric key, a public key, an
 * encryption method code and a compression method code) and serializes them through JCE streams
 * under tags 0 to 3. writeTo and readFrom must keep the same tag for each field, and readFrom
 * requires all four tags to be present.
 */
package soltador;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 
 * 安全协议参数
 *
 */
public final class RqdSecurity extends JceStruct implements Cloneable {

	/**
	 * 对称加密key
	 */
	public String encKey = "";

	/**
	 * 非对称加密key
	 */
	public String encPubKey = "";

	/**
	 * 加密方式
	 */
	public int encAlg = 0;

	/**
	 * 压缩方式
	 */
	public int zipAlg = 0;

	public RqdSecurity() {
	}
	public RqdSecurity(String encKey, String encPubKey , int encAlg, int zipAlg) {
		this.encKey 	= encKey;
		this.encPubKey 	= encPubKey;
		this.encAlg 	= encAlg;
		this.zipAlg 	= zipAlg;
	}

	public void writeTo(JceOutputStream os) {
		os.write(this.encKey, 	0);
		os.write(this.encPubKey,1);
		os.write(this.encAlg, 	2);
		os.write(this.zipAlg, 	3);
	
	}

	public void readFrom(JceInputStream is) {
		this.encKey 	= is.readString(0, true);
		this.encPubKey 	= is.readString(1, true);
		// The current field value is passed as a type sample, and the decoded value replaces it.
		this.encAlg 	= is.read(this.encAlg	, 2, true);
		this.zipAlg 	= is.read(this.zipAlg	, 3, true);
	}

	@Override
	public void display(StringBuilder os, int level) {
	}
}
