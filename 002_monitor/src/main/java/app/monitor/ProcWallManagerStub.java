/*
 * Server side of the binder interface. Each transaction code reads its arguments from the Parcel
 * in a fixed order, calls the matching abstract IProcWallManager method, then writes
 * writeNoException followed by any result. The calling proxy must use the same codes, descriptor
 * and argument order, or reads will fall out of step. Subclasses supply the actual behaviour; this
 * class only marshals data.
 */
package app.monitor;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

public abstract class ProcWallManagerStub extends Binder implements IProcWallManager {
   public ProcWallManagerStub() {
      // Registering this object under the descriptor lets queryLocalInterface in asInterface
      // return it directly when caller and engine share a process, which skips parceling.
      this.attachInterface(this, "com.solviren.processwall.server.IProcWallManager");
   }

   /** The engine itself in its own process, else a proxy that reaches it through the binder; null for no binder. */
   public static IProcWallManager asInterface(IBinder binder) {
      if (binder == null)
         return null;
      IInterface local = binder.queryLocalInterface("com.solviren.processwall.server.IProcWallManager");
      return local instanceof IProcWallManager ? (IProcWallManager) local : new ProcWallManagerProxy(binder);
   }

   @Override
   public IBinder asBinder() {
      return this;
   }

   @Override
   public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      Bundle bundle = null;
      boolean flag = true;
      boolean result;
      Bundle config;
      switch(code) {
      case 1:
         // enforceInterface rejects a parcel whose interface token is not this descriptor. Every
         // code repeats the check before reading arguments.
         data.enforceInterface("com.solviren.processwall.server.IProcWallManager");
         int stateCode = this.getStateCode();
         reply.writeNoException();
         reply.writeInt(stateCode);
         return true;
      case 2:
         data.enforceInterface("com.solviren.processwall.server.IProcWallManager");
         boolean enabled;
         // Booleans travel as ints, and any nonzero value means true.
         if(data.readInt() != 0) {
            enabled = flag;
         } else {
            enabled = false;
         }

         this.setEnabled(enabled);
         reply.writeNoException();
         return true;
      case 3:
         data.enforceInterface("com.solviren.processwall.server.IProcWallManager");
         result = this.isEnabled();
         reply.writeNoException();
         byte value;
         // Sent back as 1 for true and 0 for false, the same int encoding the readers above
         // expect.
         if(result) {
            value = 1;
         } else {
            value = 0;
         }

         reply.writeInt(value);
         return true;
      case 4:
         data.enforceInterface("com.solviren.processwall.server.IProcWallManager");
         // A nullable Bundle is preceded by a presence int. For example, token, 1, bundle passes
         // the bundle, while token, 0 passes null without reading further.
         if(data.readInt() != 0) {
            bundle = (Bundle)Bundle.CREATOR.createFromParcel(data);
         }

         this.setConfig(bundle);
         reply.writeNoException();
         return true;
      case 5:
         data.enforceInterface("com.solviren.processwall.server.IProcWallManager");
         // Java evaluates arguments left to right, so the string is read before the int, matching
         // the order the caller wrote them.
         this.setPkgLevel(data.readString(), data.readInt());
         reply.writeNoException();
         return true;
      case 6:
         data.enforceInterface("com.solviren.processwall.server.IProcWallManager");
         if(data.readInt() != 0) {
            bundle = (Bundle)Bundle.CREATOR.createFromParcel(data);
         }

         this.applyConfig(bundle);
         reply.writeNoException();
         return true;
      case 7:
         data.enforceInterface("com.solviren.processwall.server.IProcWallManager");
         int status = this.getPkgStatus(data.readString());
         reply.writeNoException();
         reply.writeInt(status);
         return true;
      case 8:
         data.enforceInterface("com.solviren.processwall.server.IProcWallManager");
         Map map = this.getPkgMap();
         reply.writeNoException();
         // writeMap and writeList go through Parcel's generic value writer, so every key, value
         // and element must be a type Parcel can write.
         reply.writeMap(map);
         return true;
      case 9:
         data.enforceInterface("com.solviren.processwall.server.IProcWallManager");
         if(data.readInt() != 0) {
            result = true;
         } else {
            result = false;
         }

         this.setKillEnabled(result);
         reply.writeNoException();
         return true;
      case 10:
         data.enforceInterface("com.solviren.processwall.server.IProcWallManager");
         if(data.readInt() != 0) {
            // The optional bundle is read first and the flag int second. The flag starts true and
            // is cleared only when that int is 0.
            config = (Bundle)Bundle.CREATOR.createFromParcel(data);
         } else {
            config = null;
         }

         if(data.readInt() == 0) {
            flag = false;
         }

         this.setConfigWithFlag(config, flag);
         reply.writeNoException();
         return true;
      case 11:
         data.enforceInterface("com.solviren.processwall.server.IProcWallManager");
         // Two optional bundles follow in order, each with its own presence int, so white is
         // always read before ignore.
         Bundle white = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
         Bundle ignore = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
         this.pushRules(white, ignore);
         reply.writeNoException();
         return true;
      case 12:
         data.enforceInterface("com.solviren.processwall.server.IProcWallManager");
         this.addPolicy(data.readString(), data.readInt());
         reply.writeNoException();
         return true;
      case 13:
         data.enforceInterface("com.solviren.processwall.server.IProcWallManager");
         List records = this.getRecords();
         reply.writeNoException();
         reply.writeList(records);
         return true;
      // IBinder.INTERFACE_TRANSACTION: answers with the descriptor only, without a
      // writeNoException header.
      case 1598968902:
         reply.writeString("com.solviren.processwall.server.IProcWallManager");
         return true;
      default:
         // Unknown codes fall back to Binder's default handling, which also serves standard system
         // transactions.
         result = super.onTransact(code, data, reply, flags);
         return result;
      }
   }
}
