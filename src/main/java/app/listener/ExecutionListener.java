/*
 * Notifies one observer of a test's phases: starting, succeeded, failed, skipped and finished.
 * Each static notify helper calls one hook and appends any Throwable it throws to the caller's
 * errors list instead of letting it escape. That way several listeners can be notified in turn and
 * their failures reported together afterwards. Only starting and finished must be implemented; the
 * other hooks default to doing nothing.
 */
package app.listener;

import assumption.AssumptionFailure;
import description.TestDescription;
import internal.BaseAssumptionFailure;
import statement.TestStatement;

import java.util.List;

public abstract class ExecutionListener {
    public static void notifyStarting(ExecutionListener listener, TestDescription context, List errors) {
        try {
            listener.starting(context);
        } catch (Throwable e) {
            errors.add(e);
        }
    }

    public static void notifySucceeded(ExecutionListener listener, TestDescription context, List errors) {
        try {
            listener.succeeded(context);
        } catch (Throwable e) {
            errors.add(e);
        }
    }

    /**
     * Overloads are picked at compile time, so the instanceof check and cast are what send an
     * AssumptionFailure to its own overload instead of the base one.
     */
    public static void notifySkipped(ExecutionListener listener, BaseAssumptionFailure result, TestDescription context,
            List errors) {
        try {
            if (result instanceof AssumptionFailure) {
                listener.skipped((AssumptionFailure) result, context);
            } else {
                listener.skipped(result, context);
            }
        } catch (Throwable e) {
            errors.add(e);
        }
    }

    public static void notifyFailed(ExecutionListener listener, Throwable t, TestDescription context, List errors) {
        try {
            listener.failed(t, context);
        } catch (Throwable e) {
            errors.add(e);
        }
    }

    public static void notifyFinished(ExecutionListener listener, TestDescription context, List errors) {
        try {
            listener.finished(context);
        } catch (Throwable e) {
            errors.add(e);
        }
    }

    public abstract void starting(TestDescription context);

    public abstract void finished(TestDescription context);

    public void succeeded(TestDescription context) {
    }

    public void failed(Throwable t, TestDescription context) {
    }

    /**
     * Forwards to the deprecated overload, so a subclass that overrides only that one still sees
     * every skip.
     */
    public void skipped(AssumptionFailure result, TestDescription context) {
        skipped((BaseAssumptionFailure) result, context);
    }

    @Deprecated
    public void skipped(BaseAssumptionFailure result, TestDescription context) {
    }

    public TestStatement apply(TestStatement result, TestDescription context) {
        return new DefaultResult();
    }
}
