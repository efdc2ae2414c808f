/*
 * Wraps a set of rollout assignments in a final class whose equals, hashCode and toString depend
 * only on that set.
 */
package app.rollouts;

import java.util.HashSet;

public final class RolloutsState {
   public final HashSet rolloutAssignments;

   public RolloutsState(HashSet rolloutAssignments) {
      super();
      this.rolloutAssignments = rolloutAssignments;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof RolloutsState) {
         RolloutsState otherState = (RolloutsState)other;
         return this.rolloutAssignments.equals(otherState.rolloutAssignments);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // XOR with 1000003 gives equal sets equal hashes, so hashCode stays consistent with equals.
      return this.rolloutAssignments.hashCode() ^ 1000003;
   }

   @Override
   public final String toString() {
      return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
   }
}
