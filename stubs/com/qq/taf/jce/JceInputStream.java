package com.qq.taf.jce;

import static com.qq.taf.jce.JceOutputStream.*;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the JCE (TAF) runtime's JceInputStream, which no registry serves. Reads what
 * JceOutputStream wrote: fields come in tag order, a read skips lower tags, and a tag that is absent
 * gives the default passed in, or an exception when the field is required. Maps and lists are read
 * by the types of the first entry of the prototype passed in.
 */
public class JceInputStream {

    private final ByteBuffer buf;
    /**
     * The JCE runtime defaults to GBK here; this stub defaults to UTF-8.
     */
    private String encoding = "UTF-8";
    private int type;

    public JceInputStream(byte[] data) {
        buf = ByteBuffer.wrap(data);
    }

    public void setServerEncoding(String encoding) {
        this.encoding = encoding;
    }

    /** Moves past the header of field tag and returns true, or stays put and returns false. */
    private boolean skipToTag(int tag, boolean required) {
        while (buf.hasRemaining()) {
            int start = buf.position();
            int t = readHead();
            if (type == STRUCT_END || t > tag) {
                buf.position(start);
                break;
            }
            if (t == tag) {
                return true;
            }
            skipValue(type);
        }
        // A missing required field throws IllegalStateException here, where the JCE runtime throws
        // its JceDecodeException.
        if (required) {
            throw new IllegalStateException("required tag " + tag + " not found");
        }
        return false;
    }

    /** Reads a field header: returns its tag and keeps its type. */
    private int readHead() {
        int h = buf.get() & 0xFF;
        type = h & 0x0F;
        return h >> 4 == 15 ? buf.get() & 0xFF : h >> 4;
    }

    private void skipValue(int type) {
        switch (type) {
            case BYTE: buf.get(); break;
            case SHORT: buf.getShort(); break;
            case INT: case FLOAT: buf.getInt(); break;
            case LONG: case DOUBLE: buf.getLong(); break;
            case STRING: case BYTES: buf.position(buf.position() + buf.getInt()); break;
            case LIST: case MAP:
                int n = (int) read(0L, 0, true) * (type == MAP ? 2 : 1);
                for (int i = 0; i < n; i++) {
                    readHead();
                    skipValue(this.type);
                }
                break;
            case STRUCT_BEGIN: skipToEnd(); break;
            default: throw new IllegalStateException("bad type " + type);
        }
    }

    private void skipToEnd() {
        skipToTag(Integer.MAX_VALUE, false);
        buf.get();
    }

    /**
     * Unlike the JCE runtime, which throws a type mismatch when a field is wider than the integer
     * asked for and reads its zero tag (type 12) as 0, this stub casts any BYTE to LONG field down
     * and rejects type 12.
     */
    private long number(int type) {
        switch (type) {
            case BYTE: return buf.get();
            case SHORT: return buf.getShort();
            case INT: return buf.getInt();
            case LONG: return buf.getLong();
            default: throw new IllegalStateException("not an integer: type " + type);
        }
    }

    public boolean read(boolean b, int tag, boolean required) {
        return read((byte) (b ? 1 : 0), tag, required) != 0;
    }

    public byte read(byte b, int tag, boolean required) {
        return (byte) read((long) b, tag, required);
    }

    public short read(short n, int tag, boolean required) {
        return (short) read((long) n, tag, required);
    }

    public int read(int n, int tag, boolean required) {
        return (int) read((long) n, tag, required);
    }

    public long read(long n, int tag, boolean required) {
        return skipToTag(tag, required) ? number(type) : n;
    }

    /**
     * Reads four bytes whatever the field's type, where the JCE runtime accepts only FLOAT or its
     * zero tag and throws on anything else.
     */
    public float read(float f, int tag, boolean required) {
        return skipToTag(tag, required) ? buf.getFloat() : f;
    }

    public double read(double d, int tag, boolean required) {
        return skipToTag(tag, required) ? (type == FLOAT ? buf.getFloat() : buf.getDouble()) : d;
    }

    public String readString(int tag, boolean required) {
        return read((String) null, tag, required);
    }

    public String read(String s, int tag, boolean required) {
        if (!skipToTag(tag, required)) {
            return s;
        }
        try {
            // Always takes a four-byte length, where the JCE runtime also reads its string type
            // with a one-byte length.
            return new String(read(new byte[buf.getInt()]), encoding);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public byte[] read(byte[] b, int tag, boolean required) {
        return skipToTag(tag, required) ? read(new byte[buf.getInt()]) : b;
    }

    private byte[] read(byte[] into) {
        buf.get(into);
        return into;
    }

    /** Returns a new struct of the prototype's class; null when the optional tag is absent. */
    public JceStruct read(JceStruct proto, int tag, boolean required) {
        if (!skipToTag(tag, required)) {
            return null;
        }
        JceStruct s;
        try {
            s = proto.getClass().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        s.readFrom(this);
        skipToEnd();
        return s;
    }

    /**
     * Reads a value of the prototype's type: a boxed number, String, byte[], JceStruct, or a Map or
     * List whose first entry gives the item types. An absent optional tag gives the prototype for
     * a number, String or byte[], and null for a struct, Map or List (those prototypes only carry
     * the types).
     */
    public Object read(Object proto, int tag, boolean required) {
        if (proto instanceof Boolean) {
            return read(((Boolean) proto).booleanValue(), tag, required);
        } else if (proto instanceof Byte) {
            return read(((Byte) proto).byteValue(), tag, required);
        } else if (proto instanceof Short) {
            return read(((Short) proto).shortValue(), tag, required);
        } else if (proto instanceof Integer) {
            return read(((Integer) proto).intValue(), tag, required);
        } else if (proto instanceof Long) {
            return read(((Long) proto).longValue(), tag, required);
        } else if (proto instanceof Float) {
            return read(((Float) proto).floatValue(), tag, required);
        } else if (proto instanceof Double) {
            return read(((Double) proto).doubleValue(), tag, required);
        } else if (proto instanceof String) {
            return read((String) proto, tag, required);
        } else if (proto instanceof byte[]) {
            return read((byte[]) proto, tag, required);
        } else if (proto instanceof JceStruct) {
            return read((JceStruct) proto, tag, required);
        } else if (proto instanceof Map) {
            if (!skipToTag(tag, required)) {
                return null;
            }
            Map.Entry<?, ?> first = ((Map<?, ?>) proto).entrySet().iterator().next();
            Map<Object, Object> map = new HashMap<Object, Object>();
            for (int n = read(0, 0, true); n > 0; n--) {
                Object key = read(first.getKey(), 0, true);
                map.put(key, read(first.getValue(), 1, true));
            }
            return map;
        } else if (proto instanceof Collection) {
            if (!skipToTag(tag, required)) {
                return null;
            }
            Object item = ((Collection<?>) proto).iterator().next();
            List<Object> list = new ArrayList<Object>();
            for (int n = read(0, 0, true); n > 0; n--) {
                list.add(read(item, 0, true));
            }
            return list;
        }
        throw new IllegalArgumentException("cannot read " + proto);
    }
}
