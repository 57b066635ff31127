package com.qq.taf.jce;

import java.io.Serializable;

/**
 * Stands in for the JCE (TAF) runtime's JceStruct, which no registry serves: the base of every
 * protocol struct, which writes its fields to a JceOutputStream and reads them back by tag.
 */
public abstract class JceStruct implements Serializable {

    public abstract void writeTo(JceOutputStream os);

    public abstract void readFrom(JceInputStream is);

    public void display(StringBuilder sb, int level) {
    }
}
