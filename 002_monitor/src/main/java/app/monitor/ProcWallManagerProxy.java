/*
 * Implements each IProcWallManager method as one Binder transaction. Codes 1 to 13 run in
 * interface order, from getStateCode to getRecords. Every request starts with the interface token.
 * A Bundle is written as an int flag, 1 followed by the Bundle or 0 for null, so the stub can tell
 * null from empty. Arguments are written in parameter order. call always recycles the request. It
 * returns the reply for the caller to read and recycle; if the transaction fails, it recycles the
 * reply itself and throws. Changing a code or an argument order here needs the same change in
 * ProcWallManagerStub.
 */
package app.monitor;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

/**
 * The engine as a client in another process reaches it: each call is a transaction with the code
 * ProcWallManagerStub reads. A failed transaction is thrown as an IllegalStateException.
 */
final class ProcWallManagerProxy implements IProcWallManager {
   /**
    * Must equal the token the stub checks, or every call is refused.
    */
   private static final String DESCRIPTOR = "com.solviren.processwall.server.IProcWallManager";
   private final IBinder remote;

   ProcWallManagerProxy(IBinder remote) {
      this.remote = remote;
   }

   @Override
   public IBinder asBinder() {
      return remote;
   }

   private static Parcel request() {
      Parcel data = Parcel.obtain();
      // The token goes first; the stub reads it before any argument.
      data.writeInterfaceToken(DESCRIPTOR);
      return data;
   }

   private static void writeBundle(Parcel data, Bundle bundle) {
      if (bundle != null) {
         data.writeInt(1);
         bundle.writeToParcel(data, 0);
      } else {
         data.writeInt(0);
      }
   }

   /** Sends the request and returns the reply, positioned after the exception header. */
   private Parcel call(int code, Parcel data) {
      Parcel reply = Parcel.obtain();
      try {
         remote.transact(code, data, reply, 0);
         // readException rethrows an exception the remote method raised, and otherwise skips the
         // header so the caller reads the results next.
         reply.readException();
         return reply;
      } catch (RemoteException e) {
         // On failure the reply is recycled here, since the caller never gets it.
         reply.recycle();
         throw new IllegalStateException(e);
      } finally {
         // The request is recycled in every case, so callers must not touch it after call.
         data.recycle();
      }
   }

   @Override
   public int getStateCode() {
      Parcel reply = call(1, request());
      int code = reply.readInt();
      reply.recycle();
      return code;
   }

   private void sendFlag(int code, boolean flag) {
      Parcel data = request();
      data.writeInt(flag ? 1 : 0);
      // No result is read, so the reply is only recycled.
      call(code, data).recycle();
   }

   @Override
   public void setEnabled(boolean enabled) {
      sendFlag(2, enabled);
   }

   @Override
   public boolean isEnabled() {
      Parcel reply = call(3, request());
      boolean enabled = reply.readInt() != 0;
      reply.recycle();
      return enabled;
   }

   private void sendBundle(int code, Bundle bundle) {
      Parcel data = request();
      writeBundle(data, bundle);
      call(code, data).recycle();
   }

   private void sendPackageInt(int code, String pkg, int value) {
      Parcel data = request();
      data.writeString(pkg);
      data.writeInt(value);
      call(code, data).recycle();
   }

   @Override
   public void setConfig(Bundle config) {
      sendBundle(4, config);
   }

   @Override
   public void setPkgLevel(String pkg, int level) {
      sendPackageInt(5, pkg, level);
   }

   @Override
   public void applyConfig(Bundle config) {
      sendBundle(6, config);
   }

   @Override
   public int getPkgStatus(String pkg) {
      Parcel data = request();
      data.writeString(pkg);
      Parcel reply = call(7, data);
      int status = reply.readInt();
      reply.recycle();
      return status;
   }

   @Override
   public Map getPkgMap() {
      Parcel reply = call(8, request());
      // The class loader lets the map's values be unparcelled when they are not framework types.
      Map map = reply.readHashMap(getClass().getClassLoader());
      reply.recycle();
      return map;
   }

   @Override
   public void setKillEnabled(boolean enabled) {
      sendFlag(9, enabled);
   }

   @Override
   public void setConfigWithFlag(Bundle config, boolean flag) {
      Parcel data = request();
      writeBundle(data, config);
      // The flag follows the Bundle, in the order the stub reads them.
      data.writeInt(flag ? 1 : 0);
      call(10, data).recycle();
   }

   @Override
   public void pushRules(Bundle white, Bundle ignore) {
      Parcel data = request();
      // The white rules go first, then the ignore rules, each with its own null flag.
      writeBundle(data, white);
      writeBundle(data, ignore);
      call(11, data).recycle();
   }

   @Override
   public void addPolicy(String pkg, int policy) {
      sendPackageInt(12, pkg, policy);
   }

   @Override
   public List getRecords() {
      Parcel reply = call(13, request());
      List records = reply.readArrayList(getClass().getClassLoader());
      reply.recycle();
      return records;
   }
}
