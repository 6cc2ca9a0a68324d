/*
 * Immutable request result that holds a request id, a context, a target, a validation result and
 * optional baselines. equals, hashCode and toString cover all five fields.
 */
package unnamed;

import java.util.Objects;
import java.util.UUID;

public final class ReadError implements RequestResult {
   public final UUID requestId;
   public final RequestContext context;
   public final TouchLayoutTarget target;
   public final ValidationResult result;
   public final TouchLayoutBaselines baselines;

   public ReadError(UUID requestId, RequestContext context, TouchLayoutTarget target, ValidationResult result, TouchLayoutBaselines baselines) {
      // The four getClass() calls reject null arguments at construction. baselines is not checked,
      // and may be null.
      requestId.getClass();
      context.getClass();
      target.getClass();
      result.getClass();
      this.requestId = requestId;
      this.context = context;
      this.target = target;
      this.result = result;
      this.baselines = baselines;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReadError)) {
         return false;
      } else {
         // Fields are compared in declaration order, and the first mismatch returns false.
         // baselines uses Objects.equals, so two null baselines count as equal.
         if (!Equality.areEqual(this.requestId, ((ReadError)other).requestId)) {
            return false;
         } else if (!Equality.areEqual(this.context, ((ReadError)other).context)) {
            return false;
         } else if (!Equality.areEqual(this.target, ((ReadError)other).target)) {
            return false;
         } else if (!Equality.areEqual(this.result, ((ReadError)other).result)) {
            return false;
         } else if (!Objects.equals(this.baselines, ((ReadError)other).baselines)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The four fields checked in the constructor are hashed directly. The result is (((id*31 +
      // context)*31 + target)*31 + result)*31 + baselines hash.
      int hash = this.requestId.hashCode() * 31;
      int hash1 = (this.context.hashCode() + hash) * 31;
      int hash2 = (this.target.hashCode() + hash1) * 31;
      int hash3 = (this.result.hashCode() + hash2) * 31;
      // Objects.hashCode gives 0 for null baselines, so a null there does not throw.
      return Objects.hashCode(this.baselines) + hash3;
   }

   @Override
   public final String toString() {
      return "ReadError(requestId=" + this.requestId + ", context=" + this.context + ", target=" + this.target + ", result=" + this.result + ", baselines=" + this.baselines + ")";
   }
}
