package channel;

import com.umeng.umverify.UMVerifyHelper;

/** The one-key login SDK helper that the login observers share. */
public final class ChannelFlowSender {

    /** Set when automatic login is refused, so a one-key login can be offered. */
    public static UMVerifyHelper verifyHelper;

    private ChannelFlowSender() {
    }
}
