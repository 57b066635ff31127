package com.qq.jce.wup;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the WUP runtime's UniPacket (com.qq.jce.wup), which no registry serves: a request
 * or response that carries a request id, servant and function name and named values (JCE structs,
 * strings, lists of them), each stored as JCE bytes with its type name so get(name) can rebuild it.
 * The flag of UniPacket(boolean) is kept as the packet version (3 with true, else 2).
 */
public class UniPacket {

    private int version;
    private int requestId;
    private String servantName = "";
    private String funcName = "";
    private String encodeName = "UTF-8";
    private Map<String, String> types = new HashMap<String, String>();
    private Map<String, byte[]> values = new HashMap<String, byte[]>();

    public UniPacket() {
        this(false);
    }

    public UniPacket(boolean newVersion) {
        version = newVersion ? 3 : 2;
    }

    public void setEncodeName(String encodeName) {
        this.encodeName = encodeName;
    }

    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    public int getRequestId() {
        return requestId;
    }

    public String getServantName() {
        return servantName;
    }

    public String getFuncName() {
        return funcName;
    }

    public void setServantName(String servantName) {
        this.servantName = servantName;
    }

    public void setFuncName(String funcName) {
        this.funcName = funcName;
    }

    public void put(String name, Object value) {
        JceOutputStream os = new JceOutputStream();
        os.setServerEncoding(encodeName);
        os.write(value, 0);
        types.put(name, typeName(value));
        values.put(name, os.toByteArray());
    }

    /** A list is named by its first item, so an empty list can be put but not read back by get. */
    private static String typeName(Object value) {
        if (value instanceof List) {
            List<?> list = (List<?>) value;
            return "list<" + (list.isEmpty() ? "" : typeName(list.get(0))) + ">";
        }
        return value.getClass().getName();
    }

    private static Object prototype(String type) throws ReflectiveOperationException {
        if (type.startsWith("list<")) {
            List<Object> list = new java.util.ArrayList<Object>();
            list.add(prototype(type.substring(5, type.length() - 1)));
            return list;
        }
        return Class.forName(type).newInstance();
    }

    /**
     * Unlike the WUP runtime's UniPacket, which wraps its fields in a RequestPacket struct behind
     * a four-byte length and rejects an empty servant or function name, this stub writes the
     * header and the type and value maps straight at tags 0 to 5, with no length prefix and no
     * check.
     */
    public byte[] encode() {
        JceOutputStream os = new JceOutputStream();
        os.setServerEncoding(encodeName);
        os.write(version, 0);
        os.write(requestId, 1);
        os.write(servantName, 2);
        os.write(funcName, 3);
        os.write(types, 4);
        os.write(values, 5);
        return os.toByteArray();
    }

    /**
     * Reads only what this stub's encode writes: there is no four-byte length to skip first, as
     * there is with the WUP runtime.
     */
    public void decode(byte[] data) {
        JceInputStream is = new JceInputStream(data);
        is.setServerEncoding(encodeName);
        version = is.read(version, 0, true);
        requestId = is.read(requestId, 1, true);
        servantName = is.readString(2, true);
        funcName = is.readString(3, true);
        Map<String, String> typeProto = new HashMap<String, String>();
        typeProto.put("", "");
        Map<String, byte[]> valueProto = new HashMap<String, byte[]>();
        valueProto.put("", new byte[0]);
        types = (Map<String, String>) is.read(typeProto, 4, true);
        values = (Map<String, byte[]>) is.read(valueProto, 5, true);
    }

    /** The value put under name, rebuilt from its stored type name; null when there is none. */
    public Object get(String name) {
        String type = types.get(name);
        if (type == null) {
            return null;
        }
        try {
            return getByClass(name, prototype(type));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The value put under name, read with proxy as its type; null when there is none. */
    public <T> T getByClass(String name, T proxy) {
        byte[] bytes = values.get(name);
        if (bytes == null) {
            return null;
        }
        JceInputStream is = new JceInputStream(bytes);
        is.setServerEncoding(encodeName);
        return (T) is.read(proxy, 0, true);
    }
}
