/*
 * Server side of the second service interface: a subclass implements WrapKmAdblockService, and
 * onTransact decodes each numbered transaction, calls the method and writes the reply. The
 * numbering differs from KmAdblockServiceStub; for example, getStatistics is code 2 here but code
 * 4 there, so a caller must use the codes that belong to this descriptor. Each branch checks the
 * token, reads its arguments in order, writes the no-exception marker, and then writes any int or
 * map result.
 */
package com.solviren.master.adblock.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

public abstract class WrapKmAdblockServiceStub extends Binder implements WrapKmAdblockService {
   public WrapKmAdblockServiceStub() {
      // Attaching under the descriptor lets queryLocalInterface on this binder return the object
      // itself to in-process callers.
      this.attachInterface(this, "com.solviren.master.adblock.service.IWrapKmAdblockService");
   }

   @Override
   public IBinder asBinder() {
      return this;
   }

   @Override
   public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Booleans in this switch are sent as ints, and any non-zero value is read as true.
      switch(code) {
      case 1:
         data.enforceInterface("com.solviren.master.adblock.service.IWrapKmAdblockService");
         // The flag is read as an int and the time as a long, in that order, so a caller must
         // write an int and then a long; for example, true and 5000 arrive as 1 and then 5000.
         boolean _arg0 = data.readInt() != 0;
         long _arg11 = data.readLong();
         int _result1 = this.scheduleUpdate(_arg0, _arg11);
         reply.writeNoException();
         reply.writeInt(_result1);
         return true;
      case 2:
         data.enforceInterface("com.solviren.master.adblock.service.IWrapKmAdblockService");
         Map _result7 = this.getStatistics();
         reply.writeNoException();
         reply.writeMap(_result7);
         return true;
      case 3:
         data.enforceInterface("com.solviren.master.adblock.service.IWrapKmAdblockService");
         boolean _arg3 = data.readInt() != 0;
         this.setEnabled(_arg3);
         reply.writeNoException();
         return true;
      case 4:
         data.enforceInterface("com.solviren.master.adblock.service.IWrapKmAdblockService");
         boolean _result6 = this.isEnabled();
         reply.writeNoException();
         reply.writeInt(_result6?1:0);
         return true;
      case 5:
         data.enforceInterface("com.solviren.master.adblock.service.IWrapKmAdblockService");
         String _arg4 = data.readString();
         int _arg12 = data.readInt();
         // Three arguments arrive in order: the package string, the mode int, and a flag int in
         // which a non-zero value means true.
         boolean _arg2 = data.readInt() != 0;
         this.setPackageMode(_arg4, _arg12, _arg2);
         reply.writeNoException();
         return true;
      case 6:
         data.enforceInterface("com.solviren.master.adblock.service.IWrapKmAdblockService");
         String _arg5 = data.readString();
         int _result5 = this.getRuleCount(_arg5);
         reply.writeNoException();
         reply.writeInt(_result5);
         return true;
      case 7:
         data.enforceInterface("com.solviren.master.adblock.service.IWrapKmAdblockService");
         boolean _arg6 = data.readInt() != 0;
         int _result4 = this.toggleCache(_arg6);
         reply.writeNoException();
         reply.writeInt(_result4);
         return true;
      case 8:
         data.enforceInterface("com.solviren.master.adblock.service.IWrapKmAdblockService");
         boolean _arg7 = data.readInt() != 0;
         int _result3 = this.toggleTrace(_arg7);
         reply.writeNoException();
         reply.writeInt(_result3);
         return true;
      case 9:
         data.enforceInterface("com.solviren.master.adblock.service.IWrapKmAdblockService");
         // The config arrives as a HashMap, and the int returned by the implementation is sent
         // straight back to the caller.
         HashMap _arg8 = data.readHashMap(this.getClass().getClassLoader());
         int _result2 = this.applyConfig(_arg8);
         reply.writeNoException();
         reply.writeInt(_result2);
         return true;
      case 10:
         data.enforceInterface("com.solviren.master.adblock.service.IWrapKmAdblockService");
         // Calls with no arguments and no result still write the no-exception marker, so a caller
         // reading the reply sees success.
         this.reloadRules();
         reply.writeNoException();
         return true;
      case 11:
         data.enforceInterface("com.solviren.master.adblock.service.IWrapKmAdblockService");
         this.clearRules();
         reply.writeNoException();
         return true;
      case 12:
         data.enforceInterface("com.solviren.master.adblock.service.IWrapKmAdblockService");
         boolean _result8 = this.isRunning();
         reply.writeNoException();
         reply.writeInt(_result8?1:0);
         return true;
      case 13:
         data.enforceInterface("com.solviren.master.adblock.service.IWrapKmAdblockService");
         boolean _arg9 = data.readInt() != 0;
         this.setDebug(_arg9);
         reply.writeNoException();
         return true;
      case 14:
         data.enforceInterface("com.solviren.master.adblock.service.IWrapKmAdblockService");
         boolean _result = this.isReady();
         reply.writeNoException();
         reply.writeInt(_result?1:0);
         return true;
      case 15:
         data.enforceInterface("com.solviren.master.adblock.service.IWrapKmAdblockService");
         boolean _result9 = this.isNetworkMonitorOn();
         reply.writeNoException();
         reply.writeInt(_result9?1:0);
         return true;
      case 16:
         data.enforceInterface("com.solviren.master.adblock.service.IWrapKmAdblockService");
         // The flag is decoded inline, and any non-zero int turns monitoring on.
         this.setNetworkMonitorOn(data.readInt() != 0);
         reply.writeNoException();
         return true;
      case 1598968902:
         // interface transaction: answer with the descriptor
         reply.writeString("com.solviren.master.adblock.service.IWrapKmAdblockService");
         return true;
      default:
         // Codes outside 1 to 16 and the interface query fall through to Binder's default
         // handling.
         return super.onTransact(code, data, reply, flags);
      }
   }
}
