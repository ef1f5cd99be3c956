/*
 * A single Runnable that runs one of several unrelated jobs, chosen by kind, and casts target to
 * the type that job needs. Kind 1 starts a switch's drag animation if the touch is still down.
 * Kind 6 hands the target to a member of its own. Kind 7 drains a task queue for good. Any kind
 * other than 1, 6 and 7 falls into the default branch, which writes the static id counters as one
 * row through a content resolver and then resets them.
 */
package app.misc;

import vmsdb.IdWriter;

import android.content.ContentValues;
import android.net.Uri;
import android.util.Log;

import app.view.SwitchState;
import queue.Task;
import queue.TaskQueue;
import vms.IdStatistics;

import cn.com.cynovo.common_base.widget.SwitchButton;

/**
 * Kinds of the merged DelayedRunnable whose types exist nowhere in the tree and that nothing here
 * constructs: 1 SwitchButton's pending drag, 6 a Glide request, 7 a task queue loop, 11 vivo VMS
 * id statistics.
 */
public final class DelayedRunnableInternals implements Runnable {
    /**
     * Fixed at construction and chosen in run(); a target of the wrong type for its kind is only
     * detected as a ClassCastException when run() executes.
     */
    public final int kind;
    public final Object target;

    public DelayedRunnableInternals(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 1:
                SwitchButton switchButton = (SwitchButton) this.target;
                if (switchButton.animateState == 0 && switchButton.animateState == 0) {
                    // The animation starts only if the finger is still down at the moment this
                    // runs, so a touch released earlier leaves the switch untouched.
                    if (switchButton.touchingDown) {
                        if (switchButton.valueAnimator.isRunning()) {
                            switchButton.valueAnimator.cancel();
                        }
                        // Setting animateState to 1 means a second run of this job finds a
                        // non-zero state and does nothing.
                        switchButton.animateState = 1;
                        SwitchState switchState = switchButton.viewState;
                        SwitchState switchState1 = switchButton.beforeState;
                        SwitchState.copyFrom(switchState1, switchState);
                        SwitchState switchState2 = switchButton.viewState;
                        SwitchState switchState3 = switchButton.afterState;
                        SwitchState.copyFrom(switchState3, switchState2);
                        // The end state depends on the current checked value: checked sets the
                        // checked colour, checked radius and thumb colour, while unchecked sets
                        // the unchecked colour, unchecked radius and travel.
                        if (switchButton.checked) {
                            switchState3.backgroundColor = switchButton.checkedColor;
                            switchState3.radius = switchButton.checkedRadius;
                            switchState3.thumbColor = switchButton.checkedColor;
                        } else {
                            switchState3.backgroundColor = switchButton.uncheckColor;
                            switchState3.radius = switchButton.uncheckedRadius;
                            switchState3.travel = switchButton.travel;
                        }
                        switchButton.valueAnimator.start();
                        return;
                    }
                    return;
                }
                return;
            case 6:
                com.bumptech.glide.m_2 request = (com.bumptech.glide.m_2) this.target;
                request.c.b(request);
                return;
            case 7:
                TaskQueue taskQueue = (TaskQueue) this.target;
                // Processes queued tasks forever; an interrupt only re-flags the thread
                while (true) {
                    try {
                        // Only InterruptedException is caught, so any other exception from
                        // remove() or process() ends the loop and with it this run.
                        taskQueue.process((Task) taskQueue.tasks.remove());
                    } catch (InterruptedException unused) {
                        Thread.currentThread().interrupt();
                    }
                }
            default:
                // Reached for every kind other than 1, 6 and 7, so target must be an IdStatistics
                // for those.
                IdStatistics idStatistics = (IdStatistics) this.target;
                // The sum of the static counters gates the write: when nothing was counted since
                // the last flush, nothing is inserted and nothing is reset. For example, a single
                // oaid success and nothing else gives a sum of 1, so one row is written.
                if (IdStatistics.oaidFailure + IdStatistics.oaidSuccess + IdStatistics.oaidTimeout + IdStatistics.vaidTotal + IdStatistics.vaidTotal + IdStatistics.vaidFailure + IdStatistics.vaidSuccess + IdStatistics.vaidTimeout + IdStatistics.aaidTotal + IdStatistics.aaidFailure + IdStatistics.aaidSuccess + IdStatistics.aaidTimeout > 0) {
                    ContentValues contentValues = new ContentValues();
                    // Each id type becomes one column of the single row, with its value built by
                    // buildIdValue from that type's success, failure, timeout and total counters.
                    contentValues.put("oaid", IdStatistics.buildIdValue(idStatistics, IdStatistics.oaidSuccess, IdStatistics.oaidFailure, IdStatistics.oaidTimeout, IdStatistics.oaidTotal));
                    contentValues.put("vaid", IdStatistics.buildIdValue(idStatistics, IdStatistics.vaidSuccess, IdStatistics.vaidFailure, IdStatistics.vaidTimeout, IdStatistics.vaidTotal));
                    contentValues.put("aaid", IdStatistics.buildIdValue(idStatistics, IdStatistics.aaidSuccess, IdStatistics.aaidFailure, IdStatistics.aaidTimeout, IdStatistics.aaidTotal));
                    ContentValues[] contentValuesArr = {contentValues};
                    IdWriter idWriter = IdStatistics.writer;
                    Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo");
                    if (uri != null) {
                        // Any exception from the insert only logs an error. The counters are reset
                        // below either way, so counts from a failed write are dropped rather than
                        // retried.
                        try {
                            // Logs the number of rows bulkInsert reports as inserted.
                            Log.d("VMS_SDK_DB", "insert:" + idWriter.context.getContentResolver().bulkInsert(uri, contentValuesArr));
                        } catch (Exception e) {
                            Log.e("VMS_SDK_DB", "return insert is error");
                        }
                    }
                    // All twelve counters return to zero after the attempt, so the next run
                    // reports only what was counted after this one.
                    IdStatistics.oaidFailure = 0;
                    IdStatistics.oaidSuccess = 0;
                    IdStatistics.oaidTimeout = 0;
                    IdStatistics.vaidFailure = 0;
                    IdStatistics.vaidSuccess = 0;
                    IdStatistics.vaidTimeout = 0;
                    IdStatistics.aaidFailure = 0;
                    IdStatistics.aaidSuccess = 0;
                    IdStatistics.aaidTimeout = 0;
                    IdStatistics.oaidTotal = 0;
                    IdStatistics.vaidTotal = 0;
                    IdStatistics.aaidTotal = 0;
                    return;
                }
                return;
        }
    }
}
