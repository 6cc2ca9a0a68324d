/*
 * Receives NsdManager registration callbacks for one registration and reports the outcomes to its
 * NsdHost under the request's id. Each callback first checks that this registration is still the
 * host's current one, so callbacks from a replaced registration do nothing.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.util.Objects;
import java.util.UUID;

public final class NsdRegistrationListener implements NsdManager.RegistrationListener {
   public final NsdHost host;

   public final Registration registration;

   public final Request request;

   public NsdRegistrationListener(NsdHost host, Registration registration, Request request) {
      this.host = host;
      this.registration = registration;
      this.request = request;
   }

   @Override
   public final void onRegistrationFailed(NsdServiceInfo info, int errorCode) {
      info.getClass();
      NsdHost host = this.host;
      Registration current = host.current;
      Registration registration = this.registration;
      if (current != registration) {
         return;
      }

      // Reports the failure as an error with the error code appended, then releases the
      // registration.
      host.dispatch(this.request.id, new ErrorEvent(StringHelpers.concat("NSD房主注册失败：", errorCode)));
      host.release(registration);
   }

   @Override
   public final void onServiceRegistered(NsdServiceInfo info) {
      info.getClass();
      NsdHost host = this.host;
      Registration current = host.current;
      Registration registration = this.registration;
      if (current != registration) {
         return;
      }

      RegState status = registration.status;
      RegState registering = RegState.REGISTERING;
      Request request = this.request;
      // A registration counts as successful only while it is REGISTERING, the host grants the
      // claim and the host is not closed. In that case the request's action starts, the
      // registration becomes REGISTERED and the published service name is dispatched.
      if (status == registering) {
         boolean claimed = host.claim(request);
         UUID id = request.id;
         if (claimed && !host.closed) {
            try {
               request.action.start();
            } catch (Exception e) {
               // If starting the action throws, the error is reported and the registration is
               // retried with true.
               host.dispatch(id, new ErrorEvent("NSD注册回调对应网络已变化：" + e));
               host.retry(registration, true);
               return;
            }

            registration.status = RegState.REGISTERED;
            host.dispatch(id, new PublishedInstance(Objects.requireNonNull(info.getServiceName())));
            return;
         }
      }

      // Every other case retries, passing false once the request's action has been cancelled.
      host.retry(registration, !request.action.cancelled.get());
   }

   @Override
   public final void onServiceUnregistered(NsdServiceInfo info) {
      info.getClass();
      NsdHost host = this.host;
      Registration current = host.current;
      Registration registration = this.registration;
      if (current == registration) {
         host.release(registration);
      }
   }

   @Override
   public final void onUnregistrationFailed(NsdServiceInfo info, int errorCode) {
      info.getClass();
      NsdHost host = this.host;
      if (host.current == this.registration) {
         // A failed unregistration locks the host out of further registrations, with the error
         // code in the message.
         NsdHost.lockOut(host, "NSD房主注销失败，后继注册已封锁：" + errorCode);
      }
   }
}
