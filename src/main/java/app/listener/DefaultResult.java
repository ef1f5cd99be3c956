/*
 * TestStatement subclass with no added state; ExecutionListener.apply returns fresh instances.
 */
package app.listener;

import statement.TestStatement;

public final class DefaultResult extends TestStatement {
}
