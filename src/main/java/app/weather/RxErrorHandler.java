/*
 * Sends each Throwable it accepts to the logger, then posts it to Bugly's CrashReport as a caught
 * exception.
 */
package app.weather;

import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.rxjava3.functions.Consumer;

import util.Logger2;

public final class RxErrorHandler implements Consumer<Throwable> {

    /**
     * The class holds no state, so this one shared instance can serve every caller.
     */
    public static final RxErrorHandler instance = new RxErrorHandler();

    @Override
    public void accept(Throwable throwable) {
        Logger2.log(throwable.toString(), "rxjava未捕获到的异常", 5);
        // The wrapper Throwable carries a fixed message, with the original attached as its cause.
        CrashReport.postCatchedException(new Throwable("rxjava未捕获到的异常", throwable));
    }
}
