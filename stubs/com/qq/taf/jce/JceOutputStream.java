package com.qq.taf.jce;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.Map;

/**
 * Stands in for the JCE (TAF) runtime's JceOutputStream, which no registry serves. Each field is a
 * header (tag and type) then its value: integers in the smallest of 1/2/4/8 bytes, strings and
 * byte[] with a length, lists and maps with a count then their items (map entries as key at tag 0,
 * value at tag 1), nested structs between begin and end markers. JceInputStream reads it back.
 */
public class JceOutputStream {

    static final int BYTE = 0, SHORT = 1, INT = 2, LONG = 3, FLOAT = 4, DOUBLE = 5, STRING = 6,
            MAP = 8, LIST = 9, STRUCT_BEGIN = 10, STRUCT_END = 11, BYTES = 13;

    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);
    /**
     * The JCE runtime defaults to GBK; this stub defaults to UTF-8.
     */
    private String encoding = "UTF-8";

    public void setServerEncoding(String encoding) {
        this.encoding = encoding;
    }

    public byte[] toByteArray() {
        return bytes.toByteArray();
    }

    private void head(int type, int tag) throws IOException {
        if (tag < 15) {
            out.writeByte(tag << 4 | type);
        } else {
            out.writeByte(0xF0 | type);
            out.writeByte(tag);
        }
    }

    public void write(boolean b, int tag) {
        write((byte) (b ? 1 : 0), tag);
    }

    public void write(byte b, int tag) {
        try {
            head(BYTE, tag);
            out.writeByte(b);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void write(short n, int tag) {
        write((long) n, tag);
    }

    public void write(int n, int tag) {
        write((long) n, tag);
    }

    public void write(long n, int tag) {
        try {
            // Zero goes out here as a BYTE field with a value byte; the JCE runtime writes it as a
            // bare zero-tag header.
            if (n == (byte) n) {
                write((byte) n, tag);
            } else if (n == (short) n) {
                head(SHORT, tag);
                out.writeShort((int) n);
            } else if (n == (int) n) {
                head(INT, tag);
                out.writeInt((int) n);
            } else {
                head(LONG, tag);
                out.writeLong(n);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void write(float f, int tag) {
        try {
            head(FLOAT, tag);
            out.writeFloat(f);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void write(double d, int tag) {
        try {
            head(DOUBLE, tag);
            out.writeDouble(d);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Always a four-byte length under type 6, where the JCE runtime uses type 6 with a one-byte
     * length up to 255 bytes and type 7 beyond that.
     */
    public void write(String s, int tag) {
        try {
            byte[] b = s.getBytes(encoding);
            head(STRING, tag);
            out.writeInt(b.length);
            out.write(b);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The JCE runtime follows type 13 with a BYTE header and a JCE-encoded length; this stub
     * writes a plain four-byte length.
     */
    public void write(byte[] b, int tag) {
        try {
            head(BYTES, tag);
            out.writeInt(b.length);
            out.write(b);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void write(Collection<?> list, int tag) {
        try {
            head(LIST, tag);
            write(list.size(), 0);
            for (Object o : list) {
                write(o, 0);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void write(Map<?, ?> map, int tag) {
        try {
            head(MAP, tag);
            write(map.size(), 0);
            for (Map.Entry<?, ?> e : map.entrySet()) {
                write(e.getKey(), 0);
                write(e.getValue(), 1);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void write(JceStruct struct, int tag) {
        try {
            head(STRUCT_BEGIN, tag);
            struct.writeTo(this);
            head(STRUCT_END, 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes a value whose type is known only at run time, such as a list item or map entry. */
    public void write(Object o, int tag) {
        if (o instanceof Boolean) {
            write(((Boolean) o).booleanValue(), tag);
        } else if (o instanceof Byte) {
            write(((Byte) o).byteValue(), tag);
        } else if (o instanceof Short || o instanceof Integer || o instanceof Long) {
            write(((Number) o).longValue(), tag);
        } else if (o instanceof Float) {
            write(((Float) o).floatValue(), tag);
        } else if (o instanceof Double) {
            write(((Double) o).doubleValue(), tag);
        } else if (o instanceof String) {
            write((String) o, tag);
        } else if (o instanceof byte[]) {
            write((byte[]) o, tag);
        } else if (o instanceof Collection) {
            write((Collection<?>) o, tag);
        } else if (o instanceof Map) {
            write((Map<?, ?>) o, tag);
        } else if (o instanceof JceStruct) {
            write((JceStruct) o, tag);
        } else {
            throw new IllegalArgumentException("cannot write " + o);
        }
    }
}
