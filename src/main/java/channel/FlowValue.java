/*
 * Joins the flow collector scope and the sending side of a channel in one type.
 */
package channel;

import app.coroutine2.FlowCollectScope;

public interface FlowValue extends FlowCollectScope, SendChannel {
}
