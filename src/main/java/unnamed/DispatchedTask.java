/*
 * Resumes a delegate continuation with a state stored in the task. run reads that state and splits
 * it into a failure or a success through the overridable result methods. It installs the context's
 * thread elements around the resume and restores them afterwards. Subclasses supply getDelegate
 * and may override onCancellation.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class DispatchedTask extends y92 {
   public int resumeMode;

   public DispatchedTask(int resumeMode) {
      super(0L, false);
      this.resumeMode = resumeMode;
   }

   public void onCancellation(CancellationException cause) {
   }

   /**
    * Only a cr state counts as a failure, and its a field is returned; any other state, null
    * included, gives null.
    */
   public Throwable getExceptionalResult(Object state) {
      cr completed;
      if (state instanceof cr) {
         completed = (cr) state;
      } else {
         completed = null;
      }

      if (completed != null) {
         return completed.a;
      }
      return null;
   }

   public Object getSuccessfulResult(Object state) {
      return state;
   }

   public final void handleFatalException(Throwable exception) {
      dw fatal = new dw("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", exception);
      ml.A(this.getDelegate().c(), fatal);
   }

   /**
    * Volatile read of the object field at offset lm.k of this task through ah.a, so a state
    * written by another thread is seen.
    */
   public Object readState() {
      return ah.a.getObjectVolatile(this, lm.k);
   }

   @Override
   public final void run() {
      try {
         su delegate = this.getDelegate();
         delegate.getClass();
         nz cont = (nz) delegate;
         tu continuation = cont.h;
         Object countOrElement = cont.j;
         qv context = continuation.c();
         // When m91.M returns anything but m91.O, vm.o0 may supply a completion that decides below
         // whether the old value is restored.
         Object oldValue = m91.M(context, countOrElement);
         h40 noThreadElements = m91.O;
         eo0 job = null;
         cp2 undispatchedCompletion;
         if (oldValue != noThreadElements) {
            undispatchedCompletion = vm.o0(continuation, context, oldValue);
         } else {
            undispatchedCompletion = null;
         }

         try {
            qv jobContext = continuation.c();
            Object state = this.readState();
            Throwable exception = this.getExceptionalResult(state);
            if (exception == null) {
               int mode = this.resumeMode;
               // only the cancellable resume modes look up the job
               if (mode == 1 || mode == 2) {
                  job = (eo0) jobContext.k(h3.R);
               }
            }

            // A job whose b() is false wins over a stored success: onCancellation sees the cause,
            // and the continuation is resumed with ps1.m of it.
            if (job != null && !job.b()) {
               CancellationException cause = job.n();
               this.onCancellation(cause);
               continuation.h(ps1.m(cause));
            } else if (exception != null) {
               continuation.h(new lu1(exception));
            } else {
               continuation.h(this.getSuccessfulResult(state));
            }
         } catch (Throwable failure) {
            // Restores the context only when there is no undispatched completion or its i0 returns
            // true, then rethrows; the normal path below applies the same rule.
            if (undispatchedCompletion == null || undispatchedCompletion.i0()) {
               m91.F(context, oldValue);
            }
            throw failure;
         }

         if (undispatchedCompletion != null && !undispatchedCompletion.i0()) {
            return;
         }

         m91.F(context, oldValue);
      } catch (Throwable failure) {
         this.handleFatalException(failure);
      }

   }

   public abstract su getDelegate();
}
