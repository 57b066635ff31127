package common;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * Jce struct holding one map from int keys to byte arrays, written and read at tag 0.
 */
public final class MixPackage extends JceStruct
{

	public MixPackage()
	{
	}

	public MixPackage(Map<Integer, byte[]> mixMap)
	{
		this.mixMap = mixMap;
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.write(mixMap, 0);
	}

	/**
	 * Shared prototype map, created lazily on the first read and reused by every later read.
	 */
	static Map<Integer, byte[]> cache_mixMap;

	public void readFrom(JceInputStream _is)
	{
		if (cache_mixMap == null)
		{
			// sample entry tells the reader the map's key and value types
			cache_mixMap = new HashMap<Integer, byte[]>();
			cache_mixMap.put(Integer.valueOf(0), new byte[1]);
		}
		// The field is marked required, so the stream reader decides what happens when tag 0 is
		// absent.
		mixMap = (Map<Integer, byte[]>) _is.read(cache_mixMap, 0, true);
	}

	/**
	 * Left empty, so this struct adds no text to a debug dump.
	 */
	public void display(StringBuilder _os, int _level)
	{

	}

	public Map<Integer, byte[]> mixMap = null;
}
