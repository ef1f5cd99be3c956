/*
 * Base for a context element bound to one key fixed at construction. fold calls the operation once
 * with the initial value and this element, treating it as a one-member context, while get,
 * minusKey and plus hand this element to shared helpers.
 */
package coroutine;

import functions.FoldOperation;

import context.ChannelFlowSender;

import okio.x_2;

public abstract class AbstractContextElement implements ContextElement {

  //依赖于该 key，此处将 element ：key 之间关联上
  private final ContextKey key;

  public AbstractContextElement(ContextKey key) {
    this.key = key;
  }

  @Override
  public ContextKey getKey() {
    return key;
  }


  @Override
  public Object fold(Object initial, FoldOperation operation) {
    return operation.invoke(initial,this);
  }


  @Override
  public ContextElement get(ContextKey key) {
    return ChannelFlowSender.get(this, key);
  }

  @Override
  public CoroutineContext minusKey(ContextKey key) {
    return ChannelFlowSender.minusKey(this, key);
  }

  @Override
  public CoroutineContext plus(CoroutineContext context) {
    return x_2.J(this, context);
  }
}
