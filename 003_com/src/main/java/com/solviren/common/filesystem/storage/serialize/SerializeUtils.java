/*
 * Converts objects to and from Java serialization streams. The public forms work on bytes or a
 * file; they either catch failures or, in readObjectOrThrow, pass them on. All of them go through
 * read and write, which close the underlying stream in every case.
 */
package com.solviren.common.filesystem.storage.serialize;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * Java serialization of one object to bytes or to a file. The plain forms return null (or false)
 * on any failure.
 */
public class SerializeUtils {

    public static byte[] serialize(Object object) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        return write(object, bytes) ? bytes.toByteArray() : null;
    }

    public static Object deserialize(byte[] data) {
        try {
            // A null or corrupt array, or an unknown class, also returns null.
            return read(new ByteArrayInputStream(data));
        } catch (Exception e) {
            return null;
        }
    }

    public static Object readObject(File file) {
        try {
            return readObjectOrThrow(file);
        } catch (Exception e) {
            return null;
        }
    }

    public static Object readObjectOrThrow(File file) throws IOException, ClassNotFoundException {
        // A missing file throws FileNotFoundException before read is entered.
        return read(new FileInputStream(file));
    }

    public static boolean writeObject(Object object, File file) {
        try {
            return write(object, new FileOutputStream(file));
        } catch (IOException e) {
            return false;
        }
    }

    private static Object read(InputStream in) throws IOException, ClassNotFoundException {
        try (ObjectInputStream objects = new ObjectInputStream(in)) {
            return objects.readObject();
        } finally {
            // Still needed when the ObjectInputStream constructor fails on a bad header, because
            // nothing else closes in then.
            in.close();
        }
    }

    private static boolean write(Object object, OutputStream out) {
        // A NotSerializableException is an IOException, so an object that cannot be serialized
        // yields false. Closing the object stream flushes it, and a failure there also lands in
        // the catch.
        try (ObjectOutputStream objects = new ObjectOutputStream(out)) {
            objects.writeObject(object);
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            try {
                out.close();
            } catch (IOException e) {
            }
        }
    }
}
