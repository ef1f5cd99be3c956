/*
 * Mutable pair of a subscription target and a payload, both null until set.
 */
package rx;

public final class Holder {
   public subscription.Target target;
   public Object payload;
}
