/*
 * Receiving side of the callback interface: a subclass implements onResult, and onTransact decodes
 * code 1 into a Bundle or null before calling it. asInterface gives callers the local object when
 * it exists in their process, and otherwise a KmCallbackProxy around the binder.
 */
package com.solviren.master.adblock.service;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class KmCallbackStub extends Binder implements KmCallback {
   public KmCallbackStub() {
      // Attaching this object under the descriptor is what lets queryLocalInterface in asInterface
      // return it directly within the same process.
      this.attachInterface(this, "com.solviren.master.adblock.service.IKmCallback");
   }

   public static KmCallback asInterface(IBinder obj) {
      if(obj == null) {
         return null;
      } else {
         IInterface iin = obj.queryLocalInterface("com.solviren.master.adblock.service.IKmCallback");
         // Any binder whose local lookup is not a KmCallback is wrapped rather than cast.
         return (KmCallback)(iin != null && iin instanceof KmCallback?(KmCallback)iin:new KmCallbackProxy(obj));
      }
   }

   @Override
   public IBinder asBinder() {
      return this;
   }

   @Override
   public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      Bundle _arg0;
      switch(code) {
      case 1:
         data.enforceInterface("com.solviren.master.adblock.service.IKmCallback");
         // a non-zero marker means a Bundle follows
         int _arg1 = data.readInt();
         if(_arg1 != 0) {
            _arg0 = (Bundle)Bundle.CREATOR.createFromParcel(data);
         } else {
            _arg0 = null;
         }

         // The Bundle is handed over as decoded, so the implementation must accept null.
         this.onResult(_arg0);
         // Unlike the service stubs, this branch writes nothing into the reply, so the caller gets
         // back only whether the transaction succeeded.
         return true;
      case 1598968902:
         // interface transaction: answer with the descriptor
         reply.writeString("com.solviren.master.adblock.service.IKmCallback");
         return true;
      default:
         return super.onTransact(code, data, reply, flags);
      }
   }
}
