/*
 * Client side of the ad-blocking Binder interface: each method obtains a request and a reply
 * Parcel, writes the interface token and then its arguments in a fixed order, and sends them with
 * a numbered transaction. It then rethrows any remote exception before reading a result. The codes
 * 1 to 12 and the argument order must match the switch in KmAdblockServiceStub.onTransact, or the
 * service reads the wrong fields. Both parcels are recycled in a finally block, so they are
 * returned even when transact or readException throws.
 */
package com.solviren.master.adblock.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Created by KmAdblockServiceStub.asInterface when queryLocalInterface finds no in-process
 * KmAdblockService; every transact passes flags 0, so each call waits for the service's reply.
 */
class KmAdblockServiceProxy implements KmAdblockService {
   /**
    * Binder of the remote service; every call goes through it, and asBinder hands it back
    * unchanged.
    */
   private IBinder remote;

   KmAdblockServiceProxy(IBinder remote) {
      this.remote = remote;
   }

   @Override
   public IBinder asBinder() {
      return this.remote;
   }

   @Override
   public void updateRules(final List add, final List delete) throws RemoteException {
      Parcel _data = Parcel.obtain();
      Parcel _reply = Parcel.obtain();

      try {
         // The token must be written first because the stub's enforceInterface checks it before
         // reading any argument.
         _data.writeInterfaceToken("com.solviren.master.adblock.service.IKmAdblockService");
         // The add list is written before the delete list, and the stub reads them in the same
         // order, so swapping these two lines would swap the sets.
         _data.writeTypedList(add);
         _data.writeTypedList(delete);
         // Code 1 selects the updateRules branch in the stub.
         this.remote.transact(1, _data, _reply, 0);
         // Rethrows an exception that the service reported in the reply; on success the stub has
         // written writeNoException, and nothing else follows for this call.
         _reply.readException();
      } finally {
         _reply.recycle();
         _data.recycle();
      }

   }

   @Override
   public void addRules(final List rules, boolean applyNow) throws RemoteException {
      Parcel _data = Parcel.obtain();
      Parcel _reply = Parcel.obtain();

      try {
         _data.writeInterfaceToken("com.solviren.master.adblock.service.IKmAdblockService");
         _data.writeTypedList(rules);
         // Booleans travel as int 1 or 0, and the stub treats any non-zero value as true:
         // applyNow=true writes 1 and is read back as true.
         _data.writeInt(applyNow?1:0);
         this.remote.transact(2, _data, _reply, 0);
         _reply.readException();
      } finally {
         _reply.recycle();
         _data.recycle();
      }

   }

   @Override
   public void setConfig(final Map config) throws RemoteException {
      Parcel _data = Parcel.obtain();
      Parcel _reply = Parcel.obtain();

      try {
         _data.writeInterfaceToken("com.solviren.master.adblock.service.IKmAdblockService");
         // writeMap sends keys and values as generic Parcel values, and the stub reads them back
         // as a HashMap, so every value must be a type that Parcel can write.
         _data.writeMap(config);
         this.remote.transact(3, _data, _reply, 0);
         _reply.readException();
      } finally {
         _reply.recycle();
         _data.recycle();
      }

   }

   @Override
   public Map getStatistics() throws RemoteException {
      Parcel _data = Parcel.obtain();
      Parcel _reply = Parcel.obtain();

      HashMap map;
      try {
         _data.writeInterfaceToken("com.solviren.master.adblock.service.IKmAdblockService");
         this.remote.transact(4, _data, _reply, 0);
         _reply.readException();
         // The map is read only after readException returns; the class loader is used to rebuild
         // Parcelable values held in the map.
         map = _reply.readHashMap(this.getClass().getClassLoader());
      } finally {
         _reply.recycle();
         _data.recycle();
      }

      return map;
   }

   @Override
   public void setEnabled(boolean enabled) throws RemoteException {
      Parcel _data = Parcel.obtain();
      Parcel _reply = Parcel.obtain();

      try {
         _data.writeInterfaceToken("com.solviren.master.adblock.service.IKmAdblockService");
         _data.writeInt(enabled?1:0);
         this.remote.transact(5, _data, _reply, 0);
         _reply.readException();
      } finally {
         _reply.recycle();
         _data.recycle();
      }

   }

