/*
 * Holds an ak and a ComponentName given at construction and makes remote calls on the ak. Any
 * RemoteException becomes a false or null result instead of propagating. b() builds a callback
 * object, registers it through the ak, and pairs the two with the component name in a new ai.
 */
package unnamed;

import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class af {
  private final ak a;
  private final ComponentName b;

  /**
   * Returns the result of a(0L) on the held object; a RemoteException yields false.
   */
  public final boolean a() {
    boolean result = false;
    try {
      result = this.a.a(0L);
    } catch (RemoteException e) {
    }
    return result;
  }

  @Nullable
  public final ai b() {
    final ae callback = null;
    aj.a sessionCallback = new aj.a() {
      // Bound to the main looper, so anything posted from these callbacks runs on the main thread,
      // whatever thread the callbacks arrive on.
      private Handler c = new Handler(Looper.getMainLooper());

      @Override
      public final void a(int navigationEvent, @Nullable Bundle extras) {
        if (callback != null) {
          this.c.post(new Runnable() {
            @Override
            public final void run() {
            }
          });
        }
      }

      @Override
      public final void a(@Nullable String message, @Nullable Bundle extras)
            throws RemoteException {
        if (callback != null) {
          this.c.post(new Runnable() {
            @Override
            public final void run() {
            }
          });
        }
      }

      @Override
      public final void a(@Nullable Bundle extras) throws RemoteException {
        if (callback != null) {
          this.c.post(new Runnable() {
            @Override
            public final void run() {
            }
          });
        }
      }

      @Override
      public final void b(@Nullable String callbackName,
                                  @Nullable Bundle args) throws RemoteException {
        if (callback != null) {
          this.c.post(new Runnable() {
            @Override
            public final void run() {
            }
          });
        }
      }

      @Override
      public final void a(int relation, @NonNull Uri originatingUri,
            boolean requestedRelationship, @Nullable Bundle extras) throws RemoteException {
        if (callback != null) {
           this.c.post(new Runnable() {
             @Override
             public final void run() {
             }
           });
        }
      }
    };
    ai session = null;
    try {
      // An ai is built only when registration returns true; false leaves session null, and a
      // RemoteException returns null at once.
      boolean created = this.a.a(sessionCallback);
      if (created) {
        session = new ai(this.a, sessionCallback, this.b);
      }
    } catch (RemoteException e) {
      return session;
    }

    return session;
  }

  af(@NonNull ak tabsService,
        @NonNull ComponentName componentName) {
    this.a = tabsService;
    this.b = componentName;
  }
}
