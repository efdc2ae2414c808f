/*
 * Declares an AutoValue type holding a rollout's name, variant, parameter, start time and status.
 * Loading the class registers RolloutEncoder.INSTANCE in the shared ENCODERS registry under both
 * Rollout and RolloutImpl.
 */
package app.rollouts;

import com.google.auto.value.AutoValue;

import encoding.EncoderRegistry;

@AutoValue
public abstract class Rollout {
   /**
    * A blank final, assigned 0 in the static block before the encoders are registered.
    */
   public static final int DEFAULT;

   /** The encoders registered below, kept for later encoding. */
   public static final EncoderRegistry ENCODERS = new EncoderRegistry();

   static {
      DEFAULT = 0;
      EncoderRegistry registry = ENCODERS;
      Class<Rollout> rolloutClass = Rollout.class;
      RolloutEncoder encoder = RolloutEncoder.INSTANCE;
      registry.register(rolloutClass, encoder);
      registry.register(RolloutImpl.class, encoder);
   }

   public abstract String getRolloutName();

   public abstract String getRolloutVariant();

   public abstract String getRolloutParameter();

   public abstract long getStartTime();

   public abstract String getStatus();

   @AutoValue.Builder
   public abstract static class Builder {
   }
}
