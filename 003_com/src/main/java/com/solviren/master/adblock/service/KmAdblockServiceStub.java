/*
 * Server side of the ad-blocking Binder interface: a concrete subclass implements the
 * KmAdblockService methods, and onTransact unpacks each numbered transaction, calls the matching
 * method and writes the reply. asInterface is the entry point for clients. It returns the local
 * object when the binder lives in the same process and otherwise wraps the binder in
 * KmAdblockServiceProxy. Transaction numbers and argument order here mirror the proxy.
 */
package com.solviren.master.adblock.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.solviren.sdkadblock.adblock.data.AdbFilterRule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class KmAdblockServiceStub extends Binder implements KmAdblockService {
   /**
    * Returns null for a null binder. Otherwise, a lookup by descriptor that yields a
    * KmAdblockService is used directly without parceling, and any other binder gets a proxy.
    */
   public static KmAdblockService asInterface(IBinder obj) {
      if(obj == null) {
         return null;
      } else {
         IInterface iin = obj.queryLocalInterface("com.solviren.master.adblock.service.IKmAdblockService");
         return (KmAdblockService)(iin != null && iin instanceof KmAdblockService?(KmAdblockService)iin:new KmAdblockServiceProxy(obj));
      }
   }

   @Override
   public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      switch(code) {
      case 1:
         data.enforceInterface("com.solviren.master.adblock.service.IKmAdblockService");
         // Both lists are rebuilt with AdbFilterRule.CREATOR, the add list first and the delete
         // list second, matching the order in which they were written.
         List _arg00 = data.createTypedArrayList(AdbFilterRule.CREATOR);
         ArrayList _arg10 = data.createTypedArrayList(AdbFilterRule.CREATOR);
         this.updateRules(_arg00, _arg10);
         reply.writeNoException();
         return true;
      case 2:
         data.enforceInterface("com.solviren.master.adblock.service.IKmAdblockService");
         List _arg01 = data.createTypedArrayList(AdbFilterRule.CREATOR);
         boolean _arg11 = data.readInt() != 0;
         this.addRules(_arg01, _arg11);
         reply.writeNoException();
         return true;
      case 3:
         data.enforceInterface("com.solviren.master.adblock.service.IKmAdblockService");
         // The config always arrives as a HashMap, whatever map type the caller passed.
         HashMap _arg02 = data.readHashMap(this.getClass().getClassLoader());
         this.setConfig(_arg02);
         reply.writeNoException();
         return true;
      case 4:
         data.enforceInterface("com.solviren.master.adblock.service.IKmAdblockService");
         Map _result1 = this.getStatistics();
         reply.writeNoException();
         // The map is written after the no-exception marker, where the proxy's readHashMap expects
         // it.
         reply.writeMap(_result1);
         return true;
      case 5:
         data.enforceInterface("com.solviren.master.adblock.service.IKmAdblockService");
         boolean _arg03 = data.readInt() != 0;
         this.setEnabled(_arg03);
         reply.writeNoException();
         return true;
      case 6:
         data.enforceInterface("com.solviren.master.adblock.service.IKmAdblockService");
         boolean _result = this.isEnabled();
         reply.writeNoException();
         reply.writeInt(_result?1:0);
         return true;
      case 7:
         data.enforceInterface("com.solviren.master.adblock.service.IKmAdblockService");
         // The received binder is turned back into a KmCallback: an in-process listener is used
         // directly, a remote one gets a proxy, and a null binder gives null.
         KmCallback _arg04 = com.solviren.master.adblock.service.KmCallbackStub.asInterface(data.readStrongBinder());
         this.registerCallback(_arg04);
         reply.writeNoException();
         return true;
      case 8:
         data.enforceInterface("com.solviren.master.adblock.service.IKmAdblockService");
         String _arg05 = data.readString();
         int _arg12 = data.readInt();
         this.setPackageMode(_arg05, _arg12);
         reply.writeNoException();
         return true;
      case 9:
         data.enforceInterface("com.solviren.master.adblock.service.IKmAdblockService");
         String _arg06 = data.readString();
         int _result2 = this.getRuleCount(_arg06);
         reply.writeNoException();
         reply.writeInt(_result2);
         return true;
      case 10:
         data.enforceInterface("com.solviren.master.adblock.service.IKmAdblockService");
         List _arg07 = data.createTypedArrayList(AdbFilterRule.CREATOR);
         this.setRules(_arg07);
         reply.writeNoException();
         return true;
      case 11:
         data.enforceInterface("com.solviren.master.adblock.service.IKmAdblockService");
         boolean _arg08 = data.readInt() != 0;
         this.setLogging(_arg08);
         reply.writeNoException();
         return true;
      case 12:
         data.enforceInterface("com.solviren.master.adblock.service.IKmAdblockService");
         boolean _result3 = this.isLogging();
         reply.writeNoException();
         reply.writeInt(_result3?1:0);
         return true;
      case 1598968902:
         // interface transaction: answer with the descriptor
         reply.writeString("com.solviren.master.adblock.service.IKmAdblockService");
         return true;
      default:
         // Codes this switch does not handle go to Binder's default handling.
         return super.onTransact(code, data, reply, flags);
      }
   }
}