   @Override
   public boolean isEnabled() throws RemoteException {
      Parcel _data = Parcel.obtain();
      Parcel _reply = Parcel.obtain();

      boolean enabled;
      try {
         _data.writeInterfaceToken("com.solviren.master.adblock.service.IKmAdblockService");
         this.remote.transact(6, _data, _reply, 0);
         _reply.readException();
         int _result = _reply.readInt();
         // Any non-zero int counts as true, matching the stub, which writes 1 for true and 0 for
         // false.
         enabled = _result != 0;
      } finally {
         _reply.recycle();
         _data.recycle();
      }

      return enabled;
   }

   @Override
   public void registerCallback(KmCallback listener) throws RemoteException {
      Parcel _data = Parcel.obtain();
      Parcel _reply = Parcel.obtain();

      try {
         _data.writeInterfaceToken("com.solviren.master.adblock.service.IKmAdblockService");
         // A null listener is sent as a null binder, and the stub turns that back into a null
         // callback through KmCallbackStub.asInterface.
         _data.writeStrongBinder(listener != null?listener.asBinder():null);
         this.remote.transact(7, _data, _reply, 0);
         _reply.readException();
      } finally {
         _reply.recycle();
         _data.recycle();
      }

   }

   @Override
   public void setPackageMode(String pkg, int mode) throws RemoteException {
      Parcel _data = Parcel.obtain();
      Parcel _reply = Parcel.obtain();

      try {
         _data.writeInterfaceToken("com.solviren.master.adblock.service.IKmAdblockService");
         // The package string goes before the mode int, which is the order in which the stub's
         // code 8 branch reads them.
         _data.writeString(pkg);
         _data.writeInt(mode);
         this.remote.transact(8, _data, _reply, 0);
         _reply.readException();
      } finally {
         _reply.recycle();
         _data.recycle();
      }

   }

   @Override
   public int getRuleCount(String pkg) throws RemoteException {
      Parcel _data = Parcel.obtain();
      Parcel _reply = Parcel.obtain();

      int count;
      try {
         _data.writeInterfaceToken("com.solviren.master.adblock.service.IKmAdblockService");
         _data.writeString(pkg);
         this.remote.transact(9, _data, _reply, 0);
         _reply.readException();
         // The count is the int that the service wrote after its no-exception marker.
         count = _reply.readInt();
      } finally {
         _reply.recycle();
         _data.recycle();
      }

      return count;
   }

   @Override
   public void setRules(final List rules) throws RemoteException {
      Parcel _data = Parcel.obtain();
      Parcel _reply = Parcel.obtain();

      try {
         _data.writeInterfaceToken("com.solviren.master.adblock.service.IKmAdblockService");
         // Unlike addRules and updateRules, this sends a single list and no flag, under code 10.
         _data.writeTypedList(rules);
         this.remote.transact(10, _data, _reply, 0);
         _reply.readException();
      } finally {
         _reply.recycle();
         _data.recycle();
      }

   }

   @Override
   public void setLogging(boolean enabled) throws RemoteException {
      Parcel _data = Parcel.obtain();
      Parcel _reply = Parcel.obtain();

      try {
         _data.writeInterfaceToken("com.solviren.master.adblock.service.IKmAdblockService");
         _data.writeInt(enabled?1:0);
         this.remote.transact(11, _data, _reply, 0);
         _reply.readException();
      } finally {
         _reply.recycle();
         _data.recycle();
      }

   }

   @Override
   public boolean isLogging() throws RemoteException {
      Parcel _data = Parcel.obtain();
      Parcel _reply = Parcel.obtain();

      boolean logging;
      try {
         _data.writeInterfaceToken("com.solviren.master.adblock.service.IKmAdblockService");
         this.remote.transact(12, _data, _reply, 0);
         _reply.readException();
         // Decoded the same way as isEnabled, but under code 12.
         int _result = _reply.readInt();
         logging = _result != 0;
      } finally {
         _reply.recycle();
         _data.recycle();
      }

      return logging;
   }
}
